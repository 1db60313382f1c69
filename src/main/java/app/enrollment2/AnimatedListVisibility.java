/*
 * Lays out the room list inside an AnimatedVisibility scope as a single column node with one keyed
 * entry per room. For each room it works out whether that room is selected and whether it should
 * be drawn dimmed. It then draws the room through p0.b_2.h with a remembered ItemClickAction of
 * kind 1. The selected code and the submitting flag are read from state holders shared with the
 * caller, so changes to them recompose this content.
 */
package app.enrollment2;

import java.util.Iterator;
import java.util.List;

import app.online2.Sala;

public final class AnimatedListVisibility implements hc.o_2 {
    public final List rooms;
    public final boolean busy;
    public final hc.n_2 onSubmit;
    public final v0.v0_2 selectedCode;
    public final v0.v0_2 submitting;

    public AnimatedListVisibility(List rooms, boolean busy, hc.n_2 onSubmit, v0.v0_2 selectedCode, v0.v0_2 submitting) {
        this.rooms = rooms;
        this.busy = busy;
        this.onSubmit = onSubmit;
        this.selectedCode = selectedCode;
        this.submitting = submitting;
    }

    @Override
    public final Object l(Object scopeArg, Object composerArg, Object changedArg) {
        m.a0_2 scope = (m.a0_2) scopeArg;
        v0.q_2 composer = (v0.q_2) composerArg;
        ((Number) changedArg).intValue();
        ic.l_2.f(scope, "$this$AnimatedVisibility");
        // The column's measure policy is built from u.i_2.g(12) and j1.c_2.r.
        u.t_2 measurePolicy = u.r_2.a(u.i_2.g(12), j1.c_2.r, composer, 6);
        int compositeKey = Long.hashCode(composer.T);
        v0.k1_2 locals = composer.l();
        j1.q_2 modifier = j1.a_2.c(j1.n_2.a, composer);
        j2.f_2.c.getClass();
        j2.z_2 nodeFactory = j2.e_2.b;
        // emit the column layout node
        composer.e0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.o0();
        }
        v0.r_2.G(j2.e_2.e, measurePolicy, composer);
        v0.r_2.G(j2.e_2.d, locals, composer);
        v0.r_2.y(composer, compositeKey, j2.e_2.f);
        v0.r_2.C(composer, j2.e_2.g);
        v0.r_2.G(j2.e_2.c, modifier, composer);
        // This group is closed by p(false) after the loop, and the node opened by e0() is closed
        // by the final p(true), so every start here has a matching end.
        composer.b0(-704674218);
        Iterator iterator = rooms.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            boolean dimmed = true;
            if (!hasNext) {
                break;
            }
            Sala room = (Sala) iterator.next();
            String id = room.id;
            String code = room.codigo;
            // Each room gets its own group keyed by its id, closed by the p(false) at the end of
            // the iteration.
            composer.Z(1511188693, id);
            v0.t2_2 selected = this.selectedCode;
            // A room counts as selected when the stored code equals its code, for example stored
            // "ABC" against room code "ABC".
            boolean isSelected = ic.l_2.b((String) selected.getValue(), code);
            boolean busy = this.busy;
            // A room is left undimmed only when nothing is busy, nothing is submitting, and either
            // no code is selected or this room is the selected one. With "ABC" selected, room
            // "XYZ" is dimmed and room "ABC" is not.
            if (!busy && ((String) selected.getValue() == null || ic.l_2.b((String) selected.getValue(), code)) && !(Boolean) submitting.getValue()) {
                dimmed = false;
            }
            composer.b0(1511202928);
            boolean busyChanged = composer.g(busy);
            hc.n_2 onSubmit = this.onSubmit;
            boolean changed = busyChanged | composer.f(onSubmit) | composer.f(room);
            Object remembered = composer.P();
            // A new click action is built only when busy, onSubmit or the room changed, or when
            // the slot still holds v0.m_2.a. Otherwise the stored one is reused.
            if (changed || remembered == v0.m_2.a) {
                remembered = new ItemClickAction(busy, onSubmit, room, 1);
                composer.l0(remembered);
            }
            hc.a_2 onClick = (hc.a_2) remembered;
            composer.p(false);
            p0.b_2.h(room, isSelected, dimmed, onClick, composer, 0);
            composer.p(false);
        }
        composer.p(false);
        composer.p(true);
        return sb.b0_2.a;
    }
}
