/*
 * Builds one of four local game screens, chosen by screenId: 0 for two seats, 1 for three, 2 for
 * four separate seats and any other value for four seats in two teams. Each branch reads usaPozo,
 * puntos and variante from the back-stack entry's argument bundle, turns them into a GameConfig,
 * caches a callback built from navController in the composer, and hands both to the matching
 * GameScreen function. Only the player counts, index and name lists, group key, callback id and
 * screen function differ between branches.
 */
package app.navigation;

import android.os.BaseBundle;

import app.data.AppDatabaseCompanion;

import app.domino.ui.DominoScreenUtils;

import app.game3.AppUtils;

import app.model.GameConfig;

import app.model.GameMode;

import app.model.RoomStatus;

import app.parsing.EnumParser;

import app.ui.components.ThreePlayerScreen;

public final class GameScreenBuilder implements hc.p_2 {
    /**
     * Chooses the branch in t; every value other than 0, 1 and 2 reaches the team layout.
     */
    public final int screenId;
    public final n4.y_2 navController;

    public GameScreenBuilder(n4.y_2 navController, int screenId) {
        this.screenId = screenId;
        this.navController = navController;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.screenId) {
            case 0: {
                m.n_2 composableScope = (m.n_2) obj;
                n4.j_2 back = (n4.j_2) obj2;
                v0.q_2 composer = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                ic.l_2.f(composableScope, "$this$composable");
                ic.l_2.f(back, "back");
                q4.c_2 arguments = back.m;
                BaseBundle bundle = arguments.a();
                // The fallback applies only when the whole bundle is null; a bundle without
                // usaPozo already gives false from getBoolean.
                boolean z = bundle != null ? bundle.getBoolean("usaPozo") : false;
                BaseBundle bundle1 = arguments.a();
                // A bundle that lacks puntos gives 0 from getInt, not 100; only a null bundle
                // falls back to 100.
                int i = bundle1 != null ? bundle1.getInt("puntos") : 100;
                BaseBundle bundle2 = arguments.a();
                String string;
                // Covers both a null bundle and a missing variante key, so the string is never
                // null when parsed below.
                if (bundle2 == null || (string = bundle2.getString("variante")) == null) {
                    string = "DOBLE_SEIS";
                }
                RoomStatus.Companion.getClass();
                GameConfig config;
                // Any name that fromName does not resolve to DOBLE_SEIS, unknown names included,
                // takes the else branch and is given DOBLE_NUEVE.
                if (EnumParser.fromName(string) == RoomStatus.DOBLE_SEIS) {
                    // Two seats with second argument 7, seat indices {0, 1} and names Tú and CPU;
                    // usaPozo is passed itself and also selects CON_POZO over CLASICO, and puntos
                    // comes last.
                    config = new GameConfig(2, 7, 2, p1.h.z(0), p1.h.z(1), tb.n_2.Q(new Integer[]{0, 1}), tb.n_2.Q(new String[]{"Tú", "CPU"}), tb.n_2.Q(new String[]{"Tú", "CPU"}), z, z ? GameMode.CON_POZO : GameMode.CLASICO, i);
                } else {
                    // The other variant raises the second argument to 10 and passes DOBLE_NUEVE
                    // explicitly, which the eleven-argument DOBLE_SEIS call leaves to the
                    // constructor.
                    config = new GameConfig(2, 10, 2, p1.h.z(0), p1.h.z(1), tb.n_2.Q(new Integer[]{0, 1}), tb.n_2.Q(new String[]{"Tú", "CPU"}), tb.n_2.Q(new String[]{"Tú", "CPU"}), z, z ? GameMode.CON_POZO : GameMode.CLASICO, i, RoomStatus.DOBLE_NUEVE);
                }
                // Each branch uses its own fixed key here, bracketed by p(false) below, so the
                // four cached callbacks do not share a slot.
                composer.b0(1362589379);
                n4.y_2 navController = this.navController;
                boolean changed = composer.h(navController);
                Object remembered = composer.P();
                // The callback is rebuilt only when navController differs from the previous
                // composition or the slot still holds the empty marker v0.m_2.a; otherwise the
                // stored instance is reused, so GameScreen keeps the same callback across
                // recompositions.
                if (changed || remembered == v0.m_2.a) {
                    remembered = new ActionLambda(navController, 2);
                    composer.l0(remembered);
                }
                composer.p(false);
                AppUtils.GameScreen(config, (hc.a_2) remembered, null, composer, 8);
                break;
            }
            // Three seats: the bundle parsing matches case 0, and only the config, group key,
            // callback id 3 and ThreePlayerScreen differ.
            case 1: {
                m.n_2 composableScope2 = (m.n_2) obj;
                n4.j_2 back2 = (n4.j_2) obj2;
                v0.q_2 composer2 = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                ic.l_2.f(composableScope2, "$this$composable");
                ic.l_2.f(back2, "back");
                q4.c_2 arguments2 = back2.m;
                BaseBundle bundle = arguments2.a();
                boolean z2 = bundle != null ? bundle.getBoolean("usaPozo") : false;
                BaseBundle bundle1 = arguments2.a();
                int i2 = bundle1 != null ? bundle1.getInt("puntos") : 100;
                BaseBundle bundle2 = arguments2.a();
                String string2;
                if (bundle2 == null || (string2 = bundle2.getString("variante")) == null) {
                    string2 = "DOBLE_SEIS";
                }
                RoomStatus.Companion.getClass();
                GameConfig config2;
                if (EnumParser.fromName(string2) == RoomStatus.DOBLE_SEIS) {
                    // Seat indices {0, 1, 2} with a second list {1, 2} that leaves out seat 0; the
                    // second argument stays 7 whatever usaPozo is.
                    config2 = new GameConfig(3, 7, 3, p1.h.z(0), tb.n_2.Q(new Integer[]{1, 2}), tb.n_2.Q(new Integer[]{0, 1, 2}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2"}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2"}), z2, z2 ? GameMode.CON_POZO : GameMode.CLASICO, i2);
                } else {
                    config2 = new GameConfig(3, 10, 3, p1.h.z(0), tb.n_2.Q(new Integer[]{1, 2}), tb.n_2.Q(new Integer[]{0, 1, 2}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2"}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2"}), z2, z2 ? GameMode.CON_POZO : GameMode.CLASICO, i2, RoomStatus.DOBLE_NUEVE);
                }
                composer2.b0(1362630915);
                n4.y_2 navController2 = this.navController;
                boolean changed2 = composer2.h(navController2);
                Object remembered2 = composer2.P();
                if (changed2 || remembered2 == v0.m_2.a) {
                    remembered2 = new ActionLambda(navController2, 3);
                    composer2.l0(remembered2);
                }
                composer2.p(false);
                ThreePlayerScreen.GameScreen(config2, (hc.a_2) remembered2, null, composer2, 8);
                break;
            }
            // Four separate seats, drawn by DominoScreenUtils like the team layout but with
            // callback id 5.
            case 2: {
                m.n_2 composableScope3 = (m.n_2) obj;
                n4.j_2 back3 = (n4.j_2) obj2;
                v0.q_2 composer3 = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                ic.l_2.f(composableScope3, "$this$composable");
                ic.l_2.f(back3, "back");
                q4.c_2 arguments3 = back3.m;
                BaseBundle bundle = arguments3.a();
                boolean z3 = bundle != null ? bundle.getBoolean("usaPozo") : false;
                BaseBundle bundle1 = arguments3.a();
                int i3 = bundle1 != null ? bundle1.getInt("puntos") : 100;
                BaseBundle bundle2 = arguments3.a();
                String string3;
                if (bundle2 == null || (string3 = bundle2.getString("variante")) == null) {
                    string3 = "DOBLE_SEIS";
                }
                RoomStatus.Companion.getClass();
                GameConfig config3;
                if (EnumParser.fromName(string3) == RoomStatus.DOBLE_SEIS) {
                    // Unlike cases 0 and 1, the second argument here depends on usaPozo:
                    // DOBLE_SEIS with usaPozo true gives 5, and without it 7.
                    config3 = new GameConfig(4, z3 ? 5 : 7, 4, p1.h.z(0), tb.n_2.Q(new Integer[]{1, 2, 3}), tb.n_2.Q(new Integer[]{0, 1, 2, 3}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), z3, z3 ? GameMode.CON_POZO : GameMode.CLASICO, i3);
                } else {
                    config3 = new GameConfig(4, 10, 4, p1.h.z(0), tb.n_2.Q(new Integer[]{1, 2, 3}), tb.n_2.Q(new Integer[]{0, 1, 2, 3}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), z3, z3 ? GameMode.CON_POZO : GameMode.CLASICO, i3, RoomStatus.DOBLE_NUEVE);
                }
                composer3.b0(1362673411);
                n4.y_2 navController3 = this.navController;
                boolean changed3 = composer3.h(navController3);
                Object remembered3 = composer3.P();
                if (changed3 || remembered3 == v0.m_2.a) {
                    remembered3 = new ActionLambda(navController3, 5);
                    composer3.l0(remembered3);
                }
                composer3.p(false);
                DominoScreenUtils.GameScreen(config3, (hc.a_2) remembered3, null, composer3, 8);
                break;
            }
            // Reached for every screenId other than 0, 1 and 2.
            default: {
                m.n_2 composableScope4 = (m.n_2) obj;
                n4.j_2 back4 = (n4.j_2) obj2;
                v0.q_2 composer4 = (v0.q_2) obj3;
                ((Number) obj4).intValue();
                ic.l_2.f(composableScope4, "$this$composable");
                ic.l_2.f(back4, "back");
                q4.c_2 arguments4 = back4.m;
                BaseBundle bundle = arguments4.a();
                boolean z4 = bundle != null ? bundle.getBoolean("usaPozo") : false;
                BaseBundle bundle1 = arguments4.a();
                int i4 = bundle1 != null ? bundle1.getInt("puntos") : 100;
                BaseBundle bundle2 = arguments4.a();
                String string4;
                if (bundle2 == null || (string4 = bundle2.getString("variante")) == null) {
                    string4 = "DOBLE_SEIS";
                }
                RoomStatus.Companion.getClass();
                GameConfig config4;
                if (EnumParser.fromName(string4) == RoomStatus.DOBLE_SEIS) {
                    // Team games on DOBLE_SEIS take their config from createConfig, given puntos
                    // first and usaPozo second, instead of an inline constructor call.
                    config4 = AppDatabaseCompanion.createConfig(i4, z4);
                } else {
                    // seats alternate between the two teams
                    config4 = new GameConfig(4, 10, 4, p1.h.z(0), tb.n_2.Q(new Integer[]{1, 2, 3}), tb.n_2.Q(new Integer[]{0, 1, 0, 1}), tb.n_2.Q(new String[]{"Tú", "CPU 1", "CPU 2", "CPU 3"}), tb.n_2.Q(new String[]{"Nosotros", "Ellos"}), z4, z4 ? GameMode.CON_POZO : GameMode.CLASICO, i4, RoomStatus.DOBLE_NUEVE);
                }
                composer4.b0(1362715619);
                n4.y_2 navController4 = this.navController;
                boolean changed4 = composer4.h(navController4);
                Object remembered4 = composer4.P();
                if (changed4 || remembered4 == v0.m_2.a) {
                    remembered4 = new ActionLambda(navController4, 6);
                    composer4.l0(remembered4);
                }
                composer4.p(false);
                DominoScreenUtils.GameScreen(config4, (hc.a_2) remembered4, null, composer4, 8);
                break;
            }
        }
        return sb.b0_2.a;
    }
}
