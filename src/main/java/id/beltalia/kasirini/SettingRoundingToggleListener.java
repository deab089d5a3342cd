/*
 * Maps the checked rounding button to the fragment's bill value of 100, 500 or 1000, then
 * refreshes the example text.
 */
package id.beltalia.kasirini;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class SettingRoundingToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final SettingRoundingFragment fragment;

    public SettingRoundingToggleListener(SettingRoundingFragment fragment) {
        this.fragment = fragment;
    }

@Override
    public final void onButtonChecked(MaterialButtonToggleGroup toggleGroup, int group, boolean isChecked) {
        int i = SettingRoundingFragment.UNSET;

        SettingRoundingFragment fragment = this.fragment;
        fragment.getClass();
        // A toggle group also reports buttons being unchecked; those calls are skipped, so only
        // the newly checked button counts.
        if (isChecked) {
            // group holds the checked button's id. An id outside the three cases leaves bill as it
            // was, but updateExample still runs.
            switch (group) {
                case R.id.bill_100:
                    fragment.bill = 100;
                    break;
                case R.id.bill_500:
                    fragment.bill = 500;
                    break;
                case R.id.bill_1000:
                    fragment.bill = 1000;
                    break;
            }
            fragment.updateExample();
        }
    }
}
