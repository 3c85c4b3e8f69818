/*
 * Lets Gson use one TypeAdapter for exactly two classes. Gson calls create for each type it needs
 * and moves on to its other factories whenever this one returns null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TypeMatchingAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class primaryType;
    public final Class secondaryType;

    public TypeMatchingAdapterFactory(Class primaryType, Class secondaryType, TypeAdapter typeAdapter) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.adapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // The raw class is matched by identity, so subclasses and all other types are left to the
        // next factory.
        if (rawType == this.primaryType || rawType == this.secondaryType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=");
        // The output prints secondaryType before primaryType.
        sb.append(this.secondaryType.getName());
        sb.append("+");
        sb.append(this.primaryType.getName());
        sb.append(",adapter=");
        sb.append(this.adapter);
        sb.append("]");
        return sb.toString();
    }
}
