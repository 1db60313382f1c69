/*
 * Converts UserRow objects to and from a kotlinx.serialization structure of seven elements: four
 * required strings, two optional booleans and an optional nullable string. The shared INSTANCE
 * builds one descriptor in its static initializer, and the addElement order there fixes the
 * indices that serialize, childSerializers and deserialize all rely on. serialize always writes
 * the required strings, and writes each optional element only when the format requests defaults or
 * the value is not the default. deserialize reads elements in any order, records each one in a
 * bitmask, and passes the mask with the values to UserRow's constructor.
 */
package app.lobby;

import app.game.ResultKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class UserRowSerializer implements GeneratedSerializer {
    @NotNull
    public static final UserRowSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;
    
    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return UserRowSerializer.descriptor;
    }
    
    static {
        // The instance exists before the descriptor because the descriptor receives it. The count
        // 7 must match the number of addElement calls.
        UserRowSerializer $this$descriptor$iv = new UserRowSerializer();
        INSTANCE = $this$descriptor$iv;
        PluginGeneratedSerialDescriptor descriptor$iv = new PluginGeneratedSerialDescriptor("com.telrivel.app.red.online.GestorAutenticacion.UsuarioRow", (GeneratedSerializer)$this$descriptor$iv, 7);
        descriptor$iv.addElement("id", false);
        descriptor$iv.addElement("username", false);
        descriptor$iv.addElement("telefono", false);
        descriptor$iv.addElement("email_interno", false);
        // Indices 4 to 6 are optional (true), so input without es_admin, esta_bloqueado or
        // razon_bloqueo still decodes.
        descriptor$iv.addElement("es_admin", true);
        descriptor$iv.addElement("esta_bloqueado", true);
        descriptor$iv.addElement("razon_bloqueo", true);
        descriptor = (SerialDescriptor)descriptor$iv;
    }
    
    @Override
    public void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        final UserRow self = (UserRow)value;
        final SerialDescriptor serialDesc2 = this.getDescriptor();
        output.encodeStringElement(serialDesc2, 0, self.id);
        output.encodeStringElement(serialDesc2, 1, self.username);
        // The phone and internalEmail fields are written under telefono and email_interno. Serial
        // names come only from the descriptor.
        output.encodeStringElement(serialDesc2, 2, self.phone);
        output.encodeStringElement(serialDesc2, 3, self.internalEmail);
        // When defaults are not requested, a false flag is omitted and a true one is written.
        // blockReason is likewise omitted only when it is null.
        if (output.shouldEncodeElementDefault(serialDesc2, 4) || self.isAdmin) {
            output.encodeBooleanElement(serialDesc2, 4, self.isAdmin);
        }
        if (output.shouldEncodeElementDefault(serialDesc2, 5) || self.isBlocked) {
            output.encodeBooleanElement(serialDesc2, 5, self.isBlocked);
        }
        if (output.shouldEncodeElementDefault(serialDesc2, 6) || self.blockReason != null) {
            output.encodeNullableSerializableElement(serialDesc2, 6, (SerializationStrategy)StringSerializer.INSTANCE, (Object)self.blockReason);
        }
        output.endStructure(serialDesc);
    }
    
    @Override
    @NotNull
    public KSerializer[] childSerializers() {
        // Index 6 is the only nullable entry, matching razon_bloqueo. The order must track the
        // descriptor.
        return (KSerializer[])new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)ResultKt.getNullable((KSerializer)StringSerializer.INSTANCE) };
    }
    
    @Override
    @NotNull
    public Object deserialize(@NotNull final Decoder decoder) {
        final SerialDescriptor serialDesc = this.getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String blockReason = null;
        // Bits 0x1 to 0x40 mark indices 0 to 6. A row carrying only the four strings gives 0xF,
        // and one that also carries razon_bloqueo gives 0x4F.
        int seen1 = 0;
        String id = null;
        String username = null;
        String phone = null;
        String internalEmail = null;
        boolean isBlocked = false;
        boolean isAdmin = false;
        boolean readAll = false;
        do {
            // A value of -1 ends the loop. Indices above 6 throw UnknownFieldException.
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
                    username = input.decodeStringElement(serialDesc, 1);
                    seen1 |= 0x2;
                    continue;
                }
                case 2: {
                    phone = input.decodeStringElement(serialDesc, 2);
                    seen1 |= 0x4;
                    continue;
                }
                case 3: {
                    internalEmail = input.decodeStringElement(serialDesc, 3);
                    seen1 |= 0x8;
                    continue;
                }
                case 4: {
                    isAdmin = input.decodeBooleanElement(serialDesc, 4);
                    seen1 |= 0x10;
                    continue;
                }
                case 5: {
                    isBlocked = input.decodeBooleanElement(serialDesc, 5);
                    seen1 |= 0x20;
                    continue;
                }
                case 6: {
                    // A null razon_bloqueo is accepted and still sets bit 0x40. The value read so
                    // far is passed as the previous value.
                    blockReason = (String)input.decodeNullableSerializableElement(serialDesc, 6, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)blockReason);
                    seen1 |= 0x40;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        } while (!readAll);
        input.endStructure(serialDesc);
        // The arguments run: the bitmask, the four strings, isAdmin, isBlocked, then blockReason.
        // The two booleans sit side by side with the same type, so swapping them would still
        // compile.
        return new UserRow(seen1, id, username, phone, internalEmail, isAdmin, isBlocked, blockReason);
    }
}
