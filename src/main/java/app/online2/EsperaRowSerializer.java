/*
 * Converts EsperaRow values to and from an eight-element structure whose element names, in index
 * order, are those added to the descriptor in the static block. Decoding reads elements in
 * whatever order the decoder reports them and records each one seen as a bit in a mask. It then
 * passes the mask with the collected values to EsperaRow's bitmask constructor. Encoding copies
 * every field first, then writes each element under the check on the encoder, so elements holding
 * their default can be left out. The single INSTANCE and its descriptor are created once in the
 * static initializer and shared by all calls.
 */
package app.online2;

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

public final class EsperaRowSerializer implements GeneratedSerializer {
    public static final EsperaRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order: indice as an int, username through a wrapped
        // string serializer, five booleans for es_host through hay_reparto, and sala_estado as a
        // plain string.
        return new KSerializer[]{IntSerializer.INSTANCE, p0.b_2.u(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Locals start at the values kept when an element is absent (0, null and false), and the
        // mask i records which elements were really read.
        int iDecodeIntElement = 0;
        String str = null;
        boolean zDecodeBooleanElement = false;
        boolean zDecodeBooleanElement2 = false;
        boolean zDecodeBooleanElement3 = false;
        boolean zDecodeBooleanElement4 = false;
        boolean zDecodeBooleanElement5 = false;
        String strDecodeStringElement = null;
        boolean z = true;
        int i = 0;
        // Loops until decodeElementIndex returns -1, the library's end marker. Each index sets its
        // own bit, so input holding only indice and listo yields mask 1 | 32 = 33. An index
        // outside 0..7 throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    iDecodeIntElement = beginStructure.decodeIntElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // username is the only nullable element, so it goes through the nullable
                    // decode call with the current value passed as the previous one.
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    zDecodeBooleanElement = beginStructure.decodeBooleanElement(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    zDecodeBooleanElement2 = beginStructure.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    zDecodeBooleanElement3 = beginStructure.decodeBooleanElement(descriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    zDecodeBooleanElement4 = beginStructure.decodeBooleanElement(descriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    zDecodeBooleanElement5 = beginStructure.decodeBooleanElement(descriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    strDecodeStringElement = beginStructure.decodeStringElement(descriptor, 7);
                    i |= 128;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure is called only after the loop has seen the end marker, so the whole
        // structure has been consumed.
        beginStructure.endStructure(descriptor);
        // Arguments are the mask followed by the values in descriptor index order, and must stay
        // aligned with that order.
        return new EsperaRow(i, iDecodeIntElement, str, zDecodeBooleanElement, zDecodeBooleanElement2, zDecodeBooleanElement3, zDecodeBooleanElement4, zDecodeBooleanElement5, strDecodeStringElement);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EsperaRow esperaRow = (EsperaRow) value;
        Intrinsics.checkNotNullParameter(esperaRow, "value");
        // Fields are copied to locals before beginStructure, and the elements are then written in
        // index order 0 to 7, matching the descriptor.
        String salaEstado = esperaRow.salaEstado;
        boolean hayReparto = esperaRow.hayReparto;
        boolean listo = esperaRow.listo;
        boolean presente = esperaRow.presente;
        boolean soyYo = esperaRow.soyYo;
        boolean esHost = esperaRow.esHost;
        String username = esperaRow.username;
        int indice = esperaRow.indice;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // each element is written only when defaults are encoded or it differs from its default
        if (beginStructure.B(descriptor) || indice != 0) {
            beginStructure.C(0, indice, descriptor);
        }
        if (beginStructure.B(descriptor) || username != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
        }
        if (beginStructure.B(descriptor) || esHost) {
            beginStructure.encodeBooleanElement(descriptor, 2, esHost);
        }
        if (beginStructure.B(descriptor) || soyYo) {
            beginStructure.encodeBooleanElement(descriptor, 3, soyYo);
        }
        if (beginStructure.B(descriptor) || presente) {
            beginStructure.encodeBooleanElement(descriptor, 4, presente);
        }
        if (beginStructure.B(descriptor) || listo) {
            beginStructure.encodeBooleanElement(descriptor, 5, listo);
        }
        if (beginStructure.B(descriptor) || hayReparto) {
            beginStructure.encodeBooleanElement(descriptor, 6, hayReparto);
        }
        if (beginStructure.B(descriptor) || !Intrinsics.areEqual(salaEstado, "")) {
            beginStructure.encodeStringElement(descriptor, 7, salaEstado);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        EsperaRowSerializer esperaRowSerializer = new EsperaRowSerializer();
        INSTANCE = esperaRowSerializer;
        // The element count 8 must match the eight addElement calls below. Each element is added
        // with true, marking it optional so decoding tolerates its absence.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorTorneos.EsperaRow", esperaRowSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("indice", true);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("es_host", true);
        pluginGeneratedSerialDescriptor.addElement("soy_yo", true);
        pluginGeneratedSerialDescriptor.addElement("presente", true);
        pluginGeneratedSerialDescriptor.addElement("listo", true);
        pluginGeneratedSerialDescriptor.addElement("hay_reparto", true);
        pluginGeneratedSerialDescriptor.addElement("sala_estado", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
