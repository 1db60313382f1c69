/*
 * Starts hosting an online room. It records the host's username as the player name and in slot 0
 * of the player map. Unless a room is already being created, it then drops any previous
 * HostStarter, writes an updated EstadoHost and launches RoomRefresh with all seven room settings.
 */
package app.navigation;

import androidx.lifecycle.m0_2;

import app.game.start.HostStarter;
import app.model.RoomStatus;
import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.RoomRefresh;
import app.online2.User;

public final class SessionStartHandler implements hc.s_2 {
    public final HostOnlineViewModel repository;
    public final User userState;

    public SessionStartHandler(HostOnlineViewModel hostOnlineViewModel, User user) {
        this.repository = hostOnlineViewModel;
        this.userState = user;
    }

    @Override
    public final Object j(Integer players, Boolean first, Boolean second, Integer third, Integer fourth, Object variant, Object last) {
        int intValue = players;
        boolean booleanValue = first;
        boolean booleanValue2 = second;
        int intValue2 = third;
        int intValue3 = fourth;
        RoomStatus roomStatus = (RoomStatus) variant;
        boolean booleanValue3 = (Boolean) last;
        ic.l_2.f(roomStatus, "variante");
        String str = this.userState.username;
        ic.l_2.f(str, "username");
        HostOnlineViewModel hostOnlineViewModel = this.repository;
        hostOnlineViewModel.playerName = str;
        hostOnlineViewModel.players.put(0, str);
        gf.a1_2 mutableStateFlow = hostOnlineViewModel.state;
        // While creando is true only the name is updated, so repeated calls during creation never
        // launch a second RoomRefresh.
        if (!((EstadoHost) mutableStateFlow.getValue()).creando) {
            HostStarter hostStarter = hostOnlineViewModel.starter;
            if (hostStarter != null) {
                df.h1_2 standaloneCoroutine = hostStarter.pendingJob;
                if (standaloneCoroutine != null) {
                    // Any previous starter's pending job receives g(null), and the starter's job
                    // and room are nulled before the starter itself is dropped.
                    standaloneCoroutine.g(null);
                }
                hostStarter.pendingJob = null;
                hostStarter.startedRoom = null;
            }
            hostOnlineViewModel.starter = null;
            mutableStateFlow.j(null, EstadoHost.copy((EstadoHost) mutableStateFlow.getValue(), true, null, 0, 0, false, null, null, false, null, false, false, false, false, false, 0, 0, 2064316));
            // RoomRefresh receives all seven values of j in the same order, after the state update
            // above.
            df.z_2.x(m0_2.g(hostOnlineViewModel), null, null, new RoomRefresh(hostOnlineViewModel, intValue, booleanValue, booleanValue2, intValue2, intValue3, roomStatus, booleanValue3, null), 3);
        }
        return sb.b0_2.a;
    }
}
