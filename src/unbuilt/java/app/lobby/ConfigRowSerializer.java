/*
 * Encodes and decodes ConfigRow with a three-element descriptor: a required clave plus optional
 * valor_texto and valor_numero. serialize always writes clave and writes each optional value only
 * under the stated condition. deserialize gathers whichever elements arrive, tracks them in a
 * bitmask and hands the bitmask and the values to ConfigRow's constructor.
 */
package app.lobby;

import gc.KSerializer;
import gc.UnknownFieldException;
import ic.SerialDescriptor;
import jc.CompositeDecoder;
import jc.CompositeEncoder;
import jc.Decoder;
import jc.Encoder;
import kc.GeneratedSerializer;
import kc.IntSerializer;
import kc.PluginGeneratedSerialDescriptor;
import kc.StringSerializer;
import s8.Intrinsics;

public final class ConfigRowSerializer implements GeneratedSerializer {
    public static final ConfigRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConfigRowSerializer configRowSerializer = new ConfigRowSerializer();
        INSTANCE = configRowSerializer;
        // Indices follow the addElement order: 0 is clave, 1 is valor_texto and 2 is valor_numero.
        // The true flag marks the last two as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.ConfigRow", configRowSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("clave", false);
        pluginGeneratedSerialDescriptor.addElement("valor_texto", true);
        pluginGeneratedSerialDescriptor.addElement("valor_numero", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConfigRow value = (ConfigRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String clave = value.clave;
        Integer valorNumero = value.valorNumero;
        String valorTexto = value.valorTexto;
        output.encodeStringElement(serialDesc, 0, clave);
        // optional elements are written when set or when defaults must be encoded
        if (output.p(serialDesc) || valorTexto != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, valorTexto);
        }
        // Example: clave "k", valorTexto null, valorNumero 5 and output.p returning false write
        // elements 0 and 2 and omit element 1.
        if (output.p(serialDesc) || valorNumero != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, valorNumero);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The index order matches the descriptor. The two optional elements use their serializers
        // passed through u8.a_2.h0.
        return new KSerializer[]{StringSerializer.INSTANCE, u8.a_2.h0(StringSerializer.INSTANCE), u8.a_2.h0(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String clave = null;
        boolean reading = true;
        int seen = 0;
        String valorTexto = null;
        Integer valorNumero = null;
        // Indices arrive until -1. An index above 2 throws UnknownFieldException, and a repeated
        // index overwrites the earlier value.
        while (reading) {
            int idx = input.decodeElementIndex(serialDesc);
            switch (idx) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clave = input.decodeStringElement(serialDesc, 0);
                    // Bits 1, 2 and 4 record clave, valorTexto and valorNumero, in that order.
                    seen |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed as the last argument; it is null the
                    // first time this element appears.
                    valorTexto = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, valorTexto);
                    seen |= 2;
                    break;
                case 2:
                    valorNumero = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, valorNumero);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(serialDesc);
        // Input with only clave and valor_numero gives seen = 1 | 4 = 5 and leaves valorTexto
        // null. ConfigRow receives seen first, then the values.
        return new ConfigRow(seen, clave, valorTexto, valorNumero);
    }
}
