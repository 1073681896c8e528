// Stand-in for Retrofit's @Headers annotation under its shrunk name s.i0.k_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k_2 {
    String[] value();
}
