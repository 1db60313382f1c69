/*
 * Stores the arguments of one of six composable calls and replays that call when j is invoked with
 * a composer. Each constructor fixes mode, and the switch in j casts the generic fields back to
 * the types that constructor stored. The same field therefore holds different types per mode:
 * modifier is an i1.q_2 in modes 0, 1, 4 and 5, an r8.k_2 in mode 2 and an Integer in mode 3.
 * SliderLayout hands a mode 0 instance to the composer at the end of SliderContent.
 */
package app.animation;

import d8.c0_2;

import model.RankingEntry;
import app.domino.model.RankingPlayer;

import java.util.List;

import p1.p0;

import r0.e0_2;
import r0.j1_2;
import r0.q2_2;
import r0.s2_2;

public final class ContentDispatchAction implements r8.n_2 {

    /**
     * Ranges from 0 to 5 and is chosen only by which constructor ran. Any value above 4 reaches
     * the default branch, but only 5 is ever set.
     */
    public final int mode;

    public final Object modifier;

    public final d8.e_2 content;

    public final boolean flag;

    public final Object label;

    public final Object value;

    public final Object extra;

    /**
     * Holds the changed bits of the replayed call. Most branches pass key | 1 to u0.q_2.F, but
     * mode 3 passes key itself as an argument and uses F(1).
     */
    public final int key;

    /**
     * Mode 4 constructor. key comes first and flag last, mirroring the order in which j1_2.d is
     * called.
     */
    public ContentDispatchAction(int key, c1.h_2 extra, i1.q_2 modifier, p0 label, e0_2 value, r8.a_2 content, boolean flag) {
        this.mode = 4;
        this.modifier = modifier;
        this.content = content;
        this.flag = flag;
        this.label = label;
        this.value = value;
        this.extra = extra;
        this.key = key;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        switch (mode) {
            case 0:
                {
                    List label = (List) this.label;
                    r8.o_2 value = (r8.o_2) this.value;
                    r8.n_2 extra = (r8.n_2) this.extra;
                    r8.a_2 content = (r8.a_2) this.content;
                    i1.q_2 modifier = (i1.q_2) this.modifier;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    ((Integer) changed).getClass();
                    // F receives key with bit 0 set; for example, key 0x30 becomes 0x31.
                    int flags = u0.q_2.F(key | 1);
                    SliderLayout.SliderContent(label, flag, value, extra, content, modifier, composerImpl, flags);
                    break;
                }
            case 1:
                {
                    String label = (String) this.label;
                    p.c_2 extra = (p.c_2) this.extra;
                    i1.q_2 modifier = (i1.q_2) this.modifier;
                    r8.o_2 value = (r8.o_2) this.value;
                    r8.a_2 content = (r8.a_2) this.content;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    ((Integer) changed).getClass();
                    int flags = u0.q_2.F(key | 1);
                    p.f_2.c(label, flag, extra, modifier, value, content, composerImpl, flags);
                    break;
                }
            case 2:
                {
                    List label = (List) this.label;
                    RankingPlayer value = (RankingPlayer) this.value;
                    RankingEntry extra = (RankingEntry) this.extra;
                    // Mode 2 stores its callback in modifier and its RankingEntry in extra, which
                    // is why these casts differ from the other branches.
                    r8.k_2 modifier = (r8.k_2) this.modifier;
                    r8.a_2 content = (r8.a_2) this.content;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    ((Integer) changed).intValue();
                    int flags = u0.q_2.F(key | 1);
                    k4.k_2.f(label, value, extra, flag, modifier, content, composerImpl, flags);
                    break;
                }
            case 3:
                {
                    List label = (List) this.label;
                    String value = (String) this.value;
                    r8.a_2 content = (r8.a_2) this.content;
                    r8.k_2 extra = (r8.k_2) this.extra;
                    // Mode 3 keeps an Integer in modifier and passes key as a plain argument, so F
                    // gets a constant 1 rather than bits derived from key.
                    Integer modifier = (Integer) this.modifier;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    ((Integer) changed).getClass();
                    int flags = u0.q_2.F(1);
                    k5.t_2.h(label, flag, value, content, extra, modifier, key, composerImpl, flags);
                    break;
                }
            case 4:
                {
                    i1.q_2 modifier = (i1.q_2) this.modifier;
                    r8.a_2 content = (r8.a_2) this.content;
                    p0 label = (p0) this.label;
                    e0_2 value = (e0_2) this.value;
                    c1.h_2 extra = (c1.h_2) this.extra;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    ((Integer) changed).getClass();
                    // Mode 4 passes the flags first and flag last, unlike the other branches.
                    j1_2.d(u0.q_2.F(key | 1), extra, modifier, label, value, content, composerImpl, flag);
                    break;
                }
            default:
                {
                    // Reached by mode 5, the only constructor that stores a c1.h_2 in content.
                    i1.q_2 modifier = (i1.q_2) this.modifier;
                    s2_2 label = (s2_2) this.label;
                    r.i_2 value = (r.i_2) this.value;
                    c1.h_2 extra = (c1.h_2) this.extra;
                    c1.h_2 content = (c1.h_2) this.content;
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    ((Integer) changed).getClass();
                    int flags = u0.q_2.F(key | 1);
                    q2_2.d(modifier, label, flag, value, extra, content, composerImpl, flags);
                    break;
                }
        }
        return c0_2.a;
    }

    /**
     * Mode 5 constructor. Its parameter order is the order in which q2_2.d receives its leading
     * arguments.
     */
    public ContentDispatchAction(i1.q_2 modifier, s2_2 label, boolean flag, r.i_2 value, c1.h_2 extra, c1.h_2 content, int key) {
        this.mode = 5;
        this.modifier = modifier;
        this.label = label;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.key = key;
    }

    public ContentDispatchAction(String label, boolean flag, p.c_2 extra, i1.q_2 modifier, r8.o_2 value, r8.a_2 content, int key) {
        this.mode = 1;
        this.label = label;
        this.flag = flag;
        this.extra = extra;
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.key = key;
    }

    public ContentDispatchAction(List label, RankingPlayer value, RankingEntry extra, boolean flag, r8.k_2 modifier, r8.a_2 content, int key) {
        this.mode = 2;
        this.label = label;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.key = key;
    }

    public ContentDispatchAction(List label, boolean flag, String value, r8.a_2 content, r8.k_2 extra, Integer modifier, int key, int defaults) {
        this.mode = 3;
        this.label = label;
        this.flag = flag;
        this.value = value;
        this.content = content;
        this.extra = extra;
        this.modifier = modifier;
        this.key = key;
    }

    /**
     * Mode 0 constructor. SliderLayout calls it with SliderContent's own parameters in the same
     * order, so the replay passes them back unchanged.
     */
    public ContentDispatchAction(List label, boolean flag, r8.o_2 value, r8.n_2 extra, r8.a_2 content, i1.q_2 modifier, int key) {
        this.mode = 0;
        this.label = label;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
        this.key = key;
    }
}
