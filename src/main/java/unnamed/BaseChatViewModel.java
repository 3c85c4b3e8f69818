/*
 * Base view model for chat screens. On creation it connects the given chat service and subscribes
 * to its message changes on the Android main thread, passing each change to a CallbackDispatcher
 * built with this model. onCleared disconnects the service and disposes the subscription. A null
 * service is reported through ErrorReporter and a toast, and the model is then left with no
 * connection and no subscription. Messages values pair a list of PlaceSummary items with an Update
 * that holds a type code and a list of indexes.
 */
package unnamed;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public abstract class BaseChatViewModel extends ViewModel {
    /**
     * May be null; onCleared checks for null before disconnecting.
     */
    public final ChatService chatService;

    /**
     * Owns the message subscription made in the constructor and is disposed in onCleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<BaseChatViewModel.Messages> mutableMessages = new MutableLiveData<>();
    /**
     * The same object as mutableMessages, typed as LiveData so observers cannot set values through
     * it.
     */
    public final LiveData<BaseChatViewModel.Messages> messages = mutableMessages;

    public static final class Update {
        public final int type;
        public final List<Integer> indexes;

        public Update(int type, List<Integer> indexes) {
            this.type = type;
            this.indexes = indexes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Update)) return false;
            Update update = (Update) obj;
            if (this.type != update.type) return false;
            return Intrinsics.areEqual(this.indexes, update.indexes);
        }

        @Override
        public int hashCode() {
            // Example: type 2 with an empty index list gives 1 + 2 * 31 = 63, since an empty List
            // hashes to 1.
            return indexes.hashCode() + (type * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Update(type=");
            sb.append(type);
            sb.append(", indexes=");
            sb.append(indexes);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Messages {
        public final List<PlaceSummary> value;
        public final Update update;

        public Messages(List<? extends PlaceSummary> value, Update update) {
            // The cast only narrows the wildcard type of the same list.
            this.value = (List<PlaceSummary>) value;
            this.update = update;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Messages)) return false;
            Messages messages = (Messages) obj;
            if (!Intrinsics.areEqual(this.value, messages.value)) return false;
            return Intrinsics.areEqual(this.update, messages.update);
        }

        @Override
        public int hashCode() {
            return update.hashCode() + (value.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Messages(value=");
            sb.append(value);
            sb.append(", update=");
            sb.append(update);
            sb.append(')');
            return sb.toString();
        }
    }

    public BaseChatViewModel(ChatService chatService) {
        this.chatService = chatService;
        // The null path logs, shows a toast and returns before connect, so disposables stays
        // empty.
        if (chatService == null) {
            ErrorReporter impl = ErrorReporter.Holder.impl;
            if (impl == null) {
                // impl and application are late-initialized statics. If either is unset, this
                // helper throws, so the throw null line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            impl.logException(new RuntimeException("Chat service is null"));

            Application application = AppUtils.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(application, "Нет заказа", 0).show();
            return;
        }

        // connect is called before observeMessages is subscribed to.
        chatService.connect();

        Observable<List<MessageChange>> list = chatService.observeMessages();
        // observeMessages may return null, and then no subscription is made.
        if (list != null) {
            // observeOn moves delivery to the main thread, so the dispatcher runs on the UI
            // thread. Errors are only logged, completion does nothing, and the subscription is
            // added to disposables.
            DisposableKt.addTo(list.observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this), error -> Logger.Companion.error("Chat messages: " + error), Functions.EMPTY_ACTION), disposables);
        }
    }

    @Override
    public void onCleared() {
        // The field is copied to a local before the null check.
        ChatService chatService = this.chatService;
        if (chatService != null) {
            chatService.disconnect();
        }
        disposables.dispose();
    }
}
