/*
 * Treats its argument as a Number, reads the element of items at that index and returns null; an
 * index outside the list makes List.get throw IndexOutOfBoundsException.
 */
package app.coins;

import java.util.List;

public final class IndexedItemAction implements r8.Function1 {
   public final int mode;
   public final List items;

   public IndexedItemAction(int mode, List items) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number) value).intValue();
      this.items.get(index);
      return null;
   }
}
