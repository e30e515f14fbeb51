package di;

import org.kodein.di.TypeReference;

/** Captures its type argument, as Kodein's TypeReference does: subclassed as {@code new TypeToken<X>() {}}. */
public abstract class TypeToken<T> extends TypeReference<T> {
}
