package app.lobby;

/** The login response a LobbyViewModel holds: ErrorMessage2 (a message). */
public abstract class OnlineResponse {
}
