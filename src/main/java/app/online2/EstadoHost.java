/*
 * Immutable snapshot of the host side of an online room. It records whether a room is being
 * created and which Sala came back, connected versus expected players, the start and started
 * flags, the error texts, and the closure, disconnect and expiry flags. It also records a
 * minimised table, tournament origin, and a preparation phase with confirmation counts, the
 * confirmed players and whether a deal was generated. Every field is final, so changes go through
 * copy, whose bit mask says which fields keep their current value. equals, hashCode and toString
 * cover all twenty fields.
 */
package app.online2;

import app.ui.compose.ModelHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EstadoHost {
    public final boolean creando;
    public final Sala salaCreada;
    /**
     * Counted against jugadoresEsperados; the default state starts these at 1 and 2.
     */
    public final int jugadoresConectados;
    public final int jugadoresEsperados;
    public final boolean puedeIniciar;
    public final boolean partidaIniciada;
    public final String error;
    public final String errorEconomia;
    public final boolean salaCerrada;
    public final String nombreDesconectado;
    public final boolean yoFuiElDesconectado;
    public final boolean sincronizacionFallando;
    public final boolean salaExpirada;
    public final boolean mesaMinimizada;
    public final boolean desdeTorneo;
    public final boolean preparandoPartida;
    public final int confirmados;
    public final int totalConfirmables;
    /**
     * Confirmed players during preparation. copy never replaces this list, so a different list can
     * only enter through the full constructor.
     */
    public final List jugadoresConfirmados;
    public final boolean repartoGenerado;

    public EstadoHost(boolean creando, Sala salaCreada, int jugadoresConectados, int jugadoresEsperados, boolean puedeIniciar, boolean partidaIniciada, String error, String errorEconomia, boolean salaCerrada, String nombreDesconectado, boolean yoFuiElDesconectado, boolean sincronizacionFallando, boolean salaExpirada, boolean mesaMinimizada, boolean desdeTorneo, boolean preparandoPartida, int confirmados, int totalConfirmables, List jugadoresConfirmados, boolean repartoGenerado) {
        this.creando = creando;
        this.salaCreada = salaCreada;
        this.jugadoresConectados = jugadoresConectados;
        this.jugadoresEsperados = jugadoresEsperados;
        this.puedeIniciar = puedeIniciar;
        this.partidaIniciada = partidaIniciada;
        this.error = error;
        this.errorEconomia = errorEconomia;
        this.salaCerrada = salaCerrada;
        this.nombreDesconectado = nombreDesconectado;
        this.yoFuiElDesconectado = yoFuiElDesconectado;
        this.sincronizacionFallando = sincronizacionFallando;
        this.salaExpirada = salaExpirada;
        this.mesaMinimizada = mesaMinimizada;
        this.desdeTorneo = desdeTorneo;
        this.preparandoPartida = preparandoPartida;
        this.confirmados = confirmados;
        this.totalConfirmables = totalConfirmables;
        this.jugadoresConfirmados = jugadoresConfirmados;
        this.repartoGenerado = repartoGenerado;
    }

    /**
     * Initial state: nothing created, no room, 1 connected of 2 expected, and every boolean false.
     * It has no errors or names, zero confirmations, and the list held in tb.u_2.f.
     */
    public EstadoHost() {
        this(false, null, 1, 2, false, false, null, null, false, null, false, false, false, false, false, false, 0, 0, tb.u_2.f, false);
    }

    // Copia del estado: un bit activo en la mascara conserva el valor actual del campo.
    public static EstadoHost copy(EstadoHost estadoHost, boolean creando, Sala salaCreada, int jugadoresConectados, int jugadoresEsperados, boolean puedeIniciar, String error, String errorEconomia, boolean salaCerrada, String nombreDesconectado, boolean sincronizacionFallando, boolean salaExpirada, boolean mesaMinimizada, boolean desdeTorneo, boolean preparandoPartida, int confirmados, int totalConfirmables, int mascara) {
        // Bit layout: 1 creando, 2 salaCreada, 4 jugadoresConectados, 8 jugadoresEsperados, 16
        // puedeIniciar, 32 partidaIniciada, 64 error, 128 errorEconomia, 512 salaCerrada, 1024
        // nombreDesconectado, 2048 yoFuiElDesconectado, 4096 sincronizacionFallando, 8192
        // salaExpirada, 16384 mesaMinimizada, 32768 desdeTorneo, 65536 preparandoPartida, 131072
        // confirmados, 262144 totalConfirmables, 1048576 repartoGenerado. Bits 256 and 524288 are
        // never tested.
        boolean nuevoCreando = (mascara & 1) != 0 ? estadoHost.creando : creando;
        Sala nuevaSala = (mascara & 2) != 0 ? estadoHost.salaCreada : salaCreada;
        int nuevosConectados = (mascara & 4) != 0 ? estadoHost.jugadoresConectados : jugadoresConectados;
        int nuevosEsperados = (mascara & 8) != 0 ? estadoHost.jugadoresEsperados : jugadoresEsperados;
        boolean nuevoPuedeIniciar = (mascara & 16) != 0 ? estadoHost.puedeIniciar : puedeIniciar;
        // Three fields take no argument. With their bit clear, repartoGenerado becomes true,
        // partidaIniciada becomes true and yoFuiElDesconectado becomes false, so mascara 0 returns
        // the passed values plus a started, dealt state.
        boolean nuevoReparto = true;
        boolean nuevaPartidaIniciada = (mascara & 32) != 0 ? estadoHost.partidaIniciada : true;
        String nuevoError = (mascara & 64) != 0 ? estadoHost.error : error;
        String nuevoErrorEconomia = (mascara & 128) != 0 ? estadoHost.errorEconomia : errorEconomia;
        // Calling getClass dereferences estadoHost, so a null source throws here even when no bit
        // above read it.
        estadoHost.getClass();
        boolean nuevaSalaCerrada = (mascara & 512) != 0 ? estadoHost.salaCerrada : salaCerrada;
        String nuevoNombre = (mascara & 1024) != 0 ? estadoHost.nombreDesconectado : nombreDesconectado;
        boolean nuevoYoFui = (mascara & 2048) != 0 ? estadoHost.yoFuiElDesconectado : false;
        boolean nuevaSincronizacion = (mascara & 4096) != 0 ? estadoHost.sincronizacionFallando : sincronizacionFallando;
        boolean nuevaSalaExpirada = (mascara & 8192) != 0 ? estadoHost.salaExpirada : salaExpirada;
        boolean nuevaMesaMinimizada = (mascara & 16384) != 0 ? estadoHost.mesaMinimizada : mesaMinimizada;
        boolean nuevoDesdeTorneo = (mascara & 32768) != 0 ? estadoHost.desdeTorneo : desdeTorneo;
        boolean nuevoPreparando = (mascara & 65536) != 0 ? estadoHost.preparandoPartida : preparandoPartida;
        int nuevosConfirmados = (mascara & 131072) != 0 ? estadoHost.confirmados : confirmados;
        int nuevoTotal = (mascara & 262144) != 0 ? estadoHost.totalConfirmables : totalConfirmables;
        // jugadoresConfirmados has no parameter and no bit test, so the copy always holds the same
        // list reference as the source.
        List list = estadoHost.jugadoresConfirmados;
        // Example: mascara 1048576 keeps the current repartoGenerado; without that bit the copy
        // reports true whatever the source held.
        if ((mascara & 1048576) != 0) {
            nuevoReparto = estadoHost.repartoGenerado;
        }
        estadoHost.getClass();
        // The list is checked for null before it reaches the constructor, because copy has no way
        // to substitute another one.
        Intrinsics.checkNotNullParameter(list, "jugadoresConfirmados");
        return new EstadoHost(nuevoCreando, nuevaSala, nuevosConectados, nuevosEsperados, nuevoPuedeIniciar, nuevaPartidaIniciada, nuevoError, nuevoErrorEconomia, nuevaSalaCerrada, nuevoNombre, nuevoYoFui, nuevaSincronizacion, nuevaSalaExpirada, nuevaMesaMinimizada, nuevoDesdeTorneo, nuevoPreparando, nuevosConfirmados, nuevoTotal, list, nuevoReparto);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise only another EstadoHost can match, and all
        // twenty fields must agree, with nullable references compared null-safely.
        if (this != other) {
            if (other instanceof EstadoHost) {
                EstadoHost estadoHost = (EstadoHost) other;
                if (this.creando != estadoHost.creando || !Intrinsics.areEqual(this.salaCreada, estadoHost.salaCreada) || this.jugadoresConectados != estadoHost.jugadoresConectados || this.jugadoresEsperados != estadoHost.jugadoresEsperados || this.puedeIniciar != estadoHost.puedeIniciar || this.partidaIniciada != estadoHost.partidaIniciada || !Intrinsics.areEqual(this.error, estadoHost.error) || !Intrinsics.areEqual(this.errorEconomia, estadoHost.errorEconomia) || this.salaCerrada != estadoHost.salaCerrada || !Intrinsics.areEqual(this.nombreDesconectado, estadoHost.nombreDesconectado) || this.yoFuiElDesconectado != estadoHost.yoFuiElDesconectado || this.sincronizacionFallando != estadoHost.sincronizacionFallando || this.salaExpirada != estadoHost.salaExpirada || this.mesaMinimizada != estadoHost.mesaMinimizada || this.desdeTorneo != estadoHost.desdeTorneo || this.preparandoPartida != estadoHost.preparandoPartida || this.confirmados != estadoHost.confirmados || this.totalConfirmables != estadoHost.totalConfirmables || !Intrinsics.areEqual(this.jugadoresConfirmados, estadoHost.jugadoresConfirmados) || this.repartoGenerado != estadoHost.repartoGenerado) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds 0 for each null
        // reference. repartoGenerado's hash is added last without multiplying.
        int hashCreando = Boolean.hashCode(this.creando) * 31;
        Sala sala = this.salaCreada;
        int hashSala = (hashCreando + (sala == null ? 0 : sala.hashCode())) * 31;
        int hashConectados = ModelHelpers.combineInt(this.jugadoresConectados, hashSala, 31);
        // Adds jugadoresEsperados, then puedeIniciar, then partidaIniciada on top of the running
        // hash.
        int hashInicio = ModelHelpers.combineBoolean(ModelHelpers.combineBoolean(ModelHelpers.combineInt(this.jugadoresEsperados, hashConectados, 31), 31, this.puedeIniciar), 31, this.partidaIniciada);
        String textoError = this.error;
        int hashError = (hashInicio + (textoError == null ? 0 : textoError.hashCode())) * 31;
        String textoEconomia = this.errorEconomia;
        // 961 = 31 * 31: errorPagoEconomia es siempre nulo y aporta 0
        int hashCerrada = ModelHelpers.combineBoolean((hashError + (textoEconomia == null ? 0 : textoEconomia.hashCode())) * 961, 31, this.salaCerrada);
        String nombre = this.nombreDesconectado;
        // Six nested combineBoolean calls add yoFuiElDesconectado through preparandoPartida,
        // innermost first, after nombreDesconectado's hash, which is 0 when null.
        int hashBanderas = ModelHelpers.combineBoolean(ModelHelpers.combineBoolean(ModelHelpers.combineBoolean(ModelHelpers.combineBoolean(ModelHelpers.combineBoolean(ModelHelpers.combineBoolean((hashCerrada + (nombre != null ? nombre.hashCode() : 0)) * 31, 31, this.yoFuiElDesconectado), 31, this.sincronizacionFallando), 31, this.salaExpirada), 31, this.mesaMinimizada), 31, this.desdeTorneo), 31, this.preparandoPartida);
        int hashConfirmados = ModelHelpers.combineInt(this.confirmados, hashBanderas, 31);
        int hashTotal = ModelHelpers.combineInt(this.totalConfirmables, hashConfirmados, 31);
        int hashLista = ModelHelpers.combineList(this.jugadoresConfirmados, hashTotal, 31);
        return Boolean.hashCode(this.repartoGenerado) + hashLista;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EstadoHost(creando=");
        sb.append(this.creando);
        sb.append(", salaCreada=");
        sb.append(this.salaCreada);
        sb.append(", jugadoresConectados=");
        // Each pair helper writes a value, a label, a value and then the label for the following
        // field, leaving the builder ready for the next append.
        ModelHelpers.appendIntPair(sb, this.jugadoresConectados, ", jugadoresEsperados=", this.jugadoresEsperados, ", puedeIniciar=");
        ModelHelpers.appendBoolPair(sb, this.puedeIniciar, ", partidaIniciada=", this.partidaIniciada, ", error=");
        // The label that leads into salaCerrada carries a fixed errorPagoEconomia=null entry, so
        // the printed form shows a name that has no member in this class.
        ModelHelpers.appendStringPair(sb, this.error, ", errorEconomia=", this.errorEconomia, ", errorPagoEconomia=null, salaCerrada=");
        sb.append(this.salaCerrada);
        sb.append(", nombreDesconectado=");
        sb.append(this.nombreDesconectado);
        sb.append(", yoFuiElDesconectado=");
        ModelHelpers.appendBoolPair(sb, this.yoFuiElDesconectado, ", sincronizacionFallando=", this.sincronizacionFallando, ", salaExpirada=");
        ModelHelpers.appendBoolPair(sb, this.salaExpirada, ", mesaMinimizada=", this.mesaMinimizada, ", desdeTorneo=");
        ModelHelpers.appendBoolPair(sb, this.desdeTorneo, ", preparandoPartida=", this.preparandoPartida, ", confirmados=");
        ModelHelpers.appendIntPair(sb, this.confirmados, ", totalConfirmables=", this.totalConfirmables, ", jugadoresConfirmados=");
        sb.append(this.jugadoresConfirmados);
        sb.append(", repartoGenerado=");
        sb.append(this.repartoGenerado);
        sb.append(")");
        return sb.toString();
    }
}
