/*
 * Keeps the deep links the app was opened with until the screen they are meant for takes them.
 * The pending links are kept for the whole process, so every instance sees the same links: the
 * launcher stores a link and the main screen, with its own instance, finds and consumes it.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class DeepLinkService {
    private static final List<DeepLink> pendingLinks = new ArrayList<>();

    // Parses the uri and keeps the link it holds; a link of the same kind replaces the older one.
    public void handle(String uri) {
        DeepLink link = DeepLink.parse(Uri.parse(uri));
        if (link == null) {
            Logger2.Forest.tag("DeepLinkService").d2("Unknown deep link: " + uri);
            return;
        }
        synchronized (pendingLinks) {
            for (int i = pendingLinks.size() - 1; i >= 0; i--) {
                if (pendingLinks.get(i).getClass() == link.getClass()) {
                    pendingLinks.remove(i);
                }
            }
            pendingLinks.add(link);
        }
    }

    // The pending link of the given kind, left in place; null when there is none.
    public <T extends DeepLink> T find(KClass<T> kind) {
        Class<T> type = JvmClassMappingKt.getJavaClass(kind);
        synchronized (pendingLinks) {
            for (DeepLink link : pendingLinks) {
                if (type.isInstance(link)) {
                    return type.cast(link);
                }
            }
        }
        return null;
    }

    // Drops the link once it has been acted on.
    public void consume(DeepLink link) {
        synchronized (pendingLinks) {
            pendingLinks.remove(link);
        }
    }
}
