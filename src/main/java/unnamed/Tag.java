package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps value() readable through reflection; without a value it is empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {

    /** Log tag of the login screens. */
    String LOGIN = "Login";

    String value() default "";
}
