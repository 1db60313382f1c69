/*
 * Converts PresenciaSalaRow to and from structured form using a two-element descriptor with the
 * serial names jugador_id and ultimo_visto. serialize writes both strings in index order.
 * deserialize reads elements in whatever order the decoder reports them and leaves the
 * completeness check to the row's constructor.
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
import kc.PluginGeneratedSerialDescriptor;
import kc.StringSerializer;
import s8.Intrinsics;

public final class PresenciaSalaRowSerializer implements GeneratedSerializer {
    public static final PresenciaSalaRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PresenciaSalaRowSerializer presenciaSalaRowSerializer = new PresenciaSalaRowSerializer();
        INSTANCE = presenciaSalaRowSerializer;
        // Element indices follow the addElement order: 0 is jugador_id and 1 is ultimo_visto. The
        // false flag marks neither as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorSalasOnline.PresenciaSalaRow", presenciaSalaRowSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("jugador_id", false);
        pluginGeneratedSerialDescriptor.addElement("ultimo_visto", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresenciaSalaRow value = (PresenciaSalaRow) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor fd = descriptor;
        CompositeEncoder output = encoder.beginStructure(fd);
        output.encodeStringElement(fd, 0, value.playerId);
        output.encodeStringElement(fd, 1, value.lastSeen);
        output.endStructure(fd);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer per element, in the same index order as the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor fd = descriptor;
        CompositeDecoder input = decoder.beginStructure(fd);
        int seen = 0;
        String playerId = null;
        String lastSeen = null;
        boolean reading = true;
        // The decoder yields element indices until it returns -1. A repeated index overwrites the
        // earlier value, and an index other than 0 or 1 raises UnknownFieldException.
        while (reading) {
            int idx = input.decodeElementIndex(fd);
            switch (idx) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    playerId = input.decodeStringElement(fd, 0);
                    seen |= 1;
                    // continue and break both lead back to the loop test; only case -1 clears
                    // reading.
                    continue;
                case 1:
                    lastSeen = input.decodeStringElement(fd, 1);
                    seen |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(fd);
        // Input holding only jugador_id leaves seen = 1 and lastSeen null, so the constructor
        // throws the missing-field exception.
        return new PresenciaSalaRow(playerId, seen, lastSeen);
    }
}
