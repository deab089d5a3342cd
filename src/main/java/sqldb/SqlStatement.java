package sqldb;

/**
 * The type Room's query-callback statement runnable was cast to (app.db.core.CallbackStubTask).
 * That Room code is not part of the app, so this names no members.
 */
public interface SqlStatement {
}
