/*
 * Renders one of eight help cards, picked by the section number fixed at construction. Seven cards
 * pass a Spanish title and body to AppUiUtilsKt.BoldMarkupText, and the eighth emits a gap of
 * height 8 through u.c_2.d. The eight instances are shared constants, and HelpSections wraps each
 * one in a g_2 with its own integer. Every call casts its three arguments to a w.c_2 scope, a
 * v0.q_2 composer and a Number, and returns b0_2.a on both the skip path and the render path.
 */
package app.help;

import app.ui.AppUiUtilsKt;

import sb.b0_2;

import u.h1_2;

/**
 * The three-argument l method comes from hc.o_2; callers must pass scope, composer and number in
 * that order, or the casts in l fail with ClassCastException.
 */
public final class HelpSection implements hc.o_2 {
    public static final HelpSection turnTimer = new HelpSection(0);
    public static final HelpSection leaveGame = new HelpSection(1);
    public static final HelpSection disconnect = new HelpSection(2);
    public static final HelpSection tournaments = new HelpSection(3);
    public static final HelpSection variantsPot = new HelpSection(4);
    public static final HelpSection wallet = new HelpSection(5);
    public static final HelpSection stats = new HelpSection(6);
    public static final HelpSection spacer = new HelpSection(7);
    /**
     * Selects the branch in l; only 0 to 6 have their own cards, and any other value, not just 7,
     * falls to the spacer branch.
     */
    public final int section;

    public HelpSection(int section) {
        this.section = section;
    }

    // Each section renders one help card; the last one is a spacer between cards.
    // When nothing changed and the composer can skip, the item is skipped.
    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        Object unused;
        w.c_2 scope = (w.c_2) obj;
        v0.q_2 c = (v0.q_2) obj2;
        // Only the bits worth 1 and 16 of this number are tested; all other bits are ignored.
        int intValue = ((Number) obj3).intValue();
        switch (this.section) {
            case 0:
                // Every branch first hands the scope to ic.l_2.f with the literal "$this$item";
                // the scope is not used anywhere else.
                ic.l_2.f(scope, "$this$item");
                // Worked bits: with 16, 16 & 17 is 16, so the test goes on to c.E(); with 17 or 0
                // the mask gives 17 or 0, so the card is drawn without consulting c.E(). Only when
                // both conditions hold does c.V() run instead of drawing.
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    // The body marks phrases with ** pairs, and the 30-second limit is literal
                    // text that no field or constant feeds, so changing the rule means editing
                    // this string. Every card passes the same trailing 54.
                    AppUiUtilsKt.BoldMarkupText("\u23f1\ufe0f Tiempo por Turno",
                            "Cuando llega tu turno tienes **30 segundos** para jugar. Lo ver\u00e1s en la barra de turno: se va acortando mientras piensas.\n\nSi el tiempo se agota, la m\u00e1quina juega una ficha legal por ti para que la partida nunca se detenga. Tu turno sigue siendo tuyo, pero la jugada la decide el sistema.\n\nEl reloj no se detiene aunque salgas de la app: si vuelves y tu tiempo termin\u00f3, la jugada ya se habr\u00e1 hecho.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            case 1:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    AppUiUtilsKt.BoldMarkupText("\ud83d\udeaa Si sales de una partida",
                            "Puedes salir del tablero cuando quieras, pero ten en cuenta:\n\n\u2022 Si sales con la partida en curso, **cuenta como derrota** en tus estad\u00edsticas. Tu porcentaje de victoria baja igual que si hubieras perdido jugando.\n\n\u2022 La apuesta de esa partida no se devuelve.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            case 2:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    // The 2-minute stay is likewise fixed inside the string rather than read from
                    // any value.
                    AppUiUtilsKt.BoldMarkupText("\u26a0\ufe0f Desconexiones y Protecci\u00f3n de tu Apuesta",
                            "Si pierdes la conexi\u00f3n o cierras la app sin querer, el sistema espera un tiempo de gracia antes de cancelar la partida, para proteger tu dinero.\n\n**MUY IMPORTANTE:** Para que el sistema procese la cancelaci\u00f3n y te devuelva tu apuesta \u00edntegra, **debes permanecer en la pantalla del tablero durante al menos 2 minutos**.\n\nUna desconexi\u00f3n por mala se\u00f1al **no cuenta como derrota**: solo cuenta si sales t\u00fa voluntariamente del tablero.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            case 3:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    // The 10-minute wait is also literal text only.
                    AppUiUtilsKt.BoldMarkupText("\ud83c\udfc6 Torneos: Tiempo de Espera del Cruce",
                            "Cuando se arma un cruce, el reloj de espera empieza a correr. Tienes **10 minutos** para presentarte en la sala de espera.\n\n\u2022 Si tu rival no se presenta al cumplirse el tiempo, puedes **reclamar la victoria**.\n\n\u2022 Si no se presenta ninguno de los dos, avanza el jugador con mejor posici\u00f3n en el cuadro.\n\n\u2022 Si se presentan los dos pero la partida no arranca, el cruce queda pendiente para revisi\u00f3n.\n\nEl torneo nunca se queda detenido: siempre avanza.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            case 4:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    // The tile counts in this text (28 for double six, 55 for double nine, and 7,
                    // 5 or 10 per player) are literal and are not computed here.
                    AppUiUtilsKt.BoldMarkupText("\ud83c\udfb2 Variantes y Pozo",
                            "Al crear una mesa puedes elegir:\n\n\u2022 **Doble 6:** 28 fichas en total. Se reparten 7 por jugador (o 5 si juegan 4 con pozo).\n\u2022 **Doble 9:** 55 fichas en total. Se reparten 10 por jugador.\n\nSobre el pozo:\n\u2022 **Con Pozo:** si no tienes fichas para jugar, robas del pozo. Si el pozo se vac\u00eda y sigues sin poder jugar, pasas turno.\n\u2022 **Sin Pozo (Cl\u00e1sico):** si no tienes fichas para jugar, simplemente pasas turno. Si todos pasan, la mano termina en tranque.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            case 5:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    AppUiUtilsKt.BoldMarkupText("\ud83e\ude99 Monedero y Apuestas",
                            "Cada mesa tiene un costo de entrada (apuesta). El ganador se lleva el pozo acumulado menos una peque\u00f1a comisi\u00f3n del banco.\n\nEn los torneos, la inscripci\u00f3n se cobra aparte y el premio se paga al campe\u00f3n cuando el torneo termina.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            case 6:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    AppUiUtilsKt.BoldMarkupText("\ud83d\udcca Estad\u00edsticas y Ranking",
                            "Tu perfil registra las partidas jugadas y ganadas, tanto en mesas normales como en torneos.\n\nEl ranking por porcentaje de victoria exige un m\u00ednimo de partidas jugadas: as\u00ed no se puede llegar arriba con dos o tres victorias de suerte.\n\nSolo cuentan las partidas que se jugaron de verdad: las victorias por inasistencia y los abandonos no suman puntos de victoria.",
                            c, 54);
                    unused = b0_2.a;
                }
                return unused;
            default:
                ic.l_2.f(scope, "$this$item");
                if ((intValue & 17) == 16 && c.E()) {
                    c.V();
                    unused = b0_2.a;
                } else {
                    // Height 8 is a plain float literal passed with j1.n_2.a to h1_2.f, whose
                    // result u.c_2.d receives along with the composer; no text is drawn in this
                    // branch.
                    float height = 8;
                    u.c_2.d(h1_2.f(j1.n_2.a, height), c);
                    unused = b0_2.a;
                }
                return unused;
        }
    }
}
