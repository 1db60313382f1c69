/*
 * Immutable value holder for eight fields, built from a presence bitmask. Its equals, hashCode and
 * toString all cover the same eight fields in declaration order. A Companion object is created
 * once, when the class loads.
 */
package app.online2;

@yf.g_2
public final class EsperaRow {

    public static final ManoSerializerCompanion Companion;

    public final int indice;
    public final String username;
    public final boolean esHost;
    public final boolean soyYo;
    public final boolean presente;
    public final boolean listo;
    public final boolean hayReparto;
    public final String salaEstado;

    /**
     * Each bit of seen0, from 1 up to 128, decides whether the matching argument, in parameter
     * order, is kept. A clear bit stores the default instead: 0, null or false, or "" for
     * salaEstado. For seen0 = 3 only indice and username are kept, and the six later fields take
     * their defaults.
     */
    public EsperaRow(int seen0, int indice, String username, boolean esHost, boolean soyYo, boolean presente, boolean listo, boolean hayReparto, String salaEstado) {
        if ((seen0 & 1) == 0) {
            this.indice = 0;
        } else {
            this.indice = indice;
        }
        if ((seen0 & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen0 & 4) == 0) {
            this.esHost = false;
        } else {
            this.esHost = esHost;
        }
        if ((seen0 & 8) == 0) {
            this.soyYo = false;
        } else {
            this.soyYo = soyYo;
        }
        if ((seen0 & 16) == 0) {
            this.presente = false;
        } else {
            this.presente = presente;
        }
        if ((seen0 & 32) == 0) {
            this.listo = false;
        } else {
            this.listo = listo;
        }
        if ((seen0 & 64) == 0) {
            this.hayReparto = false;
        } else {
            this.hayReparto = hayReparto;
        }
        if ((seen0 & 128) == 0) {
            // salaEstado defaults to "" rather than null, unlike username; hashCode calls
            // salaEstado.hashCode() with no null check, while username is guarded there.
            this.salaEstado = "";
        } else {
            this.salaEstado = salaEstado;
        }
    }

    /**
     * Compares the eight fields in declaration order and returns at the first mismatch: primitives
     * with != and the two strings with ic.l_2.b.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsperaRow)) {
            return false;
        }
        EsperaRow other2 = (EsperaRow) other;
        if (this.indice != other2.indice) {
            return false;
        }
        if (!ic.l_2.b(this.username, other2.username)) {
            return false;
        }
        if (this.esHost != other2.esHost) {
            return false;
        }
        if (this.soyYo != other2.soyYo) {
            return false;
        }
        if (this.presente != other2.presente) {
            return false;
        }
        if (this.listo != other2.listo) {
            return false;
        }
        if (this.hayReparto != other2.hayReparto) {
            return false;
        }
        if (!ic.l_2.b(this.salaEstado, other2.salaEstado)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and a null username contributes 0.
     * Keep it in step with equals when fields are added or removed.
     */
    public int hashCode() {
        int i = Integer.hashCode(this.indice);
        String str = this.username;
        return (((((((((((((i * 31) + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.esHost)) * 31) + Boolean.hashCode(this.soyYo)) * 31) + Boolean.hashCode(this.presente)) * 31) + Boolean.hashCode(this.listo)) * 31) + Boolean.hashCode(this.hayReparto)) * 31) + this.salaEstado.hashCode();
    }

    public String toString() {
        return "EsperaRow(indice=" + this.indice + ", username=" + this.username + ", esHost=" + this.esHost + ", soyYo=" + this.soyYo + ", presente=" + this.presente + ", listo=" + this.listo + ", hayReparto=" + this.hayReparto + ", salaEstado=" + this.salaEstado + ")";
    }

    static {
        Companion = new ManoSerializerCompanion();
    }
}
