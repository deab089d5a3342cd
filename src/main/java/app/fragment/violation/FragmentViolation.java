package app.fragment.violation;

import androidx.fragment.app.Fragment;

/**
 * Represents an incorrect use of the Fragment API, holding the fragment involved
 */
public abstract class FragmentViolation extends RuntimeException {

    /**
     * The fragment involved is kept so whoever catches the violation can see which one misused the
     * API.
     */
    public final Fragment fragment;

    /**
     * Being a RuntimeException, a violation can be thrown without being declared.
     */
    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

}
