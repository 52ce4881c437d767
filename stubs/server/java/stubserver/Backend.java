// Stand-in for the app's REST backend: the state behind the REST, media and signalling stand-ins,
// and one handler per endpoint that the app calls.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Every record lives in {@link #db}, a copy of the seed file. A string value "@now", "@now+N"
 * (minutes), "@today+N" or "@today+NT10:00:00" (days) in the seed becomes a date relative to the
 * moment of seeding, so seeded appointments and packages stay current. Keys under "private" in a
 * user, and "userId" in per-user records, are never sent to the app.
 */
final class Backend {
    static final String REST_URL = "http://localhost:" + StubServer.REST_PORT + "/";
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DATE_REF = Pattern.compile("@(now|today)([+-]\\d+)?(T[0-9:]+)?");
    private static final String[] CONSULTANT_CARD = {"userId", "userTypeId", "title", "name", "surname", "gender",
            "consultantType", "profileImageDirectory", "profileImage", "surveyAvg", "surveyCount", "netPrice", "bio",
            "career", "education", "videoLink"};
    private static final String[] PATIENT_CARD = {"userId", "userTypeId", "name", "surname", "gender", "birthday",
            "birthTime", "birthPlace", "city", "country", "profileImageDirectory", "profileImage"};

    private final Path seedFile;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    final Signalling signalling = new Signalling(this);

    private JsonObject db;
    private long seq;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<Long, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> emailLogin = new HashSet<>();
    private boolean succeedNextPayment;

    Backend(Path seedFile) {
        this.seedFile = seedFile;
        routes();
    }

    // ---------------------------------------------------------------- state

    synchronized void reset() {
        try {
            // Unlike a real backend, all data lives only in memory: every reset rebuilds the
            // database from the seed file and drops all sessions, codes, uploads and open calls,
            // so nothing survives between resets.
            db = dates(JsonParser.parseString(Files.readString(seedFile))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + seedFile.toAbsolutePath(), e);
        }
        seq = 5000;
        byAccess.clear();
        byRefresh.clear();
        otps.clear();
        lastOtp.clear();
        uploads.clear();
        emailLogin.clear();
        succeedNextPayment = false;
        signalling.endAll();
    }

    synchronized void succeedNextPayment() {
        succeedNextPayment = true;
    }

    synchronized void setAndroidVersion(String version) {
        db.getAsJsonObject("settings").addProperty("androidVersion", version);
    }

    synchronized void askEmailLogin(String phone) {
        emailLogin.add(digits(phone));
    }

    synchronized void publishContract(String countryISO, String contractTypeId) {
        all("contracts").stream().filter(k -> countryISO.equals(s(k, "countryISO"))
                && contractTypeId.equals(s(k, "contractTypeId"))).forEach(k -> k.addProperty("version", n(k, "version") + 1));
    }

    synchronized String lastOtp(String phone) {
        return lastOtp.get(digits(phone));
    }

    synchronized String pushToken(String phone) {
        return s(priv(userByPhone(digits(phone))), "notificationToken");
    }

    synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(dates(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_REF.matcher(e.getAsString());
            if (m.matches()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
                return new JsonPrimitive(m.group(1).equals("now")
                        ? LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).plusMinutes(n).format(DT)
                        : LocalDate.now().plusDays(n) + (m.group(3) == null ? "" : m.group(3)));
            }
        }
        return e;
    }

    private List<JsonObject> all(String table) {
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private List<JsonObject> mine(String table, String uid) {
        return all(table).stream().filter(o -> uid.equals(s(o, "userId"))).collect(Collectors.toList());
    }

    private JsonObject find(String table, String key, String value) {
        return value == null ? null : all(table).stream().filter(o -> value.equals(s(o, key))).findFirst().orElse(null);
    }

    private void insert(String table, JsonObject o) {
        db.getAsJsonArray(table).add(o);
    }

    private JsonObject rules() {
        return db.getAsJsonObject("rules");
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    JsonObject user(String uid) {
        return find("users", "userId", uid);
    }

    JsonObject userByToken(String accessToken) {
        Session s = accessToken == null ? null : byAccess.get(accessToken);
        return s == null ? null : user(s.userId);
    }

    JsonObject ticket(String id) {
        return find("tickets", "ticket", id);
    }

    private static JsonObject priv(JsonObject user) {
        if (!user.has("private")) user.add("private", new JsonObject());
        return user.getAsJsonObject("private");
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long n(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private static String now() {
        return LocalDateTime.now().format(DT);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        return o;
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) copy.remove(k);
        return copy;
    }

    private static JsonArray array(List<JsonObject> list, String... hidden) {
        JsonArray a = new JsonArray();
        list.forEach(o -> a.add(without(o, hidden)));
        return a;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        if (o == null) return null;
        JsonObject p = new JsonObject();
        for (String k : keys) if (o.has(k)) p.add(k, o.get(k));
        return p;
    }

    // ---------------------------------------------------------------- users, tokens, OTP

    private static final class Session {
        final String userId, access, refresh, refreshExpires;

        Session(String userId, String access, String refresh, String refreshExpires) {
            this.userId = userId;
            this.access = access;
            this.refresh = refresh;
            this.refreshExpires = refreshExpires;
        }
    }

    private static final class Otp {
        long id;
        String purpose, phone, countryISO, userId, code;
        long expires;
        boolean used;
    }

    private JsonObject issueTokens(String uid) {
        Session s = new Session(uid, UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", ""), LocalDateTime.now().plusDays(30).format(DT));
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return obj("accessToken", s.access, "refreshToken", s.refresh, "refreshTokenExpiration", s.refreshExpires);
    }

    private void endSession(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    /** The user as the app keeps it about itself: every field, with counters and flags worked out. */
    private JsonObject self(JsonObject u) {
        String uid = s(u, "userId");
        JsonObject o = without(u, "private");
        o.addProperty("poolVCCount", credits(uid, "pool"));
        o.addProperty("appVCCount", credits(uid, "appointment"));
        o.getAsJsonObject("flags").addProperty("contractFlag", !unaccepted(u).isEmpty());
        JsonArray zones = new JsonArray();
        for (JsonObject z : all("timeZones")) {
            JsonObject zone = z.deepCopy();
            zone.addProperty("isActive", n(z, "timeZoneId") == n(priv(u), "timeZoneId"));
            zones.add(zone);
        }
        o.add("timeZones", zones);
        return o;
    }

    private JsonObject login(String uid) {
        return obj("tokens", issueTokens(uid), "user", self(user(uid)));
    }

    private MockResponse createOtp(String purpose, String phone, String countryISO, String uid) {
        Otp o = new Otp();
        o.id = 100000 + otps.size() + 1;
        o.purpose = purpose;
        o.phone = phone;
        o.countryISO = countryISO;
        o.userId = uid;
        // No SMS service is contacted. The random six-digit code is printed to the server's
        // console and kept in lastOtp, where lastOtp(phone) reads it back for the number.
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.expires = System.currentTimeMillis() + n(rules(), "otpSeconds") * 1000;
        otps.put(o.id, o);
        lastOtp.put(phone, o.code);
        System.out.println("[stub-server] SMS to " + countryISO + " " + phone + ": your code is " + o.code);
        return ok(obj("otp", o.code, "otpid", String.valueOf(o.id), "redirectEmailLogin", false));
    }

    private Otp checkOtp(Call c, String... purposes) {
        Otp o = otps.get(n(c.body, "otpid"));
        need(o != null && List.of(purposes).contains(o.purpose) && !o.used, "Doğrulama oturumu bulunamadı.");
        need(System.currentTimeMillis() < o.expires, "Doğrulama kodunun süresi doldu.");
        need(o.code.equals(s(c.body, "otp")), "Doğrulama kodu hatalı.");
        o.used = true;
        return o;
    }

    private JsonObject userByPhone(String phone) {
        return all("users").stream().filter(u -> digits(s(u, "phone")).equals(phone) && !phone.isEmpty())
                .findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- contracts

    private List<JsonObject> contractsFor(String iso) {
        List<JsonObject> list = all("contracts").stream().filter(k -> s(k, "countryISO").equals(iso))
                .collect(Collectors.toList());
        return list.isEmpty() && !s(rules(), "defaultCountry").equals(iso)
                ? contractsFor(s(rules(), "defaultCountry")) : list;
    }

    private boolean accepted(String uid, JsonObject contract) {
        return all("acceptances").stream().anyMatch(a -> uid.equals(s(a, "userId"))
                && s(a, "countryISO").equals(s(contract, "countryISO"))
                && s(a, "contractTypeId").equals(s(contract, "contractTypeId"))
                && n(a, "version") == n(contract, "version"));
    }

    private List<JsonObject> unaccepted(JsonObject u) {
        return contractsFor(s(u, "countryISO")).stream().filter(k -> !accepted(s(u, "userId"), k))
                .collect(Collectors.toList());
    }

    private void accept(String uid, JsonObject contract) {
        if (!accepted(uid, contract))
            insert("acceptances", obj("userId", uid, "countryISO", s(contract, "countryISO"),
                    "contractTypeId", s(contract, "contractTypeId"), "version", n(contract, "version")));
    }

    private static JsonObject contractView(JsonObject k, boolean agreed) {
        JsonObject o = pick(k, "text", "contractType", "contractTypeId", "contractName");
        o.addProperty("agreementStatus", agreed);
        return o;
    }

    // ---------------------------------------------------------------- packages and credit

    private int credits(String uid, String kind) {
        String now = now();
        int count = 0;
        for (JsonObject p : mine("userPackages", uid))
            for (JsonElement e : p.getAsJsonArray("usages")) {
                JsonObject u = e.getAsJsonObject();
                if (kind.equals(s(u, "kind")) && s(u, "expireDate").compareTo(now) > 0)
                    count += n(u, "vcallCount") - n(u, "vcallUsedCount");
            }
        return count;
    }

    /** Uses one call of the given kind from the package that expires first; "kind:purchaseId", or null. */
    private String consume(String uid, String kind) {
        String now = now();
        JsonObject best = null;
        String purchaseId = null;
        for (JsonObject p : mine("userPackages", uid))
            for (JsonElement e : p.getAsJsonArray("usages")) {
                JsonObject u = e.getAsJsonObject();
                if (kind.equals(s(u, "kind")) && s(u, "expireDate").compareTo(now) > 0
                        && n(u, "vcallUsedCount") < n(u, "vcallCount")
                        && (best == null || s(u, "expireDate").compareTo(s(best, "expireDate")) < 0)) {
                    best = u;
                    purchaseId = s(p, "purchaseId");
                }
            }
        if (best == null) return null;
        best.addProperty("vcallUsedCount", n(best, "vcallUsedCount") + 1);
        return kind + ":" + purchaseId;
    }

    /** Gives back what a ticket was paid with: a package call, points, or the card payment. */
    private void refund(JsonObject t) {
        String credit = s(t, "credit");
        if (credit == null) return;
        t.remove("credit");
        String[] c = credit.split(":", 2);
        String patient = s(t, "patientId");
        switch (c[0]) {
            case "pool":
            case "appointment":
                JsonObject p = find("userPackages", "purchaseId", c[1]);
                if (p != null)
                    for (JsonElement e : p.getAsJsonArray("usages")) {
                        JsonObject u = e.getAsJsonObject();
                        if (c[0].equals(s(u, "kind")) && n(u, "vcallUsedCount") > 0) {
                            u.addProperty("vcallUsedCount", n(u, "vcallUsedCount") - 1);
                            break;
                        }
                    }
                break;
            case "score":
                JsonObject u = user(patient);
                if (u != null) u.addProperty("score", n(u, "score") + Long.parseLong(c[1]));
                break;
            default:
                JsonObject purchase = find("purchases", "purchaseId", c[1]);
                if (purchase != null) purchase.addProperty("refunded", true);
        }
        notify(patient, 3, "Ücret iadesi yapıldı", "Görüşme ücretiniz iade edildi.", s(t, "ticket"));
    }

    private JsonObject packageById(long id) {
        return all("packages").stream().filter(p -> n(p, "packageId") == id).findFirst().orElse(null);
    }

    private void checkBuyable(String uid, JsonObject pkg) {
        need(pkg != null && "AC".equals(s(pkg, "packageStatus")), "Paket bulunamadı.");
        String id = s(pkg, "packageId");
        long bought = mine("purchases", uid).stream()
                .filter(p -> n(p, "purchaseTypeId") == 1 && id.equals(s(p, "productId"))).count();
        need(n(pkg, "buyLimit") == 0 || bought < n(pkg, "buyLimit"),
                "Bu paketi en fazla " + n(pkg, "buyLimit") + " kez satın alabilirsiniz.");
        need(!pkg.get("renewalStatus").getAsBoolean() || mine("userPackages", uid).stream().noneMatch(p ->
                        id.equals(s(p, "packageId")) && "AC".equals(s(p, "subscriptionStatus"))),
                "Bu pakete aktif aboneliğiniz bulunmaktadır.");
    }

    private void grantPackage(String uid, JsonObject pkg, String purchaseId) {
        LocalDateTime start = LocalDateTime.now();
        String expire = start.plusDays(n(pkg, "duration")).format(DT);
        JsonArray usages = new JsonArray();
        if (n(pkg, "poolVcallCount") > 0)
            usages.add(obj("kind", "pool", "usageType", "Hemen Görüşme", "consultantType", "Pratisyen Hekim",
                    "vcallCount", n(pkg, "poolVcallCount"), "vcallUsedCount", 0, "startDate", start.format(DT),
                    "expireDate", expire));
        if (n(pkg, "appVcallCount") > 0)
            usages.add(obj("kind", "appointment", "usageType", "Randevulu Görüşme", "consultantType", "Uzman Doktor",
                    "vcallCount", n(pkg, "appVcallCount"), "vcallUsedCount", 0, "startDate", start.format(DT),
                    "expireDate", expire));
        JsonObject up = obj("userId", uid, "packageId", n(pkg, "packageId"), "purchaseId", purchaseId,
                "package", s(pkg, "packageName"), "sPackage", s(pkg, "packageGroup"), "subscriptionStatus", "AC",
                "poolStatus", s(pkg, "poolStatus"), "appointmentStatus", s(pkg, "appointmentStatus"),
                "packageColor1", s(pkg, "color1"), "packageColor2", s(pkg, "color2"),
                "renewalStatus", pkg.get("renewalStatus").getAsBoolean(), "renewalDate", expire);
        up.add("usages", usages);
        insert("userPackages", up);
        notify(uid, 4, "Paketiniz tanımlandı", s(pkg, "packageName") + " hesabınıza tanımlandı.", purchaseId);
    }

    private JsonObject purchase(JsonObject u, JsonObject pkg, JsonObject reservation, double price,
                                String paymentType, int paymentTypeId, JsonObject card) {
        String id = nextId("P");
        JsonObject p;
        if (pkg != null) {
            p = obj("productId", s(pkg, "packageId"), "product", s(pkg, "packageName"), "purchaseType", "Paket",
                    "purchaseTypeId", 1, "purchaseColor1", s(pkg, "color1"), "purchaseColor2", s(pkg, "color2"),
                    "earnedScore", n(pkg, "earnScore"), "poolStatus", s(pkg, "poolStatus"),
                    "appointmentStatus", s(pkg, "appointmentStatus"));
        } else {
            JsonObject d = user(s(reservation, "consultantId"));
            JsonArray colors = rules().getAsJsonArray("appointmentColors");
            p = obj("productId", s(d, "userId"),
                    "product", s(d, "title") + " " + s(d, "name") + " " + s(d, "surname") + " randevusu",
                    "purchaseType", "Randevu", "purchaseTypeId", 2, "purchaseColor1", colors.get(0).getAsString(),
                    "purchaseColor2", colors.get(1).getAsString(), "earnedScore", 0, "poolStatus", "DA",
                    "appointmentStatus", "AC");
        }
        p.addProperty("purchaseId", id);
        p.addProperty("userId", s(u, "userId"));
        p.addProperty("price", price);
        p.addProperty("purchaseDate", now());
        p.addProperty("paymentType", paymentType);
        p.addProperty("paymentTypeId", paymentTypeId);
        p.add("payment", obj("username", s(u, "name") + " " + s(u, "surname"), "email", s(u, "email"),
                "country", s(u, "country"), "city", s(u, "city"), "callbackDate", now(), "orderId", id,
                "cardSchema", s(card, "schema"), "cardBank", s(card, "c_bank"),
                "cardNo", card == null ? null : s(card, "initial") + "*".repeat(11) + s(card, "last_4")));
        insert("purchases", p);
        u.addProperty("score", n(u, "score") + n(p, "earnedScore"));
        return p;
    }

    /** The card of a Pay request: a saved one of the user, or a new one checked (not stored). */
    private JsonObject payCard(Call c) {
        String cvv = s(c.body, "cardCVV");
        String ctoken = s(c.body, "cToken");
        if (ctoken != null && !ctoken.isEmpty()) {
            JsonObject card = mine("cards", c.uid).stream().filter(k -> ctoken.equals(s(k, "ctoken")))
                    .findFirst().orElse(null);
            need(card != null, "Kart bulunamadı.");
            need(!"1".equals(s(card, "require_cvv")) || (cvv != null && cvv.matches("\\d{3,4}")),
                    "Kartınızın güvenlik kodunu giriniz.");
            return card;
        }
        String number = digits(s(c.body, "cardNumber"));
        String month = s(c.body, "cardExpMonth"), year = s(c.body, "cardExpYear"), owner = s(c.body, "cardOwner");
        // Only the format of the card fields and the expiry month against the current month are
        // checked. No issuer is asked whether the card exists or has funds.
        boolean valid = number.length() == 16 && month != null && month.matches("0?[1-9]|1[0-2]")
                && year != null && year.matches("\\d{2}") && cvv != null && cvv.matches("\\d{3,4}")
                && owner != null && !owner.isBlank()
                && !YearMonth.of(2000 + Integer.parseInt(year), Integer.parseInt(month)).isBefore(YearMonth.now());
        need(valid, "Kart bilgilerinizi kontrol ediniz.");
        // With no card lookup, the scheme comes from the first digit alone, and the bank of every
        // new card is the same fixed test name.
        String schema = Map.of('4', "VISA", '5', "MASTERCARD", '9', "TROY", '3', "AMEX")
                .getOrDefault(number.charAt(0), "OTHER");
        return obj("userId", c.uid, "ctoken", nextId("CT"), "initial", number.substring(0, 1),
                "last_4", number.substring(12), "c_name", owner.trim(), "c_type", "C", "c_bank", "Test Bankası",
                "c_brand", "", "schema", schema, "businessCard", c.body.has("businessCard")
                        && c.body.get("businessCard").getAsBoolean() ? "y" : "n",
                "require_cvv", "0", "month", month, "year", year);
    }

    /** The page the app shows in its 3-D Secure WebView; it leads at once to the result URL. */
    private static String secureHtml(boolean success, String purchaseIdOrMessage) {
        // Unlike a bank's 3-D Secure page, this page asks nothing. Its script sends the WebView
        // straight to the success URL with the purchase id, or to the failure URL with the encoded
        // decline text.
        String url = REST_URL + "Payment/Result/" + (success ? "basarili?oid=" + purchaseIdOrMessage
                : "basarisiz?msg=" + URLEncoder.encode(purchaseIdOrMessage, StandardCharsets.UTF_8));
        return "<html><head><meta charset=\"utf-8\"></head><body><p>3-D Secure</p>"
                + "<a id=\"result\" href=\"" + url + "\">Devam</a>"
                + "<script>window.location.href='" + url + "';</script></body></html>";
    }

    // ---------------------------------------------------------------- doctors, slots, reservations

    private boolean slotTaken(String doctorId, String date, String time) {
        long nowMs = System.currentTimeMillis();
        return all("reservations").stream().anyMatch(r -> doctorId.equals(s(r, "consultantId"))
                && date.equals(s(r, "date")) && time.equals(s(r, "time"))
                && "HELD".equals(s(r, "status")) && n(r, "heldUntil") > nowMs)
                || all("tickets").stream().anyMatch(t -> doctorId.equals(s(t, "consultantId"))
                && n(t, "ticketTypeId") == 10 && List.of("PE", "AC").contains(s(t, "status"))
                && (date + "T" + time + ":00").equals(s(t, "appointmentDate")));
    }

    private JsonArray freeSlots(JsonObject doctor) {
        JsonArray slots = new JsonArray();
        JsonObject schedule = priv(doctor).getAsJsonObject("schedule");
        if (schedule == null) return slots;
        LocalDateTime now = LocalDateTime.now();
        List<Integer> weekdays = new ArrayList<>();
        schedule.getAsJsonArray("weekdays").forEach(e -> weekdays.add(e.getAsInt()));
        for (int d = 0; d <= n(schedule, "days"); d++) {
            LocalDate date = now.toLocalDate().plusDays(d);
            if (!weekdays.contains(date.getDayOfWeek().getValue())) continue;
            JsonArray times = new JsonArray();
            for (JsonElement t : schedule.getAsJsonArray("times"))
                if (LocalDateTime.of(date, LocalTime.parse(t.getAsString())).isAfter(now)
                        && !slotTaken(s(doctor, "userId"), date.toString(), t.getAsString()))
                    times.add(t);
            if (times.size() > 0) slots.add(obj("date", date.toString(), "activeTimes", times));
        }
        return slots;
    }

    private JsonObject heldReservation(String uid, String code) {
        JsonObject r = find("reservations", "code", code);
        need(r != null && uid.equals(s(r, "patientId")) && "HELD".equals(s(r, "status"))
                && n(r, "heldUntil") > System.currentTimeMillis(), "Rezervasyonunuzun süresi doldu, lütfen tekrar deneyiniz.");
        return r;
    }

    /** A paid reservation becomes an appointment ticket. */
    private void book(JsonObject reservation, String credit) {
        reservation.addProperty("status", "PAID");
        String patient = s(reservation, "patientId"), doctor = s(reservation, "consultantId");
        String when = s(reservation, "date") + "T" + s(reservation, "time") + ":00";
        JsonObject t = obj("ticket", nextId("T"), "ticketTypeId", 10, "status", "PE", "patientId", patient,
                "consultantId", doctor, "createdDate", now(), "appointmentDate", when,
                "socketKey", UUID.randomUUID().toString(), "callTime", n(rules(), "appointmentCallSeconds"),
                "callStatus", "DC", "credit", credit, "reservationCode", s(reservation, "code"));
        insert("tickets", t);
        JsonObject p = user(patient), d = user(doctor);
        notify(patient, 1, "Randevunuz oluşturuldu",
                s(d, "title") + " " + s(d, "name") + " " + s(d, "surname") + " ile " + s(reservation, "date") + " "
                        + s(reservation, "time") + " randevunuz oluşturuldu.", s(t, "ticket"));
        notify(doctor, 1, "Yeni randevu", s(p, "name") + " " + s(p, "surname") + " sizden randevu aldı.", s(t, "ticket"));
    }

    // ---------------------------------------------------------------- tickets and calls

    private boolean joinable(JsonObject t) {
        String status = s(t, "status");
        if ("AC".equals(status)) return true;
        if (!"PE".equals(status)) return false;
        if (n(t, "ticketTypeId") != 10) return s(t, "consultantId") != null;
        LocalDateTime at = LocalDateTime.parse(s(t, "appointmentDate"), DT), now = LocalDateTime.now();
        return !now.isBefore(at.minusMinutes(n(rules(), "joinMinutesBefore")))
                && now.isBefore(at.plusMinutes(n(rules(), "joinMinutesAfter")));
    }

    private JsonObject ticketView(JsonObject t) {
        JsonObject o = pick(t, "ticket", "ticketTypeId", "status", "callTime", "chargeStatus", "createdDate",
                "appointmentDate", "socketKey");
        o.addProperty("joinFlag", joinable(t));
        o.add("patient", pick(user(s(t, "patientId")), PATIENT_CARD));
        o.add("consultant", pick(user(s(t, "consultantId")), CONSULTANT_CARD));
        return o;
    }

    private boolean isParticipant(JsonObject t, String uid) {
        return uid.equals(s(t, "patientId")) || uid.equals(s(t, "consultantId"));
    }

    private JsonObject myTicket(Call c, String id) {
        JsonObject t = ticket(id);
        need(t != null && isParticipant(t, c.uid), "Görüşme bulunamadı.");
        return t;
    }

    private static boolean open(JsonObject t) {
        return List.of("PE", "AC").contains(s(t, "status"));
    }

    private int remaining(JsonObject t) {
        long ms = n(t, "connectedMs");
        if (n(t, "connectedSince") > 0) ms += System.currentTimeMillis() - n(t, "connectedSince");
        return (int) Math.max(0, n(t, "callTime") - ms / 1000);
    }

    private void pauseClock(JsonObject t) {
        if (n(t, "connectedSince") > 0) {
            t.addProperty("connectedMs", n(t, "connectedMs") + System.currentTimeMillis() - n(t, "connectedSince"));
            t.addProperty("connectedSince", 0);
        }
    }

    /** Ends a call as done (by the given user, or null for the call clock); a pool call uses one of the patient's pool calls here. */
    private void closeTicket(JsonObject t, String byUid) {
        pauseClock(t);
        t.addProperty("status", "DA");
        t.addProperty("callStatus", "DA");
        if (n(t, "ticketTypeId") == 1 && !t.has("credit")) {
            String credit = consume(s(t, "patientId"), "pool");
            if (credit != null) t.addProperty("credit", credit);
        }
        notify(s(t, "patientId"), 2, "Görüşmeniz tamamlandı", "Görüşmenizi değerlendirmeyi unutmayın.", s(t, "ticket"));
        signalling.end(s(t, "ticket"), 9998, byUid);
    }

    private void cancelTicket(JsonObject t, String byUid) {
        pauseClock(t);
        t.addProperty("status", "CA");
        t.addProperty("callStatus", "CL");
        boolean byConsultant = byUid.equals(s(t, "consultantId"));
        if (n(t, "ticketTypeId") == 10 && (byConsultant || LocalDateTime.parse(s(t, "appointmentDate"), DT)
                .isAfter(LocalDateTime.now().plusHours(n(rules(), "refundHours")))))
            refund(t);
        JsonObject r = find("reservations", "code", s(t, "reservationCode"));
        if (r != null) r.addProperty("status", "CANCELLED");
        String other = byConsultant ? s(t, "patientId") : s(t, "consultantId");
        if (other != null) notify(other, 1, "Görüşme iptal edildi", "Görüşme karşı taraf tarafından iptal edildi.", s(t, "ticket"));
        signalling.end(s(t, "ticket"), 9998, byUid);
    }

    /** The server's own call clock: a call whose time is up ends. Run every second. */
    synchronized void tick() {
        if (db == null) return;
        for (JsonObject t : all("tickets"))
            if ("AC".equals(s(t, "status")) && n(t, "connectedSince") > 0 && remaining(t) == 0) closeTicket(t, null);
    }

    private JsonObject callView(JsonObject t) {
        if ("AC".equals(s(t, "status")) && n(t, "connectedSince") > 0 && remaining(t) == 0) closeTicket(t, null);
        return obj("ticketId", s(t, "ticket"), "transactionId", s(t, "ticket"), "callStatus", s(t, "callStatus"),
                "ticketTypeId", s(t, "ticketTypeId"), "ticketStatus", s(t, "status"), "callTime", n(t, "callTime"),
                "remainingTime", remaining(t));
    }

    private void notify(String uid, int type, String title, String body, String data) {
        // Notifications are only stored as records for the list and count endpoints. Nothing is
        // pushed to the user's notification token here.
        if (uid != null)
            insert("notifications", obj("notificationId", nextId("N"), "userId", uid, "notificationTypeId", type,
                    "title", title, "body", body, "data", data, "createdDate", now()));
    }

    // ---------------------------------------------------------------- HTTP

    /** Signals a failed request: statusCode {@code code} in a 200 reply, or, when {@code http} is set, that HTTP code with the message as text. */
    private static final class Fail extends RuntimeException {
        final int http, code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    private static void need(boolean condition, String message) {
        if (!condition) throw new Fail(0, 1, message);
    }

    private static void need(boolean condition, int statusCode, String message) {
        if (!condition) throw new Fail(0, statusCode, message);
    }

    private static void needHttp(boolean condition, int http, String message) {
        if (!condition) throw new Fail(http, 1, message);
    }

    static MockResponse json(int http, JsonElement body) {
        return new MockResponse().setResponseCode(http)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    static MockResponse ok(JsonObject o) {
        o.addProperty("statusCode", 0);
        return json(200, o);
    }

    static MockResponse ok() {
        return ok(new JsonObject());
    }

    static MockResponse text(int http, String text) {
        return new MockResponse().setResponseCode(http)
                .setHeader("Content-Type", "text/plain; charset=utf-8").setBody(text);
    }

    static MockResponse unauthorized() {
        return new MockResponse().setResponseCode(401);
    }

    static String bearer(RecordedRequest r) {
        String h = r.getHeader("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
    }

    private interface Handler {
        MockResponse handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++)
                if (!parts[i].equals("*") && !parts[i].equals(path[i])) return false;
            return true;
        }
    }

    private static final class Call {
        final RecordedRequest request;
        final String[] path;
        JsonObject body = new JsonObject();
        JsonObject user;
        String uid;

        Call(RecordedRequest request, String[] path) {
            this.request = request;
            this.path = path;
        }

        String arg(int i) {
            return path[i];
        }
    }

    private void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, false, h));
    }

    private void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, false, h));
    }

    private void openGet(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, true, h));
    }

    private void openPost(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, true, h));
    }

    synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        path = path.substring(0, path.indexOf('?') < 0 ? path.length() : path.indexOf('?')).replaceAll("^/+|/+$", "");
        if (path.equals("signal")) return signalling.upgrade(request);
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.matches(request.getMethod(), parts)) continue;
            Call c = new Call(request, parts);
            c.user = userByToken(bearer(request));
            c.uid = s(c.user, "userId");
            if (c.user == null && !route.open) return unauthorized();
            try {
                if (request.getBodySize() > 0) c.body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                return route.handler.handle(c);
            } catch (Fail f) {
                return f.http != 0 ? text(f.http, f.getMessage()) : json(200, obj("statusCode", f.code, "message", f.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                return text(400, "Geçersiz istek: " + e.getMessage());
            }
        }
        return text(404, "Bulunamadı: " + path);
    }

    /** The media server's profile photo upload: one multipart part named "Files". */
    synchronized MockResponse uploadPhoto(RecordedRequest request) throws IOException {
        JsonObject u = userByToken(bearer(request));
        if (u == null) return unauthorized();
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return json(400, obj("statusCode", 1, "message", "Dosya bulunamadı."));
        byte[] photo = null;
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition != null && disposition.contains("name=\"Files\"")) photo = part.body().readByteArray();
            }
        }
        if (photo == null || photo.length == 0) return json(400, obj("statusCode", 1, "message", "Dosya bulunamadı."));
        String dir = "profiles/" + s(u, "userId") + "/", name = nextId("photo-") + ".jpg";
        // The photo is kept only in memory, under the path built here. upload(path) reads it back
        // until the next reset clears the map.
        uploads.put("/" + dir + name, photo);
        u.addProperty("profileImageDirectory", dir);
        u.addProperty("profileImage", name);
        return ok();
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // A. Auth and user
        openGet("System/ListSettings", c -> ok(db.getAsJsonObject("settings").deepCopy()));

        openGet("User/RefreshToken", c -> {
            Session s = byRefresh.get(c.request.getHeader("RefreshToken"));
            if (s == null || user(s.userId) == null) return unauthorized();
            endSession(s);
            return ok(obj("token", issueTokens(s.userId), "user", self(user(s.userId))));
        });

        openPost("User/Login/CreateOTP/1", c -> {
            String phone = digits(s(c.body, "phone"));
            need(userByPhone(phone) != null, 1, "Bu numaraya kayıtlı bir kullanıcı bulunamadı.");
            if (emailLogin.contains(phone)) return ok(obj("redirectEmailLogin", true));
            return createOtp("LOGIN", phone, s(c.body, "countryISO"), null);
        });

        openPost("User/Login/OTP/1", c -> {
            Otp o = checkOtp(c, "LOGIN");
            JsonObject u = userByPhone(o.phone);
            need(u != null, "Kullanıcı bulunamadı.");
            return ok(login(s(u, "userId")));
        });

        openPost("User/Register/CreateOTP/1", c -> {
            String phone = digits(s(c.body, "phone"));
            need(phone.length() >= 7, "Telefon numarası geçersiz.");
            need(userByPhone(phone) == null, 2, "Bu numara ile kayıtlı bir kullanıcı zaten var.");
            return createOtp("REGISTER", phone, s(c.body, "countryISO"), null);
        });

        openPost("User/Register/OTP/1", c -> {
            Otp o = checkOtp(c, "REGISTER");
            need(userByPhone(o.phone) == null, 2, "Bu numara ile kayıtlı bir kullanıcı zaten var.");
            long id = ++seq;
            String uid = String.valueOf(id);
            String iso = o.countryISO == null ? s(rules(), "defaultCountry") : o.countryISO;
            JsonObject u = obj("userId", uid, "userTypeId", "10", "name", "", "surname", "", "phone", o.phone,
                    "countryISO", iso, "mobileDeviceId", s(c.body, "mobileDeviceId"), "mobileOS", "ANDROID",
                    "createdDate", now(), "paytrUToken", "utoken-" + uid, "score", 0, "referenceCode", "REF" + uid,
                    "profileImageDirectory", "img/", "profileImage", "avatar.png",
                    "flags", obj("profileFlag", true, "advertisementFlag", false, "contractFlag", false, "userFlagId", id),
                    "private", obj("timeZoneId", n(rules(), "defaultTimeZoneId")));
            insert("users", u);
            contractsFor(iso).forEach(k -> accept(uid, k));
            return ok(login(uid));
        });

        openPost("User/Login/Email/1", c -> {
            String email = s(c.body, "email"), password = s(c.body, "password");
            JsonObject u = all("users").stream().filter(x -> email != null && email.equalsIgnoreCase(s(x, "email"))
                    && password != null && password.equals(s(priv(x), "password"))).findFirst().orElse(null);
            need(u != null, "E-posta adresi veya şifre hatalı.");
            return ok(login(s(u, "userId")));
        });

        // Codes 1 and 2 send the app to sign-up ("no user with this number"), so these refusals use 3.
        post("User/UserPhone/CreateOTP", c -> {
            String phone = digits(s(c.body, "phone"));
            need(phone.length() >= 7, 3, "Telefon numarası geçersiz.");
            need(userByPhone(phone) == null, 3, "Bu numara başka bir hesapta kullanılıyor.");
            return createOtp("UPDATE", phone, s(c.body, "countryISO"), c.uid);
        });

        // A registration code for the number is taken too: older clients resend through it.
        post("User/UserPhone/OTP", c -> {
            Otp o = checkOtp(c, "UPDATE", "REGISTER");
            need(o.userId == null || o.userId.equals(c.uid), "Doğrulama oturumu bulunamadı.");
            need(userByPhone(o.phone) == null, "Bu numara başka bir hesapta kullanılıyor.");
            c.user.addProperty("phone", o.phone);
            if (o.countryISO != null) c.user.addProperty("countryISO", o.countryISO);
            return ok(self(c.user));
        });

        get("User/Logout", c -> {
            endSession(byAccess.get(bearer(c.request)));
            priv(c.user).remove("notificationToken");
            return ok();
        });

        post("User/Mobil/PermanentlyDelete", c -> {
            need(c.uid.equals(s(c.body, "UserId")), "Hesap silinemedi.");
            db.getAsJsonArray("users").remove(c.user);
            mine("cards", c.uid).forEach(k -> db.getAsJsonArray("cards").remove(k));
            byAccess.values().stream().filter(s -> s.userId.equals(c.uid)).collect(Collectors.toList()).forEach(this::endSession);
            return ok();
        });

        get("User/GetUser", c -> ok(self(c.user)));

        post("User/UpdateUser", c -> {
            JsonObject b = c.body;
            need(!b.has("gender") || List.of("F", "M").contains(s(b, "gender")), "Cinsiyet geçersiz.");
            for (String k : new String[]{"title", "prefix", "name", "surname", "email", "birthday", "gender", "city",
                    "countryISO", "blood", "height", "weight", "bio", "birthPlace", "birthTime", "note", "iso",
                    "mobileDeviceId", "mobileOS", "mobileOsVersion"})
                if (b.has(k) && !b.get(k).isJsonNull()) c.user.add(k, b.get(k));
            if (b.has("registerRefCode") && !s(b, "registerRefCode").isEmpty())
                c.user.addProperty("registerRefCode", s(b, "registerRefCode"));
            if (b.has("notificationToken")) priv(c.user).addProperty("notificationToken", s(b, "notificationToken"));
            long zone = n(b, "TimeZoneId");
            if (zone != 0 && all("timeZones").stream().anyMatch(z -> n(z, "timeZoneId") == zone))
                priv(c.user).addProperty("timeZoneId", zone);
            return ok(self(c.user));
        });

        post("User/UpdateUserFlag", c -> {
            JsonObject flags = c.user.getAsJsonObject("flags");
            flags.addProperty("profileFlag", c.body.has("profileFlag") && c.body.get("profileFlag").getAsBoolean());
            flags.addProperty("advertisementFlag", c.body.has("advertisementFlag") && c.body.get("advertisementFlag").getAsBoolean());
            return ok();
        });

        // B. Settings, onboarding, sliders, contracts
        openGet("Mobile/ListOnboardings/AC", c -> json(200, db.getAsJsonArray("onboardings")));
        get("Mobile/ListSliders/AC", c -> json(200, db.getAsJsonArray("sliders")));
        // the video API's list of the account's videos, for the home tab's gallery
        openGet("vimeo/me/videos", c -> json(200, obj("data", db.getAsJsonArray("videos"))));
        get("Mobile/ListWhyBDs/AC", c -> json(200, db.getAsJsonArray("whyBDs")));

        openGet("User/GetUserContract/*/*", c -> {
            JsonObject k = contractsFor(c.arg(2)).stream().filter(x -> c.arg(3).equals(s(x, "contractTypeId")))
                    .findFirst().orElse(null);
            need(k != null, "Sözleşme bulunamadı.");
            return ok(contractView(k, c.user != null && accepted(c.uid, k)));
        });

        get("User/ListUserNonAgreeContracts", c -> {
            JsonArray a = new JsonArray();
            unaccepted(c.user).forEach(k -> a.add(contractView(k, false)));
            return json(200, a);
        });

        post("User/AcceptUserContracts", c -> {
            String iso = c.body.has("countryISO") ? s(c.body, "countryISO") : s(c.user, "countryISO");
            List<String> types = new ArrayList<>();
            if (c.body.has("acceptList")) c.body.getAsJsonArray("acceptList").forEach(e -> types.add(e.getAsString()));
            contractsFor(iso).stream().filter(k -> types.contains(s(k, "contractTypeId"))).forEach(k -> accept(c.uid, k));
            return ok(self(c.user));
        });

        // C. Doctors, categories, slots, reservations
        get("User/ListCategories", c -> json(200, array(all("categories").stream()
                .sorted(Comparator.comparingLong(k -> n(k, "orderNo"))).collect(Collectors.toList()))));

        get("User/ListConsultants/Category/*", c -> {
            long category = Long.parseLong(c.arg(3));
            JsonArray groups = new JsonArray();
            for (JsonObject type : all("consultantTypes")) {
                JsonArray doctors = new JsonArray();
                for (JsonObject d : all("users"))
                    if ("6".equals(s(d, "userTypeId")) && n(priv(d), "consultantTypeId") == n(type, "consultantTypeId")
                            && (category == 0 || priv(d).getAsJsonArray("categoryIds").contains(new JsonPrimitive(category))))
                        doctors.add(pick(d, CONSULTANT_CARD));
                if (doctors.size() > 0) {
                    JsonObject g = type.deepCopy();
                    g.add("consultants", doctors);
                    groups.add(g);
                }
            }
            return json(200, obj("listConsultants", groups));
        });

        get("User/ListConsultantTime/Filtered/*", c -> {
            JsonObject d = user(c.arg(3));
            needHttp(d != null && "6".equals(s(d, "userTypeId")), 404, "Doktor bulunamadı.");
            return json(200, freeSlots(d));
        });

        post("User/ReserveTimes", c -> {
            JsonObject d = user(s(c.body, "consultantId"));
            need(d != null && "6".equals(s(d, "userTypeId")), "Doktor bulunamadı.");
            JsonObject slot = c.body.getAsJsonArray("reservedTimes").get(0).getAsJsonObject();
            String date = s(slot, "date"), time = slot.getAsJsonArray("times").get(0).getAsString();
            boolean free = false;
            for (JsonElement e : freeSlots(d))
                free |= date.equals(s(e.getAsJsonObject(), "date"))
                        && e.getAsJsonObject().getAsJsonArray("activeTimes").contains(new JsonPrimitive(time));
            need(free, "Seçtiğiniz saat artık uygun değil, lütfen başka bir saat seçiniz.");
            String code = nextId("R");
            insert("reservations", obj("code", code, "patientId", c.uid, "consultantId", s(d, "userId"),
                    "date", date, "time", time, "price", d.get("netPrice").getAsDouble(), "status", "HELD",
                    "heldUntil", System.currentTimeMillis() + n(rules(), "holdMinutes") * 60_000));
            JsonArray payments = new JsonArray();
            payments.add(obj("paymentType", "Kredi Kartı", "paymentTypeId", 1));
            if (credits(c.uid, "appointment") > 0) payments.add(obj("paymentType", "Paket", "paymentTypeId", 2));
            return ok(obj("reservetionCode", code, "avaliablePayments", payments));
        });

        get("User/CancelReservation/*", c -> {
            JsonObject r = find("reservations", "code", c.arg(2));
            need(r != null && c.uid.equals(s(r, "patientId")), "Rezervasyon bulunamadı.");
            if ("HELD".equals(s(r, "status"))) r.addProperty("status", "CANCELLED");
            return ok();
        });

        // D. Tickets, calls, notes, rating
        get("VCalls/OnlineControl", c -> {
            JsonArray hours = rules().getAsJsonArray("poolHours");
            String time = LocalTime.now().toString().substring(0, 5);
            return json(200, new JsonPrimitive(time.compareTo(hours.get(0).getAsString()) >= 0
                    && time.compareTo(hours.get(1).getAsString()) < 0));
        });

        post("VCalls/CreateTicket", c -> {
            need(c.uid.equals(s(c.body, "userId")), "Kullanıcı bilgisi hatalı.");
            JsonObject current = all("tickets").stream().filter(t -> c.uid.equals(s(t, "patientId"))
                    && n(t, "ticketTypeId") == 1 && open(t)).findFirst().orElse(null);
            if (current != null) return ok(ticketView(current));
            need(credits(c.uid, "pool") > 0, "Hemen Görüş hakkınız bulunmamaktadır. Mağazadan paket satın alabilirsiniz.");
            JsonObject t = obj("ticket", nextId("T"), "ticketTypeId", 1, "status", "PE", "patientId", c.uid,
                    "createdDate", now(), "appointmentDate", now(), "socketKey", UUID.randomUUID().toString(),
                    "callTime", n(rules(), "poolCallSeconds"), "callStatus", "DC");
            insert("tickets", t);
            return ok(ticketView(t));
        });

        get("VCalls/WaitingTickets", c -> json(200, new JsonPrimitive(String.valueOf(all("tickets").stream()
                .filter(t -> n(t, "ticketTypeId") == 1 && "PE".equals(s(t, "status")) && !t.has("consultantId"))
                .count()))));

        get("VCalls/CallTicket/*", c -> {
            int type = Integer.parseInt(c.arg(2));
            need(type == 1 ? "5".equals(s(c.user, "userTypeId")) : "6".equals(s(c.user, "userTypeId")),
                    "Bu işlem için yetkiniz yok.");
            JsonObject mineActive = all("tickets").stream().filter(t -> c.uid.equals(s(t, "consultantId"))
                    && n(t, "ticketTypeId") == type && "AC".equals(s(t, "status"))).findFirst().orElse(null);
            if (mineActive != null) return ok(ticketView(mineActive));
            JsonObject t = all("tickets").stream().filter(x -> n(x, "ticketTypeId") == type && "PE".equals(s(x, "status"))
                            && (type == 1 ? !x.has("consultantId") : c.uid.equals(s(x, "consultantId")) && joinable(x)))
                    .min(Comparator.comparing(x -> s(x, type == 1 ? "createdDate" : "appointmentDate"))).orElse(null);
            need(t != null, "Bekleyen danışan bulunmamaktadır.");
            t.addProperty("consultantId", c.uid);
            t.addProperty("status", "AC");
            return ok(ticketView(t));
        });

        get("VCalls/ControlTicket/*", c -> {
            int type = Integer.parseInt(c.arg(2));
            List<JsonObject> mine = all("tickets").stream().filter(t -> n(t, "ticketTypeId") == type
                    && isParticipant(t, c.uid)).collect(Collectors.toList());
            JsonObject t = mine.stream().filter(x -> "AC".equals(s(x, "status"))).findFirst()
                    .orElse(mine.stream().filter(x -> "PE".equals(s(x, "status")) && (type == 1 || joinable(x)))
                            .min(Comparator.comparing(x -> s(x, "appointmentDate"))).orElse(null));
            need(t != null, "Aktif görüşmeniz bulunmamaktadır.");
            return ok(ticketView(t));
        });

        get("VCalls/CancelTicket/*", c -> {
            JsonObject t = myTicket(c, c.arg(2));
            need(open(t), "Bu görüşme iptal edilemez.");
            cancelTicket(t, c.uid);
            return ok();
        });

        get("VCalls/CloseTicket/*", c -> {
            JsonObject t = myTicket(c, c.arg(2));
            need(open(t) || "DA".equals(s(t, "status")), "Bu görüşme sonlandırılamaz.");
            if (open(t)) closeTicket(t, c.uid);
            return ok();
        });

        get("VCalls/ErrorTicket/*", c -> {
            JsonObject t = myTicket(c, c.arg(2));
            if (open(t)) {
                pauseClock(t);
                t.addProperty("status", "FA");
                t.addProperty("callStatus", "CL");
                refund(t);
                signalling.end(s(t, "ticket"), 0, null);
            }
            return ok();
        });

        get("VCalls/CallStatus/*", c -> ok(callView(myTicket(c, c.arg(2)))));

        get("VCalls/CallConnected/*", c -> {
            JsonObject t = myTicket(c, c.arg(2));
            if (open(t)) {
                t.addProperty("status", "AC");
                t.addProperty("callStatus", "CO");
                if (n(t, "connectedSince") == 0) t.addProperty("connectedSince", System.currentTimeMillis());
            }
            return ok(callView(t));
        });

        get("VCalls/CallDisconnected/*", c -> {
            JsonObject t = myTicket(c, c.arg(2));
            if (open(t)) {
                pauseClock(t);
                t.addProperty("callStatus", "DC");
            }
            return ok(callView(t));
        });

        get("VCalls/CallClosed/*", c -> {
            JsonObject t = myTicket(c, c.arg(2));
            if (open(t)) {
                pauseClock(t);
                t.addProperty("callStatus", "CL");
            }
            return ok(callView(t));
        });

        get("VCalls/PatientInfo/*", c -> {
            JsonObject p = user(s(myTicket(c, c.arg(2)), "patientId"));
            need(p != null, "Danışan bulunamadı.");
            return ok(pick(p, PATIENT_CARD));
        });

        get("VCalls/ConsultantInfo/*", c -> {
            JsonObject d = user(s(myTicket(c, c.arg(2)), "consultantId"));
            need(d != null, "Doktor henüz atanmadı.");
            return ok(pick(d, CONSULTANT_CARD));
        });

        get("VCalls/JoinTicket/User/*", c -> {
            JsonObject t = myTicket(c, c.arg(3));
            need(c.uid.equals(s(t, "patientId")) && open(t), "Görüşme bulunamadı.");
            need(joinable(t), "Randevu saatiniz henüz gelmedi.");
            return ok(ticketView(t));
        });

        get("VCalls/JoinTicket/Consultant/*", c -> {
            JsonObject t = myTicket(c, c.arg(3));
            need(c.uid.equals(s(t, "consultantId")) && open(t), "Görüşme bulunamadı.");
            need(joinable(t), "Randevu saati henüz gelmedi.");
            t.addProperty("status", "AC");
            return ok(ticketView(t));
        });

        Handler listTickets = c -> {
            boolean asConsultant = c.arg(1).equals("ListConsultantTickets");
            long type = Long.parseLong(c.arg(2));
            String status = c.arg(3);
            int size = Math.max(1, Integer.parseInt(c.arg(5))), page = Math.max(1, Integer.parseInt(c.arg(6)));
            List<String> statuses = status.equals("OP") ? List.of("PE", "AC")
                    : status.equals("NO") ? List.of("DA", "CA", "FA") : status.equals("JJ") ? null : List.of(status);
            Comparator<JsonObject> byDate = Comparator.comparing(t -> s(t, "appointmentDate"));
            List<JsonObject> list = all("tickets").stream()
                    .filter(t -> c.uid.equals(s(t, asConsultant ? "consultantId" : "patientId")))
                    .filter(t -> type == 0 || n(t, "ticketTypeId") == type)
                    .filter(t -> statuses == null || statuses.contains(s(t, "status")))
                    .sorted(status.equals("OP") ? byDate : byDate.reversed()).collect(Collectors.toList());
            JsonArray tickets = new JsonArray();
            list.stream().skip((long) (page - 1) * size).limit(size).forEach(t -> tickets.add(ticketView(t)));
            return json(200, obj("tickets", tickets, "rowCount", list.size()));
        };
        get("VCalls/ListUserTickets/*/*/*/*/*", listTickets);
        get("VCalls/ListConsultantTickets/*/*/*/*/*", listTickets);

        post("VCalls/NewSurvey", c -> {
            JsonObject t = myTicket(c, s(c.body, "ticketId"));
            long score = n(c.body, "score");
            need(c.uid.equals(s(t, "patientId")) && "DA".equals(s(t, "status")), "Bu görüşme değerlendirilemez.");
            need(!t.has("rating"), "Bu görüşmeyi zaten değerlendirdiniz.");
            need(score >= 1 && score <= 5, "Puan 1 ile 5 arasında olmalıdır.");
            t.addProperty("rating", score);
            JsonObject d = user(s(t, "consultantId"));
            if (d != null) {
                long count = n(d, "surveyCount");
                double avg = d.has("surveyAvg") ? d.get("surveyAvg").getAsDouble() : 0;
                d.addProperty("surveyAvg", Math.round((avg * count + score) / (count + 1) * 10) / 10.0);
                d.addProperty("surveyCount", count + 1);
            }
            return ok();
        });

        get("VCalls/ChargeTicket/*/*", c -> {
            JsonObject t = ticket(c.arg(2));
            needHttp(t != null && c.uid.equals(s(t, "consultantId")), 404, "Görüşme bulunamadı.");
            needHttp("DA".equals(s(t, "status")) && !t.has("chargeStatus"), 409, "Bu görüşme için karar verilmiş.");
            boolean charge = c.arg(3).equals("OK");
            t.addProperty("chargeStatus", charge ? "OK" : "NO");
            if (!charge) refund(t);
            return json(200, new JsonPrimitive(charge ? "OK" : "Ücret iadesi yapıldı."));
        });

        post("User/NewUserNote", c -> {
            JsonObject t = myTicket(c, s(c.body, "ticketId"));
            String note = s(c.body, "note");
            need(c.uid.equals(s(t, "consultantId")), "Not ekleme yetkiniz yok.");
            need(note != null && !note.isBlank(), "Not boş olamaz.");
            long id = all("notes").stream().mapToLong(x -> n(x, "noteId")).max().orElse(0) + 1;
            JsonObject added = obj("noteId", id, "ticketId", s(t, "ticket"), "patientId", s(t, "patientId"),
                    "doctorId", c.uid, "note", note.trim(), "createdDate", now());
            insert("notes", added);
            return ok(noteView(added));
        });

        get("User/ListUserNotes/Consultant/*", c -> {
            JsonObject t = ticket(c.arg(3));
            needHttp(t != null && c.uid.equals(s(t, "consultantId")), 404, "Görüşme bulunamadı.");
            JsonArray a = new JsonArray();
            all("notes").stream().filter(x -> s(t, "patientId").equals(s(x, "patientId")))
                    .sorted(Comparator.comparing((JsonObject x) -> s(x, "createdDate")).reversed())
                    .forEach(x -> a.add(noteView(x)));
            return json(200, a);
        });

        // E. Packages, payments, cards, purchases
        get("Package/ListPackageGroup/AC", c -> json(200, db.getAsJsonArray("packageGroups")));

        get("Package/ListPackage/Score/AC/JJ/0", c -> json(200, array(all("packages").stream()
                .filter(p -> "AC".equals(s(p, "packageStatus")) && "AC".equals(s(p, "scoreStatus")))
                .collect(Collectors.toList()))));

        get("Package/ListPackage/AC/JJ/*", c -> json(200, array(all("packages").stream()
                .filter(p -> "AC".equals(s(p, "packageStatus")) && c.arg(4).equals(s(p, "packageGroupId")))
                .collect(Collectors.toList()))));

        post("Payment/ControlPay", c -> {
            if (n(c.body, "orderTypeId") == 2) heldReservation(c.uid, s(c.body, "reservationCode"));
            else checkBuyable(c.uid, packageById(n(c.body, "productId")));
            return ok();
        });

        get("Payment/ListCards", c -> json(200, array(mine("cards", c.uid), "userId")));

        get("Payment/DeleteCard/*", c -> {
            JsonObject card = mine("cards", c.uid).stream().filter(k -> c.arg(2).equals(s(k, "ctoken")))
                    .findFirst().orElse(null);
            need(card != null, "Kart bulunamadı.");
            db.getAsJsonArray("cards").remove(card);
            return ok();
        });

        post("Payment/Pay", c -> {
            long order = n(c.body, "orderTypeId"), method = n(c.body, "paymentTypeId");
            JsonObject pkg = null, reservation = null;
            double price;
            if (order == 1) {
                pkg = packageById(n(c.body, "productId"));
                checkBuyable(c.uid, pkg);
                price = pkg.get("netPrice").getAsDouble();
            } else {
                need(order == 2, "Geçersiz sipariş.");
                reservation = heldReservation(c.uid, s(c.body, "reservationCode"));
                price = reservation.get("price").getAsDouble();
            }
            if (method == 2) {
                need(order == 2, "Paket hakkı yalnızca randevu için kullanılabilir.");
                String credit = consume(c.uid, "appointment");
                need(credit != null, "Randevu paketi hakkınız bulunmamaktadır.");
                book(reservation, credit);
                return ok();
            }
            if (method == 3) {
                long points = order == 1 ? n(pkg, "buyScore") : (long) price;
                need(n(c.user, "score") >= points, "Puanınız yeterli değil.");
                c.user.addProperty("score", n(c.user, "score") - points);
                if (order == 1) grantPackage(c.uid, pkg, s(purchase(c.user, pkg, null, 0, "Puan", 3, null), "purchaseId"));
                else book(reservation, "score:" + points);
                return ok();
            }
            need(method == 1, "Geçersiz ödeme yöntemi.");
            JsonObject card = payCard(c);
            // No card is charged. A card payment is declined unless succeedNextPayment() was
            // called since the last approved one, and each approval turns that switch off again.
            // For example, two payments after one call give one approval and then one decline.
            if (!succeedNextPayment)
                return ok(obj("data", secureHtml(false, "Ödemeniz bankanız tarafından onaylanmadı.")));
            succeedNextPayment = false;
            JsonObject p = purchase(c.user, pkg, reservation, price, "Kredi Kartı", 1, card);
            if (pkg != null) grantPackage(c.uid, pkg, s(p, "purchaseId"));
            else book(reservation, "card:" + s(p, "purchaseId"));
            boolean newCard = s(c.body, "cToken") == null || s(c.body, "cToken").isEmpty();
            if (newCard && ("1".equals(s(c.body, "cardStore")) || (pkg != null && pkg.get("renewalStatus").getAsBoolean())))
                insert("cards", card);
            return ok(obj("data", secureHtml(true, s(p, "purchaseId"))));
        });

        post("Package/BuyPackage/User/Score", c -> {
            JsonObject pkg = packageById(n(c.body, "packageId"));
            need(pkg != null && "AC".equals(s(pkg, "scoreStatus")), "Bu paket puanla alınamaz.");
            checkBuyable(c.uid, pkg);
            need(n(c.user, "score") >= n(pkg, "buyScore"), "Puanınız yeterli değil.");
            c.user.addProperty("score", n(c.user, "score") - n(pkg, "buyScore"));
            grantPackage(c.uid, pkg, s(purchase(c.user, pkg, null, 0, "Puan", 3, null), "purchaseId"));
            return ok();
        });

        get("User/GetPurchase/*", c -> {
            JsonObject p = find("purchases", "purchaseId", c.arg(2));
            needHttp(p != null && c.uid.equals(s(p, "userId")), 404, "Satın alma bulunamadı.");
            return json(200, array(List.of(p), "userId"));
        });

        get("User/ListPurchase/0", c -> json(200, array(mine("purchases", c.uid).stream()
                .sorted(Comparator.comparing((JsonObject p) -> s(p, "purchaseDate")).reversed())
                .collect(Collectors.toList()), "userId")));

        get("Package/ListPackageDetail/User", c -> json(200, array(mine("userPackages", c.uid), "userId")));

        get("Package/CancelSubscription/*", c -> {
            JsonObject p = mine("userPackages", c.uid).stream().filter(x -> c.arg(2).equals(s(x, "purchaseId")))
                    .findFirst().orElse(null);
            need(p != null && p.get("renewalStatus").getAsBoolean(), "Aktif aboneliğiniz bulunamadı.");
            p.addProperty("renewalStatus", false);
            return ok(obj("message", "Aboneliğiniz iptal edildi. Paketiniz " + s(p, "renewalDate").substring(0, 10)
                    + " tarihine kadar kullanılabilir."));
        });

        // F. Notifications
        get("User/ListNotifications", c -> json(200, array(mine("notifications", c.uid).stream()
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "createdDate")).reversed())
                .collect(Collectors.toList()), "userId")));

        get("User/GetUserNotificationCount/*", c -> ok(obj("count", mine("notifications", c.uid).stream()
                .filter(x -> s(x, "createdDate").compareTo(c.arg(2)) > 0).count())));

        // G. Files
        get("File/User/List", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : assignedFiles(c.uid)) {
                JsonObject o = f.deepCopy();
                o.addProperty("isUploaded", 0);
                a.add(o);
            }
            return json(200, a);
        });

        get("File/List/*", c -> {
            needHttp(List.of("5", "6").contains(s(c.user, "userTypeId")), 403, "Bu işlem için yetkiniz yok.");
            List<JsonObject> assigned = assignedFiles(c.arg(2));
            JsonArray a = new JsonArray();
            for (JsonObject f : all("files")) {
                JsonObject o = f.deepCopy();
                o.addProperty("isUploaded", assigned.contains(f) ? 1 : 0);
                a.add(o);
            }
            return json(200, a);
        });

        get("File/User/Add/*/*", c -> {
            String patient = c.arg(3);
            JsonObject file = find("files", "fileId", c.arg(4));
            need(file != null, "Dosya bulunamadı.");
            need(all("tickets").stream().anyMatch(t -> c.uid.equals(s(t, "consultantId")) && patient.equals(s(t, "patientId"))),
                    "Bu danışana dosya gönderme yetkiniz yok.");
            need(!assignedFiles(patient).contains(file), "Bu dosya danışana daha önce gönderildi.");
            insert("fileAssignments", obj("userId", patient, "fileId", n(file, "fileId"), "assignedBy", c.uid, "date", now()));
            notify(patient, 2, "Yeni dosya", s(c.user, "title") + " " + s(c.user, "name") + " " + s(c.user, "surname")
                    + " sizinle \"" + s(file, "fileTitle") + "\" dosyasını paylaştı.", s(file, "fileId"));
            return ok();
        });
    }

    private JsonObject noteView(JsonObject note) {
        JsonObject d = user(s(note, "doctorId")), p = user(s(note, "patientId"));
        JsonObject o = pick(note, "noteId", "note", "createdDate");
        o.addProperty("doctorId", n(note, "doctorId"));
        o.addProperty("doctorName", s(d, "name"));
        o.addProperty("doctorSurname", s(d, "surname"));
        o.addProperty("doctorTitle", s(d, "title"));
        o.addProperty("patientName", s(p, "name"));
        o.addProperty("patientSurname", s(p, "surname"));
        return o;
    }

    private List<JsonObject> assignedFiles(String uid) {
        return mine("fileAssignments", uid).stream().map(a -> find("files", "fileId", s(a, "fileId")))
                .filter(f -> f != null).collect(Collectors.toList());
    }
}
