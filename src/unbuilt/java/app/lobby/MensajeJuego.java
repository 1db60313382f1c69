/*
 * Holds one game event message as 32 properties, of which only tipo is mandatory; the rest are
 * nullable, except esVoluntaria, which falls back to false. The first constructor takes a presence
 * mask in which bit k stands for the k-th constructor property. If tipo is absent it fails, naming
 * the missing properties from MensajeJuegoSerializer's descriptor. The second constructor uses the
 * same bit layout with the opposite meaning: a set bit replaces the argument with its default.
 * equals, hashCode and toString cover every property, and $childSerializers lists the per-property
 * element serializers in that same order.
 */
package app.lobby;

import java.util.ArrayList;
import java.util.List;

@gc.g_2
public final class MensajeJuego {
    public static final MensajeJuegoCompanion Companion = new MensajeJuegoCompanion();
    public final Integer abajo;
    public final String chatId;
    public final Long chatTimestamp;
    public final String chatUsername;
    public final String chatTexto;

    /**
     * Bit k of i is set when property k was present: bit 0 is tipo, bit 1 fichaId, and so on in
     * parameter order up to bit 31 for chatTimestamp. A present property keeps the passed value,
     * and an absent one becomes null (false for esVoluntaria) whatever argument was passed.
     * Example: i = 1 | 8 = 9 keeps tipo and abajo and sets every other property to its default.
     */
    public MensajeJuego(int i, TipoEvento tipo, Integer fichaId, Integer arriba, Integer abajo, Integer extremo, Integer indicePozo, Integer indiceGanador, Integer indiceEquipoGanador, Integer puntosGanados, Boolean fueTranque, List puntosEquipoTotales, Boolean partidaTerminada, Integer indiceQueEmpiezaSiguiente, List fichasJugador0, List fichasJugador1, List fichasJugador2, List fichasJugador3, List pozo, Integer turnoInicial, Integer jugadorIndice, String jugadorUsername, List lobbyIndices, List lobbyUsernames, Integer jugadoresEsperados, Integer desconectadoIndice, String desconectadoUsername, boolean esVoluntaria, Integer numeroMano, String chatId, String chatUsername, String chatTexto, Long chatTimestamp) {
        // Only bit 0 is required, so this fails only when tipo was not read; any combination of
        // the other bits is accepted.
        if (1 != (i & 1)) {
            // The masks are split into 32-bit words, and all 32 properties fit in the first word,
            // so the second word is zero in both arrays and never yields a missing field.
            int[] seenMasks = {i, 0};
            int[] requiredMasks = {1, 0};
            ic.g_2 desc = MensajeJuegoSerializer.INSTANCE.a();
            s8.l_2.f(desc, "descriptor");
            ArrayList missingFields = new ArrayList();
            for (int word = 0; word < 2; word++) {
                // Required bits that were not seen; e.g. i = 6 gives 1 & ~6 = 1, so bit 0 is
                // reported.
                int missing = requiredMasks[word] & (~seenMasks[word]);
                if (missing != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if (((1 << bit) & missing) != 0) {
                            // Word and bit combine into the descriptor element index, and its d()
                            // result is collected for the error.
                            missingFields.add(desc.d((word * 32) + bit));
                        }
                    }
                }
            }
            // The exception carries the descriptor's b() value and every collected entry, so the
            // constructor does not complete when tipo is absent.
            throw new gc.b_2(desc.b(), missingFields);
        }
        // Assigned without a bit test because reaching this line means bit 0 was set.
        this.tipo = tipo;
        if ((i & 2) == 0) {
            this.fichaId = null;
        } else {
            this.fichaId = fichaId;
        }
        if ((i & 4) == 0) {
            this.arriba = null;
        } else {
            this.arriba = arriba;
        }
        if ((i & 8) == 0) {
            this.abajo = null;
        } else {
            this.abajo = abajo;
        }
        if ((i & 16) == 0) {
            this.extremo = null;
        } else {
            this.extremo = extremo;
        }
        if ((i & 32) == 0) {
            this.indicePozo = null;
        } else {
            this.indicePozo = indicePozo;
        }
        if ((i & 64) == 0) {
            this.indiceGanador = null;
        } else {
            this.indiceGanador = indiceGanador;
        }
        if ((i & 128) == 0) {
            this.indiceEquipoGanador = null;
        } else {
            this.indiceEquipoGanador = indiceEquipoGanador;
        }
        if ((i & 256) == 0) {
            this.puntosGanados = null;
        } else {
            this.puntosGanados = puntosGanados;
        }
        if ((i & 512) == 0) {
            this.fueTranque = null;
        } else {
            this.fueTranque = fueTranque;
        }
        if ((i & 1024) == 0) {
            this.puntosEquipoTotales = null;
        } else {
            this.puntosEquipoTotales = puntosEquipoTotales;
        }
        if ((i & 2048) == 0) {
            this.partidaTerminada = null;
        } else {
            this.partidaTerminada = partidaTerminada;
        }
        if ((i & 4096) == 0) {
            this.indiceQueEmpiezaSiguiente = null;
        } else {
            this.indiceQueEmpiezaSiguiente = indiceQueEmpiezaSiguiente;
        }
        if ((i & 8192) == 0) {
            this.fichasJugador0 = null;
        } else {
            this.fichasJugador0 = fichasJugador0;
        }
        if ((i & 16384) == 0) {
            this.fichasJugador1 = null;
        } else {
            this.fichasJugador1 = fichasJugador1;
        }
        if ((32768 & i) == 0) {
            this.fichasJugador2 = null;
        } else {
            this.fichasJugador2 = fichasJugador2;
        }
        if ((65536 & i) == 0) {
            this.fichasJugador3 = null;
        } else {
            this.fichasJugador3 = fichasJugador3;
        }
        if ((131072 & i) == 0) {
            this.pozo = null;
        } else {
            this.pozo = pozo;
        }
        if ((262144 & i) == 0) {
            this.turnoInicial = null;
        } else {
            this.turnoInicial = turnoInicial;
        }
        if ((524288 & i) == 0) {
            this.jugadorIndice = null;
        } else {
            this.jugadorIndice = jugadorIndice;
        }
        if ((1048576 & i) == 0) {
            this.jugadorUsername = null;
        } else {
            this.jugadorUsername = jugadorUsername;
        }
        if ((2097152 & i) == 0) {
            this.lobbyIndices = null;
        } else {
            this.lobbyIndices = lobbyIndices;
        }
        if ((4194304 & i) == 0) {
            this.lobbyUsernames = null;
        } else {
            this.lobbyUsernames = lobbyUsernames;
        }
        if ((8388608 & i) == 0) {
            this.jugadoresEsperados = null;
        } else {
            this.jugadoresEsperados = jugadoresEsperados;
        }
        if ((16777216 & i) == 0) {
            this.desconectadoIndice = null;
        } else {
            this.desconectadoIndice = desconectadoIndice;
        }
        if ((33554432 & i) == 0) {
            this.desconectadoUsername = null;
        } else {
            this.desconectadoUsername = desconectadoUsername;
        }
        // esVoluntaria is a primitive boolean, so its default is false rather than null, and an
        // absent value ends up the same as an explicit false.
        if ((67108864 & i) == 0) {
            this.esVoluntaria = false;
        } else {
            this.esVoluntaria = esVoluntaria;
        }
        if ((134217728 & i) == 0) {
            this.numeroMano = null;
        } else {
            this.numeroMano = numeroMano;
        }
        if ((268435456 & i) == 0) {
            this.chatId = null;
        } else {
            this.chatId = chatId;
        }
        if ((536870912 & i) == 0) {
            this.chatUsername = null;
        } else {
            this.chatUsername = chatUsername;
        }
        if ((1073741824 & i) == 0) {
            this.chatTexto = null;
        } else {
            this.chatTexto = chatTexto;
        }
        // Bit 31 is Integer.MIN_VALUE, the sign bit, so any mask with chatTimestamp present is
        // negative; the & test still works because it looks only at that bit.
        if ((i & Integer.MIN_VALUE) == 0) {
            this.chatTimestamp = null;
        } else {
            this.chatTimestamp = chatTimestamp;
        }
    }

    /**
     * Builds a message from code; the trailing int i marks which arguments to ignore. It uses the
     * same bit positions as the first constructor with the opposite sense: a set bit stores the
     * default (null, or false for esVoluntaria) instead of the argument. Bit 0 is never consulted,
     * so tipo is always taken. Example: i = 2 | 8 = 10 leaves fichaId and abajo null even if
     * values were passed.
     */
    public MensajeJuego(TipoEvento tipo, Integer fichaId, Integer arriba, Integer abajo, Integer extremo, Integer indicePozo, Integer indiceGanador, Integer indiceEquipoGanador, Integer puntosGanados, Boolean fueTranque, List puntosEquipoTotales, Boolean partidaTerminada, Integer indiceQueEmpiezaSiguiente, ArrayList fichasJugador0, ArrayList fichasJugador1, ArrayList fichasJugador2, ArrayList fichasJugador3, ArrayList pozo, Integer turnoInicial, Integer jugadorIndice, String jugadorUsername, List lobbyIndices, List lobbyUsernames, Integer jugadoresEsperados, Integer desconectadoIndice, String desconectadoUsername, boolean esVoluntaria, Integer numeroMano, String chatId, String chatUsername, String chatTexto, Long chatTimestamp, int i) {
        s8.l_2.f(tipo, "tipo");
        Integer fichaIdValue = (i & 2) != 0 ? null : fichaId;
        Integer arribaValue = (i & 4) != 0 ? null : arriba;
        Integer abajoValue = (i & 8) != 0 ? null : abajo;
        Integer extremoValue = (i & 16) != 0 ? null : extremo;
        Integer indicePozoValue = (i & 32) != 0 ? null : indicePozo;
        Integer indiceGanadorValue = (i & 64) != 0 ? null : indiceGanador;
        Integer indiceEquipoGanadorValue = (i & 128) != 0 ? null : indiceEquipoGanador;
        Integer puntosGanadosValue = (i & 256) != 0 ? null : puntosGanados;
        Boolean fueTranqueValue = (i & 512) != 0 ? null : fueTranque;
        List puntosEquipoTotalesValue = (i & 1024) != 0 ? null : puntosEquipoTotales;
        Boolean partidaTerminadaValue = (i & 2048) != 0 ? null : partidaTerminada;
        Integer indiceQueEmpiezaSiguienteValue = (i & 4096) != 0 ? null : indiceQueEmpiezaSiguiente;
        // The hand and pool parameters are declared as ArrayList here but stored in List fields.
        ArrayList fichasJugador0Value = (i & 8192) != 0 ? null : fichasJugador0;
        ArrayList fichasJugador1Value = (i & 16384) != 0 ? null : fichasJugador1;
        ArrayList fichasJugador2Value = (32768 & i) != 0 ? null : fichasJugador2;
        ArrayList fichasJugador3Value = (65536 & i) != 0 ? null : fichasJugador3;
        ArrayList pozoValue = (131072 & i) != 0 ? null : pozo;
        Integer turnoInicialValue = (262144 & i) != 0 ? null : turnoInicial;
        Integer jugadorIndiceValue = (524288 & i) != 0 ? null : jugadorIndice;
        String jugadorUsernameValue = (1048576 & i) != 0 ? null : jugadorUsername;
        List lobbyIndicesValue = (2097152 & i) != 0 ? null : lobbyIndices;
        List lobbyUsernamesValue = (4194304 & i) != 0 ? null : lobbyUsernames;
        Integer jugadoresEsperadosValue = (8388608 & i) != 0 ? null : jugadoresEsperados;
        Integer desconectadoIndiceValue = (16777216 & i) != 0 ? null : desconectadoIndice;
        String desconectadoUsernameValue = (33554432 & i) != 0 ? null : desconectadoUsername;
        // A set bit forces false; otherwise the argument is kept, the boolean counterpart of the
        // null defaults above.
        boolean esVoluntariaValue = (67108864 & i) == 0 && esVoluntaria;
        Integer numeroManoValue = (134217728 & i) != 0 ? null : numeroMano;
        String chatIdValue = (268435456 & i) != 0 ? null : chatId;
        String chatUsernameValue = (536870912 & i) != 0 ? null : chatUsername;
        String chatTextoValue = (1073741824 & i) != 0 ? null : chatTexto;
        // The test is written inverted but has the same outcome: bit 31 set gives null.
        Long chatTimestampValue = (i & Integer.MIN_VALUE) == 0 ? chatTimestamp : null;
        this.tipo = tipo;
        this.fichaId = fichaIdValue;
        this.arriba = arribaValue;
        this.abajo = abajoValue;
        this.extremo = extremoValue;
        this.indicePozo = indicePozoValue;
        this.indiceGanador = indiceGanadorValue;
        this.indiceEquipoGanador = indiceEquipoGanadorValue;
        this.puntosGanados = puntosGanadosValue;
        this.fueTranque = fueTranqueValue;
        this.puntosEquipoTotales = puntosEquipoTotalesValue;
        this.partidaTerminada = partidaTerminadaValue;
        this.indiceQueEmpiezaSiguiente = indiceQueEmpiezaSiguienteValue;
        this.fichasJugador0 = fichasJugador0Value;
        this.fichasJugador1 = fichasJugador1Value;
        this.fichasJugador2 = fichasJugador2Value;
        this.fichasJugador3 = fichasJugador3Value;
        this.pozo = pozoValue;
        this.turnoInicial = turnoInicialValue;
        this.jugadorIndice = jugadorIndiceValue;
        this.jugadorUsername = jugadorUsernameValue;
        this.lobbyIndices = lobbyIndicesValue;
        this.lobbyUsernames = lobbyUsernamesValue;
        this.jugadoresEsperados = jugadoresEsperadosValue;
        this.desconectadoIndice = desconectadoIndiceValue;
        this.desconectadoUsername = desconectadoUsernameValue;
        this.esVoluntaria = esVoluntariaValue;
        this.numeroMano = numeroManoValue;
        this.chatId = chatIdValue;
        this.chatUsername = chatUsernameValue;
        this.chatTexto = chatTextoValue;
        this.chatTimestamp = chatTimestampValue;
    }

    /**
     * Value equality over all 32 properties. tipo is compared by identity, which suffices for enum
     * constants, esVoluntaria with ==, and every other property pairwise through s8.l_2.b. The
     * first difference ends the || chain with false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MensajeJuego)) {
                return false;
            }
            MensajeJuego mensajeJuego = (MensajeJuego) obj;
            if (this.tipo != mensajeJuego.tipo || !s8.l_2.b(this.fichaId, mensajeJuego.fichaId) || !s8.l_2.b(this.arriba, mensajeJuego.arriba) || !s8.l_2.b(this.abajo, mensajeJuego.abajo) || !s8.l_2.b(this.extremo, mensajeJuego.extremo) || !s8.l_2.b(this.indicePozo, mensajeJuego.indicePozo) || !s8.l_2.b(this.indiceGanador, mensajeJuego.indiceGanador) || !s8.l_2.b(this.indiceEquipoGanador, mensajeJuego.indiceEquipoGanador) || !s8.l_2.b(this.puntosGanados, mensajeJuego.puntosGanados) || !s8.l_2.b(this.fueTranque, mensajeJuego.fueTranque) || !s8.l_2.b(this.puntosEquipoTotales, mensajeJuego.puntosEquipoTotales) || !s8.l_2.b(this.partidaTerminada, mensajeJuego.partidaTerminada) || !s8.l_2.b(this.indiceQueEmpiezaSiguiente, mensajeJuego.indiceQueEmpiezaSiguiente) || !s8.l_2.b(this.fichasJugador0, mensajeJuego.fichasJugador0) || !s8.l_2.b(this.fichasJugador1, mensajeJuego.fichasJugador1) || !s8.l_2.b(this.fichasJugador2, mensajeJuego.fichasJugador2) || !s8.l_2.b(this.fichasJugador3, mensajeJuego.fichasJugador3) || !s8.l_2.b(this.pozo, mensajeJuego.pozo) || !s8.l_2.b(this.turnoInicial, mensajeJuego.turnoInicial) || !s8.l_2.b(this.jugadorIndice, mensajeJuego.jugadorIndice) || !s8.l_2.b(this.jugadorUsername, mensajeJuego.jugadorUsername) || !s8.l_2.b(this.lobbyIndices, mensajeJuego.lobbyIndices) || !s8.l_2.b(this.lobbyUsernames, mensajeJuego.lobbyUsernames) || !s8.l_2.b(this.jugadoresEsperados, mensajeJuego.jugadoresEsperados) || !s8.l_2.b(this.desconectadoIndice, mensajeJuego.desconectadoIndice) || !s8.l_2.b(this.desconectadoUsername, mensajeJuego.desconectadoUsername) || this.esVoluntaria != mensajeJuego.esVoluntaria || !s8.l_2.b(this.numeroMano, mensajeJuego.numeroMano) || !s8.l_2.b(this.chatId, mensajeJuego.chatId) || !s8.l_2.b(this.chatUsername, mensajeJuego.chatUsername) || !s8.l_2.b(this.chatTexto, mensajeJuego.chatTexto) || !s8.l_2.b(this.chatTimestamp, mensajeJuego.chatTimestamp)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds properties in constructor order, adding each hash and multiplying by 31 before the
        // next; null properties add 0. tipo is dereferenced without a null test.
        int hashCode = this.tipo.hashCode() * 31;
        // i is reused at the end as chatTimestamp's hash and stays 0 when that field is null.
        int i = 0;
        Integer fichaId = this.fichaId;
        int hashCode2 = (hashCode + (fichaId == null ? 0 : fichaId.hashCode())) * 31;
        Integer arriba = this.arriba;
        int hashCode3 = (hashCode2 + (arriba == null ? 0 : arriba.hashCode())) * 31;
        Integer abajo = this.abajo;
        int hashCode4 = (hashCode3 + (abajo == null ? 0 : abajo.hashCode())) * 31;
        Integer extremo = this.extremo;
        int hashCode5 = (hashCode4 + (extremo == null ? 0 : extremo.hashCode())) * 31;
        Integer indicePozo = this.indicePozo;
        int hashCode6 = (hashCode5 + (indicePozo == null ? 0 : indicePozo.hashCode())) * 31;
        Integer indiceGanador = this.indiceGanador;
        int hashCode7 = (hashCode6 + (indiceGanador == null ? 0 : indiceGanador.hashCode())) * 31;
        Integer indiceEquipoGanador = this.indiceEquipoGanador;
        int hashCode8 = (hashCode7 + (indiceEquipoGanador == null ? 0 : indiceEquipoGanador.hashCode())) * 31;
        Integer puntosGanados = this.puntosGanados;
        int hashCode9 = (hashCode8 + (puntosGanados == null ? 0 : puntosGanados.hashCode())) * 31;
        Boolean fueTranque = this.fueTranque;
        int hashCode10 = (hashCode9 + (fueTranque == null ? 0 : fueTranque.hashCode())) * 31;
        List puntosEquipoTotales = this.puntosEquipoTotales;
        int hashCode11 = (hashCode10 + (puntosEquipoTotales == null ? 0 : puntosEquipoTotales.hashCode())) * 31;
        Boolean partidaTerminada = this.partidaTerminada;
        int hashCode12 = (hashCode11 + (partidaTerminada == null ? 0 : partidaTerminada.hashCode())) * 31;
        Integer indiceQueEmpiezaSiguiente = this.indiceQueEmpiezaSiguiente;
        int hashCode13 = (hashCode12 + (indiceQueEmpiezaSiguiente == null ? 0 : indiceQueEmpiezaSiguiente.hashCode())) * 31;
        List fichasJugador0 = this.fichasJugador0;
        int hashCode14 = (hashCode13 + (fichasJugador0 == null ? 0 : fichasJugador0.hashCode())) * 31;
        List fichasJugador1 = this.fichasJugador1;
        int hashCode15 = (hashCode14 + (fichasJugador1 == null ? 0 : fichasJugador1.hashCode())) * 31;
        List fichasJugador2 = this.fichasJugador2;
        int hashCode16 = (hashCode15 + (fichasJugador2 == null ? 0 : fichasJugador2.hashCode())) * 31;
        List fichasJugador3 = this.fichasJugador3;
        int hashCode17 = (hashCode16 + (fichasJugador3 == null ? 0 : fichasJugador3.hashCode())) * 31;
        List pozo = this.pozo;
        int hashCode18 = (hashCode17 + (pozo == null ? 0 : pozo.hashCode())) * 31;
        Integer turnoInicial = this.turnoInicial;
        int hashCode19 = (hashCode18 + (turnoInicial == null ? 0 : turnoInicial.hashCode())) * 31;
        Integer jugadorIndice = this.jugadorIndice;
        int hashCode20 = (hashCode19 + (jugadorIndice == null ? 0 : jugadorIndice.hashCode())) * 31;
        String jugadorUsername = this.jugadorUsername;
        int hashCode21 = (hashCode20 + (jugadorUsername == null ? 0 : jugadorUsername.hashCode())) * 31;
        List lobbyIndices = this.lobbyIndices;
        int hashCode22 = (hashCode21 + (lobbyIndices == null ? 0 : lobbyIndices.hashCode())) * 31;
        List lobbyUsernames = this.lobbyUsernames;
        int hashCode23 = (hashCode22 + (lobbyUsernames == null ? 0 : lobbyUsernames.hashCode())) * 31;
        Integer jugadoresEsperados = this.jugadoresEsperados;
        int hashCode24 = (hashCode23 + (jugadoresEsperados == null ? 0 : jugadoresEsperados.hashCode())) * 31;
        Integer desconectadoIndice = this.desconectadoIndice;
        int hashCode25 = (hashCode24 + (desconectadoIndice == null ? 0 : desconectadoIndice.hashCode())) * 31;
        String desconectadoUsername = this.desconectadoUsername;
        // esVoluntaria goes through StateUtil.hashBoolAdd with the running value and 31 instead of
        // the inline null check, being a primitive with no null case.
        int hashBoolAdd = util.StateUtil.hashBoolAdd((hashCode25 + (desconectadoUsername == null ? 0 : desconectadoUsername.hashCode())) * 31, 31, this.esVoluntaria);
        Integer numeroMano = this.numeroMano;
        int hashCode26 = (hashBoolAdd + (numeroMano == null ? 0 : numeroMano.hashCode())) * 31;
        String chatId = this.chatId;
        int hashCode27 = (hashCode26 + (chatId == null ? 0 : chatId.hashCode())) * 31;
        String chatUsername = this.chatUsername;
        int hashCode28 = (hashCode27 + (chatUsername == null ? 0 : chatUsername.hashCode())) * 31;
        String chatTexto = this.chatTexto;
        int hashCode29 = (hashCode28 + (chatTexto == null ? 0 : chatTexto.hashCode())) * 31;
        Long chatTimestamp = this.chatTimestamp;
        if (chatTimestamp != null) {
            i = chatTimestamp.hashCode();
        }
        // The last term is added without a trailing * 31.
        return hashCode29 + i;
    }

    /**
     * Lists every property as name=value in constructor order; null properties print as null.
     */
    public final String toString() {
        return "MensajeJuego(tipo=" + this.tipo + ", fichaId=" + this.fichaId + ", arriba=" + this.arriba + ", abajo=" + this.abajo + ", extremo=" + this.extremo + ", indicePozo=" + this.indicePozo + ", indiceGanador=" + this.indiceGanador + ", indiceEquipoGanador=" + this.indiceEquipoGanador + ", puntosGanados=" + this.puntosGanados + ", fueTranque=" + this.fueTranque + ", puntosEquipoTotales=" + this.puntosEquipoTotales + ", partidaTerminada=" + this.partidaTerminada + ", indiceQueEmpiezaSiguiente=" + this.indiceQueEmpiezaSiguiente + ", fichasJugador0=" + this.fichasJugador0 + ", fichasJugador1=" + this.fichasJugador1 + ", fichasJugador2=" + this.fichasJugador2 + ", fichasJugador3=" + this.fichasJugador3 + ", pozo=" + this.pozo + ", turnoInicial=" + this.turnoInicial + ", jugadorIndice=" + this.jugadorIndice + ", jugadorUsername=" + this.jugadorUsername + ", lobbyIndices=" + this.lobbyIndices + ", lobbyUsernames=" + this.lobbyUsernames + ", jugadoresEsperados=" + this.jugadoresEsperados + ", desconectadoIndice=" + this.desconectadoIndice + ", desconectadoUsername=" + this.desconectadoUsername + ", esVoluntaria=" + this.esVoluntaria + ", numeroMano=" + this.numeroMano + ", chatId=" + this.chatId + ", chatUsername=" + this.chatUsername + ", chatTexto=" + this.chatTexto + ", chatTimestamp=" + this.chatTimestamp + ")";
    }
    /**
     * Has one entry per property, 32 in all, indexed like the constructor bits, so adding or
     * reordering a property needs a matching change here.
     */
    public static final gc.a_2[] $childSerializers;

    // Element serializers by property index; null where the default serializer is used.
    static {
        TipoEvento[] tipoEventos = TipoEvento.values();
        s8.l_2.f(tipoEventos, "values");
        kc.l0_2 intSerializer;
        FichaSerializer fichaSerializer;
        // Index 0 is an enum serializer built from TipoEvento.values() under a fixed serial name.
        // 10 (puntosEquipoTotales) and 21 (lobbyIndices) are lists of kc.l0_2.a, and 22
        // (lobbyUsernames) is a list of kc.q1_2.a. 13–16 are the four fichasJugador lists of
        // FichaSerializer, and 17 (pozo) is a list whose element serializer is FichaSerializer
        // passed through u8.a_2.h0.
        $childSerializers = new gc.a_2[]{new kc.a0_2("com.telrivel.app.red.online.TipoEvento", tipoEventos), null, null, null, null, null,
                null, null, null, null, new kc.d_2(intSerializer = kc.l0_2.a, 0), null, null, new kc.d_2(fichaSerializer = FichaSerializer.INSTANCE, 0),
                new kc.d_2(fichaSerializer, 0), new kc.d_2(fichaSerializer, 0), new kc.d_2(fichaSerializer, 0), new kc.d_2(u8.a_2.h0(fichaSerializer), 0), null, null, null,
                new kc.d_2(intSerializer, 0), new kc.d_2(kc.q1_2.a, 0), null, null, null, null, null, null, null, null, null};
    }

    /**
     * Fields are declared in a different order from the properties; the bit masks, equals,
     * hashCode, toString and $childSerializers follow constructor parameter order, not this one.
     */
    public final TipoEvento tipo;
    public final Boolean fueTranque;
    public final Integer desconectadoIndice;
    public final Boolean partidaTerminada;
    public final Integer indicePozo;
    public final Integer indiceEquipoGanador;
    public final List lobbyIndices;
    public final String desconectadoUsername;
    public final List pozo;
    public final Integer turnoInicial;
    public final Integer indiceGanador;
    public final List lobbyUsernames;
    public final Integer arriba;
    public final Integer jugadoresEsperados;
    public final Integer indiceQueEmpiezaSiguiente;
    public final List puntosEquipoTotales;
    public final Integer numeroMano;
    public final List fichasJugador3;
    public final List fichasJugador2;
    public final String jugadorUsername;
    public final boolean esVoluntaria;
    public final List fichasJugador1;
    public final Integer extremo;
    public final List fichasJugador0;
    public final Integer fichaId;
    public final Integer jugadorIndice;
    public final Integer puntosGanados;
}
