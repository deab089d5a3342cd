/*
 * Wraps an editor's InputConnection so that rich content committed by the keyboard goes first to a
 * FragmentCallbackHandler. On API 25 and above, with non-null info, the content arrives wrapped in
 * an InputContentHolder; otherwise the handler gets null. If the handler returns true the commit
 * is consumed; otherwise the wrapped connection receives the original arguments.
 */
package input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final SalesTypeGraphTask dispatcher;

    public ContentInputConnection(InputConnection inputConnection, FragmentCallbackHandler fragmentCallbackHandler) {
        // Passing false makes the wrapper immutable, so the target connection cannot be swapped
        // out after construction.
        super(inputConnection, false);
        this.dispatcher = fragmentCallbackHandler;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentHolder inputContentHolder = inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : new InputContentHolder(new InputContentHolder.PlatformInputContent(inputContentInfo));
        if (((FragmentCallbackHandler) this.dispatcher).handleContentCommit(inputContentHolder, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
