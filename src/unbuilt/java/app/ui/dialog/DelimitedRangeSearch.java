/*
 * Two-argument callback whose role is fixed by the constructor used. The list-only constructor
 * sets mode 1. In that mode the callback scans a character sequence from a start index for the
 * earliest position where any delimiter in the list matches. It returns a pair of that index and
 * the matched delimiter's length, or null when nothing matches. The other constructor sets mode 0,
 * where the list goes to GameUi.ResultsList together with the composer.
 */
package app.ui.dialog;

import java.util.Iterator;
import java.util.List;

import app.game.ui2.GameUi;
import sb.b0_2;

public final class DelimitedRangeSearch implements hc.n_2 {

    public final int mode;

    public final List items;

    /**
     * Mode is always 0 here, whatever int is passed.
     */
    public DelimitedRangeSearch(int i, List list) {
        this.mode = 0;
        this.items = list;
    }

    public DelimitedRangeSearch(List list) {
        this.mode = 1;
        this.items = list;
    }

    @Override
    public final Object m(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                GameUi.ResultsList(this.items, j1.n_2.a, (v0.q_2) o, v0.r_2.I(1));
                return b0_2.a;
            default:
                CharSequence $this$DelimitedRangesSequence = (CharSequence) o;
                int startIndex = ((Number) o2).intValue();
                ic.l_2.f($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                List list = this.items;
                // first delimiter occurrence as (index, delimiter)
                sb.l_2 found = null;
                // A list with one delimiter is handled by a single ze.j_2.k0 call from startIndex,
                // and a negative result counts as no match.
                if (list.size() == 1) {
                    String delimiter = (String) tb.m_2.H0(list);
                    int index = ze.j_2.k0($this$DelimitedRangesSequence, delimiter, startIndex, false, 4);
                    found = index < 0 ? null : new sb.l_2(Integer.valueOf(index), delimiter);
                } else {
                    // A negative start is raised to 0, so -3 scans from 0. The loops then treat
                    // range.g as the last position and range.h as the step.
                    int startIndex2 = startIndex < 0 ? 0 : startIndex;
                    nc.e_2 range = new nc.g_2(startIndex2, $this$DelimitedRangesSequence.length(), 1);
                    // Strings and other CharSequences run the same scan and differ only in the
                    // region check: ze.q_2.T for String, ze.j_2.r0 otherwise.
                    if ($this$DelimitedRangesSequence instanceof String) {
                        int i = range.h;
                        int last = range.g;
                        // The scan runs only when the step can reach last from the start.
                        // Otherwise found stays null and the callback returns null.
                        if ((i > 0 && startIndex2 <= last) || (i < 0 && last <= startIndex2)) {
                            while (true) {
                                // At each position every delimiter is tried in list order and the
                                // first one the check accepts wins, so list order decides ties at
                                // a single position.
                                Iterator iterator = list.iterator();
                                String str;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        str = null;
                                        break;
                                    }
                                    str = (String) iterator.next();
                                    String str2 = (String) $this$DelimitedRangesSequence;
                                    if (ze.q_2.T(0, startIndex2, str.length(), str, str2, false)) {
                                        break;
                                    }
                                }
                                if (str != null) {
                                    found = new sb.l_2(Integer.valueOf(startIndex2), str);
                                    break;
                                }
                                // The scan stops after checking last. The equality test works
                                // because the step moves exactly one position at a time.
                                if (startIndex2 == last) {
                                    break;
                                }
                                startIndex2 += i;
                            }
                        }
                    } else {
                        // Same bounds logic as the String branch above.
                        int i = range.h;
                        int last = range.g;
                        if ((i > 0 && startIndex2 <= last) || (i < 0 && last <= startIndex2)) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                String str;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        str = null;
                                        break;
                                    }
                                    str = (String) iterator.next();
                                    if (ze.j_2.r0(str, 0, $this$DelimitedRangesSequence, startIndex2, str.length(), false)) {
                                        break;
                                    }
                                }
                                // As soon as a delimiter matches, found records the current
                                // position, so the earliest matching position is returned.
                                if (str != null) {
                                    found = new sb.l_2(Integer.valueOf(startIndex2), str);
                                    break;
                                }
                                if (startIndex2 == last) {
                                    break;
                                }
                                startIndex2 += i;
                            }
                        }
                    }
                }
                if (found == null) {
                    // null tells the caller that no delimiter occurs from startIndex onward.
                    return null;
                }
                // result is (index, delimiter length)
                return new sb.l_2(found.f, Integer.valueOf(((String) found.g).length()));
        }
    }
}
