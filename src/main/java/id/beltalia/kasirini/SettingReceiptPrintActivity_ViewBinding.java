/*
 * Connects the activity's view fields to the inflated layout and clears them again. The two
 * containers are read with plain findViewById, so they are null in layouts that lack them, while
 * the coordinator layout goes through ViewFinder's required lookup and cast. unbind nulls every
 * field and drops the target.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import app.flags.ViewFinder;

public class SettingReceiptPrintActivity_ViewBinding implements Unbinder {
    public SettingReceiptPrintActivity target;

    public SettingReceiptPrintActivity_ViewBinding(SettingReceiptPrintActivity target, View source) {
        this.target = target;

        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.listFragmentContainer = source.findViewById(R.id.list_fragment_container);
        target.coordinatorLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public final void unbind() {
        SettingReceiptPrintActivity target = this.target;
        // A second unbind finds target already null and throws, so unbinding can happen once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.formFragmentContainer = null;
        target.listFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
