/*
 * Immutable pair of ints, apuesta and comisionBanco, with value equality, a matching hash and a
 * readable toString. The two-argument constructor takes any values; the three-argument one is
 * called by ConfiguracionEconomiaSerializer and refuses input where a field bit is missing. The
 * static Companion returns that serializer.
 */
package app.domino.model;

import kc.c1_2;

/**
 * Configuración de apuesta y comisión del banco.
 */
@gc.g_2
public final class ConfiguracionEconomia {

    public static final ConfiguracionEconomiaCompanion Companion = new ConfiguracionEconomiaCompanion();

    public final int apuesta;
    public final int comisionBanco;

    // Usado por el deserializador; seenFields marca los campos leídos.
    public ConfiguracionEconomia(int seenFields, int apuesta, int comisionBanco) {
        // Bit 0x1 stands for apuesta and 0x2 for comisionBanco, so 3 means both arrived; seen 1
        // gives 1 & 3 = 1, which is not 3, so construction stops.
        if ((seenFields & 3) != 3) {
            c1_2.j(seenFields, 3,
                    ConfiguracionEconomiaSerializer.INSTANCE.a());
            throw null;
        }
        this.apuesta = apuesta;
        this.comisionBanco = comisionBanco;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ConfiguracionEconomia))
            return false;
        ConfiguracionEconomia eco = (ConfiguracionEconomia) other;
        if (this.apuesta != eco.apuesta)
            return false;
        return this.comisionBanco == eco.comisionBanco;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the result is apuesta * 31 + comisionBanco;
        // for 2 and 5 that is 2 * 31 + 5 = 67.
        int result = Integer.hashCode(this.apuesta);
        return result * 31 + Integer.hashCode(this.comisionBanco);
    }

    @Override
    public String toString() {
        return "ConfiguracionEconomia(apuesta=" + this.apuesta
                + ", comisionBanco=" + this.comisionBanco + ")";
    }

    public ConfiguracionEconomia(int apuesta, int comisionBanco) {
        this.apuesta = apuesta;
        this.comisionBanco = comisionBanco;
    }
}
