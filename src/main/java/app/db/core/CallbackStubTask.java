/*
 * An empty final class that implements SqlStatement and declares no members of its own.
 */
package app.db.core;

import sqldb.SqlStatement;

public final class CallbackStubTask implements SqlStatement {
}
