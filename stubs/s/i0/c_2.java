// Stand-in for Retrofit's @Field annotation under its shrunk name s.i0.c_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
    String value();
}
