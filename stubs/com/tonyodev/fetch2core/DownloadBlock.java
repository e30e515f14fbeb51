// Stands in for Fetch2's DownloadBlock (com.tonyodev.fetch2:fetch2, not on Maven Central): this
// downloader fetches each file as one block and reports none.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
