/*
 * Converts ConfigRow2 to and from a four-element structure whose elements, in index order, are
 * usa_pozo, variante, puntos_para_ganar and es_final. The descriptor is built once in the static
 * block and shared by every call. Decoding reads element indices until the decoder reports the
 * end, marks each index it sees as one bit of a mask, and hands that mask to the ConfigRow2
 * constructor with the values. Encoding reads the four properties and writes each one under its
 * own condition.
 */
package app.online2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.lobby2.RoomUtils;

public final class ConfigRowSerializer2 implements GeneratedSerializer {
    public static final ConfigRowSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConfigRowSerializer2 configRowSerializer = new ConfigRowSerializer2();
        INSTANCE = configRowSerializer;
        // The order of the addElement calls fixes indices 0-3, which childSerializers, deserialize
        // and serialize all rely on, so reordering them would mismatch elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorTorneos.ConfigRow", configRowSerializer, 4);
        // The second argument true marks the element optional, and all four elements are declared
        // that way.
        pluginGeneratedSerialDescriptor.addElement("usa_pozo", true);
        pluginGeneratedSerialDescriptor.addElement("variante", true);
        pluginGeneratedSerialDescriptor.addElement("puntos_para_ganar", true);
        pluginGeneratedSerialDescriptor.addElement("es_final", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element order: the booleans sit at 0 and 3, and the string and int at 1
        // and 2 are each passed through RoomUtils.wrapIfNeeded.
        return new KSerializer[]{BooleanSerializer.INSTANCE, RoomUtils.wrapIfNeeded(StringSerializer.INSTANCE), RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // These locals hold the values kept when an element is absent: false for both booleans and
        // null for variante and puntosParaGanar.
        boolean esFinal = false;
        boolean reading = true;
        boolean usaPozo = false;
        // Bit n is set once element n is read, so input holding only variante and es_final yields
        // 2 | 8 = 10.
        int mask = 0;
        Integer puntosParaGanar = null;
        String variante = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                usaPozo = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                mask |= 2;
                // The value read so far is passed back as the previous value, so a repeated
                // variante key is decoded with the earlier one at hand.
                variante = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, variante);
            } else if (decodeElementIndex == 2) {
                mask |= 4;
                puntosParaGanar = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, puntosParaGanar);
            } else if (decodeElementIndex != 3) {
                throw new eg.r_2(decodeElementIndex);
            } else {
                esFinal = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed along with the values, so ConfigRow2 receives which elements arrived
        // and not just their values.
        return new ConfigRow2(mask, usaPozo, variante, puntosParaGanar, esFinal);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConfigRow2 configRow = (ConfigRow2) obj;
        Intrinsics.checkNotNullParameter(configRow, "value");
        boolean esFinal = configRow.esFinal;
        Integer puntosParaGanar = configRow.puntosParaGanar;
        String variante = configRow.variante;
        boolean usaPozo = configRow.usaPozo;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Every property is optional and written only when it differs from its default, unless the format wants defaults.
        if (beginStructure.B(serialDescriptor) || usaPozo) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, usaPozo);
        }
        // A null variante or puntosParaGanar counts as its default and is skipped; a non-null
        // value goes through the nullable path with StringSerializer or IntSerializer.
        if (beginStructure.B(serialDescriptor) || variante != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, variante);
        }
        if (beginStructure.B(serialDescriptor) || puntosParaGanar != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, puntosParaGanar);
        }
        // usaPozo and esFinal treat false as the default, so a row with both false and both
        // nullables null can produce a structure with no elements.
        if (beginStructure.B(serialDescriptor) || esFinal) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, esFinal);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
