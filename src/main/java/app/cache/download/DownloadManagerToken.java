package app.cache.download;

import bi.e0_2;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's VideoDownloadManager.
 */
public final class DownloadManagerToken extends e0_2<VideoDownloadManager> {}
