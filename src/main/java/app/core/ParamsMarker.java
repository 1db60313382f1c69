/*
 * Marker interface adding nothing beyond the multi-value source contract it extends.
 */
package app.core;

public interface ParamsMarker extends fb.MultiValueSource {
}
