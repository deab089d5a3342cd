/*
 * Reacts to a MaterialButtonToggleGroup change in one of four form fragments, chosen by mode. In
 * modes 0, 2 and the default, the fragment's max container is shown when bt_percentage becomes
 * checked and hidden when any other button becomes checked; uncheck events leave it as it is. Mode
 * 1 ignores which button changed and asks the product detail fragment to recalculate its totals on
 * every callback.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class MaxContainerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final int mode;
    public final Fragment fragment;

    public MaxContainerToggleListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment =  fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        final int MAX_CONTAINER_VISIBILITY;
        switch (mode) {
            case 0: {
                DiscountFormFragment f = (DiscountFormFragment) fragment;
                // Only the newly checked button decides visibility. For example, checking
                // bt_percentage shows the container, and checking any other id hides it.
                if (isChecked) {
                    if (checkedId == id.beltalia.kasirini.R.id.bt_percentage) {
                        // GONE rather than INVISIBLE removes the container from layout, so no
                        // blank gap is left when the max field does not apply.
                        MAX_CONTAINER_VISIBILITY = View.VISIBLE;
                    } else {
                        MAX_CONTAINER_VISIBILITY = View.GONE;
                    }
                    f.maxDiscountContainer.setVisibility(MAX_CONTAINER_VISIBILITY);
                }
                break;
            }
            case 1: {
                POSProductDetailFragment f = (POSProductDetailFragment) fragment;
                final int NO_INDEX = POSProductDetailFragment.NO_INDEX;
                // This runs for both checked and unchecked callbacks, with no test of checkedId or
                // isChecked.
                f.recalculateTotals();
                break;
            }
            case 2: {
                TaxAndAdditionalCostFormFragment f = (TaxAndAdditionalCostFormFragment) fragment;
                if (isChecked) {
                    if (checkedId == id.beltalia.kasirini.R.id.bt_percentage) {
                        MAX_CONTAINER_VISIBILITY = View.VISIBLE;
                    } else {
                        MAX_CONTAINER_VISIBILITY = View.GONE;
                    }
                    f.maxContainer.setVisibility(MAX_CONTAINER_VISIBILITY);
                } else {
                    final int DEFAULT_MODE = TaxAndAdditionalCostFormFragment.DEFAULT_MODE;
                }
                break;
            }
            default: {
                // Every mode above 2 comes here, and the cast throws ClassCastException unless the
                // fragment is a VoucherFormFragment.
                VoucherFormFragment f = (VoucherFormFragment) fragment;
                if (isChecked) {
                    if (checkedId == id.beltalia.kasirini.R.id.bt_percentage) {
                        MAX_CONTAINER_VISIBILITY = View.VISIBLE;
                    } else {
                        MAX_CONTAINER_VISIBILITY = View.GONE;
                    }
                    f.maxContainer.setVisibility(MAX_CONTAINER_VISIBILITY);
                } else {
                    final int NONE = VoucherFormFragment.NONE;
                }
            }
        }
    }
}
