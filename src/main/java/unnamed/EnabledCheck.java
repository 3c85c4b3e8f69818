/*
 * Reports whether something is enabled through one boolean query.
 */
package unnamed;

public interface EnabledCheck {

    boolean isEnabled();
}
