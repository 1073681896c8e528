// Part of the backend stand-in (see Backend).
package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class StickerRoutes implements Backend.Routes {
    private final List<Map<String, Object>> sections = List.of(
            Map.of("id", 1, "name", "Smileys"), Map.of("id", 2, "name", "Animals"), Map.of("id", 3, "name", "Food"));

    @Override
    public MockResponse answer(String method, String path, RecordedRequest request) {
        if (path.equals("stickers/sections")) {
            return Backend.page(sections, request);
        } else if (path.matches("/stickers/\\d+\\.png")) {
            // Every sticker's image is the same placeholder.
            try {
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new Buffer().write(Files.readAllBytes(Path.of("stubs/backend/sticker.png"))));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (!path.equals("stickers")) {
            return null;
        }
        List<String> wanted = request.getRequestUrl().queryParameterValues("sections[]");
        List<Map<String, Object>> stickers = new ArrayList<>();
        for (int id = 1; id <= 12; id++) {
            int section = (id - 1) % 3 + 1;
            if (wanted.contains(String.valueOf(section))) {
                stickers.add(Map.of("id", id, "image", request.getRequestUrl().resolve("/stickers/" + id + ".png").toString()));
            }
        }
        return Backend.page(stickers, request);
    }
}
