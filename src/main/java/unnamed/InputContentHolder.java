/*
 * Holds rich-content input details (content URI, clip description, link URI) behind one wrapper
 * interface with two implementations. InputContentApi25 delegates to the platform
 * InputContentInfo. FallbackInputContent only stores the three values, returns null from getInfo
 * and does nothing in grantPermission. Callers read everything through contentHolder, so the same
 * code path serves both variants.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder {
    public final InputContentInfoWrapper contentHolder;

    public static final class InputContentApi25 implements InputContentInfoWrapper {
        public final InputContentInfo info;

        /**
         * Casts the given object to InputContentInfo; any other type fails here with
         * ClassCastException rather than on first use.
         */
        public InputContentApi25(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Object getInfo() {
            return this.info;
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void grantPermission() {
            // Asks the platform object for temporary permission to read the content URI.
            this.info.requestPermission();
        }

        /**
         * Builds a new platform object from the three values rather than wrapping an existing one.
         */
        public InputContentApi25(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public static final class FallbackInputContent implements InputContentInfoWrapper {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public FallbackInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Object getInfo() {
            // This variant has no platform object, so callers that need the raw info must handle
            // null.
            return null;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Does nothing: there is no platform object to request a permission from.
         */
        @Override
        public void grantPermission() {
        }
    }

    public InputContentHolder(InputContentInfoWrapper inputContentInfoWrapper) {
        this.contentHolder = inputContentInfoWrapper;
    }

    public interface InputContentInfoWrapper {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInfo();

        Uri getLinkUri();

        void grantPermission();
    }
}
