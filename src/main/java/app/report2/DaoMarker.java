/*
 * An empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package app.report2;

public interface DaoMarker {
}
