// Stands in for the app's server: users, tokens, SMS codes, app version switches, feedback and resource lists over HTTP on loopback.
package com.woodendrum.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every call of the app's UserRepository, answered as {"code":0,"msg":"..","data":..} (code 0 is success)
 * from in-memory state. One per JVM: start() is idempotent, also when another class loader's copy already
 * serves the port; the static helpers for tests (latestCode, reset, ...) then reach that copy over HTTP.
 */
public final class StandInServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PING = "woodendrum-stand-in";

    private static HttpServer server;
    private static ExecutorService executor;

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> tokens = new LinkedHashMap<>();
    private static final Map<String, String> pendingCodes = new LinkedHashMap<>();
    private static final Map<String, String> latestCodes = new LinkedHashMap<>();
    private static final List<Map<String, String>> feedbacks = new ArrayList<>();
    private static final Map<String, Object> version = new LinkedHashMap<>();
    private static Map<String, List<Map<String, Object>>> resources;
    private static int nextUserId = 10001;

    static {
        resetVersion();
    }

    private StandInServer() {
    }

    private static final class User {
        String id, account, phone, nickName, headImgUrl, type, unionInfo, dueTime = "", password;
        int level;

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("account", account);
            m.put("phone", phone);
            m.put("nickName", nickName);
            m.put("headImgUrl", headImgUrl);
            m.put("type", type);
            m.put("unionInfo", unionInfo);
            m.put("dueTime", dueTime);
            m.put("level", level);
            return m;
        }
    }

    /** A failed request: answered with this code and message. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public static int port() {
        return Integer.getInteger("app.server.port", 18765);
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", StandInServer::handle);
            s.start();
            server = s;
            System.out.println("[StandInServer] listening on " + baseUrl());
        } catch (BindException e) {
            if (remoteRunning()) {
                return;
            }
            throw new IllegalStateException("port " + port() + " is taken by something else", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            System.out.println("[StandInServer] stopped");
        }
    }

    // ---------------------------------------------------------------- helpers for tests

    /** The last SMS code sent to the phone (null if none). */
    public static String latestCode(String phone) {
        Object code = admin("code", obj("phone", phone));
        return code == null ? null : code.toString();
    }

    /** Forgets users, tokens, codes and feedback, and restores the default version switches. */
    public static void reset() {
        admin("reset", new JsonObject());
    }

    /** Changes one field of the app version answer (ifContact, wxContact, qqContact, freenum, startAdFlag, adversionCode, ifPay, payCode). */
    public static void setVersionSwitch(String name, Object value) {
        JsonObject args = obj("name", name);
        args.add("value", GSON.toJsonTree(value));
        admin("version", args);
    }

    /** Makes the user with this account (or id) a member: level 1..8 until dueTime, 9 permanent. */
    public static void setMember(String accountOrId, int level, String dueTime) {
        JsonObject args = obj("user", accountOrId);
        args.addProperty("level", level);
        args.addProperty("dueTime", dueTime);
        admin("member", args);
    }

    /** The last feedback as {content, contact}, or null. */
    public static String[] latestFeedback() {
        Object f = admin("feedback", new JsonObject());
        if (!(f instanceof Map)) {
            return null;
        }
        Map<?, ?> m = (Map<?, ?>) f;
        return new String[]{(String) m.get("content"), (String) m.get("contact")};
    }

    private static Object admin(String op, JsonObject args) {
        synchronized (StandInServer.class) {
            if (server != null) {
                return adminLocal(op, args);
            }
        }
        try {
            String answer = post("/debug/" + op, args.toString());
            JsonObject o = new JsonParser().parse(answer).getAsJsonObject();
            JsonElement data = o.get("data");
            return data == null || data.isJsonNull() ? null : GSON.fromJson(data, Object.class);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server is not running", e);
        }
    }

    private static synchronized Object adminLocal(String op, JsonObject args) {
        switch (op) {
            case "code":
                return latestCodes.get(str(args, "phone"));
            case "reset":
                users.clear();
                tokens.clear();
                pendingCodes.clear();
                latestCodes.clear();
                feedbacks.clear();
                resetVersion();
                return "ok";
            case "version":
                version.put(str(args, "name"), GSON.fromJson(args.get("value"), Object.class));
                return "ok";
            case "member": {
                String key = str(args, "user");
                for (User u : users.values()) {
                    if (key.equals(u.id) || key.equals(u.account)) {
                        u.level = args.get("level").getAsInt();
                        u.dueTime = str(args, "dueTime");
                        return "ok";
                    }
                }
                throw new Fail("用户不存在");
            }
            case "feedback":
                return feedbacks.isEmpty() ? null : feedbacks.get(feedbacks.size() - 1);
            default:
                throw new Fail(404, "unknown debug call " + op);
        }
    }

    private static boolean remoteRunning() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "/debug/ping").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            return c.getResponseCode() == 200 && PING.equals(new String(readAll(c.getInputStream()), StandardCharsets.UTF_8).trim());
        } catch (IOException e) {
            return false;
        }
    }

    private static String post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(readAll(c.getInputStream()), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.equals("/debug/ping")) {
                send(ex, 200, "text/plain; charset=utf-8", PING.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject body = readBody(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) {
                token = str(body, "token");
            }
            Object data;
            try {
                if (path.startsWith("/debug/")) {
                    data = adminLocal(path.substring("/debug/".length()), body);
                } else {
                    data = api(path, body, token);
                }
            } catch (Fail f) {
                System.out.println("[StandInServer] " + path + " -> " + f.code + " " + f.getMessage());
                sendJson(ex, f.code, f.getMessage(), null);
                return;
            }
            sendJson(ex, 0, "成功", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, "服务器内部错误", null);
        } finally {
            ex.close();
        }
    }

    private static synchronized Object api(String path, JsonObject body, String token) {
        switch (path) {
            case "/api/user/login":
                return login(body);
            case "/api/user/accountLogin":
                return accountLogin(body);
            case "/api/user/phoneLogin":
                return phoneLogin(body);
            case "/api/user/register":
                return register(body);
            case "/api/user/info":
                return userOf(token).toJson();
            case "/api/sms/send":
                return sendSms(body);
            case "/api/user/findAccountBySms":
                return findAccountBySms(body);
            case "/api/user/bindPhone":
                return bindPhone(body, token);
            case "/api/user/logoff":
                return logoff(body, token);
            case "/api/app/version":
                return new LinkedHashMap<>(version);
            case "/api/feedback":
                return feedback(body, token);
            case "/api/res/list":
            case "/api/res/listid":
                return resources(body);
            default:
                throw new Fail(404, "接口不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- users

    private static String login(JsonObject body) {
        String type = str(body, "type");
        switch (type) {
            case "0":
                return accountLogin(body);
            case "1":
                return phoneLogin(body);
            case "2":
                return guestLogin(body);
            case "3":
                return weChatLogin(body);
            default:
                throw new Fail("不支持的登录方式");
        }
    }

    private static String guestLogin(JsonObject body) {
        String key = str(body, "unionInfo");
        if (key.isEmpty()) {
            key = str(body, "unionId");
        }
        if (key.isEmpty()) {
            throw new Fail("缺少设备标识");
        }
        User user = find("2", key);
        if (user == null) {
            user = newUser("2");
            user.unionInfo = key;
            user.nickName = "游客" + user.id.substring(user.id.length() - 4);
        }
        return issueToken(user);
    }

    private static String weChatLogin(JsonObject body) {
        String key = str(body, "unionInfo");
        if (key.isEmpty()) {
            throw new Fail("微信授权信息缺失");
        }
        User user = find("3", key);
        if (user == null) {
            user = newUser("3");
            user.unionInfo = key;
        }
        String nickName = str(body, "nickName");
        user.nickName = nickName.isEmpty() ? (user.nickName == null ? "微信用户" : user.nickName) : nickName;
        String head = str(body, "headImgUrl");
        if (!head.isEmpty()) {
            user.headImgUrl = head;
        }
        return issueToken(user);
    }

    private static String accountLogin(JsonObject body) {
        String account = str(body, "account");
        String password = str(body, "password");
        if (account.isEmpty() || password.isEmpty()) {
            throw new Fail("请输入账号和密码");
        }
        User user = byAccount(account);
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new Fail("账号或密码错误");
        }
        return issueToken(user);
    }

    private static String phoneLogin(JsonObject body) {
        String phone = str(body, "phone");
        if (phone.isEmpty()) {
            phone = str(body, "account");
        }
        User user = byPhone(phone);
        String code = str(body, "verifyCode");
        if (!code.isEmpty()) {
            checkCode(phone, code);
            if (user == null) {
                throw new Fail("该手机号未注册");
            }
        } else {
            String password = str(body, "password");
            if (user == null || user.password == null || !user.password.equals(password)) {
                throw new Fail("账号或密码错误");
            }
        }
        return issueToken(user);
    }

    private static String register(JsonObject body) {
        String account = str(body, "account");
        String password = str(body, "password");
        if (account.isEmpty()) {
            throw new Fail("请输入账号");
        }
        if (password.length() < 6) {
            throw new Fail("密码长度不能少于6位");
        }
        if (byAccount(account) != null || byPhone(account) != null) {
            throw new Fail("账号已存在");
        }
        User user = newUser("0");
        user.account = account;
        user.password = password;
        user.unionInfo = str(body, "unionInfo");
        if (isPhone(account)) {
            user.phone = account;
        }
        user.nickName = "用户" + account.substring(Math.max(0, account.length() - 4));
        System.out.println("[StandInServer] registered " + account + " as user " + user.id);
        return issueToken(user);
    }

    private static User userOf(String token) {
        String id = token == null ? null : tokens.get(token);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return user;
    }

    private static String findAccountBySms(JsonObject body) {
        String phone = str(body, "phone");
        String password = str(body, "password");
        User user = byPhone(phone);
        if (user == null) {
            throw new Fail("该手机号未注册");
        }
        if (password.length() < 6) {
            throw new Fail("密码长度不能少于6位");
        }
        checkCode(phone, str(body, "verifyCode"));
        user.password = password;
        System.out.println("[StandInServer] password reset for " + phone);
        return "ok";
    }

    private static String bindPhone(JsonObject body, String token) {
        String phone = str(body, "phone");
        if (!isPhone(phone)) {
            throw new Fail("手机号格式错误");
        }
        User user = users.get(str(body, "userId"));
        if (user == null) {
            user = userOf(token);
        }
        User other = byPhone(phone);
        if (other == null) {
            other = byAccount(phone);
        }
        if (other != null && other != user) {
            throw new Fail("该手机号已被其他账号绑定");
        }
        checkCode(phone, str(body, "verifyCode"));
        user.phone = phone;
        user.account = phone;
        System.out.println("[StandInServer] bound " + phone + " to user " + user.id);
        return "ok";
    }

    private static String logoff(JsonObject body, String token) {
        String phone = str(body, "phone");
        User user = users.get(str(body, "userId"));
        if (user == null && token != null && tokens.containsKey(token)) {
            user = users.get(tokens.get(token));
        }
        if (user == null) {
            user = byPhone(phone);
        }
        if (user == null) {
            throw new Fail("用户不存在");
        }
        if (user.phone != null && !user.phone.equals(phone)) {
            throw new Fail("手机号与账号不匹配");
        }
        checkCode(phone, str(body, "verifyCode"));
        if (user.password == null || !user.password.equals(str(body, "password"))) {
            throw new Fail("密码错误");
        }
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        System.out.println("[StandInServer] logged off user " + user.id + " (" + user.account + ")");
        return "ok";
    }

    private static User newUser(String type) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.type = type;
        users.put(user.id, user);
        return user;
    }

    private static User find(String type, String unionInfo) {
        for (User u : users.values()) {
            if (type.equals(u.type) && unionInfo.equals(u.unionInfo)) {
                return u;
            }
        }
        return null;
    }

    private static User byAccount(String account) {
        for (User u : users.values()) {
            if (account.equals(u.account)) {
                return u;
            }
        }
        return null;
    }

    private static User byPhone(String phone) {
        if (phone.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return byAccount(phone);
    }

    private static String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    // ---------------------------------------------------------------- SMS

    private static String sendSms(JsonObject body) {
        String phone = str(body, "phone");
        if (!isPhone(phone)) {
            throw new Fail("手机号格式错误");
        }
        int digits = 4 + RANDOM.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(RANDOM.nextInt(10));
        }
        pendingCodes.put(phone, code.toString());
        latestCodes.put(phone, code.toString());
        System.out.println("[StandInServer] SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    private static void checkCode(String phone, String code) {
        String expected = pendingCodes.get(phone);
        if (code.isEmpty() || expected == null || !expected.equals(code)) {
            throw new Fail("验证码错误");
        }
        pendingCodes.remove(phone);
    }

    private static boolean isPhone(String phone) {
        return phone.length() == 11 && phone.startsWith("1") && phone.chars().allMatch(Character::isDigit);
    }

    // ---------------------------------------------------------------- app, feedback, resources

    private static void resetVersion() {
        version.clear();
        version.put("versionName", "1.0.0");
        version.put("ifContact", 1);
        version.put("wxContact", "woodendrum_kf");
        version.put("qqContact", "800123456");
        version.put("freenum", 3);
        version.put("startAdFlag", "CSJ");
        version.put("adversionCode", "1");
        version.put("ifPay", 0);
        version.put("payCode", "1");
    }

    private static String feedback(JsonObject body, String token) {
        String content = str(body, "content");
        if (content.isEmpty()) {
            throw new Fail("请输入反馈内容");
        }
        String userId = token == null ? null : tokens.get(token);
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("content", content);
        entry.put("contact", str(body, "contact"));
        entry.put("userId", userId);
        feedbacks.add(entry);
        System.out.println("[StandInServer] feedback from user " + userId + ": " + content + " (contact: " + entry.get("contact") + ")");
        return "感谢您的反馈";
    }

    private static List<Map<String, Object>> resources(JsonObject body) {
        JsonObject param = body.has("param") && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : body;
        String type = str(param, "type");
        List<Map<String, Object>> list = loadResources().get(type);
        List<Map<String, Object>> out = new ArrayList<>();
        if (list != null) {
            for (Map<String, Object> item : list) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                for (String key : new String[]{"content", "coverImgUrl"}) {
                    Object v = copy.get(key);
                    if (v instanceof String && ((String) v).startsWith("/")) {
                        copy.put(key, baseUrl() + v);
                    }
                }
                out.add(copy);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, Object>>> loadResources() {
        if (resources == null) {
            try (InputStream in = StandInServer.class.getResourceAsStream("/com/woodendrum/server/resources.json")) {
                if (in == null) {
                    throw new IllegalStateException("resources.json is not on the class path");
                }
                StringBuilder json = new StringBuilder();
                for (String line : new String(readAll(in), StandardCharsets.UTF_8).split("\n")) {
                    if (!line.trim().startsWith("//")) {
                        json.append(line).append('\n');
                    }
                }
                resources = GSON.fromJson(json.toString(), Map.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return resources;
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        try {
            if (name.endsWith(".wav")) {
                send(ex, 200, "audio/wav", StandInMedia.wav(name));
            } else if (name.endsWith(".png")) {
                send(ex, 200, "image/png", StandInMedia.png(name));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- plumbing

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (!text.isEmpty()) {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                body = e.getAsJsonObject();
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return body;
    }

    /** A field as text ("" if absent); numbers keep their JSON spelling, so 0 reads "0". */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (e.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
            }
            return s.trim();
        }
        return e.toString();
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static void sendJson(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
