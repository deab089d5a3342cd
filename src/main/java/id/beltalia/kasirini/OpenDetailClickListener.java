package id.beltalia.kasirini;

import android.view.View;

/**
 * Forwards detail-container clicks to openDetailContainer; the clicked view is ignored.
 */
public final class OpenDetailClickListener extends d2.b_2 {
	public final ProductVariantFormFragment fragment;

	public OpenDetailClickListener(ProductVariantFormFragment target) {
		this.fragment = target;
	}

	@Override
	public final void a(View view) {
		this.fragment.openDetailContainer();
	}
}
