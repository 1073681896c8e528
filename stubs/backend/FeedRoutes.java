// Part of the backend stand-in (see Backend): the paged feeds.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class FeedRoutes implements Backend.Routes {
    /** The signed-in user. */
    static final int ME = 1;
    private final List<Map<String, Object>> sections = new ArrayList<>();
    private final List<Map<String, Object>> hashtags = new ArrayList<>();
    private final List<Map<String, Object>> threads = new ArrayList<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<List<Map<String, Object>>> comments = new ArrayList<>();

    FeedRoutes() {
        for (int i = 1; i <= 24; i++) {
            users.add(Map.of("id", i, "username", "user" + i, "name", "User " + i));
            hashtags.add(Map.of("id", i, "name", "tag" + i));
        }
        for (int i = 1; i <= 12; i++) {
            sections.add(Map.of("id", i, "name", "Section " + i));
            threads.add(Map.of("id", i, "user", users.get(i)));
        }
        for (int clip = 1; clip <= 3; clip++) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                list.add(Map.of("id", clip * 100 + i, "text", "Comment " + i, "user", users.get(i)));
            }
            comments.add(list);
        }
    }

    @Override
    public MockResponse answer(String method, String path, RecordedRequest request) {
        String q = request.getRequestUrl().queryParameter("q");
        String[] parts = path.split("/");
        switch (method + " " + path.replaceAll("/\\d+", "/{id}")) {
            case "GET clips/sections":
                return Backend.page(sections, request);
            case "GET hashtags":
                return Backend.page(filter(hashtags, q, "name"), request);
            case "GET threads":
                return Backend.page(threads, request);
            case "GET users":
                return Backend.page(filter(users, q, "username", "name"), request);
            case "GET clips/{id}/comments":
                int clip = Integer.parseInt(parts[1]);
                return clip < 1 || clip > comments.size() ? Backend.notFound() : Backend.page(comments.get(clip - 1), request);
            case "GET users/{id}/followers":
                int user = Integer.parseInt(parts[1]);
                if (user < 1 || user > users.size()) {
                    return Backend.notFound();
                }
                boolean following = "true".equals(request.getRequestUrl().queryParameter("following"));
                return Backend.page(users.stream().filter(u -> following
                        ? follows(user, (int) u.get("id")) : follows((int) u.get("id"), user)).toList(), request);
            default:
                return null;
        }
    }

    /** Each user follows the next 12 users, counting round from the last to the first. */
    private static boolean follows(int follower, int followed) {
        return (followed - follower + 23) % 24 < 12;
    }

    /** The items whose given fields contain the query (all of them without one). */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> items, String q, String... fields) {
        return items.stream().filter(item -> q == null || List.of(fields).stream().anyMatch(field ->
                item.get(field).toString().toLowerCase().contains(q.toLowerCase()))).toList();
    }
}
