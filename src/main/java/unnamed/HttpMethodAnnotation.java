/*
 * Method annotation kept at runtime that gives a request's HTTP method, a path that defaults to
 * empty, and whether it has a body, which defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpMethodAnnotation {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
