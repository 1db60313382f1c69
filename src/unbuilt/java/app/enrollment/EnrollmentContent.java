/*
 * Renders one padded box whose body depends on the current ScreenType in viewModel.screen, then
 * checks five boolean flags in a fixed order and shows one dialog for each flag that is set. The
 * constructor stores state holders, plain values and callbacks, and l reads them on every pass.
 * Each callback handed to a child screen is a small wrapper object that is built once, stored in
 * the composer and read back on later passes. A wrapper is rebuilt only when the composer reports
 * that one of its captured inputs changed, or when the stored value is still the empty marker. In
 * every path, each composer.b0 call is closed by a later composer.p(false) in the same path.
 */
package app.enrollment;

import h2.o0;

import java.util.ArrayList;
import java.util.List;

import app.actions.GameViewModelAction;
import app.bindings.ScreenBinding;
import app.callbacks.GuardedCallback;
import app.domino.ui.AppUtils;
import app.game.GameViewModel;
import app.game.TorneoViewModel;
import app.game.ui.FlagSetter;
import app.group.GroupScreen;
import app.lambdas.ContentWrapper;
import app.lambdas.ViewModelEffect;
import app.lobby2.LobbyContent;
import app.lobby2.RoomUtils;
import app.model.EconomyConfig;
import app.model.FilterCriteria;
import app.model.SortOrder;
import app.model.TournamentSummary;
import app.online2.ConfigTorneo;
import app.online2.Resultado2;
import app.online2.Usuario;
import app.profile.ProfileScreen;
import app.screen.ScreenType;
import app.ui.components.GameScreenComponents;
import app.ui.components.RoundCounter;
import app.ui.compose.GameUiKt;
import app.ui.dialogs.ContentHost;
import app.ui.dialogs.Dialogs;
import app.viewmodel.ScreenViewModel;

import u.h1_2;
import u.x0_2;

import v0.c1_2;
import v0.k1_2;
import v0.t2_2;
import v0.v0_2;

/**
 * Contenido de la pantalla según el estado de navegación.
 */
public final class EnrollmentContent implements hc.o_2 {
    /**
     * Its screen value chooses which branch of l runs. It is also captured by the ScreenBinding
     * built in branch 0, where composer.f(viewModel) takes part in the rebuild check.
     */
    public final ScreenViewModel viewModel;
    /**
     * Branch 2 passes it to ProfileScreen as is. Branch 0 wraps it in GameViewModelCallback
     * indexes 0 and 1 and GameViewModelAction 29, and composer.h(gameViewModel) decides whether
     * those wrappers are rebuilt.
     */
    public final GameViewModel gameViewModel;
    /**
     * Wrapped in TorneoAction, TorneoCallback and ViewModelEffect objects keyed on
     * composer.h(callbacks). Branch 1 uses action indexes 1, 2 and 3 and callback indexes 2, 3 and
     * 4. Branch 0 uses action index 0 and callback indexes 0 and 1.
     */
    public final TorneoViewModel callbacks;
    /**
     * Passed unchanged to LobbyContent.Lobby in branch 1, between the third callback and the
     * resultado value.
     */
    public final hc.o_2 footer;
    /**
     * Used only by branch 2, together with onHeaderAction and onBack, all passed straight through
     * to ProfileScreen.Content.
     */
    public final Usuario header;
    public final hc.a_2 onHeaderAction;
    /**
     * Read in branches 2, 3 and 4. In branches 3 and 4 it is both passed to the child screen and
     * captured inside the guarded callback, so a change in its value makes composer.g report a
     * change and the wrapper is rebuilt.
     */
    public final boolean disablePlayButton;
    public final hc.k_2 onBack;
    public final hc.s_2 onSelect;
    public final boolean isGroupOwner;
    public final String creador;
    /**
     * opciones, miembrosVisible, filter and onFilterClear are read only in branch 4, where they
     * are passed as is to RoomUtils.RoomList.
     */
    public final List opciones;
    public final boolean miembrosVisible;
    public final String filter;
    public final hc.a_2 onFilterClear;
    public final hc.k_2 onRoomSelect;
    /**
     * Used only in branch 5, wrapped as ContentWrapper(1, content) before it reaches
     * ContentHost.Show.
     */
    public final hc.q_2 content;
    /**
     * Fields courses through isExpanded, plus messages, isDirty and showEmptyState, are read only
     * in branch 0. Each getValue result is cast on read, so a Boolean holder that holds null
     * throws NullPointerException on unboxing.
     */
    public final t2_2 courses;
    public final t2_2 isLoadingCourses;
    public final t2_2 selectedCourses;
    public final t2_2 sortOrder;
    public final t2_2 filterCriteria;
    public final t2_2 isExpanded;
    /**
     * Read as an Integer that may be null. Branch 1 and the second read in branch 0 turn null into
     * 0. Branches 0, 3 and 4 and the round counter pass the raw Integer on, null included.
     */
    public final t2_2 currentPage;
    public final t2_2 messages;
    public final t2_2 isDirty;
    public final t2_2 showEmptyState;
    /**
     * Branch 1 passes the full list. Branch 0 builds a filtered copy from it on every pass.
     */
    public final t2_2 tournaments;
    /**
     * Fields isUserInteracting through resultado are read only in branch 1 and forwarded to
     * LobbyContent.Lobby.
     */
    public final t2_2 isUserInteracting;
    public final t2_2 tags;
    public final t2_2 categories;
    public final t2_2 hasMore;
    public final t2_2 conductor;
    public final t2_2 config;
    public final t2_2 estado;
    public final t2_2 resultado;
    /**
     * Read only in branch 4, where only its amount is used. A null value throws
     * NullPointerException when amount is read.
     */
    public final t2_2 economy;
    /**
     * The five v0_2 flags from here on gate the overlays drawn after the screen branch. Each set
     * flag shows one dialog, whose dismiss action is a FlagSetter built over that same flag with
     * its own index: 15, 16, 17, 13 and 14 in field order.
     */
    public final v0_2 showHostNoticeState;
    public final v0_2 showRoundCounter;
    /**
     * Its f() value is read only while showRoundCounter is true and is then passed to
     * RoundCounter.show.
     */
    public final c1_2 scrollState;
    public final v0_2 showSnackbar;
    public final v0_2 showDivider;
    public final v0_2 showLoader;

