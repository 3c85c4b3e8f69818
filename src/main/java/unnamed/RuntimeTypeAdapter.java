/*
 * Type adapter wrapper that reads through its delegate. When writing, it may switch to an adapter
 * for the value's runtime class instead of the declared type. That adapter comes from gson. The
 * delegate is kept instead when the looked-up adapter is a p22.a and the delegate is not.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends go2<T> {

    public final Type declaredType;

    public final au0 gson;

    public final go2<T> delegate;

    public RuntimeTypeAdapter(au0 gson, go2<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public T read(b21 reader) {
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, T t) {
        go2 typeAdapter = this.delegate;
        Type referenceType = this.declaredType;
        // Only a non-null value whose declared type is Object, a type variable or any Class
        // switches to its runtime class. For example, a declared Object holding a String is
        // written with the String adapter.
        if (t != null && (referenceType == Object.class || (referenceType instanceof TypeVariable) || (referenceType instanceof Class))) {
            referenceType = t.getClass();
        }
        // A new adapter is looked up only when the type actually changed.
        if (referenceType != this.declaredType) {
            typeAdapter = this.gson.g(zp2.get(referenceType));
            // Prefer the declared adapter over a reflective one for the runtime type
            if ((typeAdapter instanceof p22.a) && !(this.delegate instanceof p22.a)) {
                typeAdapter = this.delegate;
            }
        }
        typeAdapter.write(writer, t);
    }
}
