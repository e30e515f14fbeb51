/*
 * Calls forEachRequestHeader with a request's headers and a text body and records each name and
 * value it reports. Repeated request headers are joined with ";", a User-Agent is added, and
 * Content-Type and Content-Length come from the content. As a result, the request's stale length
 * of 999 is replaced by the 5 bytes of "hello".
 */
package client.core;

import static org.junit.Assert.assertEquals;

import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.content.TextContent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class RequestHeadersKtTest {

    @Test
    public void mergesRequestAndContentHeaders() {
        HeadersBuilder request = new HeadersBuilder(8);
        request.append("Accept", "a");
        request.append("Accept", "b");
        request.append("Content-Length", "999");
        TextContent content = new TextContent("hello", ContentType.Text.INSTANCE.getPlain(), null);
        List<String> sent = new ArrayList<>();

        RequestHeadersKt.forEachRequestHeader(request.build(), content, (name, value) -> {
            sent.add(name + "=" + value);
            return Unit.INSTANCE;
        });

        assertEquals(Arrays.asList("Accept=a;b", "User-Agent=Ktor client",
                "Content-Type=text/plain", "Content-Length=5"), sent);
    }
}
