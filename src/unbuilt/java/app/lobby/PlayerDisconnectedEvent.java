/*
 * Player event carrying the seat index of a player who disconnected. Equality and hashing use only
 * that index, and toString prints it under the label JugadorDesconectado.
 */
package app.lobby;

public final class PlayerDisconnectedEvent extends PlayerEvent {
    public final int indice;

    public PlayerDisconnectedEvent(int indice) {
        this.indice = indice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PlayerDisconnectedEvent) && this.indice == ((PlayerDisconnectedEvent) other).indice;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.indice);
    }

    @Override
    public String toString() {
        int indice = this.indice;
        StringBuilder sb = new StringBuilder("JugadorDesconectado(indice=");
        sb.append(indice);
        sb.append(")");
        return sb.toString();
    }
}
