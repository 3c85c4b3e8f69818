/*
 * Stand-in for the regex match type that MatchResult (a copy of the Kotlin standard library's
 * matcher-backed match) implements: no file holds it; it holds only the two members MatchResult
 * implements.
 */
package unnamed;

public interface MatchResultBase {
    String getValue();

    MatchResultBase next();
}
