/*
 * Exposes one boolean feature flag, registered for the measurement package with a default of true;
 * isEnabled reads its current value on every call.
 */
package unnamed;

public final class CollectionFlags implements FeatureFlag {
   public static final Flag<Boolean> conditionallyOmitAdmobAppId;

   static {
      conditionallyOmitAdmobAppId = (new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"))).createFlag("measurement.module.collection.conditionally_omit_admob_app_id", true);
   }

   @Override
   public final boolean isEnabled() {
      return conditionallyOmitAdmobAppId.get().booleanValue();
   }
}
