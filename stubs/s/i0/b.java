// Stand-in for Retrofit's @DELETE annotation under its shrunk name s.i0.b.
package s.i0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface b {
    String value();
}
