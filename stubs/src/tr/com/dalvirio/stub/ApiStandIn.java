// Stand-in for the company's HTTP API server, which can't be had (see the class comment below).
package tr.com.dalvirio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the company's HTTP API that the app talks to (the real server can't be had). It
 * listens on 127.0.0.1, answers every POST /Controller/Action the app sends with the envelope
 * {"messageCode", "message", "messages", "items"}, and serves the agreement pages at
 * GET /agreement/Type. Cities, counties, products, prices, campaigns, agreements, the register
 * config and the mobile resources come from one data file (stubs/api-data.json); members (by
 * phone, with their tokens), confirmation codes, addresses, orders, notifications and customer
 * messages live in memory. A confirmation code is "sent" by printing it to the log and is kept
 * for lastCode(phone).
 *
 * Standalone: java -cp target/classes:gson.jar tr.com.dalvirio.stub.ApiStandIn [port] [data file]
 */
public class ApiStandIn {

    public static final int DEFAULT_PORT = 18080;
    public static final String DEFAULT_DATA = "stubs/api-data.json";

    private final JsonObject data;
    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, Member> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> customerMessages = new ArrayList<>();
    private final Random random = new SecureRandom();
    private int nextId = 1;
    private HttpServer server;

    private static class Member {
        int id;
        int cityId;
        int districtId;
        boolean subscription;
        boolean active;
        String name;
        String surname;
        String phone;
        String email;
        String birthDate;
        String address;
        String password;
        JsonObject lastOrder;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
    }

    /** Ends a call with a non-OK answer: code is a MessageCode name. */
    private static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public ApiStandIn() throws IOException {
        this(DEFAULT_DATA);
    }

    public ApiStandIn(String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new ApiStandIn(args.length > 1 ? args[1] : DEFAULT_DATA).start(port);
    }

