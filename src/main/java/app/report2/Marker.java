/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.report2;

public interface Marker {
}
