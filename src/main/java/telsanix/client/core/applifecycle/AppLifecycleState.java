/*
 * Process-level lifecycle states: entered foreground, entered background, destroyed.
 */
package telsanix.client.core.applifecycle;

public enum AppLifecycleState {
    DidEnterForeground,
    DidEnterBackground,
    DidDestroy
}
