/*
 * Creates instances of a given class through its public constructor taking (File, File, DexFile).
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DexFileFactory implements pf1 {
    public final Constructor<?> constructor;

    public DexFileFactory(Class<?> cls) throws NoSuchMethodException {
        // Throws NoSuchMethodException at construction if that public constructor does not exist.
        this.constructor = cls.getConstructor(File.class, File.class, DexFile.class);
        this.constructor.setAccessible(true);
    }

    @Override
    public Object a(File file, DexFile dexFile) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // The same file is passed as both File arguments, and reflection exceptions propagate to
        // the caller.
        return this.constructor.newInstance(file, file, dexFile);
    }
}
