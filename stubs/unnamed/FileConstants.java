/*
 * Stand-in for the Crashlytics controller's file settings (a copy of a library internal that no
 * file holds): the current session's id and the directory that holds its files.
 */
package unnamed;

import java.io.File;

public interface FileConstants {

    String getSessionId();

    File getDirectory();
}
