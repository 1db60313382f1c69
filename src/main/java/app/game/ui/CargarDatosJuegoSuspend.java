/*
 * Prepares a GameViewModel for an online match, or cleans up online work, as a coroutine body
 * whose behaviour is picked by the integer variante. The public constructor always builds variant
 * 3, while p rebuilds any variant through one of the two constructors. m asks p for a fresh copy
 * bound to the new continuation and immediately runs that copy's w with the value in unit, so each
 * call works on a new instance carrying the same captured fields. In w, variants 0 to 2 act only
 * when the captured state holds a value, choosing the host or client side by $esCruce. Variant 3
 * wires the GameViewModel to the host or client view model and copies name, connection, player
 * index, room settings and, for clients, the user id into it.
 */
package app.game.ui;

import android.util.Log;

import app.game.GameViewModel;

import app.online2.ClientState;
import app.online2.ConnectionManager;
import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.LazyInstanceHolder;
import app.online2.OnlineTableViewModel;
import app.online2.Sala;

import sb.b0_2;

import v0.v0_2;

/**
 * Corrutina de preparación del juego.
 * Variantes 0 a 2: si el estado tiene un valor, cancela el trabajo pendiente (host)
 * o reinicia la sesión (cliente).
 * Variante 3: vincula el GameViewModel con el ViewModel online y le pasa usuario,
 * conexión, índice de jugador y datos de la sala.
 */
public final class CargarDatosJuegoSuspend extends yb.i_2 implements hc.n_2 {
    /**
     * Selects the branch in m, p and w; the public constructor sets 3, the six-argument
     * constructor takes any value, and every value other than 0, 1 or 2 runs the default branches.
     */
    public final int variante;
    /**
     * True picks the HostOnlineViewModel path in w, false the OnlineTableViewModel path.
     */
    public final boolean $esCruce;
    public final HostOnlineViewModel $callbackSalir;
    /**
     * Holds a v0_2 state for variants 0 to 2 and a GameViewModel for variant 3; p and w cast it
     * according to variante, so a value of the wrong type fails with a ClassCastException.
     */
    public final Object $partidaState;
    public final OnlineTableViewModel $callbackRevancha;

    /**
     * Always builds variant 3, storing the GameViewModel in $partidaState.
     */
    public CargarDatosJuegoSuspend(boolean esCruce, HostOnlineViewModel callbackSalir, GameViewModel juegoVM, OnlineTableViewModel callbackRevancha, wb.c_2 continuation) {
        super(2, continuation);
        this.variante = 3;
        this.$esCruce = esCruce;
        this.$callbackSalir = callbackSalir;
        this.$partidaState = juegoVM;
        this.$callbackRevancha = callbackRevancha;
    }

