// Stand-in for Retrofit's @Multipart annotation under its shrunk name s.i0.l_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface l_2 {
}
