/*
 * Stores the MIME types an editor accepts for committed rich content directly on the given
 * EditorInfo.
 */
package input.content;

import android.view.inputmethod.EditorInfo;

public final class EditorContentMimeTypes {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
