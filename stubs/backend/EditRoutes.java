// Part of the backend stand-in (see Backend): editing a clip and the signed-in user's profile.
package backend;

import com.dorsaro.android.data.models.Clip;
import com.dorsaro.android.data.models.User;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class EditRoutes implements Backend.Routes {
    private static final List<String> LANGUAGES = List.of("en", "hi", "es");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
    /** The clips as last saved, by id. */
    public static final Map<Integer, Clip> clips = new ConcurrentHashMap<>();
    /** The signed-in user's profile, as last saved. */
    public static volatile User profile = user();

    private static User user() {
        User user = new User();
        user.id = FeedRoutes.ME;
        user.name = "Ada Lovelace";
        user.username = "ada";
        user.email = "ada@example.com";
        user.bio = "Counting engines.";
        user.location = "London";
        user.latitude = 51.5;
        user.longitude = -0.12;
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
        } else if (path.equals("profile") && method.equals("GET")) {
            return Backend.single(profile);
        } else if (path.equals("profile") && method.equals("POST")) {
            return updateProfile(request);
        }
        return null;
    }

    private static MockResponse updateClip(int id, RecordedRequest request) {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        if (!LANGUAGES.contains(form.get("language"))) {
            return invalid("language", "The selected language is invalid.");
        }
        Clip clip = new Clip();
        clip.id = id;
        clip.description = form.get("description");
        clip.language = form.get("language");
        clip._private = "1".equals(form.get("private"));
        clip.comments = "1".equals(form.get("comments"));
        clip.location = form.get("location");
        clip.latitude = form.containsKey("latitude") ? Double.valueOf(form.get("latitude")) : null;
        clip.longitude = form.containsKey("longitude") ? Double.valueOf(form.get("longitude")) : null;
        clips.put(id, clip);
        return Backend.single(clip);
    }

    private static MockResponse updateProfile(RecordedRequest request) {
        Map<String, String> parts = new HashMap<>();
        String boundary = MediaType.get(request.getHeader("Content-Type")).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher m = DISPOSITION.matcher(part.headers().get("Content-Disposition"));
                m.find();
                // A file part is kept as the address the photo would be served at.
                parts.put(m.group(1), m.group(3) != null ? request.getRequestUrl().resolve("/photos/" + m.group(3)).toString()
                        : part.body().readUtf8());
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
        User user = user();
        user.photo = parts.containsKey("photo") ? parts.get("photo") : profile.photo;
        user.username = username;
        user.name = parts.get("name");
        user.email = parts.get("email");
        user.phone = parts.get("phone");
        user.bio = parts.get("bio");
        user.location = parts.get("location");
        user.latitude = parts.containsKey("latitude") ? Double.valueOf(parts.get("latitude")) : null;
        user.longitude = parts.containsKey("longitude") ? Double.valueOf(parts.get("longitude")) : null;
        user.links.clear();
        parts.forEach((name, value) -> {
            if (name.startsWith("links[") && !value.isEmpty()) {
                user.links.add(link(name.substring(6, name.length() - 1), value));
            }
        });
        profile = user;
        return Backend.json(200, new Backend.Data(user));
    }

    /** A 422 reply with one field's error. */
    private static MockResponse invalid(String field, String message) {
        return Backend.json(422, Map.of("message", message, "errors", Map.of(field, List.of(message))));
    }
}
