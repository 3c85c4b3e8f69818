/*
 * The navigation menu (AboutScreenView) as ItemClickListener names it: Action is the row picked,
 * handed to the menu's listener. The names are the ones ItemClickListener uses; each says in a
 * comment which row of the menu it stands for. News carries the travel guide's title and address.
 */
package unnamed;

public final class AboutScreen {

    private AboutScreen() {
    }

    public abstract static class Action extends PromocodeEvent.Action {

        /** The profile row (phone, name, e-mail). */
        public static final class About extends Action {
            public static final About INSTANCE = new About();
        }

        /** The about-the-app row. */
        public static final class Support extends Action {
            public static final Support INSTANCE = new Support();
        }

        /** The travel guide row: the guide's header and page address. */
        public static final class News extends Action {
            public final String title;
            public final String url;

            public News(String title, String url) {
                this.title = title;
                this.url = url;
            }

            @Override
            public String toString() {
                return "News(title=" + this.title + ", url=" + this.url + ")";
            }
        }

        /** The payment methods row. */
        public static final class DeleteAccount extends Action {
            public static final DeleteAccount INSTANCE = new DeleteAccount();
        }

        /** The feedback row (the general help screen). */
        public static final class Settings extends Action {
            public static final Settings INSTANCE = new Settings();
        }

        /** The change-service row. */
        public static final class Passenger extends Action {
            public static final Passenger INSTANCE = new Passenger();
        }

        /** The support row (the firm's contacts). */
        public static final class DriversServices extends Action {
            public static final DriversServices INSTANCE = new DriversServices();
        }

        /** The driver management row. */
        public static final class Discounts extends Action {
            public static final Discounts INSTANCE = new Discounts();
        }

        /** The promo actions row. */
        public static final class RateUs extends Action {
            public static final RateUs INSTANCE = new RateUs();
        }

        /** The who-invited-you row. */
        public static final class PrivacyPolicy extends Action {
            public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();
        }

        /** The news row. */
        public static final class TermsAndConditions extends Action {
            public static final TermsAndConditions INSTANCE = new TermsAndConditions();
        }

        /** The favourite addresses row. */
        public static final class Share extends Action {
            public static final Share INSTANCE = new Share();
        }

        /** The order history row. */
        public static final class RideHistory extends Action {
            public static final RideHistory INSTANCE = new RideHistory();
        }

        /** The preferences row. */
        public static final class Partners extends Action {
            public static final Partners INSTANCE = new Partners();
        }
    }
}
