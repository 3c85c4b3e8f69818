/*
 * Stand-in for the base class of DispatcherHolder (a copy of a library internal that no file
 * holds); DispatcherHolder uses nothing of it.
 */
package unnamed;

public abstract class CallbackStub {
}
