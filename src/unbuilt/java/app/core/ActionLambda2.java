/*
 * Packs many small callbacks into one class. k switches on id, casts firstArg, secondArg and the
 * call argument to the types that case expects, and then either acts and returns d8.c0_2.a or
 * returns a new object. Several cases register something and return a ClosureFunction built from
 * the same pair. Case 28 builds an id 29 instance that the default branch handles, so ids must
 * stay in step with these cases. A wrong id or argument type fails with ClassCastException at the
 * first cast.
 */
package app.core;

import java.util.Iterator;

import r0.b3_2;
import r0.z2_2;

import app.lobby.ClientState;
import app.lobby.ConnectRoutine;
import app.lobby.GameViewModel;
import app.lobby.RegistrationData;
import app.lobby.UserRow;
import app.lobby.Usuario;
import app.login.LoginViewModel;

public final class ActionLambda2 implements r8.k_2 {
    public final int id;
    public final Object firstArg;
    public final Object secondArg;

    public ActionLambda2(int id, Object firstArg, Object secondArg) {
        this.id = id;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object k(Object obj) {
        int id = this.id;
        d8.c0_2 unit = d8.c0_2.a;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (id) {
            case 0:
                RequestContext requestContext = (RequestContext) first;
                p1.p_2 highlightBrush = (p1.p_2) second;
                i2.i0_2 drawScope = (i2.i0_2) obj;
                // drawScope.a() runs before the check, so it happens even when nothing is
                // highlighted. The brush is drawn only while the selection or the handle is shown.
                drawScope.a();
                if (((Boolean) requestContext.selectionShown.getValue()).booleanValue() || ((Boolean) requestContext.handleShown.getValue()).booleanValue()) {
                    r1.d_2.N(drawScope, highlightBrush, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 1:
                return new ClosureFunction(0, (u0.t0_2) first, (r.i_2) second);
            case 2:
                d.c_2 dispatcher = (d.c_2) first;
                c.f_2 callback = (c.f_2) second;
                // Registers the callback first, then returns a ClosureFunction with id 1 holding
                // the same dispatcher and callback. Case 3 mirrors this with id 2 for a c.h_2
                // callback.
                dispatcher.a(callback);
                return new ClosureFunction(1, dispatcher, callback);
            case 3:
                d.c_2 dispatcher2 = (d.c_2) first;
                c.h_2 callback2 = (c.h_2) second;
                dispatcher2.a(callback2);
                return new ClosureFunction(2, dispatcher2, callback2);
            case 4:
                LoginViewModel loginViewModel = (LoginViewModel) first;
                g4.z_2 navController = (g4.z_2) second;
                Usuario usuario = (Usuario) obj;
                s8.l_2.f(usuario, "usuario");
                // The user is stored on the view model before navigation to the lobby route
                // starts.
                loginViewModel.currentUser.setValue(usuario);
                navController.a("lobby", new MultiLambda(25));
                return unit;
            case 5:
                GameViewModel gameViewModel = (GameViewModel) first;
                Usuario usuario2 = (Usuario) second;
                String codigo = (String) obj;
                s8.l_2.f(codigo, "codigo");
                String username = usuario2.username;
                s8.l_2.f(username, "username");
                // The username is recorded on every call, even when a connection is already in
                // progress and nothing else happens.
                gameViewModel.username = username;
                qb.l0_2 stateFlow = gameViewModel.state;
                // When state already reports connecting, neither the state copy nor ConnectRoutine
                // is started, so repeated calls during a connection launch no second routine.
                if (!((ClientState) stateFlow.getValue()).connecting) {
                    stateFlow.i(null, ClientState.copyWithDefaults((ClientState) stateFlow.getValue(), true, null, 0, false, false, null, null, 0, null, false, false, false, false, false, null, 65470));
                    // ConnectRoutine is launched in the scope returned by
                    // androidx.lifecycle.j0_2.g for this view model, after the state update, with
                    // the entered codigo.
                    nb.z_2.v(androidx.lifecycle.j0_2.g(gameViewModel), null, null, new ConnectRoutine(gameViewModel, codigo, null), 3);
                }
                return unit;
            case 6:
                g4.t_2 destination = (g4.t_2) first;
                j4.i_2 stack = ((g4.z_2) second).b;
                g4.d0_2 navOptions = (g4.d0_2) obj;
                s8.l_2.f(navOptions, "$this$navOptions");
                g4.b0_2 optionsBuilder = navOptions.a;
                // Both builder fields are zeroed before any destination check, so they apply even
                // when the loop below ends early.
                optionsBuilder.e = 0;
                optionsBuilder.f = 0;
                // Only a g4.v_2 destination is searched. Any other type leaves navOptions with
                // just the zeroed builder fields.
                if (destination instanceof g4.v_2) {
                    int companionRef = g4.t_2.j;
                    Iterator iterator = g4.i_2.b(destination).iterator();
                    g4.t_2 candidate;
                    g4.t_2 currentDestination;
                    // Walks the destinations yielded by g4.i_2.b until one equals the h of the
                    // current back-stack entry. A match ends the loop and leaves navOptions.d
                    // untouched.
                    do {
                        if (!iterator.hasNext()) {
                            int graphCompanionRef = g4.v_2.l;
                            // Reached only when no candidate matched. navOptions.d is taken from
                            // the last stack entry kept by the f5.w_2(7) filter, and
                            // popUpOptions.b is copied into navOptions.g as true.
                            navOptions.d = ((g4.t_2) ib.k_2.w0(ib.k_2.v0(stack.h(), new f5.w_2(7)))).g.a;
                            navOptions.f = false;
                            g4.i0_2 popUpOptions = new g4.i0_2();
                            popUpOptions.b = true;
                            navOptions.f = popUpOptions.a;
                            navOptions.g = popUpOptions.b;
                            return unit;
                        }
                        candidate = (g4.t_2) iterator.next();
                        currentDestination = stack.g();
                    } while (!s8.l_2.b(candidate, currentDestination != null ? currentDestination.h : null));
                }
                return unit;
            case 7:
                return new ClosureFunction(5, (u0.p2_2) first, (h4.i_2) second);
            case 8:
                g4.z_2 controller = (g4.z_2) first;
                androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) second;
                controller.getClass();
                s8.l_2.f(owner, "owner");
                j4.i_2 backStack = controller.b;
                j4.f_2 observer = backStack.r;
                // Binding again to the same owner changes nothing. Otherwise the observer
                // backStack.r is detached from the previous owner's lifecycle, when both exist,
                // and then attached to the new owner's, so it follows only the latest owner.
                if (!owner.equals(backStack.n)) {
                    androidx.lifecycle.u_2 previousOwner = backStack.n;
                    if (previousOwner != null) {
                        androidx.lifecycle.w_2 lifecycle = previousOwner.g();
                        if (lifecycle != null) {
                            lifecycle.f(observer);
                        }
                    }
                    backStack.n = owner;
                    owner.g().a(observer);
                }
                // A new h4.z_2 is returned whether or not the owner changed.
                return new h4.z_2();
            case 9:
                r8.a_2 action = (r8.a_2) first;
                r8.a_2 condition = (r8.a_2) second;
                d0.g_2 closeable = (d0.g_2) obj;
                // The action always runs first. The closeable is closed only when condition is
                // null or returns true.
                action.d();
                if (condition != null ? ((Boolean) condition.d()).booleanValue() : true) {
                    closeable.close();
                }
                return unit;
            case 10:
                m.d0_2 holder = (m.d0_2) first;
                m.b0_2 entry = (m.b0_2) second;
                // Adds the entry and sets holder.b to TRUE, then returns a ClosureFunction with id
                // 11 for the same pair.
                holder.a.b(entry);
                holder.b.setValue(Boolean.TRUE);
                return new ClosureFunction(11, holder, entry);
            case 11:
                nb.x_2 coroutineScope = (nb.x_2) first;
                m.o1_2 transition = (m.o1_2) second;
                // Launches h4.w_2 on the given scope with UNDISPATCHED start, then returns a fresh
                // m.n1_2.
                nb.z_2.v(coroutineScope, null, nb.y_2.UNDISPATCHED, new h4.w_2(transition, null), 1);
                return new m.n1_2();
            case 12:
                m.o1_2 transition2 = (m.o1_2) first;
                m.l1_2 animation = (m.l1_2) second;
                // Cases 12 and 13 add to a transition's i or j list and hand back a
                // ClosureFunction with the pair. Case 14 only builds the ClosureFunction and
                // leaves the transition unchanged.
                transition2.i.add(animation);
                return new ClosureFunction(14, transition2, animation);
            case 13:
                m.o1_2 parentTransition = (m.o1_2) first;
                m.o1_2 childTransition = (m.o1_2) second;
                parentTransition.j.add(childTransition);
                return new ClosureFunction(12, parentTransition, childTransition);
            case 14:
                m.o1_2 transition3 = (m.o1_2) first;
                m.i1_2 deferred = (m.i1_2) second;
                return new ClosureFunction(13, transition3, deferred);
            case 15:
                r.i_2 interactions = (r.i_2) first;
                r.j_2 interaction = (r.j_2) second;
                interactions.b(interaction);
                return unit;
            case 16:
                p1.j_2 path = (p1.j_2) first;
                p1.p_2 pathBrush = (p1.p_2) second;
                i2.i0_2 drawScope2 = (i2.i0_2) obj;
                drawScope2.a();
                r1.d_2.T(drawScope2, path, pathBrush, 0.0f, null, 60);
                return unit;
            case 17:
                p1.g0_2 outlineShape = (p1.g0_2) first;
                p1.p_2 outlineBrush = (p1.p_2) second;
                i2.i0_2 drawScope3 = (i2.i0_2) obj;
                drawScope3.a();
                r1.d_2.T(drawScope3, outlineShape.f, outlineBrush, 0.0f, null, 60);
                return unit;
            case 18:
                r.i_2 interactions2 = (r.i_2) first;
                r.h_2 interaction2 = (r.h_2) second;
                interactions2.b(interaction2);
                return unit;
            case 19:
                ob.d_2 handlerDispatcher = (ob.d_2) first;
                nb.n1_2 runnable = (nb.n1_2) second;
                // Cancels a pending post of runnable on the dispatcher's handler, if one is
                // queued.
                handlerDispatcher.h.removeCallbacks(runnable);
                return unit;
            case 20:
                q.a_2 registry = (q.a_2) first;
                q.g_2 registered = (q.g_2) second;
                registry.a.j(registered);
                return unit;
            case 21:
                r0.r2_2 channel = (r0.r2_2) first;
                q.o0 scrollNode = (q.o0) second;
                long delta = ((q.t_2) obj).a;
                long scaled;
                // The delta goes through o1.b_2.g with -1.0f when scrollNode.S is set and with
                // 1.0f otherwise.
                if (scrollNode.S) {
                    scaled = o1.b_2.g(-1.0f, delta);
                } else {
                    scaled = o1.b_2.g(1.0f, delta);
                }
                q.i1_2 orientation = scrollNode.O;
                q.l0_2 defaults = q.m0.a;
                int bits;
                // The packed value keeps one float per 32-bit half. Vertical reads the low half
                // (scaled & 0xFFFFFFFF) and any other orientation reads the high half (scaled >>
                // 32). For example, halves of 3.0f high and -5.0f low yield -5.0f for Vertical and
                // 3.0f otherwise.
                if (orientation == q.i1_2.Vertical) {
                    bits = (int) (scaled & 4294967295L);
                } else {
                    bits = (int) (scaled >> 32);
                }
                channel.a.a(Float.intBitsToFloat(bits));
                return unit;
            case 22:
                q.e2 scrollScope = (q.e2) first;
                q.g2_2 scrollLogic = (q.g2_2) second;
                q.t_2 scrollDelta = (q.t_2) obj;
                // The sign is -1 when scrollDelta.b is set. o1.b_2.b is called with 1 for a
                // Horizontal logic and with 2 otherwise, and the result goes to scrollScope.a with
                // 1.
                float sign = scrollDelta.b ? -1.0f : 1.0f;
                long amount = scrollDelta.a;
                scrollScope.a(1, o1.b_2.g(sign, scrollLogic.d == q.i1_2.Horizontal ? o1.b_2.b(amount, 0.0f, 1) : o1.b_2.b(amount, 0.0f, 2)));
                return unit;
            case 23:
                q.r2_2 pending = (q.r2_2) first;
                r8.k_2 consumer = (r8.k_2) second;
                ((Long) obj).longValue();
                // The pending amount is read and zeroed before the consumer runs, so each amount
                // is delivered once and anything added during the call starts from zero. The Long
                // argument is only unboxed.
                float accumulated = pending.e;
                pending.e = 0.0f;
                consumer.k(Float.valueOf(accumulated));
                return unit;
            case 24:
                s0.h_2 target = (s0.h_2) first;
                t.r1_2 before = (t.r1_2) second;
                t.r1_2 after = (t.r1_2) obj;
                // Stores the before and after pair as a new t.a0_2, replacing whatever target.a
                // held.
                target.a.setValue(new t.a0_2(before, after));
                return unit;
            case 25:
                UserRow userRow = (UserRow) first;
                String text = (String) second;
                b6.j_2 config = (b6.j_2) obj;
                String identifier = userRow.identifier;
                config.getClass();
                s8.l_2.f(identifier, "<set-?>");
                // Case 25 fills config d from the row identifier and e from the captured text.
                // Case 26 uses the captured text for d and the credential for e.
                config.d = identifier;
                config.e = text;
                return unit;
            case 26:
                String text2 = (String) first;
                RegistrationData registrationData = (RegistrationData) second;
                b6.j_2 config2 = (b6.j_2) obj;
                config2.getClass();
                s8.l_2.f(text2, "<set-?>");
                config2.d = text2;
                config2.e = registrationData.credential;
                return unit;
            case 27:
                u0.p2_2 scaleState = (u0.p2_2) first;
                u0.t0_2 sizeState = (u0.t0_2) second;
                o1.e_2 size = (o1.e_2) obj;
                float factor = ((Number) scaleState.getValue()).floatValue();
                // Size components are packed floats, with width in the high 32 bits and height in
                // the low 32. A 100x50 size with factor 2 gives a target of 200x100.
                float width = Float.intBitsToFloat((int) (size.a >> 32)) * factor;
                float height = Float.intBitsToFloat((int) (size.a & 4294967295L)) * factor;
                // The state is rewritten only when either component differs. The new value is
                // repacked with the width shifted back into the high half.
                if (Float.intBitsToFloat((int) (((o1.e_2) sizeState.getValue()).a >> 32)) != width || Float.intBitsToFloat((int) (((o1.e_2) sizeState.getValue()).a & 4294967295L)) != height) {
                    long packed = ((long) Float.floatToRawIntBits(width)) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                    sizeState.setValue(new o1.e_2(packed));
                }
                return unit;
            case 28:
                p1.p0 shape = (p1.p0) first;
                z2_2 colorSource = (z2_2) second;
                m1.c_2 cacheScope = (m1.c_2) obj;
                // The outline is computed once here from cacheScope.f.c() and the layout
                // direction. The returned step reads colorSource.a() again each time the id 29
                // instance draws.
                p1.a0_2 outline = shape.a(cacheScope.f.c(), cacheScope.f.getLayoutDirection(), cacheScope);
                // Id 29 has no case of its own; the default branch below handles it.
                ActionLambda2 drawOutline = new ActionLambda2(29, outline, colorSource);
                return cacheScope.a(new c2.m0(15, drawOutline));
            default:
                p1.a0_2 outline2 = (p1.a0_2) first;
                z2_2 colorSource2 = (z2_2) second;
                // Draws the outline captured by case 28 with the color that is current at this
                // call.
                p1.a0_2.l((r1.d_2) obj, outline2, colorSource2.a());
                return unit;
        }
    }

    /**
     * Always yields the id 27 variant, which the size-scaling case of k handles.
     */
    public ActionLambda2(b3_2 source, m.l1_2 firstArg, u0.t0_2 secondArg) {
        this.id = 27;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
