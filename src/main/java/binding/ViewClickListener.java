package binding;

/**
 * ButterKnife's debounced click listener under the name ViewClickListener: see
 * {@link app.flags.DebouncingClickListener}.
 */
public abstract class ViewClickListener extends app.flags.DebouncingClickListener {
}
