/*
 * Binds the activity's form container and coordinator layout. The container uses plain
 * findViewById, so a layout without it leaves the field null. The coordinator layout is required
 * and must be a CoordinatorLayout. unbind nulls both fields and works only once.
 */
package id.beltalia.kasirini;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
    public TransactionHistoryActivity target;

    public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target, View source) {
        this.target = target;


        target.formFragmentContainer = source.findViewById(R.id.form_fragment_container);
        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind() throws IllegalStateException.
        this.target = null;


        target.formFragmentContainer = null;
        target.coordinatorLayout = null;
    }
}
