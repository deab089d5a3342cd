package app.ui.listener;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import f7.CheckableItem;
import f7.ChipGroupHolder;
import f7.ChipSelectionHandler;

/**
 * Library code of CheckedChangeDispatcher, its kind 0: the
 * Material chip's own checked-change handling. No screen creates a CheckedChangeDispatcher of
 * kind 0 and the chip group internals it uses are not in the tree, so it stands here apart and
 * this file is left out of the build (see left-out.md).
 */
final class CheckedChangeDispatcherLibraryParts {
    private CheckedChangeDispatcherLibraryParts() {
    }

    static void onChipCheckedChanged(Object target, CompoundButton buttonView, boolean isChecked) {
                Chip chip = (Chip) target;
                // let the owning group update its selection first, then notify the user listener
                CheckableItem.CheckedChangeListener<Chip> internalListener = chip.j;
                // When the chip has no group link, the group step is skipped and only the chip's
                // own listener runs.
                if (internalListener != null) {
                    // The link is assumed to be a ChipGroupHolder; any other implementation of the
                    // listener type fails this cast.
                    ChipSelectionHandler group = ((ChipGroupHolder) internalListener).group;
                    // Group listeners are notified only when check or uncheck returns true.
                    // uncheck also receives the group's selectionRequired flag, and a false result
                    // means no dispatch.
                    if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.dispatchCheckedChanged();
                    }
                }
                // This runs whether or not the group accepted the change, and it receives the
                // original buttonView and isChecked unchanged.
                CompoundButton.OnCheckedChangeListener listener = chip.i;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
    }
}
