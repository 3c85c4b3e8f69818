package unnamed;

import android.os.Build;

import java.util.Arrays;

/**
 * Обертка над стандартными методами работы с объектами, для использования в старых версиях SDK
 */
public class ObjectUtils {

	public static boolean equalsSafe(Object o1, Object o2) {
		if (Build.VERSION.SDK_INT >= 19) {
			return o1 == o2 || (o1 != null && o1.equals(o2));
		} else {
			return o1 == o2 || (o1 != null && o1.equals(o2));
		}
	}

	public static int hashSafe(Object... values) {
		if (Build.VERSION.SDK_INT >= 19) {
			return Arrays.hashCode(values);
		} else {
			return Arrays.hashCode(values);
		}
	}

}
