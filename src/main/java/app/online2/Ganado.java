/*
 * Immutable ResultadoPartida carrying a mensaje and a siguientePartidaId, with equality, hashing
 * and text form over both fields. hashCode allows siguientePartidaId to be null.
 */
package app.online2;

public final class Ganado extends ResultadoPartida {
    public final String mensaje;
    public final String siguientePartidaId;

    public Ganado(String mensaje, String siguientePartidaId) {
        ic.l_2.f(mensaje, "mensaje");
        this.mensaje = mensaje;
        this.siguientePartidaId = siguientePartidaId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Ganado)) {
            return false;
        }
        if(!ic.l_2.b(this.mensaje, ((Ganado)other).mensaje)) {
            return false;
        }
        return ic.l_2.b(this.siguientePartidaId, ((Ganado)other).siguientePartidaId) ? true : false;
    }

    @Override
    public int hashCode() {
        int hash = this.mensaje.hashCode();
        String siguiente = this.siguientePartidaId;
        // A null siguientePartidaId contributes 0. Example: mensaje "a" with a null id gives 97 *
        // 31 = 3007.
        return (siguiente == null ? 0 : siguiente.hashCode()) + hash * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Ganado(mensaje=");
        builder.append(this.mensaje);
        builder.append(", siguientePartidaId=");
        builder.append(this.siguientePartidaId);
        builder.append(")");
        return builder.toString();
    }
}
