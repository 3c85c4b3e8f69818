/*
 * Stand-in for the animated drawable that StartCallbackListener watches (a copy of a library
 * internal that no file holds): its animation callbacks (m) and whether they are muted (n).
 */
package unnamed;

import java.util.List;

public class s70 {
    public List<DrawableTarget3> m;
    public boolean n;
}
