/*
 * Runs a domino match for up to four seats and exposes its state as flows for the UI. configure
 * must run first; its first call builds the score tracker and deals through resetBoard and
 * dealTiles. A play goes through createMove, which moves the tile from a hand into flight, then
 * commitCurrentMove, which lays it down, checks for the hand's end and advances the seat. Passes
 * go through handlePass and advanceTurn, with playHandTile drawing from the pot, and
 * applyRoundResult scores a finished hand. Coroutines sit in three job fields so later steps can
 * cancel them.
 */
package app.coins;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.model.EstadoMano;
import app.model.EstadoPartida;
import app.model.Ficha;
import app.model.FichaEnTablero;
import app.model.GameConfig;
import app.model.JugadaEnVuelo;
import app.model.TilePlacement;

import app.match.PlacementSpot;
import app.match.RoundResult;
import app.match.RoundScore;
import app.match.TileGenerator;

import app.round.TileDimensions;

import app.game.ui2.GameUi;

import app.ui.AppUiUtilsKt;

import app.ui.compose.GameUiKt;

import app.game3.AppUtils;

import app.domino.ui.DominoScreenUtils;

import app.ui.components.ComponentsHelpers;

import app.setup.GameConfigFactory;

import audio.SoundEffect;
import audio.SoundPlayer;

import app.turns.ClaimController;

import game.domino.Difficulty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Gestiona el ciclo de vida de la partida: repartición, turno del jugador,
 * IA con delay, paso de turno y animaciones. Expone estados observables para la UI.
 */
public final class GameViewModel extends ViewModel {

    /**
     * dealTiles and resetBoard return at once while this is false, so configure must run before
     * any deal.
     */
    public boolean initialized;

    // tracker pass sequence
    public int turnCount;

    // asiento que abrió la mano actual
    public int startPosition;

    // jobs activos de coroutines de todo el ciclo de vida
    public Job mainJob;
    /**
     * ResetFlags job launched by advanceTurn on each pass; the next pass, dealTiles,
     * applyRoundResult and onCleared cancel it.
     */
    public Job turnJob;
    /**
     * ResetFlags job launched when a seat other than 0 passes while the pot has tiles; handlePass
     * cancels the previous one first.
     */
    public Job bonusJob;

    public float offsetX;
    public float offsetY;

    // config
    public GameConfig config;
    public final Difficulty difficulty;

    // puntuación y rondas de la partida
    public TileGenerator tileGenerator;

    // fichas q se muestran en tablero tambien FichaEnTablero al terminar una ronda se limpia
    public final MutableStateFlow<List<FichaEnTablero>> placedTiles;
    /**
     * Each ...View field is a read-only StateFlow over the mutable flow just above it; the UI
     * collects the views while this class writes through the mutable flows.
     */
    public final StateFlow placedTilesView;

    // manos (4 slots, los no usados quedan vacíos)
    public final ArrayList<MutableStateFlow<List<Ficha>>> handStates;
    /**
     * Bound once to slots 0 to 3; hands change by setValue on those same flow objects, so the
     * views stay valid across deals.
     */
    public final StateFlow firstHandView;
    public final StateFlow secondHandView;
    public final StateFlow thirdHandView;
    public final StateFlow fourthHandView;

    // estado de la partida
    public final MutableStateFlow boardState;
    /**
     * Republished after configure, applyRoundResult and resetBoard change the tracker.
     */
    public final StateFlow boardView;

    // resultado de la última mano
    public final MutableStateFlow pendingMove;
    /**
     * While it holds an EstadoMano, startPlayerTurn, onTileClicked and advanceSeat do nothing;
     * dealTiles sets it back to null.
     */
    public final StateFlow pendingMoveView;

    // fin de partida
    public final MutableStateFlow roundEndState;
    /**
     * Set to a snapshot only when a scored hand finishes the match; resetBoard clears it.
     */
    public final StateFlow roundEndView;

    // judadora, índice del jugador q puede jugar
    public final MutableStateFlow currentSeat;
    public final StateFlow currentSeatView;

    // fichas del bote
    public final MutableStateFlow currentHand;
    /**
     * Drawn entries become null instead of being removed so indexes stay stable; hasPlayableTiles
     * counts only non-null entries.
     */
    public final StateFlow currentHandView;

    // al pasar cuando hay bote
    public final MutableStateFlow canPlay;
    /**
     * True while seat 0 may draw with playHandTile; a matching draw or an emptied pot lowers it.
     */
    public final StateFlow canPlayView;

    // la IA roba del bote
    public final MutableStateFlow passEnabled;
    public final StateFlow passEnabledView;

