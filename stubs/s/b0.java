// Stand-in for Retrofit under its shrunk name s.b0: builds working API interfaces from their annotations,
// on the real OkHttp with Gson for JSON.
package s;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds proxies for annotated service interfaces, where each call becomes an OkHttp request
 * wrapped in an HttpCall typed by the return type's first argument. Unlike Retrofit, every method
 * goes through request building, including Object's methods such as toString. Only a parameter's
 * first annotation is read, and a {name} placeholder is filled only when it makes up a whole path
 * segment, never inside one.
 */
public final class b0 {
    private final String baseUrl;
    private final OkHttpClient client = new OkHttpClient();

    public b0(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A working implementation of the annotated service interface. */
    public <T> T a(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> new HttpCall<>(client.newCall(request(method, args)),
                        ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0])));
    }

    /** The request a call of the method with these arguments declares. */
    @SuppressWarnings("unchecked")
    private Request request(Method method, Object[] args) {
        String verb = null;
        String path = null;
        Request.Builder request = new Request.Builder();
        for (Annotation an : method.getAnnotations()) {
            if (an instanceof s.i0.f_2 get) {
                verb = "GET";
                path = get.value();
            } else if (an instanceof s.i0.o_2 post) {
                verb = "POST";
                path = post.value();
            } else if (an instanceof s.i0.p_2 put) {
                verb = "PUT";
                path = put.value();
            } else if (an instanceof s.i0.b delete) {
                verb = "DELETE";
                path = delete.value();
            } else if (an instanceof s.i0.k_2 headers) {
                for (String header : headers.value()) {
                    String[] nameAndValue = header.split(":", 2);
                    request.addHeader(nameAndValue[0].trim(), nameAndValue[1].trim());
                }
            }
        }
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
        Map<String, String> pathValues = new HashMap<>();
        FormBody.Builder form = new FormBody.Builder();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            Annotation an = annotations[i][0];
            Object value = args[i];
            if (value == null) {
                continue;
            }
            if (an instanceof s.i0.s_2 pathPart) {
                pathValues.put("{" + pathPart.value() + "}", value.toString());
            } else if (an instanceof s.i0.t query) {
                Iterable<?> values = value instanceof Iterable<?> list ? list : Collections.singleton(value);
                for (Object v : values) {
                    url.addQueryParameter(query.value(), String.valueOf(v));
                }
            } else if (an instanceof s.i0.c_2 field) {
                form.add(field.value(), value.toString());
            } else if (an instanceof s.i0.q_2 part) {
                if (part.value().isEmpty()) {
                    multipart.addPart(((o.c0.c_2) value).part());
                } else {
                    multipart.addFormDataPart(part.value(), null, ((o.i0) value).body());
                }
            } else if (an instanceof s.i0.r_2) {
                for (Map.Entry<String, o.i0> part : ((Map<String, o.i0>) value).entrySet()) {
                    multipart.addFormDataPart(part.getKey(), null, part.getValue().body());
                }
            }
        }
        // Each value fills one whole segment, so a slash in it is encoded rather than splitting the path.
        for (String segment : path.split("/")) {
            url.addPathSegment(pathValues.getOrDefault(segment, segment));
        }
        RequestBody body = method.isAnnotationPresent(s.i0.e_2.class) ? form.build()
                : method.isAnnotationPresent(s.i0.l_2.class) ? multipart.build()
                : verb.equals("POST") || verb.equals("PUT") ? RequestBody.create(new byte[0]) : null;
        return request.url(url.build()).method(verb, body).build();
    }
}
