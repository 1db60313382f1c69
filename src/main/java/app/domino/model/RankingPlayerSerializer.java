/*
 * kotlinx.serialization serializer for RankingPlayer. A static descriptor lists six named elements
 * whose order fixes the indices 0 to 5 used by childSerializers, serialize and deserialize.
 * serialize writes the elements in index order. deserialize accepts them in any order, tracks
 * which ones arrived in a bit mask and leaves the required-field check to the RankingPlayer mask
 * constructor.
 */
package app.domino.model;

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

public final class RankingPlayerSerializer implements GeneratedSerializer {

    public static final RankingPlayerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this serializer instance and room for six elements, so adding an
        // element means raising that count as well.
        RankingPlayerSerializer instance = new RankingPlayerSerializer();
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.telrivel.app.dominio.modelo.RankingJugador", instance, 6);
        serialDescriptorImpl.addElement("username", false);
        serialDescriptorImpl.addElement("puntos", false);
        serialDescriptorImpl.addElement("partidasGanadas", false);
        serialDescriptorImpl.addElement("saldo", false);
        serialDescriptorImpl.addElement("posicion", false);
        // true marks esYo as optional; the other five are required, which is what the mask
        // constructor's value 31 checks.
        serialDescriptorImpl.addElement("esYo", true);
        descriptor = serialDescriptorImpl;
        INSTANCE = instance;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with the descriptor indices: a string for username, four
        // ints for puntos through posicion, and a boolean for esYo.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RankingPlayer value = (RankingPlayer) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        // Each element is written with its descriptor index; indices 0 to 4 are written
        // unconditionally.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        String username = value.username;
        boolean shouldEncode = false;
        boolean isMe = value.isMe;
        beginStructure.encodeStringElement(serialDesc, 0, username);
        beginStructure.encodeIntElement(1, value.points, serialDesc);
        beginStructure.encodeIntElement(2, value.gamesWon, serialDesc);
        beginStructure.encodeIntElement(3, value.balance, serialDesc);
        beginStructure.encodeIntElement(4, value.position, serialDesc);
        // "esYo" is optional: written only when defaults are encoded or it is not false
        if (beginStructure.shouldEncodeElementDefault(serialDesc)) {
            shouldEncode = true;
        } else if (isMe) {
            shouldEncode = true;
        }
        if (shouldEncode) {
            beginStructure.encodeBooleanElement(serialDesc, 5, isMe);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // one bit per element that was read, checked by the RankingPlayer constructor
        int seenMask = 0;
        // Elements that are not read keep these zero, false or null values; the mask, not these
        // values, decides whether construction succeeds.
        int points = 0;
        int gamesWon = 0;
        int balance = 0;
        int position = 0;
        boolean isMe = false;
        String username = null;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order; a repeated index overwrites the earlier value and
            // leaves its bit set.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                // -1 signals that the decoder has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    username = beginStructure.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    points = beginStructure.decodeIntElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    gamesWon = beginStructure.decodeIntElement(serialDesc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    balance = beginStructure.decodeIntElement(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    position = beginStructure.decodeIntElement(serialDesc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    isMe = beginStructure.decodeBooleanElement(serialDesc, 5);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 cannot match the descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // Example: input holding only username and puntos gives a mask of 3, so the constructor
        // throws because bits 4, 8 and 16 are missing.
        return new RankingPlayer(seenMask, username, points, gamesWon, balance, position, isMe);
    }
}
