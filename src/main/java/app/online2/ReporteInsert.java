/*
 * Serializable record that holds a user id, a username, an optional message, an app version
 * string, and optional device and Android version strings. Decoded input goes through the mask
 * constructor, which requires all six elements even though three of them may hold null. Direct
 * callers use the five-argument constructor, which sets versionApp itself. Equality, hash and text
 * form cover all six fields.
 */
package app.online2;

import app.ui.compose.HashHelper;
import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class ReporteInsert {

    @NotNull
    public static final ReporteInsertCompanion Companion = new ReporteInsertCompanion();

    @Nullable
    public final String dispositivo;

    @Nullable
    public final String mensaje;

    @NotNull
    public final String username;

    @NotNull
    public final String usuarioId;

    @NotNull
    public final String versionApp;

    @Nullable
    public final String versionAndroid;

    // All six fields are required in the decoded input
    public ReporteInsert(int seen, String usuarioId, String username, String mensaje, String versionApp, String dispositivo, String versionAndroid) {
        // 63 sets the six low bits, one per field. Any absent element, even a nullable one, makes
        // decoding fail here.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, ReporteInsertSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.usuarioId = usuarioId;
        this.username = username;
        this.mensaje = mensaje;
        this.versionApp = versionApp;
        this.dispositivo = dispositivo;
        this.versionAndroid = versionAndroid;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReporteInsert)) {
            return false;
        }
        ReporteInsert reporteInsert = (ReporteInsert) other;
        return Intrinsics.areEqual(this.usuarioId, reporteInsert.usuarioId) && Intrinsics.areEqual(this.username, reporteInsert.username) && Intrinsics.areEqual(this.mensaje, reporteInsert.mensaje) && Intrinsics.areEqual(this.versionApp, reporteInsert.versionApp) && Intrinsics.areEqual(this.dispositivo, reporteInsert.dispositivo) && Intrinsics.areEqual(this.versionAndroid, reporteInsert.versionAndroid);
    }

    public final int hashCode() {
        // Chains usuarioId, username, mensaje and versionApp through combineString with factor 31,
        // then folds in the two nullable strings, each of which adds 0 when null.
        int hash = LogUtils.combineString(LogUtils.combineString(LogUtils.combineString(this.usuarioId.hashCode() * 31, 31, this.username), 31, this.mensaje), 31, this.versionApp);
        String str = this.dispositivo;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.versionAndroid;
        return hash2 + (str2 != null ? str2.hashCode() : 0);
    }

    @NotNull
    public final String toString() {
        // Builds the text form in field order with HashHelper's builder helpers. The null strings
        // appended directly print as null.
        StringBuilder sb = HashHelper.builderOf("ReporteInsert(usuarioId=", this.usuarioId, ", username=", this.username, ", mensaje=");
        HashHelper.appendAll(sb, this.mensaje, ", versionApp=", this.versionApp, ", dispositivo=");
        sb.append(this.dispositivo);
        sb.append(", versionAndroid=");
        sb.append(this.versionAndroid);
        sb.append(")");
        return sb.toString();
    }

    /**
     * versionApp is not a parameter: every instance from this constructor gets the fixed version
     * literal. Only usuarioId and username are checked for null.
     */
    public ReporteInsert(@NotNull String usuarioId, @NotNull String username, @Nullable String mensaje, @Nullable String dispositivo, @Nullable String versionAndroid) {
        Intrinsics.checkNotNullParameter(usuarioId, "usuarioId");
        Intrinsics.checkNotNullParameter(username, "username");
        this.usuarioId = usuarioId;
        this.username = username;
        this.mensaje = mensaje;
        this.versionApp = "1.12.1-beta";
        this.dispositivo = dispositivo;
        this.versionAndroid = versionAndroid;
    }
}
