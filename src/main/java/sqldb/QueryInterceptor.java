package sqldb;

/**
 * The type Room's query-interceptor program was cast to (app.db.core.QueryInterceptorTask). That
 * Room code is not part of the app, so this names no members.
 */
public interface QueryInterceptor {
}
