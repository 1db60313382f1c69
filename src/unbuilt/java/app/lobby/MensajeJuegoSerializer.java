/*
 * Encodes and decodes MensajeJuego as 32 indexed properties described by one descriptor built once
 * in the static block. b always writes tipo at index 0 and writes each of the other 31 behind a
 * guard that passes when out.p returns true or the value is set. d reads indices until -1, stores
 * each value in its own local and sets one mask bit per index, then passes the mask and all 32
 * values to the MensajeJuego constructor. c returns one entry per index, and the indices used in
 * b, d and c follow the registration order.
 */
package app.lobby;

import java.util.List;

public final class MensajeJuegoSerializer implements kc.e0_2 {

    /**
     * The one shared instance; MensajeJuegoCompanion.serializer() returns it.
     */
    public static final MensajeJuegoSerializer INSTANCE;
    /**
     * Built once during class initialization and read by a(), b and d; the same object is passed
     * as serialDesc to every encoder and decoder call.
     */
    private static final ic.g_2 descriptor;

    static {
        // The same object is stored in INSTANCE and handed to the descriptor constructor.
        MensajeJuegoSerializer serializer = new MensajeJuegoSerializer();
        INSTANCE = serializer;

        // The count 32 equals the number of l calls below, one per property index.
        kc.e1_2 classDesc = new kc.e1_2(
                "com.telrivel.app.red.online.MensajeJuego",
                serializer,
                32
        );
        // Call order fixes each name's index: tipo is 0, fichaId 1, on through chatTimestamp at
        // 31. Only tipo is registered with false; the other 31 names get true, and those are
        // exactly the properties b writes behind a guard.
        classDesc.l("tipo", false);
        classDesc.l("fichaId", true);
        classDesc.l("arriba", true);
        classDesc.l("abajo", true);
        classDesc.l("extremo", true);
        classDesc.l("indicePozo", true);
        classDesc.l("indiceGanador", true);
        classDesc.l("indiceEquipoGanador", true);
        classDesc.l("puntosGanados", true);
        classDesc.l("fueTranque", true);
        classDesc.l("puntosEquipoTotales", true);
        classDesc.l("partidaTerminada", true);
        classDesc.l("indiceQueEmpiezaSiguiente", true);
        classDesc.l("fichasJugador0", true);
        classDesc.l("fichasJugador1", true);
        classDesc.l("fichasJugador2", true);
        classDesc.l("fichasJugador3", true);
        classDesc.l("pozo", true);
        classDesc.l("turnoInicial", true);
        classDesc.l("jugadorIndice", true);
        classDesc.l("jugadorUsername", true);
        classDesc.l("lobbyIndices", true);
        classDesc.l("lobbyUsernames", true);
        classDesc.l("jugadoresEsperados", true);
        classDesc.l("desconectadoIndice", true);
        classDesc.l("desconectadoUsername", true);
        // esVoluntaria, index 26, is the one primitive boolean property, so b, d and c each handle
        // it differently from its neighbours.
        classDesc.l("esVoluntaria", true);
        classDesc.l("numeroMano", true);
        classDesc.l("chatId", true);
        classDesc.l("chatUsername", true);
        classDesc.l("chatTexto", true);
        classDesc.l("chatTimestamp", true);

        descriptor = classDesc;
    }

