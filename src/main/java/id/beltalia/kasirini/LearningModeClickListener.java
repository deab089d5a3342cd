/*
 * Forwards each doClick call to openLearningMode on the held SettingList; SettingList_ViewBinding
 * attaches it to the learning mode view.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class LearningModeClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public LearningModeClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openLearningMode();
    }
}
