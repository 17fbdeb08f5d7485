// 后端替身（stand-in）：应用服务端的替身，供测试和启动示例在同一个 JVM 里启动，不属于应用。
// JDK HttpServer 监听 127.0.0.1 的空闲端口；地址 <address>/<servlet>.gm?action=...&method=...，
// 按 SignatureUtil/ECBUtil 的做法解密参数（AES/ECB/PKCS5 + Base64）并校验 sign 头（MD5），
// 按接口名（action=noToken 时为 method，否则为 action）分发到处理器，回复 {code, result, message, data}。
// 上传的文件存在内存里，在 <address>/<filepath> 下返回。数据见 Store（由 seed.json 载入）。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Backend {
    /** 接口处理器：返回 data（JSONObject / JSONArray / String / null），出错时抛 Fail */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** 业务失败：回复 result=false 和 message；code 4 = 需要重新登录 */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String message) {
            this(1, message);
        }

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 一次请求：解密后的参数、上传的文件（按字段名，{filename, filepath, thumbpath}）、当前用户（按 token 找到的账号，可为 null） */
    public static class Req {
        public final String name;
        public final Map<String, String> params;
        public final Map<String, List<JSONObject>> files;
        public final JSONObject user;
        public final Store store;

        Req(String name, Map<String, String> params, Map<String, List<JSONObject>> files, JSONObject user, Store store) {
            this.name = name;
            this.params = params;
            this.files = files;
            this.user = user;
            this.store = store;
        }

        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** 按 pageindex（0 起）和 pagesize（默认 10）取一页 */
        public JSONArray page(List<JSONObject> list) {
            int size = Math.max(1, i("pagesize", 10)), from = Math.max(0, i("pageindex", 0)) * size;
            JSONArray out = new JSONArray();
            for (int k = from; k < list.size() && k < from + size; k++) out.add(list.get(k));
            return out;
        }

        /** condition 为空，或某个字段包含它 */
        public boolean match(JSONObject rec, String... fields) {
            String c = p("condition").trim();
            if (c.isEmpty()) return true;
            for (String f : fields) {
                String v = rec.getString(f);
                if (v != null && v.contains(c)) return true;
            }
            return false;
        }

        /** 文件地址（ADDRESS_FILE + filepath） */
        public String fileUrl(String filepath) {
            return address + "/" + filepath;
        }
    }

    private static final String KEY = "AES_KEY_PLACEHOLDER_32_BYTES_000";
    private static final String CONTEXT = "/portal_admin";
    private static final Map<String, Handler> HANDLERS = new HashMap<>();
    /** 应用不签名就发的接口（如 HttpManage.uploadpic 的头像上传） */
    private static final Set<String> UNSIGNED = new HashSet<>();

    static {
        CoreHandlers.register();
        PeriodicalHandlers.register();
        MessageHandlers.register();
        CompetitionHandlers.register();
        AccountHandlers.register();
        ExhibitionHandlers.register();
        DoorHandlers.register();
        PaymentHandlers.register();
        TrainHandlers.register();
        ExhibitionAgentHandlers.register();
        AlbumHandlers.register();
        MeetingHandlers.register();
        MemberHandlers.register();
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static String address;

    public static void on(String name, Handler handler) {
        HANDLERS.put(name, handler);
    }

    static void unsigned(String name) {
        UNSIGNED.add(name);
    }

    /** 启动（已启动则直接返回）；返回应用存到 SPutil "http" 的地址，如 http://127.0.0.1:PORT/portal_admin */
    public static synchronized String start() throws IOException {
        if (server != null) return address;
        store = Store.load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(CONTEXT + "/", Backend::serve);
        server.createContext("/nytk/gmlc.html", Backend::contentPage);
        server.setExecutor(executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        // 分发线程继承启动它的线程的守护属性：从守护线程启动，JVM 不会因服务端未停止而不退出
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        address = "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
        System.out.println("[backend] 已启动 " + address);
        return address;
    }

    /** 停止；再 start() 时数据从 seed.json 重新载入 */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        store = null;
        address = null;
    }

    public static String address() {
        return address;
    }

    public static Store store() {
        return store;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(CONTEXT.length() + 1);
            if (path.endsWith(".gm")) {
                byte[] out = JSON.toJSONString(api(ex), SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
                reply(ex, 200, "application/json;charset=utf-8", out);
            } else {
                byte[] file = store.file(path);
                if (file == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else reply(ex, 200, URLConnection.guessContentTypeFromName(path), file);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** 内容页（HttpUrlConfig.initContentWebView）：type=public 取 u_content 的内容，type=exhibit 取该展会的同名字段 */
    private static void contentPage(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), q);
            String type = q.get("contenttype"), text = null;
            synchronized (store) {
                if ("public".equals(q.get("type"))) {
                    JSONObject c = store.find("contents", "contenttype", type);
                    text = c == null ? null : c.getString("content");
                } else if ("exhibit".equals(q.get("type"))) {
                    JSONObject e = store.find("exhibitions", "exhibitionid", q.get("id"));
                    text = e == null || !("participationguide".equals(type) || "stadiumrule".equals(type)) ? null : e.getString(type);
                }
            }
            if (text == null) text = "<p>未知的内容类型：" + type + "</p>";
            reply(ex, 200, "text/html;charset=utf-8",
                    ("<html><head><meta charset=\"utf-8\"></head><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static JSONObject api(HttpExchange ex) throws Exception {
        Map<String, String> raw = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), raw);
        String action = raw.remove("action"), method = raw.remove("method");
        String name = action == null || "noToken".equals(action) ? method : action;
        Map<String, List<JSONObject>> files = new LinkedHashMap<>();
        if ("POST".equals(ex.getRequestMethod())) {
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) parseMultipart(body, type, raw, files);
            else parseForm(new String(body, StandardCharsets.UTF_8), raw);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        JSONObject env = answer(name, action, raw, files, token == null ? "" : token, ex.getRequestHeaders().getFirst("sign"));
        System.out.println("[backend] " + name + " → code=" + env.get("code") + " " + env.get("message"));
        return env;
    }

    private static JSONObject answer(String name, String action, Map<String, String> raw, Map<String, List<JSONObject>> files,
                                     String token, String sign) {
        Map<String, String> params = new TreeMap<>();
        StringBuilder plain = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : raw.entrySet()) params.put(e.getKey(), decrypt(e.getValue()));
        } catch (Exception e) {
            return envelope(1, false, "参数解密失败", null);
        }
        for (Map.Entry<String, String> e : params.entrySet()) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        plain.append("token=").append(token);
        if (!UNSIGNED.contains(name) && (sign == null || !md5(plain.toString()).equalsIgnoreCase(sign))) return envelope(1, false, "签名错误", null);
        Handler handler = HANDLERS.get(name);
        if (handler == null) {
            System.err.println("[backend] 接口不存在：" + name);
            return envelope(1, false, "接口不存在：" + name, null);
        }
        synchronized (store) {
            JSONObject user = token.isEmpty() ? null : store.byToken(token);
            if (user == null && !"noToken".equals(action)) return envelope(4, false, "登录过期，请重新登录", null);
            try {
                return envelope(0, true, "操作成功", handler.handle(new Req(name, params, files, user, store)));
            } catch (Fail f) {
                return envelope(f.code, false, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                return envelope(1, false, "服务器错误：" + e, null);
            }
        }
    }

    private static JSONObject envelope(int code, boolean result, String message, Object data) {
        JSONObject env = new JSONObject(true);
        env.put("code", code);
        env.put("result", result);
        env.put("message", message);
        env.put("data", data);
        return env;
    }

    private static void parseForm(String s, Map<String, String> out) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** 文本字段（无 filename）进参数，文件字段存进 Store */
    private static void parseMultipart(byte[] body, String type, Map<String, String> raw, Map<String, List<JSONObject>> files) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) continue;
            if (filename == null) {
                raw.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                List<JSONObject> list = files.get(name);
                if (list == null) files.put(name, list = new ArrayList<>());
                list.add(store.saveFile(filename, bytes));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String decrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /** 大写十六进制 MD5（与 SignatureUtil.MD5 相同） */
    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 只有一个字段的响应数据 */
    static JSONObject with(String key, Object value) {
        JSONObject d = new JSONObject(true);
        d.put(key, value);
        return d;
    }

    /** 记录的浅拷贝，保持字段顺序 */
    static JSONObject copy(JSONObject rec) {
        JSONObject c = new JSONObject(true);
        c.putAll(rec);
        return c;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
