// Stand-in for the app's unavailable backend: HTTP plumbing (JDK HttpServer on loopback), request
// parsing, the AES scheme of the encrypted `data` fields, generated images and the hooks tests call.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {
    static final String AES_KEY = "YOUR_AES_KEY_16B";
    private final HttpServer http;
    private final Backend backend;

    private StubServer(HttpServer http) {
        this.http = http;
        this.backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws Exception {
        HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer s = new StubServer(h);
        h.createContext("/", s::handle);
        h.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on " + s.baseUrl());
    }

    public String baseUrl() { return backend.base; }

    // ---- hooks for tests (never reachable over HTTP) ----
    /** The last SMS code "sent" to this phone, or null. */
    public String lastSmsCode(String phone) { return backend.lastCode.get(phone); }
    /** The id (out_trade_no) of the most recently created order, or null. */
    public String lastOrderId() { return backend.lastOrder; }
    /** Marks an order paid and applies it (membership or health coins); false if unknown. */
    public boolean markOrderPaid(String orderId) { return backend.markPaid(orderId); }
    /** Decides an upload review: approve credits 1000 beans, reject keeps the reason. */
    public boolean reviewUpload(String id, boolean approve, String reason) { return backend.review(id, approve, reason); }
    /** Answers a feedback entry. */
    public boolean replyFeedback(String id, String reply) { return backend.reply(id, reply); }
    /** The id of the newest feedback entry of the user with this phone, or null. */
    public String lastFeedbackId(String phone) { return backend.lastFeedback(phone); }
    /** Drops every session of the user with this phone (their next call gets code 200002). */
    public void expireSessions(String phone) { backend.expire(phone); }
    /** Registers a user with a password directly; returns the uid. */
    public String addUser(String phone, String password) { return backend.addUser(phone, password); }
    /** Moves the server's clock (trial days, mining hours pass); a negative value sets it back. */
    public void passTime(long ms) { Backend.skew += ms; }

    // ---- request handling ----
    static class Req {
        final Map<String, List<String>> p = new HashMap<>();
        final Map<String, List<byte[]>> files = new HashMap<>();
        final JsonObject top = new JsonObject();
        String token;

        String s(String k) { List<String> v = p.get(k); return v == null ? null : v.get(0); }
        String s(String k, String def) { String v = s(k); return v == null || v.isEmpty() ? def : v; }
        byte[] file(String k) { List<byte[]> v = files.get(k); return v == null ? null : v.get(0); }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            byte[] out;
            String type = "application/json; charset=utf-8";
            boolean get = "GET".equals(ex.getRequestMethod());
            if (get && path.startsWith("img/")) {
                out = png(path);
                type = "image/png";
            } else if (get && (out = backend.stored.get(path)) != null) {
                type = "application/octet-stream";
            } else {
                Req r = new Req();
                r.token = ex.getRequestHeaders().getFirst("token");
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.startsWith("multipart/")) multipart(r, body, ct);
                else form(r, get ? java.util.Objects.toString(ex.getRequestURI().getRawQuery(), "") : new String(body, StandardCharsets.UTF_8));
                JsonObject reply = backend.call(path, r);
                if (reply == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void form(Req r, String body) {
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            r.p.computeIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), x -> new ArrayList<>())
                    .add(URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] b, String ct) {
        String bd = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        byte[] sep = ("--" + bd).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int next = indexOf(b, sep, start);
            if (next < 0) break;
            int hEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String heads = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(b, hEnd + 4, next - 2);
            String name = attr(heads, "name");
            if (attr(heads, "filename") != null) r.files.computeIfAbsent(name, x -> new ArrayList<>()).add(data);
            else r.p.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String heads, String key) {
        int i = heads.indexOf(" " + key + "=\"");
        if (i < 0) i = heads.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return heads.substring(s, heads.indexOf('"', s));
    }

    static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = from; i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** AES/ECB/PKCS5Padding with the UTF-8 key bytes, standard Base64 without line breaks. */
    static String encrypt(String json) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A flat 96x96 PNG; a name ending in "-RRGGBB.png" gives its colour, other names a colour from their hash. */
    static byte[] png(String name) throws Exception {
        String n = name.replaceAll("\\.\\w+$", "");
        int rgb = n.matches(".*-[0-9A-Fa-f]{6}") ? Integer.parseInt(n.substring(n.length() - 6), 16) : n.hashCode() & 0xFFFFFF;
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /** Average colour of an image, or null when the bytes are no image ImageIO can read. */
    static Color average(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (img == null) return null;
            long r = 0, g = 0, bl = 0, n = 0;
            for (int y = 0; y < img.getHeight(); y += 4) {
                for (int x = 0; x < img.getWidth(); x += 4) {
                    int c = img.getRGB(x, y);
                    r += c >> 16 & 255; g += c >> 8 & 255; bl += c & 255; n++;
                }
            }
            return new Color((int) (r / n), (int) (g / n), (int) (bl / n));
        } catch (Exception e) {
            return null;
        }
    }
}
