// Stand-in for Retrofit's @GET annotation under its shrunk name s.i0.f_2.
package s.i0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    String value();
}
