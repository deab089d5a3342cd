/*
 * A check-change listener with two modes, 0 and any other value. Each branch only reads a constant
 * into a local, so a toggle changes no state or view here.
 */
package id.beltalia.kasirini;

import android.widget.CompoundButton;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public OptionCheckedListener(int mode) {
        this.mode = mode;
    }

@Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (this.mode) {
            case 0: {}


        int i = OptionFormFragment.DEFAULT_MODE;
                break;
            default: {}


        int i2 = POSProductDetailFragment.NO_INDEX;
                break;
        }
    }
}
