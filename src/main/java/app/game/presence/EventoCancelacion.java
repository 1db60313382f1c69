/*
 * Value handed to confirmCancellation when a game is cancelled over a player's departure. It
 * records who left, whether that was the local player and whether the exit was voluntary. Equality
 * and hashing both use all three fields, so equal events also hash alike.
 */
package app.game.presence;

import app.state.a_2;

public final class EventoCancelacion {
    public final String nombreDesconectado;
    public final boolean yoFuiElDesconectado;
    public final boolean esVoluntaria;

    public EventoCancelacion(String nombreDesconectado, boolean yoFuiElDesconectado, boolean esVoluntaria) {
        this.nombreDesconectado = nombreDesconectado;
        this.yoFuiElDesconectado = yoFuiElDesconectado;
        this.esVoluntaria = esVoluntaria;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventoCancelacion)) {
            return false;
        }
        EventoCancelacion eventoCancelacion = (EventoCancelacion) obj;
        if (!s8.l_2.b(this.nombreDesconectado, eventoCancelacion.nombreDesconectado)) {
            return false;
        }
        if (this.yoFuiElDesconectado != eventoCancelacion.yoFuiElDesconectado) {
            return false;
        }
        return this.esVoluntaria == eventoCancelacion.esVoluntaria;
    }

    @Override
    public final int hashCode() {
        // The name must be non-null here, since its hashCode is called directly.
        int hash = a_2.f(this.nombreDesconectado.hashCode() * 31, 31, this.yoFuiElDesconectado);
        return Boolean.hashCode(this.esVoluntaria) + hash;
    }

    @Override
    public final String toString() {
        return "EventoCancelacion(nombreDesconectado=" + this.nombreDesconectado + ", yoFuiElDesconectado=" + this.yoFuiElDesconectado + ", esVoluntaria=" + this.esVoluntaria + ")";
    }
}
