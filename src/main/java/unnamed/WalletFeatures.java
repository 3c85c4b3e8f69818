/*
 * A fixed table of named features, each paired with a long number, built once in the static block.
 * paymentDynamicUpdateFeature is the same instance as the third array entry.
 */
package unnamed;

public final class WalletFeatures {
    public static final VersionedResult[] allFeatures;
    public static final VersionedResult paymentDynamicUpdateFeature;

    static {
        VersionedResult wallet = new VersionedResult("wallet", 1L);
        VersionedResult biometricAuthKeys = new VersionedResult("wallet_biometric_auth_keys", 1L);
        paymentDynamicUpdateFeature = new VersionedResult("wallet_payment_dynamic_update", 2L);
        // Array order is fixed here; the field-held entry comes third.
        allFeatures = new VersionedResult[]{wallet, biometricAuthKeys, paymentDynamicUpdateFeature, new VersionedResult("wallet_1p_initialize_buyflow", 1L), new VersionedResult("wallet_warm_up_ui_process", 1L), new VersionedResult("wallet_get_setup_wizard_intent", 2L)};
    }
}
