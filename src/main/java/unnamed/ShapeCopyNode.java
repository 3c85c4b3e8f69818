/*
 * Line geometry node that copies deeply, accepts additions only from geometry of its own type, and
 * reports a fixed output size of 1, priority -1 and offset 0.
 */
package unnamed;

import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.triangulate.quadedge.Vertex;

public class ShapeCopyNode extends LineGeometry {

  public ShapeCopyNode(Vertex[] vertices, GeometryFactory geomFactory) {
    super(vertices, geomFactory);
  }

  /**
   * Duplicates every point, so the copy shares no Vertex objects with this one but uses the same
   * factory.
   */
  @Override
  public ShapeCopyNode copy() {
    int length = points.length;
    Vertex[] vertices = new Vertex[length];
    for (int i = 0; i < length; ++i) {
      vertices[i] = (Vertex) points[i].duplicate();
    }
    return new ShapeCopyNode(vertices, factory);
  }

  @Override
  public boolean tryAddPoint(Geometry other, double addParam) {
    // Geometry of another type is rejected before the parent logic runs.
    if (!hasSameType(other)) return false;
    return super.tryAddPoint(other, addParam);
  }

  @Override
  public Geometry newState() {
    return factory.createEmpty();
  }

  @Override public int getOutputSize() {
    return 1;
  }
  @Override public int getPriority() {
    return -1;
  }
  @Override public int getPriorityOffset() {
    return 0;
  }
}
