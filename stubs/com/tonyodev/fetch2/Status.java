// Stands in for Fetch2's Status (not on Maven Central).
package com.tonyodev.fetch2;

public enum Status {
    QUEUED, DOWNLOADING, COMPLETED, FAILED, CANCELLED, REMOVED
}
