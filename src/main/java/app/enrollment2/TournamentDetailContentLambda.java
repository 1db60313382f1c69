/*
 * Captures every argument that LobbyScreen.TournamentDetailContent needs, from lists and flags to
 * labels, config, result and callbacks. Each m call then renders that screen with exactly those
 * values. The first call argument is cast to v0.q_2 and passed alongside v0.r_2.I(1), and the
 * method returns sb.b0_2.a. The fields are final, so every invocation on one instance repeats the
 * same inputs, and changed data needs a new instance.
 */
package app.enrollment2;

import java.util.List;

import app.online2.Resultado2;
import app.online2.ConfigTorneo;

import app.lobby2.LobbyScreen;

public final class TournamentDetailContentLambda implements hc.n_2 {
    public final List            entries;
    public final boolean         isLoading;
    public final int             page;
    public final List            participants;
    public final List            matches;
    public final boolean         isEnrolled;
    public final String          label;
    public final ConfigTorneo    config;
    public final String          subtitle;
    public final hc.a_2          onBack;
    public final hc.k_2          onSelect;
    public final hc.a_2          onRefresh;
    public final hc.k_2          onEnroll;
    public final hc.k_2          onAccept;
    public final hc.o_2          onConfirm;
    public final Resultado2      result;
    public final hc.a_2          onClose;

    /**
     * The parameters arrive in the same order in which m forwards them to
     * LobbyScreen.TournamentDetailContent. The four hc.k_2 values (onSelect, onEnroll, onAccept,
     * onConfirm's neighbours) and the three hc.a_2 values have matching types, so swapping two of
     * them still compiles but wires the wrong handler.
     */
    public TournamentDetailContentLambda(List entries, boolean isLoading, int page,
                                   List participants, List matches,
                                   boolean isEnrolled, String label, ConfigTorneo config,
                                   String subtitle, hc.a_2 onBack, hc.k_2 onSelect,
                                   hc.a_2 onRefresh, hc.k_2 onEnroll, hc.k_2 onAccept,
                                   hc.o_2 onConfirm, Resultado2 result,
                                   hc.a_2 onClose, int i) {
        this.entries      = entries;
        this.isLoading    = isLoading;
        this.page         = page;
        this.participants = participants;
        this.matches      = matches;
        this.isEnrolled   = isEnrolled;
        this.label        = label;
        this.config       = config;
        this.subtitle     = subtitle;
        this.onBack       = onBack;
        this.onSelect     = onSelect;
        this.onRefresh    = onRefresh;
        this.onEnroll     = onEnroll;
        this.onAccept     = onAccept;
        this.onConfirm    = onConfirm;
        this.result       = result;
        this.onClose      = onClose;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        // p2 is never read, and only p1 is passed on. A p1 that is not a v0.q_2 throws
        // ClassCastException before anything is drawn, and the trailing v0.r_2.I(1) is the same on
        // every call.
        LobbyScreen.TournamentDetailContent(entries, isLoading, page, participants, matches, isEnrolled, label, config, subtitle,
            onBack, onSelect, onRefresh, onEnroll, onAccept, onConfirm, result, onClose,
            (v0.q_2) p1, v0.r_2.I(1));
        return sb.b0_2.a;
    }
}
