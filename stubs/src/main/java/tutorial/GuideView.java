/*
 * Stand-in for the guide-overlay library the app used for its first-time tutorial (not served by
 * any registry here). Written from the app's calls only; it is not the library's code.
 */
package tutorial;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dimmed full-screen overlay that shows a title and a description for one target view. A tap
 * anywhere removes it and hands the target view to the listener.
 */
public class GuideView extends FrameLayout {

    /** Where the text box sits relative to the target (1 = below it, otherwise above it). */
    public int position;
    /** Kept for the caller; the box is always laid out across the width. */
    public int gravity;
    /** Kept for the caller; the text is always left-aligned. */
    public int align;
    public ViewClickListener listener;

    private final View target;
    private final TextView titleView;
    private final TextView contentView;
    private final LinearLayout box;

    public GuideView(Context context, View target) {
        super(context);
        this.target = target;
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        contentView = new TextView(context);
        contentView.setTextColor(Color.DKGRAY);
        box.addView(titleView);
        box.addView(contentView);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> dismiss());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void setTitleTextSize(int sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setContentTextSize(int sp) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        int y = position == 1 ? at[1] + target.getHeight() : at[1] - box.getHeight();
        box.setTranslationY(Math.max(0, Math.min(y, getHeight() - box.getHeight())));
    }

    /** Removes the overlay and tells the listener which view it pointed at. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onViewClick(target);
        }
    }
}
