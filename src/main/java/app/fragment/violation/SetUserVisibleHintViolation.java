package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * A violation that occurs when the user visible hint of a fragment is set
 */
public final class SetUserVisibleHintViolation extends FragmentViolation {

    /**
     * Extends FragmentViolation directly, not FragmentStateViolation, so no kind is passed.
     */
    public SetUserVisibleHintViolation(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for "
                + "fragment " + fragment);
    }
}
