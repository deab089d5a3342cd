/*
 * Click listener that SettingOutletFragment_ViewBinding sets on the remove view. Each doClick
 * calls the fragment's removeButtonClicked, which asks the user to confirm deleting the logo.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class RemoveButtonClickListener extends DebouncingClickListener {
    private final SettingOutletFragment fragment;
    
    public RemoveButtonClickListener(SettingOutletFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void doClick(View view) {
        fragment.removeButtonClicked();
    }
}
