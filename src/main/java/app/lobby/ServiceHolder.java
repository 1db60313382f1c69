package app.lobby;

/**
 * Guarda una instancia compartida que se crea de forma perezosa.
 */
public abstract class ServiceHolder {
    /**
     * Created lazily on the first getValue call, then reused by every later caller.
     */
    public static final d8.q_2 holder = a.a_2.t0(new o.f1_2(15));

    public static x5.b_2 getClient() {
        return (x5.b_2) holder.getValue();
    }
}
