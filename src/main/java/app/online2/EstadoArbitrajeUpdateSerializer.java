/*
 * Converts EstadoArbitrajeUpdate values to and from kotlinx.serialization through one shared
 * instance and a five-element descriptor. The static block builds the descriptor once, with every
 * element required. deserialize reads elements in whatever order the decoder yields them, records
 * each in a presence mask, and hands the mask and the values to the EstadoArbitrajeUpdate
 * constructor. serialize writes all five elements in index order. childSerializers, the descriptor
 * and both loops must keep the same element indices.
 */
package app.online2;

import java.util.List;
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
import org.jetbrains.annotations.NotNull;

public final class EstadoArbitrajeUpdateSerializer implements GeneratedSerializer {

    @NotNull
    public static final EstadoArbitrajeUpdateSerializer INSTANCE;
    /**
     * Built once in the static block and shared by getDescriptor, deserialize and serialize, so
     * the indices given here are the indices used in both loops.
     */
    private static final SerialDescriptor descriptor;

    static {
        EstadoArbitrajeUpdateSerializer estadoArbitrajeUpdateSerializer = new EstadoArbitrajeUpdateSerializer();
        INSTANCE = estadoArbitrajeUpdateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.EstadoArbitrajeUpdate", estadoArbitrajeUpdateSerializer, 5);
        // Every element is added with optional false, so all five are required and serialize
        // writes each one without a default check.
        pluginGeneratedSerialDescriptor.addElement("puntos_equipo", false);
        pluginGeneratedSerialDescriptor.addElement("partida_terminada", false);
        pluginGeneratedSerialDescriptor.addElement("indice_empieza_siguiente", false);
        pluginGeneratedSerialDescriptor.addElement("numero_mano", false);
        pluginGeneratedSerialDescriptor.addElement("ply", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public KSerializer[] childSerializers() {
        // Index 0 reuses the list serializer held by EstadoArbitrajeUpdate, the same one that
        // deserialize and serialize use for puntos_equipo.
        return new KSerializer[]{EstadoArbitrajeUpdate.childSerializers[0], BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public EstadoArbitrajeUpdate deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] kSerializerArr = EstadoArbitrajeUpdate.childSerializers;
        // Bit n of seen is set when element n is read. For example, reading only puntos_equipo and
        // ply gives 1 | 16 = 17.
        int seen = 0;
        List puntosEquipo = null;
        int indiceEmpiezaSiguiente = 0;
        int numeroMano = 0;
        int ply = 0;
        boolean partidaTerminada = false;
        boolean reading = true;
        while (reading) {
            // Elements arrive in decoder order, not descriptor order, and -1 ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier list is passed in as the previous value, so a repeated element is
                // decoded with it available.
                puntosEquipo = (List) input.decodeSerializableElement(desc, 0, kSerializerArr[0], puntosEquipo);
                seen |= 1;
            } else if (index == 1) {
                partidaTerminada = input.decodeBooleanElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                indiceEmpiezaSiguiente = input.decodeIntElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                numeroMano = input.decodeIntElement(desc, 3);
                seen |= 8;
            } else {
                if (index != 4) {
                    // Any index outside 0..4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                ply = input.decodeIntElement(desc, 4);
                seen |= 16;
            }
        }
        input.endStructure(desc);
        // Arguments follow the constructor's order, not element order: the three ints come before
        // the list and the boolean.
        return new EstadoArbitrajeUpdate(seen, indiceEmpiezaSiguiente, numeroMano, ply, puntosEquipo, partidaTerminada);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        EstadoArbitrajeUpdate value = (EstadoArbitrajeUpdate) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, EstadoArbitrajeUpdate.childSerializers[0], value.puntosEquipo);
        output.encodeBooleanElement(desc, 1, value.partidaTerminada);
        output.C(2, value.indiceEmpiezaSiguiente, desc);
        output.C(3, value.numeroMano, desc);
        output.C(4, value.ply, desc);
        output.endStructure(desc);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
