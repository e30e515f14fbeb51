package app.cache.download;

import bi.e0_2;

import app.upload.UploadManager;

/**
 * Looked up untagged by VideoDetailsDependencies for the factory's UploadManager.
 */
public final class UploadManagerToken extends e0_2<UploadManager> {}
