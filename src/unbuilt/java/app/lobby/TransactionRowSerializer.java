/*
 * Converts TransactionRow to and from a structured encoding with eight elements in a fixed order,
 * the same order as the TransactionRow fields and constructor. The static descriptor names each
 * element by its wire key and marks description as the only optional one. serialize writes the
 * elements by index. deserialize reads them in any order, records each index it sees as a bit and
 * hands the mask to TransactionRow's constructor, which checks it.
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

/**
 * Serializador generado para {@link TransactionRow}.
 */
public final class TransactionRowSerializer implements GeneratedSerializer {
    /**
     * The static block passes this instance into the descriptor. Static fields and blocks run in
     * declaration order, so the instance exists before the descriptor is built.
     */
    public static final TransactionRowSerializer instance = new TransactionRowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 8 must match the addElement calls below. The position of each call is
        // the index used in serialize, deserialize and childSerializers.
        final PluginGeneratedSerialDescriptor e1_2 = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorMonedero.TransaccionRow", TransactionRowSerializer.instance, 8);
        e1_2.addElement("id", false);
        // Wire keys are snake_case Spanish names, so userId travels as usuario_id and
        // balanceBefore as saldo_antes.
        e1_2.addElement("usuario_id", false);
        e1_2.addElement("tipo", false);
        e1_2.addElement("cantidad", false);
        e1_2.addElement("saldo_antes", false);
        e1_2.addElement("saldo_despues", false);
        // The true flag marks descripcion as optional, matching bit 0x40, which is left out of the
        // 0xBF mask in TransactionRow.
        e1_2.addElement("descripcion", true);
        e1_2.addElement("creado_en", false);
        descriptor = e1_2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TransactionRowSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final TransactionRow transactionRow = (TransactionRow) value;
        Intrinsics.f(transactionRow, "value");
        final SerialDescriptor descriptor = TransactionRowSerializer.descriptor;
        final CompositeEncoder actualEncoder = encoder.beginStructure(descriptor);
        final long id = transactionRow.id;
        final String descripcion = transactionRow.description;
        actualEncoder.encodeLongElement(descriptor, 0, id);
        actualEncoder.encodeStringElement(descriptor, 1, transactionRow.userId);
        actualEncoder.encodeStringElement(descriptor, 2, transactionRow.type);
        // Indexes 3 to 5 are the three int fields. They are written through the encoder's t method
        // with the index first and the descriptor last, unlike the encode*Element calls around
        // them.
        actualEncoder.t(3, transactionRow.amount, descriptor);
        actualEncoder.t(4, transactionRow.balanceBefore, descriptor);
        actualEncoder.t(5, transactionRow.balanceAfter, descriptor);
        // Element 6 is written only when description is non-null or the encoder's p check on the
        // descriptor returns true. Otherwise it is left out, a later decode sees no bit 0x40, and
        // the description becomes null.
        if (actualEncoder.p(descriptor) || descripcion != null) {
            actualEncoder.m(descriptor, 6, StringSerializer.INSTANCE, descripcion);
        }
        // createdAt is written after the optional element so that indexes are emitted in
        // descriptor order.
        actualEncoder.encodeStringElement(descriptor, 7, transactionRow.createdAt);
        actualEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions follow element indexes 0 to 7. Only slot 6, the slot of the optional
        // description, wraps the string serializer through u8.a_2.h0.
        return new KSerializer[] { LongSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, u8.a_2.h0(stringSerializer), stringSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TransactionRowSerializer.descriptor;
        final CompositeDecoder actualDecoder = decoder.beginStructure(descriptor);
        // bitmask collects bit 1<<i for each element index i that is read. Fields never read keep
        // the defaults set here, 0 or null.
        int bitmask = 0;
        long id = 0L;
        int amount = 0;
        int balanceBefore = 0;
        int balanceAfter = 0;
        String description = null;
        String createdAt = null;
        String type = null;
        String userId = null;
        boolean reading = true;
        while (reading) {
            // Each pass asks the decoder for the next element index. -1 ends the loop, and any
            // index outside 0 to 7 raises UnknownFieldException.
            final int p = actualDecoder.p(descriptor);
            switch (p) {
                default: {
                    throw new UnknownFieldException(p);
                }
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = actualDecoder.decodeLongElement(descriptor, 0);
                    bitmask |= 0x1;
                    continue;
                }
                case 1: {
                    userId = actualDecoder.decodeStringElement(descriptor, 1);
                    bitmask |= 0x2;
                    continue;
                }
                case 2: {
                    type = actualDecoder.decodeStringElement(descriptor, 2);
                    bitmask |= 0x4;
                    continue;
                }
                case 3: {
                    amount = actualDecoder.decodeIntElement(descriptor, 3);
                    bitmask |= 0x8;
                    continue;
                }
                case 4: {
                    balanceBefore = actualDecoder.decodeIntElement(descriptor, 4);
                    bitmask |= 0x10;
                    continue;
                }
                case 5: {
                    balanceAfter = actualDecoder.decodeIntElement(descriptor, 5);
                    bitmask |= 0x20;
                    continue;
                }
                case 6: {
                    description = (String) actualDecoder.v(descriptor, 6, StringSerializer.INSTANCE, description);
                    bitmask |= 0x40;
                    continue;
                }
                case 7: {
                    createdAt = actualDecoder.decodeStringElement(descriptor, 7);
                    bitmask |= 0x80;
                    continue;
                }
            }
        }
        actualDecoder.endStructure(descriptor);
        // Example: input with every element except descripcion yields mask 0xBF, which the
        // constructor accepts with a null description. Input lacking creado_en yields 0x3F and is
        // rejected there.
        return new TransactionRow(bitmask, id, userId, type, amount, balanceBefore, balanceAfter, description, createdAt);
    }
}
