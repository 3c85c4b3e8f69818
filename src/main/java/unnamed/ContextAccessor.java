/*
 * Marks a holder that gives access to the app context (ContextHolder).
 */
package unnamed;

public interface ContextAccessor {
}