    /**
     * -1 means no seat; dealTiles and applyRoundResult reset it, as they do selectedTile.
     */
    public final MutableStateFlow lastMoveSeat;
    public final StateFlow lastMoveSeatView;

    // aviso de pase visible
    public final MutableStateFlow animating;
    public final StateFlow animatingView;

    // asiento del último pase
    public final MutableStateFlow selectedTile;
    public final StateFlow selectedTileView;

    // jugada en el aire q anima
    public final MutableState currentMove;

    // la primera ficha de la mano aún no se ha jugado
    public boolean firstMove;

    // en la primera mano de la partida se abre con el doble mayor
    public boolean strictOpening;

    /**
     * Multiplies the base tile size in configure and feeds choosePlacementSide.
     */
    public float scale;

    /**
     * Builds placeholder state from a factory config so every flow exists before configure;
     * nothing is dealt until configure supplies the real config.
     */
    public GameViewModel() {
        Integer none = -1;
        GameConfig config = this.config = GameConfigFactory.create(100, false);
        difficulty = Difficulty.DIFICIL;
        tileGenerator = new TileGenerator(config.getPointsToWin());
        List empty = CollectionsKt.emptyList();
        placedTiles = StateFlowKt.MutableStateFlow(empty);
        placedTilesView = FlowKt.asStateFlow(placedTiles);

        // genera slots vacios para fichas
        ArrayList handStates = new ArrayList(4);
        // All four slots exist whatever the player count, so the hand views bind once; unused
        // seats hold the empty list.
        for (int i = 0; i < 4; i++) {
            handStates.add(StateFlowKt.MutableStateFlow(empty));
        }
        this.handStates = handStates;
        firstHandView = FlowKt.asStateFlow((MutableStateFlow) this.handStates.get(0));
        secondHandView = FlowKt.asStateFlow((MutableStateFlow) this.handStates.get(1));
        thirdHandView = FlowKt.asStateFlow((MutableStateFlow) this.handStates.get(2));
        fourthHandView = FlowKt.asStateFlow((MutableStateFlow) this.handStates.get(3));

        boardState = StateFlowKt.MutableStateFlow(tileGenerator.snapshot());
        boardView = FlowKt.asStateFlow(boardState);
        pendingMove = StateFlowKt.MutableStateFlow(null);
        pendingMoveView = FlowKt.asStateFlow(pendingMove);
        roundEndState = StateFlowKt.MutableStateFlow(null);
        roundEndView = FlowKt.asStateFlow(roundEndState);
        currentSeat = StateFlowKt.MutableStateFlow(0);
        currentSeatView = FlowKt.asStateFlow(currentSeat);
        currentHand = StateFlowKt.MutableStateFlow(empty);
        currentHandView = FlowKt.asStateFlow(currentHand);
        Boolean no = Boolean.FALSE;
        canPlay = StateFlowKt.MutableStateFlow(no);
        canPlayView = FlowKt.asStateFlow(canPlay);
        passEnabled = StateFlowKt.MutableStateFlow(no);
        passEnabledView = FlowKt.asStateFlow(passEnabled);
        lastMoveSeat = StateFlowKt.MutableStateFlow(none);
        lastMoveSeatView = FlowKt.asStateFlow(lastMoveSeat);
        animating = StateFlowKt.MutableStateFlow(no);
        animatingView = FlowKt.asStateFlow(animating);
        selectedTile = StateFlowKt.MutableStateFlow(none);
        selectedTileView = FlowKt.asStateFlow(selectedTile);
        // Structural equality means setting a value equal to the current one does not notify
        // readers.
        currentMove = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        firstMove = true;
        strictOpening = true;
        scale = 1.0F;
    }

    @Override
    public final void onCleared() {
        Job mainJob = this.mainJob;
        if (mainJob != null) {
            Job.DefaultImpls.cancel$default(mainJob, null, 1, null);
        }
        Job turnJob = this.turnJob;
        if (turnJob != null) {
            Job.DefaultImpls.cancel$default(turnJob, null, 1, null);
        }
        Job bonusJob = this.bonusJob;
        if (bonusJob != null) {
            Job.DefaultImpls.cancel$default(bonusJob, null, 1, null);
        }
    }

