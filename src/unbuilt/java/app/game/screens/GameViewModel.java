/*
 * Runs one domino match for the game screens: it deals hands, picks who opens, moves tiles from
 * the hands onto the chain, handles draws and passes, scores each hand and reports when the match
 * ends. Each piece of shared state sits in an underscore-prefixed l0_2 field, and the constructor
 * wraps it in a y_2 that the unprefixed field of the same name exposes. Setup must go through j,
 * which sets started and then calls i, which resets the scores and calls e to deal; i and e return
 * at once before that. A placement takes two steps: k, for seat 0, calls m, which takes the tile
 * out of the hand and stores a FlyingMove, and f later lands it on the chain and either passes the
 * turn to s or closes the hand through o. Delayed and automatic work is kept in pendingJob,
 * turnJob and revealJob.
 */
package app.game.screens;

import android.media.SoundPool;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ai.Dificultad;

import engine.BlockedResult;
import engine.GameState;
import engine.HandOutcome;
import engine.Placement;

import geometry.ChainGeometry;

import layout.BoardLayout;
import layout.TableScreen;

import app.domino.model.ConfiguracionPartida;
import app.domino.model.EstadoMano;
import app.domino.model.EstadoPartida;
import app.domino.model.Ficha;
import app.domino.model.FichaEnTablero;
import app.domino.model.FlyingMove;
import app.domino.model.PlacementPrediction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import nb.c0_2;
import nb.g1_2;
import nb.z_2;

import qb.l0_2;
import qb.y_2;

import results.HandEndScreen;

import score.ScoreScreen;

import setup.ConfigDefaults;

import sound.SoundEffect;
import sound.SoundPlayer;

import tasks.DelayedTask;

import u0.c1_2;

import ui.TileSize;

public final class GameViewModel extends ViewModel {
    public ConfiguracionPartida config;
    public final Dificultad difficulty;

    public GameState board;

    public final l0_2 _chain;
    public final y_2 chain;
    /**
     * Always four hand slots, whatever numJugadores is. e fills the first numJugadores and empties
     * the rest, and hand0 to hand3 wrap them in order. Slot 0 is the seat that k and r act on.
     */
    public final ArrayList hands;
    public final y_2 hand0;
    public final y_2 hand1;
    public final y_2 hand2;
    public final y_2 hand3;
    public final l0_2 _boardState;
    public final y_2 boardState;
    public final l0_2 _lastMove;
    public final y_2 lastMove;
    public final l0_2 _endState;
    public final y_2 endState;
    public final l0_2 _turnIndex;
    public final y_2 turnIndex;
    public final l0_2 _playable;
    public final y_2 playable;
    public final l0_2 _canPlay;
    public final y_2 canPlay;
    public final l0_2 _locked;
    public final y_2 locked;
    public final l0_2 _pendingSide;
    public final y_2 pendingSide;
    public final l0_2 _showingPass;
    public final y_2 showingPass;
    public final l0_2 _passIndex;
    public final y_2 passIndex;
    public final c1_2 moveAnimation;

    public boolean started;
    /**
     * Counts passes since the last tile landed. n adds one, f and e set it back to zero, and s
     * uses it to choose its delay.
     */
    public int turns;
    /**
     * Opener of the current hand. Only e sets it, and o passes it to blockedResult.
     */
    public int currentPlayer;
    public c0_2 pendingJob;
    public c0_2 turnJob;
    public c0_2 revealJob;
    /**
     * True from e until f lands the hand's first tile. While it is true, k centres the tapped tile
     * instead of searching the chain's ends, and s schedules no check of hand 0.
     */
    public boolean interactive;
    public float scale;
    /**
     * True at construction and after i, and cleared by f when the first tile lands. In e it
     * selects the highest-double or findStartingPlayer rule instead of the state's jugadorQueSale.
     */
    public boolean autoMode;
    public float touchX;
    public float touchY;

