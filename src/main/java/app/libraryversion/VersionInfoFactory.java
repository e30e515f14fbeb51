/*
 * Stateless singleton factory that the component container calls to build a VersionInfoImpl from
 * every registered LibraryVersion and the shared HeartBeatStore.
 */
package app.libraryversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class VersionInfoFactory implements ComponentFactory {

    private static final VersionInfoFactory INSTANCE = new VersionInfoFactory();

    private VersionInfoFactory() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new VersionInfoImpl(
                container.setOf(LibraryVersion.class),
                HeartBeatStore.getInstance());
    }
}
