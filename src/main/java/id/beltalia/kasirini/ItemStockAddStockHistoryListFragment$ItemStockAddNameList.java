/*
 * Single-entry list holding "ItemStockAdd", passed to SyncManager.startSyncDefault by the history
 * list.
 */
package id.beltalia.kasirini;

import java.util.ArrayList;

public final class ItemStockAddStockHistoryListFragment$ItemStockAddNameList extends ArrayList<String>
{
	public ItemStockAddStockHistoryListFragment$ItemStockAddNameList(){
		this.add("ItemStockAdd");
	}
}
