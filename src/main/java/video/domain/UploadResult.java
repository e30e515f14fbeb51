package video.domain;

import qe.g_2;
import qe.m_2;

/**
 * One step of an upload: Success, Progress or Failure. None of the three overrides equals, so
 * results compare by identity.
 */
public abstract class UploadResult {
    private UploadResult() {
    }

    public UploadResult(g_2 marker) {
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

        public Success(long id, String remoteSource, String localSource, boolean cached) {
            super((g_2) null);
            m_2.f(remoteSource, "remoteSource");
            m_2.f(localSource, "localSource");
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
         * percent is stored exactly as given. No 0 to 100 range is enforced here.
         */
        public Progress(int percent) {
            super((g_2) null);
            this.percent = percent;
        }
    }

    public static final class Failure extends UploadResult {
        private final Exception error;

        public final Exception getError() {
            return this.error;
        }

        public Failure(Exception e) {
            super((g_2) null);
            m_2.f(e, "e");
            this.error = e;
        }
    }
}
