/*
 * Runs one of several placement or bookkeeping steps chosen by id, using the owner, argument and
 * value captured at construction. Ids 0 and 1 place a child offset by a scroll amount. Id 2
 * reports the list entry nearest to a float. The default branch prunes entries from a map whose
 * token no longer matches. Each branch returns d8.c0_2.a. The meaning of value differs by id: the
 * height computed by VerticalScrollModifier.d for id 0, an upper scroll bound for id 1, a fallback
 * for id 2, and the token to match in the default branch.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class PlacementLambda implements r8.k_2 {
    public final int id;
    public final Object argument;
    public final Object owner;
    public final int value;

    /**
     * Arguments come in the order value, id, owner, argument, unlike the field order. Swapping
     * value and id compiles silently.
     */
    public PlacementLambda(int value, int id, Object owner, Object argument) {
        this.id = id;
        this.owner = owner;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object k(Object obj) {
        Object closest;
        switch (this.id) {
            case 0:
                VerticalScrollModifier modifier = (VerticalScrollModifier) this.owner;
                g2.c1_2 placeable = (g2.c1_2) this.argument;
                g2.b1_2 placementScope = (g2.b1_2) obj;
                int cursorOffset = modifier.cursorOffset;
                TextScroller scroller = modifier.scrollerPosition;
                y2.e0_2 transformedText = modifier.transformedText;
                // The layout result may be absent, in which case null is passed to cursorRect as
                // the result.
                SelectionHandle handle = (SelectionHandle) modifier.textLayoutResultProvider.d();
                o1.c_2 cursorRect = TextFieldScroll.cursorRect(placementScope, cursorOffset, transformedText, handle != null ? handle.result : null, false, placeable.f);
                // Updates the scroller with the cursor rectangle, the height captured in value and
                // the child's g before placing the child, so the offset read next reflects this
                // pass.
                scroller.update(q.i1_2.Vertical, cursorRect, this.value, placeable.g);
                // The child moves up by the rounded scroller offset: an offset of 12.6 places it
                // at y = -13.
                g2.b1_2.i(placementScope, placeable, 0, Math.round(-scroller.offset.h()));
                break;
            case 1:
                o.p1_2 scrollNode = (o.p1_2) this.owner;
                g2.c1_2 placeable2 = (g2.c1_2) this.argument;
                g2.b1_2 placementScope2 = (g2.b1_2) obj;
                // Clamps the scroll amount into [0, value] and negates it. For example, scrolled
                // 150 with value 100 gives -100, and scrolled -5 gives 0.
                int scrolled = scrollNode.t.a.h();
                if (scrolled < 0) {
                    scrolled = 0;
                }
                int limit = this.value;
                int offset = -(scrolled > limit ? limit : scrolled);
                boolean vertical = scrollNode.u;
                // The offset goes on y for a vertical node and on x otherwise; the other axis
                // stays 0.
                int offsetX = vertical ? 0 : offset;
                if (!vertical) {
                    offset = 0;
                }
                // placementScope2.f is true only while this placement runs and is reset right
                // after.
                placementScope2.f = true;
                g2.b1_2.k(placementScope2, placeable2, offsetX, offset);
                placementScope2.f = false;
                break;
            case 2:
                Iterable iterable = (List) this.owner;
                r8.k_2 callback = (r8.k_2) this.argument;
                float targetValue = (Float) obj;
                // Searches the list linearly for the entry closest to targetValue. Entries are
                // truncated by intValue, and a tie keeps the earlier entry because only a strictly
                // smaller distance replaces it. For [0, 5, 10] and 6.2 the distances are 6.2, 1.2
                // and 3.8, giving 5. For [4, 8] and 6 the result is 4.
                Iterator it = iterable.iterator();
                if (!it.hasNext()) {
                    closest = null;
                } else {
                    closest = it.next();
                    if (it.hasNext()) {
                        float closestDistance = Math.abs(((Number) closest).intValue() - targetValue);
                        do {
                            Object next = it.next();
                            float distance = Math.abs(((Number) next).intValue() - targetValue);
                            if (Float.compare(closestDistance, distance) > 0) {
                                closest = next;
                                closestDistance = distance;
                            }
                        } while (it.hasNext());
                    }
                }
                Integer num = (Integer) closest;
                // An empty list yields null, so value is reported instead.
                callback.k(Integer.valueOf(num != null ? num.intValue() : this.value));
                break;
            default:
                u0.m1_2 scope = (u0.m1_2) this.owner;
                j.d0_2 map = (j.d0_2) this.argument;
                u0.s_2 composition = (u0.s_2) obj;
                int token = scope.e;
                int current = this.value;
                // Pruning happens only when the scope's token and map still match this instance's
                // value and map and the composition is a u0.w_2. Otherwise nothing changes.
                if (token == current && s8.l_2.b(map, scope.f) && (composition instanceof u0.w_2)) {
                    long[] metadata = map.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Scan each group of eight control bytes for occupied slots
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before lastGroup scans 8 slots. At group ==
                                // lastGroup, ~0 >>> 31 is 1, so that group scans 7 slots and the
                                // loop ends after it. With a 3-word array, lastGroup is 1: group 0
                                // covers indexes 0 to 7 and group 1 covers 8 to 14.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A slot is visited only when the top bit of the current low
                                    // byte is clear. Shifting word by 8 after each slot brings the
                                    // next byte into place.
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = map.b[index];
                                        // An entry is stale when its recorded token differs from
                                        // value. A stale key is passed to q7.i_2.E with the scope.
                                        // A u0.c0_2 key also goes to q7.i_2.F unless
                                        // observations.c still holds it, and is removed from
                                        // scope.g.
                                        boolean stale = map.c[index] != current;
                                        if (stale) {
                                            u0.w_2 compositionImpl = (u0.w_2) composition;
                                            j.k0_2 observations = compositionImpl.l;
                                            q7.i_2.E(observations, key, scope);
                                            if (key instanceof u0.c0_2) {
                                                u0.c0_2 derived = (u0.c0_2) key;
                                                if (!observations.c(derived)) {
                                                    q7.i_2.F(compositionImpl.o, derived);
                                                }
                                                j.k0_2 derivedStates = scope.g;
                                                if (derivedStates != null) {
                                                    derivedStates.k(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The slot is removed only after its key has been
                                            // used, so map.b[index] is still readable in the steps
                                            // above.
                                            map.f(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
        }
        return d8.c0_2.a;
    }

    public PlacementLambda(VerticalScrollModifier owner, g2.c1_2 argument, int value) {
        this.id = 0;
        this.owner = owner;
        this.argument = argument;
        this.value = value;
    }
}
