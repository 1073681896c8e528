// Stand-in for Retrofit's @POST annotation under its shrunk name s.i0.o_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface o_2 {
    String value();
}
