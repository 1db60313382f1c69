package app.online2;

/**
 * The ready count of a waiting room as the RPC sala_estado_listos returns it (serial name
 * GestorSalasOnline.EstadoListosRow). EstadoListosRowSerializer builds and writes it; every element is optional, an
 * absent one is 0 or false.
 */
public final class EstadoListos {
    public final int listos;
    public final int total;
    public final boolean todos;
    public final boolean hayReparto;

    /** Decoding constructor: bit n of seen tells that element n was read. */
    public EstadoListos(int seen, int listos, int total, boolean todos, boolean hayReparto) {
        this.listos = (seen & 1) == 0 ? 0 : listos;
        this.total = (seen & 2) == 0 ? 0 : total;
        this.todos = (seen & 4) != 0 && todos;
        this.hayReparto = (seen & 8) != 0 && hayReparto;
    }
}
