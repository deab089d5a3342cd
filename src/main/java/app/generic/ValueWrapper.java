/*
 * Marker interface narrowing Wrapper to a value type V; it declares no members.
 */
package app.generic;

public interface ValueWrapper<V> extends Wrapper<V> {
}
