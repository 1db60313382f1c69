/*
 * Converts SalaRow objects to and from a kotlinx.serialization structure of eleven elements, five
 * of them required and six optional. The shared INSTANCE builds one descriptor in its static
 * initializer, and its element order fixes the indices used by serialize, childSerializers and
 * deserialize. serialize always writes the required elements. It writes an optional element only
 * when the format asks for defaults or the value differs from the default that SalaRow's
 * constructor restores. deserialize reads elements in any order, records each one in a bitmask,
 * and leaves SalaRow's constructor to reject missing required elements and fill in absent optional
 * ones.
 */
package app.lobby;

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
import kotlinx.serialization.internal.StringSerializer;
import app.game.ResultKt;
import org.jetbrains.annotations.NotNull;

public final class SalaRowSerializer implements GeneratedSerializer {
    @NotNull
    public static final SalaRowSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;
    
    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return SalaRowSerializer.descriptor;
    }
    
    static {
        // The instance must exist before the descriptor because the descriptor receives it. The
        // count 11 must equal the number of addElement calls below.
        SalaRowSerializer $this$descriptor$iv = new SalaRowSerializer();
        INSTANCE = $this$descriptor$iv;
        PluginGeneratedSerialDescriptor descriptor$iv = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.SalaRow", (GeneratedSerializer)$this$descriptor$iv, 11);
        // Indices 0 to 3 and 6 are required (false). Indices 4, 5 and 7 to 10 are optional (true),
        // which lets serialize omit them and lets deserialize accept input without them.
        descriptor$iv.addElement("id", false);
        descriptor$iv.addElement("codigo", false);
        descriptor$iv.addElement("creador_id", false);
        descriptor$iv.addElement("num_jugadores", false);
        descriptor$iv.addElement("es_individual", true);
        descriptor$iv.addElement("usa_pozo", true);
        descriptor$iv.addElement("estado", false);
        descriptor$iv.addElement("creado_en", true);
        descriptor$iv.addElement("puntos_para_ganar", true);
        descriptor$iv.addElement("numero_mano", true);
        descriptor$iv.addElement("variante", true);
        descriptor = (SerialDescriptor)descriptor$iv;
    }
    
    @Override
    public void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final SalaRow self = (SalaRow)value;
        final SerialDescriptor serialDesc2 = this.getDescriptor();
        output.encodeStringElement(serialDesc2, 0, self.id);
        output.encodeStringElement(serialDesc2, 1, self.codigo);
        output.encodeStringElement(serialDesc2, 2, self.creadorId);
        output.encodeIntElement(serialDesc2, 3, self.numJugadores);
        // Each optional element is skipped when the format does not request defaults and the value
        // equals SalaRow's default. For example, puntosParaGanar 100 is left out while 150 is
        // written.
        if (output.shouldEncodeElementDefault(serialDesc2, 4) || self.esIndividual) {
            output.encodeBooleanElement(serialDesc2, 4, self.esIndividual);
        }
        // The test is inverted because the default for usaPozo is true, so the element is written
        // only when usaPozo is false.
        if (output.shouldEncodeElementDefault(serialDesc2, 5) || !self.usaPozo) {
            output.encodeBooleanElement(serialDesc2, 5, self.usaPozo);
        }
        output.encodeStringElement(serialDesc2, 6, self.estado);
        // creadoEn goes through the nullable path, so when defaults are requested a null value is
        // written as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc2, 7) || self.creadoEn != null) {
            output.encodeNullableSerializableElement(serialDesc2, 7, (SerializationStrategy)StringSerializer.INSTANCE, (Object)self.creadoEn);
        }
        if (output.shouldEncodeElementDefault(serialDesc2, 8) || self.puntosParaGanar != 100) {
            output.encodeIntElement(serialDesc2, 8, self.puntosParaGanar);
        }
        if (output.shouldEncodeElementDefault(serialDesc2, 9) || self.numeroMano != 1) {
            output.encodeIntElement(serialDesc2, 9, self.numeroMano);
        }
        // variante is compared by value with areEqual, so any string equal to DOBLE_SEIS counts as
        // the default and is omitted.
        if (output.shouldEncodeElementDefault(serialDesc2, 10) || !Intrinsics.areEqual((Object)self.variante, (Object)"DOBLE_SEIS")) {
            output.encodeStringElement(serialDesc2, 10, self.variante);
        }
        output.endStructure(serialDesc);
    }
    
    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Index 7 is the only nullable entry, matching creado_en. This array must keep the
        // descriptor's order.
        return (KSerializer[])new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)ResultKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
    }
    
    @Override
    @NotNull
    public Object deserialize(@NotNull final Decoder decoder) {
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String id = null;
        String codigo = null;
        String creadorId = null;
        String estado = null;
        String creadoEn = null;
        String variante = null;
        // Bits 0x1 through 0x400 mark indices 0 through 10. A row carrying only the required
        // elements gives 0x1|0x2|0x4|0x8|0x40 = 0x4F = 79, which SalaRow accepts and completes
        // with defaults.
        int seen1 = 0;
        int numJugadores = 0;
        int puntosParaGanar = 0;
        int numeroMano = 0;
        boolean esIndividual = false;
        boolean usaPozo = false;
        boolean readAll = false;
        do {
            // A value of -1 ends the loop. Indices above 10 throw UnknownFieldException.
            final int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1: {
                    readAll = true;
                    continue;
                }
                case 0: {
                    id = input.decodeStringElement(serialDesc, 0);
                    seen1 |= 0x1;
                    continue;
                }
                case 1: {
                    codigo = input.decodeStringElement(serialDesc, 1);
                    seen1 |= 0x2;
                    continue;
                }
                case 2: {
                    creadorId = input.decodeStringElement(serialDesc, 2);
                    seen1 |= 0x4;
                    continue;
                }
                case 3: {
                    numJugadores = input.decodeIntElement(serialDesc, 3);
                    seen1 |= 0x8;
                    continue;
                }
                case 4: {
                    esIndividual = input.decodeBooleanElement(serialDesc, 4);
                    seen1 |= 0x10;
                    continue;
                }
                case 5: {
                    usaPozo = input.decodeBooleanElement(serialDesc, 5);
                    seen1 |= 0x20;
                    continue;
                }
                case 6: {
                    estado = input.decodeStringElement(serialDesc, 6);
                    seen1 |= 0x40;
                    continue;
                }
                case 7: {
                    // An explicit null is accepted and still sets bit 0x80. The value read so far
                    // is passed as the previous value.
                    creadoEn = (String)input.decodeNullableSerializableElement(serialDesc, 7, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)creadoEn);
                    seen1 |= 0x80;
                    continue;
                }
                case 8: {
                    puntosParaGanar = input.decodeIntElement(serialDesc, 8);
                    seen1 |= 0x100;
                    continue;
                }
                case 9: {
                    numeroMano = input.decodeIntElement(serialDesc, 9);
                    seen1 |= 0x200;
                    continue;
                }
                case 10: {
                    variante = input.decodeStringElement(serialDesc, 10);
                    seen1 |= 0x400;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        } while (!readAll);
        input.endStructure(serialDesc);
        // The arguments follow SalaRow's constructor order: the bitmask, then the three ints, the
        // six strings and the two booleans. Swapping neighbours of the same type would compile but
        // misplace values.
        return new SalaRow(seen1, numJugadores, puntosParaGanar, numeroMano, id, codigo, creadorId, estado, creadoEn, variante, esIndividual, usaPozo);
    }
}
