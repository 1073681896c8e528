// Stand-in for Retrofit's @PartMap annotation under its shrunk name s.i0.r_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface r_2 {
}
