/*
 * Converts GameMessage objects to and from a kotlinx.serialization format through a 36-element
 * descriptor that the static block builds once. deserialize reads elements in whatever order the
 * decoder yields them and records each one it sees in two bit masks. It then passes the masks and
 * the values to the GameMessage constructor. serialize always writes tipo and writes each other
 * element only under the condition noted at its check. Element indices, descriptor entries,
 * childSerializers entries and switch cases must stay aligned, because each side refers to
 * elements only by number.
 */
package app.online2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MensajeJuegoSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block before the descriptor that is
     * registered with it. MensajeJuegoCompanion returns it.
     */
    public static final MensajeJuegoSerializer instance;
    /**
     * Built once in the static block. getDescriptor returns this same object on every call, and
     * both deserialize and serialize obtain it through getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns one serializer per element in descriptor index order, so entry n serves element n.
     * Elements 0, 14, 17 to 21, 26 and 27 reuse the entry at the same index of
     * GameMessage.$childSerializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer tipoSerializer = GameMessage.$childSerializers[0];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Elements 4 to 12 each get their own p0.b_2.u wrapper around the int serializer. Only
        // elements 2 and 3 use the bare int serializer.
        KSerializer nullable2 = p0.b_2.u(intSerializer);
        KSerializer nullable3 = p0.b_2.u(intSerializer);
        KSerializer nullable4 = p0.b_2.u(intSerializer);
        KSerializer nullable5 = p0.b_2.u(intSerializer);
        KSerializer nullable6 = p0.b_2.u(intSerializer);
        KSerializer nullable7 = p0.b_2.u(intSerializer);
        KSerializer nullable8 = p0.b_2.u(intSerializer);
        KSerializer nullable9 = p0.b_2.u(intSerializer);
        KSerializer nullable10 = p0.b_2.u(intSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Bare serializers sit only at indices 0 to 3 and 31 (tipo, idEvento, numeroMano, ply,
        // esVoluntaria). These are exactly the elements that deserialize reads without
        // decodeNullableSerializableElement.
        return new KSerializer[]{tipoSerializer, stringSerializer, intSerializer, intSerializer, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, nullable10, p0.b_2.u(booleanSerializer), p0.b_2.u(GameMessage.$childSerializers[14]), p0.b_2.u(booleanSerializer), p0.b_2.u(intSerializer), p0.b_2.u(GameMessage.$childSerializers[17]), p0.b_2.u(GameMessage.$childSerializers[18]), p0.b_2.u(GameMessage.$childSerializers[19]), p0.b_2.u(GameMessage.$childSerializers[20]), p0.b_2.u(GameMessage.$childSerializers[21]), p0.b_2.u(intSerializer), p0.b_2.u(intSerializer), p0.b_2.u(stringSerializer), p0.b_2.u(stringSerializer), p0.b_2.u(GameMessage.$childSerializers[26]), p0.b_2.u(GameMessage.$childSerializers[27]), p0.b_2.u(intSerializer), p0.b_2.u(intSerializer), p0.b_2.u(stringSerializer), booleanSerializer, p0.b_2.u(stringSerializer), p0.b_2.u(stringSerializer), p0.b_2.u(stringSerializer), p0.b_2.u(LongSerializer.INSTANCE)};
    }

    static {
        MensajeJuegoSerializer mensajeJuegoSerializer = new MensajeJuegoSerializer();
        instance = mensajeJuegoSerializer;
        // 36 is the element count. It must equal the number of addElement calls below and the
        // length of the array that childSerializers returns.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.MensajeJuego", mensajeJuegoSerializer, 36);
        // The second argument of addElement marks an element as optional. tipo is the only element
        // given false, so it is the only required one.
        pluginGeneratedSerialDescriptor.addElement("tipo", false);
        pluginGeneratedSerialDescriptor.addElement("idEvento", true);
        pluginGeneratedSerialDescriptor.addElement("numeroMano", true);
        pluginGeneratedSerialDescriptor.addElement("ply", true);
        pluginGeneratedSerialDescriptor.addElement("autorIdx", true);
        pluginGeneratedSerialDescriptor.addElement("fichaId", true);
        pluginGeneratedSerialDescriptor.addElement("arriba", true);
        pluginGeneratedSerialDescriptor.addElement("abajo", true);
        pluginGeneratedSerialDescriptor.addElement("extremo", true);
        pluginGeneratedSerialDescriptor.addElement("indicePozo", true);
        pluginGeneratedSerialDescriptor.addElement("indiceGanador", true);
        pluginGeneratedSerialDescriptor.addElement("indiceEquipoGanador", true);
        pluginGeneratedSerialDescriptor.addElement("puntosGanados", true);
        pluginGeneratedSerialDescriptor.addElement("fueTranque", true);
        pluginGeneratedSerialDescriptor.addElement("puntosEquipoTotales", true);
        pluginGeneratedSerialDescriptor.addElement("partidaTerminada", true);
        pluginGeneratedSerialDescriptor.addElement("indiceQueEmpiezaSiguiente", true);
        pluginGeneratedSerialDescriptor.addElement("fichasJugador0", true);
        pluginGeneratedSerialDescriptor.addElement("fichasJugador1", true);
        pluginGeneratedSerialDescriptor.addElement("fichasJugador2", true);
        pluginGeneratedSerialDescriptor.addElement("fichasJugador3", true);
        pluginGeneratedSerialDescriptor.addElement("pozo", true);
        pluginGeneratedSerialDescriptor.addElement("turnoInicial", true);
        pluginGeneratedSerialDescriptor.addElement("jugadorIndice", true);
        pluginGeneratedSerialDescriptor.addElement("jugadorUsername", true);
        pluginGeneratedSerialDescriptor.addElement("jugadorUsuarioId", true);
        pluginGeneratedSerialDescriptor.addElement("lobbyIndices", true);
        pluginGeneratedSerialDescriptor.addElement("lobbyUsernames", true);
        pluginGeneratedSerialDescriptor.addElement("jugadoresEsperados", true);
        pluginGeneratedSerialDescriptor.addElement("desconectadoIndice", true);
        pluginGeneratedSerialDescriptor.addElement("desconectadoUsername", true);
        pluginGeneratedSerialDescriptor.addElement("esVoluntaria", true);
        pluginGeneratedSerialDescriptor.addElement("chatId", true);
        pluginGeneratedSerialDescriptor.addElement("chatUsername", true);
        pluginGeneratedSerialDescriptor.addElement("chatTexto", true);
        // This is index 35, the last element. The order of these calls fixes every index, so
        // inserting an element in the middle would shift every later index in deserialize,
        // serialize and childSerializers.
        pluginGeneratedSerialDescriptor.addElement("chatTimestamp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Asks the decoder for the next element index until it returns -1. Elements may therefore
     * arrive in any order, and absent ones keep the local defaults set below.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // This is the same array childSerializers draws from, so reading elements 0, 14, 17 to 21,
        // 26 and 27 uses the serializers reported for those indices.
        KSerializer[] kSerializerArr = GameMessage.$childSerializers;
        // i holds the presence bits of elements 0..31, i2 those of elements 32..35
        int i = 0;
        int i2 = 0;
        // i3 and i4 hold numeroMano and ply. They start at 0 and stay 0 when their elements are
        // absent, and bits 4 and 8 of i then stay clear.
        int i3 = 0;
        int i4 = 0;
        // Every nullable element starts as null, so an absent element and one decoded as an
        // explicit null both end as null. Only the mask bit tells the two apart.
        GameEventType gameEventType = null;
        String str = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        Integer num7 = null;
        Integer num8 = null;
        Integer num9 = null;
        Boolean bool = null;
        List list = null;
        Boolean bool2 = null;
        Integer num12 = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        List list6 = null;
        Integer num13 = null;
        Integer num14 = null;
        String str2 = null;
        String str3 = null;
        List list7 = null;
        List list8 = null;
        Integer num15 = null;
        Integer num16 = null;
        String str4 = null;
        // z keeps the loop running until the decoder signals the end. z2 holds esVoluntaria and
        // starts false.
        boolean z = true;
        boolean z2 = false;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Long l = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal and the only normal way out of the
                // loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each case stores its value and sets bit n of i for element n. For example,
                    // element 0 sets 1, element 4 sets 16 and element 13 sets 8192, which is 2 to
                    // the 13th.
                    gameEventType = (GameEventType) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], gameEventType);
                    i |= 1;
                    break;
                case 1:
                    // The primitive and string cases overwrite their variable. If an index
                    // repeats, the later value wins, and the bit, already set, stays set.
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    i3 = beginStructure.decodeIntElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    i4 = beginStructure.decodeIntElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num);
                    i |= 16;
                    break;
                case 5:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, num2);
                    i |= 32;
                    break;
                case 6:
                    num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num3);
                    i |= 64;
                    break;
                case 7:
                    num4 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, num4);
                    i |= 128;
                    break;
                case 8:
                    num5 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, num5);
                    i |= 256;
                    break;
                case 9:
                    num6 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, num6);
                    i |= 512;
                    break;
                case 10:
                    num7 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, num7);
                    i |= 1024;
                    break;
                case 11:
                    num8 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, num8);
                    i |= 2048;
                    break;
                case 12:
                    num9 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, num9);
                    i |= 4096;
                    break;
                case 13:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, bool);
                    i |= 8192;
                    break;
                case 14:
                    // Lists are read with the GameMessage.$childSerializers entry at the same
                    // index, and the current value of list is passed in as the previous value.
                    list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 14, kSerializerArr[14], list);
                    i |= 16384;
                    break;
                case 15:
                    bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 15, BooleanSerializer.INSTANCE, bool2);
                    i |= 32768;
                    break;
                case 16:
                    num12 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, num12);
                    i |= 65536;
                    break;
                case 17:
                    list2 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 17, kSerializerArr[17], list2);
                    i |= 131072;
                    break;
                case 18:
                    list3 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 18, kSerializerArr[18], list3);
                    i |= 262144;
                    break;
                case 19:
                    list4 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 19, kSerializerArr[19], list4);
                    i |= 524288;
                    break;
                case 20:
                    list5 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 20, kSerializerArr[20], list5);
                    i |= 1048576;
                    break;
                case 21:
                    list6 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 21, kSerializerArr[21], list6);
                    i |= 2097152;
                    break;
                case 22:
                    num13 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, num13);
                    i |= 4194304;
                    break;
                case 23:
                    num14 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, num14);
                    i |= 8388608;
                    break;
                case 24:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, str2);
                    i |= 16777216;
                    break;
                case 25:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, str3);
                    i |= 33554432;
                    break;
                case 26:
                    list7 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 26, kSerializerArr[26], list7);
                    i |= 67108864;
                    break;
                case 27:
                    list8 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 27, kSerializerArr[27], list8);
                    i |= 134217728;
                    break;
                case 28:
                    num15 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 28, IntSerializer.INSTANCE, num15);
                    i |= 268435456;
                    break;
                case 29:
                    num16 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 29, IntSerializer.INSTANCE, num16);
                    i |= 536870912;
                    break;
                case 30:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 30, StringSerializer.INSTANCE, str4);
                    i |= 1073741824;
                    break;
                case 31:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 31);
                    // Element 31 is the last one that fits in i. Integer.MIN_VALUE is the sign
                    // bit, 2 to the 31st, so i turns negative whenever esVoluntaria was present.
                    i |= Integer.MIN_VALUE;
                    break;
                case 32:
                    // From element 32 on, the bits move to i2 and are numbered from zero again:
                    // element 32 sets 1, 33 sets 2, 34 sets 4 and 35 sets 8.
                    str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, str5);
                    i2 |= 1;
                    break;
                case 33:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 33, StringSerializer.INSTANCE, str6);
                    i2 |= 2;
                    break;
                case 34:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, str7);
                    i2 |= 4;
                    break;
                case 35:
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 35, LongSerializer.INSTANCE, l);
                    i2 |= 8;
                    break;
                default:
                    // Any index outside -1 to 35 aborts decoding by throwing eg.r_2 with that
                    // index, and endStructure is then not called.
                    throw new eg.r_2(decodeElementIndex);
            }
        }
        // endStructure runs only after the decoder has returned -1.
        beginStructure.endStructure(descriptor2);
        // This method checks no required element itself. It passes both masks first and then all
        // 36 values in element order, with absent ones left at their local defaults of null, 0 or
        // false.
        return new GameMessage(i, i2, gameEventType, str, i3, i4, num, num2, num3, num4, num5, num6, num7, num8, num9, bool, list, bool2, num12, list2, list3, list4, list5, list6, num13, num14, str2, str3, list7, list8, num15, num16, str4, z2, str5, str6, str7, l);
    }

    /**
     * Writes the elements in ascending index order between beginStructure and endStructure, taking
     * names and indices from the shared descriptor.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value of another type fails here with ClassCastException before anything is written. A
        // null passes the cast and is then rejected by checkNotNullParameter.
        GameMessage self = (GameMessage) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = GameMessage.$childSerializers;
        // tipo is required, so it is written first and unconditionally.
        beginStructure.encodeSerializableElement(descriptor2, 0, kSerializerArr[0], self.tipo);
        // optional elements are written only when they differ from their defaults, unless the format asks for defaults
        if (beginStructure.B(descriptor2) || !Intrinsics.areEqual(self.idEvento, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, self.idEvento);
        }
        // numeroMano's default is 1, not 0. A message on hand 1 omits the element, while hand 2
        // writes it.
        if (beginStructure.B(descriptor2) || self.numeroMano != 1) {
            beginStructure.C(2, self.numeroMano, descriptor2);
        }
        // ply is compared against 0, so ply 0 is left out and any other value is written.
        if (beginStructure.B(descriptor2) || self.ply != 0) {
            beginStructure.C(3, self.ply, descriptor2);
        }
        // From here on, each nullable element is skipped when null, and the reader then sees it as
        // absent and decodes null. A null is written explicitly only when the encoder check
        // passes.
        if (beginStructure.B(descriptor2) || self.autorIdx != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, self.autorIdx);
        }
        if (beginStructure.B(descriptor2) || self.fichaId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, self.fichaId);
        }
        if (beginStructure.B(descriptor2) || self.arriba != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, self.arriba);
        }
        if (beginStructure.B(descriptor2) || self.abajo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, self.abajo);
        }
        if (beginStructure.B(descriptor2) || self.extremo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, self.extremo);
        }
        if (beginStructure.B(descriptor2) || self.indicePozo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, self.indicePozo);
        }
        if (beginStructure.B(descriptor2) || self.indiceGanador != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, self.indiceGanador);
        }
        if (beginStructure.B(descriptor2) || self.indiceEquipoGanador != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, self.indiceEquipoGanador);
        }
        if (beginStructure.B(descriptor2) || self.puntosGanados != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, self.puntosGanados);
        }
        if (beginStructure.B(descriptor2) || self.fueTranque != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, BooleanSerializer.INSTANCE, self.fueTranque);
        }
        if (beginStructure.B(descriptor2) || self.puntosEquipoTotales != null) {
            // The list elements 14, 17 to 21, 26 and 27 are written with the same
            // GameMessage.$childSerializers entries that deserialize reads them with, so both
            // directions stay symmetric.
            beginStructure.encodeNullableSerializableElement(descriptor2, 14, kSerializerArr[14], self.puntosEquipoTotales);
        }
        if (beginStructure.B(descriptor2) || self.partidaTerminada != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 15, BooleanSerializer.INSTANCE, self.partidaTerminada);
        }
        if (beginStructure.B(descriptor2) || self.indiceQueEmpiezaSiguiente != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, self.indiceQueEmpiezaSiguiente);
        }
        if (beginStructure.B(descriptor2) || self.fichasJugador0 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 17, kSerializerArr[17], self.fichasJugador0);
        }
        if (beginStructure.B(descriptor2) || self.fichasJugador1 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 18, kSerializerArr[18], self.fichasJugador1);
        }
        if (beginStructure.B(descriptor2) || self.fichasJugador2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 19, kSerializerArr[19], self.fichasJugador2);
        }
        if (beginStructure.B(descriptor2) || self.fichasJugador3 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 20, kSerializerArr[20], self.fichasJugador3);
        }
        if (beginStructure.B(descriptor2) || self.pozo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 21, kSerializerArr[21], self.pozo);
        }
        if (beginStructure.B(descriptor2) || self.turnoInicial != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, self.turnoInicial);
        }
        if (beginStructure.B(descriptor2) || self.jugadorIndice != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, self.jugadorIndice);
        }
        if (beginStructure.B(descriptor2) || self.jugadorUsername != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, self.jugadorUsername);
        }
        if (beginStructure.B(descriptor2) || self.jugadorUsuarioId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, self.jugadorUsuarioId);
        }
        if (beginStructure.B(descriptor2) || self.lobbyIndices != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 26, kSerializerArr[26], self.lobbyIndices);
        }
        if (beginStructure.B(descriptor2) || self.lobbyUsernames != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 27, kSerializerArr[27], self.lobbyUsernames);
        }
        if (beginStructure.B(descriptor2) || self.jugadoresEsperados != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 28, IntSerializer.INSTANCE, self.jugadoresEsperados);
        }
        if (beginStructure.B(descriptor2) || self.desconectadoIndice != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 29, IntSerializer.INSTANCE, self.desconectadoIndice);
        }
        if (beginStructure.B(descriptor2) || self.desconectadoUsername != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 30, StringSerializer.INSTANCE, self.desconectadoUsername);
        }
        // esVoluntaria is a plain boolean, so it is written when true and left out when false
        // unless the check passes. An omitted value reads back as false.
        if (beginStructure.B(descriptor2) || self.esVoluntaria) {
            beginStructure.encodeBooleanElement(descriptor2, 31, self.esVoluntaria);
        }
        // deserialize tracks indices from 32 on in its second mask, but writing follows the same
        // rule as the lower indices.
        if (beginStructure.B(descriptor2) || self.chatId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 32, StringSerializer.INSTANCE, self.chatId);
        }
        if (beginStructure.B(descriptor2) || self.chatUsername != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 33, StringSerializer.INSTANCE, self.chatUsername);
        }
        if (beginStructure.B(descriptor2) || self.chatTexto != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 34, StringSerializer.INSTANCE, self.chatTexto);
        }
        if (beginStructure.B(descriptor2) || self.chatTimestamp != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 35, LongSerializer.INSTANCE, self.chatTimestamp);
        }
        // Closes the structure after element 35. Every element must be emitted before this call,
        // in ascending index order.
        beginStructure.endStructure(descriptor2);
    }
}
