/*
 * Applies one page of loaded results to a list dialog, as a Runnable that carries its data from
 * construction. kind picks the target: 0 for the unit chooser and 1 for the product-by-category
 * preview, each set by its own constructor. Both paths do nothing once the dialog is no longer
 * added. When replace is true they clear the list before appending, so a fresh query starts empty
 * while later pages add to it.
 */
package id.beltalia.kasirini;

import androidx.fragment.app.DialogFragment;

import id.beltalia.kasirini.model.ProductCategory;
import id.beltalia.kasirini.model.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateTask implements Runnable {
	public final int kind;
	public final DialogFragment fragment;
	public final boolean replace;
	public final Object extra;
	public final List objects;

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				ChooseUnitDialogFragment dialogFragment = (ChooseUnitDialogFragment) fragment;
				String _search = (String) extra;
				int initialPage = ChooseUnitDialogFragment.INITIAL_PAGE;
				// Drops results that arrive after the dialog has been removed.
				if (dialogFragment.isAdded()) {
					List<Unit> arrayList = dialogFragment.units;
					if (replace) {
						arrayList.clear();
						dialogFragment.adapter.notifyDataChanged();
						// An empty search also lists the built-in system unit
						if (_search.equals("")) {
							Unit system_unit = new Unit();
							system_unit.setId("");
							system_unit.setName("Buah (Sistem)");
							arrayList.add(system_unit);
						}
					}
					arrayList.addAll(objects);
					dialogFragment.adapter.notifyDataChanged();
					return;
				}
				return;
			default:
				PreviewProductByProductCategoryDialogFragment dialogFragment2 = (PreviewProductByProductCategoryDialogFragment) fragment;
				ProductCategory productCategory = (ProductCategory) extra;
				int initialPage2 = PreviewProductByProductCategoryDialogFragment.INITIAL_PAGE;
				if (dialogFragment2.isAdded()) {
					// The title is only replaced when a category with a non-empty name is given;
					// otherwise the toolbar keeps its current title.
					if (productCategory != null && !productCategory.getName().isEmpty()) {
						dialogFragment2.toolbar.setTitle(productCategory.getName());
					}
					ArrayList list = dialogFragment2.products;
					if (replace) {
						list.clear();
						dialogFragment2.adapter.notifyDataSetChanged();
					}
					list.addAll(objects);
					dialogFragment2.adapter.notifyDataSetChanged();
					int i = list.size();
					// The empty view shows only when no products remain after appending; a replace
					// with an empty page gives size 0 and shows it.
					dialogFragment2.emptyView.setVisibility(i == 0 ? 0 : 8);
					return;
				}
				return;
		}
	}

	public ListUpdateTask(ChooseUnitDialogFragment dialogFragment, boolean z, String str, List list) {
		this.kind = 0;
		this.fragment = dialogFragment;
		this.replace = z;
		this.extra = str;
		this.objects = list;
	}

	public ListUpdateTask(PreviewProductByProductCategoryDialogFragment dialogFragment, ProductCategory productCategory, boolean z, List list) {
		this.kind = 1;
		this.fragment = dialogFragment;
		this.extra = productCategory;
		this.replace = z;
		this.objects = list;
	}
}
