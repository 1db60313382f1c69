/*
 * Lobby ViewModel that holds the current LobbyState in stateFlow and, once a match is ready, hands
 * the launch to either the host room model or the guest room model. startMatch reads the pending
 * invite and the optional tournament config, publishes a starting snapshot and builds a Sala from
 * them. It then launches the host or guest task only while that room model's request flag is still
 * clear. The pending data and the start and claim jobs are shared between calls; cancelJobs clears
 * both jobs, and onCleared and resetState go through it.
 */
package app.game;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.background.TournamentStartTask;
import app.game.start.HostStarter;
import app.game.start.StartGuard;
import app.model.RoomStatus;
import app.online2.ConfigTorneo;
import app.online2.EstadoHost;
import app.online2.GameMode;
import app.online2.HostOnlineViewModel;
import app.online2.InicioCruce;
import app.online2.JoinTournamentMatch;
import app.online2.JugadorEspera;
import app.online2.OnlineTableViewModel;
import app.online2.Sala;
import app.parsing.EnumParser;

import df.h1_2;

import gf.a1_2;
import gf.r0_2;

import java.util.Iterator;
import java.util.Objects;

public final class LobbyViewModel extends ViewModel {
    public HostOnlineViewModel hostRoom;
    public OnlineTableViewModel guestRoom;
    public GameViewModel tournamentModel;

    public String pendingCode;
    public InicioCruce pendingInvite;
    public ConfigTorneo matchState;

    public df.c0_2 startJob;
    public df.c0_2 claimJob;

    public boolean launched;
    public volatile boolean closed;

    /**
     * Starts from the default snapshot and is only ever given new LobbyState objects, never
     * changed in place.
     */
    public final a1_2 stateFlow = r0_2.b(new LobbyState());
    public final gf.m0_2 state = new gf.m0_2(stateFlow);

    public String username = "";

    @Override
    public final void onCleared() {
        cancelJobs();
    }

    /**
     * Passes each non-null job to g(null) and then clears its field. A second call finds both
     * fields null and does nothing, so startMatch and resetState can both call it.
     */
    public final void cancelJobs() {
        h1_2 job = startJob;
        if (job != null) job.g(null);
        startJob = null;
        h1_2 job2 = claimJob;
        if (job2 != null) job2.g(null);
        claimJob = null;
    }

    /**
     * Clears the jobs first, then drops the pending invite, code and config and the launched flag,
     * and finally publishes a fresh default snapshot.
     */
    public final void resetState() {
        cancelJobs();
        pendingCode = null;
        pendingInvite = null;
        matchState = null;
        launched = false;
        LobbyState initial = new LobbyState();
        a1_2 flow = stateFlow;
        flow.j(null, initial);
    }

    // Launches the match as host or as guest for the pending invite.
    public static final void startMatch(LobbyViewModel viewModel) {
        a1_2 mutableStateFlow = viewModel.stateFlow;
        InicioCruce cruce = viewModel.pendingInvite;
        // With no pending invite there is nothing to start, and the state is left untouched.
        if (cruce == null) return;

        String pendingStartCode = cruce.codigo;
        // Snapshot taken before the starting write below. isHost and the player list are read from
        // it, not from the updated state.
        LobbyState startState = (LobbyState) mutableStateFlow.getValue();
        // marks the lobby as starting
        mutableStateFlow.j(null, LobbyState.copy(
                (LobbyState) mutableStateFlow.getValue(), false, null, null, null, null, null, 0, false, null, false,
                false, false, false, true, false, false, null, null, 0, false, null, false, false, false, null,
                67100671));

        // The rival is the first player whose soyYo is false. With no such player, or an empty
        // list, the name falls back to "Rival".
        Object obj = null;
        Iterator iterator = startState.players.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            Object next = iterator.next();
            if (!((JugadorEspera) next).soyYo) {
                obj = next;
                break;
            }
        }
        JugadorEspera jugadorEspera = (JugadorEspera) obj;
        String nombreRival = jugadorEspera != null ? jugadorEspera.username : "Rival";

