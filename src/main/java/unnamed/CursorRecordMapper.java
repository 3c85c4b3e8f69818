/*
 * Turns every remaining row of a Cursor into a built record and collects them into a list.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorRecordMapper implements s62.b {
    public static final CursorRecordMapper INSTANCE = new CursorRecordMapper();

    @Override
    public Object apply(Object o) {
        // NOTE: this method WILL not call cursor.close()
        Cursor cursor = (Cursor) o;
        va0 recordConfig = s62.l;
        ArrayList<Object> arrayList = new ArrayList<>();
        // Iteration starts from the cursor's current position, so rows already passed are skipped;
        // column 0 is never read.
        while (cursor.moveToNext()) {
            nn2.a builder = nn2.a();
            builder.a(cursor.getString(1));
            // Column 1 feeds builder.a, column 2 is converted to a priority by wy1.b, and column 3
            // is Base64-decoded with default flags.
            ty1 priority = wy1.b(cursor.getInt(2));
            zf.b builderImpl = (zf.b) builder;
            builderImpl.c = priority;
            String string = cursor.getString(3);
            // A null column value stays null instead of being decoded.
            builderImpl.b = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builderImpl.b());
        }
        return arrayList;
    }
}
