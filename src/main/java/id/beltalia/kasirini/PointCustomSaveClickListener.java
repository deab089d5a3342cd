/*
 * Sends a click on the save control of PointCustomFormFragment to its savePointCustom(); the
 * butterknife base class drops clicks that follow too quickly.
 */
package id.beltalia.kasirini;

import android.view.View;

public final class PointCustomSaveClickListener extends butterknife.internal.DebouncingOnClickListener
{
    public final PointCustomFormFragment fragment;

    public PointCustomSaveClickListener(final PointCustomFormFragment target) {
        fragment = target;
    }

    @Override
    public void doClick(final View view) {
        fragment.savePointCustom();
    }
}
