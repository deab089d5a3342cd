/*
 * Supplies a view's outline from a chip's ChipDrawable, read from the chip's e field, falling back
 * to OutlineUtil.clear when that field is null.
 */
package app.ui.listener;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import n0.OutlineUtil;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public final void getOutline(View view, Outline outline) {
        // Read once into a local so the null check and the getOutline call use the same reference.
        ChipDrawable e = this.chip.e;
        if (e != null) {
            e.getOutline(outline);
        } else {
            OutlineUtil.clear(outline);
        }
    }
}
