/*
 * Holds the four strings of a UsuarioInsert, with value-based equals, hashCode and toString over
 * all of them. The public constructor rejects a null argument through Intrinsics. The bitmask
 * constructor serves deserialization and throws a missing-field exception unless every field was
 * read.
 */
package app.lobby;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class UsuarioInsert {
    @NotNull
    public static final RowSerializers Companion;
    @NotNull
    public final String id;
    @NotNull
    public final String username;
    @NotNull
    public final String telefono;
    @NotNull
    public final String emailInterno;
    
    public UsuarioInsert(@NotNull final String id, @NotNull final String username, @NotNull final String telefono, @NotNull final String emailInterno) {
        super();
        Intrinsics.checkNotNullParameter((Object)id, "id");
        Intrinsics.checkNotNullParameter((Object)username, "username");
        Intrinsics.checkNotNullParameter((Object)telefono, "telefono");
        Intrinsics.checkNotNullParameter((Object)emailInterno, "emailInterno");
        this.id = id;
        this.username = username;
        this.telefono = telefono;
        this.emailInterno = emailInterno;
    }
    
    /**
     * seen0 carries one bit per field read, and all four bits must be set, so 0xF & seen0 has to
     * equal 0xF (15). With any one field missing, for example seen0 = 0xD, construction fails
     * before a field is assigned.
     */
    public UsuarioInsert(final int seen0, final String id, final String username, final String telefono, final String emailInterno) {
        if (0xF != (0xF & seen0)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, UsuarioInsertSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.username = username;
        this.telefono = telefono;
        this.emailInterno = emailInterno;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "UsuarioInsert(id=" + this.id + ", username=" + this.username + ", telefono=" + this.telefono + ", emailInterno=" + this.emailInterno + ")";
    }
    
    @Override
    public int hashCode() {
        // Fields are combined in declaration order with the factor 31, matching the fields that
        // equals compares. Integer overflow simply wraps around.
        int result = this.id.hashCode();
        result = result * 31 + this.username.hashCode();
        result = result * 31 + this.telefono.hashCode();
        result = result * 31 + this.emailInterno.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsuarioInsert)) {
            return false;
        }
        final UsuarioInsert usuarioInsert = (UsuarioInsert)other;
        // Returns false for any object that is not a UsuarioInsert. Otherwise it requires all four
        // strings to be equal.
        return Intrinsics.areEqual((Object)this.id, (Object)usuarioInsert.id) && Intrinsics.areEqual((Object)this.username, (Object)usuarioInsert.username) && Intrinsics.areEqual((Object)this.telefono, (Object)usuarioInsert.telefono) && Intrinsics.areEqual((Object)this.emailInterno, (Object)usuarioInsert.emailInterno);
    }
    
    static {
        Companion = new RowSerializers();
    }
}
