/*
 * Encodes and decodes RankingRow through a five-element descriptor: username, puntos,
 * partidas_ganadas, saldo and posicion. serialize writes the elements in index order, the three
 * counts as ints and posicion as a long. deserialize accepts them in any order, tracks which
 * arrived in a bitmask and passes it to RankingRow's constructor.
 */
package app.lobby;

import gc.KSerializer;
import gc.UnknownFieldException;
import ic.SerialDescriptor;
import jc.CompositeDecoder;
import jc.CompositeEncoder;
import jc.Decoder;
import jc.Encoder;
import kc.GeneratedSerializer;
import kc.IntSerializer;
import kc.LongSerializer;
import kc.PluginGeneratedSerialDescriptor;
import kc.StringSerializer;
import s8.Intrinsics;

public final class RankingRowSerializer implements GeneratedSerializer {
    public static final RankingRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RankingRowSerializer rankingRowSerializer = new RankingRowSerializer();
        INSTANCE = rankingRowSerializer;
        // Indices follow the addElement order, from 0 for username to 4 for posicion. The false
        // flag marks none of them as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorRanking.RankingRow", rankingRowSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("puntos", false);
        pluginGeneratedSerialDescriptor.addElement("partidas_ganadas", false);
        pluginGeneratedSerialDescriptor.addElement("saldo", false);
        pluginGeneratedSerialDescriptor.addElement("posicion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RankingRow value = (RankingRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor fd = descriptor;
        CompositeEncoder output = encoder.beginStructure(fd);
        output.encodeStringElement(fd, 0, value.username);
        // int elements take index, value, descriptor
        output.t(1, value.puntos, fd);
        output.t(2, value.partidasGanadas, fd);
        output.t(3, value.saldo, fd);
        // posicion is the only long element and uses encodeLongElement, matching decodeLongElement
        // below.
        output.encodeLongElement(fd, 4, value.posicion);
        output.endStructure(fd);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order mirrors the descriptor: one String, three Int and one Long serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor fd = descriptor;
        CompositeDecoder input = decoder.beginStructure(fd);
        // Defaults before decoding are 0 for the ints, 0L for posicion and null for username. An
        // element that never arrives keeps its default.
        int seen = 0;
        int puntos = 0;
        int partidasGanadas = 0;
        int saldo = 0;
        String username = null;
        long posicion = 0L;
        boolean reading = true;
        while (reading) {
            // Indices arrive until -1. A repeated index overwrites the earlier value, and an index
            // above 4 throws UnknownFieldException.
            int idx = input.decodeElementIndex(fd);
            switch (idx) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    username = input.decodeStringElement(fd, 0);
                    seen |= 1;
                    break;
                case 1:
                    puntos = input.decodeIntElement(fd, 1);
                    seen |= 2;
                    break;
                case 2:
                    partidasGanadas = input.decodeIntElement(fd, 2);
                    seen |= 4;
                    break;
                case 3:
                    saldo = input.decodeIntElement(fd, 3);
                    seen |= 8;
                    break;
                case 4:
                    posicion = input.decodeLongElement(fd, 4);
                    // Bits 1, 2, 4, 8 and 16 track elements 0 to 4, so complete input gives 31.
                    // Input without saldo gives 31 - 8 = 23.
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(fd);
        // The constructor takes seen first, then the three ints, then posicion, with username
        // last. This order differs from the element indices.
        return new RankingRow(seen, puntos, partidasGanadas, saldo, posicion, username);
    }
}
