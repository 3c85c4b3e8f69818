/*
 * Stand-in for a crash report's file entry (a copy of a library internal that no file holds): its
 * name and contents. The third argument that FileEntryTypeAdapter passes (null) is not kept.
 */
package unnamed;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
