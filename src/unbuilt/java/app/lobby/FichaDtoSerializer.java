/*
 * Writes and reads FichaDto as a structure of three int elements named id, arriba and abajo, all
 * required. serialize emits them in index order 0 to 2. deserialize accepts them in whatever order
 * the decoder reports, records each seen index in a bitmask and passes that mask to the FichaDto
 * decoding constructor, which throws unless all three bits are set.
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

public final class FichaDtoSerializer implements GeneratedSerializer {
    public static final FichaDtoSerializer INSTANCE = new FichaDtoSerializer();
    /**
     * Built once in the static block. Encoding, decoding and the missing-field check all share it,
     * so the element indices used below must match the addElement order.
     */
    private static final SerialDescriptor descriptor;

    public FichaDtoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FichaDto value = (FichaDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.id);
        output.encodeIntElement(descriptor, 1, value.arriba);
        output.encodeIntElement(descriptor, 2, value.abajo);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One IntSerializer per element, in the descriptor's index order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FichaDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = 0;
        boolean unknownItems_ = true;
        int id = 0;
        int arriba_ = 0;
        int abajo_ = 0;
        // Loops until decodeElementIndex reports -1 (no more elements), then closes the structure
        // and builds the object on the next pass.
        while (true) {

            if (unknownItems_) {

                int i = input.decodeElementIndex(descriptor);
                if (i == -1) {
                    unknownItems_ = false;
                } else if (i == 0) {
                    id = input.decodeIntElement(descriptor, 0);
                    // Bits 1, 2 and 4 stand for elements 0, 1 and 2; a repeated element overwrites
                    // the earlier value and sets the same bit again.
                    index |= 1;
                } else if (i == 1) {
                    arriba_ = input.decodeIntElement(descriptor, 1);
                    index |= 2;
                } else if (i != 2) {
                    // Any index outside 0 to 2 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(i);
                } else {
                    abajo_ = input.decodeIntElement(descriptor, 2);
                    index |= 4;
                }
            } else {
                input.endStructure(descriptor);
                return new FichaDto(index, id, arriba_, abajo_);
            }
        }

    }

    static {
        // All three elements are added with optional set to false, so each one is required.
        PluginGeneratedSerialDescriptor e1_2Var = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.FichaDto", INSTANCE, 3);
        e1_2Var.addElement("id", false);
        e1_2Var.addElement("arriba", false);
        e1_2Var.addElement("abajo", false);
        descriptor = e1_2Var;
    }

}
