/*
 * Wraps the RoomInfo of a successful outcome as an EconomyResult, with equality, hashing and text
 * all taken from that one room.
 */
package app.lobby;

public final class SuccessResult extends EconomyResult {
    public final RoomInfo room;
    public SuccessResult(RoomInfo roomInfo) {
        this.room = roomInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult result = (SuccessResult)obj;
        if (!s8.l_2.b(this.room, result.room)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the room's hash, matching equals, which compares only the room.
        return this.room.hashCode();
    }

    @Override
    public final String toString() {
        return "Exito(sala=" + this.room + ")";
    }
}
