/*
 * Holds the settings for one match: player count, tiles per player, passes before a block,
 * per-player human, CPU and team lists, player and team names, pot use, game mode, points to win
 * and a variant. The eleven-argument constructor delegates to the full one with
 * RoomStatus.DOBLE_SEIS as the variant. Several getters are aliases that return the same field
 * under another name. equals, hashCode and toString cover all twelve fields.
 */
package app.model;

import app.ui.compose.DataClassHelpers;

import app.util.LogUtils;

import ic.l_2;

import java.util.List;

public final class GameConfig {
    /**
     * The list fields are raw List values stored exactly as passed, with no copy made in this
     * class.
     */
    public final List cpuPlayers;
    public final GameMode gameMode;
    public final List humanPlayers;
    public final int passesToBlock;
    public final int playerCount;
    public final List playerNames;
    public final int pointsToWin;
    public final List teamNames;
    public final List teamPerPlayer;
    public final int tilesPerPlayer;
    public final boolean usesPot;
    public final RoomStatus variant;

    public GameConfig(int numJugadores, int fichasPorJugador, int pasesParaTranque, List jugadoresHumanos, List jugadoresCPU, List equipoPorJugador, List nombresJugadores, List nombresEquipos, boolean usaPozo, GameMode gameMode, int puntosParaGanar) {
        this(numJugadores, fichasPorJugador, pasesParaTranque, jugadoresHumanos, jugadoresCPU, equipoPorJugador, nombresJugadores, nombresEquipos, usaPozo, gameMode, puntosParaGanar, RoomStatus.DOBLE_SEIS);
    }

    /**
     * Each argument is assigned as given, with no range or null checks. A playerCount that
     * disagrees with the sizes of the lists is therefore kept as is.
     */
    public GameConfig(int numJugadores, int fichasPorJugador, int pasesParaTranque, List jugadoresHumanos, List jugadoresCPU, List equipoPorJugador, List nombresJugadores, List nombresEquipos, boolean usaPozo, GameMode gameMode, int puntosParaGanar, RoomStatus variant) {
        this.playerCount = numJugadores;
        this.tilesPerPlayer = fichasPorJugador;
        this.passesToBlock = pasesParaTranque;
        this.humanPlayers = jugadoresHumanos;
        this.cpuPlayers = jugadoresCPU;
        this.teamPerPlayer = equipoPorJugador;
        this.playerNames = nombresJugadores;
        this.teamNames = nombresEquipos;
        this.usesPot = usaPozo;
        this.gameMode = gameMode;
        this.pointsToWin = puntosParaGanar;
        this.variant = variant;
    }
    /**
     * getUsesPot, getFreeOpening, getHasPot and getRobarDelPozo all read usesPot. getTileSet and
     * getBoard both read variant, getHandSize reads tilesPerPlayer, and getPlayersStarting reads
     * cpuPlayers.
     */
    public final int getPlayerCount() { return playerCount; }
    public final int getTilesPerPlayer() { return tilesPerPlayer; }
    public final int getPassesToBlock() { return passesToBlock; }
    public final int getPointsToWin() { return pointsToWin; }
    public final boolean getUsesPot() { return usesPot; }
    public final boolean getFreeOpening() { return usesPot; }
    public final List getPlayersStarting() { return cpuPlayers; }
    public final RoomStatus getTileSet() { return variant; }
    public final RoomStatus getBoard() { return variant; }
    public final int getHandSize() { return tilesPerPlayer; }
    public final boolean getHasPot() { return usesPot; }
    public final boolean getRobarDelPozo() { return usesPot; }
    public final int getPuntosParaGanar() { return pointsToWin; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameConfig)) {
            return false;
        }
        GameConfig gameConfig = (GameConfig) other;
        // The three int fields are compared first. The list fields then go through l_2.b, while
        // gameMode and variant are compared with ==.
        if (this.playerCount != gameConfig.playerCount || this.tilesPerPlayer != gameConfig.tilesPerPlayer || this.passesToBlock != gameConfig.passesToBlock) {
            return false;
        }
        if (!l_2.b(this.humanPlayers, gameConfig.humanPlayers)) {
            return false;
        }
        if (!l_2.b(this.cpuPlayers, gameConfig.cpuPlayers)) {
            return false;
        }
        if (!l_2.b(this.teamPerPlayer, gameConfig.teamPerPlayer)) {
            return false;
        }
        if (!l_2.b(this.playerNames, gameConfig.playerNames)) {
            return false;
        }
        return l_2.b(this.teamNames, gameConfig.teamNames) && this.usesPot == gameConfig.usesPot && this.gameMode == gameConfig.gameMode && this.pointsToWin == gameConfig.pointsToWin && this.variant == gameConfig.variant;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31. gameMode.hashCode() and
        // variant.hashCode() are called directly, so a null value in either makes hashCode throw
        // NullPointerException.
        int start = Integer.hashCode(this.playerCount) * 31;
        int withTiles = DataClassHelpers.mixInt(this.tilesPerPlayer, start, 31);
        int withPasses = DataClassHelpers.mixInt(this.passesToBlock, withTiles, 31);
        int withHumans = DataClassHelpers.mixList(this.humanPlayers, withPasses, 31);
        int withCpu = DataClassHelpers.mixList(this.cpuPlayers, withHumans, 31);
        int withTeams = DataClassHelpers.mixList(this.teamPerPlayer, withCpu, 31);
        int withPlayerNames = DataClassHelpers.mixList(this.playerNames, withTeams, 31);
        int withPot = DataClassHelpers.mixBoolean(DataClassHelpers.mixList(this.teamNames, withPlayerNames, 31), 31, this.usesPot);
        // gameMode's hash is added to the running value and the sum is multiplied by 31 before
        // pointsToWin is mixed in. variant's hash is added last, with no multiply.
        int withMode = (this.gameMode.hashCode() + withPot) * 31;
        int withPoints = DataClassHelpers.mixInt(this.pointsToWin, withMode, 31);
        return this.variant.hashCode() + withPoints;
    }

    @Override
    public final String toString() {
        // The labels are the Spanish constructor parameter names, under the ConfiguracionPartida
        // prefix, not the Java field names.
        StringBuilder builder = LogUtils.builderOf("ConfiguracionPartida(numJugadores=", this.playerCount, ", fichasPorJugador=", this.tilesPerPlayer, ", pasesParaTranque=");
        builder.append(this.passesToBlock);
        builder.append(", jugadoresHumanos=");
        builder.append(this.humanPlayers);
        builder.append(", jugadoresCPU=");
        builder.append(this.cpuPlayers);
        builder.append(", equipoPorJugador=");
        builder.append(this.teamPerPlayer);
        builder.append(", nombresJugadores=");
        builder.append(this.playerNames);
        builder.append(", nombresEquipos=");
        builder.append(this.teamNames);
        builder.append(", usaPozo=");
        builder.append(this.usesPot);
        builder.append(", modoJuego=");
        builder.append(this.gameMode);
        builder.append(", puntosParaGanar=");
        builder.append(this.pointsToWin);
        builder.append(", variante=");
        builder.append(this.variant);
        builder.append(")");
        return builder.toString();
    }
}
