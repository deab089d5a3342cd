/*
 * Forwards a debounced tap on the bill view to the fragment's billSetting, which first checks that
 * the cart has items and is saved.
 */
package id.beltalia.kasirini;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BillSettingClickListener extends DebouncingOnClickListener {
    public final POSCartListFragment fragment;

    public BillSettingClickListener(POSCartListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        fragment.billSetting();
    }
}
