/*
 * Binds AttendanceActivity's two view fields from the source view: fragment_container through
 * ViewFinder, two_column_container through plain findViewById, so it stays null in layouts without
 * it. unbind clears both and throws if called twice.
 */
package id.beltalia.kasirini;

import android.view.View;

import app.flags.ViewFinder;
import butterknife.Unbinder;

public class AttendanceActivity_ViewBinding implements Unbinder {

	public AttendanceActivity target;

    public AttendanceActivity_ViewBinding(AttendanceActivity target, View source) {
        this.target = target;

        target.fragmentContainer = ViewFinder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
        target.twoColumnContainer = source.findViewById(R.id.two_column_container);
    }

    @Override
    public void unbind() {
        AttendanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.fragmentContainer = null;
        target.twoColumnContainer = null;
    }
}
