/*
 * Stand-in for the field key that FieldWriter's add methods take (a copy of a library internal that no file
 * holds); FieldWriter uses the type only.
 */
package unnamed;

public class FieldKey {
}
