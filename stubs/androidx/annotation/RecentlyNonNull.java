/*
 * Stands in for androidx.annotation.RecentlyNonNull, which the served androidx.annotation jar does
 * not hold. It marks a field, parameter or return value that is never null; it carries no
 * behaviour and is kept in class files only.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface RecentlyNonNull {
}
