// Stand-in for Retrofit's @GET annotation under its shrunk name s.i0.f_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
    String value();
}