    /*
    Primer repartir
     */
    public final void configure(float width, float height, float scale, GameConfig config) {
        this.config = config;
        this.scale = scale;
        offsetX = width;
        offsetY = height;

        // These GameUi statics are recomputed on every call, so a new size or scale applies even
        // after the first deal; a tile width of 20 at scale 1.5 gives 30.
        float tileW = TileDimensions.width;
        float tileH = TileDimensions.height;
        GameUi.layoutBaseWidth = width;
        GameUi.layoutBoardWidth = height;
        float scaledW = tileW * scale;
        GameUi.layoutTileWidth = scaledW;
        float scaledH = tileH * scale;
        GameUi.layoutTileHeight = scaledH;
        // Long sizes swap the scaled dimensions for a crosswise tile: scaled 20 × 40 gives long
        // width 40 and long height 20; doubles use them.
        GameUi.layoutTileLongWidth = scaledH;
        GameUi.layoutTileLongHeight = scaledW;
        GameUi.layoutPadding = scale * 0.0F;
        // Later calls stop here, after the layout refresh, without dealing again.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // initialized is already true, so resetBoard and dealTiles go ahead; a fresh tracker for
        // the passed config's points target is published, then resetBoard zeroes scores and deals.
        TileGenerator tileGenerator = new TileGenerator(config.getPointsToWin());
        this.tileGenerator = tileGenerator;
        EstadoPartida snapshot = tileGenerator.snapshot();
        boardState.setValue(snapshot);
        resetBoard();
    }

    public final void dealTiles() {
        Integer none = -1;
        if (!this.initialized) {
            return;
        }

        // Stops the previous hand's coroutine before its hands and flags are replaced.
        Job mainJob = this.mainJob;
        if (mainJob != null) {
            Job.DefaultImpls.cancel$default(mainJob, null, 1, null);
        }

        this.mainJob = null;
        this.firstMove = true;
        int startSeat = 0;
        this.turnCount = 0;

        List empty = CollectionsKt.emptyList();
        this.placedTiles.setValue(empty);
        // Clearing pendingMove is what lets turns run again after a scored hand.
        this.pendingMove.setValue(null);

        this.currentMove.setValue(null);
        this.canPlay.setValue(Boolean.FALSE);
        this.passEnabled.setValue(Boolean.FALSE);
        this.lastMoveSeat.setValue(none);
        Job turnJob = this.turnJob;
        if (turnJob != null) {
            Job.DefaultImpls.cancel$default(turnJob, null, 1, null);
        }

        this.animating.setValue(Boolean.FALSE);
        this.selectedTile.setValue(none);
        GameUi.resetBoardLayout();

        int maxPip = this.config.getTileSet().getMaxPip();
        // Size of a double-N set: maxPip 6 gives 8 × 7 / 2 = 28 tiles.
        int capacity = (maxPip + 2) * (maxPip + 1) / 2;

        // todas las fichas de 0-0 a maxPip-maxPip, con ids desde 1
        ArrayList arrayList = new ArrayList(capacity);
        int id = 1;
        // b starts at a so each pair appears once; for maxPip 6 ids run from 1 for 0-0 up to 28
        // for 6-6.
        for (int a = 0; a <= maxPip; a++) {
            for (int b = a; b <= maxPip; b++) {

                int ficha_a = a;
                int ficha_b = b;
                int ficha_id = id;
                arrayList.add(new Ficha(ficha_id, ficha_a, ficha_b));
                id++;
            }
        }
        List shuffled = CollectionsKt.toMutableList((Collection) arrayList);
        Collections.shuffle(shuffled);
        List pool = CollectionsKt.toMutableList((Collection) shuffled);

        int tilesPerPlayer = this.config.getTilesPerPlayer();
        int playerCount = this.config.getPlayerCount();

        // Each seat takes the front tilesPerPlayer tiles, which are then removed from the pool;
        // playerCount must be at most 4 and playerCount × tilesPerPlayer within the set, or get or
        // remove(0) throws. With 28 tiles and 4 × 7 the pool ends empty.
        for (int i = 0; i < playerCount; i++) {
            MutableStateFlow handState = (MutableStateFlow) handStates.get(i);
            List hand = CollectionsKt.take(pool, tilesPerPlayer);
            handState.setValue(hand);
            for (int j = 0; j < tilesPerPlayer; j++) {
                pool.remove(0);
            }
        }

        // Slots past the player count are emptied so an earlier deal with more players leaves
        // nothing behind.
        for (int i = this.config.getPlayerCount(); i < 4; i++) {
            MutableStateFlow handState = (MutableStateFlow) handStates.get(i);
            handState.setValue(empty);
        }

        // The leftovers become the pot only when the config uses one: 2 players × 7 from 28 leaves
        // 14. Otherwise currentHand is empty.
        List pot = this.config.getUsesPot() ? CollectionsKt.toList(pool) : empty;
        this.currentHand.setValue(pot);
        this.canPlay.setValue(Boolean.FALSE);

        // strictOpening holds until the first tile of a match is committed, so only the match's
        // first hand picks its opener from the dealt tiles; later hands take the tracker's
        // getJugadorSalida, or seat 0 if it is null.
        if (this.strictOpening) {
            GameConfig config = this.config;
            int seats = config.getPlayerCount();
            // With four seats and no pot, the first seat from 0 to 3 holding the highest double
            // opens; if none holds it, seat 0 opens.
            if (seats == 4 && !config.getUsesPot()) {
                List topTeamHands = CollectionsKt.take(handStates, 4);
                ArrayList hands = new ArrayList(CollectionsKt.collectionSizeOrDefault(topTeamHands, 10));

                for (Object obj : topTeamHands) {
                    MutableStateFlow stateFlow = (MutableStateFlow) obj;
                    hands.add((List) stateFlow.getValue());
                }

                int doubleValue = this.config.getTileSet().getMaxPip();

                // abre el primer asiento que tiene el doble mayor
                Pair found = null;
                search:
                for (int seat = 0; seat < hands.size(); seat++) {
                    List handx = (List) hands.get(seat);

                    for (Object obj2 : handx) {
                        Ficha tile = (Ficha) obj2;

                        if (tile.esDoble() && tile.getArriba() == doubleValue) {
                            found = new Pair(seat, tile);
                            break search;
                        }
                    }
                }
                if (found != null) {
                    startSeat = ((Number) found.getFirst()).intValue();
                }
            } else {
                // Other seat counts, or games with a pot, use findStartingSeat on the dealt hands.
                List playerHands = CollectionsKt.take(handStates, seats);

                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(playerHands, 10));

                for (Object obj : playerHands) {
                    MutableStateFlow handFlow = (MutableStateFlow) obj;
                    list.add((List) handFlow.getValue());
                }

                startSeat = ComponentsHelpers.findStartingSeat(list);
            }
        } else {
            Integer nextStarter = tileGenerator.snapshot().getJugadorSalida();
            if (nextStarter != null) {
                startSeat = nextStarter;
            }
        }
        // startPosition feeds the ordinal-1 scoring in applyRoundResult.
        this.startPosition = startSeat;
        this.currentSeat.setValue(startSeat);

