/*
 * Stand-in for the builder of a Crashlytics report's file entry (a copy of a library internal
 * that no file holds): FileEntry's constructor takes it and does not keep it.
 */
package unnamed;

public final class FileEntryBuilder {
}
