// Stand-in for Retrofit's @Part annotation under its shrunk name s.i0.q_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q_2 {
    String value() default "";
}