        String id = cruce.salaId;
        String codigo = cruce.codigo;
        String hostId = cruce.hostId;
        ConfigTorneo config = viewModel.matchState;
        // The tournament config wins over the invite for points and variant. Without a config,
        // usaPozo defaults to false and the invite's own values are used.
        boolean option = config != null ? config.usaPozo : false;
        GameMode gameMode = GameMode.JUGANDO;
        int points = config != null ? config.puntosParaGanar : cruce.puntosParaGanar;
        RoomStatus status = EnumParser.fromName(config != null ? config.variante : cruce.variante);
        Sala sala = new Sala(id, codigo, hostId, nombreRival, 2, 2, true, option, gameMode, points, status, true, 0);

        if (startState.isHost) {
            HostOnlineViewModel hostLocal = viewModel.hostRoom;
            // If the host room or the table model is missing, the method returns before cancelJobs
            // and the snapshot stays marked as starting; the guest path behaves the same way.
            if (hostLocal == null) return;
            GameViewModel tableVm = viewModel.tournamentModel;
            if (tableVm == null) return;
            Log.d("Antesala", "Arrancando como HOST (reparto)");
            String username = viewModel.username;
            // another start flow already launched this room
            HostStarter starter = hostLocal.getStarter();
            if (starter != null) {
                StartGuard startedMatch = starter.getStartedRoom();
                // A matching room id means this room was already launched through the starter, so
                // the jobs are cancelled and no second task is started.
                if (Objects.equals(startedMatch != null ? startedMatch.roomId : null, id)) {
                    Log.w("HostTorneo", "ARRANQUE BLOQUEADO: ya arranco el otro flujo");
                    viewModel.cancelJobs();
                    return;
                }
            }
            // startRequested is set before the launch. A host state whose partidaIniciada is
            // already true also skips it, so a repeated call starts no further task while the flag
            // stays set.
            if (!hostLocal.startRequested && !((EstadoHost) hostLocal.estado.getValue()).partidaIniciada) {
                hostLocal.startRequested = true;
                hostLocal.username = username;
                // Key 0 of playerNames gets the host's username.
                hostLocal.playerNames.put(0, username);
                hostLocal.setGameViewModel(tableVm);
                df.z_2.x(ViewModelKt.getViewModelScope(hostLocal), null, null,
                        new TournamentStartTask(hostLocal, sala, pendingStartCode, username, tableVm, null), 3);
            }
        } else {
            OnlineTableViewModel guestLocal = viewModel.guestRoom;
            if (guestLocal == null) return;
            GameViewModel tableVm2 = viewModel.tournamentModel;
            if (tableVm2 == null) return;
            Log.d("Antesala", "Arrancando como INVITADO (espera reparto)");
            int indice = cruce.miIndice;
            String username = viewModel.username;
            // The same one-shot guard for the guest: joinRequested is set before the join task is
            // launched with the invite's miIndice.
            if (!guestLocal.joinRequested) {
                guestLocal.joinRequested = true;
                guestLocal.username = username;
                guestLocal.setTableView(tableVm2);
                df.z_2.x(ViewModelKt.getViewModelScope(guestLocal), null, null,
                        new JoinTournamentMatch(guestLocal, sala, indice, pendingStartCode, username, tableVm2, null),
                        3);
            }
        }
        // Reached after either branch, whether or not a task was launched, so the start and claim
        // jobs end once the hand-off is decided.
        viewModel.cancelJobs();
    }

    // ---- members the antesala's route content calls (MatchScreenContent, ReadyClaimAction, ClaimRequestLambda) ----
    /** The cruce of the antesala (the route's cruceId), which its claim is for. */
    public String currentId;

    /**
     * Instance entry point for callers; it delegates to the static form.
     */
    public final void startMatch() {
        startMatch(this);
    }
}
