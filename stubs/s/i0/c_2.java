// Stand-in for Retrofit's @Field annotation under its shrunk name s.i0.c_2.
package s.i0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface c_2 {
    String value();
}
