/*
 * Application entry point that sets up process-wide services in a fixed order in onCreate. It
 * records app identity in AppInfo, installs crash reporting and initializes utilities,
 * preferences, resources and text size. It then injects its own service fields from the lazily
 * built AppComponents graph, and only after that reads them for the locale, crash attributes and
 * the version-change listener. Firebase is initialized before the token manager starts, and both
 * map providers get their styles last.
 */
package telsanix.all;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import unnamed.Account;
import unnamed.AccountRepository;
import unnamed.AppComponent;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.AppInfo;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.BaseContextInstaller;
import unnamed.BaseTelsaNixAuthorizedClient;
import unnamed.ContextInitializer;
import unnamed.FireBaseTokenManager;
import unnamed.Firm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LocaleManager;
import unnamed.MapType;
import unnamed.PreferencesRegistry;
import unnamed.RawResourceStyle;
import unnamed.ResourceManager;
import unnamed.SettingsService;
import unnamed.TextSizeChanger;
import unnamed.UrlMapStyle;

public class TelsaNixApplication extends BaseApplication {
    public final Lazy components = LazyKt.lazy(new ComponentsInitializer());

    /**
     * These three fields are filled by the inject call in onCreate, and nothing in this class
     * reads them before that call.
     */
    public AppComponent firmsService;

    public SettingsService settingsService;

    public AccountRepository accountService;

    // Creates the component holder on first access of the lazy value
    private final class ComponentsInitializer extends Lambda implements Function0 {
        ComponentsInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new AppComponents(TelsaNixApplication.this);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already attached when the
        // installer receives this application.
        BaseContextInstaller.install(this);
    }

    @Override
    @SuppressLint("HardwareIds")
    public void onCreate() {
        super.onCreate();

        AppInfo.setAppName("taxi711");
        AppInfo.setVersionCode(228);
        AppInfo.setVersionName("1.128");
        AppInfo.setPackageName(getPackageName());

        CrashReporter.INSTANCE.install();
        AppUtils.init(this);
        ContextInitializer.init(this);
        PreferencesRegistry.Holder.INSTANCE.register(AppPreferences.INSTANCE);
        ResourceManager.Holder.INSTANCE.init(this);
        TextSizeChanger.Companion.INSTANCE.initialize(this);
        // Injection has to come before the next line, which reads settingsService to choose the
        // locale.
        AppUtils.getComponents(this).getAppGraph().inject(this);
        LocaleManager.setLocale(this, this.settingsService.getLanguage());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Firebase is initialized before the token manager on the next line is started.
        FirebaseApp.initializeApp(this);
        new FireBaseTokenManager(new BaseTelsaNixAuthorizedClient()).start();
        // Follows Kotlin lateinit behaviour: an unset field raises
        // UninitializedPropertyAccessException naming the property, instead of a
        // NullPointerException further on.
        if (this.firmsService == null) Intrinsics.throwUninitializedPropertyAccessException("firmsService");
        Firm firm = this.firmsService.getSelectedFirm();
        // Crash attributes are set only when a firm is selected; the phone number also needs an
        // account whose phone is non-null.
        if (firm != null) {
            CrashReporter.INSTANCE.setAttribute(CrashReporter.AttributeKey.FirmId, firm.getFirmId());
            CrashReporter.INSTANCE.setAttribute(CrashReporter.AttributeKey.ServiceId, firm.getServiceId());
            if (this.accountService == null) Intrinsics.throwUninitializedPropertyAccessException("accountService");
            Account account = this.accountService.getAccount();
            if (account != null) {
                String phone = account.getPhone();
                if (phone != null) {
                    CrashReporter.INSTANCE.setAttribute(CrashReporter.AttributeKey.PhoneNumber, phone);
                }
            }
        }
        AppPreferences preferences = AppPreferences.INSTANCE;
        // Registers the shared RatingResetHandler singleton as the preferences' version-changed
        // listener.
        preferences.setOnVersionChangedListener(RatingResetHandler.INSTANCE);

        MapType.Companion mapType = MapType.Companion;
        mapType.initGoogle();
        // Each provider is initialized before its style is assigned; Google takes a raw resource,
        // Mapbox a style URL.
        MapType.Google.INSTANCE.setStyle(new RawResourceStyle(telsanix.taxi711.R.raw.map_style));
        mapType.initMapbox();
        MapType.Mapbox.INSTANCE.setStyle(new UrlMapStyle("mapbox://styles/example-user/YOUR_STYLE_ID"));
    }
}
