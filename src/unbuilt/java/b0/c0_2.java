/*
 * Runs one of thirty bodies, chosen by f, whenever o is called, using the two captured objects g
 * and h and the call argument. Several bodies draw into a draw scope after calling its a method.
 * Several register an observer, listener or launcher input and return an m2 built from the same
 * pair under another kind, which the caller holds. Others change app state: they set the current
 * user and open the lobby, start joining a room, fill navigation options, or reopen a tournament.
 * Most bodies return sb.b0_2.a, but the effect-style bodies return the object they build.
 */
package b0;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.game.LobbyViewModel;
import app.game.TorneoViewModel;
import app.navigation.NavRouteAction;
import app.online2.ClientState;
import app.online2.JoinRoomJob;
import app.online2.OnlineTableViewModel;
import app.online2.Usuario;
import screens.Screen;
import state.AppState;
import state.UserStateHolder;

// Function1 shared by several lambdas; f selects which body runs.
public final class c0_2 implements hc.k_2 {
    /**
     * f picks the body in o. g and h are the two captured values, and their types depend entirely
     * on f, so a kind and its casts must stay in step.
     */
    public final int f; public final Object g; public final Object h;

    /**
     * Always builds kind 3. Only params and styles are kept, in g and h, and node is not stored.
     */
    public c0_2(z2_2 node, u2.e_2 params, p1_2 styles) {
        this.f = 3; this.g = params; this.h = styles;
    }

