/*
 * Player event carrying the seat index of a player who connected. Equality and hashing use only
 * that index, and toString prints it under the label JugadorConectado.
 */
package app.lobby;

public final class PlayerConnectedEvent extends PlayerEvent {
    public final int indice;

    public PlayerConnectedEvent(int indice) {
        this.indice = indice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PlayerConnectedEvent) && this.indice == ((PlayerConnectedEvent) other).indice;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.indice);
    }

    @Override
    public String toString() {
        int indice = this.indice;
        StringBuilder sb = new StringBuilder("JugadorConectado(indice=");
        sb.append(indice);
        sb.append(")");
        return sb.toString();
    }
}
