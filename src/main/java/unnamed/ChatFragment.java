/*
 * The chat with the driver of one order: the message list (kept up to date by StateObserver from
 * the chat view model), a line shown while the driver is on the way, and an input with a send
 * button. The order id and whether the driver is on the way come in the arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

public final class ChatFragment extends Fragment {
    public static final Companion companion = new Companion();

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is valid only while the view exists.
     * The send listener and the observers run inside that span.
     */
    public FragmentChatBinding binding;
    public BaseChatViewModel viewModel;
    /**
     * Holds the driver-on-the-way flag from the arguments. StateObserver mode 1 watches it, and
     * mode 0 watches the messages.
     */
    public final MutableLiveData<ChatModel> chatModel = new MutableLiveData<>();

    public static final class Companion {
        public ChatFragment newInstance(String orderId, boolean driverInPath) {
            ChatFragment fragment = new ChatFragment();
            Bundle args = new Bundle();
            args.putString("orderId", orderId);
            args.putBoolean("driverInPath", driverInPath);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final FragmentChatBinding getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentChatBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // A missing id falls back to an empty string, which gives the view model key chat: with
        // nothing after it.
        String orderId = args.getString("orderId", "");
        // The factory runs only when the fragment's store holds no view model under the key. It
        // points the source's messagesConsumer at a CallbackDispatcher over that same source
        // before the view model takes it.
        ViewModelProvider.Factory factory = Flows.viewModelFactory(() -> {
            LoginSession socketManager = ((AppComponent2.ActivityComponentImpl) AppComponentHolder.getComponent()).profileRepositoryProvider.get();
            ChatWithDriverSource source = new ChatWithDriverSource(orderId, socketManager);
            source.messagesConsumer = new CallbackDispatcher(source);
            return new BaseChatViewModel(source) {
            };
        });
        // Keyed per order, so order 42 is stored under chat:42 and each view model kept in this
        // fragment's store belongs to one order.
        this.viewModel = new ViewModelProvider(this, factory).get("chat:" + orderId, BaseChatViewModel.class);
        // Set before the observers attach, so the flag reaches StateObserver when the view
        // lifecycle starts.
        this.chatModel.setValue(new ChatModel(args.getBoolean("driverInPath")));
        this.viewModel.messages.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
        this.chatModel.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
        this.binding.sendButton.setOnClickListener(v -> {
            Editable text = this.binding.messageInput.getText();
            ChatService service = this.viewModel.chatService;
            // Empty or whitespace-only input, or a chat service that is not a ChatSource, returns
            // here and leaves the input untouched.
            if (text == null || text.toString().trim().isEmpty() || !(service instanceof ChatSource)) {
                return;
            }
            ((ChatSource) service).onMessageSend(text.toString());
            // The input is cleared right after the untrimmed text is handed to onMessageSend,
            // whatever that call does with it.
            this.binding.messageInput.setText("");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
