/*
 * Two helpers that read and set the charset parameter of a header value.
 */
package net.jalvovia;

import io.ktor.http.ContentType;
import io.ktor.http.HeaderValueWithParameters;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeCharsets {

    public static final Charset charset(HeaderValueWithParameters headerValue) {
        Intrinsics.checkNotNullParameter(headerValue, "$this$charset");
        String cc = headerValue.parameter("charset");

        // A missing parameter yields null, while a present but unknown or malformed name makes
        // Charset.forName throw.
        return cc != null ? Charset.forName(cc) : null;
    }

    public static final ContentType withCharset(ContentType withCharset, java.nio.charset.Charset charset) {
        Intrinsics.checkNotNullParameter(withCharset, "$this$withCharset");
        Intrinsics.checkNotNullParameter(charset, "charset");

        // The parameter value is the charset's name as returned by ktor's name lookup, set through
        // withParameter.
        return withCharset.withParameter("charset", io.ktor.utils.io.charsets.CharsetJVMKt.getName(charset));
    }
}
