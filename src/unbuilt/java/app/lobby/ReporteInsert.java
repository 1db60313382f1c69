/*
 * Carries one report of six string properties: user id, username, message, app version, device and
 * Android version. The first constructor takes a presence mask and keeps the values only when all
 * six bits are set; otherwise it hands the mask to kc.c1_2.j with ReporteInsertSerializer's
 * descriptor. The second constructor fixes versionApp to a constant. equals, hashCode and toString
 * cover all six properties in constructor order.
 */
package app.lobby;

import util.StateUtil;

@gc.g_2
public final class ReporteInsert {
    public static final ReporteInsertCompanion Companion = new ReporteInsertCompanion();
    public final String dispositivo;
    public final String mensaje;
    public final String usuarioId;
    public final String username;
    public final String versionAndroid;
    public final String versionApp;

    /**
     * Bits 0–5 of i mark usuarioId, username, mensaje, versionApp, dispositivo and versionAndroid,
     * and 63 is all six. Example: i = 31 lacks bit 5, so 63 & 31 = 31 ≠ 63 and versionAndroid
     * counts as missing.
     */
    public ReporteInsert(int i, String usuarioId, String username, String mensaje, String versionApp, String dispositivo, String versionAndroid) {
        if (63 != (i & 63)) {
            kc.c1_2.j(i, 63, ReporteInsertSerializer.instance.a());
            throw null;
        }
        this.usuarioId = usuarioId;
        this.username = username;
        this.mensaje = mensaje;
        this.versionApp = versionApp;
        this.dispositivo = dispositivo;
        this.versionAndroid = versionAndroid;
    }

    /**
     * versionApp is not a parameter, so every report built this way carries the same literal and a
     * different version needs a change here. Only usuarioId and username are passed through
     * s8.l_2.f.
     */
    public ReporteInsert(String usuarioId, String username, String mensaje, String dispositivo, String versionAndroid) {
        s8.l_2.f(usuarioId, "usuarioId");
        s8.l_2.f(username, "username");
        this.usuarioId = usuarioId;
        this.username = username;
        this.mensaje = mensaje;
        this.versionApp = "1.4.0-beta";
        this.dispositivo = dispositivo;
        this.versionAndroid = versionAndroid;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReporteInsert)) {
                return false;
            }
            ReporteInsert reporteInsert = (ReporteInsert) obj;
            if (!s8.l_2.b(this.usuarioId, reporteInsert.usuarioId) || !s8.l_2.b(this.username, reporteInsert.username) || !s8.l_2.b(this.mensaje, reporteInsert.mensaje) || !s8.l_2.b(this.versionApp, reporteInsert.versionApp) || !s8.l_2.b(this.dispositivo, reporteInsert.dispositivo) || !s8.l_2.b(this.versionAndroid, reporteInsert.versionAndroid)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // usuarioId is dereferenced directly, and username, mensaje and versionApp are folded in
        // through StateUtil.hashAdd. dispositivo and versionAndroid are null-checked inline and
        // add 0 when null.
        int result = StateUtil.hashAdd(StateUtil.hashAdd(StateUtil.hashAdd(this.usuarioId.hashCode() * 31, 31, this.username), 31, this.mensaje), 31, this.versionApp);
        String dispositivo = this.dispositivo;
        int hashCode = (result + (dispositivo == null ? 0 : dispositivo.hashCode())) * 31;
        String versionAndroid = this.versionAndroid;
        return hashCode + (versionAndroid != null ? versionAndroid.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = StateUtil.beginString("ReporteInsert(usuarioId=", this.usuarioId, ", username=", this.username, ", mensaje=");
        builder.append(this.mensaje);
        builder.append(", versionApp=");
        builder.append(this.versionApp);
        builder.append(", dispositivo=");
        builder.append(this.dispositivo);
        builder.append(", versionAndroid=");
        builder.append(this.versionAndroid);
        builder.append(")");
        return builder.toString();
    }
}
