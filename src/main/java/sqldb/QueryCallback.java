package sqldb;

/**
 * The type Room's query-callback runnable was cast to (app.db.core.QueryCallbackTask). That Room
 * code is not part of the app, so this names no members.
 */
public interface QueryCallback {
}
