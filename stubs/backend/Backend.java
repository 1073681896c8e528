// Stand-in for the app's backend server: a plain HTTP server on this machine (OkHttp's MockWebServer)
// that answers the endpoints the app calls from data it holds and from what it was sent.
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend extends Dispatcher {
    /** Items in one page of a paged reply. */
    public static final int PAGE_SIZE = 10;
    static final Gson GSON = new Gson();
    private static Backend running;

    public final MockWebServer server = new MockWebServer();
    /** Every request received, in order. */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<Routes> routes = Arrays.asList(new FeedRoutes(), new StickerRoutes(), new EditRoutes());

    /** Starts the server on the given port of this machine, once per process. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            Backend backend = new Backend();
            backend.server.setDispatcher(backend);
            backend.server.start(port);
            running = backend;
        }
        return running;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath().replaceFirst("^/api/", "");
        for (Routes r : routes) {
            MockResponse response = r.answer(request.getMethod(), path, request);
            if (response != null) {
                return response;
            }
        }
        return notFound();
    }

    static MockResponse notFound() {
        return json(404, new Error("Not found."));
    }

    /** A JSON reply of the given status. */
    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(body));
    }

    /** {"data": item} */
    static MockResponse single(Object item) {
        return json(200, Collections.singletonMap("data", item));
    }

    /** {"data": [...]} holding the given 1-based page of the items. */
    static MockResponse page(List<?> items, RecordedRequest request) {
        String p = request.getRequestUrl().queryParameter("page");
        int page = p == null ? 1 : Integer.parseInt(p);
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return json(200, Collections.singletonMap("data", items.subList(from, Math.min(items.size(), from + PAGE_SIZE))));
    }

    static final class Error {
        final String message;

        Error(String message) {
            this.message = message;
        }
    }

    /** One area's endpoints; null when the request is not one of them. */
    interface Routes {
        MockResponse answer(String method, String path, RecordedRequest request);
    }
}
