// Stand-in for OkHttp's RequestBody under its shrunk name o.i0; hands on to the real OkHttp body.
package o;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public record i0(RequestBody body) {
    /** A text/plain body. */
    public static i0 c(String text) {
        return new i0(RequestBody.create(text, MediaType.get("text/plain")));
    }

    /** A file's bytes as a body of the given media type. */
    public static i0 d(File file, String mediaType) {
        return new i0(RequestBody.create(file, MediaType.get(mediaType)));
    }
}
