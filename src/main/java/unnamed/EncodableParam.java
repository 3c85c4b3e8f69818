/*
 * Runtime-visible annotation for method parameters, giving each a name and an encoded flag.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodableParam {
  /** The parameter name. */
  String value();

  /**
   * Whether the argument value is already encoded.
   */
   boolean encoded() default false;
}
