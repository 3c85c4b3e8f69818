/*
 * What the secondary features (menu, profile, news, promo, help, address picking) ask the main
 * screen to open, sent through SecondaryFeaturesViewModel's event stream. Events without data are
 * single instances; the others carry what the opened screen needs.
 */
package unnamed;

public abstract class SecondaryFeatureEvent {

    private SecondaryFeatureEvent() {
    }

    public static final class AddEmailEvent extends SecondaryFeatureEvent {
        public final Type type;

        public AddEmailEvent(Type type) {
            this.type = type;
        }

        public abstract static class Type {
            private Type() {
            }

            public static final class Registration extends Type {
                public static final Registration INSTANCE = new Registration();
            }

            public static final class Confirmation extends Type {
                public static final Confirmation INSTANCE = new Confirmation();
            }
        }
    }

    public static final class AddressConfigEvent extends SecondaryFeatureEvent {
        public final TypeAddressConfiguration configuration;

        public AddressConfigEvent(TypeAddressConfiguration configuration) {
            this.configuration = configuration;
        }
    }

    public static final class DriverManagementEvent extends SecondaryFeatureEvent {
        public static final DriverManagementEvent INSTANCE = new DriverManagementEvent();
    }

    public static final class HelpEvent extends SecondaryFeatureEvent {
        public final int requestKey;
        public final int orderId;

        public HelpEvent(int requestKey, int orderId) {
            this.requestKey = requestKey;
            this.orderId = orderId;
        }
    }

    public static final class InvitationEvent extends SecondaryFeatureEvent {
        public static final InvitationEvent INSTANCE = new InvitationEvent();
    }

    public static final class InvitedFriendsEvent extends SecondaryFeatureEvent {
        public static final InvitedFriendsEvent INSTANCE = new InvitedFriendsEvent();
    }

    public static final class LastRidesEvent extends SecondaryFeatureEvent {
        public static final LastRidesEvent INSTANCE = new LastRidesEvent();
    }

    public static final class NewsBodyEvent extends SecondaryFeatureEvent {
        public static final NewsBodyEvent INSTANCE = new NewsBodyEvent();
    }

    public static final class NewsEvent extends SecondaryFeatureEvent {
        public static final NewsEvent INSTANCE = new NewsEvent();
    }

    public static final class PersonalEvent extends SecondaryFeatureEvent {
        public static final PersonalEvent INSTANCE = new PersonalEvent();
    }

    public static final class PreferencesEvent extends SecondaryFeatureEvent {
        public static final PreferencesEvent INSTANCE = new PreferencesEvent();
    }

    public static final class ProfileEvent extends SecondaryFeatureEvent {
        public static final ProfileEvent INSTANCE = new ProfileEvent();
    }

    public static final class PromoActionsEvent extends SecondaryFeatureEvent {
        public static final PromoActionsEvent INSTANCE = new PromoActionsEvent();
    }

    public static final class PromocodeEvent extends SecondaryFeatureEvent {
        public static final PromocodeEvent INSTANCE = new PromocodeEvent();
    }

    public static final class SelectedLastRideEvent extends SecondaryFeatureEvent {
        public static final SelectedLastRideEvent INSTANCE = new SelectedLastRideEvent();
    }

    public static final class ServiceChooseEvent extends SecondaryFeatureEvent {
        public final boolean logout;

        public ServiceChooseEvent(boolean logout) {
            this.logout = logout;
        }
    }

    public static final class ServiceEvent extends SecondaryFeatureEvent {
        public static final ServiceEvent INSTANCE = new ServiceEvent();
    }
}
