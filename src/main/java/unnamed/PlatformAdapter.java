/*
 * Platform-specific adapter that adds nothing to UnsupportedStub.
 */
package unnamed;

public final class PlatformAdapter extends UnsupportedStub {}
