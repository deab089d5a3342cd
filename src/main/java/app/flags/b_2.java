package app.flags;

/**
 * ButterKnife's debounced click listener under the name b_2: see
 * {@link DebouncingClickListener}.
 */
public abstract class b_2 extends DebouncingClickListener {
}
