/*
 * Converts SalaInsert to and from a ten-element structure, from codigo at index 0 to apuesta at
 * index 9, using a descriptor built once in the static block. Seven elements are declared required
 * and three optional: puntos_para_ganar, variante and es_privada. Decoding collects values and one
 * bit per element seen, then passes both to the SalaInsert constructor. Encoding writes the
 * required elements in index order and the three optional ones only under the condition noted at
 * their block.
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

public final class SalaInsertSerializer implements GeneratedSerializer {
    public static final SalaInsertSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SalaInsertSerializer salaInsertSerializer = new SalaInsertSerializer();
        INSTANCE = salaInsertSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.SalaInsert", salaInsertSerializer, 10);
        // The argument false marks an element required; only indices 6, 7 and 8 are declared
        // optional.
        pluginGeneratedSerialDescriptor.addElement("codigo", false);
        pluginGeneratedSerialDescriptor.addElement("creador_id", false);
        pluginGeneratedSerialDescriptor.addElement("num_jugadores", false);
        pluginGeneratedSerialDescriptor.addElement("es_individual", false);
        pluginGeneratedSerialDescriptor.addElement("usa_pozo", false);
        pluginGeneratedSerialDescriptor.addElement("estado", false);
        pluginGeneratedSerialDescriptor.addElement("puntos_para_ganar", true);
        pluginGeneratedSerialDescriptor.addElement("variante", true);
        pluginGeneratedSerialDescriptor.addElement("es_privada", true);
        pluginGeneratedSerialDescriptor.addElement("apuesta", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per index in descriptor order, with the shared StringSerializer filling
        // indices 0, 1, 5 and 7.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each decoded index n sets bit n, so a complete input ends with mask 1023 and input
        // missing only codigo leaves 1022.
        int mask = 0;
        // Unread elements keep 0, false or null; the mask, not these values, records whether an
        // element arrived.
        int numJugadores = 0;
        boolean esIndividual = false;
        boolean usaPozo = false;
        int puntosParaGanar = 0;
        boolean esPrivada = false;
        int apuesta = 0;
        String codigo = null;
        String creadorId = null;
        String estado = null;
        String variante = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // decodeStringElement returns a non-null string, so codigo is still null after
                    // the loop only when index 0 never arrived.
                    codigo = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    creadorId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    numJugadores = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    esIndividual = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    usaPozo = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    estado = beginStructure.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    puntosParaGanar = beginStructure.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    variante = beginStructure.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    esPrivada = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    apuesta = beginStructure.decodeIntElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                // An index outside -1 to 9 ends decoding with an exception built from that index.
                default:
                    throw new eg.r_2(decodeElementIndex);
            }
        }
        // The structure is closed after the decoder reports -1 and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new SalaInsert(mask, codigo, creadorId, numJugadores, esIndividual, usaPozo, estado, puntosParaGanar, variante, esPrivada, apuesta);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SalaInsert salaInsert = (SalaInsert) obj;
        // Null input is rejected before encoder.beginStructure is called, so no partial output is
        // opened.
        Intrinsics.checkNotNullParameter(salaInsert, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The six required elements at indices 0-5 are written with no condition, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, salaInsert.codigo);
        beginStructure.encodeStringElement(serialDescriptor, 1, salaInsert.creadorId);
        beginStructure.C(2, salaInsert.numJugadores, serialDescriptor);
        beginStructure.encodeBooleanElement(serialDescriptor, 3, salaInsert.esIndividual);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, salaInsert.usaPozo);
        beginStructure.encodeStringElement(serialDescriptor, 5, salaInsert.estado);
        // Optional properties are written only when they differ from their default, unless the format wants defaults.
        if (beginStructure.B(serialDescriptor) || salaInsert.puntosParaGanar != 100) {
            // Example: a puntosParaGanar of 150 differs from 100 and is written at index 6; a
            // value of 100 is written only when the first check holds.
            beginStructure.C(6, salaInsert.puntosParaGanar, serialDescriptor);
        }
        // The comparison uses Intrinsics.areEqual, so any variante that is not exactly the string
        // DOBLE_SEIS, a different letter case included, is written.
        if (beginStructure.B(serialDescriptor) || !Intrinsics.areEqual(salaInsert.variante, "DOBLE_SEIS")) {
            beginStructure.encodeStringElement(serialDescriptor, 7, salaInsert.variante);
        }
        // esPrivada is written when true, and false counts as its default.
        if (beginStructure.B(serialDescriptor) || salaInsert.esPrivada) {
            beginStructure.encodeBooleanElement(serialDescriptor, 8, salaInsert.esPrivada);
        }
        // apuesta, declared required, is handled at index 9 with no condition, after the optional
        // block, which keeps index order.
        beginStructure.C(9, salaInsert.apuesta, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
