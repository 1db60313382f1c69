/*
 * Its serializer() returns the shared ReporteInsertSerializer.instance object.
 */
package app.lobby;

public final class RowCompanionOne {
    public final gc.a_2 serializer() {
        return ReporteInsertSerializer.instance;
    }
}
