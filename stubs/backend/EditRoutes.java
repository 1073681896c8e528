// Part of the backend stand-in (see Backend): editing a clip and the signed-in user's profile.
package backend;

import com.dorsaro.android.data.models.Clip;
import com.dorsaro.android.data.models.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class EditRoutes implements Backend.Routes {
    /** The clips as last saved, by id. */
    public static final Map<Integer, Clip> clips = new ConcurrentHashMap<>();
    /** The signed-in user's profile, as last saved. */
    public static volatile User profile = user();
    /** The uploaded photos, by the path they are served at. */
    private static final Map<String, MockResponse> photos = new ConcurrentHashMap<>();

    private static User user() {
        User user = new User();
        user.id = FeedRoutes.ME;
        user.name = "Ada Lovelace";
        user.username = "ada";
        user.email = "ada@example.com";
        user.location = "London";
        user.links = new ArrayList<>(List.of(link("facebook", "https://facebook.com/ada"),
                link("twitter", "https://twitter.com/ada")));
        return user;
    }

    private static User.UserLink link(String type, String url) {
        User.UserLink link = new User.UserLink();
        link.type = type;
        link.url = url;
        return link;
    }

    @Override
    public MockResponse answer(String method, String path, RecordedRequest request) {
        if (method.equals("PUT") && path.matches("clips/\\d+")) {
            return updateClip(Integer.parseInt(path.substring(6)), request);
        } else if (path.equals("profile")) {
            return method.equals("GET") ? Backend.single(profile) : updateProfile(request);
        } else if (method.equals("GET")) {
            return photos.get(path);
        }
        return null;
    }

    private static MockResponse updateClip(int id, RecordedRequest request) {
        // The form body is read as the query of a URL, which decodes its values.
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        if (!List.of("en", "hi", "es").contains(form.queryParameter("language"))) {
            return invalid("language", "The selected language is invalid.");
        }
        Clip clip = new Clip();
        clip.id = id;
        clip.description = form.queryParameter("description");
        clip.language = form.queryParameter("language");
        clip._private = "1".equals(form.queryParameter("private"));
        clip.comments = "1".equals(form.queryParameter("comments"));
        clip.location = form.queryParameter("location");
        clip.latitude = number(form.queryParameter("latitude"));
        clip.longitude = number(form.queryParameter("longitude"));
        clips.put(id, clip);
        return Backend.single(clip);
    }

    private static MockResponse updateProfile(RecordedRequest request) {
        Map<String, String> parts = new HashMap<>();
        String boundary = MediaType.get(request.getHeader("Content-Type")).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                // form-data; name="photo"; filename="file.jpg": the quoted values are the name and file name.
                String[] quoted = part.headers().get("Content-Disposition").split("\"");
                if (quoted.length > 3) {
                    // A file part is kept and served at an address of its file name.
                    HttpUrl photo = request.getRequestUrl().resolve("/photos/" + quoted[3]);
                    photos.put(photo.encodedPath(), new MockResponse().setHeader("Content-Type",
                            part.headers().get("Content-Type")).setBody(new Buffer().write(part.body().readByteString())));
                    parts.put(quoted[1], photo.toString());
                } else {
                    parts.put(quoted[1], part.body().readUtf8());
                }
            }
        } catch (IOException e) {
            return Backend.json(400, new Backend.Error("Bad multipart body."));
        }
        String username = parts.get("username");
        if (username == null || username.isEmpty()) {
            return invalid("username", "The username field is required.");
        } else if (username.matches("user\\d+")) {
            // The usernames of FeedRoutes' other users.
            return invalid("username", "The username has already been taken.");
        }
        parts.putIfAbsent("photo", profile.photo);
        // The other parts are named as the User's fields; Gson reads the numbers from their text.
        User user = Backend.GSON.fromJson(Backend.GSON.toJson(parts), User.class);
        user.id = FeedRoutes.ME;
        user.links = new ArrayList<>();
        parts.forEach((name, value) -> {
            if (name.startsWith("links[") && !value.isEmpty()) {
                user.links.add(link(name.substring(6, name.length() - 1), value));
            }
        });
        profile = user;
        return Backend.single(user);
    }

    private static Double number(String text) {
        return text == null ? null : Double.valueOf(text);
    }

    /** A 422 reply with one field's error. */
    private static MockResponse invalid(String field, String message) {
        return Backend.json(422, Map.of("message", message, "errors", Map.of(field, List.of(message))));
    }
}
