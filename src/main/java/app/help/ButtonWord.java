package app.help;

/**
 * A placeholder for button contents that no file shows: the TextButton contents of RoomRulesContent's kinds 2 to 4
 * (the holders n6.f_2, p6.e_2, p6.g_2), each drawn as one plain word.
 */
public final class ButtonWord implements hc.o_2 {
    public final String word;

    public ButtonWord(String word) {
        this.word = word;
    }

    @Override
    public final Object l(Object rowScope, Object composerObject, Object changed) {
        v0.q_2 composer = (v0.q_2) composerObject;
        if ((((Number) changed).intValue() & 17) == 16 && composer.E()) {
            composer.V();
        } else {
            s0.v3_2.b(word, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return sb.b0_2.a;
    }
}
