/*
 * Holds a header value together with its parameter list, with equality, hashing and toString
 * defined over both fields.
 */
package net.jalvovia;

import io.ktor.http.HeaderValueParam;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HeaderValue {

    private final String value;

    private final List<HeaderValueParam> params;

    public HeaderValue(String value, List<HeaderValueParam> params) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(params, "params");
        this.value = value;
        this.params = params;
        HeaderValueParam qualityParam = null;

        // Only the first parameter named exactly "q" is used; the name match is case-sensitive, so
        // "Q" is ignored.
        for (HeaderValueParam param : params) {

            if (Intrinsics.areEqual(param.getName(), "q")) {
                qualityParam = param;
                break;
            }
        }

        // The "q" parameter is parsed and range-checked, but its value is not kept.
        String rawQuality;
        Double parsedQuality;

        // Short-circuits when there is no "q", its value is null, or the text is not numeric; for
        // example "0.8" parses to 0.8, while "abc" stops here.
        if (qualityParam != null && (rawQuality = qualityParam.getValue()) != null && (parsedQuality = kotlin.text.StringsKt.toDoubleOrNull(rawQuality)) != null) {
            double quality = parsedQuality;
            Double validQuality = null;

            // Both bounds are inclusive, so 0 and 1 pass and 1.5 or -0.1 do not.
            if (quality >= 0.0d && quality <= 1.0d) {
                validQuality = parsedQuality;
            }

            if (validQuality != null) {
                validQuality.doubleValue();
            }
        }
    }

    public final List<HeaderValueParam> getParams() {
        return this.params;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof HeaderValue) {
               HeaderValue headerValue = (HeaderValue) object;

                // Params are compared with List equals, so the same parameters in a different
                // order make the two values unequal.
                if (Intrinsics.areEqual(this.value, headerValue.value) && Intrinsics.areEqual(this.params, headerValue.params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.value;
        // The hash is 31 times the value's hash plus the params hash; for value "a" (hash 97) with
        // an empty list (hash 1), the result is 97*31+1 = 3008.
        int result = (value != null ? value.hashCode() : 0) * 31;
        List<HeaderValueParam> params = this.params;
        return result + (params != null ? params.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints, for example, "HeaderValue(value=text/html, params=[])".
        return "HeaderValue(value=" + this.value + ", params=" + this.params + ")";
    }
}
