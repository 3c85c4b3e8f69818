/*
 * View binding of fragment_chat: the "driver in path" line, the message list, the input and the
 * send button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import telsanix.taxi711.R;

/**
 * Holds four views of a chat screen under a LinearLayout root. inflate creates the layout and
 * hands it to bind, which looks each view up by ID and fills the fields.
 */
public final class FragmentChatBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView inPath;
    public final RecyclerView chatMessages;
    public final EditText messageInput;
    public final Button sendButton;

    public FragmentChatBinding(LinearLayout rootView, TextView inPath, RecyclerView chatMessages,
                               EditText messageInput, Button sendButton) {
        this.rootView = rootView;
        this.inPath = inPath;
        this.chatMessages = chatMessages;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    /**
     * The layout is always inflated unattached and is added to parent afterwards only when
     * attachToParent is true, so parent may be null only when attachToParent is false.
     */
    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing ID is not reported here: findViewById returns null, the cast passes the null
     * through, and that field is left null. A root that is not a LinearLayout throws
     * ClassCastException.
     */
    public static FragmentChatBinding bind(View root) {
        return new FragmentChatBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.in_path),
                (RecyclerView) root.findViewById(R.id.chat_messages),
                (EditText) root.findViewById(R.id.message_input),
                (Button) root.findViewById(R.id.send_button));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
