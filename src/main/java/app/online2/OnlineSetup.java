package app.online2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class OnlineSetup {

    /**
     * initialIndex is always 0. It is set once, when the class loads.
     */
    public static final int initialIndex;

    static {
        initialIndex = 0;
        // el scope y el mapa creados aquí no se guardan
        df.q1_2 job = df.z_2.e();
        lf.e_2 defaultDispatcher = df.i0_2.a;
        df.z_2.c(p1.b_2.D(job, lf.d_2.h));
        new ConcurrentHashMap<>();
    }
}
