/*
 * Relays emitter events to the JS bridge's event channel as a pair of a name and text. The kind
 * fixed at construction selects the name: 0 jsr, 1 message, 2 order, 3 news_count, 4 promo_count,
 * 5 takeyadr, and any other value takegadr.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Forwards the first event argument to the bridge's event channel under the name picked by kind. */
public final class JsBridgeCallback implements Emitter.EmitterListener {
  public final int kind;
  public final JsBridge owner;

  /**
   * Sends only the first argument, as its toString text. An empty args array throws
   * ArrayIndexOutOfBoundsException and a null first argument throws NullPointerException, so
   * nothing is sent in either case.
   */
  @Override public final void invoke(final Object[] args) {
    switch (kind) {
      case 0: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        bridge.eventChannel.send(new Pair<>("jsr", arg.toString()));
        return;
      }
      case 1: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        bridge.eventChannel.send(new Pair<>("message", arg.toString()));
        return;
      }
      case 2: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        // For example, kind 2 with the argument 42 puts the pair of order and "42" on the channel.
        bridge.eventChannel.send(new Pair<>("order", arg.toString()));
        return;
      }
      case 3: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        bridge.eventChannel.send(new Pair<>("news_count", arg.toString()));
        return;
      }
      case 4: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        bridge.eventChannel.send(new Pair<>("promo_count", arg.toString()));
        return;
      }
      case 5: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        bridge.eventChannel.send(new Pair<>("takeyadr", arg.toString()));
        return;
      }
      default: {
        final JsBridge bridge = owner;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        Intrinsics.checkNotNullExpressionValue(args, "(arg)");
        final Object arg = args[0];
        bridge.eventChannel.send(new Pair<>("takegadr", arg.toString()));
        return;
      }
    }
  }

  /**
   * Every kind stores the same owner; the switch has only a default branch.
   */
  public JsBridgeCallback(final JsBridge owner, final int kind) {
    super();
    this.kind = kind;
    switch (kind) {
      default:
        this.owner = owner;
    }
  }
}
