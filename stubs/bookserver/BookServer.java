// A stand-in for the novel book server the app talks to (not the real one).
// It serves every endpoint of com.dalvalix.api.BookApiService on 127.0.0.1, reading
// books, rankings, themes, hot words, picks and the version from books.json beside it,
// and keeping accounts, shelves and feedback in memory only.
package bookserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookServer {

    public static final String DEFAULT_DATA = "stubs/bookserver/books.json";
    private static final long FEEDBACK_GAP_MS = 10 * 60 * 1000L;

    // ---- shape of books.json ----
    static class Source {
        int nid;
        String site;
        String[][] chapters;          // each: {name, text}
        transient Book book;
    }

    static class Book {
        int gid, nid;
        String gender, name, author, category, status, desc, lastTime, size, site;
        String[][] chapters;
        Source[] sources;             // the other sources
        transient List<Source> all;   // main source first, then the others
    }

    static class Ranking { String _id, title, gender; int[] gids; }

    static class Theme { int id; String type, name, desc; int[] gids; }

    static class Data {
        Book[] books;
        Ranking[] rankings;
        Theme[] themes;
        String[] hotWords;
        Map<String, int[]> picks;
        JsonObject version;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Data data;
    private final Map<Integer, Book> books = new LinkedHashMap<Integer, Book>();
    private final Map<Integer, Source> sources = new HashMap<Integer, Source>();

    // in-memory state, guarded by "this"
    private final Map<String, String[]> users = new HashMap<String, String[]>(); // phone -> {pwd, nick}
    private final Map<String, List<Integer>> shelves = new HashMap<String, List<Integer>>();
    private final Map<String, Long> lastFeedback = new HashMap<String, Long>();
    private final List<String[]> feedback = new ArrayList<String[]>();

    private HttpServer http;
    private ExecutorService pool;

    private BookServer(String dataFile) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, Data.class);
        }
        for (Book b : data.books) {
            Source main = new Source();
            main.nid = b.nid;
            main.site = b.site;
            main.chapters = b.chapters;
            b.all = new ArrayList<Source>(Collections.singletonList(main));
            if (b.sources != null) b.all.addAll(Arrays.asList(b.sources));
            for (Source s : b.all) {
                s.book = b;
                sources.put(s.nid, s);
            }
            books.put(b.gid, b);
        }
    }

    public static BookServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static BookServer start(int port, String dataFile) throws IOException {
        final BookServer s = new BookServer(dataFile);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", ex -> s.serve(ex));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String file = args.length > 1 ? args[1] : DEFAULT_DATA;
        BookServer s = start(port, file);
        System.out.println("BookServer listening on 127.0.0.1:" + s.port());
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            JsonElement reply;
            try {
                String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
                // A password is taken from a form body only, never from the URL.
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                q.remove("user_pwd");
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
                q.putAll(query(body.toString("UTF-8")));
                reply = route(path, q);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = null;
            }
            byte[] body = (reply == null ? "{\"error\":\"not found\"}" : gson.toJson(reply))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    /** Returns the reply, or null for 404. */
    synchronized JsonElement route(String path, Map<String, String> q) {
        String act = str(q, "act");
        switch (path) {
            case "ranKing/gender.php": return rankingList();
            case "ranKing/gender_book.php": return rankingDetail(str(q, "_id"));
            case "ranKing/ranking.php": return page(filter(gender(str(q, "sex")), str(q, "ranking")), q);
            case "zhuishu/bookCategory_bak.php": return categories();
            case "zhuishu/cache_book.php": return page(filter(null, str(q, "major")), q);
            case "bookList/firstBooklist.php": return themes(str(q, "book_type"));
            case "bookList/booklistDetail.php": return themeBooks(str(q, "TopicID"));
            case "zhuishu/mix_toc.php": {
                Book b = books.get(toInt(str(q, "gid"), -1));
                return toc(b == null ? null : b.all.get(0));
            }
            case "zhuishu/sourceChapterList.php": return toc(sources.get(toInt(str(q, "nid"), -1)));
            case "zhuishu/bookDetail.php": {
                Book b = books.get(toInt(str(q, "gid"), -1));
                return b == null ? null : bookJson(b.all.get(0));
            }
            case "zhuishu/bookChapterContent.php": return content(str(q, "url"));
            case "zhuishu/bookSearchList.php": return searchBooks(str(q, "query"), str(q, "limit"));
            case "zhuishu/bookSearch.php": return searchWords(str(q, "query"), str(q, "limit"));
            case "zhuishu/sourceReplace.php": return sourceList(str(q, "nid"));
            case "version/version_t.php": return data.version;
            case "index.php":
                if ("search".equals(act)) return gson.toJsonTree(data.hotWords);
                if ("user_check".equals(act)) return login(str(q, "user_name"), str(q, "user_pwd"));
                if ("user_add".equals(act)) return register(str(q, "user_name"), str(q, "user_pwd"), str(q, "user_nick"));
                if ("user_update".equals(act)) return changePassword(str(q, "user_name"), str(q, "user_pwd"));
                if ("feedback".equals(act)) return feedback(str(q, "content"), str(q, "contact_way"), str(q, "user_id"));
                return null;
            case "sex/index.php":
                if (!"bookshelf_exist".equals(act)) return null;
                return users.containsKey(str(q, "user_name"))
                        ? mes("1", "该手机号已注册") : mes("2", "该手机号未注册");
            case "zhuishu/bookshelf.php":
                if ("bookshelf_new".equals(act)) return pick(str(q, "sex"), str(q, "bookshelf_id"));
                if ("bookshelf_select".equals(act)) return shelfBooks(str(q, "bookshelf_id"));
                if ("bookshelf_into".equals(act)) return shelfAdd(str(q, "bookshelf_id"), str(q, "gid"));
                if ("bookshelf_del".equals(act)) return shelfDel(str(q, "bookshelf_id"), str(q, "gid"));
                if ("bookshelf_update".equals(act)) return shelfMove(str(q, "temp_id"), str(q, "user_id"));
                return null;
            default:
                return null;
        }
    }

    // ---- books, rankings, categories, themes ----

    private JsonObject bookJson(Source s) {
        Book b = s.book;
        return obj("gid", "" + b.gid, "nid", "" + s.nid, "name", b.name, "author", b.author,
                "category", b.category, "status", b.status, "desc", b.desc, "img", "",
                "lastChapterName", s.chapters[s.chapters.length - 1][0], "lastTime", b.lastTime,
                "site", s.site, "size", b.size, "infoUrl", "", "chapterUrl", "", "recommend", "", "collection", "");
    }

    private JsonArray bookArray(Iterable<Integer> gids) {
        JsonArray a = new JsonArray();
        for (Integer gid : gids) {
            Book b = books.get(gid);
            if (b != null) a.add(bookJson(b.all.get(0)));
        }
        return a;
    }

    private static List<Integer> list(int[] gids) {
        List<Integer> l = new ArrayList<Integer>();
        for (int g : gids) l.add(g);
        return l;
    }

    /** Appends the gids that are not on the list yet. */
    private static void addNew(List<Integer> to, List<Integer> gids) {
        for (Integer g : gids) {
            if (!to.contains(g)) to.add(g);
        }
    }

    /** gids of books matching gender (null = any) and category (empty = any). */
    private List<Integer> filter(String gender, String category) {
        List<Integer> out = new ArrayList<Integer>();
        for (Book b : books.values()) {
            if (gender != null && !gender.equals(b.gender)) continue;
            if (!category.isEmpty() && !category.equals(b.category)) continue;
            out.add(b.gid);
        }
        return out;
    }

    private static String gender(String sex) {
        if ("boy".equals(sex)) return "male";
        if ("girl".equals(sex)) return "female";
        return null;
    }

    /** page_id is 1-based; count is the page size. */
    private JsonArray page(List<Integer> gids, Map<String, String> q) {
        int page = Math.max(1, toInt(str(q, "page_id"), 1));
        int count = limit(str(q, "count"));
        long from = (long) (page - 1) * count;
        if (from >= gids.size()) return new JsonArray();
        return bookArray(gids.subList((int) from, (int) Math.min(gids.size(), from + count)));
    }

    private JsonArray rankingList() {
        JsonArray a = new JsonArray();
        for (Ranking r : data.rankings) a.add(obj("_id", r._id, "title", r.title, "gender", r.gender));
        return a;
    }

    private JsonObject rankingDetail(String id) {
        for (Ranking r : data.rankings) {
            if (!r._id.equals(id)) continue;
            JsonArray list = new JsonArray();
            for (int gid : r.gids) {
                Book b = books.get(gid);
                if (b != null) list.add(obj("gid", "" + b.gid, "name", b.name, "author", b.author, "desc", b.desc, "img", ""));
            }
            return obj("ranKing", obj("_id", r._id, "title", r.title, "books", list));
        }
        return obj("ranKing", obj("books", new JsonArray()));
    }

    private JsonObject categories() {
        return obj("category", categoryCounts("male"), "female", categoryCounts("female"));
    }

    private JsonArray categoryCounts(String gender) {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (Book b : books.values()) {
            if (!gender.equals(b.gender)) continue;
            Integer n = counts.get(b.category);
            counts.put(b.category, n == null ? 1 : n + 1);
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            a.add(obj("name", e.getKey(), "bookCount", e.getValue(), "cateImg", ""));
        }
        return a;
    }

    private JsonArray themes(String type) {
        JsonArray a = new JsonArray();
        for (Theme t : data.themes) {
            if (t.type.equals(type)) {
                a.add(obj("TopicID", t.id, "t_id", t.id, "TopicName", t.name, "TopicDescription", t.desc,
                        "book_type", t.type, "TopicIconUrl", ""));
            }
        }
        return a;
    }

    private JsonArray themeBooks(String topicId) {
        int id = toInt(topicId, -1);
        for (Theme t : data.themes) {
            if (t.id == id) return bookArray(list(t.gids));
        }
        return new JsonArray();
    }

    // ---- chapters and sources ----

    private JsonObject toc(Source s) {
        JsonArray a = new JsonArray();
        if (s != null) {
            for (int i = 0; i < s.chapters.length; i++) {
                a.add(obj("gid", s.book.gid, "nid", s.nid, "sort", i, "chapter_name", s.chapters[i][0],
                        "curl", "c-" + s.nid + "-" + i));
            }
        }
        return obj("chapters", a);
    }

    /** curl is "c-{nid}-{sort}". */
    private JsonObject content(String curl) {
        String[] p = curl.split("-");
        if (p.length != 3 || !"c".equals(p[0])) return null;
        Source s = sources.get(toInt(p[1], -1));
        int sort = toInt(p[2], -1);
        if (s == null || sort < 0 || sort >= s.chapters.length) return null;
        return obj("content", s.chapters[sort][1], "gid", s.book.gid, "nid", s.nid, "sort", sort,
                "chapter_name", s.chapters[sort][0], "curl", curl, "time", s.book.lastTime);
    }

    private JsonArray sourceList(String nid) {
        JsonArray a = new JsonArray();
        Source s = sources.get(toInt(nid, -1));
        if (s != null) {
            for (Source each : s.book.all) a.add(bookJson(each));
        }
        return a;
    }

    // ---- search ----

    private static boolean has(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /** A positive number, else 20. */
    private static int limit(String s) {
        int n = toInt(s, 20);
        return n > 0 ? n : 20;
    }

    private JsonArray searchBooks(String query, String limit) {
        int max = limit(limit);
        List<Integer> hits = new ArrayList<Integer>();
        if (!query.isEmpty()) {
            for (Book b : books.values()) {
                if (hits.size() < max && (has(b.name, query) || has(b.author, query))) hits.add(b.gid);
            }
        }
        return bookArray(hits);
    }

    private JsonArray searchWords(String query, String limit) {
        int max = limit(limit);
        Set<String> words = new LinkedHashSet<String>();
        if (!query.isEmpty()) {
            for (Book b : books.values()) {
                if (has(b.name, query)) words.add(b.name);
                if (has(b.author, query)) words.add(b.author);
            }
        }
        JsonArray a = new JsonArray();
        for (String w : words) {
            if (a.size() < max) a.add(w);
        }
        return a;
    }

    // ---- accounts and feedback ----

    private static JsonObject mes(String status, String message) {
        return obj("status", status, "message", message);
    }

    private JsonObject login(String phone, String pwd) {
        String[] u = users.get(phone);
        return obj("message", u != null && u[0].equals(pwd) ? u[1] : "error_status");
    }

    private JsonObject register(String phone, String pwd, String nick) {
        if (phone.isEmpty() || pwd.isEmpty() || nick.isEmpty()) return mes("2", "缺少必要参数");
        if (users.containsKey(phone)) return mes("2", "该手机号已注册");
        users.put(phone, new String[]{pwd, nick});
        return mes("1", "注册成功");
    }

    private JsonObject changePassword(String phone, String pwd) {
        String[] u = users.get(phone);
        if (u == null) return mes("2", "该用户未注册");
        if (pwd.isEmpty()) return mes("2", "缺少必要参数");
        u[0] = pwd;
        return mes("1", "密码修改成功");
    }

    private JsonPrimitive feedback(String content, String contact, String userId) {
        if (content.isEmpty() || userId.isEmpty()) return new JsonPrimitive("error");
        long now = System.currentTimeMillis();
        Long last = lastFeedback.get(userId);
        if (last != null && now - last < FEEDBACK_GAP_MS) return new JsonPrimitive("2");
        lastFeedback.put(userId, now);
        feedback.add(new String[]{userId, content, contact});
        return new JsonPrimitive("1");
    }

    // ---- shelves ----

    private List<Integer> shelf(String id) {
        List<Integer> s = shelves.get(id);
        if (s == null) {
            s = new ArrayList<Integer>();
            shelves.put(id, s);
        }
        return s;
    }

    private static JsonArray result(boolean ok) {
        JsonArray a = new JsonArray();
        a.add(ok ? "Success!" : "Fail!");
        return a;
    }

    private JsonArray pick(String sex, String shelfId) {
        String gender = gender(sex);
        if (gender == null) return new JsonArray();
        int[] picked = data.picks == null ? null : data.picks.get(sex);
        List<Integer> gids = picked != null ? list(picked) : filter(gender, "");
        if (!shelfId.isEmpty()) addNew(shelf(shelfId), gids);
        return bookArray(gids);
    }

    private JsonArray shelfBooks(String id) {
        List<Integer> s = shelves.get(id);
        return s == null ? new JsonArray() : bookArray(s);
    }

    private JsonArray shelfAdd(String id, String gid) {
        Integer g = toInt(gid, -1);
        if (id.isEmpty() || !books.containsKey(g)) return result(false);
        addNew(shelf(id), Collections.singletonList(g));
        return result(true);
    }

    private JsonArray shelfDel(String id, String gid) {
        List<Integer> s = shelves.get(id);
        return result(s != null && s.remove(Integer.valueOf(toInt(gid, -1))));
    }

    private JsonArray shelfMove(String tempId, String userId) {
        if (tempId.isEmpty() || userId.isEmpty()) return result(false);
        if (!tempId.equals(userId)) {
            addNew(shelf(userId), shelf(tempId));
            shelf(tempId).clear();
        }
        return result(true);
    }

    // ---- small helpers ----

    /** Builds an object from key/value pairs, keeping their order. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, (String) v);
        }
        return o;
    }

    private static String str(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
