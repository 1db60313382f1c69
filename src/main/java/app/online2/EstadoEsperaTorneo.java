/*
 * Holds one waiting-room snapshot: a player list, a hayReparto flag, a state string and an
 * optional error message. The constructor takes a defaults mask that swaps chosen arguments for
 * fixed fallbacks. equals, hashCode and toString all cover the same four fields, so instances
 * behave as plain values.
 */
package app.online2;

import app.ui.compose.HashHelper;
import app.util.LogUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EstadoEsperaTorneo {

    @Nullable
    public final String error;

    public final boolean hayReparto;

    @NotNull
    public final List<String> jugadores;

    @NotNull
    public final String salaEstado;

    // Each set bit of defaults replaces the matching argument with its default value
    public EstadoEsperaTorneo(ArrayList jugadores, boolean hayReparto, String salaEstado, String error, int defaults) {
        // Example: defaults 5 sets bits 1 and 4, which gives an empty list and an empty salaEstado
        // while hayReparto and error come from the arguments.
        List list = (defaults & 1) != 0 ? EmptyList.INSTANCE : jugadores;
        boolean reparto = (defaults & 2) != 0 ? false : hayReparto;
        String estado = (defaults & 4) != 0 ? "" : salaEstado;
        String mensajeError = (defaults & 8) != 0 ? null : error;
        this.jugadores = list;
        this.hayReparto = reparto;
        this.salaEstado = estado;
        this.error = mensajeError;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstadoEsperaTorneo)) {
            return false;
        }
        EstadoEsperaTorneo estadoEsperaTorneo = (EstadoEsperaTorneo) other;
        return Intrinsics.areEqual(this.jugadores, estadoEsperaTorneo.jugadores) && this.hayReparto == estadoEsperaTorneo.hayReparto && Intrinsics.areEqual(this.salaEstado, estadoEsperaTorneo.salaEstado) && Intrinsics.areEqual(this.error, estadoEsperaTorneo.error);
    }

    public final int hashCode() {
        // Chains the list, the flag and the state with factor 31 and adds the error's hash last; a
        // null error adds 0.
        int hash = LogUtils.combineString(HashHelper.combineBoolean(this.jugadores.hashCode() * 31, 31, this.hayReparto), 31, this.salaEstado);
        String str = this.error;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "EstadoEsperaTorneo(jugadores=" + this.jugadores + ", hayReparto=" + this.hayReparto + ", salaEstado=" + this.salaEstado + ", error=" + this.error + ")";
    }
}
