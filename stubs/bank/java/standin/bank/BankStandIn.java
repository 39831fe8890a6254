package standin.bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the bank's REST backend (what rest_api.BankRestApi calls), for tests and local
 * runs: HTTPS on this machine with the key in stubs/bank/standin.p12, its data from
 * stubs/bank/bank-seed.json. It keeps the server, the sessions, the OTPs and the shared data, and
 * serves the certificate pins and app configuration; each area's paths (signing in, products,
 * transfers ...) are served by an {@link Area} of its own beside it, listed in AREAS, with the
 * paths and JSON shapes of BankRestApi and its model classes.
 * The app reaches it through JVM settings only (README, "Stand-in bank").
 */
public final class BankStandIn implements AutoCloseable {
    static final String COOKIE = "ACCESS_TOKEN";
    /** The AES-256 key that CertManagerImpl decrypts the pins of rest/common/certs/pins with. */
    private static final byte[] PIN_KEY = new byte[32];
    private static final long SESSION_IDLE_MS = 15 * 60_000L;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** The areas' routes, asked in this order. */
    private static final List<Area> AREAS = List.of(new SignInRoutes(), new ProductRoutes(), new ThreeDsRoutes(),
            new PersonTransferRoutes(), new OwnTransferRoutes(), new InfoRoutes(), new SettingsRoutes(), new ProfileRoutes(), new ReferenceRoutes(), new AccountRoutes(), new OfferRoutes(), new CreditRoutes(), new AccessRoutes(), new HomeRoutes(), new CardRoutes(), new SecurityRoutes(), new CompanyTransferRoutes(), new PaymentRoutes(), new IdentificationRoutes(), new AccrualRoutes(), new LoanApplicationRoutes(), new InsuranceRoutes(), new CreditHistoryRoutes(), new RefinanceRoutes(), new PushServerRoutes(), new VoipCloudRoutes());
    private static BankStandIn shared;

    private final HttpsServer server;
    private final X509Certificate certificate;
    private final Path seed;
    private Map<String, Object> data;
    private Map<String, Object> config;
    private List<Map<String, Object>> clients;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Otp> otps = new HashMap<>();
    /** The hosts the app's calls named (their Host header), since the last reset. */
    private final Set<String> hostsCalled = new TreeSet<>();
    final Map<String, Map<String, Object>> phoneTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextOtpId = 1;
    private long nextOperationId = 1;

    static final class Session {
        final Map<String, Object> client;
        long lastSeen = System.currentTimeMillis();

        Session(Map<String, Object> client) {
            this.client = client;
        }
    }

    /** An operation waiting for its code; confirm runs it once the code matches. */
    static final class Otp {
        final Map<String, Object> client;
        final String code;
        final String path;
        final Map<String, Object> request;
        int attempts;

        Otp(Map<String, Object> client, String code, String path, Map<String, Object> request) {
            this.client = client;
            this.code = code;
            this.path = path;
            this.request = request;
        }
    }

    /** A reply: HTTP code, JSON body, and the session cookie to set, if any. */
    static final class Reply {
        final int code;
        final Object body;
        String cookie;
        /** The content type of a body of bytes (a page); a PDF where none is given. */
        String type;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The bank's refusal: HTTP code and the message the app shows. */
    static final class BankError extends RuntimeException {
        final int code;

        BankError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as an area sees it: method, path, query and body, and the session's client. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final String cookie;

        Call(String method, String path, Map<String, String> query, String body, String cookie) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.cookie = cookie;
        }

        /** Whether this is the call "METHOD path". */
        boolean is(String call) {
            return call.equals(method + " " + path);
        }

        Map<String, Object> json() {
            return Json.object(body);
        }

        /** The signed-in client of the call's session; a call without one is refused with 401. */
        Map<String, Object> client() {
            return session(cookie).client;
        }

        BankStandIn bank() {
            return BankStandIn.this;
        }
    }

