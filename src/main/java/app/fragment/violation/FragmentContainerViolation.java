package app.fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A violation that occurs when a fragment is added to a container that is not a
 * FragmentContainerView
 */
public final class FragmentContainerViolation extends FragmentViolation {

    /**
     * The message names both the fragment and the container that is not a FragmentContainerView.
     */
    public FragmentContainerViolation(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container "
                + container + " which is not a FragmentContainerView");
    }

}
