/*
 * One LiveData observer class serves two ChatFragment streams, chosen by the type passed to the
 * constructor. Type 0 receives message lists. The first delivery installs a LinearLayoutManager
 * and a ChatMessageAdapter, and later deliveries swap the adapter's list and send per-index
 * notifications from the update. Any other type receives a ChatModel and shows or hides the driver
 * in-path text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

public final class StateObserver implements Observer {
    public final int type;
    public final ChatFragment fragment;

    public StateObserver(ChatFragment chatFragment, int i) {
        this.type = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // type is fixed at construction, so each instance must be observing the stream that
        // matches it, or the cast below fails.
        switch (this.type) {
            case 0:
                ChatFragment certificate = this.fragment;
                BaseChatViewModel.Messages messages = (BaseChatViewModel.Messages) obj;
                ChatFragment.Companion companion = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(certificate, "this$0");
                RecyclerView.Adapter adapter = certificate.getBinding().chatMessages.getAdapter();
                ChatMessageAdapter ch = null;
                if (adapter instanceof ChatMessageAdapter) {
                    ch = (ChatMessageAdapter) adapter;
                }
                // No ChatMessageAdapter yet means this is the first delivery. The new adapter
                // starts with the full list, so no per-index notification is needed.
                if (ch == null) {
                    RecyclerView chatMessages = certificate.getBinding().chatMessages;
                    chatMessages.setLayoutManager(new LinearLayoutManager(certificate.getContext()));
                    chatMessages.setAdapter(new ChatMessageAdapter(messages.value));
                    // Scrolls only when the last index is above 0. For example, 5 messages scroll
                    // to position 4, while a single message or an empty list does not scroll.
                    if (CollectionsKt.getLastIndex(messages.value) > 0) {
                        certificate.getBinding().chatMessages.smoothScrollToPosition(CollectionsKt.getLastIndex(messages.value));
                        return;
                    }
                    return;
                }
                List<PlaceSummary> list = messages.value;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // The list is swapped before notifying, so the adapter already holds the new list
                // when the RecyclerView reacts.
                ch.messages = list;
                BaseChatViewModel.Update update = messages.update;
                int type = update.type;
                // 1, 2 and 3 select which per-item notification is sent for each changed index
                if (type == 1) {
                    // Indexes are sent one at a time in iteration order, so after the first
                    // removal each later index refers to the list as already shifted.
                    Iterator<Integer> it = update.indexes.iterator();
                    while (it.hasNext()) {
                        ch.notifyItemRemoved(it.next().intValue());
                    }
                } else if (type == 2) {
                    Iterator<Integer> it2 = update.indexes.iterator();
                    while (it2.hasNext()) {
                        ch.notifyItemChanged(it2.next().intValue());
                    }
                } else if (type == 3) {
                    Iterator<Integer> it3 = update.indexes.iterator();
                    while (it3.hasNext()) {
                        ch.notifyItemInserted(it3.next().intValue());
                    }
                }
                // This scroll runs for every update type, including values other than 1, 2 and 3
                // that send no notification.
                if (CollectionsKt.getLastIndex(messages.value) > 0) {
                    certificate.getBinding().chatMessages.smoothScrollToPosition(CollectionsKt.getLastIndex(messages.value));
                    return;
                }
                return;
            default:
                ChatFragment certificate2 = this.fragment;
                ChatModel certificateState = (ChatModel) obj;
                ChatFragment.Companion companion2 = ChatFragment.companion;
                Intrinsics.checkNotNullParameter(certificate2, "this$0");
                TextView textView = certificate2.getBinding().inPath;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.inPath");
                // Visibility follows isDriverInPathVisible on every emission.
                AppUtilsKt.setVisible(textView, certificateState.isDriverInPathVisible);
                return;
        }
    }
}
