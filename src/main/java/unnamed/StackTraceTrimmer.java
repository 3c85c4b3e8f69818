/*
 * Shortens a stack trace before it is stored with a crash report, e.g. by dropping repeated or
 * excess frames; DependencyGraph keeps the trimmed frames of each throwable in a cause chain.
 */
package unnamed;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
