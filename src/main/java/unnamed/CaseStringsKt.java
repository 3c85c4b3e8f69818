/*
 * Substitutes case tokens in resource strings with words resolved by resource name.
 * getCaseNameById loads a string by ID and passes it to replaceCaseTokens. That method replaces
 * four tokens, and each replacement calls buildCategoryCaseKey, which resolves a name through the
 * shared ResourceManager and throws if its instance is unset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CaseStringsKt {
    /**
     * Mutable and shared; changing it changes the key prefix used in every later lookup.
     */
    public static Settings.FirmType taxiConfig;
    public static final CaseStringsKt INSTANCE;

    public static final String buildCategoryCaseKey(String caseName) {
        ResourceManager resourceManager = ResourceManager.Companion.instance;
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        // With a config string V and the case name dative_case, the resource name becomes
        // categories_cases_V_dative_case.
        String prefix = new StringBuilder().append("categories_cases_").append(taxiConfig.getStringValue()).append('_').toString();

        return resourceManager.getString(resourceManager.getIdentifier(prefix + caseName));
    }

    public static final String getCaseNameById(int id) {
        ResourceManager resourceManager = ResourceManager.Companion.instance;
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        String text = resourceManager.getString(id);
        return replaceCaseTokens(text);
    }

    /**
     * Replaces c_nom, c_par, c_dat and c_acc in that order and resolves all four strings on every
     * call, even when a token is absent.
     */
    public  static final String replaceCaseTokens(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        String result = StringsKt.replace(str, "c_nom", buildCategoryCaseKey("nominative_case"), false);
        result = StringsKt.replace(result, "c_par", buildCategoryCaseKey("parent_case"), false);
        result = StringsKt.replace(result, "c_dat", buildCategoryCaseKey("dative_case"), false);
        result = StringsKt.replace(result, "c_acc", buildCategoryCaseKey("accusative_case"), false);
        return result;
    }

    static {
        INSTANCE = null;
        taxiConfig = Settings.FirmType.Taxi;
    }
}
