/*
 * Builds a table, indexed by lifecycle event ordinal, that maps ON_RESUME to 1, ON_STOP to 2 and
 * every other event to 0.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle events to the case numbers used by switch statements. */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // If a constant is absent at run time, its slot stays 0.
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
