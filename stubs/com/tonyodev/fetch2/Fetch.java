// Stands in for Fetch2's Fetch (com.tonyodev.fetch2:fetch2, not on Maven Central): a small
// downloader that GETs each enqueued request's url into its file on a worker thread, up to the
// configured number at once, and tells the listeners on the main thread, as Fetch2 does.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface Fetch {

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    Fetch enqueue(Request request);

    Fetch removeAllWithStatus(Status status);

    final class Impl implements Fetch {
        private static Impl instance;

        private final ExecutorService executor;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = Collections.synchronizedList(new ArrayList<>());
        private final Map<Integer, Item> downloads = Collections.synchronizedMap(new LinkedHashMap<>());

        private Impl(FetchConfiguration configuration) {
            executor = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit));
        }

        public static synchronized Fetch getInstance(FetchConfiguration configuration) {
            if (instance == null) {
                instance = new Impl(configuration);
            }
            return instance;
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            listeners.add(listener);
            return this;
        }

        @Override
        public Fetch removeListener(FetchListener listener) {
            listeners.remove(listener);
            return this;
        }

        /**
         * Matching entries are only dropped from the map, and running ones keep going; Fetch2 also
         * cancels them and calls onRemoved for each.
         */
        @Override
        public Fetch removeAllWithStatus(Status status) {
            synchronized (downloads) {
                downloads.values().removeIf(item -> item.status == status);
            }
            return this;
        }

        /**
         * Request priority and network type are ignored and nothing is persisted; Fetch2 stores
         * requests, orders them by priority and waits for the chosen network.
         */
        @Override
        public Fetch enqueue(Request request) {
            Item item = new Item(request);
            downloads.put(item.getId(), item);
            tell(listener -> listener.onAdded(item));
            tell(listener -> listener.onQueued(item, false));
            executor.execute(() -> run(item));
            return this;
        }

        private void run(Item item) {
            item.status = Status.DOWNLOADING;
            tell(listener -> listener.onStarted(item, Collections.emptyList(), 1));
            long start = System.currentTimeMillis();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(item.request.getUrl()).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                File file = new File(item.request.getFile());
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long done = 0;
                // Always writes the file from its start, while Fetch2 can resume a partial file.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = total > 0 ? (int) (done * 100 / total) : -1;
                        if (progress != item.progress) {
                            item.progress = progress;
                            long elapsed = Math.max(1, System.currentTimeMillis() - start);
                            long bytesPerSecond = done * 1000 / elapsed;
                            long eta = total > 0 && bytesPerSecond > 0 ? (total - done) * 1000 / bytesPerSecond : -1;
                            tell(listener -> listener.onProgress(item, eta, bytesPerSecond));
                        }
                    }
                }
                item.progress = 100;
                item.status = Status.COMPLETED;
                tell(listener -> listener.onCompleted(item));
            } catch (Exception e) {
                item.status = Status.FAILED;
                tell(listener -> listener.onError(item, Error.REQUEST_NOT_SUCCESSFUL, e));
            }
        }

        private interface Call {
            void on(FetchListener listener);
        }

        private void tell(Call call) {
            main.post(() -> {
                List<FetchListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (FetchListener listener : copy) {
                    call.on(listener);
                }
            });
        }

        private static final class Item implements Download {
            final Request request;
            volatile Status status = Status.QUEUED;
            volatile int progress = -1;

            Item(Request request) {
                this.request = request;
            }

            @Override
            public int getId() {
                return request.getId();
            }

            @Override
            public int getProgress() {
                return progress;
            }
        }
    }
}
