/*
 * Converts InicioCruceRow values to and from kotlinx.serialization formats as eight optional
 * elements: exito, mensaje, and six nullable ones from sala_id to variante. The static descriptor
 * fixes indices 0 to 7, and the childSerializers array, the decode switch, the mask bits and the
 * element numbers in serialize all follow that order. Decoding accepts any subset of elements in
 * any order and sets one mask bit per element found. Encoding drops every element that holds its
 * default unless the format requests defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class InicioCruceRowSerializer implements GeneratedSerializer {
    public static final InicioCruceRowSerializer INSTANCE = new InicioCruceRowSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * Array positions are element indices. Only exito and mensaje use unwrapped serializers, which
     * matches the non-null decode calls used for indices 0 and 1.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, RoomUtils.wrapIfNeeded(stringSerializer), RoomUtils.wrapIfNeeded(stringSerializer), RoomUtils.wrapIfNeeded(stringSerializer), RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE), RoomUtils.wrapIfNeeded(IntSerializer.INSTANCE), RoomUtils.wrapIfNeeded(stringSerializer)};
    }

    /**
     * Each case sets bit 1 << index, so 1 is exito, 2 is mensaje, 4 is sala_id, and so on up to
     * 128 for variante. For example, input with exito, sala_id and variante gives seen = 1 + 4 +
     * 128 = 133. Fields that never arrive keep their initial false or null, and the mask goes to
     * the constructor alongside them.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String salaId = null;
        boolean exito = false;
        Integer puntosParaGanar = null;
        Integer miIndice = null;
        String hostId = null;
        String codigo = null;
        String variante = null;
        int seen = 0;
        String mensaje = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the library's end-of-structure marker and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    exito = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    mensaje = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    salaId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, salaId);
                    seen |= 4;
                    break;
                case 3:
                    hostId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hostId);
                    seen |= 8;
                    break;
                case 4:
                    codigo = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, codigo);
                    seen |= 16;
                    break;
                case 5:
                    miIndice = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, miIndice);
                    seen |= 32;
                    break;
                case 6:
                    puntosParaGanar = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, puntosParaGanar);
                    seen |= 64;
                    break;
                case 7:
                    variante = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, variante);
                    seen |= 128;
                    break;
                // Indices outside 0 to 7 stop decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // After the mask, the arguments follow element order from exito to variante.
        return new InicioCruceRow(seen, exito, mensaje, salaId, hostId, codigo, miIndice, puntosParaGanar, variante);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each element is written only when it differs from its default (false for exito, the empty
     * string for mensaje, null for the rest) or when shouldEncodeElementDefault returns true. For
     * example, a row with exito false, a non-empty mensaje and every other field null writes only
     * mensaje.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        InicioCruceRow inicioCruceRow = (InicioCruceRow) obj;
        Intrinsics.checkNotNullParameter(inicioCruceRow, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean exito = inicioCruceRow.exito;
        String mensaje = inicioCruceRow.mensaje;
        String salaId = inicioCruceRow.salaId;
        String hostId = inicioCruceRow.hostId;
        String codigo = inicioCruceRow.codigo;
        Integer miIndice = inicioCruceRow.miIndice;
        Integer puntosParaGanar = inicioCruceRow.puntosParaGanar;
        String variante = inicioCruceRow.variante;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || exito) {
            beginStructure.encodeBooleanElement(serialDescriptor, 0, exito);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(mensaje, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, mensaje);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || salaId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, salaId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || hostId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hostId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || codigo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, codigo);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || miIndice != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, miIndice);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || puntosParaGanar != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, puntosParaGanar);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || variante != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, variante);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Every element is registered as optional (true), so no key is mandatory on input. The
        // registration order defines indices 0 to 7.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorTorneos.InicioCruceRow", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("exito", true);
        pluginGeneratedSerialDescriptor.addElement("mensaje", true);
        pluginGeneratedSerialDescriptor.addElement("sala_id", true);
        pluginGeneratedSerialDescriptor.addElement("host_id", true);
        pluginGeneratedSerialDescriptor.addElement("codigo", true);
        pluginGeneratedSerialDescriptor.addElement("mi_indice", true);
        pluginGeneratedSerialDescriptor.addElement("puntos_para_ganar", true);
        pluginGeneratedSerialDescriptor.addElement("variante", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
