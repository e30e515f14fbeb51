/*
 * Type token for resolving the untagged VideoDownloadManager from the container.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

public final class DownloadManagerToken extends TypeReference<VideoDownloadManager> {}
