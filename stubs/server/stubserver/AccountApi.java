/*
 * Stand-in for the account/VIP API of the account library (sign-in and billing stand-in): plain and
 * in memory, one state a server. POST /account/<call> with a JSON body, the token in the "token"
 * header; the answer is {code, msg, data}, code 200 on success. Goods come from
 * stubs/data/account/goods.json. No call makes anyone VIP: every user's vip_info stays type 0.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class AccountApi {

    private static final String PATH = "/account/";

    /** account -> {password, nick_name} */
    private final Map<String, JsonObject> users = new HashMap<>();
    /** token -> account */
    private final Map<String, String> tokens = new HashMap<>();
    private int orderCount;

    static void register(HttpServer server) {
        AccountApi api = new AccountApi();
        server.createContext(PATH, api::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonObject in = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String account = tokens.get(exchange.getRequestHeaders().getFirst("token"));
        JsonObject user = account == null ? null : users.get(account);
        JsonObject out;
        switch (call) {
            case "register":
                out = register(in);
                break;
            case "login":
                out = login(in);
                break;
            case "reset_pwd":
                out = resetPwd(in);
                break;
            case "nick":
                out = user == null ? answer(401, "please log in", null) : nick(user, in);
                break;
            case "user_info":
                out = user == null ? answer(401, "please log in", null) : answer(200, "ok", userInfo(user));
                break;
            case "goods":
                out = goods(in);
                break;
            case "pre_order":
                out = user == null ? answer(401, "please log in", null) : preOrder(in);
                break;
            default:
                StubServer.send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
        }
        StubServer.send(exchange, 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonObject register(JsonObject in) {
        String account = string(in, "account");
        String password = string(in, "password");
        if (account.isEmpty() || password.isEmpty()) {
            return answer(400, "account and password are needed", null);
        }
        if (users.containsKey(account)) {
            return answer(400, "the account already exists", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("password", password);
        user.addProperty("nick_name", account);
        users.put(account, user);
        JsonObject data = userInfo(user);
        data.addProperty("token", newToken(account));
        return answer(200, "registered", data);
    }

    private JsonObject login(JsonObject in) {
        String account = string(in, "account");
        JsonObject user = users.get(account);
        if (user == null) {
            return answer(404, "no such account", null);
        }
        if (!user.get("password").getAsString().equals(string(in, "password"))) {
            return answer(400, "wrong password", null);
        }
        JsonObject data = userInfo(user);
        data.addProperty("token", newToken(account));
        return answer(200, "logged in", data);
    }

    private JsonObject resetPwd(JsonObject in) {
        JsonObject user = users.get(string(in, "account"));
        if (user == null) {
            return answer(404, "no such account", null);
        }
        if (string(in, "password").isEmpty()) {
            return answer(400, "a password is needed", null);
        }
        user.addProperty("password", string(in, "password"));
        return answer(200, "the password is reset", null);
    }

    private JsonObject nick(JsonObject user, JsonObject in) {
        if (string(in, "nick_name").isEmpty()) {
            return answer(400, "a nickname is needed", null);
        }
        user.addProperty("nick_name", string(in, "nick_name"));
        return answer(200, "saved", userInfo(user));
    }

    private JsonObject goods(JsonObject in) throws IOException {
        int channel = in.has("channel") ? in.get("channel").getAsInt() : 1;
        JsonArray list = new JsonArray();
        for (JsonElement good : readGoods()) {
            if (good.getAsJsonObject().get("channel").getAsInt() == channel) {
                list.add(good);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return answer(200, "ok", data);
    }

    /** Creates an order for a product: Alipay (2) gets its order string, WeChat (1) its pay fields. */
    private JsonObject preOrder(JsonObject in) throws IOException {
        int goodsId = in.has("goods_id") ? in.get("goods_id").getAsInt() : -1;
        JsonObject good = null;
        for (JsonElement element : readGoods()) {
            if (element.getAsJsonObject().get("id").getAsInt() == goodsId) {
                good = element.getAsJsonObject();
            }
        }
        if (good == null) {
            return answer(404, "no such product", null);
        }
        int channel = in.has("channel") ? in.get("channel").getAsInt() : -1;
        String orderNo = String.format("%d%04d", System.currentTimeMillis(), ++orderCount);
        JsonObject data = new JsonObject();
        if (channel == 2) {
            data.addProperty("order_string", "out_trade_no=" + orderNo + "&total_amount="
                    + good.get("goods_price").getAsString() + "&subject=" + good.get("goods_name").getAsString());
        } else if (channel == 1) {
            data.addProperty("appid", "wx_account_app");
            data.addProperty("partnerid", "stub-partner");
            data.addProperty("prepayid", "prepay" + orderNo);
            data.addProperty("package", "Sign=WXPay");
            data.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            data.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // This sign is the hex of Java's hashCode over the fields above. It is not a WeChat
            // Pay signature, which is an MD5 or HMAC-SHA256 digest of the sorted fields taken with
            // the merchant key.
            data.addProperty("sign", Integer.toHexString(data.toString().hashCode()));
        } else {
            return answer(400, "unknown pay channel", null);
        }
        return answer(200, "the order is created", data);
    }

    private static JsonArray readGoods() throws IOException {
        File file = new File(StubServer.DATA, "account/goods.json");
        return JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray();
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject vip = new JsonObject();
        vip.addProperty("vip_type", 0);
        vip.addProperty("expire_time", 0);
        JsonObject info = new JsonObject();
        info.add("nick_name", user.get("nick_name"));
        info.add("vip_info", vip);
        return info;
    }

    private String newToken(String account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    private static String string(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static JsonObject answer(int code, String msg, JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }
}
