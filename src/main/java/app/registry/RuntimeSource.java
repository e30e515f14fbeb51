package app.registry;

/** The app's runtime cache registry. */
public interface RuntimeSource {
}
