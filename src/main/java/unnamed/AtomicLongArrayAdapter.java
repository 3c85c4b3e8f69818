/*
 * Converts between an AtomicLongArray and a run of elements, passing each element through
 * elementAdapter and bracketing the run with reader.d and reader.t, or writer.e and writer.t.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicLongArrayAdapter extends go2 {

    public final go2 elementAdapter;

    public AtomicLongArrayAdapter(go2 elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object read(b21 reader) {
        // Buffered in a list because the count is known only when the loop ends, while the array
        // has a fixed size.
        ArrayList<Long> list = new ArrayList<>();
        reader.d();
        while (reader.P()) {
            // Cast to Number and narrowed with longValue, so a Double 2.9 from elementAdapter is
            // stored as 2.
            list.add(Long.valueOf(((Number) elementAdapter.read(reader)).longValue()));
        }
        reader.t();
        int size = list.size();
        AtomicLongArray array = new AtomicLongArray(size);
        for (int i = 0; i < size; ++i) {
            array.set(i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(com.google.gson.stream.b writer, Object value) {
        AtomicLongArray array = (AtomicLongArray) value;
        writer.e();
        int length = array.length();
        // An empty array writes only the opening and closing calls.
        for (int i = 0; i < length; ++i) {
            elementAdapter.write(writer, array.get(i));
        }
        writer.t();
    }
}
