/*
 * Hands callers the shared ReporteInsertSerializer singleton through serializer().
 */
package app.online2;

public final class ReporteInsertCompanion {
    public final yf.a_2 serializer() {
        return ReporteInsertSerializer.INSTANCE;
    }
}
