/*
 * Carries a committed rich-content item (content URI, clip description and link URI) behind one
 * interface, so callers read it the same way on any API level. On API 25 and above the values live
 * in a platform InputContentInfo; below that, LegacyInputContent keeps the three values itself.
 * The content field is final and is set once by either constructor.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {
    public final InputContentSource content;

    public static final class PlatformInputContent implements InputContentSource {
        public final InputContentInfo platformInfo;

        /**
         * Takes Object so callers can pass the platform object untyped; anything that is not an
         * InputContentInfo throws ClassCastException here.
         */
        public PlatformInputContent(Object inputContentInfo) {
            this.platformInfo = (InputContentInfo) inputContentInfo;
        }

        public PlatformInputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.platformInfo = new InputContentInfo(uri, clipDescription, uri2);
        }

        @Override
        public Object unwrap() {
            // Hands back the wrapped platform object so callers can pass it to platform APIs.
            return this.platformInfo;
        }

        @Override
        public Uri getContentUri() {
            return this.platformInfo.getContentUri();
        }

        @Override
        public void requestPermission() {
            this.platformInfo.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return this.platformInfo.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.platformInfo.getDescription();
        }
    }

    public interface InputContentSource {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }

    public InputContentHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // The API level picks the backing. For example, on API 24 the three values are held
        // directly, unwrap returns null and requestPermission does nothing.
        this.content = Build.VERSION.SDK_INT >= 25 ? new PlatformInputContent(uri, clipDescription, uri2) : new LegacyInputContent(uri, clipDescription, uri2);
    }

    public InputContentHolder(PlatformInputContent platformInputContent) {
        this.content = platformInputContent;
    }

    public static final class LegacyInputContent implements InputContentSource {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public Object unwrap() {
            // No platform object exists below API 25, so callers of unwrap must handle null.
            return null;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public void requestPermission() {
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }
    }
}
