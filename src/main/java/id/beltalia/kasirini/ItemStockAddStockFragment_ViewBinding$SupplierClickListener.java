/*
 * Click listener that the view binding attaches to the supplier field; each click it handles calls
 * chooseSupplier on the fragment it was given.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockAddStockFragment_ViewBinding$SupplierClickListener extends DebouncingClickListener
{
	public final ItemStockAddStockFragment fragment;

	public ItemStockAddStockFragment_ViewBinding$SupplierClickListener(ItemStockAddStockFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v){
		fragment.chooseSupplier();
	}
}
