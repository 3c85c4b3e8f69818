/*
 * A Task whose run depends on mode: 0 deletes the stored files of a finished session, and any
 * other value marks the session's layout code as 5. The no-argument constructor and grow reuse the
 * same fields for an array buffer. In that use data holds the array and index a position.
 */
package unnamed;

public class SessionDeleter implements Task
{
    public int mode;
    public Object data;
    public int index;

    @Override
    public Object run()
    {
        switch (mode)
        {
            case 0:
                int id = index;
                SessionStore store = (SessionStore) data;
                GridSpec spec = store.getSpec(id);
                // Deletion throws, carrying the id, for a session whose code is not terminal, so
                // no files are touched in that case.
                if (!RequireNonNull.isTerminal(spec.layout.code))
                    throw new SessionDeleteException(
                            String.format("Could not safely delete session %d because it is not in a terminal state.", id), id);

                FileStore filer = store.files;
                SessionLayout layout = spec.layout;
                String label = layout.label;
                int columns = spec.columns;
                long timestamp = layout.timestamp;

                // The session file is deleted only if it exists.
                if (filer.sessionFile(label, columns, timestamp).exists())
                    FileStore.delete(filer.sessionFile(label, columns, timestamp));

                layout = spec.layout;
                int code = layout.code;
                // Only codes 5 and 6 also have their data file removed; for other terminal codes
                // only the session file goes.
                if (code == 5 || code == 6)
                {
                    filer = store.files;
                    label = layout.label;
                    columns = spec.columns;
                    timestamp = layout.timestamp;

                    if (filer.dataFile(label, columns, timestamp).exists())
                        FileStore.delete(filer.dataFile(label, columns, timestamp));
                }
                return null;
            default:
                store = (SessionStore) data;
                id = index;
                // Code 5 is one of the two codes for which a later mode-0 run also removes the
                // data file.
                store.getSpec(id).layout.code = 5;
                return null;
        }
    }

    // Doubles the capacity of the array buffer held in data
    public void grow() 
    {
        Object[] old = (Object[]) data;
        int length = old.length;
        // Capacity doubles, e.g. 16 slots become 32.
        Object[] copy = new Object[length << 1];
        ArrayUtils.copyRange(old, copy, 0, index,              0, 10);
        ArrayUtils.copyRange(old, copy, length - index, 0,     index, 4);
        data = copy;
        index = 0;
        // After growing, index is reset to 0 and mode holds the old length.
        mode = length;
    }
    public SessionDeleter()
    {
        data = new Object[16];
    }
    /**
     * Selects mode 1, so run marks the session with code 5 instead of deleting files.
     */
    public SessionDeleter(SessionStore deleter, int id, byte[] marker)
    {
        mode = 1;
        data = deleter;
        index = id;
    }

    /**
     * Selects mode 0, so run deletes the session's files.
     */
    public SessionDeleter(SessionStore deleter, int id)
    {
        mode = 0;
        data = deleter;
        index = id;
    }
}
