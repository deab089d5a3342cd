package binding;

/**
 * ButterKnife's debounced click listener under the name BindingClickListener: see
 * {@link app.flags.DebouncingClickListener}.
 */
public abstract class BindingClickListener extends app.flags.DebouncingClickListener {
}
