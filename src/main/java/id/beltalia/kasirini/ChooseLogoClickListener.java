/*
 * Click listener that SettingOutletFragment_ViewBinding sets on the logo container. Each doClick
 * calls the fragment's chooseLogo, which launches an image pick.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseLogoClickListener extends DebouncingClickListener {
    private final SettingOutletFragment fragment;
    
    public ChooseLogoClickListener(SettingOutletFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void doClick(View view) {
        fragment.chooseLogo();
    }
}
