package app.enrollment2;

import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedHashSet;
import java.util.UUID;

import app.model.TournamentSummary;
import app.online2.NetworkStateCallback;

/**
 * Packs several unrelated actions into one callable that picks its behaviour from kind and casts
 * first and second to the types that kind expects. Kinds 0 to 6 each have a case, and any other
 * value runs the window branch. A kind paired with objects of the wrong types fails with a
 * ClassCastException at the cast.
 */
public final class PooledAction implements hc.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PooledAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                {
                    TournamentSummary tournament = (TournamentSummary) first;
                    hc.o_2 onPlay = (hc.o_2) second;
                    // Nothing is played when the tournament has no match for this user.
                    String matchId = tournament.myMatchId;
                    if (matchId != null) {
                        String name = tournament.name;
                        int round = tournament.currentRound;
                        // The third argument is a label built from "Ronda " and the round when the
                        // round is above zero, so round 0 yields an empty string.
                        onPlay.l(matchId, name, round > 0 ? l5.c_2.h("Ronda ", round) : "");
                    }
                    return sb.b0_2.a;
                }
            case 1:
                {
                    q5.b_2 owner = (q5.b_2) first;
                    q5.a_2 listener = (q5.a_2) second;
                    n4.u_2 tracker = owner.a;
                    tracker.getClass();
                    // The listener set is changed only while holding tracker.c. The break leaves
                    // the switch, and the shared return after it runs.
                    synchronized (tracker.c) {
                        // stop tracking once the last listener is gone
                        if (((LinkedHashSet) tracker.d).remove(listener) && ((LinkedHashSet) tracker.d).isEmpty()) {
                            tracker.f();
                        }
                        break;
                    }
                }
            case 2:
                {
                    ConnectivityManager connectivityManager = (ConnectivityManager) first;
                    NetworkStateCallback callback = (NetworkStateCallback) second;
                    // Any exception from unregistering, such as the callback not being registered,
                    // is dropped, so this action can run more than once without failing.
                    try {
                        connectivityManager.unregisterNetworkCallback(callback);
                    } catch (Exception unused) {
                    }
                    return sb.b0_2.a;
                }
            case 3:
                {
                    m5.t_2 workManager = (m5.t_2) first;
                    UUID id = (UUID) second;
                    WorkDatabase workDatabase = workManager.h;
                    ic.l_2.e(workDatabase, "getWorkDatabase(...)");
                    // Runs c.c_2 of type 14 with the manager and id through the database's u, then
                    // calls m5.j_2.b with the manager's g, the database and j, in that order.
                    workDatabase.u(new c.c_2(14, workManager, id));
                    m5.j_2.b(workManager.g, workDatabase, workManager.j);
                    break;
                }
            case 4:
                {
                    qa.c_2 holder = (qa.c_2) first;
                    v0.q1_2 callback = (v0.q1_2) second;
                    // callback.d() runs only when the counter read from holder.g is zero.
                    if (((d1.a_2) holder.g).get() == 0) {
                        callback.d();
                    }
                    return sb.b0_2.a;
                }
            case 5:
                {
                    k.l0_2 set = (k.l0_2) first;
                    v0.x_2 target = (v0.x_2) second;
                    // The metadata array holds eight one-byte slot markers per long, and element
                    // index group * 8 + slot matches slot slot of word group.
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The result is 8 for every group before lastIndex and 7 for the
                                // last one. For example, with a metadata length of 3, lastIndex is
                                // 1, so group 0 scans 8 slots and group 1 scans 7 and then stops.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A marker byte below 128 marks a filled slot, whose element
                                    // is handed to target.A. Shifting the word right by 8 moves
                                    // the next slot's marker into the low byte.
                                    if ((0xffL & word) < 128L) {
                                        target.A(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return sb.b0_2.a;
                }
            case 6:
                {
                    g1.f_2 source = (g1.f_2) first;
                    g1.c_2 extra = (g1.c_2) second;
                    // Builds an x.p0_2 from the source, tb.v_2.f and extra, and returns it instead
                    // of sb.b0_2.a.
                    return new x.p0_2(source, tb.v_2.f, extra);
                }
            default:
                {
                    Window window = (Window) first;
                    View view = (View) second;
                    // The u3.f_2 built on the view is passed to whichever controller is chosen
                    // below.
                    u3.f_2 keyboardController = new u3.f_2(view);
                    int sdk = Build.VERSION.SDK_INT;
                    // pick the insets controller for the running API level
                    p0.b_2 controller;
                    // Levels are checked from highest to lowest. API 33, for example, gets
                    // u3.a1_2, and anything below 26 gets u3.y0_2.
                    if (sdk >= 35) {
                        controller = new u3.b1_2(window, keyboardController);
                    } else if (sdk >= 30) {
                        controller = new u3.a1_2(window, keyboardController);
                    } else if (sdk >= 26) {
                        controller = new u3.z0_2(window, keyboardController);
                    } else {
                        controller = new u3.y0_2(window, keyboardController);
                    }
                    // K() is called before v() on the chosen controller.
                    controller.K();
                    controller.v();
                    break;
                }
        }
        return sb.b0_2.a;
    }
}
