/*
 * Click listener that the view binding attaches to the save button; each click it handles calls
 * saveItemStock on the fragment it was given.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ItemStockAddStockFragment_ViewBinding$SaveClickListener extends DebouncingClickListener
{
	public final ItemStockAddStockFragment fragment;

	public ItemStockAddStockFragment_ViewBinding$SaveClickListener(ItemStockAddStockFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v){
		fragment.saveItemStock();
	}
}
