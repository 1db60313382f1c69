/*
 * Converts FichaEnTableroDto to and from any kotlinx.serialization format. The static descriptor
 * fixes four elements by index, and childSerializers, serialize and deserialize all address
 * elements by those same indices, so adding or reordering one means changing all three together.
 * Serializing skips an optional element that still holds its default unless the encoder asks for
 * defaults. Deserializing records which elements arrived in a bit mask and passes that mask to the
 * DTO's constructor along with the values.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of FichaEnTableroDto (a tile on the board: the tile, its logical tile, the end it went to and its place
 * in the order), written after the older version's app/lobby/FichaEnTableroSerializer. Only ficha is required; an
 * optional element is written only when it differs from its default (null, extremo 1, orden 0) or the format asks for
 * defaults.
 */
public final class FichaEnTableroDtoSerializer implements GeneratedSerializer {
    public static final FichaEnTableroDtoSerializer INSTANCE = new FichaEnTableroDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count; the boolean passed to each addElement marks that
        // element as optional.
        PluginGeneratedSerialDescriptor d =
                new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.FichaEnTableroDto", INSTANCE, 4);
        d.addElement("ficha", false);
        d.addElement("ficha_logica", true);
        d.addElement("extremo", true);
        d.addElement("orden_colocacion", true);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer ints = IntSerializer.INSTANCE;
        KSerializer ficha = FichaDtoSerializer.INSTANCE;
        // The order here must match the descriptor's indices. Element 1 uses the nullable wrapper
        // so that a null logical tile can be written and read.
        return new KSerializer[] {ficha, BuiltinSerializersKt.getNullable(ficha), ints, ints};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FichaEnTableroDto dto = (FichaEnTableroDto) value;
        Intrinsics.checkNotNullParameter(dto, "value");
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeSerializableElement(descriptor, 0, FichaDtoSerializer.INSTANCE, dto.ficha);
        if (out.shouldEncodeElementDefault(descriptor, 1) || dto.fichaLogica != null) {
            out.encodeNullableSerializableElement(descriptor, 1, FichaDtoSerializer.INSTANCE,
                    dto.fichaLogica);
        }
        // Under a format that drops defaults, an extremo of 1 is left out, while an extremo of 2
        // is written.
        if (out.shouldEncodeElementDefault(descriptor, 2) || dto.extremo != 1) {
            out.encodeIntElement(descriptor, 2, dto.extremo);
        }
        if (out.shouldEncodeElementDefault(descriptor, 3) || dto.ordenColocacion != 0) {
            out.encodeIntElement(descriptor, 3, dto.ordenColocacion);
        }
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        FichaDto ficha = null;
        FichaDto fichaLogica = null;
        // These start values are placeholders only; the seen mask, not these zeros or nulls, tells
        // which elements were actually read.
        int extremo = 0;
        int ordenColocacion = 0;
        int seen = 0;
        while (true) {
            // Elements may come in any order, or not at all, so the loop runs until the decoder
            // reports DECODE_DONE.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0 -> {
                    // The earlier value is passed back in, so a repeated element is decoded with
                    // the previous result in hand.
                    ficha = (FichaDto) in.decodeSerializableElement(descriptor, 0, FichaDtoSerializer.INSTANCE,
                            ficha);
                    // Bit n marks element n: reading ficha and extremo leaves seen at 1 | 4 = 5.
                    seen |= 1;
                }
                case 1 -> {
                    fichaLogica = (FichaDto) in.decodeNullableSerializableElement(descriptor, 1,
                            FichaDtoSerializer.INSTANCE, fichaLogica);
                    seen |= 2;
                }
                case 2 -> {
                    extremo = in.decodeIntElement(descriptor, 2);
                    seen |= 4;
                }
                case 3 -> {
                    ordenColocacion = in.decodeIntElement(descriptor, 3);
                    seen |= 8;
                }
                // An index outside 0 to 3 raises UnknownFieldException instead of being skipped.
                default -> throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        return new FichaEnTableroDto(seen, ficha, fichaLogica, extremo, ordenColocacion);
    }
}
