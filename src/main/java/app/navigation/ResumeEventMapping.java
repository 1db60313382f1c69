/*
 * Maps Lifecycle.Event ordinals to case numbers, ON_RESUME to 1 and ON_STOP to 2, leaving every
 * other event at 0. A constant missing at runtime raises NoSuchFieldError, which is caught so that
 * slot simply stays 0.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
