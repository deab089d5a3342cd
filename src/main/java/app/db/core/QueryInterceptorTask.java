/*
 * An empty final class that implements QueryInterceptor and declares no members of its own.
 */
package app.db.core;

import sqldb.QueryInterceptor;

public final class QueryInterceptorTask implements QueryInterceptor {
}
