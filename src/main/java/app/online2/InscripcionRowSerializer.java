/*
 * Encodes and decodes a tournament registration reply of five optional elements: a success flag, a
 * message, a registered count, a capacity and a started flag. Writing skips each element that
 * holds its default (false, an empty message or zero) unless B(descriptor) returns true. Reading
 * collects the elements in any order, tracks them in a five-bit seen mask and passes the mask and
 * the values to the InscripcionRow constructor. The descriptor and the child serializer array must
 * list the elements in the same order, because indices 0 to 4 link them.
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

public final class InscripcionRowSerializer
implements GeneratedSerializer {
    public static final InscripcionRowSerializer INSTANCE = new InscripcionRowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorTorneos.InscripcionRow", INSTANCE, 5);
        // Each element is flagged optional, so a reply that carries only some of them still
        // decodes.
        generatedDescriptor.addElement("exito", true);
        generatedDescriptor.addElement("mensaje", true);
        generatedDescriptor.addElement("inscritos", true);
        generatedDescriptor.addElement("cupo", true);
        generatedDescriptor.addElement("arranco", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order: Boolean for exito, String for mensaje, Int for inscritos and cupo, Boolean
        // for arranco.
        KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        InscripcionRow row = (InscripcionRow)value;
        Intrinsics.checkNotNullParameter((Object)row, "value");
        boolean arranco = row.arranco;
        int cupo = row.cupo;
        int inscritos = row.inscritos;
        String mensaje = row.mensaje;
        boolean exito = row.exito;
        SerialDescriptor descriptor = InscripcionRowSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A false exito is left out unless B(descriptor) is true.
        if (composite.B(descriptor) || exito) {
            composite.encodeBooleanElement(descriptor, 0, exito);
        }
        // An empty mensaje counts as the default and is skipped; areEqual compares the text
        // content.
        if (composite.B(descriptor) || !Intrinsics.areEqual(mensaje, "")) {
            composite.encodeStringElement(descriptor, 1, mensaje);
        }
        if (composite.B(descriptor) || inscritos != 0) {
            composite.C(2, inscritos, descriptor);
        }
        if (composite.B(descriptor) || cupo != 0) {
            composite.C(3, cupo, descriptor);
        }
        // A row with exito true, an empty mensaje, inscritos 3, cupo 8 and arranco false writes
        // elements 0, 2 and 3.
        if (composite.B(descriptor) || arranco) {
            composite.encodeBooleanElement(descriptor, 4, arranco);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = InscripcionRowSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean exito = false;
        int inscritos = 0;
        int cupo = 0;
        boolean arranco = false;
        // mensaje stays null when the input lacks it, and bit 2 of seen stays clear.
        String mensaje = null;
        int decoding = 1;
        // Loops until decodeElementIndex returns -1; an index outside 0 to 4 throws eg.r_2.
        while (decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) throw new eg.r_2(index);
                                arranco = composite.decodeBooleanElement(descriptor, 4);
                                // Each bit follows the element index: 1, 2, 4, 8 and 16. Input
                                // holding exito and cupo gives seen=9.
                                seen |= 16;
                                continue;
                            }
                            cupo = composite.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        inscritos = composite.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    mensaje = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                exito = composite.decodeBooleanElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            decoding = 0;
        }
        composite.endStructure(descriptor);
        // seen comes first, followed by the values in element order.
        return new InscripcionRow(seen, exito, mensaje, inscritos, cupo, arranco);
    }
}
