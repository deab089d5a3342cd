package app.flags;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debounced click listener under the name the bindings use. A subclass
 * overrides one of doClick, onDebouncedClick, handleClick or onViewClicked: doClick hands the
 * click on to the other three, which do nothing unless overridden.
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
    /**
     * Set by FlagTask. ButterKnife keeps its own debounce flag and re-arms it itself, so this one
     * only records the request.
     */
    public static boolean enabled = true;

    @Override
    public void doClick(View view) {
        onDebouncedClick(view);
        handleClick(view);
        onViewClicked(view);
    }

    public void onDebouncedClick(View view) {
    }

    public void handleClick(View view) {
    }

    public void onViewClicked(View view) {
    }
}
