package app.model;

/**
 * The domino variant as PartidaReciente names its type; RoomStatus, the variant enum of the other callers, is one.
 */
public interface Session {
}
