package net.jalvovia;

import io.ktor.http.CodecsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.Url;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAuthorityBuilder {

    // Builds "user:password@host:port", leaving out the parts that are not set.
    public static final String urlAuthority(Url url) {
        // The user and password are encoded before appending. The password is written only when a
        // user is present.
        Intrinsics.checkNotNullParameter(url, "$this$authority");
        StringBuilder builder = new StringBuilder();
        String user = url.getUser();

        if (user != null) {
            String encodedUser = CodecsKt.encodeURLParameter(user, false);
            builder.append(encodedUser);
            String password = url.getPassword();

            if (password != null) {
                builder.append(":");
                String encodedPassword = CodecsKt.encodeURLParameter(password, false);
                builder.append(encodedPassword);
            }
            builder.append("@");
        }
        builder.append(url.getHost());
        // The port is written only when it is nonzero and not the default port. For example,
        // 8080 yields "host:8080".
        if (!(url.getSpecifiedPort() == 0 || url.getSpecifiedPort() == url.getProtocol().getDefaultPort())) {
            builder.append(":");
            builder.append(String.valueOf(url.getSpecifiedPort()));
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }

    /**
     * Same user and password layout as urlAuthority. When the port is 0, the host is used as is;
     * otherwise the host part is host:port.
     */
    public static final String hostAuthority(URLBuilder authority) {
        Intrinsics.checkNotNullParameter(authority, "$this$authority");
        StringBuilder builder = new StringBuilder();

        if (authority.getUser() != null) {
            String encodedUser = CodecsKt.encodeURLParameter(authority.getUser(), false);
            builder.append(encodedUser);

            if (authority.getPassword() != null) {
                builder.append(':');
                String encodedPassword = CodecsKt.encodeURLParameter(authority.getPassword(), false);
                builder.append(encodedPassword);
            }
            builder.append('@');
        }
        builder.append(authority.getPort() == 0 ? authority.getHost() : authority.getHost() + ":" + authority.getPort());
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }
}