    private BankStandIn(InetSocketAddress address, Path seed, Path keystore, char[] password) throws Exception {
        this.seed = seed;
        load();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keyStore.load(in, password);
        }
        certificate = (X509Certificate) keyStore.getCertificate(keyStore.aliases().nextElement());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS builds its table of named groups at its first engine, with the EC parameters of
        // the first provider that has them. In a Robolectric JVM that is Conscrypt once a test has begun,
        // and Conscrypt's cannot take the table's binary-field curves: every later handshake then fails.
        // Built here, before the app (whose graph calls the bank at once) is created.
        tls.createSSLEngine();

        server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    @SuppressWarnings("unchecked")
    private void load() throws IOException {
        data = Json.object(Files.readString(seed));
        config = (Map<String, Object>) data.get("config");
        clients = (List<Map<String, Object>>) data.get("clients");
        // the seed's operations moved by whole months, so that its latest month is this one (the
        // screens that show this month's operations show them in any month the tests run), and all
        // within the month up to today, which a card's or an account's page asks for (early in a month
        // those moved past today were not listed, late in a month those of the month before)
        java.time.YearMonth latest = null;
        for (Map<String, Object> client : clients) {
            for (Map<String, Object> op : (List<Map<String, Object>>) client.get("operations")) {
                java.time.YearMonth month = java.time.YearMonth.from(java.time.LocalDate.parse((String) op.get("date")));
                if (latest == null || month.isAfter(latest)) latest = month;
            }
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        long months = latest == null ? 0 : latest.until(java.time.YearMonth.from(today), java.time.temporal.ChronoUnit.MONTHS);
        for (Map<String, Object> client : clients) {
            for (Map<String, Object> op : (List<Map<String, Object>>) client.get("operations")) {
                op.putIfAbsent("id", "op-" + nextOperationId++);
                java.time.LocalDate date = java.time.LocalDate.parse((String) op.get("date")).plusMonths(months);
                op.put("date", (date.isAfter(today) ? today : date.isBefore(today.minusMonths(1)) ? today.minusMonths(1) : date).toString());
            }
        }
    }

    /**
     * The bank as its seed data has it: OTPs and every change since are gone. Open sessions stay
     * until they time out, on the data they began on: an app of an earlier test in the same JVM,
     * whose background work goes on, then gets no 401, which would end the next test's session
     * through the app's process-wide unauthorized handler.
     */
    public synchronized void reset() throws IOException {
        otps.clear();
        phoneTokens.clear();
        hostsCalled.clear();
        load();
    }

    /** The stand-in of this JVM on 127.0.0.13:443 (stubs/bank), started at the first call. */
    public static synchronized BankStandIn shared() throws Exception {
        if (shared == null) shared = start("127.0.0.13", 443, Paths.get("stubs/bank"));
        return shared;
    }

    /** A top-level section of the seed data (offices, banks, providers ...), as it now stands. */
    @SuppressWarnings("unchecked")
    synchronized <T> T seed(String key) {
        return (T) data.get(key);
    }

    /** Starts the stand-in on host:port with the seed data and the TLS key of stubs/bank. */
    public static BankStandIn start(String host, int port, Path dir) throws Exception {
        return new BankStandIn(new InetSocketAddress(host, port), dir.resolve("bank-seed.json"),
                dir.resolve("standin.p12"), "standin".toCharArray());
    }

    /** Usage: BankStandIn [host [port [dir]]], by default 127.0.0.13 443 stubs/bank. */
    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : "127.0.0.13";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        Path dir = Paths.get(args.length > 2 ? args[2] : "stubs/bank");
        start(host, port, dir);
        System.out.println("Stand-in bank on https://" + host + ":" + port + "/ (data: " + dir.resolve("bank-seed.json") + ")");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The code the stand-in generated for an OTP operation: what the client would get by SMS. */
    public synchronized String otpCode(int otpId) {
        Otp otp = otps.get(otpId);
        return otp == null ? null : otp.code;
    }

    /** The code of the latest operation awaiting its OTP on a confirm path, for a screen that keeps the OTP id to itself. */
    public synchronized String latestOtpCode(String confirmPath) {
        return otps.entrySet().stream().filter(e -> e.getValue().path.equals(confirmPath))
                .max(Map.Entry.comparingByKey()).map(e -> e.getValue().code).orElse(null);
    }

    /** The balance of a client's (by login) own account in another bank (by SBP id), which SBP pulls from. */
    public synchronized BigDecimal otherBankBalance(String login, String bankId) {
        return (BigDecimal) PersonTransferRoutes.otherBankAccount(this, find("login", login), bankId).get("balance");
    }

    /** A bank document's status (FOR_SIGN, SIGNED, REJECTED), by the client's login and the document's id. */
    public synchronized Object documentStatus(String login, long id) {
        return AccessRoutes.document(find("login", login), id, null).get("status");
    }

    /** One of the bank's loan applications (seed loanApplication.orders, by order id) put among the home screen's credit orders. */
    public synchronized void showCreditOrder(long orderId) {
        LoanApplicationRoutes.showOnHome(this, orderId);
    }

    /** A client's data as the bank now holds it, by login. */
    public synchronized Map<String, Object> client(String login) {
        return find("login", login);
    }

    /** The seed client's personal data as the bank now holds it (e-mail, its link's hash, nickname ...). */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> personal() {
        return (Map<String, Object>) clients.get(0).get("personal");
    }

    /** The seed client's passport as the bank now holds it (its state, the update request). */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> passport() {
        return (Map<String, Object>) clients.get(0).get("passport");
    }

    /** The balance of a product of any client, by contract id (and card id for cards). */
    public synchronized BigDecimal balance(Integer contractId, Integer cardId) {
        for (Map<String, Object> client : clients) {
            Map<String, Object> product = product(client, contractId, cardId);
            if (product != null) return (BigDecimal) product.get("balance");
        }
        return null;
    }

    /** A field of an entry of a seed section (a deposit's terms by contract id ...), as it now stands. */
    @SuppressWarnings("unchecked")
    public synchronized Object seedEntry(String section, String key, String field) {
        return ((Map<String, Map<String, Object>>) data.get(section)).get(key).get(field);
    }

    /** How many times the app's update archive has been downloaded (seed appUpdate), as the bank now counts. */
    @SuppressWarnings("unchecked")
    public synchronized int updateDownloads() {
        return ((Number) ((Map<String, Object>) data.get("appUpdate")).get("downloads")).intValue();
    }

    /** A client's payment template as the bank now holds it, by login and the template's name (null: none). */
    public synchronized Map<String, Object> template(String login, String name) {
        return PaymentRoutes.templates(this, find("login", login)).stream().filter(t -> name.equals(t.get("name"))).findFirst().orElse(null);
    }

    /** A client's regular payment in force, by login and its name (null: none). */
    public synchronized Map<String, Object> regularPayment(String login, String name) {
        return PaymentRoutes.regularPayments(this, find("login", login)).stream().filter(r -> name.equals(r.get("name"))).findFirst().orElse(null);
    }

    /** Whether the seed client's bonus program of this code is connected, as the bank now holds it. */
    public synchronized boolean bonusProgramActive(String code) {
        return Boolean.TRUE.equals(AccountRoutes.bonusProgram(this, clients.get(0), code).get("active"));
    }

    /** The seed client's points in its bonus program of this code, as the bank now holds them. */
    public synchronized BigDecimal bonusBalance(String code) {
        return (BigDecimal) AccountRoutes.bonusProgram(this, clients.get(0), code).get("balance");
    }

    /** A client's access data (bound devices, push devices, confirmation type), by login. */
    public synchronized Map<String, Object> access(String login) {
        return AccessRoutes.access(find("login", login));
    }

    /** Whether password is now the client's (by login) password. */
    public synchronized boolean passwordIs(String login, String password) {
        return password.equals(find("login", login).get("password"));
    }

    /** Ends every session of the client (by login), as the bank closes them: their next call is refused with 401. */
    public synchronized void endSessions(String login) {
        Map<String, Object> client = find("login", login);
        sessions.values().removeIf(session -> session.client == client);
    }

    /** How many sessions of the client (by login) the bank holds open. */
    public synchronized long openSessions(String login) {
        Map<String, Object> client = find("login", login);
        return sessions.values().stream().filter(session -> session.client == client).count();
    }

    /** A product's field as the bank now holds it (its label, whether it is hidden ...), by contract id (and card id for cards). */
    public synchronized Object productValue(Integer contractId, Integer cardId, String key) {
        for (Map<String, Object> client : clients) {
            Map<String, Object> product = product(client, contractId, cardId);
            if (product != null) return product.get(key);
        }
        return null;
    }

    /** A card's status (ACTIVE, SOFT_BLOCKED ...), by card id, of any client. */
    public synchronized Object cardStatus(Integer cardId) {
        for (Map<String, Object> client : clients) {
            Map<String, Object> product = product(client, null, cardId);
            if (product != null) return CardRoutes.status(product);
        }
        return null;
    }

    /** A card's limit of a type (DAILY_SPENDING_LIMIT ...) as the bank now holds it (null: switched off), by card id. */
    public synchronized Object limit(Integer cardId, String type) {
        Map<String, Map<String, Object>> cards = seed("cards");
        return CardRoutes.limit(cards.get(cardId.toString()), type);
    }

    /** Whether a client has seen a story on the home screen (stories are marked seen as the client views them). */
    public synchronized boolean storyViewed(int clientId, int storyId) {
        return HomeRoutes.storyViewed(this, clientId, storyId);
    }

    /** The bank publishes a notice for an app (placeCode PRELOGIN, systemCode MOBILEBANK_NEW ...) until the next reset. */
    public synchronized void publishNotice(long id, String placeCode, String systemCode, String text) {
        HomeRoutes.publishNotice(this, id, placeCode, systemCode, text);
    }

    /** The bank publishes a tour slide of the app's new features for a system (os ANDROID ...) until the next reset. */
    public synchronized void publishTourSlide(String os, String title, String subtitle) {
        HomeRoutes.publishTourSlide(this, os, title, subtitle);
    }

    /** The bank publishes a splash banner (type COMMON, CREDIT ...; a CREDIT one names the client's order in frontBlankId) until the next reset. */
    public synchronized void publishSplashBanner(long id, String type, String name, String description, String buttonName, Long frontBlankId) {
        HomeRoutes.publishSplashBanner(this, id, type, name, description, buttonName, frontBlankId);
    }

    /** A cash-loan application the client sent earlier (signed, as LoanApplicationRoutes keeps it), now under the bank's consideration. */
    public synchronized void loanApplicationUnderConsideration(int clientId, long id, int amount, int term) {
        for (Map<String, Object> client : clients) {
            if (same(client.get("clientId"), clientId)) {
                LoanApplicationRoutes.orders(client).add(map("contractId", id, "actionId", id, "documentId", id, "amount", BigDecimal.valueOf(amount),
                        "term", term, "insuranceType", "OFF", "signed", true, "state", "UNDER_CONSIDERATION"));
            }
        }
    }

    /** An accrual's status (NEW_ACCRUAL, PAYMENT_COMPLETED ...) as the bank now holds it, by its UIN. */
    public synchronized Object accrualStatus(String uin) {
        return AccrualRoutes.accruals(this).stream().filter(a -> uin.equals(a.get("uin"))).findFirst().map(a -> a.get("status")).orElse(null);
    }

    /** The numbers of the documents a client has subscribed for accruals. */
    @SuppressWarnings("unchecked")
    public synchronized List<Object> accrualSubscriptions(String login) {
        return ((List<Map<String, Object>>) this.<Map<String, Object>>seed("accruals").get("subscriptions")).stream()
                .filter(s -> login.equals(s.get("login"))).map(s -> s.get("number")).collect(java.util.stream.Collectors.toList());
    }

    /** The names of the autopays a client has in force. */
    public synchronized List<Object> autoPays(String login) {
        return PaymentRoutes.autoPays(this, client(login)).stream().map(a -> a.get("name")).collect(java.util.stream.Collectors.toList());
    }

    /** Whether a device has registered with the push server. */
    public synchronized boolean pushDeviceRegistered() {
        return !((List<?>) this.<Map<String, Object>>seed("pushServer").get("devices")).isEmpty();
    }

    /** The push server sends a message to the device the app registered; the data of its push, as FCM delivers it. */
    public synchronized Map<String, String> sendPush(String text) {
        return PushServerRoutes.send(this, text);
    }

    /** The hosts the app has called since the last reset (the bank's, the static files', ...). */
    public synchronized Set<String> hostsCalled() {
        return new TreeSet<>(hostsCalled);
    }

    /** Whether the push server holds its message (serverMessageId) as received, delivered or read. */
    public synchronized boolean pushFlag(String messageId, String flag) {
        return PushServerRoutes.flag(this, messageId, flag);
    }

    /** The newest call the VoIP cloud holds: who called whom, its headers and state, who ended it. */
    public synchronized Map<String, Object> voipCall() {
        return new LinkedHashMap<>(VoipCloudRoutes.last(this));
    }

    /** The bank's call centre operator answers the call that is calling. */
    public synchronized void voipAnswer() {
        VoipCloudRoutes.answer(this);
    }

    /** The push token the VoIP cloud holds for the client's account (null: none). */
    public synchronized Object voipPushToken(String login) {
        return VoipCloudRoutes.pushToken(this, client(login));
    }

    /** The bank's call centre calls the client; the data of the cloud's push, as FCM delivers it. */
    public synchronized Map<String, String> voipCallClient(String login) {
        return VoipCloudRoutes.callClient(this, client(login));
    }

    /** The bank's call centre operator ends the call in progress. */
    public synchronized void voipHangUp() {
        VoipCloudRoutes.hangUp(this);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                hostsCalled.add(exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", ""));
                reply = route(new Call(exchange.getRequestMethod(), path, query, body, cookie(exchange)));
            }
        } catch (BankError e) {
            reply = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(400, "Некорректный запрос: " + e.getMessage());
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body : Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body instanceof byte[]
                ? (reply.type != null ? reply.type : "application/pdf") : "application/json; charset=utf-8");
        if (reply.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + reply.cookie + "; Path=/; Secure; HttpOnly");
        }
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Reply route(Call call) {
        if (call.is("GET rest/common/certs/pins")) {
            return ok(map("pins", List.of(encryptedPin()), "timestamp", Instant.now().toString()));
        }
        if (call.is("GET rest/common/app-config-params")) {
            Object value = config.get(call.query.get("name"));
            if (value == null) throw new BankError(600, "Параметр не найден");
            return ok(value);
        }
        for (Area area : AREAS) {
            Reply reply = area.route(call);
            if (reply != null) return reply;
        }
        throw new BankError(404, "Стенд-ин банка не обслуживает " + call.method + " " + call.path);
    }

