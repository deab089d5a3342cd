package id.beltalia.kasirini;

import android.view.View;

/**
 * Sends clicks on R.id.save_button to savePointCustom(), which validates before saving.
 */
public final class PointCustomSaveClickListener extends d2.b_2
{
    public final PointCustomFormFragment fragment;

    public PointCustomSaveClickListener(final PointCustomFormFragment target) {
        fragment = target;
    }

    @Override
    public void a(final View view) {
        fragment.savePointCustom();
    }
}
