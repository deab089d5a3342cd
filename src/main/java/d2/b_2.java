package d2;

/**
 * ButterKnife's debounced click listener under the name b_2: see
 * {@link app.flags.DebouncingClickListener}.
 */
public abstract class b_2 extends app.flags.DebouncingClickListener {
}
