/*
 * Builds the navigation graph on the builder it receives, registering one destination per route:
 * session check, login, registration, lobby, tournament antechamber, waiting room, table and four
 * practice tables. Each destination wraps a content object in d1.g_2 with true and a distinct int,
 * then passes it to k8.b_2.s along with the route and an optional argument list. Routes with
 * placeholders get a list naming each placeholder with its type, and the others pass null. The
 * view models and callbacks captured at construction are handed to several destinations, so those
 * screens share the same instances.
 */
package app.navigation;

import java.util.List;

import app.game.Session;
import app.game.GameViewModel;
import app.game.LobbyViewModel;

import app.online2.OnlineTableViewModel;
import app.online2.HostOnlineViewModel;

import app.user.UserStateHolder;

public final class NavGraphBuilderAction implements hc.k_2 {
    public final n4.y_2 navController;
    public final UserStateHolder userStateHolder;
    public final hc.a_2 onFinish;
    public final Session gameNavigator;
    public final HostOnlineViewModel hostOnlineViewModel;
    public final OnlineTableViewModel engineViewModel;
    public final LobbyViewModel lobbyViewModel;
    public final GameViewModel gameViewModel;
    public final hc.a_2 onWaitingRoomAction;
    public final hc.a_2 onTableAction;

    public NavGraphBuilderAction(n4.y_2 navController, UserStateHolder userStateHolder, hc.a_2 onFinish, Session gameNavigator, HostOnlineViewModel hostOnlineViewModel, OnlineTableViewModel engineViewModel, LobbyViewModel lobbyViewModel, GameViewModel gameViewModel, hc.a_2 onWaitingRoomAction, hc.a_2 onTableAction) {
        this.navController = navController;
        this.userStateHolder = userStateHolder;
        this.onFinish = onFinish;
        this.gameNavigator = gameNavigator;
        this.hostOnlineViewModel = hostOnlineViewModel;
        this.engineViewModel = engineViewModel;
        this.lobbyViewModel = lobbyViewModel;
        this.gameViewModel = gameViewModel;
        this.onWaitingRoomAction = onWaitingRoomAction;
        this.onTableAction = onTableAction;
    }

