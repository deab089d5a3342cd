/*
 * Forwards each doClick call to openAttendanceSetting on the SettingList it holds;
 * SettingList_ViewBinding attaches it to the attendance button.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class AttendanceClickListener
        extends DebouncingClickListener {
    public final SettingList target;

    public AttendanceClickListener(SettingList target) {
        super();
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.openAttendanceSetting();
    }
}
