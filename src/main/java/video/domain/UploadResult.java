/*
 * Represents the outcome of an upload as one of three nested cases. Success carries an id, a
 * remote source and a cached flag; Progress carries a percentage; Failure wraps an Exception.
 * Callers tell the cases apart by their concrete type and read that case's data. Each case reaches
 * the private base constructor through the marker overload with a null marker.
 */
package video.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadResult {
    private UploadResult() {
    }

    public UploadResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends UploadResult {
        private final long id;
        private final String remoteSource;
        private final boolean cached;

        public final long getId() {
            return this.id;
        }

        public final String getRemoteSource() {
            return this.remoteSource;
        }

        public final boolean isCached() {
            return this.cached;
        }

        // Kotlin callers read it as cached.
        public final boolean getCached() {
            return this.cached;
        }

        /**
         * Both string arguments must be non-null. A null in either fails construction before any
         * field is set.
         */
        public Success(long id, String remoteSource, String localSource, boolean cached) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
            Intrinsics.checkNotNullParameter(localSource, "localSource");
            this.id = id;
            this.remoteSource = remoteSource;
            this.cached = cached;
        }
    }

    public static final class Progress extends UploadResult {
        private final int percent;

        public final int getPercent() {
            return this.percent;
        }

        /**
         * percent is stored as given, with no range check.
         */
        public Progress(int percent) {
            super((DefaultConstructorMarker) null);
            this.percent = percent;
        }
    }

    public static final class Failure extends UploadResult {
        private final Exception error;

        public final Exception getError() {
            return this.error;
        }

        /**
         * A null exception fails construction, so getError never returns null.
         */
        public Failure(Exception e) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(e, "e");
            this.error = e;
        }
    }
}
