/*
 * Packs every argument of one game-board call into immutable fields so the call can be repeated
 * later. m receives a composer and forwards all stored values, in declaration order, to
 * DominoScreenUtils.GameBoardContent, then returns b0_2.a. Nothing is computed besides the four
 * flag integers, and nothing changes after construction, so one instance can be invoked any number
 * of times with the same inputs.
 */
package app.ui.dialog;

import java.util.List;

import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.JugadaEnVuelo;
import app.domino.ui.DominoScreenUtils;
import hc.a_2;
import hc.k_2;
import hc.n_2;
import hc.o_2;
import hc.p_2;
import sb.b0_2;

/**
 * Implements n_2, whose two-argument m is the only entry point. Its second argument is ignored, so
 * all flag information comes from the fields captured at construction.
 */
public final class MatchCardContent implements n_2 {
    /**
     * The List fields are stored as given, with no copy made here, so later changes to a caller's
     * list are seen by the next m call.
     */
    public final List matches;
    public final JugadaEnVuelo roundConfig;
    public final List teams;
    public final List seeds;
    public final List scores;
    public final List winners;
    public final List losers;
    public final int roundIndex;
    public final int matchCount;
    public final List byes;
    public final EstadoMano matchStyle;
    public final EstadoPartida cardStyle;
    public final boolean showScores;
    public final int cardWidth;
    public final int cardHeight;
    public final List dates;
    public final boolean showDates;
    public final boolean showNames;
    public final boolean showSeeds;
    public final n_2 headerContent;
    public final n_2 footerContent;
    public final p_2 headerStyle;
    public final k_2 titleStyle;
    public final a_2 titleContent;
    public final n_2 subtitleContent;
    public final boolean isExpanded;
    public final int expandedHeight;
    public final boolean isSelected;
    public final int selectedIndex;
    public final boolean isEnabled;
    public final a_2 labelContent;
    public final a_2 valueContent;
    public final o_2 leadingIcon;
    public final o_2 trailingIcon;
    public final List extraItems;
    public final String label;
    public final k_2 actionStyle;
    public final boolean isLoading;
    public final k_2 secondaryAction;
    public final k_2 emptyStyle;
    public final int spacing;
    public final boolean isCompact;
    public final a_2 startContent;
    public final a_2 endContent;
    public final j1.q_2 modifier;
    /**
     * Despite their names, paddingStart through paddingBottom are not forwarded as sizes: m turns
     * each one into one of the four flag arguments of GameBoardContent, while minWidth and
     * minHeight are passed unchanged after them.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final int minWidth;
    public final int minHeight;

    /**
     * Parameter order matches field order and the argument order in m. Adding or moving a value
     * means editing the field list, this constructor and the forwarded call together; otherwise
     * values of the same type, such as the many ints or booleans, silently land in the wrong slot.
     */
    public MatchCardContent(List matches, JugadaEnVuelo roundConfig, List teams, List seeds, List scores, List winners, List losers, int roundIndex, int matchCount, List byes, EstadoMano matchStyle, EstadoPartida cardStyle, boolean showScores, int cardWidth, int cardHeight, List dates, boolean showDates, boolean showNames, boolean showSeeds, n_2 headerContent, n_2 footerContent, p_2 headerStyle, k_2 titleStyle, a_2 titleContent, n_2 subtitleContent, boolean isExpanded, int expandedHeight, boolean isSelected, int selectedIndex, boolean isEnabled, a_2 labelContent, a_2 valueContent, o_2 leadingIcon, o_2 trailingIcon, List extraItems, String label, k_2 actionStyle, boolean isLoading, k_2 secondaryAction, k_2 emptyStyle, int spacing, boolean isCompact, a_2 startContent, a_2 endContent, j1.q_2 modifier, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, int minWidth, int minHeight) {
        this.matches = matches;
        this.roundConfig = roundConfig;
        this.teams = teams;
        this.seeds = seeds;
        this.scores = scores;
        this.winners = winners;
        this.losers = losers;
        this.roundIndex = roundIndex;
        this.matchCount = matchCount;
        this.byes = byes;
        this.matchStyle = matchStyle;
        this.cardStyle = cardStyle;
        this.showScores = showScores;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.dates = dates;
        this.showDates = showDates;
        this.showNames = showNames;
        this.showSeeds = showSeeds;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.headerStyle = headerStyle;
        this.titleStyle = titleStyle;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.isExpanded = isExpanded;
        this.expandedHeight = expandedHeight;
        this.isSelected = isSelected;
        this.selectedIndex = selectedIndex;
        this.isEnabled = isEnabled;
        this.labelContent = labelContent;
        this.valueContent = valueContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.extraItems = extraItems;
        this.label = label;
        this.actionStyle = actionStyle;
        this.isLoading = isLoading;
        this.secondaryAction = secondaryAction;
        this.emptyStyle = emptyStyle;
        this.spacing = spacing;
        this.isCompact = isCompact;
        this.startContent = startContent;
        this.endContent = endContent;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    // Restarts the composable with the captured arguments and updated changed flags.
    @Override
    public final Object m(Object composer, Object changed) {
        // Only the first flag has bit 0 forced on before conversion by v0.r_2.I, so a paddingStart
        // of 4 is converted as 5 and one of 5 stays 5. The other three are converted as stored.
        int changedFlags = v0.r_2.I(this.paddingStart | 1);
        int changedFlags1 = v0.r_2.I(this.paddingEnd);
        int changedFlags2 = v0.r_2.I(this.paddingTop);
        int changedFlags3 = v0.r_2.I(this.paddingBottom);
        // The composer argument is cast to v0.q_2, so m throws ClassCastException for any other
        // type. The forwarded list ends with the composer, then the four converted flags, then
        // minWidth and minHeight.
        DominoScreenUtils.GameBoardContent(this.matches, this.roundConfig, this.teams, this.seeds, this.scores, this.winners, this.losers, this.roundIndex, this.matchCount, this.byes, this.matchStyle, this.cardStyle, this.showScores, this.cardWidth, this.cardHeight, this.dates, this.showDates, this.showNames, this.showSeeds, this.headerContent, this.footerContent, this.headerStyle, this.titleStyle, this.titleContent, this.subtitleContent, this.isExpanded, this.expandedHeight, this.isSelected, this.selectedIndex, this.isEnabled, this.labelContent, this.valueContent, this.leadingIcon, this.trailingIcon, this.extraItems, this.label, this.actionStyle, this.isLoading, this.secondaryAction, this.emptyStyle, this.spacing, this.isCompact, this.startContent, this.endContent, this.modifier, (v0.q_2) composer, changedFlags, changedFlags1, changedFlags2, changedFlags3, this.minWidth, this.minHeight);
        // Always returns the shared b0_2.a whatever GameBoardContent did, so callers get no result
        // from this call.
        return b0_2.a;
    }
}