    @Override
    public final ic.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(jc.d_2 encoder, Object obj) {
        // The cast means a non-MensajeJuego argument throws ClassCastException before anything is
        // written.
        MensajeJuego value = (MensajeJuego) obj;
        s8.l_2.f(value, "value");

        ic.g_2 serialDesc = descriptor;
        jc.b_2 out = encoder.a(serialDesc);
        // The cached array supplies the serializers for tipo at index 0 and for the List-typed
        // properties at 10, 13 to 17, 21 and 22; every other index names a kc object directly.
        gc.a_2[] cachedSerializers = MensajeJuego.serializers;

        // tipo goes through d with no guard, the only property written that way, so it is written
        // for every message.
        out.d(serialDesc, 0, cachedSerializers[0], value.tipo);

        // Optional properties are written only when set or when defaults must be encoded
        if (out.p(serialDesc) || value.fichaId != null) {
            // The Integer-valued properties use kc.l0_2.a, the String ones kc.q1_2.a and the
            // Boolean ones kc.g_2.a, matching the casts in d.
            out.m(serialDesc, 1, kc.l0_2.a, value.fichaId);
        }
        if (out.p(serialDesc) || value.arriba != null) {
            out.m(serialDesc, 2, kc.l0_2.a, value.arriba);
        }
        if (out.p(serialDesc) || value.abajo != null) {
            out.m(serialDesc, 3, kc.l0_2.a, value.abajo);
        }
        if (out.p(serialDesc) || value.extremo != null) {
            out.m(serialDesc, 4, kc.l0_2.a, value.extremo);
        }
        if (out.p(serialDesc) || value.indicePozo != null) {
            out.m(serialDesc, 5, kc.l0_2.a, value.indicePozo);
        }
        if (out.p(serialDesc) || value.indiceGanador != null) {
            out.m(serialDesc, 6, kc.l0_2.a, value.indiceGanador);
        }
        if (out.p(serialDesc) || value.indiceEquipoGanador != null) {
            out.m(serialDesc, 7, kc.l0_2.a, value.indiceEquipoGanador);
        }
        if (out.p(serialDesc) || value.puntosGanados != null) {
            out.m(serialDesc, 8, kc.l0_2.a, value.puntosGanados);
        }
        if (out.p(serialDesc) || value.fueTranque != null) {
            out.m(serialDesc, 9, kc.g_2.a, value.fueTranque);
        }
        if (out.p(serialDesc) || value.puntosEquipoTotales != null) {
            // puntosEquipoTotales is the first of the List properties whose serializer comes from
            // the cached array at its own index.
            out.m(serialDesc, 10, cachedSerializers[10], value.puntosEquipoTotales);
        }
        if (out.p(serialDesc) || value.partidaTerminada != null) {
            out.m(serialDesc, 11, kc.g_2.a, value.partidaTerminada);
        }
        if (out.p(serialDesc) || value.indiceQueEmpiezaSiguiente != null) {
            out.m(serialDesc, 12, kc.l0_2.a, value.indiceQueEmpiezaSiguiente);
        }
        if (out.p(serialDesc) || value.fichasJugador0 != null) {
            out.m(serialDesc, 13, cachedSerializers[13], value.fichasJugador0);
        }
        if (out.p(serialDesc) || value.fichasJugador1 != null) {
            out.m(serialDesc, 14, cachedSerializers[14], value.fichasJugador1);
        }
        if (out.p(serialDesc) || value.fichasJugador2 != null) {
            out.m(serialDesc, 15, cachedSerializers[15], value.fichasJugador2);
        }
        if (out.p(serialDesc) || value.fichasJugador3 != null) {
            out.m(serialDesc, 16, cachedSerializers[16], value.fichasJugador3);
        }
        if (out.p(serialDesc) || value.pozo != null) {
            out.m(serialDesc, 17, cachedSerializers[17], value.pozo);
        }
        if (out.p(serialDesc) || value.turnoInicial != null) {
            out.m(serialDesc, 18, kc.l0_2.a, value.turnoInicial);
        }
        if (out.p(serialDesc) || value.jugadorIndice != null) {
            out.m(serialDesc, 19, kc.l0_2.a, value.jugadorIndice);
        }
        if (out.p(serialDesc) || value.jugadorUsername != null) {
            out.m(serialDesc, 20, kc.q1_2.a, value.jugadorUsername);
        }
        if (out.p(serialDesc) || value.lobbyIndices != null) {
            out.m(serialDesc, 21, cachedSerializers[21], value.lobbyIndices);
        }
        if (out.p(serialDesc) || value.lobbyUsernames != null) {
            out.m(serialDesc, 22, cachedSerializers[22], value.lobbyUsernames);
        }
        if (out.p(serialDesc) || value.jugadoresEsperados != null) {
            out.m(serialDesc, 23, kc.l0_2.a, value.jugadoresEsperados);
        }
        if (out.p(serialDesc) || value.desconectadoIndice != null) {
            out.m(serialDesc, 24, kc.l0_2.a, value.desconectadoIndice);
        }
        if (out.p(serialDesc) || value.desconectadoUsername != null) {
            out.m(serialDesc, 25, kc.q1_2.a, value.desconectadoUsername);
        }
        // esVoluntaria is a primitive boolean, so the guard tests its value instead of null: false
        // is skipped unless out.p returns true, and d then leaves it false. It is written with A
        // rather than m.
        if (out.p(serialDesc) || value.esVoluntaria) {
            out.A(serialDesc, 26, value.esVoluntaria);
        }
        if (out.p(serialDesc) || value.numeroMano != null) {
            out.m(serialDesc, 27, kc.l0_2.a, value.numeroMano);
        }
        if (out.p(serialDesc) || value.chatId != null) {
            out.m(serialDesc, 28, kc.q1_2.a, value.chatId);
        }
        if (out.p(serialDesc) || value.chatUsername != null) {
            out.m(serialDesc, 29, kc.q1_2.a, value.chatUsername);
        }
        if (out.p(serialDesc) || value.chatTexto != null) {
            out.m(serialDesc, 30, kc.q1_2.a, value.chatTexto);
        }
        if (out.p(serialDesc) || value.chatTimestamp != null) {
            // chatTimestamp is the only Long property and uses kc.q0_2.a; it is the last index,
            // 31.
            out.m(serialDesc, 31, kc.q0_2.a, value.chatTimestamp);
        }

        // The closing call on the descriptor comes after all 32 property steps.
        out.c(serialDesc);
    }

