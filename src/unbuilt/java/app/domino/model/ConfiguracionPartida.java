package app.domino.model;

import app.state.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import util.ListHashUtil;

import java.util.List;

/**
 * Esta clase de datos representa los ajustes de configuración para
 * una nueva partida, incluida la cantidad de jugadores, la formación de
 * equipos, los nombres de los jugadores y la condición de victoria.
 *
 * @property numJugadores       Número total de jugadores.
 * @property fichasPorJugador   Número de fichas que recibe cada jugador.
 * @property pasesParaTranque   Número de pases necesarios para que la partida
 *                              se tranque.
 * @property jugadoresHumanos   Jugadores controlados por humanos.
 * @property jugadoresCPU       Jugadores controlados por la CPU.
 * @property equipoPorJugador   Asignación de equipo para cada jugador.
 * @property nombresJugadores   Lista de los nombres de los jugadores.
 * @property nombresEquipos     Nombres de los equipos.
 * @property usaPozo            Si se juega con pozo.
 * @property modoJuego          Modo de juego.
 * @property puntosParaGanar    Puntuación que debe alcanzar un equipo para ganar.
 * @property variante           La variante de dominó utilizada.
 */
public final class ConfiguracionPartida {
    public final int numJugadores;
    public final int fichasPorJugador;
    public final int pasesParaTranque;
    public final List jugadoresHumanos;
    public final List jugadoresCPU;
    public final List equipoPorJugador;
    public final List nombresJugadores;
    public final List nombresEquipos;
    public final boolean usaPozo;
    public final ModoJuego modoJuego;
    public final int puntosParaGanar;
    public final Variant variante;

    public ConfiguracionPartida(int numJugadores,
                                int fichasPorJugador,
                                int pasesParaTranque,
                                List jugadoresHumanos,
                                List jugadoresCPU,
                                List equipoPorJugador,
                                List nombresJugadores,
                                List nombresEquipos,
                                boolean usaPozo,
                                ModoJuego modoJuego,
                                int puntosParaGanar,
                                Variant variante) {
        this.numJugadores = numJugadores;
        this.fichasPorJugador = fichasPorJugador;
        this.pasesParaTranque = pasesParaTranque;
        this.jugadoresHumanos = jugadoresHumanos;
        this.jugadoresCPU = jugadoresCPU;
        this.equipoPorJugador = equipoPorJugador;
        this.nombresJugadores = nombresJugadores;
        this.nombresEquipos = nombresEquipos;
        this.usaPozo = usaPozo;
        this.modoJuego = modoJuego;
        this.puntosParaGanar = puntosParaGanar;
        this.variante = variante;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConfiguracionPartida) {
                ConfiguracionPartida obj2 = (ConfiguracionPartida)o;
                if (this.numJugadores == obj2.numJugadores && this.fichasPorJugador == obj2.fichasPorJugador && this.pasesParaTranque == obj2.pasesParaTranque && Intrinsics.areEqual(this.jugadoresHumanos, obj2.jugadoresHumanos) && Intrinsics.areEqual(this.jugadoresCPU, obj2.jugadoresCPU) && Intrinsics.areEqual(this.equipoPorJugador, obj2.equipoPorJugador) && Intrinsics.areEqual(this.nombresJugadores, obj2.nombresJugadores) && Intrinsics.areEqual(this.nombresEquipos, obj2.nombresEquipos) && this.usaPozo == obj2.usaPozo && this.modoJuego == obj2.modoJuego && this.puntosParaGanar == obj2.puntosParaGanar && this.variante == obj2.variante) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.numJugadores) * 31;
        result = HashUtil.combineInt(this.fichasPorJugador, result, 31);
        result = HashUtil.combineInt(this.pasesParaTranque, result, 31);
        result = ListHashUtil.combine(this.jugadoresHumanos, result, 31);
        result = ListHashUtil.combine(this.jugadoresCPU, result, 31);
        result = ListHashUtil.combine(this.equipoPorJugador, result, 31);
        result = ListHashUtil.combine(this.nombresJugadores, result, 31);
        result = HashUtil.combineBoolean(ListHashUtil.combine(this.nombresEquipos, result, 31), 31, this.usaPozo);
        result = (this.modoJuego.hashCode() + result) * 31;
        result = HashUtil.combineInt(this.puntosParaGanar, result, 31);
        return this.variante.hashCode() + result;
    }

    @Override
    public String toString() {
        String sb = "ConfiguracionPartida(numJugadores=" + this.numJugadores + ", fichasPorJugador=" + this.fichasPorJugador + ", pasesParaTranque=" + this.pasesParaTranque + ", jugadoresHumanos=" + this.jugadoresHumanos + ", jugadoresCPU=" + this.jugadoresCPU + ", equipoPorJugador=" + this.equipoPorJugador + ", nombresJugadores=" + this.nombresJugadores + ", nombresEquipos=" + this.nombresEquipos + ", usaPozo=" + this.usaPozo + ", modoJuego=" + this.modoJuego + ", puntosParaGanar=" + this.puntosParaGanar + ", variante=" + this.variante + ")";
        return sb;
    }

    /**
     * Same as the full constructor, but the variante defaults to Variant.DOBLE_SEIS.
     */
    public ConfiguracionPartida(int numJugadores,
                                int fichasPorJugador,
                                int pasesParaTranque,
                                List jugadoresHumanos,
                                List jugadoresCPU,
                                List equipoPorJugador,
                                List nombresJugadores,
                                List nombresEquipos,
                                boolean usaPozo,
                                ModoJuego modoJuego,
                                int puntosParaGanar) {
        this(numJugadores, fichasPorJugador, pasesParaTranque,
                jugadoresHumanos, jugadoresCPU, equipoPorJugador,
                nombresJugadores, nombresEquipos, usaPozo, modoJuego,
                puntosParaGanar, Variant.DOBLE_SEIS);
    }
}
