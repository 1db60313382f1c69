package lobby;

/** Event with a seat index: app.online2.JugadorConectado2. */
public abstract class LobbyEvent {
}
