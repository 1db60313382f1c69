/*
 * Three-field value holder built from a presence bitmask. Its equals, hashCode and toString cover
 * exito, mensaje and siguientePartidaId, and a Companion is created once, when the class loads.
 */
package app.online2;

@yf.g_2
public final class ReclamoRow {
    public static final ReclamoRowCompanion Companion;
    public final boolean exito;
    public final String mensaje;
    public final String siguientePartidaId;

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ReclamoRow)) {
            return false;
        }
        if(this.exito != ((ReclamoRow)other).exito) {
            return false;
        }
        if(!ic.l_2.b(this.mensaje, ((ReclamoRow)other).mensaje)) {
            return false;
        }
        return ic.l_2.b(this.siguientePartidaId, ((ReclamoRow)other).siguientePartidaId);
    }

    @Override
    public int hashCode() {
        int i = Boolean.hashCode(this.exito) * 0x1F;
        // A null siguientePartidaId contributes 0, while mensaje is hashed directly, which matches
        // its non-null default of "".
        return (this.siguientePartidaId == null ? 0 : this.siguientePartidaId.hashCode()) + (i + this.mensaje.hashCode()) * 0x1F;
    }

    @Override
    public String toString() {
        return "ReclamoRow(exito=" + this.exito + ", mensaje=" + this.mensaje + ", siguientePartidaId=" + this.siguientePartidaId + ")";
    }

    static {
        Companion = new ReclamoRowCompanion();
    }

    /**
     * Bit 1 keeps exito, bit 2 mensaje and bit 4 siguientePartidaId, even though exito is the last
     * parameter. Clear bits give false, "" and null. For seen0 = 2 only mensaje is kept.
     */
    public ReclamoRow(int seen0, String mensaje, String siguientePartidaId, boolean exito) {
        super();
        if((seen0 & 1) == 0) {
            this.exito = false;
        }
        else {
            this.exito = exito;
        }
        if((seen0 & 2) == 0) {
            this.mensaje = "";
        }
        else {
            this.mensaje = mensaje;
        }
        if((seen0 & 4) == 0) {
            this.siguientePartidaId = null;
            return;
        }
        this.siguientePartidaId = siguientePartidaId;
    }
}
