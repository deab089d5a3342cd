/*
 * Click listener the binding class attaches to the add-role button. When its
 * DebouncingClickListener base calls doClick, it forwards to the fragment's addEmployeeRole.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.DebouncingClickListener;

public final class ChooseEmployeeRoleDialogFragment_ViewBinding$AddEmployeeRoleClickListener extends DebouncingClickListener {
    public final ChooseEmployeeRoleDialogFragment fragment;

    public ChooseEmployeeRoleDialogFragment_ViewBinding$AddEmployeeRoleClickListener(ChooseEmployeeRoleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.addEmployeeRole();
    }
}
