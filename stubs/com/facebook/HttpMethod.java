// Stands in for com.facebook.HttpMethod of the Facebook Android SDK.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
