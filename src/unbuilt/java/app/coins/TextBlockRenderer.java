/*
 * Holds every input of one board render and, when invoked with a composer and an Integer, forwards
 * them all positionally to GameBoardKt.GameBoard, returning c0_2.a. Nothing is derived or cached;
 * each call passes the same captured values again.
 */
package app.coins;

import d8.c0_2;

import app.animation.GameBoardKt;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import app.domino.model.FlyingMove;

import java.util.List;

/**
 * Implements r8.n_2, the two-argument callback shape that onPlay, onDragEnd and onPlace also use.
 */
public final class TextBlockRenderer implements r8.n_2 {
    public final List boardTiles;
    public final FlyingMove flyingMove;
    /**
     * The four hand lists share a type, as do the four PlayerBlockData fields; GameBoard receives
     * them by position, so a swap here or in the call compiles yet routes one player's data to
     * another.
     */
    public final List hand;
    public final List leftHand;
    public final List topHand;
    public final List rightHand;
    public final List validMoves;
    public final int stockCount;
    public final int turn;
    public final PlayerBlockData bottomPlayer;
    public final PlayerBlockData leftPlayer;
    public final PlayerBlockData topPlayer;
    public final PlayerBlockData rightPlayer;
    public final EstadoMano estadoMano;
    public final EstadoPartida estadoPartida;
    public final boolean myTurn;
    public final int passedIndex;
    public final List names;
    public final boolean showPassed;
    public final boolean showHandResult;
    public final boolean showGameOver;
    /**
     * Callback arities follow the shapes implemented in this document: r8.n_2 takes two arguments,
     * r8.k_2 one like GraphicsLayerScale, r8.a_2 none like ScaleCalculator, and r8.o_2 three like
     * TurnPassedBanner, so a TurnPassedBanner can serve as passedContent or resultContent.
     */
    public final r8.n_2 onPlay;
    public final r8.n_2 onDragEnd;
    public final r8.p_2 onDrag;
    public final r8.k_2 onSelect;
    public final r8.a_2 onDrawTile;
    public final r8.n_2 onPlace;
    public final boolean canDraw;
    public final int selected;
    public final boolean paused;
    public final int round;
    public final r8.a_2 onNextHand;
    public final r8.a_2 onLeave;
    public final r8.o_2 passedContent;
    public final r8.o_2 resultContent;
    public final List log;
    public final String message;
    public final r8.k_2 onMessageShown;
    public final i1.q_2 modifier;
    /**
     * These four ints travel after the composer as the last GameBoard arguments; only changed has
     * its low bit set, and changed and changed1 both go through u0.q_2.F first.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final int defaults1;

    /**
     * Stores each argument as given with no checks; lists keep the caller's references, so later
     * changes to them appear on the next call of j.
     */
    public TextBlockRenderer(List boardTiles, FlyingMove flyingMove, List hand, List leftHand, List topHand, List rightHand, List validMoves, int stockCount, int turn, PlayerBlockData bottomPlayer, PlayerBlockData leftPlayer, PlayerBlockData topPlayer, PlayerBlockData rightPlayer, EstadoMano estadoMano, EstadoPartida estadoPartida, boolean myTurn, int passedIndex, List names, boolean showPassed, boolean showHandResult, boolean showGameOver, r8.n_2 onPlay, r8.n_2 onDragEnd, r8.p_2 onDrag, r8.k_2 onSelect, r8.a_2 onDrawTile, r8.n_2 onPlace, boolean canDraw, int selected, boolean paused, int round, r8.a_2 onNextHand, r8.a_2 onLeave, r8.o_2 passedContent, r8.o_2 resultContent, List log, String message, r8.k_2 onMessageShown, i1.q_2 modifier, int changed, int changed1, int defaults, int defaults1) {
        this.boardTiles = boardTiles;
        this.flyingMove = flyingMove;
        this.hand = hand;
        this.leftHand = leftHand;
        this.topHand = topHand;
        this.rightHand = rightHand;
        this.validMoves = validMoves;
        this.stockCount = stockCount;
        this.turn = turn;
        this.bottomPlayer = bottomPlayer;
        this.leftPlayer = leftPlayer;
        this.topPlayer = topPlayer;
        this.rightPlayer = rightPlayer;
        this.estadoMano = estadoMano;
        this.estadoPartida = estadoPartida;
        this.myTurn = myTurn;
        this.passedIndex = passedIndex;
        this.names = names;
        this.showPassed = showPassed;
        this.showHandResult = showHandResult;
        this.showGameOver = showGameOver;
        this.onPlay = onPlay;
        this.onDragEnd = onDragEnd;
        this.onDrag = onDrag;
        this.onSelect = onSelect;
        this.onDrawTile = onDrawTile;
        this.onPlace = onPlace;
        this.canDraw = canDraw;
        this.selected = selected;
        this.paused = paused;
        this.round = round;
        this.onNextHand = onNextHand;
        this.onLeave = onLeave;
        this.passedContent = passedContent;
        this.resultContent = resultContent;
        this.log = log;
        this.message = message;
        this.onMessageShown = onMessageShown;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument must be a u0.p_2 composer and the second an Integer, or the casts
        // throw; the Integer's value is then ignored.
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).intValue();
        // Argument order here must match GameBoard's parameter list exactly, with the composer
        // inserted after modifier and before the four ints.
        GameBoardKt.GameBoard(this.boardTiles, this.flyingMove, this.hand, this.leftHand, this.topHand, this.rightHand, this.validMoves, this.stockCount, this.turn, this.bottomPlayer, this.leftPlayer, this.topPlayer, this.rightPlayer, this.estadoMano, this.estadoPartida, this.myTurn, this.passedIndex, this.names, this.showPassed, this.showHandResult, this.showGameOver, this.onPlay, this.onDragEnd, this.onDrag, this.onSelect, this.onDrawTile, this.onPlace, this.canDraw, this.selected, this.paused, this.round, this.onNextHand, this.onLeave, this.passedContent, this.resultContent, this.log, this.message, this.onMessageShown, this.modifier, composer, u0.q_2.F(this.changed | 1), u0.q_2.F(this.changed1), this.defaults, this.defaults1);
        return c0_2.a;
    }
}
