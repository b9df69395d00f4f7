// Stand-in for the app's own server (ApiConstants.NETEAST_HOST and SplashActivity's control host).
// It is not the real server: a small in-memory HTTP server on 127.0.0.1 whose content comes from
// stub-server.json on the classpath and whose files come from files/ next to it.
package com.lanrilia.amazon.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";

    /** The loaded data file; tests may change it (paySwitch, advertisingSwitch, version, scenes...). */
    public final JsonObject data;
    /** phone -> account {phonenumber, password, vipExpirationTime}; accounts are made by registering. */
    public final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** app_sso_token -> phone. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> last SMS code not yet used. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    public final List<String> feedback = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private volatile String lastCode;

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server.json")) {
            if (in == null) throw new IOException("stub-server.json is not on the classpath");
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The SMS code sent last, to any phone. */
    public String lastCode() {
        return lastCode;
    }

    /** An API error: the reply carries this code and msg (HTTP status stays 200). */
    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                InputStream in = name.matches("[\\w.-]+") ? StubServer.class.getResourceAsStream("/files/" + name) : null;
                if (in == null) send(ex, 404, "text/plain", "not found");
                else try (InputStream body = in) {
                    send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".apk")
                            ? "application/vnd.android.package-archive" : "application/octet-stream", body.readAllBytes());
                }
            } else if (path.equals("/app/protocol/user") || path.equals("/app/protocol/privacy")) {
                JsonObject page = data.getAsJsonObject("protocols").getAsJsonObject(path.substring(14));
                send(ex, 200, HTML, page(page.get("title").getAsString(), page.get("body").getAsString()));
            } else if (path.startsWith("/articles/")) {
                JsonObject m = materialWithPreview(path);
                if (m == null) send(ex, 404, "text/plain", "not found");
                else send(ex, 200, HTML, page(m.get("materialName").getAsString(), "<p>" + m.get("materialName").getAsString()
                        + "：本文为演示内容，介绍亚马逊卖家需要了解的要点。</p>"));
            } else {
                JsonObject reply = new JsonObject();
                try {
                    JsonElement result = api(path.substring(1), p);
                    if (result == null) {
                        reply.addProperty("code", "404");
                        reply.addProperty("msg", "接口不存在");
                        send(ex, 404, JSON, GSON.toJson(reply));
                        return;
                    }
                    reply.addProperty("code", "200");
                    reply.addProperty("msg", "操作成功");
                    reply.add("data", absolute(result));
                } catch (Fail f) {
                    reply.addProperty("code", f.code);
                    reply.addProperty("msg", f.getMessage());
                    reply.add("data", JsonNull.INSTANCE);
                }
                send(ex, 200, JSON, GSON.toJson(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "stub server error: " + e);
        } finally {
            ex.close();
        }
    }

    /** Runs one API call; returns the reply's data (JsonNull for none), or null for an unknown path. */
    private synchronized JsonElement api(String path, Map<String, String> p) {
        String phone = p.getOrDefault("phonenumber", "");
        switch (path) {
            case "app/resources/getAppControlInfo":
                JsonObject control = new JsonObject();
                control.add("paySwitch", data.get("paySwitch"));
                control.add("advertisingSwitch", data.get("advertisingSwitch"));
                return control;
            case "app/resources/getAppVersionInfo":
                return data.get("version");
            case "app/resources/appOpenScreenDataReport":
                reports.add(p);
                return JsonNull.INSTANCE;
            case "app/resources/getAppMaterialList":
                JsonElement list = data.getAsJsonObject("scenes").get(p.getOrDefault("scenesAbbreviation", ""));
                if (list == null) throw new Fail("404", "没有该栏目的内容");
                return list;
            case "app/resources/getSysCustomerService":
                return object("wxQr", data.get("wxQr").getAsString());
            case "app/feedback/add":
                check(!p.getOrDefault("content", "").trim().isEmpty(), "400", "反馈内容不能为空");
                feedback.add(p.get("content"));
                return JsonNull.INSTANCE;
            case "app/resources/sendAuthCode":
                check(phone.matches("\\d{11}"), "400", "请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                lastCode = code;
                System.out.println("[sms] " + phone + " " + code);
                return JsonNull.INSTANCE;
            case "app/sso/registered":
                check(phone.matches("\\d{11}"), "400", "请输入正确的手机号");
                check(!accounts.containsKey(phone), "400", "该手机号已注册");
                checkCodeAndPassword(p, phone);
                JsonObject account = object("phonenumber", phone);
                account.addProperty("password", p.get("password"));
                account.addProperty("vipExpirationTime", "");
                accounts.put(phone, account);
                return member(account);
            case "app/member/forgetPassword":
                check(accounts.containsKey(phone), "404", "该手机号未注册");
                checkCodeAndPassword(p, phone);
                accounts.get(phone).addProperty("password", p.get("password"));
                return JsonNull.INSTANCE;
            case "app/sso/login":
                JsonObject user = accounts.get(phone);
                check(user != null, "404", "该手机号未注册");
                check(user.get("password").getAsString().equals(p.get("password")), "400", "密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, phone);
                JsonObject login = member(user);
                login.addProperty("token", token);
                return login;
            case "app/sso/logout":
                // Succeeds for a token that is already gone: SettingActivity logs out right after destroy.
                check(!p.getOrDefault("app_sso_token", "").isEmpty(), "401", "未登录");
                tokens.remove(p.get("app_sso_token"));
                return JsonNull.INSTANCE;
            case "app/sso/loginCheck":
                return object("phonenumber", loggedIn(p));
            case "app/member/getMemberInfo":
                return member(accounts.get(loggedIn(p)));
            case "app/member/destroy":
                check(loggedIn(p).equals(phone), "400", "账号与登录信息不符");
                accounts.remove(phone);
                codes.remove(phone);
                tokens.values().removeIf(phone::equals);
                return JsonNull.INSTANCE;
            case "app/member/getAppMemberPlan":
                return data.get("plans");
            case "app/resources/getMemberJurisdiction":
                JsonArray privileges = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("privileges"))
                    if (privileges.size() < 8) privileges.add(object("content", e.getAsString()));
                return privileges;
            case "pay/aliPay/appPay":
                return order(p, true);
            case "pay/wxPay/appPay":
                return order(p, false);
            default:
                return null;
        }
    }

    private void checkCodeAndPassword(Map<String, String> p, String phone) {
        String code = codes.get(phone);
        check(code != null && code.equals(p.get("authCode")), "400", "验证码错误");
        check(!p.getOrDefault("password", "").isEmpty(), "400", "密码不能为空");
        codes.remove(phone);
    }

    /** The phone of the logged-in user whose token came with the call. */
    private String loggedIn(Map<String, String> p) {
        String phone = tokens.get(p.getOrDefault("app_sso_token", ""));
        check(phone != null && accounts.containsKey(phone), "401", "登录已失效，请重新登录");
        return phone;
    }

    private JsonObject member(JsonObject account) {
        JsonElement e = account.get("vipExpirationTime");
        String expiry = e == null || e.isJsonNull() ? "" : e.getAsString();
        boolean vip = expiry.length() >= 10 && LocalDate.parse(expiry.substring(0, 10)).isAfter(LocalDate.now());
        JsonObject o = object("phonenumber", account.get("phonenumber").getAsString());
        o.addProperty("memberFlag", vip ? 1 : 0);
        o.addProperty("vipExpirationTime", expiry);
        return o;
    }

    /** Records an unpaid order for the plan and returns what the Alipay or WeChat Pay SDK takes. */
    private JsonObject order(Map<String, String> p, boolean ali) {
        String phone = loggedIn(p);
        JsonObject plan = null;
        for (JsonElement e : data.getAsJsonArray("plans"))
            if (e.getAsJsonObject().get("planId").getAsString().equals(p.get("planId"))) plan = e.getAsJsonObject();
        check(plan != null, "404", "会员套餐不存在");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        String orderNo = now + String.format("%06d", random.nextInt(1_000_000));
        String price = plan.get("actualPrice").getAsString();
        Map<String, String> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("phonenumber", phone);
        order.put("planId", p.get("planId"));
        order.put("price", price);
        order.put("payType", ali ? "aliPay" : "wxPay");
        order.put("status", "unpaid");
        orders.add(order);
        if (ali) {
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + price + "\",\"subject\":\""
                    + plan.get("planName").getAsString() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String unsigned = "app_id=2021000000000000&biz_content=" + encode(biz) + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + now + "&version=1.0";
            // The sign here is the MD5 hex of the unsigned string, although sign_type says RSA2;
            // an Alipay RSA2 sign is a Base64 SHA256withRSA signature over the sorted parameters.
            return object("payBody", unsigned + "&sign=" + md5(unsigned));
        }
        JsonObject wx = object("appid", "wx0000000000000000");
        wx.addProperty("partnerid", "1900000000");
        wx.addProperty("prepayid", "wx" + orderNo);
        wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "partnerid", "prepayid", "timestamp"})
            signed.append(key).append('=').append(wx.get(key).getAsString()).append('&');
        // The sign is the MD5 of the keys in ASCII order plus package=Sign=WXPay, uppercased, with
        // no key appended; WeChat Pay's MD5 sign appends &key= and the merchant API key before
        // hashing.
        wx.addProperty("sign", md5(signed + "package=Sign=WXPay").toUpperCase());
        order.put("prepayid", wx.get("prepayid").getAsString());
        return wx;
    }

    private JsonObject materialWithPreview(String path) {
        for (Map.Entry<String, JsonElement> scene : data.getAsJsonObject("scenes").entrySet())
            for (JsonElement e : scene.getValue().getAsJsonArray())
                if (path.equals(e.getAsJsonObject().get("materialPreview").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** A copy of e whose strings starting with "/" point at this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) o.add(entry.getKey(), absolute(entry.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) a.add(absolute(item));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/"))
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(1));
        return e;
    }

    private static void check(boolean ok, String code, String msg) {
        if (!ok) throw new Fail(code, msg);
    }

    private static JsonObject object(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** Query string and x-www-form-urlencoded body together, whatever the Content-Type says. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (part == null) continue;
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        return p;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
