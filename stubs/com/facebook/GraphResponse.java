// Stands in for com.facebook.GraphResponse of the Facebook Android SDK (no body is read).
package com.facebook;

public class GraphResponse {
}
