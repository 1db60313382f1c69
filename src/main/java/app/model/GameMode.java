package app.model;

/** How an offline game is played: classic (no drawing) or with the pozo to draw from. */
public enum GameMode {
    CLASICO,
    CON_POZO
}
