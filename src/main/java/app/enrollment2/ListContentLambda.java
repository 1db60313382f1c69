/*
 * Holds the nineteen values that GameScreenComponents.showRankingScreen needs and, on each call of
 * m, passes them on in constructor order along with the composer. The fields are final and read
 * only in m, so the captured values stay fixed for as long as this object lives. A new instance is
 * needed whenever any of these values should change on screen.
 */
package app.enrollment2;

import java.util.ArrayList;
import java.util.List;

import app.model.RankingOptions;
import app.model.RankingEntry;
import app.ui.components.GameScreenComponents;

public final class ListContentLambda implements hc.n_2 {

    public final List items;
    public final boolean              expanded;
    public final List sections;
    public final RankingEntry             course;
    public final RankingOptions        enrollment;
    public final boolean              enabled;
    public final hc.k_2         onDetail;
    public final hc.a_2           onEnroll;
    public final Integer count;
    public final List prices;
    public final boolean              isFree;
    public final boolean              isOwner;
    public final hc.k_2         onRefresh;
    public final ArrayList list;
    public final int                  index;
    public final hc.a_2           onOpen;
    public final hc.k_2         onSelect;
    public final hc.k_2         onBack;
    public final hc.k_2         onHelp;

    public ListContentLambda(List items, boolean expanded, List sections,
                             RankingEntry course, RankingOptions enrollment, boolean enabled,
                             hc.k_2 onDetail, hc.a_2 onEnroll, Integer count,
                             List prices, boolean isFree, boolean isOwner,
                             hc.k_2 onRefresh, ArrayList list, int index,
                             hc.a_2 onOpen, hc.k_2 onSelect,
                             hc.k_2 onBack, hc.k_2 onHelp,
                             int $changed) {
        this.items   = items;
        this.expanded = expanded;
        this.sections = sections;
        this.course  = course;
        this.enrollment  = enrollment;
        this.enabled = enabled;
        this.onDetail    = onDetail;
        this.onEnroll   = onEnroll;
        this.count = count;
        this.prices = prices;
        this.isFree = isFree;
        this.isOwner = isOwner;
        this.onRefresh = onRefresh;
        this.list = list;
        this.index = index;
        this.onOpen  = onOpen;
        this.onSelect     = onSelect;
        this.onBack  = onBack;
        this.onHelp     = onHelp;
    }

    @Override
    public final Object m(Object a0, Object a1) {
        v0.q_2 $composer = (v0.q_2) a0;
        // The flag passed on is derived from the constant 1 rather than from the second argument.
        int $dirty = v0.r_2.I(1);
        // The argument order must match showRankingScreen's parameters exactly. Several share a
        // type, such as the hc.k_2 callbacks onDetail, onRefresh, onSelect, onBack and onHelp.
        // Swapping two of them would still compile but would route a callback to the wrong action.
        GameScreenComponents.showRankingScreen(items, expanded, sections, course, enrollment, enabled, onDetail, onEnroll, count, prices, isFree, isOwner, onRefresh, list, index, onOpen, onSelect, onBack, onHelp, $composer, $dirty);
        return sb.b0_2.a;
    }
}
