/*
 * Creates an empty EnumSet for a parameterized EnumSet type, reading the element class from the
 * first type argument.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetConstructor implements ValueConstructor<Object> {
    public final Type type;

    public EnumSetConstructor(ConstructorFactory constructorFactory, Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {
        // A raw type has no type arguments to read, so it fails here with JsonIOException.
        if (!(this.type instanceof ParameterizedType)) {
            throw new JsonIOException(Builders.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
        } else {
            // For EnumSet<Color> this is Color; a wildcard or type variable is not a Class and is
            // rejected.
            Type fres = ((ParameterizedType) this.type).getActualTypeArguments()[0];
            if (!(fres instanceof Class)) {
                throw new JsonIOException(Builders.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
            } else {
                return EnumSet.noneOf((Class) fres);
            }
        }
    }
}
