// Stand-in for Retrofit's @Query annotation under its shrunk name s.i0.t.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface t {
    String value();
}
