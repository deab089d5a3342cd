/*
 * Chains tutorial steps: each click runs the wrapped listener, then shows the next entry from the
 * list and passes the same listener on to it.
 */
package Util;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class SequentialClickListener implements tutorial.ViewClickListener {

    public final List items;
    public final Context context;
    public final int position;
    public final tutorial.ViewClickListener next;

    public SequentialClickListener(tutorial.ViewClickListener viewItemClick, int nextPos, List list, Context context) {
        this.next = viewItemClick;
        this.position = nextPos;
        this.items = list;
        this.context = context;
    }

    @Override
    public final void onViewClick(View view) {
        if (next != null) {
            next.onViewClick(view);
        }

        int nextPos = this.position + 1;

        // With 3 items and position 1, entry 2 is shown; at position 2 the next index 3 is not
        // below the size, so nothing follows.
        if (nextPos < items.size()) {
            DateUtils.showTutorial(context, null, items, nextPos, next);
        }
    }
}
