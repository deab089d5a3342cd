/*
 * Gson type for the table-name array decoded by SyncTablesReply.
 */
package id.beltalia.kasirini.sync;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TableNameListTypeToken extends TypeToken<List<String>> {
    public TableNameListTypeToken() {}
}