    @Override
    public final Object d(jc.c_2 decoder) {
        ic.g_2 serialDesc = descriptor;
        jc.a_2 input = decoder.a(serialDesc);
        // Read from the same MensajeJuego.serializers array b uses, so the positions listed there
        // apply here too.
        gc.a_2[] cachedSerializers = MensajeJuego.serializers;

        // Each bit marks a property that was present in the input
        int mask = 0;
        // Cleared only by the -1 case; every other index either stores a value or throws.
        boolean running = true;

        // Each local starts null, and esVoluntaria starts false; a property that never arrives
        // keeps that start value and leaves its mask bit clear.
        ConnectionKind tipo = null;
        Integer fichaId = null;
        Integer arriba = null;
        Integer abajo = null;
        Integer extremo = null;
        Integer indicePozo = null;
        Integer indiceGanador = null;
        Integer indiceEquipoGanador = null;
        Integer puntosGanados = null;
        Boolean fueTranque = null;
        List puntosEquipoTotales = null;
        Boolean partidaTerminada = null;
        Integer indiceQueEmpiezaSiguiente = null;
        List fichasJugador0 = null;
        List fichasJugador1 = null;
        List fichasJugador2 = null;
        List fichasJugador3 = null;
        List pozo = null;
        Integer turnoInicial = null;
        Integer jugadorIndice = null;
        String jugadorUsername = null;
        List lobbyIndices = null;
        List lobbyUsernames = null;
        Integer jugadoresEsperados = null;
        Integer desconectadoIndice = null;
        String desconectadoUsername = null;
        boolean esVoluntaria = false;
        Integer numeroMano = null;
        String chatId = null;
        String chatUsername = null;
        String chatTexto = null;
        Long chatTimestamp = null;

        while (running) {
            // The switch accepts indices in any order and any number of times; a repeated index
            // passes the value held so far back into the read call and ORs in a bit that is
            // already set.
            int index = input.p(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // tipo is read with n, the only property read that way, mirroring d on the
                    // write side.
                    tipo = (ConnectionKind) input.n(serialDesc, 0, cachedSerializers[0], tipo);
                    // Each case sets bit 1 << index, so fichaId sets 2 and chatTexto sets 1 << 30
                    // = 1073741824; for input holding tipo and fichaId only, mask ends as 3.
                    mask |= 1;
                    break;
                case 1:
                    fichaId = (Integer) input.v(serialDesc, 1, kc.l0_2.a, fichaId);
                    mask |= 2;
                    break;
                case 2:
                    arriba = (Integer) input.v(serialDesc, 2, kc.l0_2.a, arriba);
                    mask |= 4;
                    break;
                case 3:
                    abajo = (Integer) input.v(serialDesc, 3, kc.l0_2.a, abajo);
                    mask |= 8;
                    break;
                case 4:
                    extremo = (Integer) input.v(serialDesc, 4, kc.l0_2.a, extremo);
                    mask |= 16;
                    break;
                case 5:
                    indicePozo = (Integer) input.v(serialDesc, 5, kc.l0_2.a, indicePozo);
                    mask |= 32;
                    break;
                case 6:
                    indiceGanador = (Integer) input.v(serialDesc, 6, kc.l0_2.a, indiceGanador);
                    mask |= 64;
                    break;
                case 7:
                    indiceEquipoGanador = (Integer) input.v(serialDesc, 7, kc.l0_2.a, indiceEquipoGanador);
                    mask |= 128;
                    break;
                case 8:
                    puntosGanados = (Integer) input.v(serialDesc, 8, kc.l0_2.a, puntosGanados);
                    mask |= 256;
                    break;
                case 9:
                    fueTranque = (Boolean) input.v(serialDesc, 9, kc.g_2.a, fueTranque);
                    mask |= 512;
                    break;
                case 10:
                    puntosEquipoTotales = (List) input.v(serialDesc, 10, cachedSerializers[10], puntosEquipoTotales);
                    mask |= 1024;
                    break;
                case 11:
                    partidaTerminada = (Boolean) input.v(serialDesc, 11, kc.g_2.a, partidaTerminada);
                    mask |= 2048;
                    break;
                case 12:
                    indiceQueEmpiezaSiguiente = (Integer) input.v(serialDesc, 12, kc.l0_2.a, indiceQueEmpiezaSiguiente);
                    mask |= 4096;
                    break;
                case 13:
                    fichasJugador0 = (List) input.v(serialDesc, 13, cachedSerializers[13], fichasJugador0);
                    mask |= 8192;
                    break;
                case 14:
                    fichasJugador1 = (List) input.v(serialDesc, 14, cachedSerializers[14], fichasJugador1);
                    mask |= 16384;
                    break;
                case 15:
                    fichasJugador2 = (List) input.v(serialDesc, 15, cachedSerializers[15], fichasJugador2);
                    mask |= 32768;
                    break;
                case 16:
                    fichasJugador3 = (List) input.v(serialDesc, 16, cachedSerializers[16], fichasJugador3);
                    mask |= 65536;
                    break;
                case 17:
                    pozo = (List) input.v(serialDesc, 17, cachedSerializers[17], pozo);
                    mask |= 131072;
                    break;
                case 18:
                    turnoInicial = (Integer) input.v(serialDesc, 18, kc.l0_2.a, turnoInicial);
                    mask |= 262144;
                    break;
                case 19:
                    jugadorIndice = (Integer) input.v(serialDesc, 19, kc.l0_2.a, jugadorIndice);
                    mask |= 524288;
                    break;
                case 20:
                    jugadorUsername = (String) input.v(serialDesc, 20, kc.q1_2.a, jugadorUsername);
                    mask |= 1048576;
                    break;
                case 21:
                    lobbyIndices = (List) input.v(serialDesc, 21, cachedSerializers[21], lobbyIndices);
                    mask |= 2097152;
                    break;
                case 22:
                    lobbyUsernames = (List) input.v(serialDesc, 22, cachedSerializers[22], lobbyUsernames);
                    mask |= 4194304;
                    break;
                case 23:
                    jugadoresEsperados = (Integer) input.v(serialDesc, 23, kc.l0_2.a, jugadoresEsperados);
                    mask |= 8388608;
                    break;
                case 24:
                    desconectadoIndice = (Integer) input.v(serialDesc, 24, kc.l0_2.a, desconectadoIndice);
                    mask |= 16777216;
                    break;
                case 25:
                    desconectadoUsername = (String) input.v(serialDesc, 25, kc.q1_2.a, desconectadoUsername);
                    mask |= 33554432;
                    break;
                case 26:
                    // esVoluntaria is read with m without passing the previous value, unlike the
                    // other cases.
                    esVoluntaria = input.m(serialDesc, 26);
                    mask |= 67108864;
                    break;
                case 27:
                    numeroMano = (Integer) input.v(serialDesc, 27, kc.l0_2.a, numeroMano);
                    mask |= 134217728;
                    break;
                case 28:
                    chatId = (String) input.v(serialDesc, 28, kc.q1_2.a, chatId);
                    mask |= 268435456;
                    break;
                case 29:
                    chatUsername = (String) input.v(serialDesc, 29, kc.q1_2.a, chatUsername);
                    mask |= 536870912;
                    break;
                case 30:
                    chatTexto = (String) input.v(serialDesc, 30, kc.q1_2.a, chatTexto);
                    mask |= 1073741824;
                    break;
                case 31:
                    chatTimestamp = (Long) input.v(serialDesc, 31, kc.q0_2.a, chatTimestamp);
                    // Bit 31 as an int is Integer.MIN_VALUE, so any mask with chatTimestamp
                    // present is negative: tipo plus chatTimestamp gives 1 | Integer.MIN_VALUE =
                    // -2147483647.
                    mask |= Integer.MIN_VALUE;
                    break;
                default:
                    // Any index outside -1 to 31 throws gc.m_2 carrying that index, leaving the
                    // loop without reaching the closing call.
                    throw new gc.m_2(index);
            }
        }

        // Called once after the loop ends on -1, before the result is built.
        input.c(serialDesc);
        // Arguments follow index order after the mask; with only tipo and fichaId read, mask is 3
        // and the other 30 values are null, with esVoluntaria false.
        return new MensajeJuego(
            mask, tipo, fichaId, arriba, abajo, extremo, indicePozo, indiceGanador, indiceEquipoGanador,
            puntosGanados, fueTranque, puntosEquipoTotales, partidaTerminada, indiceQueEmpiezaSiguiente,
            fichasJugador0, fichasJugador1, fichasJugador2, fichasJugador3, pozo, turnoInicial, jugadorIndice,
            jugadorUsername, lobbyIndices, lobbyUsernames, jugadoresEsperados, desconectadoIndice,
            desconectadoUsername, esVoluntaria, numeroMano, chatId, chatUsername, chatTexto, chatTimestamp
        );
    }