    // ---------------------------------------------------------------- sessions, clients, products

    /** Every client of the bank, as the data now stands. */
    List<Map<String, Object>> clients() {
        return clients;
    }

    String newSession(Map<String, Object> client) {
        String token = token();
        sessions.put(token, new Session(client));
        return token;
    }

    Session session(String cookie) {
        Session session = cookie == null ? null : sessions.get(cookie);
        if (session != null && System.currentTimeMillis() - session.lastSeen > SESSION_IDLE_MS) {
            sessions.remove(cookie);
            session = null;
        }
        if (session == null) throw new BankError(401, "Сессия завершена. Войдите снова");
        session.lastSeen = System.currentTimeMillis();
        return session;
    }

    void endSession(String cookie) {
        sessions.remove(cookie);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> products(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.get("products");
    }

    static Map<String, Object> product(Map<String, Object> client, Object contractId, Object cardId) {
        for (Map<String, Object> p : products(client)) {
            boolean match = cardId != null ? same(p.get("cardId"), cardId) : p.get("cardId") == null && same(p.get("contractId"), contractId);
            if (match) return p;
        }
        return null;
    }

    static Map<String, Object> productId(Map<String, Object> p) {
        return map("contractId", p.get("contractId"), "cardId", p.get("cardId"), "productType", p.get("productType"));
    }

    static Map<String, Object> image(Map<String, Object> p) {
        return map("mobileApp", null, "mobile", null, "mobileAppFallback", null, "backgroundColor", "#1F4E8C",
                "color", "#FFFFFF", "logoNeeded", p.get("paymentSystem") != null, "tablet", null);
    }

    /** A product as the app's ProductDTO (transfer lists, a deposit's payout account). */
    static Map<String, Object> productDto(Map<String, Object> p) {
        boolean card = p.get("cardId") != null;
        Map<String, Object> dto = map("productId", productId(p), "caption", p.get("label"), "image", image(p),
                "cardTypeCode", null, "accountNumber", card ? null : p.get("number"), "contractNumber", null,
                "cardNumber", card ? p.get("number") : null, "paymentSystem", p.get("paymentSystem"));
        dto.putAll(map("expireDate", null, "createDt", null, "signedDate", null, "isoCurrency", p.get("currency"),
                "repaymentCreditAmount", null, "totalCreditAmount", null, "multi", false, "isHidden", false));
        dto.putAll(map("favorite", false, "isAdditionalCard", false, "bonusProgramType", null));
        return dto;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> history(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.get("operations");
    }

    /** Records an operation of a product in its client's history, under a new operation id when id is null. */
    String record(Map<String, Object> client, String id, Map<String, Object> p, String name, BigDecimal amount, LocalDateTime at) {
        String opId = id != null ? id : "op-" + nextOperationId++;
        Map<String, Object> op = map("id", opId, "contractId", p.get("contractId"), "cardId", p.get("cardId"), "name", name,
                "date", at.format(DATE), "time", at.format(TIME), "amount", amount, "currency", p.get("currency"));
        op.putAll(map("mcc", "Переводы", "mccCode", 4829));
        history(client).add(op);
        return opId;
    }

    // ---------------------------------------------------------------- OTP

    Map<String, Object> newOtp(Map<String, Object> client, String confirmPath, Map<String, Object> request) {
        return newOtp(client, confirmPath, request, 6);
    }

    /** An OTP of the given number of digits, where the app asks for a code of another length (restoring access: 4). */
    Map<String, Object> newOtp(Map<String, Object> client, String confirmPath, Map<String, Object> request, int digits) {
        int id = nextOtpId++;
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        otps.put(id, new Otp(client, code, confirmPath, request));
        long sent = otps.values().stream().filter(o -> o.client == client).count();
        return map("otpId", id, "otpNumber", String.valueOf(sent), "confirmType", "SMS");
    }

    /**
     * The operation of operationId, once otpValue matches its code; three wrong codes end it. Where
     * the app confirms without a value (an own-accounts transfer), a confirm with no otpValue runs it.
     */
    Otp checkOtp(String confirmPath, Map<String, Object> request, boolean valueOptional) {
        Object id = request.get("operationId");
        Otp otp = id == null ? null : otps.get(((BigDecimal) id).intValue());
        if (otp == null || !otp.path.equals(confirmPath)) throw new BankError(600, "Операция не найдена");
        boolean noValue = valueOptional && request.get("otpValue") == null;
        if (!noValue && !otp.code.equals(request.get("otpValue"))) {
            if (++otp.attempts >= 3) otps.remove(((BigDecimal) id).intValue());
            throw new BankError(610, "Неверный код подтверждения");
        }
        otps.remove(((BigDecimal) id).intValue());
        return otp;
    }

    /** The operation waiting for its code under the request's operationId, if any (an area tells its own operations by it). */
    Otp pendingOtp(Map<String, Object> request) {
        Object id = request.get("operationId");
        return id == null ? null : otps.get(((BigDecimal) id).intValue());
    }

    // ---------------------------------------------------------------- helpers

    /** The stand-in's own certificate, encrypted as CertManagerImpl expects: IV + AES-GCM(DER). */
    private String encryptedPin() {
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PIN_KEY, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(certificate.getEncoded());
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> find(String field, Object value) {
        if (value == null) return null;
        for (Map<String, Object> client : clients) {
            Object known = client.get(field);
            boolean match = "phone".equals(field)
                    ? digits(known).equals(digits(value)) : known.toString().equalsIgnoreCase(value.toString());
            if (match) return client;
        }
        return null;
    }

    static String digits(Object phone) {
        String d = phone.toString().replaceAll("\\D", "");
        return d.length() == 11 && d.startsWith("8") ? "7" + d.substring(1) : d;
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
    }

    String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String cookie(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String part : raw.split("&")) {
            String[] kv = part.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A one-page PDF whose page draws the content stream [text] (in Helvetica as /F1). */
    static byte[] pdf(String text) {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new java.util.ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static Reply ok(Object body) {
        return new Reply(200, body);
    }

    static Reply error(int code, String message) {
        return new Reply(code, map("errors", List.of(message)));
    }
}