    /** Port 0 takes a free one; getPort() tells which. */
    public ApiStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        log("listening on " + getBaseUrl());
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The app's base URL for this stand-in, e.g. http://127.0.0.1:18080/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to this phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone(phone));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        if (path.startsWith("/agreement/")) {
            JsonObject agreement = agreement(path.substring("/agreement/".length()));
            status = agreement == null ? 404 : 200;
            type = "text/html; charset=utf-8";
            out = agreement == null ? "Not found" : "<html><head><meta charset=\"utf-8\"></head><body>"
                    + str(agreement, "text") + "</body></html>";
        } else {
            JsonObject answer;
            try {
                JsonObject body = body(exchange);
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                String host = exchange.getRequestHeaders().getFirst("Host");
                answer = call(path.substring(1), body, token, host != null ? host : "127.0.0.1:" + getPort());
            } catch (Refusal refusal) {
                answer = envelope(refusal.code, refusal.getMessage(), null);
            } catch (RuntimeException e) {
                status = 500;
                answer = envelope("UNEXPECTED_ERROR", "Beklenmeyen bir hata oluştu: " + e, null);
            }
            out = answer.toString();
            log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + out);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The JSON body, with the query string's parameters added where the body lacks them. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String key = URLDecoder.decode(kv[0], "UTF-8");
                if (!body.has(key)) {
                    body.addProperty(key, kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
        }
        return body;
    }

    private synchronized JsonObject call(String route, JsonObject body, String token, String host) {
        Member member;
        switch (route) {
            case "Member/ConfirmationCodeSend":
            case "Member/ForgotPassword":
                member = member(body);
                sendCode(member.phone);
                return ok(null, "Doğrulama kodu gönderildi.");
            case "Member/Register": {
                String phone = phone(need(body, "phone"));
                if (members.containsKey(phone) && members.get(phone).active) {
                    throw new Refusal("VALIDATION_ERROR", "Bu telefon numarası ile kayıtlı bir üye var.");
                }
                Member fresh = new Member();
                fresh.id = nextId++;
                fresh.phone = phone;
                fresh.name = need(body, "name");
                fresh.surname = need(body, "surname");
                fresh.birthDate = need(body, "birthDate");
                fresh.email = str(body, "email");
                fresh.subscription = bool(body, "subscription");
                place(fresh, body);
                if (bool(data.getAsJsonObject("registerConfig"), "isAddressFieldRequired") && fresh.cityId == 0) {
                    throw new Refusal("VALIDATION_ERROR", "İl alanı zorunludur.");
                }
                members.put(phone, fresh);
                sendCode(phone);
                JsonObject items = new JsonObject();
                items.addProperty("id", fresh.id);
                items.addProperty("name", fresh.name);
                items.addProperty("surname", fresh.surname);
                items.addProperty("email", fresh.email);
                items.addProperty("phone", fresh.phone);
                items.addProperty("checkboxText", str(data, "checkboxText"));
                items.addProperty("subscription", fresh.subscription);
                items.addProperty("renewOrder", false);
                return ok(items, "Doğrulama kodu gönderildi.");
            }
            case "Member/ConfirmationValidate":
                member = member(body);
                checkCode(member, need(body, "Code"));
                if (!member.active) {
                    member.active = true;
                    for (JsonElement welcome : data.getAsJsonArray("welcomeNotifications")) {
                        notify(member, welcome.getAsJsonObject().deepCopy());
                    }
                }
                return ok(user(member, newToken(member)), "Üyeliğiniz başarıyla tamamlandı.");
            case "Member/LoginConfirmationValidate":
                member = activeMember(body);
                checkCode(member, need(body, "Code"));
                return ok(user(member, newToken(member)), "Giriş başarılı.");
            case "Member/UserLogin":
                member = activeMember(body);
                return ok(user(member, newToken(member)), "Giriş başarılı.");
            case "Member/UserInfoGet":
                member = session(token);
                return ok(user(member, token), null);
            case "Member/UserInfoUpdate": {
                member = session(token);
                String name = need(body, "name");
                String surname = need(body, "surname");
                String birthDate = need(body, "birthDate");
                String phone = phone(need(body, "phone"));
                if (!phone.equals(member.phone)) {
                    if (members.containsKey(phone)) {
                        throw new Refusal("VALIDATION_ERROR", "Bu telefon numarası başka bir üyede kayıtlı.");
                    }
                    members.remove(member.phone);
                    member.phone = phone;
                    members.put(phone, member);
                }
                member.name = name;
                member.surname = surname;
                member.birthDate = birthDate;
                member.email = str(body, "email");
                member.subscription = bool(body, "subscription");
                place(member, body);
                return ok(null, "Bilgileriniz güncellendi.");
            }
            case "Member/DeleteAccount": {
                Member gone = session(token);
                members.remove(gone.phone);
                codes.remove(gone.phone);
                sessions.values().removeIf(x -> x == gone);
                return ok(null, "Hesabınız silindi.");
            }
            case "Member/DefineMemberPassword":
                member = member(body);
                String newPassword = need(body, "newPassword");
                checkCode(member, need(body, "code"));
                member.password = newPassword;
                return ok(null, "Şifreniz değiştirildi.");
            case "City/CityList":
            case "City/AygazCityList": {
                JsonArray list = new JsonArray();
                for (JsonElement city : data.getAsJsonArray("cities")) {
                    list.add(idName(city.getAsJsonObject()));
                }
                return ok(list, null);
            }
            case "City/CountyList":
            case "City/AygazCountyList": {
                JsonArray list = new JsonArray();
                int cityId = number(body, route.endsWith("AygazCountyList") ? "cityCode" : "id");
                for (JsonElement county : city(cityId).getAsJsonArray("counties")) {
                    list.add(idName(county.getAsJsonObject()));
                }
                return ok(list, null);
            }
            case "Agreement/Agreements": {
                JsonArray list = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("agreements")) {
                    JsonObject agreement = element.getAsJsonObject().deepCopy();
                    agreement.remove("text");
                    agreement.addProperty("url", "http://" + host + "/agreement/" + str(agreement, "type"));
                    list.add(agreement);
                }
                return ok(list, null);
            }
            case "Mobile/MobileResource":
                return ok(data.get("mobileResources"), null);
            case "Mobile/RegisterConfig":
                return ok(data.get("registerConfig"), null);
            case "Product/ProductList": {
                int cityId = number(body, "cityId");
                int productType = body.has("productType") ? number(body, "productType") : 0;
                JsonArray list = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("productGroups")) {
                    JsonObject group = element.getAsJsonObject();
                    if (productType != 0 && group.get("productType").getAsInt() != productType) {
                        continue;
                    }
                    JsonArray products = new JsonArray();
                    for (JsonElement item : group.getAsJsonArray("products")) {
                        double price = price(item.getAsJsonObject(), cityId);
                        if (price > 0) {
                            JsonObject product = item.getAsJsonObject().deepCopy();
                            product.remove("prices");
                            product.addProperty("price", price);
                            product.addProperty("cityId", cityId);
                            product.addProperty("cityName", str(city(cityId), "name"));
                            product.addProperty("productType", group.get("productType").getAsInt());
                            products.add(product);
                        }
                    }
                    if (products.size() > 0) {
                        JsonObject out = new JsonObject();
                        out.addProperty("name", str(group, "name"));
                        out.add("products", products);
                        list.add(out);
                    }
                }
                return ok(list, null);
            }
            case "Product/GetOrderInfo": {
                member = session(token);
                JsonObject product = product(number(body, "id"));
                JsonObject note = data.getAsJsonObject("orderNote");
                JsonObject items = new JsonObject();
                items.addProperty("productId", product.get("id").getAsInt());
                items.addProperty("productName", str(product, "name"));
                items.addProperty("price", price(product, number(body, "cityId")));
                items.addProperty("name", member.name);
                items.addProperty("surname", member.surname);
                items.addProperty("email", member.email);
                items.addProperty("phone", member.phone);
                items.addProperty("hasNote", bool(note, "hasNote"));
                items.addProperty("orderNoteHeader", str(note, "header"));
                items.addProperty("orderNoteHeaderCheckBoxTitle", str(note, "checkboxTitle"));
                JsonArray addresses = new JsonArray();
                member.addresses.forEach(addresses::add);
                items.add("addresses", addresses);
                return ok(items, null);
            }
            case "Product/CheckCampaign": {
                JsonObject campaign = campaign(need(body, "productId"), number(body, "cityId"), number(body, "townid"));
                JsonObject items = new JsonObject();
                items.addProperty("status", campaign != null);
                items.addProperty("price", campaign != null ? campaign.get("price").getAsDouble() : 0);
                items.addProperty("userMessage", campaign != null ? str(campaign, "userMessage") : "");
                return ok(items, null);
            }
            case "Product/PlaceOrder": {
                member = session(token);
                JsonObject product = product(number(body, "id"));
                JsonObject address = address(member, number(body, "addressId"));
                int amount = number(body, "amount");
                if (amount < 1) {
                    throw new Refusal("VALIDATION_ERROR", "Adet en az 1 olmalıdır.");
                }
                need(body, "name");
                need(body, "surname");
                need(body, "phone");
                int cityId = address.get("cityId").getAsInt();
                double price = price(product, cityId);
                if (price == 0) {
                    throw new Refusal("VALIDATION_ERROR", "Bu ürünün seçtiğiniz adreste satışı bulunmamaktadır.");
                }
                JsonObject campaign = campaign(str(product, "productId"), cityId, address.get("countyId").getAsInt());
                if (campaign != null) {
                    price = campaign.get("price").getAsDouble();
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderId", nextId++);
                order.addProperty("productId", product.get("id").getAsInt());
                order.addProperty("productName", str(product, "name"));
                order.addProperty("amount", amount);
                order.addProperty("price", price);
                order.addProperty("addressId", address.get("id").getAsInt());
                order.addProperty("orderNote", str(body, "orderNote"));
                order.addProperty("date", now());
                member.lastOrder = order;
                JsonObject notification = new JsonObject();
                notification.addProperty("description", String.format(new Locale("tr", "TR"),
                        "Siparişiniz alındı: %d x %s, toplam %.2f TL.", amount, str(product, "name"), amount * price));
                notification.addProperty("extraContent", str(address, "address"));
                notification.addProperty("notificationType", 1);
                notification.addProperty("contentId", order.get("orderId").getAsInt());
                notify(member, notification);
                JsonObject items = new JsonObject();
                items.addProperty("orderId", order.get("orderId").getAsInt());
                return ok(items, "Siparişiniz alınmıştır. En kısa sürede adresinize teslim edilecektir.");
            }
            case "Address/AddAddress": {
                member = session(token);
                int cityId = number(body, "cityId");
                int countyId = number(body, "countyId");
                JsonObject county = null;
                for (JsonElement element : city(cityId).getAsJsonArray("counties")) {
                    if (element.getAsJsonObject().get("id").getAsInt() == countyId) {
                        county = element.getAsJsonObject();
                    }
                }
                if (county == null) {
                    throw new Refusal("VALIDATION_ERROR", "İlçe bulunamadı.");
                }
                int id = body.has("id") ? number(body, "id") : 0;
                JsonObject address = id != 0 ? address(member, id) : new JsonObject();
                if (id == 0) {
                    address.addProperty("id", nextId++);
                    member.addresses.add(address);
                }
                address.addProperty("cityId", cityId);
                address.addProperty("city", str(city(cityId), "name"));
                address.addProperty("countyId", countyId);
                address.addProperty("county", str(county, "name"));
                address.addProperty("address", need(body, "address"));
                return ok(address, "Adresiniz kaydedildi.");
            }
            case "Address/DeleteAddress":
                member = session(token);
                member.addresses.remove(address(member, number(body, "id")));
                return ok(null, "Adresiniz silindi.");
            case "Notification/List": {
                member = session(token);
                JsonArray list = new JsonArray();
                for (int i = member.notifications.size() - 1; i >= 0; i--) {
                    list.add(member.notifications.get(i).deepCopy());
                    // Listing marks them seen; a count ("markAsSeen": false) leaves them as they are.
                    if (!str(body, "markAsSeen").equals("false")) {
                        member.notifications.get(i).addProperty("hasSeen", true);
                    }
                }
                return ok(list, null);
            }
            case "CustomerMessage/Send": {
                JsonObject message = new JsonObject();
                message.addProperty("fullName", need(body, "fullName"));
                message.addProperty("dealerType", str(body, "dealerType"));
                message.addProperty("phone", phone(need(body, "phone")));
                message.addProperty("email", str(body, "email"));
                message.addProperty("message", need(body, "message"));
                message.addProperty("date", now());
                customerMessages.add(message);
                log("customer message: " + message);
                return ok(null, "Mesajınız bize ulaştı. Teşekkür ederiz.");
            }
            default:
                throw new Refusal("ERROR", "Bilinmeyen işlem: " + route);
        }
    }

    // --- members, codes and sessions ---

    private Member member(JsonObject body) {
        Member member = members.get(phone(body.has("Phone") ? need(body, "Phone") : need(body, "phone")));
        if (member == null) {
            throw new Refusal("ERROR", "Bu telefon numarası ile kayıtlı üye bulunamadı.");
        }
        return member;
    }

    private Member activeMember(JsonObject body) {
        Member member = member(body);
        if (!member.active) {
            throw new Refusal("PHONE_NUMBER_VALIDATION_REQUIRED", "Üyeliğiniz henüz doğrulanmadı.");
        }
        return member;
    }

    private Member session(String token) {
        if (token == null || token.isEmpty()) {
            throw new Refusal("NOT_VALIDATED_USER", "Lütfen giriş yapınız.");
        }
        Member member = sessions.get(token);
        if (member == null) {
            throw new Refusal("TOKEN_EXPIRED", "Oturumunuz sona erdi, lütfen tekrar giriş yapınız.");
        }
        return member;
    }

    private String newToken(Member member) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, member);
        return token;
    }

    private void sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codes.put(phone, code);
        log("SMS to " + phone + ": confirmation code " + code);
    }

    private void checkCode(Member member, String code) {
        if (!code.equals(codes.get(member.phone))) {
            throw new Refusal("VALIDATION_ERROR", "Doğrulama kodu hatalı.");
        }
        codes.remove(member.phone);
    }

    private void notify(Member member, JsonObject notification) {
        notification.addProperty("date", now());
        notification.addProperty("hasSeen", false);
        member.notifications.add(notification);
    }

    /** The member as the app reads it (UserModel.Items). */
    private JsonObject user(Member member, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("id", member.id);
        user.addProperty("name", member.name);
        user.addProperty("surname", member.surname);
        user.addProperty("phone", member.phone);
        user.addProperty("email", member.email);
        user.addProperty("birthDate", member.birthDate);
        user.addProperty("address", member.address);
        if (member.cityId != 0) {
            JsonObject city = city(member.cityId);
            user.add("city", idName(city));
            for (JsonElement county : city.getAsJsonArray("counties")) {
                if (county.getAsJsonObject().get("id").getAsInt() == member.districtId) {
                    user.add("district", idName(county.getAsJsonObject()));
                }
            }
        }
        user.addProperty("subscription", member.subscription);
        user.addProperty("checkboxText", str(data, "checkboxText"));
        user.addProperty("renewOrder", member.lastOrder != null);
        user.addProperty("token", token);
        return user;
    }

    /** Sets city, district (ids as text; "", "-1" or an unknown id mean none) and address. */
    private void place(Member member, JsonObject body) {
        member.cityId = 0;
        member.districtId = 0;
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (str(city.getAsJsonObject(), "id").equals(str(body, "city"))) {
                member.cityId = city.getAsJsonObject().get("id").getAsInt();
                for (JsonElement county : city.getAsJsonObject().getAsJsonArray("counties")) {
                    if (str(county.getAsJsonObject(), "id").equals(str(body, "district"))) {
                        member.districtId = county.getAsJsonObject().get("id").getAsInt();
                    }
                }
            }
        }
        member.address = str(body, "address");
    }

    private static JsonObject address(Member member, int id) {
        for (JsonObject address : member.addresses) {
            if (address.get("id").getAsInt() == id) {
                return address;
            }
        }
        throw new Refusal("VALIDATION_ERROR", "Lütfen kayıtlı bir adres seçiniz.");
    }

    // --- data file ---

    private JsonObject city(int id) {
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("id").getAsInt() == id) {
                return city.getAsJsonObject();
            }
        }
        throw new Refusal("VALIDATION_ERROR", "İl bulunamadı.");
    }

    private JsonObject product(int id) {
        for (JsonElement group : data.getAsJsonArray("productGroups")) {
            for (JsonElement product : group.getAsJsonObject().getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("id").getAsInt() == id) {
                    return product.getAsJsonObject();
                }
            }
        }
        throw new Refusal("VALIDATION_ERROR", "Ürün bulunamadı.");
    }

    /** The product's list price in the city, 0 where it is not sold. */
    private static double price(JsonObject product, int cityId) {
        JsonElement price = product.getAsJsonObject("prices").get(String.valueOf(cityId));
        return price != null ? price.getAsDouble() : 0;
    }

    /** The campaign for the product code in the city and county (no townIds: the whole city). */
    private JsonObject campaign(String productCode, int cityId, int townId) {
        for (JsonElement element : data.getAsJsonArray("campaigns")) {
            JsonObject campaign = element.getAsJsonObject();
            JsonArray towns = campaign.getAsJsonArray("townIds");
            if (str(campaign, "productId").equals(productCode) && campaign.get("cityId").getAsInt() == cityId
                    && (towns.size() == 0 || towns.contains(new JsonPrimitive(townId)))) {
                return campaign;
            }
        }
        return null;
    }

    private JsonObject agreement(String type) {
        for (JsonElement agreement : data.getAsJsonArray("agreements")) {
            if (str(agreement.getAsJsonObject(), "type").equals(type)) {
                return agreement.getAsJsonObject();
            }
        }
        return null;
    }

    // --- JSON helpers ---

    private static JsonObject ok(JsonElement items, String message) {
        return envelope("OK", message != null ? message : "", items);
    }

    private static JsonObject envelope(String code, String message, JsonElement items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("messageCode", code);
        answer.addProperty("message", message);
        JsonArray messages = new JsonArray();
        if (!"OK".equals(code)) {
            messages.add(message);
        }
        answer.add("messages", messages);
        if (items != null) {
            answer.add("items", items);
        }
        return answer;
    }

    private static JsonObject idName(JsonObject source) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(source, "id"));
        out.addProperty("name", str(source, "name"));
        return out;
    }

    /** The field as text; "" when missing or null. */
    private static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String need(JsonObject json, String key) {
        String value = str(json, key);
        if (value.isEmpty()) {
            throw new Refusal("VALIDATION_ERROR", key + " alanı zorunludur.");
        }
        return value;
    }

    private static int number(JsonObject json, String key) {
        try {
            return Integer.parseInt(need(json, key));
        } catch (NumberFormatException e) {
            throw new Refusal("VALIDATION_ERROR", key + " alanı geçersiz.");
        }
    }

    private static boolean bool(JsonObject json, String key) {
        return Boolean.parseBoolean(str(json, key));
    }

    /** Digits only, with the leading 0 of a 10-digit number added: "(555) 123 45 67" -> 05551234567. */
    private static String phone(String raw) {
        String digits = raw.replaceAll("[^0-9]", "");
        return digits.length() == 10 && !digits.startsWith("0") ? "0" + digits : digits;
    }

    private static String now() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date());
    }

    private static void log(String line) {
        System.out.println("[ApiStandIn] " + line);
    }
}
