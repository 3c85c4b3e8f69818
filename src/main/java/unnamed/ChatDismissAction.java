/*
 * A zero-argument callback that reads an optional Function0 from the sheet under the key
 * ChatWithDriverBottomSheet::onDismiss. It runs that function if it is present and does nothing
 * otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatDismissAction extends Lambda implements Function0 {
    public final ChatWithDriverSheet chatWithDriverSheet;

    @Override
    public Object invoke(){
        Function0 onDismiss = (Function0) UiExtKt.getArgumentOrNull(chatWithDriverSheet, "ChatWithDriverBottomSheet::onDismiss");
        if (onDismiss != null) {
            onDismiss.invoke();
        }

        return Unit.INSTANCE;
    }

    public ChatDismissAction( ChatWithDriverSheet chatBottomSheet) {
        super(0);
        this.chatWithDriverSheet = chatBottomSheet;
    }

}
