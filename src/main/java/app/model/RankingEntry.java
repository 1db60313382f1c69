package app.model;

/**
 * One line of the ranking as RankingRow.toRankingEntry builds it: the percentage parsed to a number (0 when it is
 * not one), the position as an Integer (null when the row has none) and whether the line is the signed-in user's.
 */
public final class RankingEntry {
    public final String username;
    public final int partidasJugadas;
    public final int partidasGanadas;
    public final double porcentaje;
    public final Integer posicion;
    public final int faltanPartidas;
    public final boolean esUsuarioActual;

    public RankingEntry(String username, int partidasJugadas, int partidasGanadas, double porcentaje, Integer posicion,
            int faltanPartidas, boolean esUsuarioActual) {
        this.username = username;
        this.partidasJugadas = partidasJugadas;
        this.partidasGanadas = partidasGanadas;
        this.porcentaje = porcentaje;
        this.posicion = posicion;
        this.faltanPartidas = faltanPartidas;
        this.esUsuarioActual = esUsuarioActual;
    }
}
