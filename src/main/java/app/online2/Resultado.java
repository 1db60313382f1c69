package app.online2;

/**
 * Result of leaving a room or marking it abandoned (RemoteCallJob): ExitoResult (the room) or ErrorResult (a message).
 */
public abstract class Resultado {
}
