/*
 * Click listener that forwards each save-button click to the fragment's saveReceipt; the
 * ViewBinding constructor installs it on the save button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SettingReceiptDesignFormFragment_ViewBinding$SaveClickListener extends DebouncingClickListener {
    public final SettingReceiptDesignFormFragment fragment;

    public SettingReceiptDesignFormFragment_ViewBinding$SaveClickListener(SettingReceiptDesignFormFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
          this.fragment.saveReceipt();
    }
}
