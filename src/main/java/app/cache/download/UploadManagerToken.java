/*
 * Type token for resolving the untagged UploadManager from the container.
 */
package app.cache.download;

import org.kodein.di.TypeReference;

import app.upload.UploadManager;

public final class UploadManagerToken extends TypeReference<UploadManager> {}