    public c0_2(int kind, Object first, Object second) {
        this.f = kind; this.g = first; this.h = second;
    }
    @Override public final Object o(Object arg) {
        switch (f) {
            case 0: {
                n1_2 state = (n1_2) g;
                q1.p_2 bg  = (q1.p_2) h;
                j2.i0_2 db = (j2.i0_2) arg;
                db.a();
                // The extra fill with bg is drawn only when flag s or flag t of the state is true.
                // Otherwise only db.a runs.
                if (((Boolean) state.s.getValue()).booleanValue() || ((Boolean) state.t.getValue()).booleanValue()) {
                    s1.d_2.F(db, bg, 0L, 0L, 0.0f, null, 126);
                }
                return sb.b0_2.a;
            }
            case 1: {
                List items = (List) g;
                q1_2 data = (q1_2) h;
                h2.b1_2 builder = (h2.b1_2) arg;
                // j1_2.l yields (style, color supplier) pairs from items and data.b. A null list
                // adds nothing to the builder.
                ArrayList columns = j1_2.l(items, (hc.a_2) data.b);
                if (columns != null) {
                    int size = columns.size();
                    for (int i = 0; i < size; i++) {
                        sb.l_2 pair = (sb.l_2) columns.get(i);
                        h2.c1_2 style = (h2.c1_2) pair.f;
                        hc.a_2 color = (hc.a_2) pair.g;
                        // A missing color supplier falls back to 0L instead of calling d(), so
                        // each style is still added to the builder.
                        h2.b1_2.i(builder, style, color != null ? ((g3.j_2) color.d()).a : 0L);
                    }
                }
                return sb.b0_2.a;
            }
            case 2: {
                v0.v0_2 state = (v0.v0_2) g;
                s.i_2 interactionSource = (s.i_2) h;
                // Builds no drawing. It returns an m2 of kind 0 holding the state and the
                // interaction source.
                return new m2(0, state, interactionSource);
            }
            case 3: {
                u2.e_2 params = (u2.e_2) g;
                v0.c1_2 style = ((p1_2) h).b;
                v1_2 $this$drawWithContent = (v1_2) arg;
                u2.m_2 hints = (u2.m_2) params.a;
                // hints.a() is called again for each enabled flag rather than reused, so each
                // lookup may see a null result separately.
                u2.m0_2 mOne = hints.a();
                u2.g0_2 baseStyle = mOne != null ? mOne.a : null;
                // each further style is only looked up when its flag bit is set
                u2.m0_2 mTwo;
                // Bits 1, 2 and 4 of style.f() gate styles b, c and d, and each result is folded
                // into the running one with c. For example, with f() == 5, b and d are read and c
                // stays null, so mergedStyle2 becomes mergedStyle1.c(null) and the result is
                // mergedStyle2.c(d). A null running value leaves the next slot as read.
                u2.g0_2 mergedStyle1 = (style.f() & 1) != 0 && (mTwo = hints.a()) != null ? mTwo.b : null;
                if (baseStyle != null) mergedStyle1 = baseStyle.c(mergedStyle1);
                u2.m0_2 mThree;
                u2.g0_2 mergedStyle2 = (style.f() & 2) != 0 && (mThree = hints.a()) != null ? mThree.c : null;
                if (mergedStyle1 != null) mergedStyle2 = mergedStyle1.c(mergedStyle2);
                u2.m0_2 mFour;
                u2.g0_2 mergedStyle3 = (style.f() & 4) != 0 && (mFour = hints.a()) != null ? mFour.d : null;
                if (mergedStyle2 != null) mergedStyle3 = mergedStyle2.c(mergedStyle3);
                ic.v_2 matrix = new ic.v_2();
                // Replaces field b of the draw scope with what a.b returns for an n_2 of kind 2,
                // which carries a fresh ic.v_2, params and the merged style.
                $this$drawWithContent.b = $this$drawWithContent.a.b(new n_2(matrix, params, mergedStyle3, 2));
                return sb.b0_2.a;
            }
            case 4: {
                z2_2 node = (z2_2) g;
                u2.e_2 params = (u2.e_2) h;
                q1.m0_2 pitch = (q1.m0_2) arg;
                u2.g_2 clickedNode = node.b;
                v0.f1_2 layoutState = node.a;
                u2.l0_2 layoutResult = (u2.l0_2) layoutState.getValue();
                u2.k0_2 layoutInput;
                u2.g_2 layoutText = layoutResult != null && (layoutInput = layoutResult.a) != null ? layoutInput.a : null;
                q1.j_2 cursorPath = null;
                // A path is built only when node.b equals the text held in the current layout
                // result's input. With no layout result, or with other text, nothing is handed to
                // pitch.
                if (ic.l_2.b(clickedNode, layoutText)) {
                    u2.l0_2 layoutValue = (u2.l0_2) layoutState.getValue();
                    if (layoutValue != null) {
                        u2.n_2 offsets = layoutValue.b;
                        // z2_2.c maps params to a start and end range in this layout. A null range
                        // leaves cursorPath null.
                        u2.e_2 range = z2_2.c(params, layoutValue);
                        if (range != null) {
                            int end = range.c;
                            int start = range.b;
                            q1.j_2 path = layoutValue.h(start, end);
                            p1.e_2 startBox = layoutValue.b(start);
                            // end is used as exclusive, so the box of the last character is taken
                            // at end - 1.
                            int last = end - 1;
                            p1.e_2 endBox = layoutValue.b(last);
                            // When offsets.d gives the same value for start and last, left is the
                            // smaller left edge of the two boxes. Otherwise left is 0, and only
                            // top comes from the start box.
                            float left = offsets.d(start) == offsets.d(last) ? Math.min(endBox.a, startBox.a) : 0.0f;
                            float top = startBox.b;
                            long xy = Float.floatToRawIntBits(left);
                            // packed (left, top) pair with both halves sign-flipped
                            long offset = (Float.floatToRawIntBits(top) & 0xFFFFFFFFL | (xy << 32)) ^ 0x8000000080000000L;
                            Matrix matrix = path.d;
                            // The path's Matrix is created on first use and reset when it is
                            // reused, so translations from earlier calls never pile up.
                            if (matrix == null) {
                                path.d = new Matrix();
                            } else {
                                ic.l_2.c(matrix);
                                matrix.reset();
                            }
                            Matrix matrix2 = path.d;
                            ic.l_2.c(matrix2);
                            // Flipping a float's sign bit negates it, so the path is shifted by
                            // (-left, -top). For example, left 12.0 and top 40.0 give a
                            // translation of (-12.0, -40.0), which brings the box corner to the
                            // origin.
                            matrix2.setTranslate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));
                            Path composePath = path.a;
                            Matrix matrix3 = path.d;
                            ic.l_2.c(matrix3);
                            composePath.transform(matrix3);
                            cursorPath = path;
                        }
                    }
                }
                y2_2 cursor = null;
                if (cursorPath != null) cursor = new y2_2(cursorPath);
                if (cursor != null) {
                    // The shape goes to pitch.n and its flag is set with g(true). Both are skipped
                    // when no path was built.
                    pitch.n(cursor);
                    pitch.g(true);
                }
                return sb.b0_2.a;
            }
            case 5: {
                List styles = (List) g;
                List colors = (List) h;
                h2.b1_2 builder = (h2.b1_2) arg;
                // The pairs in styles carry a stored color in pair.g, while the pairs in colors
                // carry a supplier that is called now. Either list may be null and is then
                // skipped, and styles are always added before colors.
                if (styles != null) {
                    int size = styles.size();
                    for (int i = 0; i < size; i++) {
                        sb.l_2 pair = (sb.l_2) styles.get(i);
                        h2.b1_2.i(builder, (h2.c1_2) pair.f, ((g3.j_2) pair.g).a);
                    }
                }
                if (colors != null) {
                    int size = colors.size();
                    for (int i = 0; i < size; i++) {
                        sb.l_2 pair = (sb.l_2) colors.get(i);
                        h2.c1_2 style = (h2.c1_2) pair.f;
                        hc.a_2 color = (hc.a_2) pair.g;
                        h2.b1_2.i(builder, style, color != null ? ((g3.j_2) color.d()).a : 0L);
                    }
                }
                return sb.b0_2.a;
            }
            case 6: {
                e.b_2 flow = (e.b_2) g;
                d.f_2 readness = (d.f_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Calls flow.a with the captured value immediately. The returned m2 of kind 2
                // keeps both objects.
                flow.a(readness);
                return new m2(2, flow, readness);
            }
            case 7: {
                e.b_2 resultLauncher = (e.b_2) g;
                d.h input = (d.h) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Same pattern as kind 6: calls resultLauncher.a with the input, then returns an
                // m2 of kind 3 holding the pair.
                resultLauncher.a(input);
                return new m2(3, resultLauncher, input);
            }
            case 8: {
                UserStateHolder userState = (UserStateHolder) g;
                n4.y_2 navController = (n4.y_2) h;
                Usuario usuario = (Usuario) arg;
                ic.l_2.f(usuario, "usuario");
                // Sets the current user first, then navigates to the lobby route with a
                // NavRouteAction of kind 1.
                userState.currentUser.setValue(usuario);
                navController.a("lobby", new NavRouteAction(1));
                return sb.b0_2.a;
            }
            case 9: {
                OnlineTableViewModel viewModel = (OnlineTableViewModel) g;
                Usuario usuario = (Usuario) h;
                String codigo = (String) arg;
                ic.l_2.f(codigo, "codigo");
                String nombre = usuario.username;
                ic.l_2.f(nombre, "username");
                viewModel.username = nombre;
                gf.a1_2 mutableStateFlow = viewModel.uiState;
                // A join starts only while uiState is not loading, so calls made during a join do
                // nothing. The state is reset, copied with loading set to true, and only then is
                // JoinRoomJob launched for codigo.
                if (!((ClientState) mutableStateFlow.getValue()).loading) {
                    viewModel.resetState();
                    mutableStateFlow.j(null, ClientState.copy((ClientState) mutableStateFlow.getValue(), true, null, 0, false, false, false, false, false, null, null, 0, null, false, false, false, false, false, null, false, false, false, false, 0, 0, 16776828));
                    df.z_2.x(androidx.lifecycle.m0_2.g(viewModel), null, null, new JoinRoomJob(viewModel, codigo, null), 3);
                }
                return sb.b0_2.a;
            }
            case 10: {
                androidx.lifecycle.u_2 lifecycle = (androidx.lifecycle.u_2) g;
                LobbyViewModel viewModel = (LobbyViewModel) h;
                ic.l_2.f((v0.h0_2) arg, "$this$DisposableEffect");
                // The d5.a_2 observer wraps the view model and is added to the lifecycle. The
                // returned m2 of kind 5 keeps the lifecycle and the observer.
                d5.a_2 observer = new d5.a_2(1, viewModel);
                lifecycle.g().a(observer);
                return new m2(5, lifecycle, observer);
            }
            case 11: {
                ef.d_2 handler = (ef.d_2) g;
                df.o1_2 runnable = (df.o1_2) h;
                Throwable it = (Throwable) arg;
                // The throwable is ignored, and the runnable is removed from the handler whatever
                // the cause.
                handler.h.removeCallbacks(runnable);
                return sb.b0_2.a;
            }
            case 12: {
                w9.b_2 this$0 = (w9.b_2) g;
                l9.b_2 it = (l9.b_2) arg;
                ic.l_2.f(it, "it");
                // Unlike most bodies, this returns whatever c gives for the argument and h.
                return this$0.c(it, h);
            }
            case 13: {
                hc.a_2 producer       = (hc.a_2) g;
                hc.a_2 keysChanged    = (hc.a_2) h;
                e0.g_2 closeQuietly   = (e0.g_2) arg;
                producer.d();
                // Producer d runs first. closeQuietly is closed when keysChanged is null or
                // returns true, and a false result leaves it open.
                if (keysChanged == null || (Boolean)keysChanged.d()) closeQuietly.close();
                return sb.b0_2.a;
            }
            case 14: {
                n.f0_2 flow   = (n.f0_2) g;
                n.d0_2 flowObserver = (n.d0_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Adds the observer to flow.a and only then sets flow.b to true. The m2 of kind 12
                // keeps the pair.
                flow.a.b(flowObserver);
                flow.b.setValue(true);
                return new m2(12, flow, flowObserver);
            }
            case 15: {
                df.w_2 scope = (df.w_2) g;
                n.s1_2 this$0 = (n.s1_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Starts n.q1_2 on the scope with the UNDISPATCHED option, then returns a fresh
                // n.r1_2 that keeps no reference to the scope.
                df.z_2.x(scope, null, df.x_2.UNDISPATCHED, new n.q1_2(this$0, null), 1);
                return new n.r1_2();
            }
            case 16: {
                n.s1_2 this$0 = (n.s1_2) g;
                n.o1_2 listener         = (n.o1_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Adds the listener to list i of this$0. The m2 of kind 15 keeps the pair.
                this$0.i.add(listener);
                return new m2(15, this$0, listener);
            }
            case 17: {
                n.s1_2 this$0 = (n.s1_2) g;
                n.s1_2 callback         = (n.s1_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Same as kind 16, but adds to list j, and the m2 has kind 13.
                this$0.j.add(callback);
                return new m2(13, this$0, callback);
            }
            case 18: {
                n.s1_2 this$0 = (n.s1_2) g;
                n.l1_2 listener         = (n.l1_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Registers nothing first. It only builds an m2 of kind 14 holding the pair.
                return new m2(14, this$0, listener);
            }
            case 19: {
                n4.t_2 it = (n4.t_2) g;
                q4.e_2 controller = ((n4.y_2) h).b;
                n4.c0_2 $this$navOptions = (n4.c0_2) arg;
                ic.l_2.f($this$navOptions, "$this$navOptions");
                n4.a0_2 builder = $this$navOptions.a;
                // Fields e and f of the builder are zeroed for every target, before the hierarchy
                // check.
                builder.e = 0;
                builder.f = 0;
                // Only n4.v_2 targets are checked, and any other target keeps the options as set
                // above.
                if (it instanceof n4.v_2) {
                    int i = n4.t_2.j;
                    Iterator it2 = n4.i_2.b(it).iterator();
                    // stop if the current destination already sits in this hierarchy
                    while (true) {
                        if (it2.hasNext()) {
                            n4.t_2 it3 = (n4.t_2) it2.next();
                            n4.t_2 current = controller.g();
                            Object next = current != null ? current.h : null;
                            // A match is found when the h of the controller's current destination
                            // equals an entry from n4.i_2.b(it). The loop then stops with the
                            // options unchanged.
                            if (ic.l_2.b(it3, next)) {
                                break;
                            }
                        } else {
                            int i2 = n4.v_2.l;
                            // Without a match, takes the first entry of controller.h() kept by
                            // n.y1_2(22) and records its g.a as d.
                            Object firstOrNull = ye.k_2.Q(ye.k_2.O(controller.h(), new n.y1_2(22)));
                            $this$navOptions.d = ((n4.t_2) firstOrNull).g.a;
                            $this$navOptions.f = false;
                            n4.h0_2 popUpTo = new n4.h0_2();
                            popUpTo.b = true;
                            // f is set to false just before and is then overwritten by popUpTo.a.
                            // g takes popUpTo.b, which is true.
                            $this$navOptions.f = popUpTo.a;
                            $this$navOptions.g = popUpTo.b;
                            break;
                        }
                    }
                }
                return sb.b0_2.a;
            }
            case 20: {
                AppState appState = (AppState) g;
                TorneoViewModel viewModel = (TorneoViewModel) h;
                String id = (String) arg;
                ic.l_2.f(id, "id");
                // Switches the section to TORNEOS before reiniciarTorneo restarts the tournament
                // with the given id.
                appState.selectSection(Screen.TORNEOS);
                viewModel.reiniciarTorneo(id);
                return sb.b0_2.a;
            }
            case 21: {
                v0.t2_2 state = (v0.t2_2) g;
                o4.i_2 dialogState = (o4.i_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                // Has no immediate effect. It only returns an m2 of kind 17 holding the state and
                // the dialog state.
                return new m2(17, state, dialogState);
            }
            case 22: {
                n4.y_2 self = (n4.y_2) g;
                androidx.lifecycle.u_2 newOwner = (androidx.lifecycle.u_2) h;
                v0.h0_2 $this$DisposableEffect = (v0.h0_2) arg;
                ic.l_2.f(newOwner, "owner");
                q4.e_2 c = self.b;
                d5.a_2 lifecycleDispatcher = c.r;
                // The dispatcher moves only when the owner changes. It is removed from the
                // previous owner's lifecycle, if there is one, then c.n is updated and the
                // dispatcher is added to the new lifecycle. An unchanged owner still gets a new
                // o4.v_2.
                if (!newOwner.equals(c.n)) {
                    androidx.lifecycle.u_2 previousOwner = c.n;
                    if (previousOwner != null) {
                        androidx.lifecycle.w_2 lifecycle = previousOwner.g();
                        if (lifecycle != null) {
                            lifecycle.f(lifecycleDispatcher);
                        }
                    }
                    c.n = newOwner;
                    newOwner.g().a(lifecycleDispatcher);
                }
                return new o4.v_2();
            }
            case 23: {
                s.i_2 flow     = (s.i_2) g;
                s.j_2 flowObserver = (s.j_2) h;
                Throwable it = (Throwable) arg;
                // Kinds 23 and 26 both pass the observer to flow.b whatever the throwable, and
                // differ only in the observer's type.
                flow.b(flowObserver);
                return sb.b0_2.a;
            }
            case 24: {
                q1.j_2 path = (q1.j_2) g;
                q1.p_2 paint  = (q1.p_2) h;
                j2.i0_2 db = (j2.i0_2) arg;
                db.a();
                s1.d_2.u(db, path, paint, 0.0f, null, 60);
                return sb.b0_2.a;
            }
            case 25: {
                q1.g0_2 label = (q1.g0_2) g;
                q1.p_2 paint  = (q1.p_2) h;
                j2.i0_2 db = (j2.i0_2) arg;
                db.a();
                s1.d_2.u(db, label.f, paint, 0.0f, null, 60);
                return sb.b0_2.a;
            }
            case 26: {
                s.i_2 flow     = (s.i_2) g;
                s.h flowObserver = (s.h) h;
                Throwable it = (Throwable) arg;
                flow.b(flowObserver);
                return sb.b0_2.a;
            }
            case 27: {
                df.h1_2 job = (df.c0_2) g;
                ff.v_2 flow = (ff.v_2) h;
                p5.c_2 response = (p5.c_2) arg;
                // Calls g(null) on the job first, then hands the response to o on the flow, which
                // is cast to ff.l_2.
                job.g(null);
                ((ff.l_2) flow).o(response);
                return sb.b0_2.a;
            }
            case 28: {
                r.a_2 this$0 = (r.a_2) g;
                r.g_2 function1 = (r.g_2) h;
                Throwable it = (Throwable) arg;
                // Passes function1 to j on this$0.a when called, whatever the throwable.
                this$0.a.j(function1);
                return sb.b0_2.a;
            }
            default: {
                s0.f3_2 scrollerState = (s0.f3_2) g;
                r.p0_2 view = (r.p0_2) h;
                r.t_2 offset = (r.t_2) arg;
                // p1.d_2.g is given -1 when view.S is set and 1 otherwise, together with offset.a.
                long transformed = p1.d_2.g(view.S ? -1.0F : 1.0F, offset.a);
                r.j1_2 vertical = r.j1_2.Vertical;
                r.j1_2 orientation = view.O;
                r.l0_2 defaults = r.m0_2.a;
                // low half holds the vertical component, high half the horizontal one
                float consumed = Float.intBitsToFloat((int)(orientation == vertical ? transformed & 0xFFFFFFFFL : transformed >> 32));
                // Only the component along view.O reaches scrollerState.a.a, and the other axis is
                // dropped.
                scrollerState.a.a(consumed);
                return sb.b0_2.a;
            }
        }
    }
}
