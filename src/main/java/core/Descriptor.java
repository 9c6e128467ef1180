/*
 * Marker type with no methods; any object, even an empty anonymous class, qualifies.
 */
package core;

public interface Descriptor {
}
