// Part of the backend stand-in (see Backend).
package backend;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class FeedRoutes implements Backend.Routes {
    @Override
    public MockResponse answer(String method, String path, RecordedRequest request) {
        return null;
    }
}
