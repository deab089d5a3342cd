package binding;

/**
 * ButterKnife's debounced click listener under the name DebouncedClickListener: see
 * {@link app.flags.DebouncingClickListener}.
 */
public abstract class DebouncedClickListener extends app.flags.DebouncingClickListener {
}