    /**
     * Gives the model working defaults so every holder exists before j runs. The pendingSide and
     * passIndex markers start at -1, the same value o uses for no seat.
     */
    public GameViewModel() {
        config = ConfigDefaults.create(100, false);
        difficulty = Dificultad.DIFICIL;
        board = new GameState(config.puntosParaGanar);

        _chain = qb.c0_2.b(e8.v_2.f);
        chain = new y_2(_chain);
        ArrayList list = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            list.add(qb.c0_2.b(e8.v_2.f));
        }
        hands = list;
        hand0 = new y_2((qb.x_2) hands.get(0));
        hand1 = new y_2((qb.x_2) hands.get(1));
        hand2 = new y_2((qb.x_2) hands.get(2));
        hand3 = new y_2((qb.x_2) hands.get(3));
        _boardState = qb.c0_2.b(board.state());
        boardState = new y_2(_boardState);
        _lastMove = qb.c0_2.b(null);
        lastMove = new y_2(_lastMove);
        _endState = qb.c0_2.b(null);
        endState = new y_2(_endState);
        _turnIndex = qb.c0_2.b(0);
        turnIndex = new y_2(_turnIndex);
        _playable = qb.c0_2.b(e8.v_2.f);
        playable = new y_2(_playable);
        _canPlay = qb.c0_2.b(false);
        canPlay = new y_2(_canPlay);
        _locked = qb.c0_2.b(false);
        locked = new y_2(_locked);
        _pendingSide = qb.c0_2.b(-1);
        pendingSide = new y_2(_pendingSide);
        _showingPass = qb.c0_2.b(false);
        showingPass = new y_2(_showingPass);
        _passIndex = qb.c0_2.b(-1);
        passIndex = new y_2(_passIndex);
        moveAnimation = u0.q_2.x(null);
        interactive = true;
        scale = 1.0f;
        autoMode = true;
    }

    @Override
    public final void onCleared() {
        // A job field is null when nothing was scheduled, so each one is checked before e(null) is
        // called on it.
        c0_2 pending = pendingJob;
        if (pending != null) {
            ((g1_2) pending).e(null);
        }
        c0_2 turn = turnJob;
        if (turn != null) {
            ((g1_2) turn).e(null);
        }
        c0_2 reveal = revealJob;
        if (reveal != null) {
            ((g1_2) reveal).e(null);
        }
    }

    public final void e() {
        // Only j sets started, so no hand is dealt before the board has been measured and
        // configured.
        if (!started) {
            return;
        }

        // Resets the per-hand values before dealing: the chain, the last move, the flying move,
        // and the draw and pass indicators. The match scores in board are left for i.
        c0_2 pending = pendingJob;
        if (pending != null) {
            ((g1_2) pending).e(null);
        }
        pendingJob = null;
        interactive = true;
        turns = 0;

        l0_2 chainFlow = _chain;
        chainFlow.getClass();
        chainFlow.i(null, e8.v_2.f);

        _lastMove.h(null);

        moveAnimation.setValue(null);

        l0_2 canPlayFlow = _canPlay;
        Boolean bool = Boolean.FALSE;
        canPlayFlow.getClass();
        canPlayFlow.i(null, bool);

        l0_2 lockedFlow = _locked;
        lockedFlow.getClass();
        lockedFlow.i(null, bool);

        l0_2 pendingSideFlow = _pendingSide;
        pendingSideFlow.getClass();
        pendingSideFlow.i(null, -1);

        c0_2 turn = turnJob;
        if (turn != null) {
            ((g1_2) turn).e(null);
        }

        l0_2 showingPassFlow = _showingPass;
        showingPassFlow.getClass();
        showingPassFlow.i(null, bool);

        l0_2 passIndexFlow = _passIndex;
        passIndexFlow.getClass();
        passIndexFlow.i(null, -1);

        BoardLayout.reset();

        // builds every tile of the set, numbered from 1
        int maxValue = config.variante.valorMaximo;
        // The capacity is the tile count (n+2)(n+1)/2. For valorMaximo 6 that is 8·7/2 = 28.
        ArrayList deck = new ArrayList((maxValue + 2) * (maxValue + 1) / 2);
        if (maxValue >= 0) {
            int top = 0;
            int id = 1;
            // bottom runs from top up to maxValue, so each pair appears only once. For maxValue 1
            // the trace gives (id 1, 0, 0), (id 2, 0, 1) and (id 3, 1, 1), and id ends at 4.
            while (true) {
                if (top <= maxValue) {
                    int bottom = top;
                    int nextId;
                    while (true) {
                        nextId = id + 1;
                        deck.add(new Ficha(id, top, bottom));
                        if (bottom == maxValue) {
                            break;
                        } else {
                            bottom++;
                        }
                        id = nextId;
                    }
                    // nextId is carried out of the inner loop because its break skips the id =
                    // nextId step inside it.
                    id = nextId;
                }
                if (top == maxValue) {
                    break;
                } else {
                    top++;
                }
            }
        }
        List shuffled = e8.n_2.z1(deck);
        // The shuffle reorders the list in place, so every deal differs.
        Collections.shuffle(shuffled);
        ArrayList pool = e8.n_2.y1(shuffled);

        ConfiguracionPartida configuracionPartida = config;
        int tilesPerHand = configuracionPartida.fichasPorJugador;
        int playerCount = configuracionPartida.numJugadores;
        ArrayList handFlows = this.hands;
        // After each seat's hand is taken, the inner loop drops tilesPerHand tiles from the front
        // of pool, so the next seat draws from the tiles that remain. For example, 28 tiles with 2
        // seats of 7 leaves 14 in pool.
        for (int player = 0; player < playerCount; player++) {
            qb.x_2 handFlow = (qb.x_2) handFlows.get(player);
            List dealt = e8.n_2.t1(pool, tilesPerHand);
            l0_2 handState = (l0_2) handFlow;
            handState.getClass();
            handState.i(null, dealt);
            for (int k = 0; k < tilesPerHand; k++) {
                pool.remove(0);
            }
        }
        // Seats beyond numJugadores are emptied, so a smaller table keeps no hands from an earlier
        // deal.
        for (int player = config.numJugadores; player < 4; player++) {
            l0_2 handState = (l0_2) ((qb.x_2) handFlows.get(player));
            handState.getClass();
            handState.i(null, e8.v_2.f);
        }

        // The undealt tiles become drawable only when usaPozo is set.
        List initialPlayable = config.usaPozo ? e8.n_2.x1(pool) : e8.v_2.f;
        l0_2 playableFlow = _playable;
        playableFlow.getClass();
        playableFlow.i(null, initialPlayable);

        l0_2 canPlayFlow2 = _canPlay;
        Boolean bool2 = Boolean.FALSE;
        canPlayFlow2.getClass();
        canPlayFlow2.i(null, bool2);

        // starter stays at seat 0 when no rule below picks another seat.
        int starter = 0;
        if (autoMode) {
            // The highest-double rule applies only while autoMode is set, at a four-seat table
            // without a pool. Other tables use findStartingPlayer instead.
            if (config.numJugadores == 4 && !config.usaPozo) {
                List firstHands = e8.n_2.t1(handFlows, 4);
                ArrayList handLists = new ArrayList(e8.p_2.C0(firstHands, 10));
                for (qb.x_2 handFlow : (Iterable<qb.x_2>) firstHands) {
                    handLists.add(((l0_2) handFlow).getValue());
                }
                // the player holding the highest double starts
                int highestDouble = config.variante.valorMaximo;
                d8.l_2 found = null;
                Iterator it = handLists.iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            e8.o_2.B0();
                            throw null;
                        }
                        Iterator tiles = ((List) next).iterator();
                        while (true) {
                            if (tiles.hasNext()) {
                                Object nextTile = tiles.next();
                                Ficha ficha = (Ficha) nextTile;
                                // With valorMaximo 6, only the tile whose halves are both 6
                                // matches. The search stops at the first seat holding it, so index
                                // is that seat.
                                if (ficha.isDouble() && ficha.arriba == highestDouble) {
                                    found = new d8.l_2(index, nextTile);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (found != null) {
                            break;
                        } else {
                            index = nextIndex;
                        }
                    } else {
                        break;
                    }
                }
                // If no hand holds that double, starter stays 0.
                if (found != null) {
                    starter = ((Number) found.f).intValue();
                }
            } else {
                List activeHands = e8.n_2.t1(handFlows, playerCount);
                ArrayList handLists = new ArrayList(e8.p_2.C0(activeHands, 10));
                for (qb.x_2 handFlow : (Iterable<qb.x_2>) activeHands) {
                    handLists.add(((l0_2) handFlow).getValue());
                }
                starter = TableScreen.findStartingPlayer(handLists);
            }
        } else {
            // Later hands take their opener from the state's jugadorQueSale, and a null value
            // leaves seat 0.
            Integer nextStarter = board.state().jugadorQueSale;
            if (nextStarter != null) {
                starter = nextStarter;
            }
        }
        currentPlayer = starter;

        l0_2 turnIndexFlow = _turnIndex;
        turnIndexFlow.getClass();
        turnIndexFlow.i(null, starter);

        // A CPU opener is handed to l, which still applies its own guards. A human opener waits
        // for k.
        if (config.jugadoresCPU.contains(starter)) {
            l(starter);
        }
    }

    public final void f() {
        // Lands the tile whose flight m recorded. With no FlyingMove stored it does nothing.
        FlyingMove flyingMove = g();
        if (flyingMove == null) {
            return;
        }
        int player = flyingMove.playerIndex;
        int endpoint = flyingMove.endpoint;
        Ficha ficha = flyingMove.logicalTile;

        // The FlyingMove is dropped before s or o runs, because s and l return early while g() is
        // non-null.
        moveAnimation.setValue(null);

        // The first tile starts the chain. Setting interactive false makes k search the ends from
        // now on, and setting autoMode false makes the next deal use jugadorQueSale.
        if (flyingMove.isFirst) {
            List firstChain = BoardLayout.single(BoardLayout.firstPlaced(ficha));
            l0_2 chainFlow = _chain;
            chainFlow.getClass();
            chainFlow.i(null, firstChain);
            interactive = false;
            autoMode = false;
        } else {
            FichaEnTablero fichaEnTablero = BoardLayout.placed(ficha, endpoint, flyingMove.newFreeEndpoint);
            ArrayList list = e8.n_2.y1((Collection) _chain.getValue());
            // Endpoint 0 inserts the tile at the front of the chain list, and every other value
            // appends it.
            if (endpoint == 0) {
                list.add(0, fichaEnTablero);
            } else {
                list.add(fichaEnTablero);
            }
            l0_2 chainFlow = _chain;
            chainFlow.getClass();
            chainFlow.i(null, list);
        }

        SoundPool soundPool = SoundPlayer.pool;
        SoundPlayer.play(SoundEffect.FICHA_CAE);

        // A landed tile ends the run of passes, so the count that n compares with pasesParaTranque
        // starts again.
        turns = 0;

        int playerCount = config.numJugadores;
        ArrayList handFlows = this.hands;
        List activeHands = e8.n_2.t1(handFlows, playerCount);
        ArrayList handLists = new ArrayList(e8.p_2.C0(activeHands, 10));
        for (qb.x_2 handFlow : (Iterable<qb.x_2>) activeHands) {
            handLists.add(((l0_2) handFlow).getValue());
        }
        // Only the active seats' hands are checked. A non-null outcome closes the hand through o;
        // otherwise the turn moves on from player.
        HandOutcome outcome = HandEndScreen.checkHandEnd(player, config, handLists);

        if (outcome != null) {
            o(outcome);
        } else {
            s(player);
        }
    }

    public final FlyingMove g() {
        return (FlyingMove) moveAnimation.getValue();
    }

    /**
     * True when _playable holds at least one non-null tile. r replaces drawn tiles with null
     * instead of removing them, so [null, tile] gives true and [null, null] gives false.
     */
    public final boolean h() {
        Iterable iterable = (Iterable) _playable.getValue();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (Object obj : iterable) {
            if (((Ficha) obj) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a new match on the current board: every score goes back to 0 and handNumber to 1
     * before the state is passed to _boardState, then e deals. autoMode is set again so that the
     * deal uses the opening rule.
     */
    public final void i() {
        if (!started) {
            return;
        }

        GameState board = this.board;
        ArrayList scores = (ArrayList) board.scores;
        int size = scores.size();
        for (int index = 0; index < size; index++) {
            scores.set(index, 0);
        }
        board.handNumber = 1;
        board.lastHand = null;

        EstadoPartida t = this.board.state();
        l0_2 boardStateFlow = _boardState;
        boardStateFlow.getClass();
        boardStateFlow.i(null, t);

        _endState.h(null);

        autoMode = true;
        moveAnimation.setValue(null);

        l0_2 canPlayFlow = _canPlay;
        Boolean bool = Boolean.FALSE;
        canPlayFlow.getClass();
        canPlayFlow.i(null, bool);

        e();
    }

    /**
     * Sizes the layout from TileSize scaled by scaleFactor. Doubles take the plain width and
     * height, while other tiles swap them. For example, width 30 and height 60 at scale 1.5 give
     * doubles 45 by 90, other tiles 90 by 45, and spacing 30.
     */
    public final void j(float width, float height, float scaleFactor, ConfiguracionPartida configuracionPartida) {
        config = configuracionPartida;
        scale = scaleFactor;
        touchX = width;
        touchY = height;

        float tileShortSide = TileSize.width;
        float tileLongSide = TileSize.height;

        BoardLayout.areaWidth = width;
        BoardLayout.areaHeight = height;
        float scaledShortSide = tileShortSide * scaleFactor;
        BoardLayout.doubleWidth = scaledShortSide;
        BoardLayout.doubleHeight = tileLongSide * scaleFactor;
        BoardLayout.tileWidth = BoardLayout.doubleHeight;
        BoardLayout.tileHeight = scaledShortSide;
        BoardLayout.spacing = 20.0f * scaleFactor;

        // started must be set before i is called, because i and e return at once while it is
        // false.
        started = true;
        // The new GameState uses the new config's puntosParaGanar, replacing the one built in the
        // constructor.
        board = new GameState(configuracionPartida.puntosParaGanar);

        EstadoPartida t = board.state();
        l0_2 boardStateFlow = _boardState;
        boardStateFlow.getClass();
        boardStateFlow.i(null, t);

        i();
    }

    /**
     * Handles a tile tapped in hand 0. It does nothing while a hand result or match end is stored,
     * while a tile is flying, or when the turn index is not 0. Before the first tile it centres
     * the tile; afterwards it asks BoardLayout for a fitting end and the predicted position there.
     * Either way, m takes the tile out of the hand.
     */
    public final void k(final Ficha ficha, final int handPosition, final long startOffset, final long boardSize) {
        s8.l_2.f(ficha, "ficha");

        if (_lastMove.getValue() == null && _endState.getValue() == null && g() == null && ((Number) _turnIndex.getValue()).intValue() == 0) {
            if (interactive) {
                // Under the opening rule, a human opener may lead only the highest double, and any
                // other tap is ignored.
                if (autoMode && config.numJugadores == 4 && !config.usaPozo) {
                    int highestDouble = config.variante.valorMaximo;
                    if (!ficha.isDouble() || ficha.arriba != highestDouble) {
                        return;
                    }
                }

                // For example, a 1000 by 600 area with a 45 by 90 double gives left 477.5 and top
                // 255.
                float centerX = BoardLayout.areaWidth / 2.0f;
                float centerY = BoardLayout.areaHeight / 2.0f;
                boolean isDouble = ficha.isDouble();
                float tileW = isDouble ? BoardLayout.doubleWidth : BoardLayout.tileWidth;
                float tileH = isDouble ? BoardLayout.doubleHeight : BoardLayout.tileHeight;
                float left = centerX - (tileW / 2.0f);
                float topY = centerY - (tileH / 2.0f);
                int abajo = ficha.abajo;
                // x in the high 32 bits, y in the low 32 bits
                m(ficha, ficha, ficha, ficha.id, 0, handPosition, startOffset,
                        (Float.floatToRawIntBits(topY) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(left) << 32),
                        1, abajo, false, isDouble, true);
                return;
            }
            // If openEnds or findPlacement yields null, the tap is ignored and the hand is left
            // unchanged.
            d8.l_2 ends = BoardLayout.openEnds((List) _chain.getValue());
            if (ends != null) {
                Placement placement = BoardLayout.findPlacement(ficha, ends, ChainGeometry.positions(this.scale, boardSize, (List) _chain.getValue()));
                if (placement != null) {
                    PlacementPrediction prediction = BoardLayout.predict(placement.tile, placement.endpoint, placement.anchor);
                    // m compares the prediction's logicalTile with the tapped ficha to decide
                    // whether the tile is flipped.
                    m(prediction.visualTile, prediction.logicalTile, ficha, ficha.id, 0, handPosition, startOffset,
                            (Float.floatToRawIntBits(prediction.positionY) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(prediction.positionX) << 32),
                            placement.endpoint, prediction.freeEndpoint, false, prediction.isVertical, false);
                }
            }
        }
    }

    /**
     * Schedules AutoPlayCoroutine kind 0 for player only when no hand result, match end or flight
     * is stored and the turn index equals player. The job is kept in pendingJob, so e, o and
     * onCleared can reach it.
     */
    public final void l(final int player) {
        if (_lastMove.getValue() != null) {
            return;
        }
        if (_endState.getValue() != null) {
            return;
        }
        if (g() != null) {
            return;
        }
        if (((Number) _turnIndex.getValue()).intValue() != player) {
            return;
        }
        pendingJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new AutoPlayCoroutine(this, player, null, 0), 3);
    }

    /**
     * Removes every tile with tileId from that player's hand, then stores the flight in
     * moveAnimation until f lands it. flipped is set only for a non-double whose logical arriba
     * differs from the played tile's arriba; for example, played arriba 2 with logical arriba 5
     * gives true.
     */
    public final void m(Ficha visualTile, Ficha logicalTile, Ficha playedTile, int tileId, int playerIndex, int handPosition, long startOffset, long targetOffset, int endpoint, int freeEndpoint, boolean reversed, boolean isVertical, boolean isFirst) {
        qb.x_2 handFlow = (qb.x_2) this.hands.get(playerIndex);
        Iterable iterable = (Iterable) ((l0_2) this.hands.get(playerIndex)).getValue();
        ArrayList remaining = new ArrayList();
        for (Object obj : iterable) {
            if (((Ficha) obj).id != tileId) {
                remaining.add(obj);
            }
        }
        l0_2 handState = (l0_2) handFlow;
        handState.getClass();
        handState.i(null, remaining);

        boolean flipped = !logicalTile.isDouble() && logicalTile.arriba != playedTile.arriba;
        FlyingMove flyingMove = new FlyingMove(visualTile, logicalTile, playedTile, tileId, playerIndex, handPosition, startOffset, targetOffset, endpoint, freeEndpoint, reversed, isVertical, isFirst, flipped);
        moveAnimation.setValue(flyingMove);
    }

    /**
     * Records a pass by player. turns counts passes in a row, and the pass indicator shows player,
     * with a DelayedRefresh kind 0 kept in turnJob.
     */
    public final void n(int player) {
        turns++;

        SoundPool soundPool = SoundPlayer.pool;
        SoundPlayer.play(SoundEffect.PASE_TURNO);

        c0_2 turn = turnJob;
        if (turn != null) {
            ((g1_2) turn).e(null);
        }

        l0_2 passIndexFlow = _passIndex;
        passIndexFlow.getClass();
        passIndexFlow.i(null, Integer.valueOf(player));

        l0_2 showingPassFlow = _showingPass;
        showingPassFlow.getClass();
        showingPassFlow.i(null, Boolean.TRUE);

        turnJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new DelayedRefresh(this, null, 0), 3);

        // Once the passes reach pasesParaTranque and nothing is left to draw, the turn is not
        // advanced and turnJob becomes a DelayedRefresh kind 1. For example, with pasesParaTranque
        // 4, a fourth pass in a row with no drawable tile takes this branch.
        if (turns >= config.pasesParaTranque && !h()) {
            ((g1_2) turnJob).e(null);
            turnJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new DelayedRefresh(this, null, 1), 3);
        } else {
            s(player);
        }
    }

    /**
     * Closes a hand: every job and the FlyingMove are dropped and each turn indicator is reset
     * before scoring. Ordinal 0 scores a win by outcome.player through dominoResult. Ordinal 1
     * uses blockedResult with currentPlayer, the hand's opener. Any other ordinal throws.
     */
    public final void o(final HandOutcome outcome) {
        c0_2 pending = pendingJob;
        if (pending != null) {
            ((g1_2) pending).e(null);
        }
        pendingJob = null;

        c0_2 reveal = revealJob;
        if (reveal != null) {
            ((g1_2) reveal).e(null);
        }
        revealJob = null;

        c0_2 turn = turnJob;
        if (turn != null) {
            ((g1_2) turn).e(null);
        }
        turnJob = null;

        moveAnimation.setValue(null);

        l0_2 canPlayFlow = _canPlay;
        Boolean bool = Boolean.FALSE;
        canPlayFlow.getClass();
        canPlayFlow.i(null, bool);

        l0_2 lockedFlow = _locked;
        lockedFlow.getClass();
        lockedFlow.i(null, bool);

        int none = -1;
        l0_2 pendingSideFlow = _pendingSide;
        pendingSideFlow.getClass();
        pendingSideFlow.i(null, Integer.valueOf(none));

        l0_2 showingPassFlow = _showingPass;
        showingPassFlow.getClass();
        showingPassFlow.i(null, bool);

        l0_2 passIndexFlow = _passIndex;
        passIndexFlow.getClass();
        passIndexFlow.i(null, Integer.valueOf(none));

        int ordinal = outcome.kind.ordinal();
        EstadoMano estadoMano;
        if (ordinal == 0) {
            int winner = outcome.player;
            ArrayList handFlows = this.hands;
            List activeHands = e8.n_2.t1(handFlows, config.numJugadores);
            ArrayList handLists = new ArrayList(e8.p_2.C0(activeHands, 10));
            for (qb.x_2 handFlow : (Iterable<qb.x_2>) activeHands) {
                handLists.add(((l0_2) handFlow).getValue());
            }
            estadoMano = ScoreScreen.dominoResult(winner, config, handLists);
        } else {
            if (ordinal != 1) {
                throw new d8.g_2(0);
            }
            ArrayList handFlows = this.hands;
            List activeHands = e8.n_2.t1(handFlows, config.numJugadores);
            ArrayList handLists = new ArrayList(e8.p_2.C0(activeHands, 10));
            for (qb.x_2 handFlow : (Iterable<qb.x_2>) activeHands) {
                handLists.add(((l0_2) handFlow).getValue());
            }
            ConfiguracionPartida configuracionPartida = config;
            int starter = currentPlayer;
            s8.l_2.f(configuracionPartida, "config");
            BlockedResult blocked = ScoreScreen.blockedResult(starter, configuracionPartida, handLists);
            estadoMano = new EstadoMano(blocked.winner, blocked.points, blocked.teamPoints, blocked.pipCounts, true);
        }

        // The result is applied to board before its state is read, so _boardState and the
        // partidaTerminada check see the updated scores. A stored _lastMove makes k, l and s
        // return early.
        board.applyHand(estadoMano);

        EstadoPartida state = board.state();
        l0_2 boardStateFlow = _boardState;
        boardStateFlow.getClass();
        boardStateFlow.i(null, state);

        l0_2 lastMoveFlow = _lastMove;
        lastMoveFlow.getClass();
        lastMoveFlow.i(null, estadoMano);

        if (board.state().partidaTerminada) {
            EstadoPartida finalState = board.state();
            l0_2 endStateFlow = _endState;
            endStateFlow.getClass();
            endStateFlow.i(null, finalState);
        }
    }

    /**
     * Predicts where ficha would go without changing any state. With an empty chain it centres the
     * tile in the area; otherwise it uses BoardLayout's prediction for the end findPlacement
     * picks. It returns null when no end fits.
     */
    public final PlacementPrediction p(Ficha ficha, long boardSize) {
        s8.l_2.f(ficha, "ficha");

        if (((List) _chain.getValue()).isEmpty()) {
            float centerX = BoardLayout.areaWidth / 2.0f;
            float centerY = BoardLayout.areaHeight / 2.0f;
            boolean isDouble = ficha.isDouble();
            float tileW = isDouble ? BoardLayout.doubleWidth : BoardLayout.tileWidth;
            float tileH = isDouble ? BoardLayout.doubleHeight : BoardLayout.tileHeight;
            return new PlacementPrediction(ficha, ficha, centerX - (tileW / 2.0f), centerY - (tileH / 2.0f), isDouble, ficha.abajo);
        }

        d8.l_2 ends = BoardLayout.openEnds((List) _chain.getValue());
        if (ends != null) {
            Placement placement = BoardLayout.findPlacement(ficha, ends, ChainGeometry.positions(this.scale, boardSize, (List) _chain.getValue()));
            if (placement != null) {
                return BoardLayout.predict(placement.tile, placement.endpoint, placement.anchor);
            }
        }
        return null;
    }

    /**
     * Settles a seat that has no play. With usaPozo and a tile still drawable, seat 0 gets
     * _canPlay true so r can draw. Any other seat is marked in _pendingSide and _locked and given
     * a DelayedRefresh kind 2 plus an AutoPlayCoroutine kind 1. Otherwise the seat passes through
     * n.
     */
    public final void q(int player) {
        if (config.usaPozo) {
            List list = (List) _playable.getValue();
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // A null entry is a slot r has already drawn, so the scan moves past it.
                    if (((Ficha) it.next()) == null) {
                    } else {
                        if (player == 0) {
                            Boolean bool = Boolean.TRUE;
                            l0_2 canPlayFlow = _canPlay;
                            canPlayFlow.getClass();
                            canPlayFlow.i(null, bool);
                            return;
                        }

                        c0_2 reveal = revealJob;
                        if (reveal != null) {
                            ((g1_2) reveal).e(null);
                        }
                        Integer valueOf = Integer.valueOf(player);
                        l0_2 pendingSideFlow = _pendingSide;
                        pendingSideFlow.getClass();
                        pendingSideFlow.i(null, valueOf);

                        Boolean bool2 = Boolean.TRUE;
                        l0_2 lockedFlow = _locked;
                        lockedFlow.getClass();
                        lockedFlow.i(null, bool2);

                        revealJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new DelayedRefresh(this, null, 2), 3);
                        pendingJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new AutoPlayCoroutine(this, player, null, 1), 3);

                        return;
                    }
                }
            }
        }
        n(player);
    }

    /**
     * Draws the tile at poolIndex into hand 0. The slot becomes null rather than being removed, so
     * the indexes of the other pool tiles stay valid. If the drawn tile fits an open end, drawing
     * stops. If it does not fit and nothing drawable remains, seat 0 passes through n(0).
     * Otherwise _canPlay stays true and another draw is allowed.
     */
    public final void r(int poolIndex) {
        if (!((Boolean) _canPlay.getValue())) {
            return;
        }

        ArrayList poolTiles = e8.n_2.y1((Collection) _playable.getValue());
        // Out-of-range indexes and slots already drawn are ignored, so repeated taps on one slot
        // draw only once.
        if (poolIndex < 0 || poolIndex >= poolTiles.size()) {
            return;
        }

        Ficha ficha = (Ficha) poolTiles.get(poolIndex);
        if (ficha == null) {
            return;
        }

        poolTiles.set(poolIndex, null);
        l0_2 playableFlow = _playable;
        playableFlow.getClass();
        playableFlow.i(null, poolTiles);

        qb.x_2 handFlow = (qb.x_2) this.hands.get(0);
        ArrayList newHand = e8.n_2.j1((Collection) ((l0_2) this.hands.get(0)).getValue(), ficha);
        l0_2 handState = (l0_2) handFlow;
        handState.getClass();
        handState.i(null, newHand);

        d8.l_2 ends = BoardLayout.openEnds((List) _chain.getValue());
        if (ends != null) {
            if (BoardLayout.canPlay(BoardLayout.single(ficha), ends)) {
                l0_2 canPlayFlow = _canPlay;
                Boolean bool = Boolean.FALSE;
                canPlayFlow.getClass();
                canPlayFlow.i(null, bool);
                return;
            }
        }

        if (!h()) {
            l0_2 canPlayFlow = _canPlay;
            Boolean bool2 = Boolean.FALSE;
            canPlayFlow.getClass();
            canPlayFlow.i(null, bool2);
            n(0);
        }
    }

    /**
     * Hands the turn to the seat after player, wrapping at numJugadores: with 4 seats, player 3
     * gives 0. It does nothing while a hand result or a flight is stored.
     */
    public final void s(int player) {
        if (_lastMove.getValue() != null || g() != null) {
            return;
        }

        int next = (player + 1) % config.numJugadores;
        Integer valueOf = Integer.valueOf(next);
        l0_2 turnIndexFlow = _turnIndex;
        turnIndexFlow.getClass();
        turnIndexFlow.i(null, valueOf);

        // After any pass since the last landed tile, the next step waits 1200; otherwise it waits
        // 0.
        long delay = turns > 0 ? 1200L : 0L;

        // A CPU seat gets a DelayedCall for next. For any other seat, once the first tile is down,
        // a DelayedTask kind 1 is scheduled when openEnds gives null or hand 0 cannot play.
        // Otherwise nothing is scheduled and k waits for a tap.
        if (config.jugadoresCPU.contains(next)) {
            pendingJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new DelayedCall(delay, this, next, null), 3);
        } else if (!interactive) {
            d8.l_2 ends = BoardLayout.openEnds((List) _chain.getValue());
            if (ends == null || !BoardLayout.canPlay((List) ((l0_2) this.hands.get(0)).getValue(), ends)) {
                pendingJob = z_2.v(ViewModelKt.getViewModelScope(this), null, null, new DelayedTask(delay, this, null, 1), 3);
            }
        }
    }
}
