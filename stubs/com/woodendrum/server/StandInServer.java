// Stands in for the app's server: users, tokens, SMS codes, app version switches, feedback and resource lists over HTTP on loopback.
package com.woodendrum.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Answers as {"code":0 (success),"msg":..,"data":..}; the state sits in a system property, shared by every sandbox's copy. */
public final class StandInServer {
    private static final Gson GSON = new Gson();
    @SuppressWarnings("unchecked")
    private static final Map<String, Object> S = (Map<String, Object>) System.getProperties().computeIfAbsent("woodendrum.stand-in", k -> new ConcurrentHashMap<>());
    private static final Map<String, User> users = shared("users", new LinkedHashMap<>());
    private static final Map<String, String> tokens = shared("tokens", new HashMap<>()), codes = shared("codes", new HashMap<>()), sent = shared("sent", new HashMap<>());
    private static final List<String[]> feedback = shared("feedback", new ArrayList<>());
    private static Map<String, List<Map<String, String>>> resources;
    private static int nextId = 10001;

    @SuppressWarnings("unchecked")
    private static <T> T shared(String key, T empty) {
        return (T) S.computeIfAbsent(key, k -> empty);
    }

    private static class User {
        String id = String.valueOf(nextId++), account, phone, nickName, type, unionInfo;
        transient String password;

        User(String type) {
            this.type = type;
            users.put(id, this);
        }
    }

    private static class Version {
        int ifContact = 1, freenum = 3, ifPay;
        String wxContact = "woodendrum_kf", qqContact = "800123456", startAdFlag = "CSJ", adversionCode = "1", payCode = "1";
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Serves on the app's port or, when another build's tests hold it, on a free one that it gives the app. */
    public static void start() {
        synchronized (S) {
            for (int port : new int[]{port(), 0}) {
                if (S.containsKey("server")) return;
                try {
                    HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                    s.createContext("/", StandInServer::handle);
                    s.start();
                    S.put("server", s);
                    System.setProperty("app.server.port", String.valueOf(s.getAddress().getPort()));
                } catch (IOException e) {
                    if (port == 0) throw new UncheckedIOException(e);
                }
            }
        }
    }

    private static int port() {
        return Integer.getInteger("app.server.port", 18765);
    }

    /** The last SMS code sent to the phone, or null. */
    public static String latestCode(String phone) {
        synchronized (S) {
            return sent.get(phone);
        }
    }

    /** The last feedback as {content, contact}, or null. */
    public static String[] latestFeedback() {
        synchronized (S) {
            return feedback.isEmpty() ? null : feedback.get(feedback.size() - 1);
        }
    }

