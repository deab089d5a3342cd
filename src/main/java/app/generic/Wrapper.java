/*
 * Empty generic marker interface parameterized by R; it declares no methods.
 */
package app.generic;

public interface Wrapper<R> {
}
