package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * A small working stand-in for the app's GraphQL backend, over HTTPS (TLS 1.2).
 * <ul>
 * <li>{@code POST /} GraphQL ({"query","operationName","variables"}), always HTTP 200 JSON;</li>
 * <li>{@code PUT|POST /babies/<id>/image} photo upload (bearer token owning the baby), {@code GET} serves it back;</li>
 * <li>{@code GET /media/<file>} post media from stubs/server/media/;</li>
 * <li>{@code GET /dev/outbox} the mail it would have sent; {@code POST /dev/reset-password} {"token","password"}.</li>
 * </ul>
 * Its files (schema.graphqls, localhost.p12, truststore.p12, media/) are read from stubs/server relative to the working
 * directory, or from the directory the system property {@code stub.dir} names. Reference data (organisations and their
 * access codes, vaccine schedules, posts) comes only from the data file given to {@link #start}; "{base}" in it is
 * replaced with {@link #baseUrl()}.
 */
public final class StubServer {
    /** Password of the committed localhost.p12 key store and truststore.p12 trust store (dev-only, self-signed). */
    public static final String KEYSTORE_PASSWORD = "changeit";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Pattern IMAGE = Pattern.compile("/babies/([^/]+)/image");
    private static final Map<String, String> TYPES = Map.of("pdf", "application/pdf", "html", "text/html; charset=utf-8",
            "mp4", "video/mp4", "png", "image/png", "jpg", "image/jpeg", "vtt", "text/vtt", "json", "application/json");

    private final HttpsServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final Api api;
    private final File media;
    private final String base;

    private StubServer(File dataFile, int port) throws Exception {
        File dir = dir();
        media = new File(dir, "media");
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "localhost.p12"))) { ks.load(in, KEYSTORE_PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override public void configure(HttpsParameters p) {
                SSLParameters sp = ssl.getDefaultSSLParameters();
                sp.setProtocols(new String[] {"TLSv1.2"}); // what the app's OkHttp (setupTLS) allows
                p.setSSLParameters(sp);
            }
        });
        base = "https://localhost:" + server.getAddress().getPort() + "/";
        try {
            String data = Files.readString(dataFile.toPath()).replace("{base}", base);
            store = new Store(Store.m(GSON.fromJson(data, Map.class)));
            api = new Api(store, Files.readString(new File(dir, "schema.graphqls").toPath()));
        } catch (Exception e) {
            server.stop(0);
            throw e;
        }
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with the reference data of dataFile on port (0 = a free port). */
    public static StubServer start(File dataFile, int port) {
        try {
            return new StubServer(dataFile, port);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot start the stub server: " + e, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** https://localhost:PORT/ */
    public String baseUrl() { return base; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Lifetime of access tokens issued from now on (default 12 h, or the system property stub.accessTokenSeconds). */
    public void setAccessTokenSeconds(long seconds) { synchronized (store) { store.accessTokenSeconds = seconds; } }

    /** The id of the organisation the user with this email was linked to at sign-up (null: none). */
    public String organizationOf(String email) {
        synchronized (store) { Map<String, Object> u = store.userByEmail(email); return u == null ? null : (String) u.get("orgId"); }
    }

    /** A copy of the mail sent so far (recoverAccessCode, requestPasswordReset), as GET /dev/outbox shows it. */
    public List<Map<String, Object>> outbox() { synchronized (store) { return new ArrayList<>(store.outbox); } }

    /** Makes this JVM trust the stub's certificate: sets javax.net.ssl.trustStore* to stubs/server/truststore.p12. */
    public static void trustThisServer() {
        System.setProperty("javax.net.ssl.trustStore", new File(dir(), "truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    static File dir() { return new File(System.getProperty("stub.dir", "stubs/server")); }

    /** Usage: StubServer DATA_FILE [PORT (default 8443)] */
    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: java stubserver.StubServer DATA_FILE [PORT]   (run from the project root, or set -Dstub.dir)");
            System.exit(2);
        }
        StubServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8443);
        System.out.println("Stub GraphQL server listening at " + s.baseUrl());
    }

    // ---- HTTP

    private void handle(HttpExchange x) {
        try (x) {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            Matcher image = IMAGE.matcher(path);
            if (path.equals("/") && method.equals("POST")) graphql(x);
            else if (image.matches() && (method.equals("PUT") || method.equals("POST"))) upload(x, image.group(1));
            else if (image.matches() && method.equals("GET")) serveImage(x, image.group(1));
            else if (path.startsWith("/media/") && method.equals("GET")) serveMedia(x, path.substring(7));
            else if (path.equals("/dev/outbox") && method.equals("GET")) send(x, 200, "application/json", GSON.toJson(outbox()));
            else if (path.equals("/dev/reset-password") && method.equals("POST")) resetPassword(x);
            else if (path.equals("/") && method.equals("GET")) send(x, 200, "text/plain; charset=utf-8", "Stub GraphQL server: POST GraphQL requests to /\n");
            else send(x, 404, "text/plain", "Not found\n");
        } catch (Exception e) {
            e.printStackTrace();
            try { send(x, 500, "text/plain", "Internal error: " + e + "\n"); } catch (IOException ignored) { }
        }
    }

    private void graphql(HttpExchange x) throws IOException {
        Map<String, Object> req;
        try {
            req = Store.m(GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class));
        } catch (RuntimeException e) {
            req = null;
        }
        Map<String, Object> result;
        if (req == null || !(req.get("query") instanceof String query)) {
            result = Map.of("errors", List.of(Map.of("message", "The body must be JSON with a \"query\" string",
                    "extensions", Map.of("code", "BAD_REQUEST"))));
        } else {
            synchronized (store) {
                result = api.execute(query, req.get("operationName") instanceof String o ? o : null,
                        req.get("variables") instanceof Map<?, ?> v ? Store.m(v) : null, x.getRequestHeaders().getFirst("Authorization"));
            }
        }
        send(x, 200, "application/json", GSON.toJson(result));
    }

    private void upload(HttpExchange x, String babyId) throws IOException {
        byte[] body = x.getRequestBody().readAllBytes();
        Object[] part = filePart(body, x.getRequestHeaders().getFirst("Content-Type"));
        String host = x.getRequestHeaders().getFirst("Host");
        String url = host == null ? base + "babies/" + babyId + "/image" : "https://" + host + "/babies/" + babyId + "/image";
        synchronized (store) {
            String uid = store.userOf(x.getRequestHeaders().getFirst("Authorization"));
            if (uid == null) { send(x, 401, "text/plain", "A valid bearer token is required\n"); return; }
            if (store.baby(uid, babyId) == null) { send(x, 404, "text/plain", "Baby not found\n"); return; }
            store.setImage(babyId, (byte[]) part[0], (String) part[1], url);
        }
        send(x, 200, "application/json", GSON.toJson(Map.of("imageUrl", url)));
    }

    private void serveImage(HttpExchange x, String babyId) throws IOException {
        Object[] img;
        synchronized (store) { img = store.images.get(babyId); }
        if (img == null) send(x, 404, "text/plain", "No image\n");
        else send(x, 200, (String) img[1], (byte[]) img[0]);
    }

    private void serveMedia(HttpExchange x, String name) throws IOException {
        File f = new File(media, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !f.isFile()) {
            send(x, 404, "text/plain", "Not found\n");
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        send(x, 200, TYPES.getOrDefault(ext, "application/octet-stream"), Files.readAllBytes(f.toPath()));
    }

    private void resetPassword(HttpExchange x) throws IOException {
        try {
            Map<String, Object> req = Store.m(GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class));
            synchronized (store) { store.resetPassword((String) req.get("token"), (String) req.get("password")); }
            send(x, 200, "application/json", "{\"ok\":true}");
        } catch (Store.Fail | ClassCastException | NullPointerException | com.google.gson.JsonParseException e) {
            send(x, 400, "application/json", GSON.toJson(Map.of("ok", false, "message", String.valueOf(e.getMessage()))));
        }
    }

    /** {bytes, contentType}: the first multipart part with a filename, else the first part, else the raw body. */
    static Object[] filePart(byte[] body, String contentType) {
        String ct = contentType == null ? "" : contentType;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE).matcher(ct);
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/") && bm.find()) {
            byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            Object[] first = null;
            int i = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
            while (i >= 0) {
                int hs = i + delim.length - 2;
                if (hs + 2 > body.length || (body[hs] == '-' && body[hs + 1] == '-')) break;
                int he = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
                if (he < 0) break;
                String headers = new String(body, hs, he - hs, StandardCharsets.ISO_8859_1);
                int end = indexOf(body, delim, he + 4);
                if (end < 0) end = body.length;
                Matcher pt = Pattern.compile("(?im)^content-type:\\s*(\\S[^\r\n]*)").matcher(headers);
                Object[] part = {Arrays.copyOfRange(body, he + 4, end), pt.find() ? pt.group(1).trim() : "application/octet-stream"};
                if (headers.toLowerCase(Locale.ROOT).contains("filename")) return part;
                if (first == null) first = part;
                i = end + 2;
            }
            if (first != null) return first;
            return new Object[] {body, "application/octet-stream"};
        }
        return new Object[] {body, ct.isEmpty() ? "application/octet-stream" : ct};
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange x, int status, String type, String body) throws IOException {
        send(x, status, type.contains("charset") ? type : type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
    }
}
