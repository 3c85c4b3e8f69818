/*
 * Stand-in for the base of NumberParsingKt (a step of the Kotlin standard library's strings facade):
 * no file holds it, and NumberParsingKt uses no member of it.
 */
package unnamed;

public class NumericBase {
}
