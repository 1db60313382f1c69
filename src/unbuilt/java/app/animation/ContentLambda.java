/*
 * Two-argument callback that passes the stored list and change mask to one of three list renderers
 * chosen by variant, using only the composer argument; the second argument is ignored.
 */
package app.animation;

import d8.c0_2;

import java.util.List;

import messages.SystemMessageViews;

public final class ContentLambda implements r8.n_2 {

    public final int variant;

    public final List items;

    public final int changed;

    /**
     * This constructor always sets variant 0, the message-list path; the other one takes the
     * variant explicitly.
     */
    public ContentLambda(int changed, List items) {
        this.variant = 0;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                u0.p_2 composer = (u0.p_2) obj;
                List list = this.items;
                // The lowest bit of changed is forced on before u0.q_2.F converts the mask.
                SystemMessageViews.messageList(list, i1.n_2.a, composer, u0.q_2.F(this.changed | 1));
                break;
            case 1:
                u0.p_2 composer2 = (u0.p_2) obj;
                List list2 = this.items;
                a.a_2.Q(list2, composer2, u0.q_2.F(this.changed | 1));
                break;
            default:
                u0.p_2 composer3 = (u0.p_2) obj;
                List list3 = this.items;
                u8.a_2.O(list3, composer3, u0.q_2.F(this.changed | 1));
                break;
        }
        return c0_2.a;
    }

    public ContentLambda(List items, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.changed = changed;
    }
}
