// Stand-in for Retrofit's @PUT annotation under its shrunk name s.i0.p_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface p_2 {
    String value();
}
