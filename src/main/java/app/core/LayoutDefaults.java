/*
 * Holds a shared spacing constant of 2, stored as a float.
 */
package app.core;

public abstract class LayoutDefaults {
    public static final float spacing = ((float) 2);
}
