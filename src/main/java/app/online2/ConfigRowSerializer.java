/*
 * Converts ConfigRow values to and from kotlinx.serialization formats as three elements: a
 * required string "clave" and two optional nullable values, "valor_texto" and "valor_numero". The
 * static descriptor fixes element indices 0 to 2, and childSerializers, deserialize and serialize
 * all depend on those indices, so reordering the addElement calls changes what every index means.
 * Decoding accepts the fields in any order and records which ones arrived in a bit mask passed to
 * the ConfigRow constructor. Encoding leaves out null optional values unless the format asks for
 * defaults.
 */
package app.online2;

import app.lobby2.RoomUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConfigRowSerializer implements GeneratedSerializer {
    public static final ConfigRowSerializer INSTANCE = new ConfigRowSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * The array order must match the element indices. Index 0 uses the plain string serializer,
     * while indices 1 and 2 go through RoomUtils.wrapIfNeeded.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, RoomUtils.wrapIfNeeded(stringSerializer), RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE)};
    }

    /**
     * Reads elements until decodeElementIndex returns -1, the library's end marker. Each branch
     * assigns all three new* temporaries, so fields not decoded in that pass carry over unchanged.
     * Bits 1, 2 and 4 mark clave, valor_texto and valor_numero; for example, input holding only
     * clave and valor_numero gives seen = 1 + 4 = 5.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String newValorTexto;
        String newClave;
        Integer newValorNumero;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String clave = null;
        Integer valorNumero = null;
        String valorTexto = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                newValorNumero = valorNumero;
                newValorTexto = valorTexto;
                reading = false;
                newClave = clave;
            } else if (decodeElementIndex == 0) {
                newValorNumero = valorNumero;
                newValorTexto = valorTexto;
                newClave = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                newValorNumero = valorNumero;
                newValorTexto = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, valorTexto);
                seen |= 2;
                newClave = clave;
            } else {
                if (decodeElementIndex != 2) {
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                newValorTexto = valorTexto;
                newClave = clave;
                newValorNumero = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, valorNumero);
                seen |= 4;
            }
            valorNumero = newValorNumero;
            clave = newClave;
            valorTexto = newValorTexto;
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask, valorNumero, clave, valorTexto, which is not the element
        // order. Keep this argument order when fields change.
        return new ConfigRow(seen, valorNumero, clave, valorTexto);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * clave is always written. Each optional value is written only when it is non-null or when
     * shouldEncodeElementDefault asks for defaults, so a null valor_texto is normally left out of
     * the output.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ConfigRow configRow = (ConfigRow) obj;
        Intrinsics.checkNotNullParameter(configRow, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String clave = configRow.clave;
        Integer valorNumero = configRow.valorNumero;
        String valorTexto = configRow.valorTexto;
        beginStructure.encodeStringElement(serialDescriptor, 0, clave);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || valorTexto != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, valorTexto);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || valorNumero != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, valorNumero);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Formats see the serial name and these element keys, and the snake_case keys differ from
        // the Java field names. The boolean marks each element as optional, so only clave is
        // required on input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.ConfigRow", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("clave", false);
        pluginGeneratedSerialDescriptor.addElement("valor_texto", true);
        pluginGeneratedSerialDescriptor.addElement("valor_numero", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
