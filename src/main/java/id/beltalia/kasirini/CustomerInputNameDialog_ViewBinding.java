/*
 * Binds the name field of CustomerInputNameDialog and routes clicks on the save button to
 * saveButton() through SaveClickListener. unbind() clears the field, detaches the listener and
 * throws if it is called twice.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import app.flags.ViewFinder;

import butterknife.Unbinder;

public class CustomerInputNameDialog_ViewBinding implements Unbinder {
    public CustomerInputNameDialog target;

    /**
     * Held only so that unbind() can remove the click listener from this view.
     */
    public View saveButton;

    public CustomerInputNameDialog_ViewBinding(final CustomerInputNameDialog target, View source) {
        this.target = target;

        target.etName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.save_button, "method 'saveButton'");
        saveButton = view;
        view.setOnClickListener(new SaveClickListener(target));
    }

    @Override
    public void unbind() {
        CustomerInputNameDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any repeated unbind() fail at the check above.
        this.target = null;

        target.etName = null;

        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
