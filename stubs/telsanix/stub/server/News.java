/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering news/list and news/item with the firm's news from stubs/data/news.json and keeping which
 * news each client has read; its banner, the newest news (banner), which the socket side shows
 * (OrderSocket), and account/edit/banner_read, which keeps the banners each client opened.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class News {
    private final Tokens tokens;
    private final JsonArray news;
    /** The ids of the news each client has opened, by client. */
    private final Map<String, Set<Integer>> read = new ConcurrentHashMap<>();

    public News(Path dataFile, Tokens tokens) throws IOException {
        this.tokens = tokens;
        this.news = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /** The ids of the banners each client has opened, by client. */
    private final Map<String, Set<Integer>> bannersRead = new ConcurrentHashMap<>();

    /** How many news the firms publish. */
    public int count() {
        return this.news.size();
    }

    /** The banner of the newest news, as the app's showBanner reads it: id, title, text (its short text), link. */
    public JsonObject banner() {
        JsonObject newest = this.news.get(0).getAsJsonObject();
        JsonObject banner = new JsonObject();
        banner.add("id", newest.get("id"));
        banner.add("title", newest.get("title"));
        banner.add("text", newest.get("short_text"));
        banner.addProperty("link", "");
        return banner;
    }

    /** account/edit/banner_read: form field id_banner, an authorized client only; keeps the banner opened and answers true. */
    public StubResponse bannerRead(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Integer id = request.intField("id_banner");
        if (id == null) {
            return StubResponse.error(400, 400, "id_banner is needed");
        }
        this.bannersRead.computeIfAbsent(this.tokens.clientOf(token), key -> ConcurrentHashMap.newKeySet()).add(id);
        return StubResponse.ok(new com.google.gson.JsonPrimitive(true));
    }

    /** Whether the client opened the banner of that id (account/edit/banner_read), read by tests. */
    public boolean bannerOpened(String client, int id) {
        return this.bannersRead.getOrDefault(client, Set.of()).contains(id);
    }

    private Set<Integer> readBy(String client) {
        return this.read.computeIfAbsent(client, key -> ConcurrentHashMap.newKeySet());
    }

    /**
     * news/list (NewsApi.getNewsList): no fields, an authorized client only; answered as
     * {"data": [{"id", "dt", "title", "short_text", "readed"}, ...]}, newest first as the data file
     * holds them, readed telling whether this client has opened the news through news/item.
     */
    public StubResponse list(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Set<Integer> opened = readBy(this.tokens.clientOf(token));
        JsonArray items = new JsonArray();
        for (JsonElement element : this.news) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", entry.get("id"));
            item.add("dt", entry.get("dt"));
            item.add("title", entry.get("title"));
            item.add("short_text", entry.get("short_text"));
            item.addProperty("readed", opened.contains(entry.get("id").getAsInt()));
            items.add(item);
        }
        return StubResponse.ok(items);
    }

    /**
     * news/item (NewsApi.getNewsItem): form field news_id, an authorized client only; answered as
     * {"data": [{"id", "dt", "title", "text"}]}, the news with its full HTML text in a list of one,
     * and marks it read for this client. An unknown id gets 404.
     */
    public StubResponse item(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        Integer id = request.intField("news_id");
        for (JsonElement element : this.news) {
            JsonObject entry = element.getAsJsonObject();
            if (id != null && entry.get("id").getAsInt() == id) {
                readBy(this.tokens.clientOf(token)).add(id);
                JsonObject details = new JsonObject();
                details.add("id", entry.get("id"));
                details.add("dt", entry.get("dt"));
                details.add("title", entry.get("title"));
                details.add("text", entry.get("text"));
                JsonArray answer = new JsonArray();
                answer.add(details);
                return StubResponse.ok(answer);
            }
        }
        return StubResponse.error(404, 404, "No news with id " + id);
    }
}
