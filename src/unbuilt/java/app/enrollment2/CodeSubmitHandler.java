package app.enrollment2;

import java.util.List;

/**
 * Receives a submitted room code and optional bet, and starts a CodeSubmitTask carrying them along
 * with the rooms, the onJoined callback and seven state holders. The task is handed to df.z_2.x
 * with the captured scope, so the work runs from there rather than inside m.
 */
public final class CodeSubmitHandler implements hc.n_2 {
    public final df.w_2 scope;
    public final List rooms;
    public final hc.k_2 onJoined;
    public final v0.v0_2 joiningState;
    public final v0.v0_2 errorState;
    public final v0.v0_2 codeState;
    public final v0.v0_2 betState;
    public final v0.v0_2 dialogState;
    public final v0.v0_2 roomState;
    public final v0.v0_2 messageState;

    public CodeSubmitHandler(df.w_2 scope, List rooms, hc.k_2 onJoined, v0.v0_2 joiningState, v0.v0_2 errorState,
            v0.v0_2 codeState, v0.v0_2 betState, v0.v0_2 dialogState, v0.v0_2 roomState, v0.v0_2 messageState) {
        this.scope = scope;
        this.rooms = rooms;
        this.onJoined = onJoined;
        this.joiningState = joiningState;
        this.errorState = errorState;
        this.codeState = codeState;
        this.betState = betState;
        this.dialogState = dialogState;
        this.roomState = roomState;
        this.messageState = messageState;
    }

    @Override
    public final Object m(Object codeArg, Object betArg) {
        // The code arrives first and the bet second, and the bet may be null, as it is when a code
        // is submitted without picking a room.
        String codigo = (String) codeArg;
        Integer bet = (Integer) betArg;
        ic.l_2.f(codigo, "codigo");
        // Each call builds its own task, so two quick submissions produce two separate tasks that
        // share the same state holders.
        CodeSubmitTask task = new CodeSubmitTask(bet, rooms, codigo, onJoined, joiningState, errorState, codeState,
                betState, dialogState, roomState, messageState, null);
        df.z_2.x(scope, null, null, task, 3);
        return sb.b0_2.a;
    }
}
