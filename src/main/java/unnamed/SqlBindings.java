/*
 * Serves SqlStatement binding calls in one of two ways, chosen by mode. In mode 0 it records each
 * value by position in a list. In any other mode it forwards the call to the wrapped
 * SQLiteProgram. Each method switches on mode before casting target, so target's runtime type must
 * match the mode: a List for 0 and an SQLiteProgram otherwise. A mismatch gives a
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.List;

/**
 * Binds arguments either into a List (mode 0) or directly onto an SQLiteProgram (any other mode).
 */
public class SqlBindings implements SqlStatement {
    public final int mode;
    /**
     * Holds the list or the SQLiteProgram, as the mode requires.
     */
    public Object target;

    public SqlBindings(SQLiteProgram program) {
        this.mode = 1;
        this.target = program;
    }

    @Override
    public void close() {
        // A list holds no database resources, so mode 0 has nothing to release.
        switch (mode) {
            case 0:
                return;
            default:
                ((SQLiteProgram) this.target).close();
                return;
        }
    }

    public void bindNull(int index) {
        switch (mode) {
            case 0:
                // In list mode an explicit null cannot be told apart from the padding nulls that
                // bindValue adds.
                bindValue(index, null);
                return;
            default:
                ((SQLiteProgram) this.target).bindNull(index);
                return;
        }
    }

    @Override
    public void bindLong(int index, long value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.target).bindLong(index, value);
                return;
        }
    }

    public void bindDouble(int index, double value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.target).bindDouble(index, value);
                return;
        }
    }

    public void bindString(int index, String value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.target).bindString(index, value);
                return;
        }
    }

    public void bindBlob(int index, byte[] value) {
        switch (mode) {
            case 0:
                bindValue(index, value);
                return;
            default:
                ((SQLiteProgram) this.target).bindBlob(index, value);
                return;
        }
    }

    // Stores the value at the 1-based index, padding the list with nulls as needed.
    public void bindValue(int index, Object value) {
        // Bind indexes are 1-based. For example, index 3 on an empty list gives position 2, so
        // nulls are added at 0, 1 and 2 and then slot 2 is set. Index 0 gives position -1, and set
        // throws IndexOutOfBoundsException.
        int position = index - 1;
        if (position >= ((List) this.target).size()) {
            for (int size = ((List) this.target).size(); size <= position; size++) {
                ((List) this.target).add(null);
            }
        }
        ((List) this.target).set(position, value);
    }
}
