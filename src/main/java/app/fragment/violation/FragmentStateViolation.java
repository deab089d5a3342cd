package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * A subset of violations related to fragment state
 */
public abstract class FragmentStateViolation extends FragmentViolation {

    // both kinds build the violation the same way
    public FragmentStateViolation(int kind, Fragment fragment, String message) {
        // The kind is not stored, so it cannot be read back from the violation afterwards.
        super(fragment, message);
    }
}
