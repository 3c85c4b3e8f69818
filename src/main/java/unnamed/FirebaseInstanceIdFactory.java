/*
 * Shared factory that builds a FirebaseInstanceId from five dependencies looked up in the
 * container it is given.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceIdFactory implements ServiceFactory {
    public static final ServiceFactory instance = new FirebaseInstanceIdFactory();

    @Override
    public final Object create(ServiceLocator componentContainer) {
        // The container must be a ScopedServiceLocator or the cast throws. Dependencies are
        // fetched in the order of the constructor's parameters.
        return new FirebaseInstanceId(
                ((ScopedServiceLocator) componentContainer).get(com.google.firebase.a.class),
                ((ScopedServiceLocator) componentContainer).get(InstanceIdSubscriber.class),
                ((ScopedServiceLocator) componentContainer).get(UserAgentSource.class),
                ((ScopedServiceLocator) componentContainer).get(HeartBeatSource.class),
                ((ScopedServiceLocator) componentContainer).get(InstallationIdProvider.class)
        );
    }
}
