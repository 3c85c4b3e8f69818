/*
 * Stand-in for the base class of DefaultConstants (a copy of a library internal that no file
 * holds); DefaultConstants adds its own constant and uses nothing of it.
 */
package unnamed;

public abstract class ConstantsBase {
}
