/*
 * Hands callers the shared MonederoRowSerializer singleton through serializer().
 */
package app.online2;

public final class MonederoRowCompanion {
    public final yf.a_2 serializer() {
        return MonederoRowSerializer.INSTANCE;
    }
}
