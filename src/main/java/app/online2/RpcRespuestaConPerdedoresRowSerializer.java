/*
 * Converts RpcRespuestaConPerdedoresRow values to and from kotlinx.serialization through one
 * shared instance and a three-element descriptor. exito and mensaje are required, and
 * perdedores_count is optional. deserialize gathers elements in any order into locals plus a
 * presence mask. serialize writes the optional count only under its skip rule. The positions in
 * childSerializers must match the element indices used by both loops.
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
import org.jetbrains.annotations.NotNull;

public final class RpcRespuestaConPerdedoresRowSerializer implements GeneratedSerializer {

    @NotNull
    public static final RpcRespuestaConPerdedoresRowSerializer INSTANCE;
    /**
     * Built once in the static block and shared by getDescriptor and both loops.
     */
    private static final SerialDescriptor descriptor;

    static {
        RpcRespuestaConPerdedoresRowSerializer rpcRespuestaConPerdedoresRowSerializer = new RpcRespuestaConPerdedoresRowSerializer();
        INSTANCE = rpcRespuestaConPerdedoresRowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.RpcRespuestaConPerdedoresRow", rpcRespuestaConPerdedoresRowSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("exito", false);
        pluginGeneratedSerialDescriptor.addElement("mensaje", false);
        // Only perdedores_count is added with optional true; exito and mensaje are required.
        pluginGeneratedSerialDescriptor.addElement("perdedores_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public RpcRespuestaConPerdedoresRow deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String mensaje = null;
        // If perdedores_count never arrives, the constructor receives this 0, with bit 4 of seen
        // left clear.
        int perdedoresCount = 0;
        boolean exito = false;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 ends the loop. Indices 0 to 2 may come in any order, and a repeated index
            // overwrites the earlier value.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                exito = input.decodeBooleanElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                mensaje = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any other index aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                perdedoresCount = input.decodeIntElement(desc, 2);
                seen |= 4;
            }
        }
        input.endStructure(desc);
        // After the presence mask, the arguments run count, mensaje, exito, which is the reverse
        // of element order.
        return new RpcRespuestaConPerdedoresRow(seen, perdedoresCount, mensaje, exito);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        RpcRespuestaConPerdedoresRow value = (RpcRespuestaConPerdedoresRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeBooleanElement(desc, 0, value.exito);
        output.encodeStringElement(desc, 1, value.mensaje);
        // A zero count is skipped unless B(desc) is true. Because deserialize also starts from 0,
        // an omitted count and an explicit zero read back to the same value and differ only in the
        // seen bit.
        if (output.B(desc) || value.perdedoresCount != 0) {
            output.C(2, value.perdedoresCount, desc);
        }
        output.endStructure(desc);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
