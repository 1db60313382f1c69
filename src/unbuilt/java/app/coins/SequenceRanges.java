/*
 * Does two unrelated jobs, chosen by constructor. The two-argument constructor sets mode 0, which
 * hands items to ListViewsKt.listView with the composer. The list-only constructor sets mode 1,
 * which searches a character sequence from a start index for the first delimiter string in items
 * that matches. In mode 1 the result is a Pair of the match position and the matched delimiter's
 * length, or null when nothing matches.
 */
package app.coins;

import d8.Unit;

import java.util.Iterator;
import java.util.List;

import lists.ListViewsKt;

public final class SequenceRanges implements r8.Function2 {
   public final int mode;
   public final List items;

   public SequenceRanges(int variant, List items) {
      this.mode = 0;
      this.items = items;
   }

   public SequenceRanges(List items) {
      this.mode = 1;
      this.items = items;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0:
            u0.p_2 composerImpl = (u0.p_2) first;
            // Mode 0 passes F(1) and the fixed value i1.n_2.a, so only items differs between
            // instances.
            int updatedFlags = u0.q_2.F(1);
            ListViewsKt.listView(this.items, i1.n_2.a, composerImpl, updatedFlags);
            return Unit.INSTANCE;
         default:
            // Finds the next delimiter at or after the start index; returns (index, length) or null.
            CharSequence sequence = (CharSequence) first;
            int startIndex = (Integer) second;
            s8.Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
            List delimiters = this.items;
            int size = delimiters.size();
            d8.Pair range = null;
            d8.Pair found;
            search: {
               // A list of exactly one delimiter goes through jb.l_2.P0 without clamping
               // startIndex; any other size, including an empty list, takes the
               // position-by-position walk below.
               if (size == 1) {
                  String delimiter = (String) e8.n_2.m1(delimiters);
                  int index = jb.l_2.P0(sequence, delimiter, startIndex, false, 4);
                  // A negative result from P0 counts as no match, so found stays null and the
                  // method returns null.
                  if (index >= 0) {
                     Integer position = index;
                     found = new d8.Pair(position, delimiter);
                  } else {
                     found = null;
                  }
               } else {
                  // A negative startIndex is clamped to 0, and the clamped value is written back
                  // into startIndex, which the loops then advance by step.
                  x8.e_2 indices = new x8.g_2(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                  boolean isString = sequence instanceof String;
                  int step = indices.h;
                  int last = indices.g;
                  if (isString) {
                     // The walk only starts when startIndex lies on the near side of last for the
                     // sign of step; otherwise the result is null without testing any delimiter.
                     if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                           // At each position the delimiters are tried in list order and the first
                           // one the check accepts wins, even if a later one is longer. For
                           // example, with "a" then "ab" both accepted at position 2, the result
                           // is (2, 1).
                           Iterator iterator = delimiters.iterator();
                           Object candidate;
                           String delimiter;
                           String text;
                           do {
                              // An empty delimiter list leaves the iterator empty at every
                              // position, so the walk reaches last and the result is null.
                              if (!iterator.hasNext()) {
                                 candidate = null;
                                 break;
                              }
                              candidate = iterator.next();
                              delimiter = (String) candidate;
                              text = (String) sequence;
                           } while (!jb.s_2.y0(0, startIndex, delimiter.length(), delimiter, text, false));
                           String matched = (String) candidate;
                           if (matched != null) {
                              Integer position = startIndex;
                              found = new d8.Pair(position, matched);
                              break search;
                           }
                           // The loop ends only when startIndex equals last exactly, and only
                           // after that last position has been tested.
                           if (startIndex == last) {
                              break;
                           }
                           startIndex += step;
                        }
                        found = null;
                     } else {
                        found = null;
                     }
                  } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while (true) {
                        Iterator iterator = delimiters.iterator();
                        Object candidate;
                        String delimiter;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                           delimiter = (String) candidate;
                        } while (!jb.l_2.W0(delimiter, 0, sequence, startIndex, delimiter.length(), false));
                        String matched = (String) candidate;
                        if (matched != null) {
                           Integer position = startIndex;
                           found = new d8.Pair(position, matched);
                           break search;
                        }
                        if (startIndex == last) {
                           break;
                        }
                        startIndex += step;
                     }
                     found = null;
                  } else {
                     found = null;
                  }
               }
            }

            if (found != null) {
               Object position = found.first;
               // The matched delimiter is replaced by its length, so a found pair (4, ";;")
               // becomes (4, 2).
               Integer length = ((String) found.second).length();
               range = new d8.Pair(position, length);
            }
            return range;
      }
   }
}
