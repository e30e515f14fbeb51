package net.jalvovia;

import net.jalvovia.b_2;
import net.jalvovia.e0_2;
import net.jalvovia.l0_2;
import net.jalvovia.n0_2;

import qe.m_2;

public final class UrlAuthorityBuilder {

    // Builds "user:password@host:port", leaving out the parts that are not set.
    public static final String urlAuthority(e0_2 url) {
        // The user and password are encoded before appending. The password is written only when a
        // user is present.
        m_2.g(url, "$this$authority");
        StringBuilder builder = new StringBuilder();
        String user = url.l();

        if (user != null) {
            String encodedUser = b_2.k(user, false, 1, null);
            builder.append(encodedUser);
            String password = url.h();

            if (password != null) {
                builder.append(":");
                String encodedPassword = b_2.k(password, false, 1, null);
                builder.append(encodedPassword);
            }
            builder.append("@");
        }
        builder.append(url.f());
        // The port is written only when it is nonzero and differs from url.j().c(). For example,
        // 8080 yields "host:8080".
        if (!(url.i() == 0 || url.i() == url.j().c())) {
            builder.append(":");
            builder.append(String.valueOf(url.i()));
        }
        String sb = builder.toString();
        m_2.c(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }

    /**
     * Same user and password layout as urlAuthority. When g() is 0, b() is used as is; otherwise
     * l0_2.c builds the host part.
     */
    public static final String hostAuthority(n0_2 authority) {
        m_2.g(authority, "$this$authority");
        StringBuilder builder = new StringBuilder();

        if (authority.i() != null) {
            String encodedUser = b_2.k(authority.i(), false, 1, null);
            builder.append(encodedUser);

            if (authority.d() != null) {
                builder.append(':');
                String encodedPassword = b_2.k(authority.d(), false, 1, null);
                builder.append(encodedPassword);
            }
            builder.append('@');
        }
        builder.append(authority.g() == 0 ? authority.b() : l0_2.c(authority));
        String sb = builder.toString();
        m_2.c(sb, "StringBuilder().apply(builderAction).toString()");
        return sb;
    }
}