    /**
     * Stores each argument without checks. The v0_2 arguments for the courses through economy
     * parameters are stored in fields of type t2_2, while the last five flags and scrollState keep
     * their own types.
     */
    public EnrollmentContent(ScreenViewModel viewModel, GameViewModel gameViewModel, TorneoViewModel callbacks,
            hc.o_2 footer, Usuario header, hc.a_2 onHeaderAction, boolean disablePlayButton, hc.k_2 onBack,
            hc.s_2 onSelect, boolean isGroupOwner, String creador, List opciones, boolean miembrosVisible,
            String filter, hc.a_2 onFilterClear, hc.k_2 onRoomSelect, hc.q_2 content, v0_2 courses,
            v0_2 isLoadingCourses, v0_2 selectedCourses, v0_2 sortOrder, v0_2 filterCriteria, v0_2 isExpanded,
            v0_2 currentPage, v0_2 messages, v0_2 isDirty, v0_2 showEmptyState, v0_2 tournaments,
            v0_2 isUserInteracting, v0_2 tags, v0_2 categories, v0_2 hasMore, v0_2 conductor, v0_2 config,
            v0_2 estado, v0_2 resultado, v0_2 economy, v0_2 showHostNoticeState, v0_2 showRoundCounter,
            c1_2 scrollState, v0_2 showSnackbar, v0_2 showDivider, v0_2 showLoader) {
        this.viewModel = viewModel;
        this.gameViewModel = gameViewModel;
        this.callbacks = callbacks;
        this.footer = footer;
        this.header = header;
        this.onHeaderAction = onHeaderAction;
        this.disablePlayButton = disablePlayButton;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.isGroupOwner = isGroupOwner;
        this.creador = creador;
        this.opciones = opciones;
        this.miembrosVisible = miembrosVisible;
        this.filter = filter;
        this.onFilterClear = onFilterClear;
        this.onRoomSelect = onRoomSelect;
        this.content = content;
        this.courses = courses;
        this.isLoadingCourses = isLoadingCourses;
        this.selectedCourses = selectedCourses;
        this.sortOrder = sortOrder;
        this.filterCriteria = filterCriteria;
        this.isExpanded = isExpanded;
        this.currentPage = currentPage;
        this.messages = messages;
        this.isDirty = isDirty;
        this.showEmptyState = showEmptyState;
        this.tournaments = tournaments;
        this.isUserInteracting = isUserInteracting;
        this.tags = tags;
        this.categories = categories;
        this.hasMore = hasMore;
        this.conductor = conductor;
        this.config = config;
        this.estado = estado;
        this.resultado = resultado;
        this.economy = economy;
        this.showHostNoticeState = showHostNoticeState;
        this.showRoundCounter = showRoundCounter;
        this.scrollState = scrollState;
        this.showSnackbar = showSnackbar;
        this.showDivider = showDivider;
        this.showLoader = showLoader;
    }

