package unnamed;

public class FlagAllChildrenRunner extends cw0 {
    // sets the flag on every widget held by this helper
    @Override
    public void a(gx container) {
        for (int i = 0; i < r0; i++) {
            fx child = q0[i];
            if (child != null) {
                child.F = true;
            }
        }
    }
}
