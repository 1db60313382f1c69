/*
 * Keeps gestor, estado and entrada between calls to ConnectionManager.resendOwnEvents. w stores
 * the incoming result in entrada, sets the sign bit of marca and calls resendOwnEvents again with
 * this object.
 */
package app.online2;

public final class ContinuationR extends yb.c_2 {
    public final ConnectionManager creador;
    public int marca;
    public ConnectionManager gestor;
    public Object estado;
    public Object entrada;

    public ContinuationR(ConnectionManager gestorConexion, yb.c_2 continuacion) {
        super(continuacion);
        this.creador = gestorConexion;
    }

    @Override
    public final Object w(Object result) {
        this.entrada = result;
        this.marca |= Integer.MIN_VALUE;
        return this.creador.resendOwnEvents(this);
    }
}
