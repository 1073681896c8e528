// Stand-in for OkHttp's MultipartBody under its shrunk name o.c0; only its Part is used.
package o;

import okhttp3.MultipartBody;

public final class c0 {
    /** One part of a multipart body, carrying its own field name. */
    public record c_2(MultipartBody.Part part) {
        /** A form-data part with a file name, as for an upload. */
        public static c_2 b(String name, String fileName, i0 body) {
            return new c_2(MultipartBody.Part.createFormData(name, fileName, body.body()));
        }
    }
}
