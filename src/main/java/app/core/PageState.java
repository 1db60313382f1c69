/*
 * Plain mutable holder of a payload, a timestamp and four typed references, with no behavior.
 */
package app.core;

public final class PageState {
    public Object payload;
    public long timestamp;
    public font.FontResolver cache;
    public app.serializers.StyleSpec state;
    public units.Direction loader;

    public units.Density source; 
}
