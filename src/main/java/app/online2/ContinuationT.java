/*
 * Keeps flujo, gestor, jugador and valor between calls to ConnectionManager.rememberOwnEvent. w
 * saves the result in valor, sets the sign bit of marca and calls rememberOwnEvent again with a
 * null first argument and this object.
 */
package app.online2;

public final class ContinuationT extends yb.c_2 {
    public final ConnectionManager creador;
    public mf.c_2 flujo;
    public int marca;
    public ConnectionManager gestor;
    public GameMessage jugador;
    public Object valor;

    public ContinuationT(ConnectionManager gestorConexion, yb.c_2 continuacion) {
        super(continuacion);
        this.creador = gestorConexion;
    }

    @Override
    public final Object w(Object result) {
        this.valor = result;
        this.marca |= Integer.MIN_VALUE;
        return this.creador.rememberOwnEvent(null, this);
    }
}
