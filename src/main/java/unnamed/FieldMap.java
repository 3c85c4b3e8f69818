/*
 * Stores the fields of a protocol-message extension set, keyed by FieldDescriptor, in a
 * SmallSortedMap. setField type-checks values and copies repeated lists. mergeField combines an
 * incoming entry with what is stored, and clone rebuilds a map entry by entry. The static size
 * helpers add up an encoded size per value, per field and per entry. isInitialized walks both the
 * array part and the overflow part of the map. makeImmutable freezes the backing map once, and
 * EMPTY is a shared frozen instance.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import com.google.android.gms.internal.measurement.d1;
import com.google.android.gms.internal.measurement.e1;
import com.google.android.gms.internal.measurement.q0;
import com.google.android.gms.internal.measurement.s0;
import com.google.android.gms.internal.measurement.zzen;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldMap<T extends FieldDescriptor<T>> {

    /**
     * Shared instance built with a zero-capacity map and frozen in its constructor.
     */
    public static final FieldMap EMPTY = new FieldMap<>(true);
    public final SmallSortedMap<T, Object> map;
    /**
     * Set only by makeImmutable and never cleared.
     */
    public boolean isImmutable;
    /**
     * Set by setField when a stored value is a LazyMessage, and carried over by clone. It decides
     * whether entryIterator wraps its iterator.
     */
    public boolean hasLazyField;

    public static int computeElementSize(d1 fieldType, int number, Object value) {
        int tagSize = zzen.K(number);

        // For GROUP the tagSize value is doubled. If zzen.K(number) returns 1, a group element
        // counts 2 plus its serialized size.
        if (fieldType == d1.GROUP) {
            MessageLite message = (MessageLite) value;
            if (message instanceof NonCloneableBase) {
                NonCloneableBase base = (NonCloneableBase) message;
            }
            tagSize <<= 1;
        }

        return tagSize + computeValueSize(fieldType, value);
    }

    public static int computeFieldSize(FieldDescriptor<?> descriptor, Object value) {
        d1 fieldType = descriptor.getLiteType();
        int number = descriptor.getNumber();

        // Singular fields are one element. Repeated fields expect the value to be a List.
        if (!descriptor.isRepeated()) {
            return computeElementSize(fieldType, number, value);
        }

        int size = 0;
        // In a packed field the per-value sizes are summed and the number-based term is added
        // once. For example, three BOOL values give size 3, and the result is 3 + zzen.K(number) +
        // zzen.S(3).
        if (descriptor.isPacked()) {
            for (Object obj : (List) value) {
                size += computeValueSize(fieldType, obj);
            }
            return size + (zzen.K(number) + zzen.S(size));

        }

        // In an unpacked field every element carries its own tag term. Three BOOL values give 3 ×
        // (zzen.K(number) + 1). An empty list gives 0.
        for (Object obj2 : (List) value) {
            size += computeElementSize(fieldType, number, obj2);
        }
        return size;
    }

    /**
     * CopyableValue instances are copied and byte arrays are duplicated, so later changes to the
     * caller's array do not reach the stored one. All other values, such as boxed numbers and
     * strings, are returned as the same reference.
     */
    public static Object copyIfMutable(Object value) {
        if (value instanceof CopyableValue) {
            return ((CopyableValue) value).copy();
        }

        if (!(value instanceof byte[])) {
            return value;
        }

        byte[] source = (byte[]) value;
        byte[] dest = new byte[source.length];
        System.arraycopy( source, 0, dest, 0, source.length);
        return dest;
    }

    public static void checkType(d1 fieldType, Object value) {
        Charset cset = CharsetConstants.charset;
        boolean resultIsInstance = true;
        // A null value fails here with a NullPointerException before any type test.
        value.getClass();

        switch (fieldType.zza()) {
            case INT:
                resultIsInstance = value instanceof Integer;
                break;
            case LONG:
                resultIsInstance = value instanceof Long;
                break;
            case FLOAT:
                resultIsInstance = value instanceof Float;
                break;
            case DOUBLE:
                resultIsInstance = value instanceof Double;
                break;
            case BOOLEAN:
                resultIsInstance = value instanceof Boolean;
                break;
            case STRING:
                resultIsInstance = value instanceof String;
                break;
            case BYTE_STRING:
                resultIsInstance = (value instanceof ByteString2) || (value instanceof byte[]);
                break;
            case ENUM:
                resultIsInstance = (value instanceof Integer) || (value instanceof EnumLite);
                break;
            case MESSAGE:
                resultIsInstance = (value instanceof MessageLite) || (value instanceof LazyMessage);
                break;
            default:
                resultIsInstance = false;
                break;
        }

        // A value that matches its type returns quietly. Any mismatch, or a type with no case,
        // ends in the IllegalArgumentException.
        if (resultIsInstance) {
            return;
        }

        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
    }

    public static int computeValueSize(d1 fieldType, Object value) {
        switch (fieldType) {
            // Fixed-width types return a constant size whatever the value. The unboxing line still
            // throws on null or on the wrong boxed type.
            case DOUBLE:
                ((Double) value).doubleValue();
                return 8;
            case FLOAT:
                ((Float) value).floatValue();
                return 4;
            case INT64:
            case UINT64:
                return  zzen.M( ((Long) value).longValue());
            case INT32:
                return  zzen.O( ((Integer) value).intValue());
            case FIXED64:
                ((Long) value).longValue();
                return 8;
            case FIXED32:
                ((Integer) value).intValue();
                return 4;
            case BOOL:
                ((Boolean) value).booleanValue();
                return 1;
            case GROUP:
                return ((MessageLite) value).getSerializedSize();


            // A LazyMessage is sized by its own getSerializedSize. The zzen.S term of that length
            // is then added, so a 10-byte message counts 10 + zzen.S(10).
            case MESSAGE:
                int i;
                if (value instanceof LazyMessage) {
                    i = ((LazyMessage) value).getSerializedSize();
                }
                else  i =  ((MessageLite) value).getSerializedSize();

                return i + zzen.S(i);

            case STRING:
                if (value instanceof ByteString2) {
                    return zzen.x( (ByteString2) value);
                }
                return zzen.w((String) value);

            // A byte[] is sized like a message body: its length plus zzen.S of that length.
            case BYTES:
                if (value instanceof ByteString2) {
                    return zzen.x((ByteString2) value);
                }
                int i2 = ((byte[]) value).length;
                return i2 + zzen.S(i2);

            case UINT32:
                return zzen.S( ((Integer) value).intValue());
            case SFIXED32:
                ((Integer) value).intValue();
                return 4;
            case SFIXED64:
                ((Long) value).longValue();
                return 8;
            case SINT32:
                return zzen.V( ((Integer) value).intValue());
            case SINT64:
                return zzen.R( ((Long) value).longValue());
            // Accepts either an EnumLite, which is sized by its number, or a raw Integer.
            case ENUM:
                return (value instanceof EnumLite) ?  zzen.O( ((EnumLite) value).getNumber()) : zzen.O( ((Integer) value).intValue());
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }


    /**
     * Only MESSAGE-typed entries need checking. All other kinds count as initialized.
     */
    public static <T extends FieldDescriptor<T>> boolean isEntryInitialized(Map.Entry<T, Object> entry) {
        FieldDescriptor descriptor = entry.getKey();
        Object value;
        if (descriptor.getLiteJavaType() != e1.MESSAGE) {
            return true;
        }

        if (!descriptor.isRepeated()) {
            value = entry.getValue();

            if (value instanceof MessageLite) return ((MessageLite) value).isInitialized();


            // A singular LazyMessage counts as initialized without being inspected. Any value that
            // is neither a message nor a LazyMessage throws.
            if (!(value instanceof LazyMessage)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            return true;

        } else {
            // Returns true when the list runs out, including for an empty list. Returns false at
            // the first element whose isInitialized is false.
            Iterator iterator = ((List) entry.getValue()).iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                value = iterator.next();

            } while (((MessageLite) value).isInitialized());
        }
        return false;
    }


    public static int computeEntrySize(Map.Entry entry) {
        FieldDescriptor descriptor = (FieldDescriptor) entry.getKey();
        Object value = entry.getValue();

        // Repeated fields, packed fields and non-message fields use the general field size. Only a
        // singular message gets the wrapped layout below.
        if (descriptor.getLiteJavaType() != e1.MESSAGE ||
                descriptor.isRepeated() ||
                descriptor.isPacked()) {
            return computeFieldSize(descriptor, value);
        }

        if (!(value instanceof LazyMessage)) {
            int k = ((FieldDescriptor) entry.getKey()).getNumber();
            MessageLite message = (MessageLite) value;
            // For singular messages, the message and lazy branches use the same formula:
            // headerSize from zzen.T(2, k) plus twice zzen.K(1), then zzen.K(3), the body size and
            // zzen.S of that size.
            int headerSize = zzen.T(2, k) + (zzen.K(1) << 1);
            int tagSize = zzen.K(3);
            int size = message.getSerializedSize();
            return zzen.S(size) + size + tagSize + headerSize;
        }

        int k = ((FieldDescriptor) entry.getKey()).getNumber();
        LazyMessage lazyField = (LazyMessage) value;
        int headerSize = zzen.T(2, k) + (zzen.K(1) << 1);
        int tagSize = zzen.K(3);
        int size = lazyField.getSerializedSize();
        return zzen.S(size) + size + tagSize + headerSize;
    }

    /**
     * Each entry goes through setField, so types are checked again and repeated lists get new
     * ArrayList containers, while the element objects themselves are shared. The copy always
     * starts mutable, even when this map is immutable.
     */
    @Override
    public final Object clone() {
        FieldMap copy = new FieldMap<T>();
        for (int i = 0; i < this.map.getArrayEntryCount(); ++i) {
            Map.Entry<T, Object> arrayEntry = this.map.getArrayEntry(i);
            copy.setField(arrayEntry.getKey(), arrayEntry.getValue());
        }

        for (Map.Entry<T, Object> overflowEntry : this.map.getOverflowEntries()) {
            copy.setField(overflowEntry.getKey(), overflowEntry.getValue());
        }

        copy.hasLazyField = this.hasLazyField;
        return copy;
    }

    /**
     * Returns the stored value as it is, or null when the descriptor is absent. For repeated
     * fields this is the stored list itself, not a copy.
     */
    public final Object getField(T descriptor) {
        Object value = this.map.get(descriptor);

        if (!(value instanceof LazyMessage)) return value;

        LazyMessage lazy = (LazyMessage) value;

        int count = LazyMessage.count;

        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }


        if (!(object instanceof FieldMap)) {
            return false;
        }

        FieldMap other = (FieldMap) object;
        return this.map.equals(other.map);
    }

    /**
     * Idempotent: the flag stops the backing map from being frozen twice.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        this.map.makeImmutable();
        this.isImmutable = true;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    public final void mergeField(Map.Entry<T, Object> entry) {
        List list;
        T descriptor = entry.getKey();
        Object value = entry.getValue();

        if (value instanceof LazyMessage) {
            LazyMessage lazy = (LazyMessage) value;

            int count = LazyMessage.count;

            throw new NoSuchMethodError();
        }

        // Repeated values are appended after the existing elements, each passed through
        // copyIfMutable. When the field is absent, a new list is started. The existing list is
        // changed in place and then stored again.
        if (descriptor.isRepeated()) {
            Object field = this.getField((T) descriptor);

            list = (List) field;

            if (field == null) {
                list = new ArrayList<>();
            }

            for (Object element : (List) value) {
                list.add(copyIfMutable(element));
            }

            this.map.putEntry(descriptor, list);
        }

       else if (descriptor.getLiteJavaType() == e1.MESSAGE) {
            // Message fields adopt a copy of the incoming value when the field is absent.
            // Otherwise they merge: through descriptor.mergeFrom for CopyableValue, or through
            // toBuilder and descriptor.mergeMessage.
            Object field = this.getField((T) descriptor);

            if (field == null) {
                this.map.putEntry(descriptor, copyIfMutable(value));

            }
            else {
                MessageLite merged = field instanceof CopyableValue
                        ? descriptor.mergeFrom((CopyableValue) field, (CopyableValue) value)
                        : ((q0.b) descriptor.mergeMessage(((MessageLite) field).toBuilder(), (MessageLite) value)).n();

                this.map.putEntry(descriptor, merged);
            }
        }

        else {
            // Any other scalar is overwritten by a copy of the incoming value.
            this.map.putEntry(descriptor, copyIfMutable(value));
        }
    }

    public final void setField(T descriptor, Object value) {
        if (descriptor.isRepeated()) {
            // A repeated field needs a List. A null or non-list value throws
            // IllegalArgumentException.
            if(!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }


            int i, size;
            // The caller's list is copied, so later changes to it do not affect the stored field.
            // Every element is type-checked, and an empty list passes.
            List objects = new ArrayList();
            objects.addAll((List) value);


            for ( i = 0, size = objects.size(); i < size; ++i) {
                FieldMap.checkType(descriptor.getLiteType(), objects.get(i));
            }

            value = objects;
        }
        else {
            FieldMap.checkType(descriptor.getLiteType(), value);
        }


        // A repeated value has already been replaced by an ArrayList here, so only singular values
        // can set the flag.
        if ( value instanceof LazyMessage) {
            this.hasLazyField = true;
        }

        this.map.putEntry(descriptor, value);
    }

    /**
     * Returns the plain entry iterator unless some LazyMessage was stored, in which case it is
     * wrapped in s0.
     */
    public final Iterator<Map.Entry<T, Object>> entryIterator() {
        if (this.hasLazyField) {
            return new s0<>(this.map.entrySet().iterator());
        }
        return this.map.entrySet().iterator();
    }

    /**
     * Checks the array entries and then the overflow entries, which together hold every entry of
     * the SmallSortedMap. It stops at the first entry that is not initialized.
     */
    public final boolean isInitialized() {
        for (int i = 0; i < this.map.getArrayEntryCount(); ++i) {
            if (!isEntryInitialized(this.map.getArrayEntry(i))) {
                return false;
            }
        }

        for (Map.Entry<T, Object> stringObjectEntry : this.map.getOverflowEntries()) {
            if (!isEntryInitialized(stringObjectEntry)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mutable map whose backing SmallSortedFieldMap is given capacity 16.
     */
    public FieldMap() {
        this.map = new SmallSortedFieldMap(16);
    }

    /**
     * Builds a frozen map with a zero-capacity backing map. This is the constructor used for
     * EMPTY.
     */
    public FieldMap(boolean immutable) {
        this.map = new SmallSortedFieldMap(0);
        this.makeImmutable();
        this.makeImmutable();
    }
}
