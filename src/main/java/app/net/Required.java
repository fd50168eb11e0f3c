/*
 * Field marker kept at runtime so RequiredFieldAdapter can read it reflectively.
 */
package app.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Required {
}
