package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * A violation that occurs when a target fragment with a request code is set on a fragment
 */
public final class SetTargetFragmentViolation extends FragmentStateViolation {

    public SetTargetFragmentViolation(Fragment fragment, Fragment targetFragment,
                               int requestCode) {
        // The message names both fragments and the request code, so the call can be traced.
        super(1, fragment, "Attempting to set target fragment " + targetFragment + " with request "
                + "code " + requestCode + " for fragment " + fragment);
    }
}
