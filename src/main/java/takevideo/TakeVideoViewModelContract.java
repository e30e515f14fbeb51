package takevideo;

/**
 * What the take-video screen's view model offers; nothing beyond its base yet.
 */
public interface TakeVideoViewModelContract {
}
