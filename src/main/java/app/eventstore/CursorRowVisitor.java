/*
 * Row callback for LogEventStore queries: for each row of a cursor it reads column 0 as an int and
 * column 1 as a string and records them in the store. Kind 0 tags each row MESSAGE_TOO_OLD, and
 * any other kind tags it MAX_RETRIES_REACHED.
 */
package app.eventstore;

import android.database.Cursor;

import encoding.EventEncoding;

public final class CursorRowVisitor implements LogEventStore.RowFunction {
  public final LogEventStore store;
  public final int kind;

  public CursorRowVisitor(LogEventStore logEventStore, int kind) {
    this.kind = kind;
    this.store = logEventStore;
  }

  @Override // LogEventStore.RowFunction
  public final Object apply(Object cursor) {
    switch (this.kind) {
      case 0:
        LogEventStore logEventStore = this.store;
        Cursor cursor2 = (Cursor) cursor;
        logEventStore.getClass();
        // moveToNext advances from the cursor's current position to the end; the cursor is not
        // closed here, and null is returned because nothing is collected.
        while (cursor2.moveToNext()) {
          int number = cursor2.getInt(0);
          String text = cursor2.getString(1);
          logEventStore.record(number, ((EventEncoding.EventPriority) null).MESSAGE_TOO_OLD, text);
        }
        return null;
      default:
        LogEventStore logEventStore2 = this.store;
        Cursor cursor3 = (Cursor) cursor;
        logEventStore2.getClass();
        while (cursor3.moveToNext()) {
          int number2 = cursor3.getInt(0);
          String text2 = cursor3.getString(1);
          logEventStore2.record(number2, ((EventEncoding.EventPriority) null).MAX_RETRIES_REACHED, text2);
        }
        return null;
    }
  }
}
