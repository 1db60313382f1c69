/*
 * One parameterless action class serves many unrelated callbacks. The constructor stores a kind
 * number and up to two captured objects, and d() switches on kind, casting first and second to the
 * types that branch expects. Most branches run a side effect and return d8.c0_2.a. Kinds 4, 10,
 * 13, 15, 18 and 19 return a computed value instead. Nothing ties kind to the objects' runtime
 * types, so a wrong pairing fails with a ClassCastException only when d() runs. The two extra
 * constructors fix kind at 9 and 14.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lobby.u3;
import app.lobby.w4_2;

public final class DispatchAction implements r8.a_2 {
    /**
     * Selects the branch in d(). first and second mean something different in every branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                {
                    y2.y_2 value = (y2.y_2) this.first;
                    u0.t0_2 state = (u0.t0_2) this.second;
                    // state is written only when value differs from the stored value in b
                    // (compared by t2.m0.b) or in c (compared by s8.l_2.b). An equal value leaves
                    // state without a write.
                    if (!t2.m0.b(value.b, ((y2.y_2) state.getValue()).b) || !s8.l_2.b(value.c, ((y2.y_2) state.getValue()).c)) {
                        state.setValue(value);
                    }
                    return d8.c0_2.a;
                }
            case 1:
                ((c.f_2) this.first).d = (r8.a_2) this.second;
                return d8.c0_2.a;
            case 2:
                ((c.h_2) this.first).e = (r8.n_2) this.second;
                return d8.c0_2.a;
            case 3:
                ((s8.y_2) this.first).f = ((r8.a_2) this.second).d();
                return d8.c0_2.a;
            case 4:
                // Evaluates the second action to get a g2.u_2, passes it to E on the first object,
                // runs that through wc.l_2.h0 and wraps the result in a new f3.j_2.
                return new f3.j_2(wc.l_2.h0(((h0.e_2) this.first).E((g2.u_2) ((r8.a_2) this.second).d())));
            case 5:
                {
                    d0.d_2 owner = (d0.d_2) this.first;
                    d0.g_2 key = (d0.g_2) this.second;
                    // Removes nothing itself; it calls k on the owner's d member with the key.
                    owner.d.k(key);
                    return d8.c0_2.a;
                }
            case 6:
                f0.u_2.a((Context) this.first, (TextClassification) this.second);
                return d8.c0_2.a;
            case 7:
                {
                    r5.g_2 viewModel = (r5.g_2) this.first;
                    g4.z_2 navController = (g4.z_2) this.second;
                    qb.l0_2 uiState = viewModel.g;
                    // Publishes a copy of the current state made by r5.a_2.a, then calls g() on
                    // the view model before any teardown.
                    uiState.i(null, r5.a_2.a((r5.a_2) uiState.getValue(), false, null, 0, false, false, null, null, 0, null, false, false, false, false, false, null, 57343));
                    viewModel.g();
                    // session, connection and job are read before c and e are nulled. The teardown
                    // below therefore works on the old objects while the view model no longer
                    // holds c or e.
                    r5.h0_2 session = viewModel.c;
                    l5.p_2 connection = viewModel.d;
                    nb.c0_2 job = viewModel.e;
                    viewModel.c = null;
                    viewModel.e = null;
                    r5.a_2 initialState = new r5.a_2();
                    // After the interim copy, the state is replaced with a fresh default r5.a_2.
                    uiState.i(null, initialState);
                    // connection may be null, and n() is called only when it exists.
                    if (connection != null) {
                        connection.n();
                    }
                    // Starts q6.a0_2 with the captured job and session in the scope that j0_2.g
                    // returns for the view model.
                    nb.z_2.v(androidx.lifecycle.j0_2.g(viewModel), null, null, new q6.a0_2(job, session, null, 6), 3);
                    // Navigation to the lobby route comes last, after the state has been reset.
                    navController.a("lobby", new f5.c_2(23));
                    return d8.c0_2.a;
                }
            case 8:
                {
                    g4.z_2 navController = (g4.z_2) this.first;
                    l5.q_2 client = (l5.q_2) this.second;
                    // Navigates first, then calls h() on the client.
                    navController.a("lobby", new f5.c_2(29));
                    client.h();
                    return d8.c0_2.a;
                }
            case 9:
                {
                    g4.l_2 navigatorState = (g4.l_2) this.first;
                    g4.j_2 entry = (g4.j_2) this.second;
                    // Holding the lock on navigatorState.a keeps the read of the back stack and
                    // the write of the trimmed list as one step for any other code that takes the
                    // same lock.
                    synchronized (navigatorState.a) {
                        qb.l0_2 backStack = navigatorState.b;
                        Iterable current = (Iterable) backStack.getValue();
                        // keep only the entries below the popped one
                        ArrayList kept = new ArrayList<>();
                        // Example: with a stack of [A, B, C, D] and entry C, the loop copies A and
                        // B, stops at C, and drops C and D. If entry is absent, every item is
                        // copied and the same sequence is written back.
                        for (Object item : current) {
                            if (s8.l_2.b((g4.j_2) item, entry)) {
                                break;
                            }
                            kept.add(item);
                        }
                        // A new list is published rather than editing the current one in place.
                        backStack.i(null, kept);
                    }
                    return d8.c0_2.a;
                }
            case 10:
                {
                    h1.d_2 owner = (h1.d_2) this.first;
                    Object anchor = this.second;
                    u0.p_2 composition = owner.f;
                    u0.c2_2 table = composition.c;
                    // The reader must be released with c() however the search ends, hence the
                    // try/finally.
                    u0.b2_2 reader = table.d();
                    h1.i_2 location = null;
                    // find the group, or the slot within a group, that holds the anchor
                    try {
                        int next;
                        // Groups are visited in index order and the first match wins. A value
                        // matches when it is the anchor itself or a u0.w1_2 whose a field is the
                        // anchor. The group's node is tested first, then each of its slots.
                        search: for (int group = 0; group < table.g; group = next) {
                            checkNode: {
                                // Only groups for which l(group) is true have a node to compare.
                                // The others, and groups whose node does not match, go straight to
                                // the slot scan.
                                if (reader.l(group)) {
                                    Object node = reader.n(group);
                                    if (node != anchor) {
                                        u0.w1_2 holder;
                                        if (node instanceof u0.w1_2) {
                                            holder = (u0.w1_2) node;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.a : null) != anchor) {
                                            break checkNode;
                                        }
                                    }
                                    // A node match records the group with no slot index. The
                                    // unlabelled break leaves the group loop.
                                    location = new h1.i_2(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.b;
                            int slotStart = u0.e2.c(groups, group);
                            next = group + 1;
                            // The slot count is the next group's start, stored at groups[next * 5
                            // + 4], or reader.e for the last group, minus this group's start.
                            // Example: if e2.c gives 10 for group 2 and groups[19] holds 14,
                            // slotCount is 4.
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object value = reader.h(group, slot);
                                if (value != anchor) {
                                    u0.w1_2 holder;
                                    if (value instanceof u0.w1_2) {
                                        holder = (u0.w1_2) value;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.a : null) != anchor) {
                                        slot++;
                                        continue;
                                    }
                                }
                                Integer slotIndex = slot;
                                // A slot match records both group and slot and leaves both loops
                                // through the search label.
                                location = new h1.i_2(group, slotIndex);
                                break search;
                            }
                        }
                    } finally {
                        reader.c();
                    }
                    List list;
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        // A second reader is opened to build the path and is released the same
                        // way.
                        u0.b2_2 pathReader = table.d();
                        ArrayList path;
                        try {
                            path = y8.f0_2.R(pathReader, groupIndex, slotIndex);
                        } finally {
                            pathReader.c();
                        }
                        // The path from y8.f0_2.R is combined with composition.I() by e8.n_2.i1.
                        // When nothing matched, e8.v_2.f is used, so an h1.a_2 is returned either
                        // way.
                        list = e8.n_2.i1(path, composition.I());
                    } else {
                        list = e8.v_2.f;
                    }
                    return new h1.a_2(list);
                }
            case 11:
                ((h4.p_2) this.first).e((g4.j_2) this.second, false);
                return d8.c0_2.a;
            case 12:
                {
                    r8.k_2 onSubmit = (r8.k_2) this.first;
                    u0.t0_2 text = (u0.t0_2) this.second;
                    // The text as returned by j1 is submitted only if it has at least one
                    // character. The field is cleared only after onSubmit.k returns.
                    String trimmed = jb.l_2.j1((String) text.getValue()).toString();
                    if (trimmed.length() > 0) {
                        onSubmit.k(trimmed);
                        text.setValue("");
                    }
                    return d8.c0_2.a;
                }
            case 13:
                {
                    kc.a0_2 serializer = (kc.a0_2) this.first;
                    String serialName = (String) this.second;
                    Enum[] values = serializer.a_3;
                    int length = values.length;
                    // The descriptor is sized to the number of enum constants, and each constant's
                    // name() is added in array order with false as the flag.
                    kc.e1_2 descriptor = new kc.z_2(serialName, length);
                    for (Enum value : values) {
                        descriptor.l(value.name(), false);
                    }
                    return descriptor;
                }
            case 14:
                {
                    nb.x_2 scope = (nb.x_2) this.first;
                    j8.j_2 block = (j8.j_2) this.second;
                    // Starts w1_2 wrapping the block in the given scope with nb.y_2.UNDISPATCHED
                    // as the start mode.
                    nb.z_2.v(scope, null, nb.y_2.UNDISPATCHED, new w1_2((r8.k_2) block, null), 1);
                    return d8.c0_2.a;
                }
            case 15:
                {
                    l0.a1_2 manager = (l0.a1_2) this.first;
                    // size packs two 32-bit halves. Only the high half is used below, halved with
                    // integer division as the allowed horizontal drift.
                    long size = ((f3.l_2) ((u0.t0_2) this.second).getValue()).a;
                    o1.b_2 position = manager.i();
                    // unspecified offset
                    long result = 9205357640488583168L;
                    // Any missing piece (no position, absent or empty text, no handle, no layout
                    // state, no layout or no annotated text) leaves result at its initial value.
                    if (position != null) {
                        long point = position.a;
                        t2.g_2 text = manager.m();
                        if (text != null && text.g.length() != 0) {
                            y0_2 handle = (y0_2) manager.r.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                // The handle is mapped through the switch table. Index 1 or 2
                                // takes the high 32 bits of n().b, index 3 takes the low 32 bits,
                                // and any other index throws d8.g_2. Example: if n().b is (5L <<
                                // 32) | 9, indices 1 and 2 give 5 and index 3 gives 9.
                                index = l0.c1_2.$SwitchMap$a0$y0_2[handle.ordinal()];
                            }
                            if (index != -1) {
                                long offset;
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        throw new d8.g_2(0);
                                    }
                                    long selection = manager.n().b;
                                    offset = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.n().b;
                                    offset = selection >> 32;
                                }
                                int offsetIndex = (int) offset;
                                m1_2 layoutState = manager.d;
                                if (layoutState != null) {
                                    s2_2 layout = layoutState.d();
                                    if (layout != null) {
                                        m1_2 currentState = manager.d;
                                        if (currentState != null) {
                                            t2.g_2 annotated = currentState.a.a;
                                            if (annotated != null) {
                                                // The chosen offset is mapped through manager.b.p,
                                                // then clamped to the range 0 through the text
                                                // length before its line is looked up.
                                                int clampedOffset = q9.i_2.k(manager.b.p(offsetIndex), 0, annotated.g.length());
                                                // The x coordinate is the high 32 bits of
                                                // layout.d(point), reinterpreted as a float.
                                                float x = Float.intBitsToFloat((int) (layout.d(point) >> 32));
                                                t2.k0_2 textLayout = layout.a;
                                                t2.n_2 paragraph = textLayout.b;
                                                int line = paragraph.d(clampedOffset);
                                                float lineLeft = textLayout.d(line);
                                                float lineRight = textLayout.e(line);
                                                // x is clamped into the line's horizontal span. min
                                                // and max are used because lineLeft may exceed
                                                // lineRight.
                                                float clampedX = q9.i_2.j(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // A position is produced when size is zero or when
                                                // clamping moved x by no more than half the width.
                                                // Example: a width of 41 allows a drift of 20,
                                                // because of integer division.
                                                if (f3.l_2.b(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = paragraph.f(line);
                                                    // centerY is the midpoint between the line's top,
                                                    // f(line), and b(line).
                                                    float centerY = (paragraph.b(line) - top) / 2 + top;
                                                    // clampedX goes into the high 32 bits and centerY
                                                    // into the low 32 bits, the same packing used when
                                                    // reading size and layout.d.
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new o1.b_2(result);
                }
            case 16:
                ((pb.i_2) this.first).v(this.second);
                return d8.c0_2.a;
            case 17:
                {
                    Context context = (Context) this.first;
                    r8.a_2 proceed = (r8.a_2) this.second;
                    // The view intent is sent only when R0 returns false for the string. Any
                    // exception from startActivity is swallowed, and proceed runs in every case.
                    if (!jb.l_2.R0("https://play.example")) {
                        try {
                            Uri uri = Uri.parse("https://play.example");
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (Exception ignored) {
                        }
                    }
                    proceed.d();
                    return d8.c0_2.a;
                }
            case 18:
                {
                    ArrayList parts = (ArrayList) this.first;
                    m7.d0_2 url = (m7.d0_2) this.second;
                    String urlString = url.f;
                    String path = "";
                    // path lies between the authority and the query or fragment
                    if (!parts.isEmpty()) {
                        // The search for '/' starts at url.h.a.length() + 3. Example: if url.h.a
                        // has length 5, scanning starts at index 8. The returned path includes
                        // that slash. When parts is empty, urlString is never scanned.
                        int start = jb.l_2.O0(urlString, '/', url.h.a.length() + 3, 4);
                        if (start != -1) {
                            int end = jb.l_2.Q0(urlString, new char[]{'?', '#'}, start, false);
                            if (end == -1) {
                                path = urlString.substring(start);
                            } else {
                                path = urlString.substring(start, end);
                            }
                        }
                    }
                    return path;
                }
            case 19:
                {
                    ic.g_2 descriptor = (ic.g_2) this.first;
                    lc.d_2 json = (lc.d_2) this.second;
                    Map names = new LinkedHashMap<>();
                    // mc.t_2.n is called before any names are collected.
                    mc.t_2.n(descriptor, json);
                    int count = descriptor.c();
                    for (int i = 0; i < count; i++) {
                        Iterable annotations = descriptor.i(i);
                        ArrayList matching = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof lc.v_2) {
                                matching.add(annotation);
                            }
                        }
                        // Only lc.v_2 annotations are kept, and e8.n_2.p1 picks one from them. If
                        // p1 yields null, the element adds no names.
                        lc.v_2 alternative = (lc.v_2) e8.n_2.p1(matching);
                        if (alternative != null) {
                            String[] alternativeNames = alternative.names();
                            if (alternativeNames != null) {
                                for (String name : alternativeNames) {
                                    String elementKind;
                                    if (s8.l_2.b(descriptor.g(), ic.j_2.b)) {
                                        elementKind = "enum value";
                                    } else {
                                        elementKind = "property";
                                    }
                                    // Each alternative name may belong to only one element. A
                                    // repeat, whether inside one element's list or across two
                                    // elements, throws gc.m_2 naming both elements. The earlier
                                    // element is found from the stored index through e8.b0_2.W.
                                    if (names.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + elementKind + " " + descriptor.d(i)
                                                + " is already one of the names for " + elementKind + " "
                                                + descriptor.d(((Number) e8.b0_2.W(name, names)).intValue()) + " in " + descriptor;
                                        throw new gc.m_2(message);
                                    }
                                    // Maps the alternative name to element index i.
                                    names.put(name, i);
                                }
                            }
                        }
                    }
                    // An empty map is replaced by e8.w_2.f.
                    return names.isEmpty() ? e8.w_2.f : names;
                }
            case 20:
                {
                    q5.j_2 viewModel = (q5.j_2) this.first;
                    Context context = (Context) this.second;
                    // The state is set to q5.e_2.a before b7.q_2 is started with the view model
                    // and context in the view model's scope.
                    viewModel.e(q5.e_2.a);
                    nb.z_2.v(androidx.lifecycle.j0_2.g(viewModel), null, null, new b7.q_2(viewModel, context, null, 23), 3);
                    return d8.c0_2.a;
                }
            case 21:
                {
                    o.m_2 owner = (o.m_2) this.first;
                    i2.i0_2 scope = (i2.i0_2) this.second;
                    // B is recomputed by owner.w.a from the scope's f.c(), its layout direction
                    // and the scope itself.
                    owner.B = owner.w.a(scope.f.c(), scope.getLayoutDirection(), scope);
                    return d8.c0_2.a;
                }
            case 22:
                ((s8.y_2) this.first).f = i2.j_2.h((o.e0_2) this.second, g2.a1_2.a);
                return d8.c0_2.a;
            case 23:
                ((r8.k_2) this.first).k((o5.b_2) this.second);
                return d8.c0_2.a;
            case 24:
                ((r8.k_2) this.first).k((e5.e_2) this.second);
                return d8.c0_2.a;
            case 25:
                ((r8.k_2) this.first).k((p5.c_2) this.second);
                return d8.c0_2.a;
            case 26:
                {
                    nb.x_2 scope = (nb.x_2) this.first;
                    r8.a_2 action = (r8.a_2) this.second;
                    // Starts w1_2 wrapping the action in the given scope.
                    nb.z_2.v(scope, null, null, new w1_2(action, null, 9), 3);
                    return d8.c0_2.a;
                }
            case 27:
                ((r8.k_2) this.first).k(((w4_2) this.second).b);
                return d8.c0_2.a;
            case 28:
                {
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
                    u3 networkCallback = (u3) this.second;
                    // Any exception from unregistering, such as an IllegalArgumentException for a
                    // callback that is not registered, is swallowed.
                    try {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    } catch (Exception ignored) {
                    }
                    return d8.c0_2.a;
                }
            default:
                {
                    b5.d_2 owner = (b5.d_2) this.first;
                    u0.n1_2 onDisposed = (u0.n1_2) this.second;
                    // onDisposed runs only when get() on owner.b returns 0.
                    if (((c1.a_2) owner.b).get() == 0) {
                        onDisposed.d();
                    }
                    return d8.c0_2.a;
                }
        }
    }

    /**
     * Constructor for kind 9. The boolean only separates this signature and is not stored.
     */
    public DispatchAction(g4.l_2 owner, g4.j_2 entry, boolean ignored) {
        this.kind = 9;
        this.first = owner;
        this.second = entry;
    }

    /**
     * Constructor for kind 14. The block is stored as j8.j_2 and cast back to r8.k_2 when d()
     * runs.
     */
    public DispatchAction(nb.x_2 scope, r8.k_2 block) {
        this.kind = 14;
        this.first = scope;
        this.second = (j8.j_2) block;
    }
}
