/*
 * Content provider used only for its onCreate startup hook, with no data of its own. onCreate
 * stores the provider's context in a static field. It then fills the SpeechRecognitionManager
 * statics (application, recognizer, locale and recognition listener) and stores weak references to
 * the same context in ContextHolder and ContextStore. getAppContext throws until onCreate has run,
 * and the data methods return 0 or null.
 */
package telsanix.client.core;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.speech.SpeechRecognizer;

import java.lang.ref.WeakReference;

import unnamed.ContextHolder;
import unnamed.ContextStore;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpeechRecognitionManager;

public final class CoreInitializer extends ContentProvider {
    /**
     * Written once in onCreate and read through getAppContext.
     */
    public static Context appContext;


    /**
     * Throws an uninitialized-property exception if called before onCreate has set the context.
     */
    public static final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public boolean onCreate() {
        Context context = getContext();
        // A null context skips all setup and ends in the RuntimeException below.
        if (context != null) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            appContext = context;
            SpeechRecognitionManager listener = SpeechRecognitionManager.INSTANCE;
            Context c = getAppContext();
            Intrinsics.checkNotNullParameter(c, "c");
            // The context must be an Application instance, otherwise this cast throws.
            SpeechRecognitionManager.application = (Application) c;
            SpeechRecognitionManager.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(c);
            Application application = SpeechRecognitionManager.application;
            // The locale is read once, from the configuration at startup; nothing in this class
            // updates it later.
            SpeechRecognitionManager.locale = application.getResources().getConfiguration().locale;
            SpeechRecognizer recognizer = SpeechRecognitionManager.speechRecognizer;
            // createSpeechRecognizer may return null, in which case the manager gets no listener.
            if (recognizer != null) {
                recognizer.setRecognitionListener(listener);
            }
            Context context2 = getAppContext();
            Intrinsics.checkNotNullParameter(context2, "context");
            // Weak references let these holders read the context without keeping it alive.
            ContextHolder.contextRef = new WeakReference<>(context2);
            Context context3 = getAppContext();
            Intrinsics.checkNotNullParameter(context3, "context");
            ContextStore.weakContext = new WeakReference<>(context3);
            return true;
        }
        throw new RuntimeException("Core initialization unsuccessful");
    }

    /**
     * This and the other data methods only check the uri, then return 0 or null.
     */
    public int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
