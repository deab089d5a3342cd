package Util;

import android.content.DialogInterface;

/**
 * Dialog click listener whose action is selected by an index.
 */
public final class FragmentActionRunnable implements DialogInterface.OnClickListener {

    public final int index;

    /**
     * Construct an instance of {@link #FragmentActionRunnable(int)}.
     *
     * @param index Selects the action performed on click.
     */
    public FragmentActionRunnable(int index) {
        this.index = index;
    }

    /**
     * Only index 0 acts. The clicked button is ignored, and a null dialog is tolerated.
     */
    @Override
    public final void onClick(DialogInterface di, int button) {
        switch (this.index) {
            case 0: {
                if (di != null)
                    di.dismiss();
                break;
            }

            // every other index does nothing
            default:
                break;
        }
    }
}
