// Stand-in for the ride-hailing backend, which can't be had here: the REST API that the app reaches
// through base-URL keys 1 (main API), 2 (location service) and 3 (the face/OAuth cloud), and the push
// socket (PushServer). It keeps accounts, driver state, orders, wallet, messages and
// registrations in memory and answers in the app's envelope {success, result, exceptionCode,
// exceptionMessage}. What the passenger side and the operator do (create, assign, cancel, reassign,
// pay an order, lock a driver, kick a session, offer an update) is its control interface: the public
// methods of this class, also reachable as POST /__stub/<method> with a JSON body. Listens on 127.0.0.1 only.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    public final PushServer push;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> driverId
    private final Map<String, String> expiredTokens = new HashMap<>();   // token -> driverId (replaced by a newer login)
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> registrations = new LinkedHashMap<>(); // by ID card number
    private final Map<String, String> smsCodes = new HashMap<>();          // phone or ID card number -> code
    private final Map<String, JsonObject> citizens = new HashMap<>();      // ID card number -> {name, face}
    private final List<JsonObject> cities = new ArrayList<>();
    private final List<JsonObject> companies = new ArrayList<>();
    private final List<JsonObject> vehicleTypes = new ArrayList<>();
    private JsonObject update;
    /** Every request, as "path body", for tests and tries to read. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(int httpPort, int pushPort) throws IOException {
        this(httpPort, InetAddress.getByName("127.0.0.1"), pushPort);
    }

    /** The push socket on the given loopback address (any of 127.0.0.0/8), the HTTP side on 127.0.0.1. */
    public StandInServer(int httpPort, InetAddress pushAddress, int pushPort) throws IOException {
        if (!pushAddress.isLoopbackAddress()) throw new IllegalArgumentException("loopback only: " + pushAddress);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        push = new PushServer(this, pushAddress, pushPort);
    }

    public StandInServer start() {
        http.start();
        push.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        push.stop();
        timer.shutdownNow();
    }

    /** The base URL to put into Api.urlsByType for keys 1, 2 and 3. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StandInServer server = new StandInServer(port, 9226).start();
        server.seed();
        System.out.println("stand-in server on " + server.baseUrl() + ", push on 127.0.0.1:9226");
    }

    // ------------------------------------------------------------------ seed data and control

    /** Seed data for tries: one driver (work number 10001, phone 13800000001, password 123456) with certificates on file, cities, a company, vehicle types. */
    public StandInServer seed() {
        addCity("410100", "郑州");
        addCompany("410100", "C1", "示例出行郑州公司", "VT1", "经济型");
        addVehicleType("VT1", "经济型");
        addVehicleType("VT2", "舒适型");
        JsonObject certificates = addDriver("10001", "13800000001", "123456", "张师傅", "OBT0001").getAsJsonObject("_certificates");
        String[] onFile = {"driverIdentityCardNo", "410105198501010011", "driverNation", "汉", "driverBirth", "1985-01-01",
                "driverRegisteredResidence", "河南省郑州市金水区", "driverIdentityCardIssueOrganization", "郑州市公安局金水分局",
                "driverIdentityCardEffectiveDateBegin", "2015-01-01", "driverIdentityCardEffectiveDateEnd", "2035-01-01",
                "driverPermitVehicleModel", "C1", "driverLicenseGetDate", "2008-06-01", "driverLicenseEffectiveDateBegin", "2014-06-01",
                "driverLicenseEffectiveDateEnd", "2030-06-01", "driverLicenseArchivesNo", "410100123456",
                "driverNetworkVehicleCertificateNo", "WYC410100001", "driverNetworkVehicleCertificateIssueOrganization", "郑州市交通运输局",
                "driverNetworkVehicleCertificateGetDate", "2019-03-01", "driverNetworkVehicleCertificateEffectiveDateBegin", "2019-03-01"};
        for (int i = 0; i < onFile.length; i += 2) certificates.addProperty(onFile[i], onFile[i + 1]);
        return this;
    }

    public synchronized JsonObject addDriver(String workNo, String phone, String password, String name, String businessType) {
        String id = "D" + ids.incrementAndGet();
        JsonObject d = new JsonObject();
        d.addProperty("operationCompanyDriverId", id);
        d.addProperty("driverNo", workNo);
        d.addProperty("driverPhone", phone);
        d.addProperty("_password", md5(password));
        d.addProperty("driverFullName", name);
        d.addProperty("orderBusinessType", businessType);
        d.addProperty("operationCompanyId", "C1");
        d.addProperty("operationCompanyName", "示例出行郑州公司");
        d.addProperty("operationCompanyClazzId", "CL1");
        d.addProperty("operationCompanyDriverClazzName", "一班");
        d.addProperty("plateNumber", "豫A" + workNo);
        d.addProperty("vehicleTypeId", "VT1");
        d.addProperty("vehicleTypeName", "经济型");
        d.addProperty("vehicleBrand", "大众");
        d.addProperty("vehicleColor", "白色");
        d.addProperty("vehicleCurrentMileage", 1000);
        d.addProperty("driverGender", 1);
        d.addProperty("driverBirth", "1985-01-01");
        d.addProperty("isShowPayOffline", 1);
        d.addProperty("openSystemDispatchOrder", 1);
        d.addProperty("openSystemPushOrder", 1);
        d.addProperty("driverState", "DS00001");
        d.addProperty("_serviceState", "DSS0004");
        d.addProperty("_onlineMinutes", 0);
        d.addProperty("_availableBalance", 0.0);
        d.addProperty("_reserveBalanceLimit", 10.0);
        d.add("_deals", new JsonArray());
        d.add("_withdrawals", new JsonArray());
        d.add("_certificates", new JsonObject());
        JsonArray undertake = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("driverUndertakeBusinessId", id + "-OT0000" + i);
            row.addProperty("orderType", "OT0000" + i);
            row.addProperty("orderDistance", 5000);
            row.addProperty("orderDistanceMax", 30000);
            row.addProperty("beginTime", "00:00:00");
            row.addProperty("endTime", "23:59:00");
            row.addProperty("driverId", id);
            row.addProperty("vehicleTypeId", "VT1");
            undertake.add(row);
        }
        d.add("_undertake", undertake);
        drivers.put(id, d);
        return d;
    }

    public synchronized JsonObject driverByWorkNo(String workNo) {
        for (JsonObject d : drivers.values()) if (workNo.equals(str(d, "driverNo"))) return d;
        return null;
    }

    public synchronized void addCity(String code, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("cityCode", code);
        c.addProperty("cityName", name);
        cities.add(c);
    }

    public synchronized void addCompany(String cityCode, String id, String name, String vehicleTypeId, String vehicleTypeName) {
        JsonObject c = new JsonObject();
        c.addProperty("cityCode", cityCode);
        c.addProperty("operationCompanyId", id);
        c.addProperty("operationCompanyName", name);
        c.addProperty("vehicleTypeId", vehicleTypeId);
        c.addProperty("vehicleTypeName", vehicleTypeName);
        companies.add(c);
    }

    /** A vehicle type, with its map icons (a free and a busy car, small PNGs) served under files/. */
    public synchronized void addVehicleType(String id, String name) {
        JsonObject v = new JsonObject();
        v.addProperty("vehicleTypeId", id);
        v.addProperty("vehicleTypeName", name);
        vehicleTypes.add(v);
        files.put(id + "-free.png", png(0xFF2E7D32));
        files.put(id + "-busy.png", png(0xFFC62828));
    }

    /** A car icon placeholder: 30x58 pixels of one colour, PNG-encoded. */
    private static byte[] png(int argb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(30, 58, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 58; y++) for (int x = 0; x < 30; x++) image.setRGB(x, y, argb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A person the identity check knows: ID card number, name and the face image on record. */
    public synchronized void addCitizen(String idCardNo, String name, byte[] face) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("face", Base64.getEncoder().encodeToString(face));
        citizens.put(idCardNo, c);
    }

    /** The operator files a driver's face photo: stored like an upload and kept as the face on record. */
    public synchronized void setFacePhoto(String driverId, byte[] face) {
        String id = "F" + ids.incrementAndGet();
        files.put(id, face);
        drivers.get(driverId).addProperty("driverBaiduFaceRecognitionPhoto", fileUrl(id));
    }

    public synchronized void addMessage(String driverId, String type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("driverMessageId", "M" + ids.incrementAndGet());
        m.addProperty("driverMessageType", type);
        m.addProperty("messageContent", content);
        m.addProperty("createTime", now());
        m.addProperty("isRead", 0);
        m.addProperty("isTop", 0);
        m.addProperty("isDelete", 0);
        m.addProperty("operationCompanyDriverId", driverId);
        messages.add(m);
    }

    /** Offer an app update on the next check; null takes the offer back. */
    public synchronized void setUpdate(String versionName, String url, boolean force) {
        if (versionName == null) {
            update = null;
            return;
        }
        update = new JsonObject();
        update.addProperty("deviceChannelVersionName", versionName);
        byte[] pkg = files.get(url == null ? "" : url.replaceAll(".*/files/([^/.]+)\\.jpg$", "$1"));
        update.addProperty("deviceChannelSize", pkg == null ? 0 : Math.round(pkg.length / 10485.76) / 100.0); // MB
        update.addProperty("deviceChannelUrl", url);
        update.addProperty("forceUpdate", force ? 1 : 0);
        update.addProperty("updateDesc", "修复问题；提升体验");
    }

    /** Serves the given bytes as a file (e.g. an update package) and returns its URL. */
    public synchronized String addFile(byte[] bytes) {
        String id = "F" + ids.incrementAndGet();
        files.put(id, bytes);
        return fileUrl(id);
    }

    public synchronized void setLocked(String driverId, boolean locked) {
        drivers.get(driverId).addProperty("_locked", locked);
    }

    public synchronized void setResigned(String driverId, boolean resigned) {
        drivers.get(driverId).addProperty("_resigned", resigned);
    }

    public synchronized void setWallet(String driverId, double available, double reserve) {
        JsonObject d = drivers.get(driverId);
        d.addProperty("_availableBalance", available);
        d.addProperty("_reserveBalanceLimit", reserve);
    }

    /** The SMS code last sent to a phone number or for an ID card number (what the SMS gateway would deliver). */
    public synchronized String smsCode(String phoneOrIdCard) {
        return smsCodes.get(phoneOrIdCard);
    }

    public synchronized JsonObject registration(String idCardNo) {
        return registrations.get(idCardNo);
    }

    /** A registration already on record, with the fields the submits would have stored; returns its id. */
    public synchronized String addRegistration(JsonObject fields) {
        JsonObject r = fields.deepCopy();
        r.addProperty("driverRegisterId", "R" + ids.incrementAndGet());
        r.addProperty("driverRegTime", now());
        registrations.put(str(r, "driverIdentityCardNo"), r);
        return str(r, "driverRegisterId");
    }

    /** The operator's review of a registration: passed (DRS0004) or failed (DRS0003), with the note the driver reads. */
    public synchronized void review(String idCardNo, boolean passed, String note) {
        JsonObject r = registrations.get(idCardNo);
        r.addProperty("registerState", passed ? "DRS0004" : "DRS0003");
        r.addProperty(passed ? "examineSuccessInfo" : "examineErrorInfo", note);
    }

    /** A passenger's order, waiting in the grab pool and broadcast (PT00003) to the drivers that may take it. */
    public synchronized String createPoolOrder(String orderType, String from, String to, double km) {
        JsonObject o = newOrder(orderType, from, to, km);
        o.addProperty("orderState", "OS00001");
        o.addProperty("_bucket", "pool");
        for (JsonObject d : drivers.values()) {
            if (eligible(d)) push.send(str(d, "operationCompanyDriverId"), pushBody("PT00003", o));
        }
        return str(o, "orderId");
    }

    /** The operator assigns (PT00001) or dispatches in an emergency (PT00002) an order to a driver. */
    public synchronized String assignOrder(String driverId, String pushType, String orderType, String from, String to, double km) {
        JsonObject o = newOrder(orderType, from, to, km);
        giveOrder(o, driverId);
        push.send(driverId, pushBody(pushType, o));
        return str(o, "orderId");
    }

    public synchronized void passengerCancel(String orderId, String reason, double cost) {
        JsonObject o = orders.get(orderId);
        String driverId = str(o, "_driverId");
        o.addProperty("orderState", "OS00007");
        o.addProperty("_bucket", "cancelled");
        o.addProperty("orderCancelReason", reason);
        o.addProperty("orderCancelCost", cost);
        o.addProperty("orderCancelTime", now());
        if (driverId != null) {
            setState(driverId, "DSS0001");
            JsonObject body = pushBody("PT00008", o);
            body.addProperty("orderCancelReason", reason);
            body.addProperty("orderCancelCost", String.valueOf(cost));
            push.send(driverId, body);
        }
    }

    /** The operator gives an order to another driver: PT00006 to the old one, PT00007 to the new one. */
    public synchronized void reassign(String orderId, String newDriverId) {
        JsonObject o = orders.get(orderId);
        String old = str(o, "_driverId");
        giveOrder(o, newDriverId);
        if (old != null) {
            setState(old, "DSS0001");
            push.send(old, pushBody("PT00006", o));
        }
        JsonObject body = pushBody("PT00007", o);
        body.addProperty("changedOrder", true);
        push.send(newDriverId, body);
    }

    public synchronized void changeDestination(String orderId, String address, double lat, double lng) {
        JsonObject o = orders.get(orderId);
        o.addProperty("orderEndAddress", address);
        o.addProperty("orderEndAddressLatitude", (int) (lat * 1e6));
        o.addProperty("orderEndAddressLongitude", (int) (lng * 1e6));
        JsonObject body = pushBody("PT00010", o);
        body.addProperty("orderEndAddressLatitude", (int) (lat * 1e6));
        body.addProperty("orderEndAddressLongitude", (int) (lng * 1e6));
        push.send(str(o, "_driverId"), body);
    }

    /** The passenger pays an order waiting for payment: it is finished, the driver's share is credited, PT00009 is pushed. */
    public synchronized void pay(String orderId) {
        JsonObject o = orders.get(orderId);
        o.addProperty("orderState", "OS00010");
        o.addProperty("_bucket", "finished");
        o.addProperty("orderPayTime", now());
        o.addProperty("paymentChannelType", "钱包支付");
        o.addProperty("_payType", 1);
        String driverId = str(o, "_driverId");
        double share = num(o, "driverDivideAmount");
        JsonObject d = drivers.get(driverId);
        d.addProperty("_availableBalance", num(d, "_availableBalance") + share);
        deal(d, 0, share, "订单收入", "DDW0001");
        JsonObject body = pushBody("PT00009", o);
        body.addProperty("orderPayTime", str(o, "orderPayTime"));
        push.send(driverId, body);
    }

    /**
     * The assigned driver's side of an order run through the service calls in their order (depart,
     * arrive, begin, end, submit cost) under the same state rules: the order then waits for payment.
     */
    public synchronized void serve(String orderId, double km) {
        Call c = new Call();
        c.driver = drivers.get(str(order(orderId), "_driverId"));
        c.data = new JsonObject();
        c.data.addProperty("orderId", orderId);
        for (String k : new String[]{"realTimeServiceMileage", "orderServiceMileage", "driverSubmissionCostMileage"}) c.data.addProperty(k, km);
        for (String path : new String[]{"orderWaitService/pickPassenger", "orderInService/arrivePickupAddress",
                "orderInService/beginService", "orderInService/endService", "orderInService/submitCost"}) {
            c.path = path;
            api(c);
        }
    }

    /** History: an order the driver served (km long, 2 min a km) and the passenger paid from the wallet just now. */
    public synchronized String addFinishedOrder(String driverId, String orderType, String from, String to, double km) {
        JsonObject o = newOrder(orderType, from, to, km);
        giveOrder(o, driverId);
        o.addProperty("orderServiceMileage", km);
        o.addProperty("_fixedDuration", km * 2);
        o.addProperty("orderTotalCost", num(cost(o), "orderEstimateTotalCost"));
        o.addProperty("orderState", "OS00010");
        o.addProperty("_bucket", "finished");
        o.addProperty("orderCostCreateTime", now());
        o.addProperty("orderPayTime", now());
        o.addProperty("paymentChannelType", "钱包支付");
        o.addProperty("_payType", 1);
        return str(o, "orderId");
    }

    /** Another device logged in with this driver: the old push session is kicked (PUSHEDDOWN). */
    public void kick(String driverId) {
        push.kick(driverId);
    }

    // ------------------------------------------------------------------ HTTP

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Call {
        String path;
        String query;
        String contentType;
        byte[] raw;
        JsonObject body;
        JsonObject data;
        JsonObject driver;

        String s(String k) {
            return str(data, k);
        }

        double n(String k) {
            return num(data, k);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.path = ex.getRequestURI().getPath().substring(1);
        c.query = ex.getRequestURI().getRawQuery();
        c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        c.raw = ex.getRequestBody().readAllBytes();
        if (ex.getRequestMethod().equals("GET") && c.path.startsWith("files/")) {
            byte[] f = files.get(c.path.substring(6).replace(".jpg", ""));
            reply(ex, f == null ? 404 : 200, f == null ? new byte[0] : f, c.path.endsWith(".png") ? "image/png" : "image/jpeg");
            return;
        }
        String text = new String(c.raw, StandardCharsets.UTF_8);
        boolean multipart = c.contentType != null && c.contentType.startsWith("multipart/");
        requests.add(c.path + " " + (multipart ? "<multipart>" : text));
        JsonElement out;
        try {
            synchronized (this) {
                out = route(c, text, multipart);
            }
        } catch (Fail f) {
            out = envelope(false, JsonNull.INSTANCE, f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        reply(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement route(Call c, String text, boolean multipart) {
        if (multipart) return upload(c);
        if (c.path.startsWith("__stub/")) return control(c.path.substring(7), text);
        if (c.path.equals("oauth/2.0/token")) {
            JsonObject t = new JsonObject();
            Map<String, String> form = form(text);
            // The token endpoint only checks that client_id and client_secret are present, not
            // what they hold, so any pair gets a fresh random token; a real OAuth 2.0 token
            // endpoint rejects client credentials it does not know.
            if (form.get("client_id") == null || form.get("client_secret") == null) {
                t.addProperty("error", "invalid_client");
            } else {
                t.addProperty("access_token", "bce-" + Long.toHexString(random.nextLong()));
                t.addProperty("expires_in", 2592000);
            }
            return t;
        }
        if (c.path.startsWith("rest/2.0/face/v3/")) return face(c.path.substring(17), text);
        if (c.path.startsWith("location/")) {
            c.data = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            return ok(location(c));
        }
        if (c.contentType != null && c.contentType.startsWith("application/x-www-form-urlencoded")) {
            c.data = new JsonObject();
            form(text).forEach(c.data::addProperty);
        } else {
            c.body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonElement d = c.body.get("data");
            c.data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }
        if (!c.path.contains("semiLogin") && !c.path.equals("driverWalletWithdrawalRule/detail")) {
            c.driver = authorise(c);
        } else if (c.body != null && c.body.has("token")) {
            String id = tokens.get(str(c.body, "token"));
            c.driver = id == null ? null : drivers.get(id);
        }
        if (c.path.equals("driverWalletWithdrawalRule/detail")) c.driver = authorise(c);
        return ok(api(c));
    }

    private JsonObject authorise(Call c) {
        String token = c.body == null ? null : str(c.body, "token");
        if (token == null && c.data.has("operationCompanyDriverId") && c.body == null) {
            // form-encoded preference update: identified by the driver id it carries
            JsonObject d = drivers.get(c.s("operationCompanyDriverId"));
            if (d == null) throw new Fail("01001", "登录状态已失效，请重新登录");
            return d;
        }
        if (token == null) throw new Fail("01001", "登录状态已失效，请重新登录");
        String id = tokens.get(token);
        if (id == null) {
            if (expiredTokens.containsKey(token)) throw new Fail("01003", "账号已在其他设备登录");
            throw new Fail("01002", "登录状态已失效，请重新登录");
        }
        JsonObject d = drivers.get(id);
        if (bool(d, "_resigned")) throw new Fail("01005", "司机已离职");
        if (bool(d, "_locked")) throw new Fail("01004", "司机已锁定");
        return d;
    }

    private static JsonObject envelope(boolean success, JsonElement result, String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("success", success);
        e.add("result", result == null ? JsonNull.INSTANCE : result);
        e.add("exceptionCode", code == null ? JsonNull.INSTANCE : new JsonPrimitive(code));
        e.add("exceptionMessage", message == null ? JsonNull.INSTANCE : new JsonPrimitive(message));
        return e;
    }

    private static JsonObject ok(JsonElement result) {
        return envelope(true, result, null, null);
    }

    private static JsonElement text(String s) {
        return new JsonPrimitive(s);
    }

    private JsonElement api(Call c) {
        JsonObject d = c.driver;
        String did = d == null ? null : str(d, "operationCompanyDriverId");
        switch (c.path) {
            // ---- login, profile, config
            case "driverLoginCertificate/semiLogin/login": {
                JsonObject found = driverByWorkNo(c.s("driverLoginAccount") == null ? "" : c.s("driverLoginAccount"));
                if (found == null || !String.valueOf(c.s("driverLoginPhone")).equals(str(found, "driverPhone"))
                        || !String.valueOf(c.s("driverLoginPassword")).equalsIgnoreCase(str(found, "_password"))) {
                    throw new Fail("01100", "工号、手机号或密码错误");
                }
                if (bool(found, "_resigned")) throw new Fail("01105", "司机已离职");
                if (bool(found, "_locked")) throw new Fail("01104", "司机已锁定");
                String id = str(found, "operationCompanyDriverId");
                tokens.entrySet().removeIf(t -> {
                    if (!t.getValue().equals(id)) return false;
                    expiredTokens.put(t.getKey(), id);
                    return true;
                });
                if (push.online(id)) push.kick(id);
                String token = "T" + Long.toHexString(random.nextLong());
                tokens.put(token, id);
                JsonObject r = new JsonObject();
                r.addProperty("token", token);
                return r;
            }
            case "operationCompanyDriver/detail":
                return publicView(d);
            case "driverLoginCertificate/updatePassword":
                if (!String.valueOf(c.s("oldPassword")).equalsIgnoreCase(str(d, "_password"))) throw new Fail("01101", "原密码错误");
                d.addProperty("_password", c.s("newPassword"));
                return text("修改成功");
            case "driverLoginCertificate/loginOut":
                tokens.values().removeIf(did::equals);
                setState(did, "DSS0004");
                return text("注销成功");
            case "operationCompanyDriver/homeAddressAdd":
                for (String k : new String[]{"driverHomeAddress", "driverHomeAddressDetail", "driverHomeAddressLatitude", "driverHomeAddressLongitude"}) {
                    if (c.data.has(k)) d.add(k, c.data.get(k));
                }
                return text("保存成功");
            case "operationCompanyDriver/certificates": {
                JsonObject all = d.getAsJsonObject("_certificates").deepCopy();
                if (all.size() == 0) return JsonNull.INSTANCE; // nothing on file yet
                all.addProperty("driverFullName", str(d, "driverFullName"));
                all.addProperty("driverGender", num(d, "driverGender"));
                return all;
            }
            case "operationCompanyDriver/certificatesSave": {
                JsonObject certs = d.getAsJsonObject("_certificates");
                for (Map.Entry<String, JsonElement> e : c.data.entrySet()) {
                    String k = e.getKey();
                    if (k.equals("operationCompanyDriverId") || k.equals("certificatesType") || e.getValue().isJsonNull()) continue;
                    if (k.endsWith("Id") && files.containsKey(e.getValue().getAsString())) {
                        certs.addProperty(k.substring(0, k.length() - 2), fileUrl(e.getValue().getAsString()));
                    } else {
                        certs.add(k, e.getValue());
                    }
                }
                if (certs.has("driverBaiduFaceRecognitionPhoto")) d.add("driverBaiduFaceRecognitionPhoto", certs.get("driverBaiduFaceRecognitionPhoto"));
                if (certs.has("driverIdentityFaceSide")) d.add("driverIdentityFaceSide", certs.get("driverIdentityFaceSide"));
                return text("保存成功");
            }
            case "dictionary/semiLogin/faceConfig": {
                JsonObject r = new JsonObject();
                r.add("similarity", similarity(50, 80));
                r.add("similarityPublic", similarity(60, 85));
                return r;
            }
            case "dictionary/list": {
                JsonArray a = new JsonArray();
                a.add(entry("OT00001", "实时单"));
                a.add(entry("OT00002", "预约单"));
                return a;
            }
            case "deviceChannelVersionInfo/semiLogin/updateInfoJson":
                if (update == null) throw new Fail("20001", "当前已是最新版本");
                return update;
            // ---- work state and settings
            case "driverAtWorking/driverServiceState": {
                JsonObject r = new JsonObject();
                r.addProperty("driverServiceState", str(d, "_serviceState"));
                return r;
            }
            case "operationCompanyDriver/startWork":
                if (!"DSS0001".equals(str(d, "_serviceState"))) {
                    d.addProperty("_workStartedAt", System.currentTimeMillis());
                    d.addProperty("vehicleCurrentMileage", (int) c.n("vehicleCurrentMileage"));
                    setState(did, "DSS0001");
                }
                return text("上班成功");
            case "operationCompanyDriver/endWork":
                if (active(did) != null) throw new Fail("24001", "您当前有待服务的订单！");
                stopClock(d);
                setState(did, "DSS0004");
                return text("下班成功");
            case "operationCompanyDriver/startRest":
                if ("DSS0004".equals(str(d, "_serviceState"))) throw new Fail("24002", "下班状态不可休息");
                if ("DSS0002".equals(str(d, "_serviceState"))) throw new Fail("24003", "服务中不可休息");
                setState(did, "DSS0003");
                return text("休息成功");
            case "operationCompanyDriver/endRest":
                if ("DSS0004".equals(str(d, "_serviceState"))) throw new Fail("24002", "下班状态不可接单");
                if ("DSS0003".equals(str(d, "_serviceState"))) setState(did, "DSS0001");
                return text("已开始接单");
            case "orderWaitService/waitServiceOrder":
                if (active(did) != null) throw new Fail("24001", "您当前有待服务的订单！");
                return text("无待服务订单");
            case "operationCompanyDriver/updateOrderPreference":
                d.addProperty("openSystemDispatchOrder", (int) c.n("openSystemDispatchOrder"));
                d.addProperty("openSystemPushOrder", (int) c.n("openSystemPushOrder"));
                return text("设置成功");
            case "driverUndertakeBusiness/list":
                return d.getAsJsonArray("_undertake");
            case "driverUndertakeBusiness/save": {
                JsonElement rows = c.data.get("driverUndertakeBusiness");
                if (rows == null) throw new Fail("24010", "参数错误");
                if (rows.isJsonPrimitive()) rows = JsonParser.parseString(rows.getAsString());
                for (JsonElement e : rows.getAsJsonArray()) {
                    JsonObject in = e.getAsJsonObject();
                    for (JsonElement r : d.getAsJsonArray("_undertake")) {
                        JsonObject row = r.getAsJsonObject();
                        if (str(row, "driverUndertakeBusinessId").equals(str(in, "driverUndertakeBusinessId"))) {
                            for (String k : new String[]{"orderDistance", "beginTime", "endTime"}) if (in.has(k)) row.add(k, in.get(k));
                        }
                    }
                }
                return text("保存成功");
            }
            // ---- grab pool
            case "orderWaitDispatch/list": {
                JsonArray a = new JsonArray();
                for (JsonObject o : orders.values()) if ("pool".equals(str(o, "_bucket"))) a.add(o);
                if (a.size() == 0) throw new Fail("25001", "暂无可抢订单");
                return a;
            }
            case "orderWaitDispatch/grabOrder": {
                String state = str(d, "_serviceState");
                if ("DSS0004".equals(state)) throw new Fail("25006", "下班状态不可抢单");
                if (!"DSS0001".equals(state)) throw new Fail("25007", "当前状态不可抢单");
                JsonObject o = order(c.s("orderId"));
                JsonArray applicants = o.has("_applicants") ? o.getAsJsonArray("_applicants") : new JsonArray();
                applicants.add(did);
                o.add("_applicants", applicants);
                if ("pool".equals(str(o, "_bucket"))) {
                    giveOrder(o, did);                       // first applicant wins
                    JsonObject won = pushBody("PT00004", o);
                    timer.schedule(() -> push.send(did, won), 300, TimeUnit.MILLISECONDS);
                } else {
                    JsonObject lost = pushBody("PT00005", o);
                    timer.schedule(() -> push.send(did, lost), 300, TimeUnit.MILLISECONDS);
                }
                return text("抢单申请成功");
            }
            case "orderWaitDispatch/grabOrderResult": {
                JsonObject o = order(c.s("orderId"));
                if (!did.equals(str(o, "_driverId"))) throw new Fail("25008", "抢单失败");
                return text("抢单成功");
            }
            // ---- orders in service
            case "order/list": {
                JsonArray a = new JsonArray();
                for (JsonObject o : orders.values()) if (did.equals(str(o, "_driverId")) && "active".equals(str(o, "_bucket"))) a.add(o);
                return a;
            }
            case "order/detail":
                return order(c.s("orderId"));
            case "orderWaitService/pickPassenger":
                return step(c, did, "OS00002", "OS00003", "driverAcceptOrderTime", null);
            case "orderInService/arrivePickupAddress":
                return step(c, did, "OS00003", "OS00004", "driverArrivePickupAddressTime", "driverReceptionPassengerMileage");
            case "orderInService/beginService": {
                step(c, did, "OS00004", "OS00005", "driverBeginServiceTime", "driverWaitPassengerMileage");
                return cost(order(c.s("orderId")));
            }
            case "orderInService/endService":
                return step(c, did, "OS00005", "OS00006", "driverEndServiceTime", "orderServiceMileage");
            case "orderInService/updateRealTimeMileage": {
                JsonObject o = order(c.s("orderId"));
                String stage = str(o, "orderState");
                String field = Map.of("OS00003", "driverReceptionPassengerMileage", "OS00004", "driverWaitPassengerMileage",
                        "OS00005", "orderServiceMileage", "OS00006", "driverSubmissionCostMileage").get(stage);
                if (field != null) o.addProperty(field, c.n("realTimeServiceMileage"));
                JsonObject r = cost(o);
                if (field != null) r.addProperty("orderServiceMileage", c.n("realTimeServiceMileage"));
                return r;
            }
            case "orderInService/updateRealTimeCost":
                return cost(order(c.s("orderId")));
            case "orderInService/getRealTotalCost": {
                JsonObject o = order(c.s("orderId")).deepCopy();
                o.addProperty("orderServiceMileage", c.n("orderServiceMileage"));
                o.addProperty("_fixedDuration", c.n("orderServiceDuration"));
                o.addProperty("_extras", c.n("roadCost") + c.n("parkingCost") + c.n("cleaningCost") + c.n("otherCost"));
                return cost(o);
            }
            case "orderInService/submitCost":
            case "orderInService/submitCostByTaxi":
            case "orderWaitPay/pay": {
                JsonObject o = order(c.s("orderId"));
                if (!"OS00006".equals(str(o, "orderState"))) throw new Fail("04001", "订单状态错误");
                if (c.data.has("orderServiceMileage")) o.addProperty("orderServiceMileage", c.n("orderServiceMileage"));
                if (c.data.has("orderServiceDuration")) o.addProperty("_fixedDuration", c.n("orderServiceDuration"));
                o.addProperty("driverSubmissionCostMileage", c.n("driverSubmissionCostMileage"));
                o.addProperty("_extras", c.n("roadCost") + c.n("parkingCost") + c.n("cleaningCost") + c.n("otherCost"));
                for (String k : new String[]{"roadCost", "parkingCost", "cleaningCost", "otherCost", "otherCostDesc"}) {
                    if (c.data.has(k)) o.add(k.equals("roadCost") ? "hightBridgeCost" : k, c.data.get(k));
                }
                JsonObject total = cost(o);
                if (c.data.has("orderTotalCost")) {
                    double t = c.n("orderTotalCost");
                    total.addProperty("orderEstimateTotalCost", t);
                    total.addProperty("driverDivideAmount", round(t * 0.8));
                }
                o.addProperty("orderTotalCost", num(total, "orderEstimateTotalCost"));
                o.addProperty("driverDivideAmount", num(total, "driverDivideAmount"));
                o.addProperty("orderCostCreateTime", now());
                setState(did, c.n("rest") == 1 ? "DSS0003" : "DSS0001");
                if (c.path.equals("orderWaitPay/pay")) {
                    o.addProperty("orderState", "OS00010");
                    o.addProperty("_bucket", "finished");
                    o.addProperty("orderPayTime", now());
                    o.addProperty("paymentChannelType", "线下支付");
                    o.addProperty("_payType", 0);
                    return text("本单已完成");
                }
                o.addProperty("orderState", "OS00009");
                o.addProperty("_bucket", "waitPay");
                JsonObject r = new JsonObject();
                r.addProperty("customerWalletAvailableBalance", num(o, "customerWalletAvailableBalance"));
                return r;
            }
            case "orderCancelled/cancel": {
                JsonObject o = order(c.s("orderId"));
                if (c.s("imagePath") == null || c.s("imagePath").isEmpty()) throw new Fail("04003", "请上传图片");
                o.addProperty("orderState", "OS00007");
                o.addProperty("_bucket", "cancelled");
                o.addProperty("orderCancelReason", c.s("orderCancelReason"));
                o.addProperty("orderCancelTime", now());
                o.addProperty("_cancelImage", c.s("imagePath"));
                setState(str(o, "_driverId"), "DSS0001");
                return JsonNull.INSTANCE;
            }
            case "customerCoupon/listByOrderId":
                return new JsonArray();
            // ---- history and statistics
            case "orderWaitPay/list":
                return page(c, history(did, "waitPay", null, null, null));
            case "orderFinished/listByTimeAndOrderType":
                return page(c, history(did, "finished", c.s("startTime"), c.s("endTime"), c.s("orderType")));
            case "orderCancelled/listByTimeAndOrderType":
                return page(c, history(did, "cancelled", c.s("startTime"), c.s("endTime"), c.s("orderType")));
            case "orderWaitPay/detail":
            case "orderFinished/detail":
            case "orderCancelled/detail":
            case "orderFinished/incomeOrderDetail": {
                JsonObject o = order(c.s("orderId")).deepCopy();
                o.addProperty("driverFullName", str(drivers.get(str(o, "_driverId")), "driverFullName"));
                o.addProperty("operationCompanyDriverId", str(o, "_driverId"));
                return o;
            }
            case "orderFinished/todayFinishOrderStatistics": {
                String today = now().substring(0, 10);
                JsonObject r = totals(history(did, "finished", today, today, null));
                r.addProperty("currentDate", now());
                r.addProperty("onlineTotal", onlineMinutes(d));
                return r;
            }
            case "orderFinished/driverOrderStatistics":
            case "orderFinished/scanOrderStatistics":
                return totals(statistic(c, did));
            case "orderFinished/driverOrderList":
            case "orderFinished/scanOrderList":
                return page(c, statistic(c, did));
            // ---- wallet
            case "driverWallet/detail": {
                JsonObject r = new JsonObject();
                r.addProperty("availableBalance", num(d, "_availableBalance"));
                r.addProperty("reserveBalanceLimit", num(d, "_reserveBalanceLimit"));
                return r;
            }
            case "driverWalletWithdrawalRule/detail":
                return rule();
            case "networkPaymentCallback/getAuthInfoStr":
                return text("apiname=com.alipay.account.auth&app_id=standin&target_id=" + did);
            case "driverWallet/withdrawal": {
                double amount = c.n("withdrawalAmout");
                JsonObject rule = rule();
                int today = 0;
                for (JsonElement w : d.getAsJsonArray("_withdrawals")) {
                    if (str(w.getAsJsonObject(), "launchTime").startsWith(now().substring(0, 10))) today++;
                }
                if (amount < 0.1) throw new Fail("28002", "提现金额不能小于0.1元");
                if (amount > num(d, "_availableBalance") - num(d, "_reserveBalanceLimit")) throw new Fail("28003", "可提现余额不足");
                if (amount > num(rule, "withdrawalUpperLimit")) throw new Fail("28004", "超过单次提现上限");
                if (today >= num(rule, "withdrawalCount")) throw new Fail("28005", "今日提现次数已用完");
                if (c.s("aliPayUserId") == null || c.s("aliPayUserId").isEmpty()) throw new Fail("28006", "请先授权支付宝");
                d.addProperty("_availableBalance", round(num(d, "_availableBalance") - amount));
                JsonObject w = new JsonObject();
                w.addProperty("networkWithdrawalNo", "W" + ids.incrementAndGet());
                w.addProperty("withdrawalAmout", amount);
                w.addProperty("launchTime", now());
                w.addProperty("callbackTime", now());
                w.addProperty("callbackContent", "提现成功");
                w.addProperty("dealState", 1);
                d.getAsJsonArray("_withdrawals").add(w);
                deal(d, 1, amount, "提现至支付宝", "DDW0003");
                return text("提现成功");
            }
            case "networkDriverWithdrawalCallback/list": {
                List<JsonObject> all = new ArrayList<>();
                d.getAsJsonArray("_withdrawals").forEach(e -> all.add(0, e.getAsJsonObject()));
                JsonArray a = page(c, all);
                if (a.size() == 0) throw new Fail("29001", "暂无更多数据");
                return a;
            }
            case "driverWalletDealRecord/list":
            case "driverWalletDealRecord/statistics": {
                List<JsonObject> all = new ArrayList<>();
                double sum = 0;
                for (JsonElement e : d.getAsJsonArray("_deals")) {
                    JsonObject r = e.getAsJsonObject();
                    if ((int) num(r, "_dealType") != (int) c.n("dealType") || !inRange(str(r, "dealTime"), c.s("startTime"), c.s("endTime"))) continue;
                    all.add(0, r);
                    sum += num(r, "dealAmount");
                }
                if (c.path.endsWith("statistics")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("totalAmount", round(sum));
                    return r;
                }
                JsonArray a = page(c, all);
                if (a.size() == 0) throw new Fail("28001", "暂无更多数据");
                return a;
            }
            // ---- messages and feedback
            case "driverMessage/list": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject m : messages) {
                    if (did.equals(str(m, "operationCompanyDriverId")) && str(m, "driverMessageType").equals(c.s("driverMessageType"))) all.add(0, m);
                }
                return page(c, all);
            }
            case "driverMessage/latestUnreadOne": {
                JsonObject latest = null;
                for (JsonObject m : messages) {
                    if (did.equals(str(m, "operationCompanyDriverId")) && str(m, "driverMessageType").equals(c.s("driverMessageType"))
                            && num(m, "isRead") == 0) latest = m;
                }
                return latest == null ? JsonNull.INSTANCE : latest;
            }
            case "driverMessage/unreadCount": {
                JsonArray a = new JsonArray();
                for (String type : new String[]{"DMT0001", "DMT0002", "DMT0003"}) {
                    int n = 0;
                    for (JsonObject m : messages) {
                        if (did.equals(str(m, "operationCompanyDriverId")) && type.equals(str(m, "driverMessageType")) && num(m, "isRead") == 0) n++;
                    }
                    JsonObject r = new JsonObject();
                    r.addProperty("driverMessageType", type);
                    r.addProperty("unreadCount", n);
                    a.add(r);
                }
                return a;
            }
            case "driverMessage/read":
            case "driverMessage/delete": {
                List<String> chosen = new ArrayList<>();
                JsonElement e = c.data.get("driverMessageId");
                if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> chosen.add(x.getAsString()));
                else if (e != null) chosen.add(e.getAsString());
                if (c.path.endsWith("read")) {
                    for (JsonObject m : messages) if (chosen.contains(str(m, "driverMessageId"))) m.addProperty("isRead", 1);
                } else {
                    messages.removeIf(m -> chosen.contains(str(m, "driverMessageId")));
                }
                return text("操作成功");
            }
            case "driverOpinion/save":
                if (c.s("driverOpinionContent") == null || c.s("driverOpinionContent").isEmpty()) throw new Fail("14001", "请输入意见内容");
                return text("提交成功");
            case "vehicleType/semiLogin/list": {
                JsonArray a = new JsonArray();
                for (JsonObject v : vehicleTypes) {
                    JsonObject icon = v.deepCopy();
                    icon.addProperty("vehicleTypeFreeIcon", baseUrl() + "files/" + str(v, "vehicleTypeId") + "-free.png");
                    icon.addProperty("vehicleTypeBusyIcon", baseUrl() + "files/" + str(v, "vehicleTypeId") + "-busy.png");
                    a.add(icon);
                }
                return a;
            }
            case "healthDeclare/save":
                if (c.s("temperature") == null || c.s("temperature").isEmpty()) throw new Fail("30001", "请输入体温");
                d.add("_health", c.data);
                return text("提交成功");
            default:
                return registration(c);
        }
    }

    private JsonElement registration(Call c) {
        switch (c.path) {
            case "openCity/semiLogin/list":
                return GSON.toJsonTree(cities);
            case "operationCompany/semiLogin/list": {
                JsonArray a = new JsonArray();
                for (JsonObject co : companies) if (co.get("cityCode").getAsString().equals(c.s("cityCode"))) a.add(co);
                return a;
            }
            case "driverRegister/semiLogin/dictionary": {
                JsonObject r = new JsonObject();
                r.add("education", strings("小学", "初中", "高中", "大专", "本科", "研究生"));
                r.add("fuelType", strings("汽油", "柴油", "电", "混合动力"));
                r.add("driverPermit", strings("A1", "A2", "B1", "B2", "C1", "C2"));
                r.add("vehiclePermit", strings("小型汽车", "中型客车"));
                r.add("vehicleUseType", strings("预约出租客运", "出租客运"));
                r.add("vehicleType", strings("轿车", "SUV", "MPV"));
                return r;
            }
            case "vehicleType/semiLogin/registerList":
                return GSON.toJsonTree(vehicleTypes);
            case "driverRegister/semiLogin/getRegisterSmsCode":
                return sms(c.s("registerPhoneNo"));
            case "driverRegister/semiLogin/getSearchSmsCode":
                if (!registrations.containsKey(c.s("identityCardNo"))) throw new Fail("22009", "未查询到注册信息");
                return sms(c.s("identityCardNo"));
            case "driverRegister/semiLogin/detailByIdentityCardNo": {
                JsonObject r = registrations.get(c.s("identityCardNo"));
                if (r == null) throw new Fail("22009", "未查询到注册信息");
                if ("DRS0001".equals(str(r, "registerState"))) throw new Fail("22012", "您的注册信息已提交审核");
                return r;
            }
            case "driverRegister/semiLogin/detailByIdentityCardNoAndSmsCode": {
                JsonObject r = registrations.get(c.s("identityCardNo"));
                if (r == null) throw new Fail("22009", "未查询到注册信息");
                if (c.s("smsCode") != null && !c.s("smsCode").equals(smsCodes.get(c.s("identityCardNo")))) throw new Fail("22010", "验证码错误");
                return r;
            }
            case "driverRegister/semiLogin/submitIDCardInfo": {
                String idCard = c.s("driverIdentityCardNo");
                if (idCard == null || idCard.isEmpty()) throw new Fail("22001", "请填写身份证号");
                JsonObject r = registrations.get(idCard);
                // keeping the phone already on the registration needs no code
                boolean keptPhone = c.s("driverPhone") != null && c.s("driverPhone").equals(str(r, "driverPhone"));
                if (!keptPhone && (c.s("smsCode") == null || !c.s("smsCode").equals(smsCodes.get(c.s("driverPhone"))))) throw new Fail("22010", "验证码错误");
                if (r == null) {
                    r = new JsonObject();
                    r.addProperty("driverRegisterId", "R" + ids.incrementAndGet());
                    r.addProperty("driverRegTime", now());
                    r.addProperty("registerState", "DRS0000");
                    registrations.put(idCard, r);
                }
                return submit(r, c, "isSubmitDriver");
            }
            case "driverRegister/semiLogin/submitDriverLicenseInfo":
                return submit(registrationById(c.s("driverRegisterId")), c, "isSubmitDrivingLicense");
            case "driverRegister/semiLogin/submitQualificationInfo":
                return submit(registrationById(c.s("driverRegisterId")), c, "isSubmitNetwork");
            case "driverRegister/semiLogin/submitVehicleInfo":
                return submit(registrationById(c.s("driverRegisterId")), c, "isSubmitVehicle");
            case "driverRegister/semiLogin/submitTransportInfo":
                return submit(registrationById(c.s("driverRegisterId")), c, "isSubmitTransportLicense");
            case "driverRegister/semiLogin/submitForReview": {
                JsonObject r = registrationById(c.s("driverRegisterId"));
                for (String k : new String[]{"isSubmitDriver", "isSubmitDrivingLicense", "isSubmitVehicle"}) {
                    if (num(r, k) != 1) throw new Fail("22011", "请先完善注册信息");
                }
                JsonObject company = null;
                for (JsonObject co : companies) if (co.get("operationCompanyId").getAsString().equals(c.s("operationCompanyId"))) company = co;
                if (company == null) throw new Fail("22013", "请选择运营公司");
                JsonObject oc = new JsonObject();
                oc.add("operationCompanyId", company.get("operationCompanyId"));
                oc.add("operationCompanyName", company.get("operationCompanyName"));
                oc.add("operationCityCode", company.get("cityCode"));
                for (JsonObject city : cities) if (city.get("cityCode").equals(company.get("cityCode"))) oc.add("operationCity", city.get("cityName"));
                r.add("operationCompany", oc);
                r.addProperty("registerState", "DRS0001");
                return commitInfo(r);
            }
            default:
                throw new Fail("00404", "接口不存在: " + c.path);
        }
    }

    private static final String[][] FILE_FIELDS = {
            {"driverIdentityFaceSideId", "idCardFrontFileId", "driverIdentityFaceSideUrl"},
            {"driverIdentityOtherSideId", "idCardBackFileId", "driverIdentityOtherSideUrl"},
            {"driverHeaderImageId", "driverPhotoFileId", "driverHeaderImageUrl"},
            {"driverBaiduFaceRecognitionPhotoId", "faceAuthFileId", "driverBaiduFaceRecognitionPhotoUrl"},
            {"driverLicenseFaceSideId", "driverLicenseFrontFileId", "driverLicenseFaceSideUrl"},
            {"driverLicenseOtherSideId", "driverLicenseBackFileId", "driverLicenseOtherSideUrl"},
            {"driverNetworkVehicleCertificateFaceSideId", "wycZgzFrontFileId", "driverNetworkVehicleCertificateFaceSideUrl"},
            {"driverNetworkVehicleCertificateOtherSideId", "wycZgzBackFileId", "driverNetworkVehicleCertificateOtherSideUrl"},
            {"vehiclePhotoId", "vehiclePhotoFileId", "vehiclePhotoUrl"},
            {"vehicleDrivingLicenseFaceSideId", "vehicleLicenseFrontFileId", "vehicleDrivingLicenseFaceSideUrl"},
            {"vehicleDrivingLicenseOtherSideId", "vehicleLicenseBackFileId", "vehicleDrivingLicenseOtherSideUrl"},
            {"vehicleTransportLicenseId", "wycYszFileId", "vehicleTransportLicenseUrl"},
    };

    private JsonObject submit(JsonObject r, Call c, String flag) {
        if ("DRS0001".equals(str(r, "registerState"))) throw new Fail("22012", "您的注册信息已提交审核");
        for (Map.Entry<String, JsonElement> e : c.data.entrySet()) {
            String mapped = null;
            for (String[] f : FILE_FIELDS) {
                if (f[0].equals(e.getKey())) {
                    mapped = f[1];
                    if (!e.getValue().isJsonNull() && files.containsKey(e.getValue().getAsString())) r.addProperty(f[2], fileUrl(e.getValue().getAsString()));
                }
            }
            if (!e.getKey().equals("smsCode") && !e.getKey().equals("driverRegisterId")) r.add(mapped == null ? e.getKey() : mapped, e.getValue());
        }
        r.addProperty(flag, 1);
        return commitInfo(r);
    }

    private static JsonObject commitInfo(JsonObject r) {
        JsonObject out = new JsonObject();
        out.add("driverRegisterId", r.get("driverRegisterId"));
        return out;
    }

    private JsonObject registrationById(String id) {
        for (JsonObject r : registrations.values()) if (str(r, "driverRegisterId").equals(id)) return r;
        throw new Fail("22009", "未查询到注册信息");
    }

    private JsonElement sms(String to) {
        if (to == null || to.isEmpty()) throw new Fail("22002", "号码不能为空");
        smsCodes.put(to, String.format(Locale.ROOT, "%04d", random.nextInt(10000)));
        return text("验证码已发送");
    }

    // ------------------------------------------------------------------ uploads, location, face

    private JsonElement upload(Call c) {
        String boundary = "--" + c.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(c.raw, StandardCharsets.ISO_8859_1);
        int start = all.indexOf("name=\"file\"");
        if (start < 0) throw new Fail("10001", "没有文件");
        int bodyStart = all.indexOf("\r\n\r\n", start) + 4;
        int bodyEnd = all.indexOf("\r\n" + boundary, bodyStart);
        byte[] bytes = all.substring(bodyStart, bodyEnd).getBytes(StandardCharsets.ISO_8859_1);
        if (bytes.length == 0) throw new Fail("10002", "文件为空");
        String id = "F" + ids.incrementAndGet();
        files.put(id, bytes);
        JsonObject r = new JsonObject();
        r.addProperty("filePath", fileUrl(id));
        r.addProperty("attachfileId", id);
        return ok(r);
    }

    private String fileUrl(String id) {
        return baseUrl() + "files/" + id + ".jpg";
    }

    private JsonElement location(Call c) {
        if (c.path.equals("location/uploadDriverLocation")) {
            JsonObject d = drivers.get(c.s("operationCompanyDriverId"));
            if (d == null) throw new Fail("81001", "司机不存在");
            JsonObject at = c.data.deepCopy();
            at.addProperty("_at", System.currentTimeMillis());
            d.add("_location", at);
            return text("上传成功");
        }
        JsonArray a = new JsonArray();
        boolean any = false;
        for (JsonObject d : drivers.values()) {
            JsonObject at = d.getAsJsonObject("_location");
            if (at == null) continue;
            any = true;
            if (distanceKm(c.n("latitude"), c.n("longitude"), num(at, "latitude"), num(at, "longitude")) > 5) continue;
            JsonObject car = new JsonObject();
            car.add("operationCompanyDriverId", d.get("operationCompanyDriverId"));
            car.add("driverServiceState", at.has("driverServiceState") ? at.get("driverServiceState") : d.get("_serviceState"));
            car.add("vehicleTypeId", d.get("vehicleTypeId"));
            car.add("latitude", at.get("latitude"));
            car.add("longitude", at.get("longitude"));
            car.add("rotate", at.get("rotate"));
            a.add(car);
        }
        if (!any) throw new Fail("err81007", "暂无司机位置");
        return a;
    }

    private JsonElement face(String what, String text) {
        JsonObject r = new JsonObject();
        JsonElement in = JsonParser.parseString(text);
        byte[] live;
        byte[] known;
        if (what.equals("match")) {
            JsonArray pair = in.getAsJsonArray();
            live = image(pair.get(0).getAsJsonObject());
            known = image(pair.get(1).getAsJsonObject());
        } else {
            JsonObject q = in.getAsJsonObject();
            live = image(q);
            JsonObject citizen = citizens.get(str(q, "id_card_number"));
            known = citizen == null || !str(citizen, "name").equals(str(q, "name")) ? null : Base64.getDecoder().decode(str(citizen, "face"));
        }
        // The no-face error comes only when the image is missing, empty or not valid Base64, so
        // any other bytes pass as a face; a real face-recognition service detects faces in the
        // picture and returns this error for pictures without one.
        if (live == null || live.length == 0) {
            r.addProperty("error_code", 222202);
            r.addProperty("error_msg", "pic not has face");
            return r;
        }
        JsonObject score = new JsonObject();
        // The score is the overlap of the two images' byte histograms, not a comparison of faces,
        // so two different files with similar byte spreads can score high; a real face-matching
        // service compares the faces it finds.
        score.addProperty("score", known == null ? 0.0 : similarity(live, known));
        r.addProperty("error_code", 0);
        r.addProperty("error_msg", "SUCCESS");
        r.add("result", score);
        return r;
    }

    private byte[] image(JsonObject q) {
        String image = str(q, "image");
        if (image == null) return null;
        if ("URL".equals(str(q, "image_type"))) {
            int at = image.lastIndexOf("files/");
            return at < 0 ? null : files.get(image.substring(at + 6).replace(".jpg", ""));
        }
        try {
            return Base64.getDecoder().decode(image.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Likeness of two images as the overlap of their byte histograms, 0..100. */
    static double similarity(byte[] a, byte[] b) {
        double[] ha = new double[256];
        double[] hb = new double[256];
        for (byte x : a) ha[x & 0xff] += 1.0 / a.length;
        for (byte x : b) hb[x & 0xff] += 1.0 / b.length;
        double overlap = 0;
        for (int i = 0; i < 256; i++) overlap += Math.min(ha[i], hb[i]);
        return round(overlap * 100);
    }

    // ------------------------------------------------------------------ control over HTTP

    private JsonElement control(String method, String text) {
        JsonObject a = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        switch (method) {
            case "createPoolOrder":
                return ok(text(createPoolOrder(str(a, "orderType"), str(a, "from"), str(a, "to"), num(a, "km"))));
            case "assignOrder":
                return ok(text(assignOrder(str(a, "driverId"), str(a, "pushType"), str(a, "orderType"), str(a, "from"), str(a, "to"), num(a, "km"))));
            case "passengerCancel":
                passengerCancel(str(a, "orderId"), str(a, "reason"), num(a, "cost"));
                return ok(null);
            case "reassign":
                reassign(str(a, "orderId"), str(a, "driverId"));
                return ok(null);
            case "changeDestination":
                changeDestination(str(a, "orderId"), str(a, "address"), num(a, "lat"), num(a, "lng"));
                return ok(null);
            case "pay":
                pay(str(a, "orderId"));
                return ok(null);
            case "serve":
                serve(str(a, "orderId"), num(a, "km"));
                return ok(null);
            case "lock":
                setLocked(str(a, "driverId"), true);
                return ok(null);
            case "resign":
                setResigned(str(a, "driverId"), true);
                return ok(null);
            case "kick":
                kick(str(a, "driverId"));
                return ok(null);
            case "setUpdate":
                setUpdate(str(a, "versionName"), str(a, "url"), bool(a, "force"));
                return ok(null);
            case "drivers":
                return ok(GSON.toJsonTree(drivers));
            default:
                throw new Fail("00404", "no control " + method);
        }
    }

    // ------------------------------------------------------------------ orders, costs, pushes

    private JsonObject newOrder(String orderType, String from, String to, double km) {
        JsonObject o = new JsonObject();
        String id = "O" + ids.incrementAndGet();
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "NO" + id);
        o.addProperty("orderType", orderType == null ? "OT00001" : orderType);
        o.addProperty("orderBusinessType", "OBT0001");
        o.addProperty("influxCode", "IFT0001");
        o.addProperty("orderChargeType", "OCT0001");
        o.addProperty("vehicleTypeId", "VT1");
        o.addProperty("vehicleTypeName", "经济型");
        o.addProperty("passengerName", "李女士");
        o.addProperty("passengerPhone", "13900000002");
        o.addProperty("passengerGender", 0);
        o.addProperty("customerPhone", "13900000002");
        o.addProperty("orderBeginAddress", from);
        o.addProperty("orderBeginAddressDetail", from);
        o.addProperty("orderEndAddress", to);
        o.addProperty("orderEndAddressDetail", to);
        o.addProperty("orderBeginAddressLatitude", 34747000);
        o.addProperty("orderBeginAddressLongitude", 113625000);
        o.addProperty("orderEndAddressLatitude", (int) (34747000 + km * 9000));
        o.addProperty("orderEndAddressLongitude", 113625000);
        o.addProperty("orderCreateTime", now());
        o.addProperty("callVehicleTime", now());
        o.addProperty("useVehicleTime", now());
        o.addProperty("orderMessage", "");
        o.addProperty("orderEstimateMileage", km);
        o.addProperty("orderEstimateDuration", (int) Math.round(km * 2));
        o.addProperty("estimateDriverDivideAmount", round(fare(km, km * 2, 0) * 0.8));
        o.addProperty("orderPlaceVehicleId", "P" + id);
        o.addProperty("orderExpendFee", 0.0);
        o.addProperty("orderExpendDistance", 0.0);
        o.addProperty("customerWalletAvailableBalance", 100.0);
        o.addProperty("orderWalletBalanceDeduction", 1);
        orders.put(id, o);
        return o;
    }

    private void giveOrder(JsonObject o, String driverId) {
        o.addProperty("_driverId", driverId);
        o.addProperty("orderBusinessType", str(drivers.get(driverId), "orderBusinessType"));  // a taxi driver serves a taxi order
        o.addProperty("_bucket", "active");
        o.addProperty("orderState", "OS00002");
        o.addProperty("driverAcceptOrderTime", now());
    }

    private JsonObject pushBody(String type, JsonObject o) {
        JsonObject b = new JsonObject();
        b.addProperty("type", type);
        for (String k : new String[]{"orderId", "orderType", "orderState", "useVehicleTime", "callVehicleTime", "orderBeginAddress",
                "orderEndAddress", "orderEstimateMileage", "orderEstimateDuration", "estimateDriverDivideAmount", "orderPlaceVehicleId"}) {
            JsonElement v = o.get(k);
            if (v == null) continue;
            b.add(k, v.getAsJsonPrimitive().isNumber() && !k.equals("orderEstimateDuration") ? new JsonPrimitive(v.getAsString()) : v);
        }
        return b;
    }

    private JsonObject order(String id) {
        JsonObject o = id == null ? null : orders.get(id);
        if (o == null) throw new Fail("04002", "该订单不存在");
        return o;
    }

    private JsonObject active(String driverId) {
        for (JsonObject o : orders.values()) if (driverId.equals(str(o, "_driverId")) && "active".equals(str(o, "_bucket"))) return o;
        return null;
    }

    private JsonElement step(Call c, String did, String from, String to, String timeField, String mileageField) {
        JsonObject o = order(c.s("orderId"));
        if (!did.equals(str(o, "_driverId")) || !from.equals(str(o, "orderState"))) throw new Fail("04001", "订单状态错误");
        o.addProperty("orderState", to);
        o.addProperty(timeField, now());
        o.addProperty("_" + to + "At", System.currentTimeMillis());
        for (Map.Entry<String, JsonElement> e : c.data.entrySet()) {
            if (e.getKey().contains("Address")) o.add(e.getKey(), e.getValue());  // where the driver was at this step
        }
        if (mileageField != null) {
            String reported = mileageField.equals("orderServiceMileage") ? "realTimeServiceMileage" : mileageField;
            if (c.data.has(reported)) o.addProperty(mileageField, c.n(reported));
        }
        if (to.equals("OS00003")) setState(did, "DSS0002");
        return text("操作成功");
    }

    private static double fare(double km, double minutes, double waitMinutes) {
        return 10 + 2 * km + 0.5 * minutes + Math.max(0, waitMinutes - 5);
    }

    private JsonObject cost(JsonObject o) {
        long now = System.currentTimeMillis();
        double wait = o.has("_OS00004At") ? ((o.has("_OS00005At") ? num(o, "_OS00005At") : now) - num(o, "_OS00004At")) / 60000.0 : 0;
        double ride = o.has("_fixedDuration") ? num(o, "_fixedDuration")
                : o.has("_OS00005At") ? ((o.has("_OS00006At") ? num(o, "_OS00006At") : now) - num(o, "_OS00005At")) / 60000.0 : 0;
        double km = num(o, "orderServiceMileage");
        double total = round(fare(km, ride, wait) + num(o, "_extras"));
        JsonObject r = new JsonObject();
        r.addProperty("driverWaitPassengerDuration", (int) wait);
        r.addProperty("orderServiceDuration", (int) ride);
        r.addProperty("orderServiceMileage", km);
        r.addProperty("orderFixedCost", 10.0);
        r.addProperty("orderDurationCost", round(0.5 * ride));
        r.addProperty("driverWaitPassengerDurationCost", round(Math.max(0, wait - 5)));
        r.addProperty("orderEstimateTotalCost", total);
        r.addProperty("driverDivideAmount", round(total * 0.8));
        r.addProperty("orderPaltformServiceCost", round(total * 0.2));
        r.addProperty("customerWalletAvailableBalance", num(o, "customerWalletAvailableBalance"));
        o.addProperty("orderServiceDuration", (int) ride);
        o.addProperty("driverWaitPassengerDuration", (int) wait);
        o.addProperty("driverDivideAmount", round(total * 0.8));
        return r;
    }

    private List<JsonObject> history(String did, String bucket, String start, String end, String types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (!did.equals(str(o, "_driverId")) || !bucket.equals(str(o, "_bucket"))) continue;
            String when = bucket.equals("cancelled") ? str(o, "orderCancelTime") : bucket.equals("finished") ? str(o, "orderPayTime") : str(o, "orderCostCreateTime");
            if (!inRange(when, start, end)) continue;
            if (types != null && !types.isEmpty() && !types.contains(str(o, "orderType"))) continue;
            out.add(0, o);
        }
        return out;
    }

    private List<JsonObject> statistic(Call c, String did) {
        List<JsonObject> out = new ArrayList<>();
        int payType = c.data.has("payType") ? (int) c.n("payType") : -1;
        for (JsonObject o : history(did, "finished", c.s("startTime"), c.s("endTime"), null)) {
            if (payType == -1 || payType == (int) num(o, "_payType")) out.add(o);
        }
        return out;
    }

    private static JsonObject totals(List<JsonObject> list) {
        double sum = 0;
        for (JsonObject o : list) sum += num(o, "driverDivideAmount");
        JsonObject r = new JsonObject();
        r.addProperty("orderTotal", list.size());
        r.addProperty("driverDivideAmountTotal", round(sum));
        return r;
    }

    private static JsonArray page(Call c, List<JsonObject> all) {
        int index = c.data.has("pageIndex") ? Math.max(1, (int) c.n("pageIndex")) : 1;
        int size = c.data.has("pageSize") ? Math.max(1, (int) c.n("pageSize")) : 10;
        JsonArray a = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) a.add(all.get(i));
        return a;
    }

    private JsonObject rule() {
        JsonObject r = new JsonObject();
        r.addProperty("withdrawalWeek", "天");
        r.addProperty("effectiveTimeBegin", "00:00:00");
        r.addProperty("effectiveTimeEnd", "23:59:59");
        r.addProperty("withdrawalUpperLimit", 5000.0);
        r.addProperty("withdrawalCount", 3);
        return r;
    }

    private void deal(JsonObject d, int type, double amount, String note, String way) {
        JsonObject r = new JsonObject();
        r.addProperty("dealAmount", amount);
        r.addProperty("dealNote", note);
        r.addProperty("dealTime", now());
        r.addProperty("dealWay", way);
        r.addProperty("_dealType", type);
        d.getAsJsonArray("_deals").add(r);
    }

    private boolean eligible(JsonObject d) {
        return push.online(str(d, "operationCompanyDriverId")) && "DSS0001".equals(str(d, "_serviceState"))
                && num(d, "openSystemDispatchOrder") == 1;
    }

    synchronized void setState(String driverId, String state) {
        JsonObject d = drivers.get(driverId);
        if (d == null) return;
        if ("DSS0004".equals(state)) stopClock(d);
        d.addProperty("_serviceState", state);
    }

    private static void stopClock(JsonObject d) {
        if (d.has("_workStartedAt")) {
            d.addProperty("_onlineMinutes", onlineMinutes(d));
            d.remove("_workStartedAt");
        }
    }

    private static int onlineMinutes(JsonObject d) {
        int minutes = (int) num(d, "_onlineMinutes");
        if (d.has("_workStartedAt")) minutes += (int) ((System.currentTimeMillis() - (long) num(d, "_workStartedAt")) / 60000);
        return minutes;
    }

    private static JsonObject publicView(JsonObject d) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : d.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue());
        return v;
    }

    // ------------------------------------------------------------------ small helpers

    private static JsonArray similarity(int oneSelf, int pass) {
        JsonArray a = new JsonArray();
        JsonObject s1 = new JsonObject();
        s1.addProperty("similarityType", "isOneSelf");
        s1.addProperty("similarityScore", oneSelf);
        JsonObject s2 = new JsonObject();
        s2.addProperty("similarityType", "isPass");
        s2.addProperty("similarityScore", pass);
        a.add(s1);
        a.add(s2);
        return a;
    }

    private static JsonObject entry(String code, String name) {
        JsonObject e = new JsonObject();
        e.addProperty("entryCode", code);
        e.addProperty("entryName", name);
        return e;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static boolean inRange(String when, String start, String end) {
        if (when == null) return start == null && end == null;
        String day = when.substring(0, Math.min(10, when.length()));
        return (start == null || start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String now() {
        return new SimpleDateFormat(DATE_TIME, Locale.ROOT).format(new Date());
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String md5(String s) {
        try {
            byte[] h = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
