/*
 * nr0 subtype over an array of cx1 elements that copies itself element by element and merges the
 * routes of its elements into one ag1.
 */
package unnamed;

import org.locationtech.jts.geom.GeometryFactory;

import java.util.ArrayList;
import java.util.List;

public class CompositeRangeFilter extends nr0 {
  public CompositeRangeFilter(cx1[] elements, GeometryFactory geometryFactory) {
    super(elements, geometryFactory);
  }

  @Override
  public CompositeRangeFilter q() {
    cx1[] filters = new cx1[m.length];
    for (int i = 0; i < filters.length; i++) {
      filters[i] = (cx1) m[i].o();
    }
    return new CompositeRangeFilter(filters, i);
  }

  @Override
  public boolean s(mr0 route, double priority) {
    // super.s is reached only after E accepts the route, so a route rejected by E always gives
    // false.
    if (!E(route)) {
      return false;
    }
    return super.s(route, priority);
  }

  @Override
  public int B() {
    return 6;
  }

  @Override
  public mr0 u() {
    if (D()) {
      return new ag1(null, i);
    }

    List segments = new ArrayList();
    // Items are appended in element order, then in each route's own index order from 0 to A() - 1.
    for (int i = 0; i < m.length; i++) {
      mr0 route = ((cx1)m[i]).u();
      for (int j = 0; j < route.A(); j++) {
        segments.add(route.z(j));
      }
    }
    // The trailing i here is the inherited field, because the loop counter of the same name is out
    // of scope at this point.
    return new ag1((m61[]) segments.toArray(
        new m61[segments.size()]), i);
  }

  @Override
  public int v() {
    return 1;
  }

  @Override
  public int w() {
    return 2;
  }
}