    @Override
    public final gc.a_2[] c() {
        // Builds a new 32-entry array on each call, in index order.
        gc.a_2[] cachedSerializers = MensajeJuego.serializers;
        // Every entry but index 0 (tipo) and index 26 (esVoluntaria) is wrapped by u8.a_2.h0;
        // those two are also the only properties b writes without m.
        return new gc.a_2[]{
            cachedSerializers[0], 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.g_2.a), 
            u8.a_2.h0(cachedSerializers[10]), 
            u8.a_2.h0(kc.g_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(cachedSerializers[13]), 
            u8.a_2.h0(cachedSerializers[14]), 
            u8.a_2.h0(cachedSerializers[15]), 
            u8.a_2.h0(cachedSerializers[16]), 
            u8.a_2.h0(cachedSerializers[17]), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.q1_2.a), 
            u8.a_2.h0(cachedSerializers[21]), 
            u8.a_2.h0(cachedSerializers[22]), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.q1_2.a), 
            kc.g_2.a, 
            u8.a_2.h0(kc.l0_2.a), 
            u8.a_2.h0(kc.q1_2.a), 
            u8.a_2.h0(kc.q1_2.a), 
            u8.a_2.h0(kc.q1_2.a), 
            u8.a_2.h0(kc.q0_2.a)
        };
    }
}
