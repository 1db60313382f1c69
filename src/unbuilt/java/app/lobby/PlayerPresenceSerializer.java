/*
 * Converts PlayerPresence objects to and from a kotlinx.serialization structure with two required
 * elements, an integer named indice and a string named username. One shared INSTANCE builds the
 * descriptor once. serialize always writes both elements in index order. deserialize reads them in
 * any order, tracks which ones arrived in a bitmask, and passes that mask to PlayerPresence's
 * constructor.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class PlayerPresenceSerializer implements GeneratedSerializer {
    @NotNull
    public static final PlayerPresenceSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;
    
    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return PlayerPresenceSerializer.descriptor;
    }
    
    static {
        // The instance exists before the descriptor because the descriptor receives it. The count
        // 2 must match the number of addElement calls, and their order puts indice at 0 and
        // username at 1.
        PlayerPresenceSerializer $this$descriptor$iv = new PlayerPresenceSerializer();
        INSTANCE = $this$descriptor$iv;
        PluginGeneratedSerialDescriptor descriptor$iv = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.PresenciaJugador", (GeneratedSerializer)$this$descriptor$iv, 2);
        descriptor$iv.addElement("indice", false);
        descriptor$iv.addElement("username", false);
        descriptor = (SerialDescriptor)descriptor$iv;
    }
    
    @Override
    public void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final PlayerPresence self = (PlayerPresence)value;
        final SerialDescriptor serialDesc2 = this.getDescriptor();
        // The index field is written under the serial name indice, so the encoded name differs
        // from the Java field name.
        output.encodeIntElement(serialDesc2, 0, self.index);
        output.encodeStringElement(serialDesc2, 1, self.username);
        output.endStructure(serialDesc);
    }
    
    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        return (KSerializer[])new KSerializer[] { (KSerializer)IntSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
    }
    
    @Override
    @NotNull
    public Object deserialize(@NotNull final Decoder decoder) {
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String username = null;
        // Bit 0x1 marks indice and bit 0x2 marks username, so a complete input gives seen1 = 0x3.
        // The starting values 0 and null are only placeholders.
        int seen1 = 0;
        int index = 0;
        boolean readAll = false;
        do {
            // A value of -1 ends the loop. Any index other than 0 or 1 throws
            // UnknownFieldException.
            final int elementIndex = input.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1: {
                    readAll = true;
                    continue;
                }
                case 0: {
                    index = input.decodeIntElement(serialDesc, 0);
                    seen1 |= 0x1;
                    continue;
                }
                case 1: {
                    username = input.decodeStringElement(serialDesc, 1);
                    seen1 |= 0x2;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        } while (!readAll);
        input.endStructure(serialDesc);
        // The bitmask is passed on unchanged so the constructor can tell which of the two elements
        // were present.
        return new PlayerPresence(seen1, index, username);
    }
}
