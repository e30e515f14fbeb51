// Stands in for Fetch2's Error (not on Maven Central).
package com.tonyodev.fetch2;

public enum Error {
    REQUEST_NOT_SUCCESSFUL, WRITE_PERMISSION_DENIED, UNKNOWN
}
