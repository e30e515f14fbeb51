package navigation;

/** Marker of a screen router. */
public interface Router {
}