    @Override
    public final Object o(Object o) {
        n4.w_2 builder = (n4.w_2) o;
        // NavGraphContent serves both the session check and registration. The trailing int (0
        // here, 1 for registro) selects its behaviour, and the third argument differs too:
        // onFinish here, gameNavigator there.
        NavGraphContent sessionContent = new NavGraphContent(navController, userStateHolder, onFinish, 0);
        k8.b_2.s(builder, "verificando_sesion", null, new d1.g_2(sessionContent, true, 1450943079), 254);
        LogoutDialogContent loginContent = new LogoutDialogContent(onFinish, navController, userStateHolder, gameNavigator, 0);
        k8.b_2.s(builder, "login", null, new d1.g_2(loginContent, true, 1702754256), 254);
        NavGraphContent registerContent = new NavGraphContent(navController, userStateHolder, gameNavigator, 1);
        k8.b_2.s(builder, "registro", null, new d1.g_2(registerContent, true, -481521681), 254);
        // The casts pass through Object, so they always compile. At runtime, navController must
        // also be an app.navigation2.NavController and onFinish a functions.VoidAction, or a
        // ClassCastException is raised while the graph is built.
        RoomScreen lobbyContent = new RoomScreen(userStateHolder, (app.navigation2.NavController) (Object) navController, hostOnlineViewModel, engineViewModel, gameNavigator, lobbyViewModel, gameViewModel, (functions.VoidAction) (Object) onFinish);
        k8.b_2.s(builder, "lobby", null, new d1.g_2(lobbyContent, true, 1629169678), 254);
        // Every argument type goes through the same steps: a fresh n.r_2 is made, its g is set to
        // the type constant and read back, and the result is wrapped in n4.h. The string type is
        // the fallback only if the read value is null, and here both choices give the string type.
        n.r_2 cruceIdHolder = (n.r_2) new n.r_2(8).g;
        n4.d0_2 stringType = n4.d0_2.d;
        cruceIdHolder.g = stringType;
        n4.d0_2 cruceIdType = (n4.d0_2) cruceIdHolder.g;
        n4.h cruceIdArgument = new n4.h(cruceIdType == null ? stringType : cruceIdType);
        // The argument name must match the {cruceId} placeholder in the route registered below,
        // and this list is the only place its string type is declared.
        List cruceIdArguments = p1.h.z(new n4.g_2("cruceId", cruceIdArgument));
        // MatchScreenContent is built two ways: this constructor, with trailing 0, backs the
        // tournament antechamber, while the five-argument one below backs the waiting room.
        MatchScreenContent tournamentContent = new MatchScreenContent(userStateHolder, lobbyViewModel, hostOnlineViewModel, engineViewModel, navController, 0);
        k8.b_2.s(builder, "antesala_torneo/{cruceId}", cruceIdArguments, new d1.g_2(tournamentContent, true, -555106259), 252);
        MatchScreenContent waitingContent = new MatchScreenContent(hostOnlineViewModel, engineViewModel, gameNavigator, gameViewModel, onWaitingRoomAction);
        k8.b_2.s(builder, "sala_espera", null, new d1.g_2(waitingContent, true, 1555585100), 254);
        // The table content receives the lobby view model and onTableAction, from which it reads
        // the tournament options and builds its exit callback each time it is shown.
        ComposableRouteContent tableContent = new ComposableRouteContent(engineViewModel, hostOnlineViewModel, lobbyViewModel, onTableAction, gameNavigator, gameViewModel);
        k8.b_2.s(builder, "tablero", null, new d1.g_2(tableContent, true, -628690837), 254);

        // Each practice route builds its own three arguments, in the same order as the route
        // segments: usaPozo as a boolean, puntos as an int and variante as a string. The four
        // blocks differ only in the route's player segment and the GameScreenBuilder int.
        n.r_2 usaPozoHolder2 = (n.r_2) new n.r_2(8).g;
        n4.d_2 boolType = n4.d0_2.c;
        usaPozoHolder2.g = boolType;
        n4.d0_2 usaPozoType2 = (n4.d0_2) usaPozoHolder2.g;
        n4.h usaPozoArgument2 = new n4.h(usaPozoType2 == null ? stringType : usaPozoType2);
        n4.g_2 usaPozo2 = new n4.g_2("usaPozo", usaPozoArgument2);
        n.r_2 puntosHolder2 = (n.r_2) new n.r_2(8).g;
        n4.d_2 intType = n4.d0_2.a;
        puntosHolder2.g = intType;
        n4.d0_2 puntosType2 = (n4.d0_2) puntosHolder2.g;
        n4.h puntosArgument2 = new n4.h(puntosType2 == null ? stringType : puntosType2);
        n4.g_2 puntos2 = new n4.g_2("puntos", puntosArgument2);
        n.r_2 varianteHolder2 = (n.r_2) new n.r_2(8).g;
        varianteHolder2.g = stringType;
        n4.d0_2 varianteType2 = (n4.d0_2) varianteHolder2.g;
        n4.g_2[] twoPlayerArgs = new n4.g_2[3];
        twoPlayerArgs[0] = usaPozo2;
        twoPlayerArgs[1] = puntos2;
        n4.h varianteArgument2 = new n4.h(varianteType2 == null ? stringType : varianteType2);
        twoPlayerArgs[2] = new n4.g_2("variante", varianteArgument2);
        List twoPlayerArguments = tb.n_2.Q(twoPlayerArgs);
        // The GameScreenBuilder ints run 0, 1, 2 and 3 across the 2j, 3j, 4j_ind and 4j_eq routes,
        // and each route keeps its own pairing.
        GameScreenBuilder twoPlayerContent = new GameScreenBuilder(navController, 0);
        k8.b_2.s(builder, "practica/2j/{usaPozo}/{puntos}/{variante}", twoPlayerArguments, new d1.g_2(twoPlayerContent, true, 1482000522), 252);

        n.r_2 usaPozoHolder3 = (n.r_2) new n.r_2(8).g;
        usaPozoHolder3.g = boolType;
        n4.d0_2 usaPozoType3 = (n4.d0_2) usaPozoHolder3.g;
        n4.h usaPozoArgument3 = new n4.h(usaPozoType3 == null ? stringType : usaPozoType3);
        n4.g_2 usaPozo3 = new n4.g_2("usaPozo", usaPozoArgument3);
        n.r_2 puntosHolder3 = (n.r_2) new n.r_2(8).g;
        puntosHolder3.g = intType;
        n4.d0_2 puntosType3 = (n4.d0_2) puntosHolder3.g;
        n4.h puntosArgument3 = new n4.h(puntosType3 == null ? stringType : puntosType3);
        n4.g_2 puntos3 = new n4.g_2("puntos", puntosArgument3);
        n.r_2 varianteHolder3 = (n.r_2) new n.r_2(8).g;
        varianteHolder3.g = stringType;
        n4.d0_2 varianteType3 = (n4.d0_2) varianteHolder3.g;
        n4.g_2[] threePlayerArgs = new n4.g_2[3];
        threePlayerArgs[0] = usaPozo3;
        threePlayerArgs[1] = puntos3;
        n4.h varianteArgument3 = new n4.h(varianteType3 == null ? stringType : varianteType3);
        threePlayerArgs[2] = new n4.g_2("variante", varianteArgument3);
        List threePlayerArguments = tb.n_2.Q(threePlayerArgs);
        GameScreenBuilder threePlayerContent = new GameScreenBuilder(navController, 1);
        k8.b_2.s(builder, "practica/3j/{usaPozo}/{puntos}/{variante}", threePlayerArguments, new d1.g_2(threePlayerContent, true, -702275415), 252);

        n.r_2 usaPozoHolderInd = (n.r_2) new n.r_2(8).g;
        usaPozoHolderInd.g = boolType;
        n4.d0_2 usaPozoTypeInd = (n4.d0_2) usaPozoHolderInd.g;
        n4.h usaPozoArgumentInd = new n4.h(usaPozoTypeInd == null ? stringType : usaPozoTypeInd);
        n4.g_2 usaPozoInd = new n4.g_2("usaPozo", usaPozoArgumentInd);
        n.r_2 puntosHolderInd = (n.r_2) new n.r_2(8).g;
        puntosHolderInd.g = intType;
        n4.d0_2 puntosTypeInd = (n4.d0_2) puntosHolderInd.g;
        n4.h puntosArgumentInd = new n4.h(puntosTypeInd == null ? stringType : puntosTypeInd);
        n4.g_2 puntosInd = new n4.g_2("puntos", puntosArgumentInd);
        n.r_2 varianteHolderInd = (n.r_2) new n.r_2(8).g;
        varianteHolderInd.g = stringType;
        n4.d0_2 varianteTypeInd = (n4.d0_2) varianteHolderInd.g;
        n4.g_2[] individualArgs = new n4.g_2[3];
        individualArgs[0] = usaPozoInd;
        individualArgs[1] = puntosInd;
        n4.h varianteArgumentInd = new n4.h(varianteTypeInd == null ? stringType : varianteTypeInd);
        individualArgs[2] = new n4.g_2("variante", varianteArgumentInd);
        List individualArguments = tb.n_2.Q(individualArgs);
        GameScreenBuilder individualContent = new GameScreenBuilder(navController, 2);
        // The 4j_ind and 4j_eq routes share the same argument shape; only the route text and the
        // builder int (2 or 3) tell them apart.
        k8.b_2.s(builder, "practica/4j_ind/{usaPozo}/{puntos}/{variante}", individualArguments, new d1.g_2(individualContent, true, 1408415944), 252);

        n.r_2 usaPozoHolderEq = (n.r_2) new n.r_2(8).g;
        usaPozoHolderEq.g = boolType;
        n4.d0_2 usaPozoTypeEq = (n4.d0_2) usaPozoHolderEq.g;
        n4.h usaPozoArgumentEq = new n4.h(usaPozoTypeEq == null ? stringType : usaPozoTypeEq);
        n4.g_2 usaPozoEq = new n4.g_2("usaPozo", usaPozoArgumentEq);
        n.r_2 puntosHolderEq = (n.r_2) new n.r_2(8).g;
        puntosHolderEq.g = intType;
        n4.d0_2 puntosTypeEq = (n4.d0_2) puntosHolderEq.g;
        n4.h puntosArgumentEq = new n4.h(puntosTypeEq == null ? stringType : puntosTypeEq);
        n4.g_2 puntosEq = new n4.g_2("puntos", puntosArgumentEq);
        n.r_2 varianteHolderEq = (n.r_2) new n.r_2(8).g;
        varianteHolderEq.g = stringType;
        n4.d0_2 varianteTypeEq = (n4.d0_2) varianteHolderEq.g;
        n4.g_2[] teamArgs = new n4.g_2[3];
        teamArgs[0] = usaPozoEq;
        teamArgs[1] = puntosEq;
        // The condition is written the other way round here, but as in the other blocks, a
        // non-null type is used and the string type is only the fallback.
        n4.h varianteArgumentEq = new n4.h(varianteTypeEq != null ? varianteTypeEq : stringType);
        teamArgs[2] = new n4.g_2("variante", varianteArgumentEq);
        List teamArguments = tb.n_2.Q(teamArgs);
        GameScreenBuilder teamContent = new GameScreenBuilder(navController, 3);
        k8.b_2.s(builder, "practica/4j_eq/{usaPozo}/{puntos}/{variante}", teamArguments, new d1.g_2(teamContent, true, 2039232092), 252);
        // Returns the shared unit value once all eleven routes are registered.
        return sb.b0_2.a;
    }
}
