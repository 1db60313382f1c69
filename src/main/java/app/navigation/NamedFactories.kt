package app.navigation

import app.model.CurrencyTransaction
import app.model.MensajeSistema
import app.model.PartidaReciente
import app.model.RoomStatus
import app.model.Session
import app.model.TournamentSummary
import app.online2.ConSesion
import app.online2.GameMode
import app.online2.Sala
import app.online2.Usuario

/*
 * The models of RemoteFetchTask.kt built as it builds them, with named arguments under its names. A Java constructor
 * takes no named arguments; these functions of the file's package are found only where the imported constructor
 * cannot be called, and leave the null checks to the constructor, as a direct call does.
 */

fun Usuario(
    id: String?,
    username: String?,
    emailInterno: String?,
    esAdmin: Boolean,
    estaBloqueado: Boolean,
    razonBloqueo: String?,
): Usuario = Usuario(id, username, emailInterno, esAdmin, estaBloqueado, razonBloqueo)

fun ConSesion(usuario: Usuario): ConSesion = ConSesion(usuario)

fun Sala(
    id: String?,
    codigo: String?,
    creadorId: String?,
    creadorUsername: String?,
    numJugadores: Int,
    jugadoresActuales: Int,
    esIndividual: Boolean,
    usaPozo: Boolean,
    estado: GameMode?,
    puntosParaGanar: Int,
    variante: RoomStatus?,
    esPrivada: Boolean,
    apuesta: Int,
): Sala = Sala(
    id, codigo, creadorId, creadorUsername, numJugadores, jugadoresActuales, esIndividual, usaPozo, estado,
    puntosParaGanar, variante, esPrivada, apuesta,
)

fun PartidaReciente(
    id: String?,
    codigo: String?,
    creadorUsername: String?,
    jugadoresActuales: Int,
    numJugadores: Int,
    usaPozo: Boolean,
    esIndividual: Boolean,
    puntosParaGanar: Int,
    estado: String?,
    variante: Session?,
    esPrivada: Boolean,
    apuesta: Int,
): PartidaReciente = PartidaReciente(
    id, codigo, creadorUsername, jugadoresActuales, numJugadores, usaPozo, esIndividual, puntosParaGanar, estado,
    variante, esPrivada, apuesta,
)

/** The summary's `variant` is named `variante` here, as in the row. */
fun TournamentSummary(
    id: String?,
    nombre: String?,
    estado: String?,
    variante: RoomStatus?,
    cupo: Int,
    inscritos: Int,
    inscripcionMonedas: Int,
    esPrivado: Boolean,
    iniciaEn: String?,
    rondaActual: Int,
    ganadorUsername: String?,
    miEstado: String?,
    miSemilla: Int?,
    puedoAceptar: Boolean,
    puedoInscribirme: Boolean,
    miPartidaId: String?,
    usaPozo: Boolean,
    puntosParaGanar: Int,
): TournamentSummary = TournamentSummary(
    id, nombre, estado, variante, cupo, inscritos, inscripcionMonedas, esPrivado, iniciaEn, rondaActual,
    ganadorUsername, miEstado, miSemilla, puedoAceptar, puedoInscribirme, miPartidaId, usaPozo, puntosParaGanar,
)

/** `titulo`, `mensaje`, `prioridad` under the row's names. */
fun MensajeSistema(id: Long, title: String?, message: String?, priority: Int): MensajeSistema =
    MensajeSistema(id, title, message, priority)

/** `usuarioId` under the name `userId`. */
fun CurrencyTransaction(
    id: Long,
    userId: String?,
    tipo: String?,
    cantidad: Int,
    saldoAntes: Int,
    saldoDespues: Int,
    descripcion: String?,
    creadoEn: String?,
): CurrencyTransaction = CurrencyTransaction(id, userId, tipo, cantidad, saldoAntes, saldoDespues, descripcion, creadoEn)
