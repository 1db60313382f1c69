/*
 * Converts EstadoArbitrajeUpdate objects to and from any kotlinx.serialization format as a
 * structure of four required elements. A single shared INSTANCE owns one descriptor, built once in
 * the static initializer, and that descriptor fixes the element names and indices. serialize
 * writes all four elements in index order. deserialize accepts them in any order, sets one bit per
 * element it reads, and hands that bitmask to the EstadoArbitrajeUpdate constructor, which rejects
 * input that lacks any element.
 */
package app.lobby;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import org.jetbrains.annotations.NotNull;

public final class EstadoArbitrajeUpdateSerializer implements GeneratedSerializer {
    public static final EstadoArbitrajeUpdateSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;
    
    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return EstadoArbitrajeUpdateSerializer.descriptor;
    }
    
    static {
        // The instance is created and published before the descriptor because the descriptor
        // constructor receives the serializer itself. The final argument 4 is the element count
        // and must equal the number of addElement calls.
        EstadoArbitrajeUpdateSerializer $this$descriptor$iv = new EstadoArbitrajeUpdateSerializer();
        INSTANCE = $this$descriptor$iv;
        PluginGeneratedSerialDescriptor descriptor$iv = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.EstadoArbitrajeUpdate", (GeneratedSerializer)$this$descriptor$iv, 4);
        // Indices follow addElement order, from puntos_equipo at 0 to numero_mano at 3, and must
        // match the indices used in serialize, deserialize and childSerializers. The false
        // argument marks each element as required.
        descriptor$iv.addElement("puntos_equipo", false);
        descriptor$iv.addElement("partida_terminada", false);
        descriptor$iv.addElement("indice_empieza_siguiente", false);
        descriptor$iv.addElement("numero_mano", false);
        descriptor = (SerialDescriptor)descriptor$iv;
    }
    
    @Override
    public void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final EstadoArbitrajeUpdate self = (EstadoArbitrajeUpdate)value;
        final SerialDescriptor serialDesc2 = this.getDescriptor();
        // Index 0 goes through the list serializer in slot 0 of
        // EstadoArbitrajeUpdate.$childSerializers. There is no default check, so every element is
        // always written.
        output.encodeSerializableElement(serialDesc2, 0, (SerializationStrategy)EstadoArbitrajeUpdate.$childSerializers[0], (Object)self.puntosEquipo);
        output.encodeBooleanElement(serialDesc2, 1, self.partidaTerminada);
        output.encodeIntElement(serialDesc2, 2, self.indiceEmpiezaSiguiente);
        output.encodeIntElement(serialDesc2, 3, self.numeroMano);
        output.endStructure(serialDesc);
    }
    
    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Index 0 reuses that same shared list serializer, which keeps this method consistent with
        // serialize and deserialize.
        return (KSerializer[])new KSerializer[] { (KSerializer)EstadoArbitrajeUpdate.$childSerializers[0], (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE };
    }
    
    @Override
    @NotNull
    public Object deserialize(@NotNull final Decoder decoder) {
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        final KSerializer[] $childSerializers = EstadoArbitrajeUpdate.$childSerializers;
        // Bits 0x1 to 0x8 mark indices 0 to 3 as read, so a complete input ends with seen1 = 0xF.
        // The zero, false and null starting values are only placeholders.
        int seen1 = 0;
        List<Integer> puntosEquipo = null;
        int indiceEmpiezaSiguiente = 0;
        int numeroMano = 0;
        boolean partidaTerminada = false;
        boolean readAll = false;
        do {
            // A value of -1 ends the loop. Any index outside 0 to 3 throws UnknownFieldException
            // instead of being skipped.
            final int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1: {
                    readAll = true;
                    continue;
                }
                case 0: {
                    puntosEquipo = (List<Integer>)input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)$childSerializers[0], (Object)puntosEquipo);
                    seen1 |= 0x1;
                    continue;
                }
                case 1: {
                    partidaTerminada = input.decodeBooleanElement(serialDesc, 1);
                    seen1 |= 0x2;
                    continue;
                }
                case 2: {
                    indiceEmpiezaSiguiente = input.decodeIntElement(serialDesc, 2);
                    seen1 |= 0x4;
                    continue;
                }
                case 3: {
                    numeroMano = input.decodeIntElement(serialDesc, 3);
                    seen1 |= 0x8;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        } while (!readAll);
        input.endStructure(serialDesc);
        // The arguments follow the constructor's order, not the descriptor's. If numero_mano never
        // arrived, seen1 is 0x7 and the constructor throws.
        return new EstadoArbitrajeUpdate(seen1, indiceEmpiezaSiguiente, numeroMano, puntosEquipo, partidaTerminada);
    }
}
