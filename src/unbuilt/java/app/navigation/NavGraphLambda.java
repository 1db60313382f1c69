/*
 * Holds up to seven captured objects and an integer variant, and reads them differently per
 * variant when invoked with one argument. Variant 0 registers every screen route of a NavHost
 * graph, including four practice routes that each declare three typed path arguments. Variant 1
 * turns a pair of navigation entries into a ranking result while keeping a per-route float weight
 * that moves with the navigation direction. Any other variant treats the argument as a code string
 * and launches a JoinCoroutine with it. Only variant 1 returns something other than Unit.
 */
package app.navigation;

import app.core.ValueHolder;

import app.game.presence.MatchViewModel;
import app.game.presence.SessionViewModel;

import app.lobby.GameViewModel;
import app.lobby.LobbyViewModel;

import c1.ComposableLambda;

import d8.Unit;

import e8.CollectionsKt;

import app.navigation.compose.ComposeNavigator;

import j.WeightMap;

import j2.JoinCoroutine;

import l.PrimaryRank;
import l.RankOrder;
import l.RankPair;
import l.RankResult;
import l.SecondaryRank;
import l.TertiaryRank;

import java.util.List;

import nb.CoroutineBuildersKt;
import nb.CoroutineScope;

import q5.SessionRepository;

import r8.NullaryAction;
import r8.StateRef;

import s8.Intrinsics;

import u0.ComposeState;
import u0.MutableState;

import u8.NavGraphBuilders;

import ui.navigation.BuiltInType;
import ui.navigation.NamedNavArgument;
import ui.navigation.NavArgument;
import ui.navigation.NavController;
import ui.navigation.NavGraphBuilder;
import ui.navigation.NavItem;
import ui.navigation.NavType;

