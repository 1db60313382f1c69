/*
 * Immutable value holding exito, mensaje, inscritos, cupo and arranco, with a Companion that
 * returns InscripcionRowSerializer. The constructor's leading mask decides for each field whether
 * the passed value or a default is kept. This lets a decoder build a row from whichever fields
 * were present. equals, hashCode and toString cover all five fields.
 */
package app.online2;

@yf.g_2
public final class InscripcionRow {
    public static final InscripcionRowCompanion Companion;
    public final boolean arranco;
    public final int cupo;
    public final boolean exito;
    public final int inscritos;
    public final String mensaje;

    static {
        Companion = new InscripcionRowCompanion();
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 guard exito, mensaje, inscritos, cupo and arranco in that order,
     * and a clear bit stores false, the empty string or 0. Example: mask 6 keeps only mensaje and
     * inscritos, leaving exito false, cupo 0 and arranco false even if true or non-zero values
     * were passed.
     */
    public InscripcionRow(int mask, boolean exito, String mensaje, int inscritos, int cupo, boolean arranco) {
        if((mask & 1) == 0) {
            this.exito = false;
        }
        else {
            this.exito = exito;
        }
        if((mask & 2) == 0) {
            // With bit 2 clear, mensaje is "" rather than the argument, so a row built with mask 0
            // never holds null here.
            this.mensaje = "";
        }
        else {
            this.mensaje = mensaje;
        }
        if((mask & 4) == 0) {
            this.inscritos = 0;
        }
        else {
            this.inscritos = inscritos;
        }
        if((mask & 8) == 0) {
            this.cupo = 0;
        }
        else {
            this.cupo = cupo;
        }
        if((mask & 16) == 0) {
            this.arranco = false;
            return;
        }
        this.arranco = arranco;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InscripcionRow)) {
            return false;
        }
        if(this.exito != ((InscripcionRow)other).exito) {
            return false;
        }
        if(!ic.l_2.b(this.mensaje, ((InscripcionRow)other).mensaje)) {
            return false;
        }
        if(this.inscritos != ((InscripcionRow)other).inscritos) {
            return false;
        }
        if(this.cupo != ((InscripcionRow)other).cupo) {
            return false;
        }
        return this.arranco == ((InscripcionRow)other).arranco ? true : false;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.exito);
        String mensaje = this.mensaje;
        // Covers all five fields equals compares: exito, mensaje, inscritos and cupo are chained
        // with 0x1F, and arranco's Boolean.hashCode is added last.
        return Boolean.hashCode(this.arranco) + l5.c_2.b(this.cupo, l5.c_2.b(this.inscritos, b2.a_2.b(hash * 0x1F, 0x1F, mensaje), 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InscripcionRow(exito=");
        builder.append(this.exito);
        builder.append(", mensaje=");
        builder.append(this.mensaje);
        builder.append(", inscritos=");
        l5.c_2.x(builder, this.inscritos, ", cupo=", this.cupo, ", arranco=");
        builder.append(this.arranco);
        builder.append(")");
        return builder.toString();
    }
}
