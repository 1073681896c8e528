// Stand-in for Retrofit's @Path annotation under its shrunk name s.i0.s_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface s_2 {
    String value();
}
