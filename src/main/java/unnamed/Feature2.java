/*
 * Base for map features that pair a GeoJSON geometry with a Gson property object, which also
 * stores the feature id under "id". Subclasses supply the type name, the refresh step and geometry
 * creation. Equality and hashing cover the properties, the geometry and the draggable flag.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;

public abstract class Feature2<T extends Geometry> {

    public JsonObject properties;

    public T geometry;

    public boolean draggable = false;

    public Feature2(long id, JsonObject properties, T geometry) {
        // The caller's JsonObject is kept and changed in place, so the id also shows up in the
        // caller's object. properties must not be null.
        this.properties = properties;
        this.properties.addProperty("id", id);
        this.geometry = geometry;
    }

    public abstract void refresh();
    
    public abstract String getType();
    
    public abstract Geometry createGeometry(AppContext appContext,
        MatrixValues matrixValues, float x, float y);

    public long getId() {
        // Reads back the id written by the constructor. It throws if that property has been
        // removed or is not numeric.
        return properties.get("id").getAsLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Feature2<?> feature = (Feature2<?>) o;
        if(draggable != feature.draggable) return false;
        // The id is stored inside properties, so two features that differ only in id are unequal.
        if(!properties.equals(feature.properties)) return false;
        return geometry.equals(feature.geometry);
    }

    @Override
    public int hashCode() {
        return (31 * (31 * properties.hashCode() + geometry.hashCode())) + (draggable ? 1 : 0);
    }

    @Override
    public String toString() {
        return getType() + "{" +
                "geometry=" + geometry +
                ", properties=" + properties +
                ", isDraggable=" + draggable +
                '}';
    }
}
