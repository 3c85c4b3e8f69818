/*
 * Route made of line shapes that accepts only legs of a matching kind and reports itself closed
 * when every leg is closed. Copying duplicates each leg, and reversing is delegated to a
 * BoundaryBuilder built over this route.
 */
package unnamed;

public class CheckedRoute extends ShapeCollection
{
    public CheckedRoute(LineShape[] legs, ShapeFactory factory) {
        super(legs, factory);
    }

    @Override
    public CheckedRoute copy()
    {
        // The array is created as LineShape[], so the cast back to LineShape[] below succeeds.
        // Each leg is duplicated, so the copy shares no leg with this route.
        Shape[] legs = new LineShape[parts.length];
        for (int i = 0; i < legs.length; i++) {
            legs[i] = (LineShape) parts[i].duplicate();
        }

        return new CheckedRoute((LineShape[]) legs, factory);
    }

    @Override
    public boolean tryAdd(Shape leg, double weight) {
        // Mismatched legs are refused here, before the base class sees them.
        if (!isSameKind(leg)) {
            return false;
        }

        return super.tryAdd(leg, weight);
    }

    @Override
    public Shape reverse()
    {
        return (new BoundaryBuilder(this)).build();
    }

    @Override
    public int checkStatus() {
        // Closed only when the route is not empty and every leg is closed
        boolean closed = false;
        if (!isEmpty()) {
            closed = true;
            for (Shape leg : parts) {
                if (!((LineShape) leg).isClosed()) {
                    closed = false;
                    break;
                }
            }
        }
        // -1 marks a closed route and 0 an open one, so an empty route reports 0.
        return closed ? -1 : 0;
    }

    @Override
    public int getKind() {
        return 4;
    }

    @Override
    public int getType() {
        return 1;
    }
}
