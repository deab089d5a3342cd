/*
 * Connects the barcode-mode fragment to its inflated layout. The constructor stores the item-code
 * text field into the fragment and wires the submit and reset buttons to its submit() and reset()
 * through debouncing click listeners. It keeps both button views so that unbind() can later detach
 * their listeners and clear every reference it set. After unbind() the binding is spent.
 */
package id.beltalia.kasirini;

import android.view.View;
import android.widget.EditText;

import app.flags.DebouncingClickListener;
import app.flags.ViewFinder;

import butterknife.Unbinder;

public class POSOtherBarcodeModeFragment_ViewBinding implements Unbinder {

    public POSOtherBarcodeModeFragment target;
    public View viewSubmit;
    public View viewReset;

    public POSOtherBarcodeModeFragment_ViewBinding(final POSOtherBarcodeModeFragment target, View source) {
        this.target = target;

        // The view is first looked up by id and then checked against EditText before being
        // assigned to the fragment's field.
        target.etItemCode = ViewFinder.findRequiredViewAsType(
                ViewFinder.findRequiredView(source, R.id.item_code, "field 'etItemCode'"),
                R.id.item_code, "field 'etItemCode'", EditText.class);

        View view = ViewFinder.findRequiredView(source, R.id.submit_button, "method 'submit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingClickListener() {

            @Override
            public void doClick(View p0) {
                target.submit();
            }


        });

        View view1 = ViewFinder.findRequiredView(source, R.id.reset_button, "method 'reset'");
        viewReset = view1;
        view1.setOnClickListener(new DebouncingClickListener() {

            @Override
            public void doClick(View p0) {
                target.reset();
            }


        });
    }

    @Override
    public void unbind() {
        POSOtherBarcodeModeFragment target = this.target;
        // A second unbind() call fails here, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etItemCode = null;

        // Removing the listeners stops the buttons from calling into a fragment whose view has
        // been torn down.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
