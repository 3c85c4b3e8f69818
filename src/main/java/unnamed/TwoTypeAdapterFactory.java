/*
 * Gson factory that hands out one shared adapter for exactly two raw classes and declines every
 * other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Вариант {@code TypeAdapterFactory}, который срабатывает сразу на два класса.
 */
public class TwoTypeAdapterFactory implements TypeAdapterFactory {
    public final Class typeOne;
    public final Class typeTwo;
    public final TypeAdapter adapter;

    public TwoTypeAdapterFactory(Class typeOne, Class typeTwo, TypeAdapter adapter) {
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class rawType = (Class) typeToken.getRawType();
        // Matches by class identity on the raw type, so subclasses and unrelated classes get null,
        // which lets Gson try its next factory.
        return (rawType == typeOne || rawType == typeTwo) ? adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + typeOne.getName() + "+" + typeTwo.getName() + ",adapter=" + adapter
                + "]";
    }
}
