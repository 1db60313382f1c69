/*
 * Immutable value holding exito, mensaje, listos, total, iniciada and soyHost, built from a
 * presence mask so that absent fields fall back to false, "" or 0. Its Companion returns
 * MarcarListoV2RowSerializer, whose d() sets exactly the mask bits this constructor tests. equals,
 * hashCode and toString cover all six fields in descriptor order.
 */
package app.online2;

@yf.g_2
public final class MarcarListoV2Row {
    public static final MarcarListoV2RowCompanion Companion;
    public final boolean exito;
    public final boolean iniciada;
    public final int listos;
    public final String mensaje;
    public final boolean soyHost;
    public final int total;

    static {
        Companion = new MarcarListoV2RowCompanion();
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 0x20 guard exito, mensaje, listos, total, iniciada and soyHost. This
     * is the descriptor order, which differs from the parameter order. Example: mask 0x24 keeps
     * only listos and soyHost, so a passed exito of true is dropped and exito reads false.
     */
    public MarcarListoV2Row(int mask, int listos, int total, String mensaje, boolean exito, boolean iniciada, boolean soyHost) {
        if((mask & 1) == 0) {
            this.exito = false;
        }
        else {
            this.exito = exito;
        }
        if((mask & 2) == 0) {
            // With bit 2 clear, mensaje becomes "" whatever was passed, so mask 0 never leaves a
            // null mensaje.
            this.mensaje = "";
        }
        else {
            this.mensaje = mensaje;
        }
        if((mask & 4) == 0) {
            this.listos = 0;
        }
        else {
            this.listos = listos;
        }
        if((mask & 8) == 0) {
            this.total = 0;
        }
        else {
            this.total = total;
        }
        if((mask & 16) == 0) {
            this.iniciada = false;
        }
        else {
            this.iniciada = iniciada;
        }
        // soyHost is the last field, so the early return only skips the final assignment and no
        // field is left unset.
        if((mask & 0x20) == 0) {
            this.soyHost = false;
            return;
        }
        this.soyHost = soyHost;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MarcarListoV2Row)) {
            return false;
        }
        if(this.exito != ((MarcarListoV2Row)other).exito) {
            return false;
        }
        if(!ic.l_2.b(this.mensaje, ((MarcarListoV2Row)other).mensaje)) {
            return false;
        }
        if(this.listos != ((MarcarListoV2Row)other).listos) {
            return false;
        }
        if(this.total != ((MarcarListoV2Row)other).total) {
            return false;
        }
        if(this.iniciada != ((MarcarListoV2Row)other).iniciada) {
            return false;
        }
        return this.soyHost == ((MarcarListoV2Row)other).soyHost ? true : false;
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.exito);
        String mensaje = this.mensaje;
        // Folds exito, mensaje, listos, total and iniciada with 0x1F at each step, then adds
        // soyHost's Boolean.hashCode. This covers all six fields equals compares.
        return Boolean.hashCode(this.soyHost) + l5.c_2.d(l5.c_2.b(this.total, l5.c_2.b(this.listos, b2.a_2.b(hash * 0x1F, 0x1F, mensaje), 0x1F), 0x1F), 0x1F, this.iniciada);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MarcarListoV2Row(exito=");
        builder.append(this.exito);
        builder.append(", mensaje=");
        builder.append(this.mensaje);
        builder.append(", listos=");
        l5.c_2.x(builder, this.listos, ", total=", this.total, ", iniciada=");
        builder.append(this.iniciada);
        builder.append(", soyHost=");
        builder.append(this.soyHost);
        builder.append(")");
        return builder.toString();
    }
}
