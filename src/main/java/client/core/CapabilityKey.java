/*
 * Marker key, typed by its value, for engine capability maps.
 */
package client.core;

public interface CapabilityKey<T> {
}
