/*
 * Pairs an id with a ply count, built from a presence bitmask; equality and the hash both use both
 * fields.
 */
package app.online2;

@yf.g_2
public final class SalaPlyRow {

    public static final SalaPlyRowCompanion Companion;
    public final String id;
    public final int ply;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalaPlyRow)) {
            return false;
        }
        SalaPlyRow otherRow = (SalaPlyRow)other;
        return ic.l_2.b(this.id, otherRow.id) ? this.ply == otherRow.ply : false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.ply) + this.id.hashCode() * 0x1F;
    }

    public String toString() {
        return "SalaPlyRow(id=" + this.id + ", ply=" + this.ply + ")";
    }

    static {
        Companion = new SalaPlyRowCompanion();
    }

    /**
     * Bit 1 (id) is required: without it, cg.d1_2.j is called and throw null follows. Bit 2 keeps
     * ply0, otherwise ply is 0. Note that ply0 comes before id0 in the parameters.
     */
    public SalaPlyRow(int seen0, int ply0, String id0) {
        super();
        if((seen0 & 1) == 0) {
            cg.d1_2.j(seen0, 1, SalaPlyRowSerializer.INSTANCE.a());
            throw null;
        }

        this.id = id0;
        if((seen0 & 2) == 0) {
            this.ply = 0;
            return;
        }

        this.ply = ply0;
    }
}
