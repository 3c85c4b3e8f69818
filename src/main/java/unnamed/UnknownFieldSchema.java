/*
 * Declares the operations on a set of unknown fields of type T built through a builder B.
 * newBuilder creates a B, addVarint records a field number and value into it, and fromBuilder
 * yields a T, which can then be merged, sized, made immutable, attached to a message or written
 * through a MessageWriter.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzen;

public abstract class UnknownFieldSchema<T, B> {
    public abstract T merge(T messageType, T extensionsMessageType);

    public abstract int getSerializedSizeAsMessageSet(T message);

    public abstract int getSerializedSize(T message);

    public abstract T fromBuilder(Object builder);

    public abstract B newBuilder();

    public abstract void makeImmutable(Object message);

    public abstract void setToMessage(Object message, T fields);

    public abstract void addVarint(B fields, int number, long value);

    public abstract void writeTo(T fields, MessageWriter writer) throws zzen.zza;

    public abstract void writeAsMessageSetTo(T fields, MessageWriter writer) throws zzen.zza;
}
