/*
 * Flat serializable record of one game event. tipo gives the event kind, and the 35 other fields
 * are optional slots; each message fills only the ones its kind uses, such as move data, hand
 * results, dealt hands, lobby roster, disconnection and chat. Three constructors build it. The
 * plain one stores its arguments as given. The seen-mask one reads deserialized input: it requires
 * tipo and puts defaults into absent fields. The mask0/mask1 one swaps in the same defaults for
 * flagged arguments and then calls the plain one. $childSerializers gives element serializers for
 * the enum and list fields, equals and hashCode walk the fields in declaration order, and the
 * getters expose some fields under other names.
 */
package app.online2;

import app.dispatch.SerialDescriptor;
import b2.LogUtils;
import cg.EnumSerializer;
import cg.IntSerializer;
import cg.StringSerializer;
import ic.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import app.ui.compose.ComposeUtils;
import app.lobby2.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import yf.MissingFieldException;
import yf.Serializable;

@Serializable
public final class GameMessage {
    public static final MensajeJuegoCompanion Companion = new MensajeJuegoCompanion();
    /**
     * Filled once in the static initializer. Each non-null slot sits at its field's position in
     * declaration order, which is the same numbering the seen0/seen1 bits use.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * The only field the deserialization constructor requires (bit 0 of seen0). The plain
     * constructor also passes it to Intrinsics.f.
     */
    public final GameEventType tipo;
    /**
     * Set to the empty string when absent from the input or when bit 1 is set in mask0.
     */
    public final String idEvento;
    /**
     * Defaults to 1, not 0, when bit 2 is clear; ply beside it defaults to 0 (bit 3).
     */
    public final int numeroMano;
    public final int ply;
    /**
     * From autorIdx to desconectadoUsername every field is a wrapper, String or List that becomes
     * null when its bit is clear, so readers must expect null in each of them.
     */
    public final Integer autorIdx;
    public final Integer fichaId;
    public final Integer arriba;
    public final Integer abajo;
    public final Integer extremo;
    public final Integer indicePozo;
    public final Integer indiceGanador;
    public final Integer indiceEquipoGanador;
    public final Integer puntosGanados;
    public final Boolean fueTranque;
    /**
     * Its slot at position 14 is built on IntSerializer, and getPuntosEquipos hands it out typed
     * as List<Integer>.
     */
    public final List puntosEquipoTotales;
    public final Boolean partidaTerminada;
    public final Integer indiceQueEmpiezaSiguiente;
    /**
     * The four hand lists (positions 17 to 20) share one FichaDtoSerializer reference in their
     * slots.
     */
    public final List fichasJugador0;
    public final List fichasJugador1;
    public final List fichasJugador2;
    public final List fichasJugador3;
    /**
     * Its slot at position 21 wraps BuiltinSerializersKt.getNullable(FichaDtoSerializer) rather
     * than the plain serializer used by the hands.
     */
    public final List pozo;
    public final Integer turnoInicial;
    public final Integer jugadorIndice;
    public final String jugadorUsername;
    public final String jugadorUsuarioId;
    /**
     * lobbyIndices and lobbyUsernames take the IntSerializer and StringSerializer slots at
     * positions 26 and 27.
     */
    public final List lobbyIndices;
    public final List lobbyUsernames;
    public final Integer jugadoresEsperados;
    public final Integer desconectadoIndice;
    public final String desconectadoUsername;
    /**
     * Primitive, so it defaults to false instead of null. It is position 31, the sign bit of
     * seen0.
     */
    public final boolean esVoluntaria;
    /**
     * The chat fields are positions 32 to 35, so their presence is tracked by bits 0 to 3 of
     * seen1, not seen0.
     */
    public final String chatId;
    public final String chatUsername;
    public final String chatTexto;
    public final Long chatTimestamp;

