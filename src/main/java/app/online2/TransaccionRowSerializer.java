/*
 * Converts a TransaccionRow to and from an eight-element structure whose descriptor, built once in
 * the static block, is shared by getDescriptor, serialize and deserialize. serialize writes the
 * elements in descriptor order. deserialize accepts them in whatever order the decoder yields,
 * records each index read as a bit, and passes that mask with the raw values to TransaccionRow's
 * constructor.
 */
package app.online2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

/**
 * Serializer of TransaccionRow (a row of transaccion_moneda), written after the older version's
 * app/lobby/TransactionRowSerializer. Every element is required except descripcion, which is written only when it is
 * not null or the format asks for defaults.
 */
public final class TransaccionRowSerializer implements GeneratedSerializer {
    public static final TransaccionRowSerializer INSTANCE = new TransaccionRowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element order set here fixes the indexes used by childSerializers, serialize and
        // deserialize's switch, so all four must change together.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.telrivel.app.red.online.GestorMonedero.TransaccionRow", INSTANCE, 8);
        d.addElement("id", false);
        d.addElement("usuario_id", false);
        d.addElement("tipo", false);
        d.addElement("cantidad", false);
        d.addElement("saldo_antes", false);
        d.addElement("saldo_despues", false);
        d.addElement("descripcion", true);
        d.addElement("creado_en", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer strings = StringSerializer.INSTANCE;
        IntSerializer ints = IntSerializer.INSTANCE;
        KSerializer descripcion = BuiltinSerializersKt.getNullable(strings);
        // Ordered by descriptor index: id is a long, the three amounts are ints, and only
        // descripcion is wrapped as nullable.
        return new KSerializer[] {LongSerializer.INSTANCE, strings, strings, ints, ints, ints, descripcion, strings};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TransaccionRow row = (TransaccionRow) value;
        Intrinsics.checkNotNullParameter(row, "value");
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeLongElement(descriptor, 0, row.id);
        out.encodeStringElement(descriptor, 1, row.usuarioId);
        out.encodeStringElement(descriptor, 2, row.tipo);
        out.encodeIntElement(descriptor, 3, row.cantidad);
        out.encodeIntElement(descriptor, 4, row.saldoAntes);
        out.encodeIntElement(descriptor, 5, row.saldoDespues);
        // With defaults off and descripcion null, the output has no "descripcion" key at all
        // rather than a null value.
        if (out.shouldEncodeElementDefault(descriptor, 6) || row.descripcion != null) {
            out.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, row.descripcion);
        }
        out.encodeStringElement(descriptor, 7, row.creadoEn);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // These starting values stand for elements the input leaves out; only the seen mask
        // distinguishes a missing cantidad from a real 0.
        long id = 0L;
        String usuarioId = null;
        String tipo = null;
        int cantidad = 0;
        int saldoAntes = 0;
        int saldoDespues = 0;
        String descripcion = null;
        String creadoEn = null;
        int seen = 0;
        while (true) {
            // Indexes arrive in the input's own order, possibly skipping elements, until
            // DECODE_DONE ends the loop.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0 -> id = in.decodeLongElement(descriptor, 0);
                case 1 -> usuarioId = in.decodeStringElement(descriptor, 1);
                case 2 -> tipo = in.decodeStringElement(descriptor, 2);
                case 3 -> cantidad = in.decodeIntElement(descriptor, 3);
                case 4 -> saldoAntes = in.decodeIntElement(descriptor, 4);
                case 5 -> saldoDespues = in.decodeIntElement(descriptor, 5);
                // The value read so far is passed along because the library's nullable-element
                // call takes the element's previous value.
                case 6 -> descripcion = (String) in.decodeNullableSerializableElement(descriptor, 6,
                        StringSerializer.INSTANCE, descripcion);
                case 7 -> creadoEn = in.decodeStringElement(descriptor, 7);
                // Any index outside 0..7 fails the whole decode instead of being skipped.
                default -> throw new UnknownFieldException(index);
            }
            // Example: an input holding id, tipo and creado_en sets bits 0, 2 and 7, so seen = 1 +
            // 4 + 128 = 133.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // seen goes first so the constructor receives which elements were read along with the
        // values.
        return new TransaccionRow(seen, id, usuarioId, tipo, cantidad, saldoAntes, saldoDespues, descripcion,
                creadoEn);
    }
}
