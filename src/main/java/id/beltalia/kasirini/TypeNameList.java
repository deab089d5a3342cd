/*
 * One-entry name list that the group list's sync passes to SyncManager.startSyncDefault.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class TypeNameList extends ArrayList<String> {
  public TypeNameList() {
    add("CustomerGroup");
  }
}
