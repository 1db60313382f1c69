/*
 * Writes and reads SalaJugadorInsert as three required elements, sala_id, indice and usuario_id,
 * in that index order. serialize writes all three every time. deserialize collects whatever
 * elements the decoder yields into locals, marks each one in a bitmask and passes the mask to the
 * SalaJugadorInsert decoding constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SalaJugadorInsertSerializer implements GeneratedSerializer {
    public static final SalaJugadorInsertSerializer INSTANCE = new SalaJugadorInsertSerializer();
    private static final SerialDescriptor descriptor;

    public SalaJugadorInsertSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SalaJugadorInsert value = (SalaJugadorInsert) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.salaId);
        output.encodeIntElement(descriptor, 1, value.indice);
        output.encodeStringElement(descriptor, 2, value.usuarioId);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index: string, int, string.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SalaJugadorInsertSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = 0;
        boolean unknownItems_ = true;
        // A local stays null or 0 if its element never arrives, and its bit in index then stays
        // clear.
        String salaId_ = null;
        int indice_ = 0;
        String usuarioId_ = null;
        while (true) {

            if (unknownItems_) {

                int i = input.decodeElementIndex(descriptor);
                if (i == -1) {
                    unknownItems_ = false;
                } else if (i == 0) {
                    salaId_ = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                } else if (i == 1) {
                    indice_ = input.decodeIntElement(descriptor, 1);
                    index |= 2;
                } else if (i != 2) {
                    // Any index other than 0, 1, 2 or the -1 end signal aborts decoding.
                    throw new UnknownFieldException(i);
                } else {
                    usuarioId_ = input.decodeStringElement(descriptor, 2);
                    // Bits 1, 2 and 4 mark sala_id, indice and usuario_id, so a complete payload
                    // yields 7.
                    index |= 4;
                }
            } else {
                input.endStructure(descriptor);
                // The constructor takes the mask first and then indice before the two strings, an
                // order different from the descriptor's; any change to that signature must keep
                // these arguments in step.
                return new SalaJugadorInsert(index, indice_, salaId_, usuarioId_);
            }
        }

    }

    static {
        // Serial names use snake_case, so the encoded keys differ from the field names salaId and
        // usuarioId; all three are added as required.
        PluginGeneratedSerialDescriptor e1_2Var = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.SalaJugadorInsert", INSTANCE, 3);
        e1_2Var.addElement("sala_id", false);
        e1_2Var.addElement("indice", false);
        e1_2Var.addElement("usuario_id", false);
        descriptor = e1_2Var;
    }

}