    /** Forgets users, tokens, codes and feedback. */
    public static void reset() {
        synchronized (S) {
            users.clear();
            tokens.clear();
            codes.clear();
            sent.clear();
            feedback.clear();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 0);
        answer.put("msg", "成功");
        try (Reader in = new InputStreamReader(ex.getRequestBody(), UTF_8)) {
            JsonObject body = GSON.fromJson(in, JsonObject.class);
            synchronized (S) {
                answer.put("data", api(path, body == null ? new JsonObject() : body, ex.getRequestHeaders().getFirst("token")));
            }
        } catch (Fail f) {
            log(path + " -> " + f.getMessage());
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer.put("code", 500);
            answer.put("msg", "服务器内部错误");
        }
        Object data = answer.get("data");
        byte[] bytes = data instanceof byte[] ? (byte[]) data : GSON.toJson(answer).getBytes(UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static Object api(String path, JsonObject b, String token) throws IOException {
        String phone = s(b, "phone"), password = s(b, "password"), code = s(b, "verifyCode");
        User u;
        switch (path.replace("/api/", "")) {
            case "user/login":
                return login(s(b, "type"), s(b, "unionInfo"), s(b, "nickName"));
            case "user/accountLogin":
                u = find(s(b, "account"));
                require(u != null && password.equals(u.password), "账号或密码错误");
                return token(u);
            case "user/phoneLogin":
                u = find(phone);
                require(!code.isEmpty() || u != null && password.equals(u.password), "账号或密码错误");
                if (!code.isEmpty()) check(phone, code);
                require(u != null, "该手机号未注册");
                return token(u);
            case "user/register":
                String account = s(b, "account");
                require(!account.isEmpty(), "请输入账号");
                require(password.length() >= 6, "密码长度不能少于6位");
                require(find(account) == null, "账号已存在");
                u = new User("0");
                u.account = account;
                u.password = password;
                u.phone = account.matches("1\\d{10}") ? account : null;
                u.nickName = "用户" + account.substring(Math.max(0, account.length() - 4));
                return token(u);
            case "user/info":
                return user(token);
            case "sms/send":
                require(phone.matches("1\\d{10}"), "手机号格式错误");
                code = String.valueOf(100000 + new Random().nextInt(900000));
                codes.put(phone, code);
                sent.put(phone, code);
                log("SMS code for " + phone + ": " + code);
                return "验证码已发送";
            case "user/findAccountBySms":
                u = find(phone);
                require(u != null, "该手机号未注册");
                require(password.length() >= 6, "密码长度不能少于6位");
                check(phone, code);
                u.password = password;
                return "ok";
            case "user/bindPhone":
                require(phone.matches("1\\d{10}"), "手机号格式错误");
                u = users.containsKey(s(b, "userId")) ? users.get(s(b, "userId")) : user(token);
                User other = find(phone);
                require(other == null || other == u, "该手机号已被其他账号绑定");
                check(phone, code);
                u.phone = u.account = phone;
                return "ok";
            case "user/logoff":
                u = users.get(s(b, "userId"));
                if (u == null) u = users.get(tokens.get(token));
                require(u != null, "用户不存在");
                require(u.phone == null || u.phone.equals(phone), "手机号与账号不匹配");
                require(password.equals(u.password), "密码错误");
                check(phone, code);
                users.remove(u.id);
                tokens.values().removeIf(u.id::equals);
                return "ok";
            case "/a.wav":
                return wav();
            case "/a.png":
                return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mM4MCEBAAPEAbEsBu1aAAAAAElFTkSuQmCC");
            case "app/version":
                return new Version();
            case "feedback":
                String content = s(b, "content");
                require(!content.isEmpty(), "请输入反馈内容");
                feedback.add(new String[]{content, s(b, "contact")});
                log("feedback: " + content + " (contact: " + s(b, "contact") + ")");
                return "感谢您的反馈";
            case "res/list":
            case "res/listid":
                return resources().getOrDefault(s(b.getAsJsonObject("param"), "type"), new ArrayList<>());
            default:
                throw new Fail(404, "接口不存在: " + path);
        }
    }

    /** Guest "2" (device id) or WeChat "3" login; makes the user on first sight. */
    private static String login(String type, String key, String nickName) {
        require(type.matches("[23]") && !key.isEmpty(), "登录信息不全");
        User user = null;
        for (User u : users.values()) if (type.equals(u.type) && key.equals(u.unionInfo)) user = u;
        if (user == null) {
            user = new User(type);
            user.unionInfo = key;
            user.nickName = type.equals("2") ? "游客" + user.id.substring(1) : "微信用户";
        }
        if (!nickName.isEmpty()) user.nickName = nickName;
        return token(user);
    }

    private static User user(String token) {
        User u = users.get(tokens.get(token));
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        return u;
    }

    /** The user with this phone, else with this account. */
    private static User find(String key) {
        User byAccount = null;
        for (User u : users.values()) {
            if (key.equals(u.phone)) return u;
            if (key.equals(u.account)) byAccount = u;
        }
        return byAccount;
    }

    private static String token(User u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, u.id);
        return t;
    }

    /** A code is good once. */
    private static void check(String phone, String code) {
        require(codes.remove(phone, code), "验证码错误");
    }

    private static void require(boolean ok, String msg) {
        if (!ok) throw new Fail(1, msg);
    }

    /** resources.json, every item's sound and cover served here. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, String>>> resources() throws IOException {
        if (resources == null) {
            try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("resources.json"), UTF_8)) {
                resources = GSON.fromJson(in, Map.class);
            }
            String base = "http://127.0.0.1:" + port();
            resources.values().forEach(list -> list.forEach(item -> {
                item.put("content", base + "/a.wav");
                item.put("coverImgUrl", base + "/a.png");
            }));
        }
        return resources;
    }

    /** A tenth of a second of an 8 kHz 8-bit mono tone. */
    private static byte[] wav() {
        byte[] b = Arrays.copyOf(Base64.getDecoder().decode("UklGRkQDAABXQVZFZm10IBAAAAABAAEAQB8AAEAfAAABAAgAZGF0YSADAAA="), 844);
        for (int i = 0; i < 800; i++) b[44 + i] = (byte) (128 + Math.sin(i / 4.0) * (800 - i) / 16);
        return b;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void log(String msg) {
        System.out.println("[StandInServer] " + msg);
    }
}
