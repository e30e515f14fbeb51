// Stands in for Fetch2's Priority (not on Maven Central).
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
