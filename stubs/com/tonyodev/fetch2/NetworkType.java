// Stands in for Fetch2's NetworkType (not on Maven Central).
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL, WIFI_ONLY
}
