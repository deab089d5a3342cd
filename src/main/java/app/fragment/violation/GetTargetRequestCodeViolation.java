package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * A violation that occurs when the target request code of a fragment is read
 */
public final class GetTargetRequestCodeViolation extends FragmentStateViolation {

    public GetTargetRequestCodeViolation(Fragment fragment) {
        // Passes kind 1, the same kind used by SetTargetFragmentViolation.
        super(1, fragment, "Attempting to get target request code from fragment " + fragment);
    }
}