public final class NavGraphLambda implements StateRef {
    public final int variant;
    /**
     * The captured slots have no fixed type; each variant casts them in its own order, so the
     * constructor arguments must match that variant's expected types or invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public NavGraphLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant is read on every call; any value other than 0 or 1 goes to the default
        // branch.
        switch (this.variant) {
            case 0: {
                NavController navController = (NavController) this.first;
                SessionRepository sessionRepository = (SessionRepository) this.second;
                NullaryAction onExit = (NullaryAction) this.third;
                SessionViewModel sessionViewModel = (SessionViewModel) this.fourth;
                LobbyViewModel lobbyViewModel = (LobbyViewModel) this.fifth;
                GameViewModel gameViewModel = (GameViewModel) this.sixth;
                MatchViewModel matchViewModel = (MatchViewModel) this.seventh;
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                // A null builder fails here, before any route is registered.
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // The six plain routes come first, each pairing a route name with a screen lambda
                // wrapped in a ComposableLambda; none declares arguments, so null is passed for
                // the argument list.
                LobbyScreen lobbyScreen = new LobbyScreen(navController, sessionRepository, onExit, 0);
                ComposableLambda sessionCheckContent = new ComposableLambda(lobbyScreen, true, -371438867);
                NavGraphBuilders.composable(navGraphBuilder, "verificando_sesion", null, sessionCheckContent, 254);
                ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(onExit, navController, sessionRepository, sessionViewModel);
                ComposableLambda loginContent = new ComposableLambda(exitConfirmDialog, true, -399294442);
                NavGraphBuilders.composable(navGraphBuilder, "login", null, loginContent, 254);
                // LobbyScreen serves two routes: variant 0 for verificando_sesion captures the
                // exit action, variant 1 for registro captures the session view model instead.
                LobbyScreen lobbyScreen2 = new LobbyScreen(navController, sessionRepository, sessionViewModel, 1);
                ComposableLambda registerContent = new ComposableLambda(lobbyScreen2, true, -531618187);
                NavGraphBuilders.composable(navGraphBuilder, "registro", null, registerContent, 254);
                // lobby, sala_espera and tablero all receive the same view-model instances
                // captured by this lambda.
                RoomScreen roomScreen = new RoomScreen(sessionRepository, navController, lobbyViewModel, gameViewModel, sessionViewModel, onExit);
                ComposableLambda lobbyContent = new ComposableLambda(roomScreen, true, -663941932);
                NavGraphBuilders.composable(navGraphBuilder, "lobby", null, lobbyContent, 254);
                GameScreenLambda gameScreenLambda = new GameScreenLambda(lobbyViewModel, gameViewModel, sessionViewModel, matchViewModel, navController, 0);
                ComposableLambda waitingRoomContent = new ComposableLambda(gameScreenLambda, true, -796265677);
                NavGraphBuilders.composable(navGraphBuilder, "sala_espera", null, waitingRoomContent, 254);
                // GameScreenLambda is built two ways: the six-argument form for sala_espera and
                // this five-argument form for tablero, which takes its values in a different
                // order.
                GameScreenLambda gameScreenLambda2 = new GameScreenLambda(gameViewModel, lobbyViewModel, navController, sessionViewModel, matchViewModel);
                ComposableLambda boardContent = new ComposableLambda(gameScreenLambda2, true, -928589422);
                NavGraphBuilders.composable(navGraphBuilder, "tablero", null, boardContent, 254);

                // Each argument type goes through a fresh holder: the holder's value is set, read
                // back, and replaced by NavType.defaultType only if it is null.
                ValueHolder usaPozoHolder2j = (ValueHolder) new ValueHolder(9).value;
                BuiltInType boolType = NavType.boolType;
                usaPozoHolder2j.value = boolType;
                NavType usaPozoType2j = (NavType) usaPozoHolder2j.value;
                NavType defaultType = NavType.defaultType;
                NavType usaPozoResolved2j = usaPozoType2j == null ? defaultType : usaPozoType2j;
                NavArgument usaPozoArgument2j = new NavArgument(usaPozoResolved2j);
                NamedNavArgument usaPozo2j = new NamedNavArgument("usaPozo", usaPozoArgument2j);
                ValueHolder puntosHolder2j = (ValueHolder) new ValueHolder(9).value;
                // boolType, intType and defaultType are read once here and reused by all four
                // practice routes.
                BuiltInType intType = NavType.intType;
                puntosHolder2j.value = intType;
                NavType puntosType2j = (NavType) puntosHolder2j.value;
                NavType puntosResolved2j = puntosType2j == null ? defaultType : puntosType2j;
                NavArgument puntosArgument2j = new NavArgument(puntosResolved2j);
                NamedNavArgument puntos2j = new NamedNavArgument("puntos", puntosArgument2j);
                ValueHolder varianteHolder2j = (ValueHolder) new ValueHolder(9).value;
                // variante is assigned defaultType, so it resolves to defaultType whichever side
                // of the null check runs.
                varianteHolder2j.value = defaultType;
                NavType varianteType2j = (NavType) varianteHolder2j.value;
                NavType varianteResolved2j = varianteType2j == null ? defaultType : varianteType2j;
                // The array order usaPozo, puntos, variante matches the placeholder order in the
                // route string.
                NamedNavArgument[] argumentArray2j = new NamedNavArgument[3];
                argumentArray2j[0] = usaPozo2j;
                argumentArray2j[1] = puntos2j;
                NavArgument varianteArgument2j = new NavArgument(varianteResolved2j);
                argumentArray2j[2] = new NamedNavArgument("variante", varianteArgument2j);
                List arguments2j = CollectionsKt.listOf(argumentArray2j);
                // PracticeScreen variants 0 to 3 go with the 2j, 3j, 4j_ind and 4j_eq routes; the
                // four blocks differ only in that variant and the route prefix.
                PracticeScreen practiceScreen = new PracticeScreen(navController, 0);
                ComposableLambda practice2jContent = new ComposableLambda(practiceScreen, true, -1060913167);
                // Unlike the plain routes, these pass their argument list, so each of the three
                // path segments has a declared type attached.
                NavGraphBuilders.composable(navGraphBuilder, "practica/2j/{usaPozo}/{puntos}/{variante}", arguments2j, practice2jContent, 252);

                // Same construction as the 2j route; the shared types are reused, but each route
                // gets its own holders and argument objects.
                ValueHolder usaPozoHolder3j = (ValueHolder) new ValueHolder(9).value;
                usaPozoHolder3j.value = boolType;
                NavType usaPozoType3j = (NavType) usaPozoHolder3j.value;
                NavType usaPozoResolved3j = usaPozoType3j == null ? defaultType : usaPozoType3j;
                NavArgument usaPozoArgument3j = new NavArgument(usaPozoResolved3j);
                NamedNavArgument usaPozo3j = new NamedNavArgument("usaPozo", usaPozoArgument3j);
                ValueHolder puntosHolder3j = (ValueHolder) new ValueHolder(9).value;
                puntosHolder3j.value = intType;
                NavType puntosType3j = (NavType) puntosHolder3j.value;
                NavType puntosResolved3j = puntosType3j == null ? defaultType : puntosType3j;
                NavArgument puntosArgument3j = new NavArgument(puntosResolved3j);
                NamedNavArgument puntos3j = new NamedNavArgument("puntos", puntosArgument3j);
                ValueHolder varianteHolder3j = (ValueHolder) new ValueHolder(9).value;
                varianteHolder3j.value = defaultType;
                NavType varianteType3j = (NavType) varianteHolder3j.value;
                NavType varianteResolved3j = varianteType3j == null ? defaultType : varianteType3j;
                NamedNavArgument[] argumentArray3j = new NamedNavArgument[3];
                argumentArray3j[0] = usaPozo3j;
                argumentArray3j[1] = puntos3j;
                NavArgument varianteArgument3j = new NavArgument(varianteResolved3j);
                argumentArray3j[2] = new NamedNavArgument("variante", varianteArgument3j);
                List arguments3j = CollectionsKt.listOf(argumentArray3j);
                PracticeScreen practiceScreen2 = new PracticeScreen(navController, 1);
                ComposableLambda practice3jContent = new ComposableLambda(practiceScreen2, true, -1193236912);
                NavGraphBuilders.composable(navGraphBuilder, "practica/3j/{usaPozo}/{puntos}/{variante}", arguments3j, practice3jContent, 252);

                // 4j_ind repeats the pattern with PracticeScreen variant 2.
                ValueHolder usaPozoHolder4jInd = (ValueHolder) new ValueHolder(9).value;
                usaPozoHolder4jInd.value = boolType;
                NavType usaPozoType4jInd = (NavType) usaPozoHolder4jInd.value;
                NavType usaPozoResolved4jInd = usaPozoType4jInd == null ? defaultType : usaPozoType4jInd;
                NavArgument usaPozoArgument4jInd = new NavArgument(usaPozoResolved4jInd);
                NamedNavArgument usaPozo4jInd = new NamedNavArgument("usaPozo", usaPozoArgument4jInd);
                ValueHolder puntosHolder4jInd = (ValueHolder) new ValueHolder(9).value;
                puntosHolder4jInd.value = intType;
                NavType puntosType4jInd = (NavType) puntosHolder4jInd.value;
                NavType puntosResolved4jInd = puntosType4jInd == null ? defaultType : puntosType4jInd;
                NavArgument puntosArgument4jInd = new NavArgument(puntosResolved4jInd);
                NamedNavArgument puntos4jInd = new NamedNavArgument("puntos", puntosArgument4jInd);
                ValueHolder varianteHolder4jInd = (ValueHolder) new ValueHolder(9).value;
                varianteHolder4jInd.value = defaultType;
                NavType varianteType4jInd = (NavType) varianteHolder4jInd.value;
                NavType varianteResolved4jInd = varianteType4jInd == null ? defaultType : varianteType4jInd;
                NamedNavArgument[] argumentArray4jInd = new NamedNavArgument[3];
                argumentArray4jInd[0] = usaPozo4jInd;
                argumentArray4jInd[1] = puntos4jInd;
                NavArgument varianteArgument4jInd = new NavArgument(varianteResolved4jInd);
                argumentArray4jInd[2] = new NamedNavArgument("variante", varianteArgument4jInd);
                List arguments4jInd = CollectionsKt.listOf(argumentArray4jInd);
                PracticeScreen practiceScreen3 = new PracticeScreen(navController, 2);
                ComposableLambda practice4jIndContent = new ComposableLambda(practiceScreen3, true, -1325560657);
                NavGraphBuilders.composable(navGraphBuilder, "practica/4j_ind/{usaPozo}/{puntos}/{variante}", arguments4jInd, practice4jIndContent, 252);

                // 4j_eq repeats it with variant 3; its variante null check is written the other
                // way round but selects the same type.
                ValueHolder usaPozoHolder4jEq = (ValueHolder) new ValueHolder(9).value;
                usaPozoHolder4jEq.value = boolType;
                NavType usaPozoType4jEq = (NavType) usaPozoHolder4jEq.value;
                NavType usaPozoResolved4jEq = usaPozoType4jEq == null ? defaultType : usaPozoType4jEq;
                NavArgument usaPozoArgument4jEq = new NavArgument(usaPozoResolved4jEq);
                NamedNavArgument usaPozo4jEq = new NamedNavArgument("usaPozo", usaPozoArgument4jEq);
                ValueHolder puntosHolder4jEq = (ValueHolder) new ValueHolder(9).value;
                puntosHolder4jEq.value = intType;
                NavType puntosType4jEq = (NavType) puntosHolder4jEq.value;
                NavType puntosResolved4jEq = puntosType4jEq == null ? defaultType : puntosType4jEq;
                NavArgument puntosArgument4jEq = new NavArgument(puntosResolved4jEq);
                NamedNavArgument puntos4jEq = new NamedNavArgument("puntos", puntosArgument4jEq);
                ValueHolder varianteHolder4jEq = (ValueHolder) new ValueHolder(9).value;
                varianteHolder4jEq.value = defaultType;
                NavType varianteType4jEq = (NavType) varianteHolder4jEq.value;
                NavType varianteResolved4jEq = varianteType4jEq != null ? varianteType4jEq : defaultType;
                NamedNavArgument[] argumentArray4jEq = new NamedNavArgument[3];
                argumentArray4jEq[0] = usaPozo4jEq;
                argumentArray4jEq[1] = puntos4jEq;
                NavArgument varianteArgument4jEq = new NavArgument(varianteResolved4jEq);
                argumentArray4jEq[2] = new NamedNavArgument("variante", varianteArgument4jEq);
                List arguments4jEq = CollectionsKt.listOf(argumentArray4jEq);
                PracticeScreen practiceScreen4 = new PracticeScreen(navController, 3);
                ComposableLambda practice4jEqContent = new ComposableLambda(practiceScreen4, true, -1457884402);
                NavGraphBuilders.composable(navGraphBuilder, "practica/4j_eq/{usaPozo}/{puntos}/{variante}", arguments4jEq, practice4jEqContent, 252);
                // After registration, variant 0 falls through to return Unit.
                break;
            }
            case 1: {
                // Variant 1 expects a weight map, a navigator, three factories for the rank parts,
                // the list of current entries and a reverse flag, and its argument must be a pair
                // of NavItem entries.
                WeightMap weightMap = (WeightMap) this.first;
                ComposeNavigator composeNavigator = (ComposeNavigator) this.second;
                StateRef primaryRankFactory = (StateRef) this.third;
                StateRef secondaryRankFactory = (StateRef) this.fourth;
                StateRef tertiaryRankFactory = (StateRef) this.fifth;
                ComposeState entriesState = (ComposeState) this.sixth;
                ComposeState reverseState = (MutableState) this.seventh;
                RankPair rankPair = (RankPair) obj;
                RankResult result;
                // Only a pair whose first entry is still in the current list gets a weighted
                // result; otherwise both fallback ranks are combined and no weight is read or
                // stored.
                if (((List) entriesState.getValue()).contains(rankPair.getFirst())) {
                    // Weights are keyed by route string, so two entries with the same route share
                    // one weight.
                    String firstRoute = ((NavItem) rankPair.getFirst()).route;
                    // indexOf gives a negative index for an unseen route, which is then seeded
                    // with weight 0 so later lookups find it.
                    int index = weightMap.indexOf(firstRoute);
                    float weight;
                    if (index >= 0) {
                        // valueCapacity holds the stored weights at the indices indexOf returns.
                        weight = weightMap.valueCapacity[index];
                    } else {
                        weightMap.put(firstRoute, 0.0f);
                        weight = 0.0f;
                    }
                    // Weight grows on forward moves and shrinks on reverse moves between different routes.
                    if (!Intrinsics.areEqual(((NavItem) rankPair.getSecond()).route, ((NavItem) rankPair.getFirst()).route)) {
                        // Either the navigator's flag or the reverse state being true counts as a
                        // reverse move and subtracts one.
                        if (!(Boolean) composeNavigator.flag.getValue() && !(Boolean) reverseState.getValue()) {
                            weight += 1.0f;
                        } else {
                            weight -= 1.0f;
                        }
                    }
                    // The updated weight is stored under the second entry's route. Example: lobby
                    // at 2 moving to tablero with neither flag set gives tablero 3; with the
                    // reverse flag it gives 1; equal routes store the weight back unchanged.
                    weightMap.put(((NavItem) rankPair.getSecond()).route, weight);
                    // Each factory is called with the same pair, and their results plus the weight
                    // form the RankResult.
                    PrimaryRank primaryRank = (PrimaryRank) primaryRankFactory.invoke(rankPair);
                    SecondaryRank secondaryRank = (SecondaryRank) secondaryRankFactory.invoke(rankPair);
                    TertiaryRank tertiaryRank = (TertiaryRank) tertiaryRankFactory.invoke(rankPair);
                    result = new RankResult(primaryRank, secondaryRank, weight, tertiaryRank);
                } else {
                    result = RankOrder.combine(PrimaryRank.fallback, SecondaryRank.fallback);
                }
                return result;
            }
            default: {
                // The default variant expects a scope, a join callback and five mutable states,
                // all handed to the JoinCoroutine.
                CoroutineScope scope = (CoroutineScope) this.first;
                StateRef onJoined = (StateRef) this.second;
                MutableState firstState = (MutableState) this.third;
                MutableState secondState = (MutableState) this.fourth;
                MutableState thirdState = (MutableState) this.fifth;
                MutableState fourthState = (MutableState) this.sixth;
                MutableState fifthState = (MutableState) this.seventh;
                String codigo = (String) obj;
                // A null code fails here, before anything is launched.
                Intrinsics.checkNotNullParameter(codigo, "codigo");
                // The launched work is not awaited, so invoke returns Unit without waiting for the
                // join to complete.
                CoroutineBuildersKt.launch(scope, null, null, new JoinCoroutine(codigo, onJoined, firstState, secondState, thirdState, fourthState, fifthState, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
