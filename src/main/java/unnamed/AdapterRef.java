/*
 * Marks an element with a class reference and a nullSafe flag that defaults to true, kept at
 * runtime so reflection can read both.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterRef {
    Class<?> value();

    boolean nullSafe() default true;
}
