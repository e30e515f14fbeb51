// Stands in for Fetch2's FetchConfiguration (not on Maven Central).
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {
    final Context context;
    final int concurrentLimit;

    private FetchConfiguration(Context context, int concurrentLimit) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
    }

    /**
     * Only the concurrent limit can be set here; Fetch2's builder has many more options.
     */
    public static final class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            this.concurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
