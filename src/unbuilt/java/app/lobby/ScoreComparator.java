/*
 * Compares JugadorConectado objects by their indice values alone, through y8.f0_2.p.
 */
package app.lobby;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return y8.f0_2.p(((JugadorConectado) obj).indice, ((JugadorConectado) obj2).indice);
    }
}
