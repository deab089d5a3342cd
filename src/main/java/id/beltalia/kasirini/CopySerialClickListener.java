/*
 * Click listener that SettingOutletFragment_ViewBinding sets on the copy_serial view. Each doClick
 * calls the fragment's copySerial, which puts the serial number on the clipboard.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class CopySerialClickListener extends DebouncingClickListener {
    private final SettingOutletFragment fragment;
    
    public CopySerialClickListener(SettingOutletFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void doClick(View view) {
        fragment.copySerial();
    }
}
