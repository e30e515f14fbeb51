package net.jalvovia;

import static org.junit.Assert.assertEquals;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import org.junit.Test;

public class UrlAuthorityBuilderTest {

    @Test
    public void writesUserPasswordAndOnlyANonDefaultPort() {
        assertEquals("bob:s3cret@example.com:8080",
                UrlAuthorityBuilder.urlAuthority(URLUtilsKt.Url("http://bob:s3cret@example.com:8080/x")));
        assertEquals("example.com", UrlAuthorityBuilder.urlAuthority(URLUtilsKt.Url("https://example.com:443/")));

        URLBuilder builder = new URLBuilder();
        builder.setHost("h");
        builder.setUser("a b");
        assertEquals("a%20b@h", UrlAuthorityBuilder.hostAuthority(builder));
        builder.setPort(81);
        assertEquals("a%20b@h:81", UrlAuthorityBuilder.hostAuthority(builder));
    }
}
