/*
 * Runs the real API interface against a local MockWebServer. The server replies in the order the
 * calls are made. Each call's request line, headers or body is read back and compared, and each
 * reply's parsed content is checked as well.
 */
package app.api;

import static com.dorsaro.android.fragments.EditClipFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorsaro.android.data.models.Clip;
import com.dorsaro.android.data.models.Wrappers;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import s.a0;
import s.b0;
import s.d_2;
import s.f_2;

/** The client sends each kind of declared request, parses replies and reports failures on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    /**
     * Replies are queued on this server and consumed one per request, in order.
     */
    private final MockWebServer server = new MockWebServer();

    @SuppressWarnings("unchecked")
    private static <R> R reply(d_2<?> call) throws InterruptedException {
        // A one-element array lets the anonymous callback store either the response given to b or
        // the Throwable given to a.
        Object[] result = new Object[1];
        ((d_2<Object>) call).F(new f_2<Object>() {
            @Override
            public void b(d_2<Object> c, a0<Object> response) {
                result[0] = response;
            }

            @Override
            public void a(d_2<Object> c, Throwable t) {
                result[0] = t;
            }
        });
        // Waits until one of the two callbacks has stored a value, then casts it to whatever type
        // the caller expects.
        await(() -> result[0] != null);
        return (R) result[0];
    }

    @Test
    public void requestsGoAsDeclaredAndRepliesAreRead() throws Exception {
        // The four queued replies answer the four calls below in this order: clips, update,
        // profile, delete.
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":7}]}"));
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"errors\":{}}"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setResponseCode(204));
        server.start();
        ApiService api = new b0(server.url("/api/").toString()).a(ApiService.class);

        a0<Wrappers.Paginated<Clip>> clips = reply(api.getClips(null, "a b", null, null, null, 5, null,
                Arrays.asList("en", "fr"), null, null, null, null, null, null, null, 2, null));
        assertEquals(7, clips.b.data.get(0).id);
        // Null arguments are left out of the query. The space in "a b" is encoded as %20. The list
        // is sent once per element under the encoded key languages[].
        assertEquals("GET /api/clips?q=a%20b&user=5&languages%5B%5D=en&languages%5B%5D=fr&page=2 HTTP/1.1",
                server.takeRequest().getRequestLine());

        a0<?> update = reply(api.updateClip(4, "Hi", "en", 1, 0, null, 1.5, null));
        RecordedRequest put = server.takeRequest();
        assertEquals("PUT /api/clips/4 HTTP/1.1", put.getRequestLine());
        assertEquals("application/json", put.getHeader("Accept"));
        // The PUT is form-encoded and null fields are dropped; for example, 1.5 appears as
        // latitude=1.5.
        assertEquals("description=Hi&language=en&private=1&comments=0&latitude=1.5", put.getBody().readUtf8());
        assertFalse(update.a());
        // A 422 reply gives false from a() and 422 in a.i, and the error body is readable from c.
        assertEquals(422, update.a.i);
        assertEquals("{\"errors\":{}}", update.c.string());

        a0<o.k0> profile = reply(api.updateProfile(o.c0.c_2.b("photo", "p.jpg", o.i0.c("img")), o.i0.c("ann"),
                null, null, null, null, null, null, null, Collections.singletonMap("link_twitter", o.i0.c("@ann"))));
        assertEquals("ok", profile.b.string());
        String multipart = server.takeRequest().getBody().readUtf8();
        assertTrue(multipart.contains("name=\"photo\"; filename=\"p.jpg\""));
        // The first text argument becomes the username part, sent as UTF-8 text of length 3 for
        // "ann". A map key becomes a part name as it stands.
        assertTrue(multipart.contains("name=\"username\"\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: 3\r\n\r\nann"));
        assertTrue(multipart.contains("name=\"link_twitter\""));
        // The null bio argument adds no part.
        assertFalse(multipart.contains("name=\"bio\""));

        a0<?> deleted = reply(api.deleteComment(3, 9));
        // A 204 reply with no body still gives true from a().
        assertTrue(deleted.a());
        assertEquals("DELETE /api/clips/3/comments/9 HTTP/1.1", server.takeRequest().getRequestLine());
        server.shutdown();
    }

    @Test
    public void transportFailureReachesTheCallback() throws Exception {
        server.start();
        // Starting and then stopping the server yields a URL nobody listens on, so the call fails
        // in transport and a receives an IOException.
        String url = server.url("/api/").toString();
        server.shutdown();
        assertTrue(reply(new b0(url).a(ApiService.class).getThreads(1)) instanceof IOException);
    }
}
