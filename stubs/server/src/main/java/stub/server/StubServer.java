// Stand-in for the vendor's server, which can't be had here: a small working replacement of the
// endpoints the app calls through api/AuthApi and api/CashierApi, keeping its state in memory.
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stub server: binds to 127.0.0.1 only, answers the API under "/" and the files it was given
 * (outlet logos, attendance photos) under "/files/". Tests start it with {@code start(0)}. The
 * system property "stub.latestVersion" sets the newest app version it reports.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final State state = new State();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state.latestVersion = Integer.getInteger("stub.latestVersion", state.latestVersion);
        Router router = new Router(state);
        new AccountHandlers(state).register(router);
        new SyncHandlers(state).register(router);
        new SubscriptionHandlers(state).register(router);
        new AttendanceHandlers(state).register(router);
        new MiscHandlers(state).register(router);
        http.createContext("/", router);
        http.createContext("/files/", this::serveFile);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** The address to give the app as its base URL, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last verification or reset code issued to this email or phone number, or null. */
    public String lastCodeFor(String emailOrPhone) {
        synchronized (state) {
            String code = state.lastCodes.get(emailOrPhone.trim().toLowerCase(java.util.Locale.ROOT));
            return code != null ? code : state.lastCodes.get(State.normalizePhone(emailOrPhone));
        }
    }

    /**
     * The PIN issued to the owner employee of an outlet, found by outlet name (the latest outlet of
     * that name), outlet serial number or id, or the serial of a cashier device in it; else null.
     */
    public String lastPinFor(String outletOrSerial) {
        synchronized (state) {
            State.Cashier cashier = state.cashiersBySerial.get(outletOrSerial);
            if (cashier != null && state.outlets.containsKey(cashier.outletId)) return state.outlets.get(cashier.outletId).ownerPin;
            String pin = null;
            for (State.Outlet o : state.outlets.values()) {
                if (outletOrSerial.equals(o.name) || outletOrSerial.equals(o.serialNumber) || outletOrSerial.equals(o.id)) pin = o.ownerPin;
            }
            return pin;
        }
    }

    /** Sets the newest app version code that cashier/app/version reports (an update the vendor published). */
    public void setLatestVersion(int versionCode) {
        synchronized (state) {
            state.latestVersion = versionCode;
        }
    }

    /** Adds a post to what {@code cashier/blog_latest} lists (the vendor writes its blog elsewhere). */
    public void addBlogPost(String title, String slug, String featuredImageUrl, int readTime) {
        JsonObject post = new JsonObject();
        post.addProperty("title", title);
        post.addProperty("slug", slug);
        post.addProperty("featured_image_url", featuredImageUrl);
        post.addProperty("read_time", readTime);
        synchronized (state) {
            post.addProperty("id", state.newId());
            state.blogPosts.add(0, post);
        }
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body;
        synchronized (state) {
            // Attendance photo URLs end with a size segment ("*****" replaced by the app): ignore it.
            body = state.files.get(key);
            if (body == null && key.contains("/")) body = state.files.get(key.substring(0, key.lastIndexOf('/')));
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
