/*
 * Describes where a video comes from: an Android Uri in UriSource or a string in UrlSource. Both
 * reach the private base constructor through the public overload and pass null for its marker.
 */
package video.domain;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoSource {
    private VideoSource() {
    }

    public VideoSource(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UriSource extends VideoSource {
        private final Uri uri;

        public final Uri getUri() {
            return this.uri;
        }

        /**
         * A null uri fails construction, so getUri never returns null.
         */
        public UriSource(Uri uri) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(uri, "value");
            this.uri = uri;
        }
    }

    public static final class UrlSource extends VideoSource {

        private String url;

        public final String getUrl() {
            return this.url;
        }

        /**
         * url is stored without a null check, so getUrl may return null.
         */
        protected UrlSource(String url) {
            super((DefaultConstructorMarker) null);
            this.url = url;
        }
    }
}
