package app.lobby;

/** Result of reading the players of a room: SuccessResult2 (the player list). */
public abstract class OnlineResult {
}
