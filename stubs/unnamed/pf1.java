/*
 * Stand-in for the minified factory that DexFileFactory implements (a copy of a library internal
 * that no file holds): it makes an object from a file and its opened DexFile.
 */
package unnamed;

import dalvik.system.DexFile;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

public interface pf1 {
    Object a(File file, DexFile dexFile) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
