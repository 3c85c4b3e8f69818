/*
 * Returns a new StringBuilder holding a followed by b; a null argument appends as "null".
 */
package unnamed;

public final class StringConcat {
    public static StringBuilder concat(String a, String b) {
        StringBuilder s = new StringBuilder();
        s.append(a);
        s.append(b);
        return s;
    }
}
