/*
 * An empty final class that implements QueryCallback and declares no members of its own.
 */
package app.db.core;

import sqldb.QueryCallback;

public final class QueryCallbackTask implements QueryCallback {
}
