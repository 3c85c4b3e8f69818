/*
 * Stand-in for the type that StyledText names (a copy of a library internal that no
 * file holds); StyledText uses the type only.
 */
package unnamed;

public class SpanRange {
}
