/*
 * Its serializer() returns the shared SalaJugadorRowSerializer.instance object.
 */
package app.lobby;

public final class RowCompanionTwo {
    public final gc.a_2 serializer() {
        return SalaJugadorRowSerializer.instance;
    }
}