    static {
        // The enum constants go to the EnumSerializer in slot 0, together with the enum's serial
        // name.
        GameEventType[] eventTypes = GameEventType.values();
        Intrinsics.f(eventTypes, "values");
        // These locals let one IntSerializer and one FichaDtoSerializer reference be reused across
        // several slots.
        IntSerializer intSerializer;
        FichaDtoSerializer fichaSerializer;
        // One entry per property; null where the property uses a plain built-in serializer.
        $childSerializers = new KSerializer[]{new EnumSerializer("com.telrivel.app.red.online.TipoEvento", eventTypes), null, null, null, null, null,
                null, null, null, null, null, null, null, null, new cg.d_2(intSerializer = IntSerializer.INSTANCE, 0), null, null,
                new cg.d_2(fichaSerializer = FichaDtoSerializer.INSTANCE, 0), new cg.d_2(fichaSerializer, 0), new cg.d_2(fichaSerializer, 0), new cg.d_2(fichaSerializer, 0),
                new cg.d_2(BuiltinSerializersKt.getNullable(fichaSerializer), 0), null, null, null, null, new cg.d_2(intSerializer, 0), new cg.d_2(StringSerializer.INSTANCE, 0), null,
                null, null, null, null, null, null, null};
    }

    public GameMessage(GameEventType tipo, String idEvento,
                       int numeroMano, int ply, Integer autorIdx, Integer fichaId,
                       Integer arriba, Integer abajo, Integer extremo, Integer indicePozo,
                       Integer indiceGanador, Integer indiceEquipoGanador,
                       Integer puntosGanados, Boolean wasBlocked,
                       List puntosEquipoTotales, Boolean partidaTerminada,
                       Integer indiceQueEmpiezaSiguiente,
                       List fichasJugador0, List fichasJugador1,
                       List fichasJugador2, List fichasJugador3, List pozo,
                       Integer turnoInicial,
                       Integer jugadorIndice, String jugadorUsername, String jugadorUsuarioId,
                       List lobbyIndices, List lobbyUsernames,
                       Integer jugadoresEsperados,
                       Integer desconectadoIndice, String desconectadoUsername, boolean esVoluntaria,
                       String chatIdParam, String chatUsernameParam, String chatTexto, Long chatTimestamp) {
        // Only tipo and idEvento pass through Intrinsics.f. Every other argument, null included,
        // is stored unchanged.
        Intrinsics.f(tipo, "tipo");
        Intrinsics.f(idEvento, "idEvento");
        this.tipo = tipo;
        this.idEvento = idEvento;
        this.numeroMano = numeroMano;
        this.ply = ply;
        this.autorIdx = autorIdx;
        this.fichaId = fichaId;
        this.arriba = arriba;
        this.abajo = abajo;
        this.extremo = extremo;
        this.indicePozo = indicePozo;
        this.indiceGanador = indiceGanador;
        this.indiceEquipoGanador = indiceEquipoGanador;
        this.puntosGanados = puntosGanados;
        // The parameter is named wasBlocked but is stored in fueTranque.
        this.fueTranque = wasBlocked;
        this.puntosEquipoTotales = puntosEquipoTotales;
        this.partidaTerminada = partidaTerminada;
        this.indiceQueEmpiezaSiguiente = indiceQueEmpiezaSiguiente;
        // Lists are stored by reference, so later changes to a caller's list show through this
        // message, its equals and its hashCode.
        this.fichasJugador0 = fichasJugador0;
        this.fichasJugador1 = fichasJugador1;
        this.fichasJugador2 = fichasJugador2;
        this.fichasJugador3 = fichasJugador3;
        this.pozo = pozo;
        this.turnoInicial = turnoInicial;
        this.jugadorIndice = jugadorIndice;
        this.jugadorUsername = jugadorUsername;
        this.jugadorUsuarioId = jugadorUsuarioId;
        this.lobbyIndices = lobbyIndices;
        this.lobbyUsernames = lobbyUsernames;
        this.jugadoresEsperados = jugadoresEsperados;
        this.desconectadoIndice = desconectadoIndice;
        this.desconectadoUsername = desconectadoUsername;
        this.esVoluntaria = esVoluntaria;
        this.chatId = chatIdParam;
        this.chatUsername = chatUsernameParam;
        this.chatTexto = chatTexto;
        this.chatTimestamp = chatTimestamp;
    }

