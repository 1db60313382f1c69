/*
 * Maps Lifecycle.Event ordinals to case numbers in the reverse order, ON_STOP to 1 and ON_RESUME
 * to 2, with every other event at 0. A constant absent at runtime is skipped rather than failing
 * class setup.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;

public abstract class StopEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
