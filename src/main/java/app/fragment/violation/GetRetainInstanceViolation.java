package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * A violation that occurs when the retain instance flag of a fragment is read
 */
public final class GetRetainInstanceViolation extends FragmentStateViolation {

    public GetRetainInstanceViolation(Fragment fragment) {
        // Kind 0 sets this apart from the target request code violations, which pass 1.
        super(0, fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
