/*
 * Contract for creating named channels with options and for sending objects or bundles addressed
 * by two strings.
 */
package unnamed;

import android.os.Bundle;

public interface MessageBridge {

    public interface Channel {
    }

    public interface ChannelOptions {
    }

    public abstract Channel createChannel(String str, ChannelOptions channelOptions);

    public abstract void postMessage(String str, String str2, Object obj);

    public abstract void sendBundle(String str, String str2, Bundle bundle);
}
