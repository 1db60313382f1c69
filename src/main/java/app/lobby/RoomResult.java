package app.lobby;

/** Result of creating a room (CreateRoom): SuccessResult3 (the room) or ErrorResult2 (a message). */
public abstract class RoomResult {
}