    /**
     * Every branch does the same thing: p makes a fresh copy tied to the new continuation, and
     * that copy's w runs right away with the value in unit; w's return value is dropped and unit
     * itself is returned.
     */
    @Override
    public final Object m(Object scope, Object completion) {
        int variante = this.variante;
        df.w_2 coroutineScope = (df.w_2) scope;
        wb.c_2 continuation = (wb.c_2) completion;
        switch (variante) {
            case 0:
                {
                    CargarDatosJuegoSuspend tarea = (CargarDatosJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
            case 1:
                {
                    CargarDatosJuegoSuspend tarea = (CargarDatosJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
            case 2:
                {
                    CargarDatosJuegoSuspend tarea = (CargarDatosJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
            default:
                {
                    CargarDatosJuegoSuspend tarea = (CargarDatosJuegoSuspend) p(coroutineScope, continuation);
                    b0_2 unit = b0_2.a;
                    tarea.w(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies every captured field into a new instance. Variants 0 to 2 go through the six-argument
     * constructor and keep their number. The default goes through the public constructor, which
     * resets variante to 3, so an instance with variante 7 yields a copy with variante 3.
     */
    @Override
    public final wb.c_2 p(Object value, wb.c_2 continuation) {
        switch (variante) {
            case 0:
                {
                    v0_2 estado = (v0_2) this.$partidaState;
                    return new CargarDatosJuegoSuspend(this.$esCruce, this.$callbackSalir, this.$callbackRevancha, estado, continuation, 0);
                }
            case 1:
                {
                    v0_2 estado = (v0_2) this.$partidaState;
                    return new CargarDatosJuegoSuspend(this.$esCruce, this.$callbackSalir, this.$callbackRevancha, estado, continuation, 1);
                }
            case 2:
                {
                    v0_2 estado = (v0_2) this.$partidaState;
                    return new CargarDatosJuegoSuspend(this.$esCruce, this.$callbackSalir, this.$callbackRevancha, estado, continuation, 2);
                }
            default:
                {
                    GameViewModel juegoVM = (GameViewModel) this.$partidaState;
                    OnlineTableViewModel callbackRevancha = this.$callbackRevancha;
                    return new CargarDatosJuegoSuspend(this.$esCruce, this.$callbackSalir, juegoVM, callbackRevancha, continuation);
                }
        }
    }

    @Override
    public final Object w(Object $result) {
        int variante = this.variante;
        b0_2 unit = b0_2.a;
        OnlineTableViewModel callbackRevancha = this.$callbackRevancha;
        HostOnlineViewModel callbackSalir = this.$callbackSalir;
        boolean esCruce = this.$esCruce;
        Object partidaState = this.$partidaState;
        switch (variante) {
            case 0:
                {
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    // Nothing happens while the state's value is null; any non-null value triggers
                    // the cleanup.
                    if (((v0_2) partidaState).getValue() != null) {
                        // The host side cancels its pending job; the client side resets its
                        // session instead.
                        if (esCruce) {
                            callbackSalir.cancelPendingJob();
                        } else {
                            callbackRevancha.resetSession();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    if (((v0_2) partidaState).getValue() != null) {
                        if (esCruce) {
                            callbackSalir.cancelPendingJob();
                        } else {
                            callbackRevancha.resetSession();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    if (((v0_2) partidaState).getValue() != null) {
                        if (esCruce) {
                            callbackSalir.cancelPendingJob();
                        } else {
                            callbackRevancha.resetSession();
                        }
                    }
                    return unit;
                }
            default:
                {
                    GameViewModel juegoVM = (GameViewModel) partidaState;
                    xb.a_2 suspendido = xb.a_2.COROUTINE_SUSPENDED;
                    p1.f_2.I($result);
                    // Host path: the host's own index is fixed at 0, and the room comes from the
                    // host's EstadoHost state.
                    if (esCruce) {
                        // The view model is registered with the host before its name and
                        // connection are set.
                        callbackSalir.setGameViewModel(juegoVM);
                        String username = callbackSalir.username;
                        juegoVM.setMiNombre(username);
                        ConnectionManager conexion = callbackSalir.getConnection();
                        // A null connection just skips conectarGestor rather than failing.
                        if (conexion != null) {
                            juegoVM.conectarGestor(conexion);
                        }
                        juegoVM.setMiIndice(0);
                        // The cast assumes the host state's value is an EstadoHost; a null value
                        // fails here when salaCreada is read.
                        Sala sala = ((EstadoHost) callbackSalir.estado.getValue()).salaCreada;
                        // Match settings are applied only once a room exists; with no room,
                        // configurarPartida is skipped.
                        if (sala != null) {
                            juegoVM.configurarPartida(sala.numJugadores, sala.estado, sala.usaPozo, sala.puntosParaGanar, sala.variante);
                        }
                    } else {
                        // Client path: the player index, room and user id come from the table view
                        // model's ClientState and from the app-level user instance.
                        kotlinx.coroutines.flow.StateFlow estado = callbackRevancha.uiState;
                        callbackRevancha.setTableView(juegoVM);
                        String username = callbackRevancha.username;
                        juegoVM.setMiNombre(username);
                        ConnectionManager conexion = callbackRevancha.getSession();
                        if (conexion != null) {
                            juegoVM.conectarGestor(conexion);
                        }
                        // The state is read again for each field, so the index and the room may
                        // come from different snapshots if the state changes in between.
                        int indiceJugador = ((ClientState) estado.getValue()).myIndex;
                        // A negative index such as -1 leaves the view model's current index
                        // untouched; 0 and above are applied.
                        if (indiceJugador >= 0) {
                            juegoVM.setMiIndice(indiceJugador);
                        }
                        Sala sala = ((ClientState) estado.getValue()).room;
                        if (sala != null) {
                            juegoVM.configurarPartida(sala.numJugadores, sala.estado, sala.usaPozo, sala.puntosParaGanar, sala.variante);
                        }
                        // The user comes from the object returned by
                        // LazyInstanceHolder.getLazyInstance() passed through a6.f_2.A; a null
                        // user gives a null id.
                        r9.f_2 usuario = ((m9.p_2) a6.f_2.A(LazyInstanceHolder.getLazyInstance())).i();
                        String miUsuarioId;
                        if (usuario != null) {
                            miUsuarioId = usuario.i;
                        } else {
                            miUsuarioId = null;
                        }
                        // Only a found id is stored, with a debug log; otherwise a warning is
                        // logged and miUsuarioId keeps whatever value it had.
                        if (miUsuarioId != null) {
                            juegoVM.miUsuarioId = miUsuarioId;
                            Log.d("ClienteOnline", "miUsuarioId seteado: ".concat(miUsuarioId));
                        } else {
                            Log.w("ClienteOnline", "No se pudo obtener miUsuarioId");
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Used by p for variants 0 to 2. Its argument order differs from the public constructor: the
     * OnlineTableViewModel comes before the state.
     */
    public CargarDatosJuegoSuspend(boolean esCruce, HostOnlineViewModel callbackSalir, OnlineTableViewModel callbackRevancha, v0_2 estado, wb.c_2 continuation, int variante) {
        super(2, continuation);
        this.variante = variante;
        this.$esCruce = esCruce;
        this.$callbackSalir = callbackSalir;
        this.$callbackRevancha = callbackRevancha;
        this.$partidaState = estado;
    }
}
