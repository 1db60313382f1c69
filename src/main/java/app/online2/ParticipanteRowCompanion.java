/*
 * Hands callers the shared ParticipanteRowSerializer singleton through serializer().
 */
package app.online2;

public final class ParticipanteRowCompanion {
    public final yf.a_2 serializer() {
        return ParticipanteRowSerializer.INSTANCE;
    }
}
