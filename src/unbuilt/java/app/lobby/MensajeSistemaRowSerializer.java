/*
 * Writes and reads MensajeSistemaRow as four elements: a long id, the strings titulo and mensaje,
 * and an optional int prioridad. serialize always writes the first three and leaves out prioridad
 * when it is 0, unless the format asks for defaults. deserialize collects elements in any order
 * the decoder yields them, tracks which ones arrived in a bitmask, and passes that mask with the
 * values to the MensajeSistemaRow decoding constructor.
 */
package app.lobby;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MensajeSistemaRowSerializer implements GeneratedSerializer {
    public static final MensajeSistemaRowSerializer INSTANCE = new MensajeSistemaRowSerializer();
    private static final SerialDescriptor descriptor;

    public MensajeSistemaRowSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MensajeSistemaRow value = (MensajeSistemaRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // id is written as a long, so index 0 must also be read with decodeLongElement, as
        // deserialize does.
        output.encodeLongElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.titulo);
        output.encodeStringElement(descriptor, 2, value.mensaje);
        // The optional priority is written only when defaults are encoded or it is not 0
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.prioridad != 0) {
            output.encodeIntElement(descriptor, 3, value.prioridad);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One child serializer per element index: long, string, string, int.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MensajeSistemaRowSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = 0;
        boolean unknownItems_ = true;
        // Locals start at 0 or null; an absent titulo or mensaje reaches the constructor as null
        // with its bit clear in index.
        long id = 0;
        String titulo = null;
        String mensaje = null;
        int prioridad = 0;
        while (true) {

            if (unknownItems_) {

                int i = input.decodeElementIndex(descriptor);
                // -1 signals the end of the structure; the loop then runs once more to close it
                // and return.
                if (i == -1) {
                    unknownItems_ = false;
                } else if (i == 0) {
                    id = input.decodeLongElement(descriptor, 0);
                    index |= 1;
                } else if (i == 1) {
                    titulo = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                } else if (i == 2) {
                    mensaje = input.decodeStringElement(descriptor, 2);
                    index |= 4;
                } else if (i != 3) {
                    // An unknown element index throws rather than being ignored.
                    throw new UnknownFieldException(i);
                } else {
                    prioridad = input.decodeIntElement(descriptor, 3);
                    // Bit values 1, 2, 4 and 8 map to elements 0 to 3; for example a message
                    // without prioridad yields index 7.
                    index |= 8;
                }
            } else {
                input.endStructure(descriptor);
                return new MensajeSistemaRow(index, id, titulo, mensaje, prioridad);
            }
        }

    }

    static {
        PluginGeneratedSerialDescriptor e1_2Var = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.MensajeSistemaRow", INSTANCE, 4);
        e1_2Var.addElement("id", false);
        e1_2Var.addElement("titulo", false);
        e1_2Var.addElement("mensaje", false);
        // Only prioridad is added with optional set to true; id, titulo and mensaje are required
        // elements of the descriptor.
        e1_2Var.addElement("prioridad", true);
        descriptor = e1_2Var;
    }

}
