/*
 * Calls saveOutlet on the SettingOutletFragment it holds privately when doClick runs; the clicked
 * View is ignored, and the reference cannot be replaced after construction.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class SettingOutletSaveButtonClickListener extends DebouncingClickListener {
    private final SettingOutletFragment fragment;
    
    public SettingOutletSaveButtonClickListener(SettingOutletFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void doClick(View view) {
        fragment.saveOutlet();
    }
}
