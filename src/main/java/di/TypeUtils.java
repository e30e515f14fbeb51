package di;

import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;

public final class TypeUtils {

    private TypeUtils() {
    }

    /** The Kodein type token of a captured type. */
    public static <T> org.kodein.di.TypeToken<T> typeOf(TypeReference<T> reference) {
        return TypesKt.TT(reference);
    }
}
