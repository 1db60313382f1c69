/*
 * Callback that converts its argument to an int index, calls get on the captured list, and returns
 * null. All five mode branches do exactly the same thing.
 */
package app.ui.dialog;

import java.util.List;

public final class ListGetLambda implements hc.k_2 {

    public final int mode;

    public final List items;

    public ListGetLambda(int i, List list) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-Number argument throws ClassCastException. For a standard List, an index
                // outside 0..size-1 makes get throw IndexOutOfBoundsException, so a three-item
                // list accepts only 0 to 2.
                int i = ((Number) obj).intValue();
                this.items.get(i);
                return null;
            case 1:
                int i2 = ((Number) obj).intValue();
                this.items.get(i2);
                return null;
            case 2:
                int i3 = ((Number) obj).intValue();
                this.items.get(i3);
                return null;
            case 3:
                int i4 = ((Number) obj).intValue();
                this.items.get(i4);
                return null;
            default:
                int i5 = ((Number) obj).intValue();
                this.items.get(i5);
                return null;
        }
    }
}