        // A PlayTurn coroutine starts here only for an opening seat listed in getPlayersStarting;
        // otherwise nothing runs until a click or another call.
        if (this.config.getPlayersStarting().contains(startSeat)) {
            startPlayerTurn(startSeat);
        }
    }

    // confirma la jugada en el aire al terminar su animación
    public final void commitCurrentMove() {
        // Does nothing when no tile is in flight.
        JugadaEnVuelo move = getCurrentMove();
        if (move == null) {
            return;
        }
        int seat = move.getJugador();
        int extremo = move.getExtremo();
        Ficha fichaLogica = move.getFichaLogica();
        // Clearing the flight first matters: advanceSeat returns early while getCurrentMove is
        // non-null.
        this.currentMove.setValue(null);
        MutableStateFlow tableList = this.placedTiles;
        // The opening tile starts a new board list and ends firstMove and strictOpening.
        if (move.getPrimeraJugada()) {
            List first = CollectionsKt.listOf(GameUi.placeFirstTile(fichaLogica));
            tableList.setValue(first);
            this.firstMove = false;
            this.strictOpening = false;
        } else {
            FichaEnTablero placed = GameUi.placeTile(fichaLogica, extremo, move.getNuevoExtremoLibre());
            List tiles = CollectionsKt.toMutableList((Collection) tableList.getValue());
            // End 0 inserts at the front and any other end at the back, so the list follows the
            // chain from end 0 to the other end.
            if (extremo == 0) {
                tiles.add(0, placed);
            } else {
                tiles.add(placed);
            }
            tableList.setValue(tiles);
        }
        SoundPlayer.play(SoundEffect.FICHA_CAE);
        // A play resets the pass streak, so advanceTurn's block check starts over and
        // advanceSeat's delay is 0 instead of 1200 ms.
        this.turnCount = 0;

        List playerHands = CollectionsKt.take(handStates, this.config.getPlayerCount());
        ArrayList hands = new ArrayList(CollectionsKt.collectionSizeOrDefault(playerHands, 10));
        for (Object obj : playerHands) {
            MutableStateFlow handFlow = (MutableStateFlow) obj;
            hands.add((List) handFlow.getValue());
        }
        // createMove already removed the tile, so these hands lack it; a non-null result scores
        // the hand and the seat does not advance.
        RoundResult roundResult = AppUtils.checkRoundEnd(seat, this.config, hands);
        if (roundResult != null) {
            applyRoundResult(roundResult);
            return;
        }
        advanceSeat(seat);
    }

    public final void startPlayerTurn(int jugadorIdx) {
        // No turn starts while a result or match end is pending, a tile is in flight, or the seat
        // is not the current one.
        if (pendingMove.getValue() != null) { return; }
        if (roundEndState.getValue() != null) { return; }
        if (getCurrentMove() != null) { return; }
        if (((Number) currentSeat.getValue()).intValue() != jugadorIdx) { return; }

        // Kept in mainJob so dealTiles and applyRoundResult can cancel it.
        this.mainJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new PlayTurn(this, jugadorIdx, null, 0), 3, null);
    }

    public final TilePlacement findPlacement(Ficha ficha, long colocacionSwap) {
        MutableStateFlow tableList = this.placedTiles;

        boolean isEmpty = ((List) tableList.getValue()).isEmpty();

        // An empty board centers the tile: base width 400, board width 300 and a 20 × 40
        // non-double give x = 200 − 10 = 190 and y = 150 − 20 = 130; doubles use the long sizes.
        if (isEmpty) {
            float centerX = GameUi.layoutBaseWidth / 2f;
            float centerY = GameUi.layoutBoardWidth / 2f;

            boolean esDoble = ficha.esDoble();
            boolean isNotDoble = !esDoble;

            float width = isNotDoble ? GameUi.layoutTileWidth : GameUi.layoutTileLongWidth;
            float height = isNotDoble ? GameUi.layoutTileHeight : GameUi.layoutTileLongHeight;
            return new TilePlacement(ficha, ficha, centerX - width / 2f, centerY - height / 2f, isNotDoble, ficha.getAbajo());
        }

        Pair chainEnds = DominoScreenUtils.getChainEnds((List) tableList.getValue());
        // Without chain ends, or when findPlacement finds no spot, null is returned.
        if (chainEnds == null) { return null; }

        List rawList = (List) tableList.getValue();

        float scale = this.scale;
        // choosePlacementSide decides from scale, swap value and board tiles which end
        // findPlacement tries.
        PlacementSpot spot = DominoScreenUtils.findPlacement(ficha, chainEnds, AppUiUtilsKt.choosePlacementSide(scale, colocacionSwap, rawList));

        if (spot != null) {

            return GameUi.layoutTile(spot.ficha, spot.extremo, spot.orientacion);
        }
        return null;
    }

    public final void onTileClicked(Ficha ficha, int fichaOriginalId, long posicionEnTablero, long swapState) {
        if (pendingMove.getValue() != null) { return; }
        if (roundEndState.getValue() != null) { return; }
        if (getCurrentMove() != null) { return; }
        // Only seat 0 plays by click.
        if (((Number) currentSeat.getValue()).intValue() != 0) { return; }

        if (this.firstMove) {
            // In a four-seat game without pot, the match's first tile must be the highest double;
            // with maxPip 6 a click on anything but 6-6 is ignored.
            if (this.strictOpening && this.config.getPlayerCount() == 4 && config.getUsesPot() == false) {
                int maxPip = this.config.getTileSet().getMaxPip();
                if (!ficha.esDoble() || ficha.getArriba() != maxPip) { return; }
            }

            float centerX = GameUi.layoutBaseWidth / 2f;
            float centerY = GameUi.layoutBoardWidth / 2f;

            boolean fichaDoble = ficha.esDoble();
            boolean esVertical = !fichaDoble;

            float width = esVertical ? GameUi.layoutTileWidth : GameUi.layoutTileLongWidth;
            float height = esVertical ? GameUi.layoutTileHeight : GameUi.layoutTileLongHeight;
            float finalX = centerX - width / 2f;
            float finalY = centerY - height / 2f;
            // x en los 32 bits altos, y en los bajos
            long xy = (long) Float.floatToRawIntBits(finalX) << 32 | Float.floatToRawIntBits(finalY) & 0xFFFFFFFFL;

            // The opening uses one tile as visual, logical and original, end 1, getAbajo as the
            // free end, and primeraJugada true so commitCurrentMove starts the board.
            createMove(ficha, ficha, ficha, ficha.getId(), 0, fichaOriginalId, posicionEnTablero, xy, 1, ficha.getAbajo(), false, esVertical, true);
            return;
        }

        MutableStateFlow tableList = this.placedTiles;
        Pair chainEnds = DominoScreenUtils.getChainEnds((List) tableList.getValue());
        if (chainEnds == null) { return; }

        List list = (List) tableList.getValue();
        float scale = this.scale;
        PlacementSpot placementSpot = DominoScreenUtils.findPlacement(ficha, chainEnds, AppUiUtilsKt.choosePlacementSide(scale, swapState, list));

        // Without a spot the click is ignored and the tile stays in hand.
        if (placementSpot != null) {
            TilePlacement tilePlacement = GameUi.layoutTile(placementSpot.ficha, placementSpot.extremo, placementSpot.orientacion);
            Ficha fichaVisual = tilePlacement.fichaVisual;
            Ficha fichaLogica = tilePlacement.fichaLogica;
            int fichaId = ficha.getId();
            float x = tilePlacement.x;
            float y = tilePlacement.y;
            int extremo = placementSpot.extremo;
            int nuevoExtremoLibre = tilePlacement.nuevoExtremoLibre;
            boolean isVertical = tilePlacement.esVertical;

            // x fills the high 32 bits and y the low ones; the 0xFFFFFFFFL mask stops a negative
            // y's sign-extended bits from overwriting x.
            createMove(fichaVisual, fichaLogica, ficha, fichaId, 0, fichaOriginalId, posicionEnTablero, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, extremo, nuevoExtremoLibre, false, isVertical, false);
        }
    }

    // quita la ficha de la mano del asiento y la pone en el aire
    public final void createMove(Ficha fichaVisual, Ficha fichaLogica, Ficha fichaOriginal, int fichaId, int seat,
            int fichaOriginalId, long posicionInicial, long posicionFinal, int extremo, int nuevoExtremoLibre,
            boolean esIa, boolean esVertical, boolean primeraJugada) {
        ArrayList handStates = this.handStates;
        MutableStateFlow handState = (MutableStateFlow) handStates.get(seat);
        Iterable hand = (Iterable) ((MutableStateFlow) handStates.get(seat)).getValue();
        ArrayList remaining = new ArrayList();
        // Drops every tile whose id equals fichaId; the rest keep their order.
        for (Object obj : hand) {
            if (((Ficha) obj).getId() != fichaId) {
                remaining.add(obj);
            }
        }
        handState.setValue(remaining);
        // A non-double is flipped when the logical getArriba differs from the original's: 2-5 laid
        // as 5-2 compares 5 with 2; doubles never count.
        boolean volteada = !fichaLogica.esDoble() && fichaLogica.getArriba() != fichaOriginal.getArriba();
        JugadaEnVuelo move = new JugadaEnVuelo(fichaVisual, fichaLogica, fichaOriginal, fichaId, seat, fichaOriginalId,
                posicionInicial, posicionFinal, extremo, nuevoExtremoLibre, esIa, esVertical, primeraJugada, volteada);
        // Publishing the move starts its flight; the board changes only when commitCurrentMove
        // runs.
        this.currentMove.setValue(move);
    }

    public final void playHandTile(int handIndex) {
        MutableStateFlow mutableStateFlow = this.canPlay;
        Boolean canPlay = (Boolean) mutableStateFlow.getValue();
        Ficha ficha;
        // Drawing needs canPlay, which handlePass raises only for seat 0.
        if (!canPlay) {
            return;
        } else {
            mutableStateFlow = this.currentHand;

            Collection collection = (Collection) mutableStateFlow.getValue();
            List list = CollectionsKt.toMutableList(collection);

            // An index outside the pot or an already drawn (null) slot is ignored.
            boolean valid = handIndex >= 0 && handIndex < list.size();
            if (!valid) return;

            ficha = (Ficha) list.get(handIndex);
            if (ficha == null) return;

            // Drawing index 1 from [A, B, C] leaves [A, null, C] and appends B to seat 0's hand.
            list.set(handIndex, null);
            mutableStateFlow.setValue(list);

            mutableStateFlow = (MutableStateFlow) this.handStates.get(0);
            collection = (Collection) ((MutableStateFlow) this.handStates.get(0)).getValue();
            list = CollectionsKt.plus(collection, ficha);

            mutableStateFlow.setValue(list);

            Pair chainEnds = DominoScreenUtils.getChainEnds((List) this.placedTiles.getValue());
            // A drawn tile fitting either chain end stops drawing so seat 0 can play it.
            if (chainEnds != null && DominoScreenUtils.hasTileMatchingEnds(CollectionsKt.listOf(ficha), chainEnds)) {
                mutableStateFlow = this.canPlay;
                Boolean b = Boolean.FALSE;
                mutableStateFlow.setValue(b);
                return;
            }
        }

        // Otherwise seat 0 passes once the pot has no tiles left; while tiles remain, canPlay
        // stays true for another draw.
        if (!hasPlayableTiles()) {
            MutableStateFlow mutableStateFlow1 = this.canPlay;
            Boolean b2 = Boolean.FALSE;
            mutableStateFlow1.setValue(b2);

            advanceTurn(0);
        }
    }

    public final void handlePass(int jugadorIdx) {
        List list;
        // With a pot, the loop seeks any non-null entry; found ends false when only drawn slots
        // remain, and an empty pot skips straight to advanceTurn.
        if (this.config.getUsesPot()) {
            MutableStateFlow mutableStateFlow = this.currentHand;
            list = (List) mutableStateFlow.getValue();
            boolean isEmpty = list.isEmpty();
            boolean found = true;
            if (!isEmpty) {
                Iterator iterator = list.iterator();

                Object obj;

                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        found = false;
                        break;
                    }

                    obj = iterator.next();
                    Ficha ficha = (Ficha) obj;
                    if (ficha != null) { break; }
                }

                if (found) {

                    // Seat 0 may draw and the pass is not counted.
                    if (jugadorIdx == 0) {
                        mutableStateFlow = this.canPlay;
                        mutableStateFlow.setValue(Boolean.TRUE);
                    } else {
                        // Other seats reset the bonus job, set lastMoveSeat and passEnabled, and
                        // relaunch PlayTurn with another last argument than startPlayerTurn's; the
                        // pass is not counted.
                        Job b = this.bonusJob;
                        if (b != null) {
                            Job.DefaultImpls.cancel$default(b, null, 1, null);
                        }

                        MutableStateFlow lastMoveSeat = this.lastMoveSeat;
                        lastMoveSeat.setValue(jugadorIdx);
                        MutableStateFlow passEnabled = this.passEnabled;
                        passEnabled.setValue(Boolean.TRUE);

                        this.bonusJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ResetFlags(this, null, 2), 3, null);
                        this.mainJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new PlayTurn(this, jugadorIdx, null, 1), 3, null);
                    }
                    return;
                }
            }
        }

        advanceTurn(jugadorIdx);
    }

    public final void advanceTurn(int jugadorIdx) {
        this.turnCount = this.turnCount + 1;

        SoundEffect pase = SoundEffect.PASE_TURNO;
        SoundPlayer.play(pase);

        Job turnJob = this.turnJob;
        if (turnJob != null) {
            Job.DefaultImpls.cancel$default(turnJob, null, 1, null);
        }

        // The passer's seat and animating mark the pass, and a ResetFlags job is kept in turnJob.
        MutableStateFlow selectedTile = this.selectedTile;
        selectedTile.setValue(jugadorIdx);
        MutableStateFlow animating = this.animating;
        animating.setValue(Boolean.TRUE);

        this.turnJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ResetFlags(this, null, 0), 3, null);

        // Once the streak reaches getPassesToBlock with no pot tiles, that job is swapped for a
        // ResetFlags job with a different last argument and no seat advances; with a limit of 4,
        // the fourth straight pass on an empty pot stops here.
        if (this.turnCount >= this.config.getPassesToBlock() && !this.hasPlayableTiles()) {
            Job.DefaultImpls.cancel$default(this.turnJob, null, 1, null);
            this.turnJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ResetFlags(this, null, 1), 3, null);
        } else {
            this.advanceSeat(jugadorIdx);
        }
    }

    public final void advanceSeat(int seatIndex) {
        if (this.pendingMove.getValue() != null) {
            return;
        }
        if (this.getCurrentMove() != null) {
            return;
        }

        // Seats wrap around the player count: with 4 players seat 3 goes to 0.
        int nextPlayerIndex = (seatIndex + 1) % this.config.getPlayerCount();
        this.currentSeat.setValue(nextPlayerIndex);

        // A 1200 ms pause follows a pass; after a play turnCount is 0 and the next turn starts at
        // once.
        long delay = this.turnCount > 0 ? 1200L : 0L;

        if (this.config.getPlayersStarting().contains(nextPlayerIndex)) {
            this.mainJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new DelayedRedraw(delay, this, nextPlayerIndex, null), 3, null);
            return;
        }

        // For unlisted seats, once the board has tiles, a ClaimController job starts after the
        // delay when seat 0's hand cannot match the ends or no ends are found; otherwise play
        // waits for a click.
        if (!this.firstMove) {
            Pair nextTurn = DominoScreenUtils.getChainEnds((List) this.placedTiles.getValue());
            MutableStateFlow handState1 = (MutableStateFlow) handStates.get(0);

            if (nextTurn == null || !DominoScreenUtils.hasTileMatchingEnds((List) handState1.getValue(), nextTurn)) {
                this.mainJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ClaimController(delay, this, null, 1), 3, null);
            }
        }
    }

    public final void applyRoundResult(RoundResult roundResult) {
        Integer none = -1;
        EstadoMano estadoMano;
        // All jobs are cancelled and cleared and the flight and pass flags reset, so nothing from
        // the finished hand carries over.
        Job clx = this.mainJob;
        if (clx != null) {
            Job.DefaultImpls.cancel$default(clx, null, 1, null);
        }
        this.mainJob = null;

        clx = this.bonusJob;
        if (clx != null) {
            Job.DefaultImpls.cancel$default(clx, null, 1, null);
        }
        this.bonusJob = null;

        clx = this.turnJob;
        if (clx != null) {
            Job.DefaultImpls.cancel$default(clx, null, 1, null);
        }
        this.turnJob = null;

        MutableState turnState = this.currentMove;
        turnState.setValue(null);

        MutableStateFlow mutableStateFlow = this.canPlay;
        mutableStateFlow.setValue(Boolean.FALSE);

        mutableStateFlow = this.passEnabled;
        mutableStateFlow.setValue(Boolean.FALSE);
        mutableStateFlow = this.lastMoveSeat;
        mutableStateFlow.setValue(none);
        mutableStateFlow = this.animating;
        mutableStateFlow.setValue(Boolean.FALSE);
        mutableStateFlow = this.selectedTile;
        mutableStateFlow.setValue(none);

        // Ordinal 1 scores every remaining hand with computeRoundResult from startPosition;
        // ordinal 0 passes roundResult.winner and the hands to dropPlayerRound; other ordinals
        // throw.
        switch (roundResult.kind.ordinal()) {
            case 1: {
                List handsList = CollectionsKt.take(handStates, config.getPlayerCount());
                ArrayList secondList = new ArrayList(CollectionsKt.collectionSizeOrDefault(handsList, 10));

                for (Object hand : handsList) {
                    MutableStateFlow handFlow = (MutableStateFlow) hand;

                    secondList.add((List) handFlow.getValue());
                }

                GameConfig config = this.config;
                int firstIndex = this.startPosition;
                RoundScore result = GameUiKt.computeRoundResult(firstIndex, config, secondList);

                estadoMano = new EstadoMano(result.winnerIndex, result.winnerTeamIndex, result.points, (List) result.pointsPerPlayer, true);
                break;
            }

            case 0: {
                int winner = roundResult.winner;

                List iterable = CollectionsKt.take(handStates, this.config.getPlayerCount());
                ArrayList arrayList1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (Object item : iterable) {
                    MutableStateFlow flow = (MutableStateFlow) item;
                    arrayList1.add((List) flow.getValue());
                }

                GameConfig config = this.config;
                estadoMano = GameUiKt.dropPlayerRound(winner, config, arrayList1);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The tracker takes the hand and its snapshot is republished; roundEndState follows only
        // when the match is over.
        tileGenerator.apply(estadoMano);
        EstadoPartida snapshot = tileGenerator.snapshot();
        MutableStateFlow mutableStateFlow32 = boardState;
        mutableStateFlow32.setValue(snapshot);
        mutableStateFlow32 = pendingMove;
        mutableStateFlow32.setValue(estadoMano);
        if (tileGenerator.snapshot().getPartidaTerminada()) {
            EstadoPartida snapshot2 = tileGenerator.snapshot();
            MutableStateFlow mutableStateFlow22 = roundEndState;
            mutableStateFlow22.setValue(snapshot2);
        }
    }

    // true si queda alguna ficha en el bote
    public final boolean hasPlayableTiles() {
        // Skips null slots left by playHandTile, so an empty pot or [null, null] returns false.
        Iterable iterable = (Iterable) this.currentHand.getValue();
        for (Object e : iterable) {
            if (e != null) {
                return true;
            }
        }
        return false;
    }

    public final void resetBoard() {
        if (!this.initialized) { return; }

        TileGenerator tileGenerator = this.tileGenerator;
        // Scores are zeroed in place and the round set to 1, so the same tracker starts a new
        // match.
        ArrayList matchScore = (ArrayList) tileGenerator.scores;
        int size = matchScore.size();

        for (int i = 0; i < size; i++) {
            matchScore.set(i, 0);
        }
        tileGenerator.round = 1;
        tileGenerator.lastResult = null;

        EstadoPartida snapshot = this.tileGenerator.snapshot();
        MutableStateFlow mutableStateFlow = this.boardState;
        mutableStateFlow.setValue(snapshot);
        this.roundEndState.setValue(null);
        // strictOpening returns to true so the match's first hand again picks its opener from the
        // dealt tiles.
        this.strictOpening = true;

        MutableState mValue = this.currentMove;
        mValue.setValue(null);

        mutableStateFlow = this.canPlay;
        mutableStateFlow.setValue(Boolean.FALSE);
        // dealTiles then clears pendingMove along with the board and hands.
        dealTiles();
    }

    /**
     * The guards in startPlayerTurn, onTileClicked and advanceSeat read this to block play while a
     * tile is in flight.
     */
    public final JugadaEnVuelo getCurrentMove() { return (JugadaEnVuelo) currentMove.getValue(); }

    // members PlayCardAction calls: its name for findPlacement, the drop spot of a dragged tile
    public final TilePlacement buscarMejorJugada(Ficha ficha, long colocacionSwap) { return findPlacement(ficha, colocacionSwap); }
}
