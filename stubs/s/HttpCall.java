// Part of the Retrofit stand-in (see s.b0): one call on the real OkHttp, its reply parsed with Gson.
package s;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Enqueues one OkHttp request and posts to the main thread either b() with the status and the
 * Gson-parsed 2xx body or error text, or a() on failure.
 */
final class HttpCall<T> implements d_2<T> {
    private static final Gson GSON = new Gson();
    private final Call call;
    private final Type type;

    HttpCall(Call call, Type type) {
        this.call = call;
        this.type = type;
    }

    @Override
    public void F(f_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.a(HttpCall.this, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    String text = r.body().string();
                    boolean ok = r.isSuccessful();
                    a0<T> reply = new a0<>(new o.j0(r.code()), ok ? parse(text) : null, ok ? null : new o.k0(text));
                    main.post(() -> callback.b(HttpCall.this, reply));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> callback.a(HttpCall.this, e));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private T parse(String text) {
        return type == o.k0.class ? (T) new o.k0(text) : GSON.fromJson(text, type);
    }
}
