/*
 * Stand-in for the guide-overlay library the app used for its first-time tutorial (not served by
 * any registry here). Written from the app's calls only; it is not the library's code.
 */
package tutorial;

import android.view.View;

/**
 * Called when a tutorial overlay is tapped away; the view is the one the overlay pointed at.
 */
public interface ViewClickListener {

    void onViewClick(View view);
}
