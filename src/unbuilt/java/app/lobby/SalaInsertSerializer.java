/*
 * Writes and reads SalaInsert as eight elements with snake_case serial names such as creador_id
 * and puntos_para_ganar, so the encoded keys differ from the Java field names. serialize always
 * writes the first six elements. It writes puntos_para_ganar and variante only when they differ
 * from 100 and "DOBLE_SEIS", or when the format encodes defaults. deserialize accepts elements in
 * any order and records each one in a bitmask; the SalaInsert decoding constructor then rejects a
 * missing required element and fills in the two defaults.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.KSerializer;

public final class SalaInsertSerializer implements GeneratedSerializer {
    public static final SalaInsertSerializer INSTANCE = new SalaInsertSerializer();
    private static final SerialDescriptor descriptor;

    public SalaInsertSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SalaInsert value = (SalaInsert) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.codigo);
        output.encodeStringElement(descriptor, 1, value.creadorId);
        output.encodeIntElement(descriptor, 2, value.numJugadores);
        output.encodeBooleanElement(descriptor, 3, value.esIndividual);
        output.encodeBooleanElement(descriptor, 4, value.usaPozo);
        output.encodeStringElement(descriptor, 5, value.estado);
        // Optional elements are written only when defaults are encoded or the value differs from its default
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.puntosParaGanar != 100) {
            output.encodeIntElement(descriptor, 6, value.puntosParaGanar);
        }
        // areEqual compares string content, so any variante other than exactly "DOBLE_SEIS" is
        // written, including one that differs only in case.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.variante, "DOBLE_SEIS")) {
            output.encodeStringElement(descriptor, 7, value.variante);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with element indices 0 to 7 and with the encode calls in serialize.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SalaInsertSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index = 0;
        boolean unknownItems_ = true;
        // A local's starting value matters only if its bit ends up set, because the constructor
        // replaces unset optional elements and rejects unset required ones.
        int numJugadores_ = 0;
        boolean esIndividual_ = false;
        boolean usaPozo_ = false;
        int puntosParaGanar_ = 0;
        String codigo_ = null;
        // Holds the creador_id element (index 1) and is passed as the creadorId argument.
        String id = null;
        String estado_ = null;
        // Holds the variante element (index 7).
        String str_ = null;
        while (true) {

            if (unknownItems_) {

                int i = input.decodeElementIndex(descriptor);
                if (i == -1) {
                    unknownItems_ = false;
                } else if (i == 0) {
                    codigo_ = input.decodeStringElement(descriptor, 0);
                    index |= 1;
                } else if (i == 1) {
                    id = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                } else if (i == 2) {
                    numJugadores_ = input.decodeIntElement(descriptor, 2);
                    index |= 4;
                } else if (i == 3) {
                    esIndividual_ = input.decodeBooleanElement(descriptor, 3);
                    index |= 8;
                } else if (i == 4) {
                    usaPozo_ = input.decodeBooleanElement(descriptor, 4);
                    // Element i sets bit 1 << i; for example a payload with all six required
                    // elements plus variante gives index 63 | 128 = 191.
                    index |= 16;
                } else if (i == 5) {
                    estado_ = input.decodeStringElement(descriptor, 5);
                    index |= 32;
                } else if (i == 6) {
                    puntosParaGanar_ = input.decodeIntElement(descriptor, 6);
                    index |= 64;
                } else if (i != 7) {
                    // Indices above 7 abort decoding.
                    throw new UnknownFieldException(i);
                } else {
                    str_ = input.decodeStringElement(descriptor, 7);
                    index |= 128;
                }
            } else {
                input.endStructure(descriptor);
                return new SalaInsert(index, codigo_, id, numJugadores_, esIndividual_, usaPozo_, estado_, puntosParaGanar_, str_);
            }
        }

    }

    static {
        // The element order fixes the indices used above, and the names are the keys every encoded
        // SalaInsert uses; only puntos_para_ganar and variante are added as optional.
        PluginGeneratedSerialDescriptor e1_2Var = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.SalaInsert", INSTANCE, 8);
        e1_2Var.addElement("codigo", false);
        e1_2Var.addElement("creador_id", false);
        e1_2Var.addElement("num_jugadores", false);
        e1_2Var.addElement("es_individual", false);
        e1_2Var.addElement("usa_pozo", false);
        e1_2Var.addElement("estado", false);
        e1_2Var.addElement("puntos_para_ganar", true);
        e1_2Var.addElement("variante", true);
        descriptor = e1_2Var;
    }

}