    // Deserialization constructor: the bits of seen0/seen1 mark which properties were present.
    public GameMessage(int seen0, int seen1, GameEventType tipo, String idEvento, int numeroMano, int ply, Integer autorIdx, Integer fichaId, Integer arriba, Integer abajo, Integer extremo, Integer indicePozo, Integer indiceGanador, Integer indiceEquipoGanador, Integer puntosGanados, Boolean fueTranque, List puntosEquipoTotales, Boolean partidaTerminada, Integer indiceQueEmpiezaSiguiente, List fichasJugador0, List fichasJugador1, List fichasJugador2, List fichasJugador3, List pozo, Integer turnoInicial, Integer jugadorIndice, String jugadorUsername, String jugadorUsuarioId, List lobbyIndices, List lobbyUsernames, Integer jugadoresEsperados, Integer desconectadoIndice, String desconectadoUsername, boolean esVoluntaria, String chatId, String chatUsername, String chatTexto, Long chatTimestamp) {
        // Only bit 0 (tipo) is required. When it is clear, the names of all missing required
        // elements are collected and the constructor throws before any field is assigned.
        if (1 != (seen0 & 1)) {
            int[] seenMasks = {seen0, seen1};
            // One required mask per word: {1, 0} means just tipo in seen0 and nothing in seen1.
            int[] requiredMasks = {1, 0};
            SerialDescriptor descriptor = MensajeJuegoSerializer.instance.getDescriptor();
            Intrinsics.f(descriptor, "descriptor");
            ArrayList missingFields = new ArrayList<>();
            for (int maskIndex = 0; maskIndex < 2; maskIndex++) {
                // Example: seen0 = 6 (idEvento and numeroMano present, tipo absent) gives
                // missingBits = 1 & ~6 = 1, so bit 0 adds the name of descriptor element 0.
                // seen1's required mask is 0, so it adds nothing.
                int missingBits = requiredMasks[maskIndex] & ~seenMasks[maskIndex];
                if (missingBits != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missingBits & 1) != 0) {
                            // maskIndex * 32 + bit turns a word and bit into a descriptor element
                            // index; for instance, bit 2 of the second word maps to element 34.
                            missingFields.add(descriptor.getElementName(maskIndex * 32 + bit));
                        }
                        // Shifting after each test brings the next bit to position 0, so the 32
                        // passes check every bit of the word once.
                        missingBits >>>= 1;
                    }
                }
            }
            // The exception carries the descriptor's serial name and the collected element names.
            throw new MissingFieldException(descriptor.getSerialName(), missingFields);
        }
        // Only reached with bit 0 set, so tipo is taken as given.
        this.tipo = tipo;
        // Each block below keeps the incoming value only when its bit is set and otherwise uses
        // the default. Example: seen0 = 3 (tipo and idEvento) gives numeroMano 1, ply 0,
        // esVoluntaria false and null for all other fields.
        if ((seen0 & 2) == 0) {
            this.idEvento = "";
        } else {
            this.idEvento = idEvento;
        }
        if ((seen0 & 4) == 0) {
            this.numeroMano = 1;
        } else {
            this.numeroMano = numeroMano;
        }
        if ((seen0 & 8) == 0) {
            this.ply = 0;
        } else {
            this.ply = ply;
        }
        if ((seen0 & 16) == 0) {
            this.autorIdx = null;
        } else {
            this.autorIdx = autorIdx;
        }
        if ((seen0 & 32) == 0) {
            this.fichaId = null;
        } else {
            this.fichaId = fichaId;
        }
        if ((seen0 & 64) == 0) {
            this.arriba = null;
        } else {
            this.arriba = arriba;
        }
        if ((seen0 & 128) == 0) {
            this.abajo = null;
        } else {
            this.abajo = abajo;
        }
        if ((seen0 & 256) == 0) {
            this.extremo = null;
        } else {
            this.extremo = extremo;
        }
        if ((seen0 & 512) == 0) {
            this.indicePozo = null;
        } else {
            this.indicePozo = indicePozo;
        }
        if ((seen0 & 1024) == 0) {
            this.indiceGanador = null;
        } else {
            this.indiceGanador = indiceGanador;
        }
        if ((seen0 & 2048) == 0) {
            this.indiceEquipoGanador = null;
        } else {
            this.indiceEquipoGanador = indiceEquipoGanador;
        }
        if ((seen0 & 4096) == 0) {
            this.puntosGanados = null;
        } else {
            this.puntosGanados = puntosGanados;
        }
        if ((seen0 & 8192) == 0) {
            this.fueTranque = null;
        } else {
            this.fueTranque = fueTranque;
        }
        if ((seen0 & 16384) == 0) {
            this.puntosEquipoTotales = null;
        } else {
            this.puntosEquipoTotales = puntosEquipoTotales;
        }
        if ((32768 & seen0) == 0) {
            this.partidaTerminada = null;
        } else {
            this.partidaTerminada = partidaTerminada;
        }
        if ((65536 & seen0) == 0) {
            this.indiceQueEmpiezaSiguiente = null;
        } else {
            this.indiceQueEmpiezaSiguiente = indiceQueEmpiezaSiguiente;
        }
        if ((131072 & seen0) == 0) {
            this.fichasJugador0 = null;
        } else {
            this.fichasJugador0 = fichasJugador0;
        }
        if ((262144 & seen0) == 0) {
            this.fichasJugador1 = null;
        } else {
            this.fichasJugador1 = fichasJugador1;
        }
        if ((524288 & seen0) == 0) {
            this.fichasJugador2 = null;
        } else {
            this.fichasJugador2 = fichasJugador2;
        }
        if ((1048576 & seen0) == 0) {
            this.fichasJugador3 = null;
        } else {
            this.fichasJugador3 = fichasJugador3;
        }
        if ((2097152 & seen0) == 0) {
            this.pozo = null;
        } else {
            this.pozo = pozo;
        }
        if ((4194304 & seen0) == 0) {
            this.turnoInicial = null;
        } else {
            this.turnoInicial = turnoInicial;
        }
        if ((8388608 & seen0) == 0) {
            this.jugadorIndice = null;
        } else {
            this.jugadorIndice = jugadorIndice;
        }
        if ((16777216 & seen0) == 0) {
            this.jugadorUsername = null;
        } else {
            this.jugadorUsername = jugadorUsername;
        }
        if ((33554432 & seen0) == 0) {
            this.jugadorUsuarioId = null;
        } else {
            this.jugadorUsuarioId = jugadorUsuarioId;
        }
        if ((67108864 & seen0) == 0) {
            this.lobbyIndices = null;
        } else {
            this.lobbyIndices = lobbyIndices;
        }
        if ((134217728 & seen0) == 0) {
            this.lobbyUsernames = null;
        } else {
            this.lobbyUsernames = lobbyUsernames;
        }
        if ((268435456 & seen0) == 0) {
            this.jugadoresEsperados = null;
        } else {
            this.jugadoresEsperados = jugadoresEsperados;
        }
        if ((536870912 & seen0) == 0) {
            this.desconectadoIndice = null;
        } else {
            this.desconectadoIndice = desconectadoIndice;
        }
        if ((1073741824 & seen0) == 0) {
            this.desconectadoUsername = null;
        } else {
            this.desconectadoUsername = desconectadoUsername;
        }
        // Bit 31 is the sign bit, so Integer.MIN_VALUE is its mask.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.esVoluntaria = false;
        } else {
            this.esVoluntaria = esVoluntaria;
        }
        // From here the second word applies: seen1 values 1, 2, 4 and 8 stand for chatId,
        // chatUsername, chatTexto and chatTimestamp.
        if ((seen1 & 1) == 0) {
            this.chatId = null;
        } else {
            this.chatId = chatId;
        }
        if ((seen1 & 2) == 0) {
            this.chatUsername = null;
        } else {
            this.chatUsername = chatUsername;
        }
        if ((seen1 & 4) == 0) {
            this.chatTexto = null;
        } else {
            this.chatTexto = chatTexto;
        }
        if ((seen1 & 8) == 0) {
            this.chatTimestamp = null;
        } else {
            this.chatTimestamp = chatTimestamp;
        }
    }

    /**
     * Compares all 36 properties in declaration order. tipo is compared by reference, which
     * suffices for enum constants. Any property added here must also be added to hashCode.
     */
    // The names GameSuspendLambda.kt reads the fields under.
    public final String getId() { return idEvento; }
    /**
     * Returns numeroMano, which is 1 when the input left it out.
     */
    public final int getMano() { return numeroMano; }
    /**
     * getJugador reads autorIdx; the index in jugadorIndice is read through getJugadorAfectado
     * instead.
     */
    public final Integer getJugador() { return autorIdx; }
    public final Integer getValorA() { return arriba; }
    public final Integer getValorB() { return abajo; }
    public final Integer getGanador() { return indiceGanador; }
    public final Integer getEquipoGanador() { return indiceEquipoGanador; }
    public final Integer getPuntos() { return puntosGanados; }
    public final Boolean getTranque() { return fueTranque; }
    /**
     * Elements are Integer when the list came through the IntSerializer slot; a list given to the
     * plain constructor is returned as passed.
     */
    public final List<Integer> getPuntosEquipos() { return puntosEquipoTotales; }
    public final Boolean getFinPartida() { return partidaTerminada; }
    public final Integer getJugadorSalida() { return indiceQueEmpiezaSiguiente; }
    public final Integer getJugadorAfectado() { return jugadorIndice; }
    public final String getNombreAfectado() { return jugadorUsername; }
    public final String getUuidAfectado() { return jugadorUsuarioId; }
    public final Integer getJugadorDesconectado() { return desconectadoIndice; }
    public final String getNombreDesconectado() { return desconectadoUsername; }
    /**
     * Returns false both when the input said false and when the field was absent or came through
     * the mask constructor.
     */
    public final boolean getDesconexionVoluntaria() { return esVoluntaria; }
    public final String getMensajeId() { return chatId; }
    public final String getMensajeAutor() { return chatUsername; }
    public final String getMensajeTexto() { return chatTexto; }
    /**
     * A Long that is null when the timestamp was absent.
     */
    public final Long getMensajeHora() { return chatTimestamp; }

    /**
     * Compares primitives and tipo with != and the rest with Intrinsics.areEqual, returning false
     * at the first mismatch. Its field order matches hashCode so the two can be kept in step.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here is an exact type check.
        if (!(other instanceof GameMessage)) {
            return false;
        }
        GameMessage gameMessage = (GameMessage) other;
        if (this.tipo != gameMessage.tipo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idEvento, gameMessage.idEvento)) {
            return false;
        }
        if (this.numeroMano != gameMessage.numeroMano) {
            return false;
        }
        if (this.ply != gameMessage.ply) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autorIdx, gameMessage.autorIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fichaId, gameMessage.fichaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arriba, gameMessage.arriba)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abajo, gameMessage.abajo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extremo, gameMessage.extremo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indicePozo, gameMessage.indicePozo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indiceGanador, gameMessage.indiceGanador)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indiceEquipoGanador, gameMessage.indiceEquipoGanador)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.puntosGanados, gameMessage.puntosGanados)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fueTranque, gameMessage.fueTranque)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.puntosEquipoTotales, gameMessage.puntosEquipoTotales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partidaTerminada, gameMessage.partidaTerminada)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indiceQueEmpiezaSiguiente, gameMessage.indiceQueEmpiezaSiguiente)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fichasJugador0, gameMessage.fichasJugador0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fichasJugador1, gameMessage.fichasJugador1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fichasJugador2, gameMessage.fichasJugador2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fichasJugador3, gameMessage.fichasJugador3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pozo, gameMessage.pozo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnoInicial, gameMessage.turnoInicial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jugadorIndice, gameMessage.jugadorIndice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jugadorUsername, gameMessage.jugadorUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jugadorUsuarioId, gameMessage.jugadorUsuarioId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lobbyIndices, gameMessage.lobbyIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lobbyUsernames, gameMessage.lobbyUsernames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jugadoresEsperados, gameMessage.jugadoresEsperados)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desconectadoIndice, gameMessage.desconectadoIndice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desconectadoUsername, gameMessage.desconectadoUsername)) {
            return false;
        }
        // esVoluntaria is primitive, so a plain != compares it.
        if (this.esVoluntaria != gameMessage.esVoluntaria) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatId, gameMessage.chatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatUsername, gameMessage.chatUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatTexto, gameMessage.chatTexto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatTimestamp, gameMessage.chatTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from tipo.hashCode() * 31 and folds in idEvento. Each later step
        // adds a field's hash and multiplies by 31, and a null field adds 0.
        int hashIdEvento = LogUtils.hashString(this.tipo.hashCode() * 31, 31, this.idEvento);
        int hashNumeroMano = ComposeUtils.hashInt(this.numeroMano, hashIdEvento, 31);
        int hashPly = ComposeUtils.hashInt(this.ply, hashNumeroMano, 31);
        // absent is the 0 added in the last step when chatTimestamp is null.
        int absent = 0;
        Integer num = this.autorIdx;
        // A null field and an Integer 0 both add 0, so two messages that differ only in autorIdx
        // being null or 0 hash the same yet are not equal. That is permitted, since only equal
        // messages must share a hash.
        int iHashCode1 = (hashPly + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.fichaId;
        int iHashCode2 = (iHashCode1 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.arriba;
        int iHashCode3 = (iHashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.abajo;
        int iHashCode4 = (iHashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.extremo;
        int iHashCode5 = (iHashCode4 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.indicePozo;
        int iHashCode6 = (iHashCode5 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.indiceGanador;
        int iHashCode7 = (iHashCode6 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.indiceEquipoGanador;
        int iHashCode8 = (iHashCode7 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.puntosGanados;
        int iHashCode9 = (iHashCode8 + (num9 == null ? 0 : num9.hashCode())) * 31;
        Boolean bool = this.fueTranque;
        int iHashCode10 = (iHashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list = this.puntosEquipoTotales;
        int iHashCode11 = (iHashCode10 + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool2 = this.partidaTerminada;
        int iHashCode12 = (iHashCode11 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num10 = this.indiceQueEmpiezaSiguiente;
        int iHashCode13 = (iHashCode12 + (num10 == null ? 0 : num10.hashCode())) * 31;
        List list2 = this.fichasJugador0;
        int iHashCode14 = (iHashCode13 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.fichasJugador1;
        int iHashCode15 = (iHashCode14 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.fichasJugador2;
        int iHashCode16 = (iHashCode15 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List list5 = this.fichasJugador3;
        int iHashCode17 = (iHashCode16 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.pozo;
        int iHashCode18 = (iHashCode17 + (list6 == null ? 0 : list6.hashCode())) * 31;
        Integer num11 = this.turnoInicial;
        int iHashCode19 = (iHashCode18 + (num11 == null ? 0 : num11.hashCode())) * 31;
        Integer num12 = this.jugadorIndice;
        int iHashCode20 = (iHashCode19 + (num12 == null ? 0 : num12.hashCode())) * 31;
        String str = this.jugadorUsername;
        int iHashCode21 = (iHashCode20 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.jugadorUsuarioId;
        int iHashCode22 = (iHashCode21 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list7 = this.lobbyIndices;
        int iHashCode23 = (iHashCode22 + (list7 == null ? 0 : list7.hashCode())) * 31;
        List list8 = this.lobbyUsernames;
        int iHashCode24 = (iHashCode23 + (list8 == null ? 0 : list8.hashCode())) * 31;
        Integer num13 = this.jugadoresEsperados;
        int iHashCode25 = (iHashCode24 + (num13 == null ? 0 : num13.hashCode())) * 31;
        Integer num14 = this.desconectadoIndice;
        int iHashCode26 = (iHashCode25 + (num14 == null ? 0 : num14.hashCode())) * 31;
        String str3 = this.desconectadoUsername;
        // ComposeUtils.hashBoolean folds in esVoluntaria between desconectadoUsername and chatId,
        // matching its place in declaration order.
        int iD = ComposeUtils.hashBoolean((iHashCode26 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.esVoluntaria);
        String str4 = this.chatId;
        int iHashCode27 = (iD + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.chatUsername;
        int iHashCode28 = (iHashCode27 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.chatTexto;
        int iHashCode29 = (iHashCode28 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Long timestamp = this.chatTimestamp;
        // The last field is added without a trailing * 31.
        return iHashCode29 + (timestamp != null ? timestamp.hashCode() : absent);
    }

    @Override
    public final String toString() {
        // Output starts with MensajeJuego( rather than the Java class name, and the labels follow
        // the field names in declaration order.
        StringBuilder builder = new StringBuilder("MensajeJuego(tipo=");
        builder.append(this.tipo);
        builder.append(", idEvento=");
        builder.append(this.idEvento);
        builder.append(", numeroMano=");
        // ComposeUtils.appendIntPair gets both values plus the labels between and after them, so
        // the next append goes straight on with autorIdx's value.
        ComposeUtils.appendIntPair(builder, this.numeroMano, ", ply=", this.ply, ", autorIdx=");
        builder.append(this.autorIdx);
        builder.append(", fichaId=");
        builder.append(this.fichaId);
        builder.append(", arriba=");
        builder.append(this.arriba);
        builder.append(", abajo=");
        builder.append(this.abajo);
        builder.append(", extremo=");
        builder.append(this.extremo);
        builder.append(", indicePozo=");
        builder.append(this.indicePozo);
        builder.append(", indiceGanador=");
        builder.append(this.indiceGanador);
        builder.append(", indiceEquipoGanador=");
        builder.append(this.indiceEquipoGanador);
        builder.append(", puntosGanados=");
        builder.append(this.puntosGanados);
        builder.append(", fueTranque=");
        builder.append(this.fueTranque);
        builder.append(", puntosEquipoTotales=");
        builder.append(this.puntosEquipoTotales);
        builder.append(", partidaTerminada=");
        builder.append(this.partidaTerminada);
        builder.append(", indiceQueEmpiezaSiguiente=");
        builder.append(this.indiceQueEmpiezaSiguiente);
        builder.append(", fichasJugador0=");
        builder.append(this.fichasJugador0);
        builder.append(", fichasJugador1=");
        builder.append(this.fichasJugador1);
        builder.append(", fichasJugador2=");
        builder.append(this.fichasJugador2);
        builder.append(", fichasJugador3=");
        builder.append(this.fichasJugador3);
        builder.append(", pozo=");
        builder.append(this.pozo);
        builder.append(", turnoInicial=");
        builder.append(this.turnoInicial);
        builder.append(", jugadorIndice=");
        builder.append(this.jugadorIndice);
        builder.append(", jugadorUsername=");
        // The string variant works the same way: it writes jugadorUsername, the jugadorUsuarioId
        // label and value, and the lobbyIndices label.
        ComposeUtils.appendStringPair(builder, this.jugadorUsername, ", jugadorUsuarioId=", this.jugadorUsuarioId, ", lobbyIndices=");
        builder.append(this.lobbyIndices);
        builder.append(", lobbyUsernames=");
        builder.append(this.lobbyUsernames);
        builder.append(", jugadoresEsperados=");
        builder.append(this.jugadoresEsperados);
        builder.append(", desconectadoIndice=");
        builder.append(this.desconectadoIndice);
        builder.append(", desconectadoUsername=");
        builder.append(this.desconectadoUsername);
        builder.append(", esVoluntaria=");
        builder.append(this.esVoluntaria);
        builder.append(", chatId=");
        ComposeUtils.appendStringPair(builder, this.chatId, ", chatUsername=", this.chatUsername, ", chatTexto=");
        // The last fields and the closing parenthesis are chained in one statement; null fields
        // print as the text null.
        return builder.append(this.chatTexto).append(", chatTimestamp=").append(this.chatTimestamp).append(")").toString();
    }

    // Applies default values for every argument whose bit is set in mask0/mask1.
    public GameMessage(GameEventType tipo, String idEvento, int numeroMano, int ply, Integer autorIdx, Integer fichaId, Integer arriba, Integer abajo, Integer extremo, Integer indicePozo, Integer indiceGanador, Integer indiceEquipoGanador, Integer puntosGanados, Boolean fueTranque, List puntosEquipoTotales, Boolean partidaTerminada, Integer indiceQueEmpiezaSiguiente, ArrayList fichasJugador0, ArrayList fichasJugador1, ArrayList fichasJugador2, ArrayList fichasJugador3, ArrayList pozo, Integer turnoInicial, Integer jugadorIndice, String jugadorUsername, String jugadorUsuarioId, List lobbyIndices, List lobbyUsernames, Integer jugadoresEsperados, String chatId, String chatUsername, String chatTexto, Long chatTimestamp, int mask0, int mask1) {
        // Bit k of mask0 stands for field k as in seen0, but here a set bit means use the default.
        // For example, mask0 = 12 (bits 2 and 3) gives numeroMano 1 and ply 0 whatever was passed.
        // tipo has no default. desconectadoIndice, desconectadoUsername and esVoluntaria are not
        // parameters here, so they are always null, null and false.
        this(tipo, (mask0 & 2) != 0 ? "" : idEvento, (mask0 & 4) != 0 ? 1 : numeroMano, (mask0 & 8) != 0 ? 0 : ply, (mask0 & 16) != 0 ? null : autorIdx, (mask0 & 32) != 0 ? null : fichaId, (mask0 & 64) != 0 ? null : arriba, (mask0 & 128) != 0 ? null : abajo, (mask0 & 256) != 0 ? null : extremo, (mask0 & 512) != 0 ? null : indicePozo, (mask0 & 1024) != 0 ? null : indiceGanador, (mask0 & 2048) != 0 ? null : indiceEquipoGanador, (mask0 & 4096) != 0 ? null : puntosGanados, (mask0 & 8192) != 0 ? null : fueTranque, (mask0 & 16384) != 0 ? null : puntosEquipoTotales, (32768 & mask0) != 0 ? null : partidaTerminada, (65536 & mask0) != 0 ? null : indiceQueEmpiezaSiguiente, (131072 & mask0) != 0 ? null : fichasJugador0, (262144 & mask0) != 0 ? null : fichasJugador1, (524288 & mask0) != 0 ? null : fichasJugador2, (1048576 & mask0) != 0 ? null : fichasJugador3, (2097152 & mask0) != 0 ? null : pozo, (4194304 & mask0) != 0 ? null : turnoInicial, (8388608 & mask0) != 0 ? null : jugadorIndice, (16777216 & mask0) != 0 ? null : jugadorUsername, (33554432 & mask0) != 0 ? null : jugadorUsuarioId, (67108864 & mask0) != 0 ? null : lobbyIndices, (134217728 & mask0) != 0 ? null : lobbyUsernames, (268435456 & mask0) != 0 ? null : jugadoresEsperados, null, null, false, (mask1 & 1) != 0 ? null : chatId, (mask1 & 2) != 0 ? null : chatUsername, (mask1 & 4) != 0 ? null : chatTexto, (mask1 & 8) != 0 ? null : chatTimestamp);
    }
}