    /**
     * Takes the inner padding, the composer and a changed bit mask, runs either the skip path or
     * the full render, and in both cases returns sb.b0_2.a. Only one screen branch runs per pass,
     * chosen by the ordinal of the ScreenType.
     */
    @Override
    public final Object l(Object paddingArg, Object composerArg, Object changedArg) {
        x0_2 paddingInterno = (x0_2) paddingArg;
        v0.q_2 composer = (v0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ic.l_2.f(paddingInterno, "paddingInterno");
        // If bits 6 of changed are clear, they are filled with 4 or 2 from
        // composer.f(paddingInterno). The render is skipped only when the masked result equals 18
        // and composer.E() is true. Example: changed = 16 with f false gives 18, then 18 & 0x13 =
        // 18, so V() runs. With changed = 0 the mask gives 2, so the body renders.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingInterno) ? 4 : 2) : changed) & 0x13) == 18
                && composer.E()) {
            composer.V();
        } else {
            // The box modifier applies paddingInterno first and then a value read from the
            // composer. Together with measurePolicy, the local map and the key hash, it feeds the
            // node setup that follows.
            j1.q_2 boxModifier = p.n_2.e(u.c_2.n(h1_2.c, paddingInterno),
                    ((s0.e0_2) composer.j(s0.f0_2.a)).n, q1.a0_2.b);
            o0 measurePolicy = u.m_2.d(j1.c_2.f, false);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For example,
            // T = 1 gives 1, and T = 0x100000001 gives 0.
            int compositeKeyHash = Long.hashCode(composer.T);
            k1_2 localMap = composer.l();
            j1.q_2 materializedModifier = j1.a_2.c(boxModifier, composer);
            j2.f_2.c.getClass();
            j2.z_2 nodeFactory = j2.e_2.b;
            composer.e0();
            // When composer.S is true, composer.k is called with nodeFactory; otherwise
            // composer.o0 is called. Either way, the four setter calls below then run in this
            // fixed order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            v0.r_2.G(j2.e_2.e, measurePolicy, composer);
            v0.r_2.G(j2.e_2.d, localMap, composer);
            v0.r_2.y(composer, compositeKeyHash, j2.e_2.f);
            v0.r_2.C(composer, j2.e_2.g);
            v0.r_2.G(j2.e_2.c, materializedModifier, composer);
            ScreenViewModel viewModel = this.viewModel;
            // A null screen value throws NullPointerException here, before any branch group is
            // opened.
            int ordinal = ((ScreenType) viewModel.screen.getValue()).ordinal();
            v0.f_2 empty = v0.m_2.a;
            GameViewModel gameViewModel = this.gameViewModel;
            TorneoViewModel callbacks = this.callbacks;
            t2_2 currentPage = this.currentPage;
            t2_2 tournaments = this.tournaments;
            // Ordinal 0 leads to TournamentList, 1 to Lobby, 2 to Profile, 3 to Group, 4 to
            // RoomList and 5 to ContentHost. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    boolean disablePlayButton = this.disablePlayButton;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // The b0 call and p(false) are paired before c8.i_2(0) is
                                    // thrown, which keeps the pairing seen in every other branch.
                                    composer.b0(-923823277);
                                    composer.p(false);
                                    throw new c8.i_2(0);
                                }
                                composer.b0(1431219345);
                                composer.b0(-923660023);
                                hc.q_2 content = this.content;
                                // The wrapper is reused unless composer.f(content) reports a
                                // change or the stored value is still the empty marker, so a new
                                // content instance gets a new ContentWrapper.
                                boolean contentChanged = composer.f(content);
                                Object remembered = composer.P();
                                if (contentChanged || remembered == empty) {
                                    remembered = new ContentWrapper(1, content);
                                    composer.l0(remembered);
                                }
                                hc.q_2 wrappedContent = (hc.q_2) remembered;
                                composer.p(false);
                                // The wrapped content is handed over with null as the second
                                // argument.
                                ContentHost.Show(wrappedContent, null, composer, 0);
                                composer.p(false);
                            } else {
                                composer.b0(1430421157);
                                composer.b0(-923678960);
                                // The single `|` means composer.g and composer.f both run on every
                                // pass. With `||`, the onRoomSelect check would be skipped
                                // whenever the flag had changed.
                                boolean busyChanged = composer.g(disablePlayButton);
                                hc.k_2 onRoomSelect = this.onRoomSelect;
                                boolean invalid = busyChanged | composer.f(onRoomSelect);
                                Object remembered = composer.P();
                                if (invalid || remembered == empty) {
                                    // RoomList receives this GuardedCallback built from
                                    // disablePlayButton and onRoomSelect, never the raw
                                    // onRoomSelect.
                                    remembered = new GuardedCallback(disablePlayButton, onRoomSelect, 4);
                                    composer.l0(remembered);
                                }
                                hc.k_2 guardedRoomSelect = (hc.k_2) remembered;
                                composer.p(false);
                                Integer page = (Integer) currentPage.getValue();
                                int amount = ((EconomyConfig) economy.getValue()).amount;
                                RoomUtils.RoomList(opciones, miembrosVisible, filter, onFilterClear, guardedRoomSelect,
                                        page, amount, disablePlayButton, composer, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.b0(1429761570);
                            composer.b0(-923707940);
                            // Same two-key rebuild check as branch 4, but here the callback is
                            // keyed on onSelect and wrapped in GuardedSelectCallback.
                            boolean busyChanged = composer.g(disablePlayButton);
                            hc.s_2 onSelect = this.onSelect;
                            boolean invalid = busyChanged | composer.f(onSelect);
                            Object remembered = composer.P();
                            if (invalid || remembered == empty) {
                                remembered = new GuardedSelectCallback(disablePlayButton, onSelect);
                                composer.l0(remembered);
                            }
                            hc.s_2 guardedSelect = (hc.s_2) remembered;
                            composer.p(false);
                            Integer page = (Integer) currentPage.getValue();
                            GroupScreen.Content(guardedSelect, isGroupOwner, creador, page, disablePlayButton,
                                    composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.b0(1429361391);
                        // No wrappers are remembered in this branch, so its arguments reach
                        // ProfileScreen exactly as stored.
                        ProfileScreen.Content(header, gameViewModel, onHeaderAction, disablePlayButton, onBack,
                                composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.b0(1428025012);
                    // The current ScreenType is passed to v0.r_2.g next to the remembered
                    // ViewModelEffect, so the effect is tied to both the screen value and the
                    // callbacks instance.
                    ScreenType screenType = (ScreenType) viewModel.screen.getValue();
                    composer.b0(-923765486);
                    boolean callbacksChanged = composer.h(callbacks);
                    Object remembered = composer.P();
                    if (callbacksChanged || remembered == empty) {
                        // This wrapper is built with a null second argument and index 4, and is
                        // rebuilt only when composer.h(callbacks) reports a change.
                        remembered = new ViewModelEffect(callbacks, null, 4);
                        composer.l0(remembered);
                    }
                    hc.n_2 screenEffect = (hc.n_2) remembered;
                    composer.p(false);
                    v0.r_2.g(screenEffect, screenType, composer);
                    List tournamentList = (List) tournaments.getValue();
                    // The Boolean is unboxed directly, so a null isUserInteracting value throws
                    // NullPointerException; the same holds for hasMore below.
                    boolean userInteracting = (Boolean) isUserInteracting.getValue();
                    Integer page = (Integer) currentPage.getValue();
                    // A null page becomes 0, so Lobby always receives a plain int. For example,
                    // null gives 0 and 3 gives 3.
                    int pageNumber = page != null ? page.intValue() : 0;
                    List tagList = (List) tags.getValue();
                    List categoryList = (List) categories.getValue();
                    boolean more = (Boolean) hasMore.getValue();
                    String conductorName = (String) conductor.getValue();
                    ConfigTorneo torneoConfig = (ConfigTorneo) config.getValue();
                    String currentEstado = (String) estado.getValue();
                    // Each of the following wrappers is keyed only on callbacks. While the same
                    // callbacks instance stays in place, all of them are reused; when it changes,
                    // each one is rebuilt on its own.
                    composer.b0(-923743482);
                    boolean firstActionChanged = composer.h(callbacks);
                    Object firstActionRemembered = composer.P();
                    if (firstActionChanged || firstActionRemembered == empty) {
                        firstActionRemembered = new TorneoAction(callbacks, 1);
                        composer.l0(firstActionRemembered);
                    }
                    hc.a_2 firstAction = (hc.a_2) firstActionRemembered;
                    composer.p(false);
                    composer.b0(-923741229);
                    boolean firstCallbackChanged = composer.h(callbacks);
                    Object firstCallbackRemembered = composer.P();
                    if (firstCallbackChanged || firstCallbackRemembered == empty) {
                        firstCallbackRemembered = new TorneoCallback(callbacks, 2);
                        composer.l0(firstCallbackRemembered);
                    }
                    hc.k_2 firstCallback = (hc.k_2) firstCallbackRemembered;
                    composer.p(false);
                    composer.b0(-923738580);
                    boolean secondActionChanged = composer.h(callbacks);
                    Object secondActionRemembered = composer.P();
                    if (secondActionChanged || secondActionRemembered == empty) {
                        secondActionRemembered = new TorneoAction(callbacks, 2);
                        composer.l0(secondActionRemembered);
                    }
                    hc.a_2 secondAction = (hc.a_2) secondActionRemembered;
                    composer.p(false);
                    composer.b0(-923736135);
                    boolean secondCallbackChanged = composer.h(callbacks);
                    Object secondCallbackRemembered = composer.P();
                    if (secondCallbackChanged || secondCallbackRemembered == empty) {
                        secondCallbackRemembered = new TorneoCallback(callbacks, 3);
                        composer.l0(secondCallbackRemembered);
                    }
                    hc.k_2 secondCallback = (hc.k_2) secondCallbackRemembered;
                    composer.p(false);
                    composer.b0(-923733293);
                    boolean thirdCallbackChanged = composer.h(callbacks);
                    Object thirdCallbackRemembered = composer.P();
                    if (thirdCallbackChanged || thirdCallbackRemembered == empty) {
                        thirdCallbackRemembered = new TorneoCallback(callbacks, 4);
                        composer.l0(thirdCallbackRemembered);
                    }
                    hc.k_2 thirdCallback = (hc.k_2) thirdCallbackRemembered;
                    composer.p(false);
                    Resultado2 currentResultado = (Resultado2) resultado.getValue();
                    composer.b0(-923726672);
                    boolean thirdActionChanged = composer.h(callbacks);
                    Object thirdActionRemembered = composer.P();
                    if (thirdActionChanged || thirdActionRemembered == empty) {
                        thirdActionRemembered = new TorneoAction(callbacks, 3);
                        composer.l0(thirdActionRemembered);
                    }
                    hc.a_2 thirdAction = (hc.a_2) thirdActionRemembered;
                    composer.p(false);
                    // Lobby takes them in this order: action 1, callback 2, action 2, callback 3,
                    // callback 4, then footer, resultado and action 3 last. Swapping any two
                    // changes which index handles which event.
                    LobbyContent.Lobby(tournamentList, userInteracting, pageNumber, tagList, categoryList, more,
                            conductorName, torneoConfig, currentEstado, firstAction, firstCallback, secondAction,
                            secondCallback, thirdCallback, this.footer, currentResultado, thirdAction, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.b0(1426196725);
                // Branch 0 reads every holder it needs before building wrappers, so the values
                // passed on come from a single pass.
                List courseList = (List) courses.getValue();
                boolean loadingCourses = (Boolean) isLoadingCourses.getValue();
                List selectedCourseList = (List) selectedCourses.getValue();
                SortOrder currentSortOrder = (SortOrder) sortOrder.getValue();
                FilterCriteria currentFilter = (FilterCriteria) filterCriteria.getValue();
                boolean expanded = (Boolean) isExpanded.getValue();
                composer.b0(-923812327);
                boolean firstCallbackChanged = composer.h(gameViewModel);
                Object firstCallbackRemembered = composer.P();
                if (firstCallbackChanged || firstCallbackRemembered == empty) {
                    firstCallbackRemembered = new GameViewModelCallback(gameViewModel, 0);
                    composer.l0(firstCallbackRemembered);
                }
                hc.k_2 firstCallback = (hc.k_2) firstCallbackRemembered;
                composer.p(false);
                composer.b0(-923809490);
                boolean gameActionChanged = composer.h(gameViewModel);
                Object gameActionRemembered = composer.P();
                if (gameActionChanged || gameActionRemembered == empty) {
                    // The action index is 29, against callback indexes 0 and 1 for the two
                    // GameViewModelCallback wrappers, and all three are keyed on gameViewModel.
                    gameActionRemembered = new GameViewModelAction(29, gameViewModel);
                    composer.l0(gameActionRemembered);
                }
                hc.a_2 gameAction = (hc.a_2) gameActionRemembered;
                composer.p(false);
                // This raw Integer, which may be null, is passed as page, while pageNumber below
                // comes from a second read of the same holder with null mapped to 0.
                Integer page = (Integer) currentPage.getValue();
                List messageList = (List) messages.getValue();
                boolean dirty = (Boolean) isDirty.getValue();
                boolean emptyState = (Boolean) showEmptyState.getValue();
                composer.b0(-923795738);
                boolean secondCallbackChanged = composer.h(gameViewModel);
                Object secondCallbackRemembered = composer.P();
                if (secondCallbackChanged || secondCallbackRemembered == empty) {
                    secondCallbackRemembered = new GameViewModelCallback(gameViewModel, 1);
                    composer.l0(secondCallbackRemembered);
                }
                hc.k_2 secondCallback = (hc.k_2) secondCallbackRemembered;
                composer.p(false);
                // Each element is cast to TournamentSummary, so an element of another type throws
                // ClassCastException. Matches are kept in their original order, and the list is
                // rebuilt on every pass without being remembered.
                Iterable allTournaments = (List) tournaments.getValue();
                // Solo torneos en inscripción o en curso
                ArrayList openTournaments = new ArrayList<>();
                for (Object item : allTournaments) {
                    TournamentSummary summary = (TournamentSummary) item;
                    if (ic.l_2.b(summary.status, "inscripcion") || ic.l_2.b(summary.status, "en_curso")) {
                        openTournaments.add(item);
                    }
                }
                Integer pageValue = (Integer) currentPage.getValue();
                int pageNumber;
                // Same null-to-0 rule as branch 1. For example, a null currentPage gives
                // pageNumber 0 while page stays null.
                if (pageValue != null) {
                    pageNumber = pageValue;
                } else {
                    pageNumber = 0;
                }
                composer.b0(-923782906);
                boolean torneoActionChanged = composer.h(callbacks);
                Object torneoActionRemembered = composer.P();
                if (torneoActionChanged || torneoActionRemembered == empty) {
                    torneoActionRemembered = new TorneoAction(callbacks, 0);
                    composer.l0(torneoActionRemembered);
                }
                hc.a_2 torneoAction = (hc.a_2) torneoActionRemembered;
                composer.p(false);
                composer.b0(-923780376);
                // Rebuilt when either viewModel or callbacks changes. Both checks run because `|`
                // does not short-circuit.
                boolean bindingChanged = composer.f(viewModel) | composer.h(callbacks);
                Object bindingRemembered = composer.P();
                if (bindingChanged || bindingRemembered == empty) {
                    // ScreenBinding index 20 captures both view models, so it is the only branch 0
                    // callback that depends on viewModel.
                    bindingRemembered = new ScreenBinding(20, viewModel, callbacks);
                    composer.l0(bindingRemembered);
                }
                hc.k_2 screenBinding = (hc.k_2) bindingRemembered;
                composer.p(false);
                composer.b0(-923773933);
                boolean firstTorneoCallbackChanged = composer.h(callbacks);
                Object firstTorneoCallbackRemembered = composer.P();
                if (firstTorneoCallbackChanged || firstTorneoCallbackRemembered == empty) {
                    firstTorneoCallbackRemembered = new TorneoCallback(callbacks, 0);
                    composer.l0(firstTorneoCallbackRemembered);
                }
                hc.k_2 firstTorneoCallback = (hc.k_2) firstTorneoCallbackRemembered;
                composer.p(false);
                composer.b0(-923771079);
                boolean secondTorneoCallbackChanged = composer.h(callbacks);
                Object secondTorneoCallbackRemembered = composer.P();
                if (secondTorneoCallbackChanged || secondTorneoCallbackRemembered == empty) {
                    secondTorneoCallbackRemembered = new TorneoCallback(callbacks, 1);
                    composer.l0(secondTorneoCallbackRemembered);
                }
                hc.k_2 secondTorneoCallback = (hc.k_2) secondTorneoCallbackRemembered;
                composer.p(false);
                // TournamentList receives both the raw page and the null-safe pageNumber, along
                // with the filtered openTournaments rather than the full list.
                GameScreenComponents.TournamentList(courseList, loadingCourses, selectedCourseList, currentSortOrder,
                        currentFilter, expanded, firstCallback, gameAction, page, messageList, dirty, emptyState,
                        secondCallback, openTournaments, pageNumber, torneoAction, screenBinding, firstTorneoCallback,
                        secondTorneoCallback, composer, 0);
                composer.p(false);
            }
            // The overlays run after whichever screen branch rendered. They are checked in a fixed
            // order, so several dialogs can be emitted in the same pass.
            composer.b0(-923644758);
            v0_2 hostNoticeState = showHostNoticeState;
            if ((Boolean) hostNoticeState.getValue()) {
                composer.b0(-923640140);
                Object remembered = composer.P();
                // There is no key check here: the FlagSetter is built the first time the flag is
                // seen true with an empty stored value, and is reused after that.
                if (remembered == empty) {
                    remembered = new FlagSetter(hostNoticeState, 15);
                    composer.l0(remembered);
                }
                hc.a_2 onDismiss = (hc.a_2) remembered;
                composer.p(false);
                // Shown with the fixed text "El anfitrión" and the value 54 as its last argument.
                AppUtils.ExitScreen("El anfitri\u00f3n", onDismiss, composer, 54);
            }
            composer.p(false);
            composer.b0(-923637269);
            v0_2 roundCounterState = showRoundCounter;
            if ((Boolean) roundCounterState.getValue()) {
                // The page and scroll values are read only while the flag is set, so the counter
                // does not read scrollState when hidden.
                Integer page = (Integer) currentPage.getValue();
                int scroll = scrollState.f();
                composer.b0(-923630667);
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new FlagSetter(roundCounterState, 16);
                    composer.l0(remembered);
                }
                hc.a_2 onDismiss = (hc.a_2) remembered;
                composer.p(false);
                // Receives the raw page Integer, which may be null, the scroll value, the
                // FlagSetter with index 16, and 384.
                RoundCounter.show(page, scroll, onDismiss, composer, 384);
            }
            composer.p(false);
            composer.b0(-923627867);
            v0_2 snackbarState = showSnackbar;
            if ((Boolean) snackbarState.getValue()) {
                composer.b0(-923624489);
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new FlagSetter(snackbarState, 17);
                    composer.l0(remembered);
                }
                hc.a_2 onDismiss = (hc.a_2) remembered;
                composer.p(false);
                // The flag named showSnackbar drives InfoDialog, with FlagSetter index 17.
                Dialogs.InfoDialog(onDismiss, composer, 6);
            }
            composer.p(false);
            composer.b0(-923621648);
            v0_2 dividerState = showDivider;
            if ((Boolean) dividerState.getValue()) {
                composer.b0(-923618797);
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new FlagSetter(dividerState, 13);
                    composer.l0(remembered);
                }
                hc.a_2 onDismiss = (hc.a_2) remembered;
                composer.p(false);
                // The flag named showDivider drives WarningDialog, with FlagSetter index 13.
                Dialogs.WarningDialog(onDismiss, composer, 6);
            }
            composer.p(false);
            composer.b0(-923616053);
            v0_2 loaderState = showLoader;
            if ((Boolean) loaderState.getValue()) {
                composer.b0(-923612613);
                Object remembered = composer.P();
                if (remembered == empty) {
                    remembered = new FlagSetter(loaderState, 14);
                    composer.l0(remembered);
                }
                hc.a_2 onDismiss = (hc.a_2) remembered;
                composer.p(false);
                // The flag named showLoader drives LoaderDialog, with FlagSetter index 14.
                GameUiKt.LoaderDialog(onDismiss, composer, 6);
            }
            composer.p(false);
            // Comes after every paired b0 and p(false) call, including the overlay pairs that run
            // even when their flag is false.
            composer.p(true);
        }
        // Both the skip path and the full render end here with the same value.
        return sb.b0_2.a;
    }
}
