// Stand-in for Retrofit's @FormUrlEncoded annotation under its shrunk name s.i0.e_2.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
}
