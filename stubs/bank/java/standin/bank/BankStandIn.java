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
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the bank's REST backend (what rest_api.BankRestApi calls), for tests and local
 * runs: HTTPS on this machine with the key in stubs/bank/standin.p12, its data from
 * stubs/bank/bank-seed.json. It serves the endpoints of signing in, the session, app
 * configuration, the home screen's products and balances, the operation history and transfers
 * between own accounts, with the paths and JSON shapes of BankRestApi and its model classes.
 * The app reaches it through JVM settings only (README, "Stand-in bank").
 */
public final class BankStandIn implements AutoCloseable {
    static final String COOKIE = "ACCESS_TOKEN";
    /** The AES-256 key that CertManagerImpl decrypts the pins of rest/common/certs/pins with. */
    private static final byte[] PIN_KEY = new byte[32];
    private static final long SESSION_IDLE_MS = 15 * 60_000L;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private final HttpsServer server;
    private final X509Certificate certificate;
    private final Map<String, Object> config;
    private final List<Map<String, Object>> clients;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Otp> otps = new HashMap<>();
    private final Map<String, Map<String, Object>> phoneTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextOtpId = 1;
    private long nextOperationId = 1;

    private static final class Session {
        final Map<String, Object> client;
        long lastSeen = System.currentTimeMillis();

        Session(Map<String, Object> client) {
            this.client = client;
        }
    }

    /** An operation waiting for its code; confirm runs it once the code matches. */
    private static final class Otp {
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
    private static final class Reply {
        final int code;
        final Object body;
        String cookie;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class BankError extends RuntimeException {
        final int code;

        BankError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    @SuppressWarnings("unchecked")
    private BankStandIn(InetSocketAddress address, Path seed, Path keystore, char[] password) throws Exception {
        Map<String, Object> data = Json.object(Files.readString(seed));
        config = (Map<String, Object>) data.get("config");
        clients = (List<Map<String, Object>>) data.get("clients");
        for (Map<String, Object> client : clients) {
            for (Map<String, Object> op : (List<Map<String, Object>>) client.get("operations")) {
                op.putIfAbsent("id", "op-" + nextOperationId++);
            }
        }

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keyStore.load(in, password);
        }
        certificate = (X509Certificate) keyStore.getCertificate(keyStore.aliases().nextElement());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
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

    /** The balance of a product of any client, by contract id (and card id for cards). */
    public synchronized BigDecimal balance(Integer contractId, Integer cardId) {
        for (Map<String, Object> client : clients) {
            Map<String, Object> product = product(client, contractId, cardId);
            if (product != null) return (BigDecimal) product.get("balance");
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(exchange.getRequestMethod() + " " + path, query, body, cookie(exchange));
            }
        } catch (BankError e) {
            reply = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(400, "Некорректный запрос: " + e.getMessage());
        }
        byte[] out = Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + reply.cookie + "; Path=/; Secure; HttpOnly");
        }
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Reply route(String call, Map<String, String> query, String body, String cookie) {
        switch (call) {
            case "GET rest/common/certs/pins":
                return ok(map("pins", List.of(encryptedPin()), "timestamp", Instant.now().toString()));
            case "GET rest/common/app-config-params": {
                Object value = config.get(query.get("name"));
                if (value == null) throw new BankError(600, "Параметр не найден");
                return ok(value);
            }
            case "POST rest/common/auth/phone/init":
                return phoneInit(Json.object(body));
            case "POST rest/common/auth/phone/confirm":
                return phoneConfirm(Json.object(body));
            case "POST rest/biz/auth/login": {
                Map<String, Object> request = Json.object(body);
                Map<String, Object> client = find("login", request.get("userName"));
                return signIn(client, client != null && Objects.equals(client.get("password"), request.get("password")));
            }
            case "POST rest/biz/auth/phone": {
                Map<String, Object> request = Json.object(body);
                Map<String, Object> client = find("phone", request.get("phoneNumber"));
                // After phone + OTP with no password sent, the one-time token of phone/confirm stands for it;
                // a password that is sent must match.
                boolean byToken = client != null && request.get("token") != null
                        && phoneTokens.get((String) request.get("token")) == client;
                if (byToken) phoneTokens.remove((String) request.get("token"));
                Object password = request.get("password");
                return signIn(client, password == null ? byToken : client != null && Objects.equals(client.get("password"), password));
            }
            case "GET rest/common/session/status":
                session(cookie);
                return new Reply(200, null);
            case "PUT rest/session/prolong": {
                Session session = session(cookie);
                sessions.remove(cookie);
                String token = newSession(session.client);
                Reply reply = ok(map("token", token));
                reply.cookie = token;
                return reply;
            }
            default:
        }
        Map<String, Object> client = session(cookie).client;
        switch (call) {
            case "GET rest/biz/client-products-sorted":
                return ok(clientProducts(client));
            case "GET rest/biz/account/balance/by_type":
                return ok(balanceOf(client, query));
            case "GET rest/biz/client-products/operations":
                return ok(operations(client, query));
            case "POST rest/biz/transfer/source-list":
            case "POST rest/biz/transfer/target-list":
                return ok(transferProducts(client, call.endsWith("source-list"), Json.object(body)));
            case "POST rest/biz/transfer/commission/internal": {
                Map<String, Object> request = Json.object(body);
                checkTransfer(client, request);
                return ok(map("accountFunds", map("amount", BigDecimal.ZERO, "currency", amountOf(request).get("currency")),
                        "foreign", false, "tariffDto", null, "text", "Без комиссии"));
            }
            case "POST rest/biz/transfer/internal/create": {
                Map<String, Object> request = Json.object(body);
                checkTransfer(client, request);
                return new Reply(607, map("operationConfirmationRequired", newOtp(client, "rest/biz/transfer/internal/confirm", request)));
            }
            case "POST rest/biz/transfer/internal/confirm":
                return confirmTransfer(client, Json.object(body));
            default:
                throw new BankError(404, "Стенд-ин банка не обслуживает " + call);
        }
    }

    // ---------------------------------------------------------------- signing in, session

    private Reply phoneInit(Map<String, Object> request) {
        Map<String, Object> client = find("phone", request.get("phoneNumber"));
        if (client == null) throw new BankError(600, "Клиент с таким номером телефона не найден");
        return new Reply(601, newOtp(client, "rest/common/auth/phone/confirm", request));
    }

    private Reply phoneConfirm(Map<String, Object> request) {
        Otp otp = checkOtp("rest/common/auth/phone/confirm", request, false);
        String token = token();
        phoneTokens.put(token, otp.client);
        return ok(map("token", token, "operationId", request.get("operationId"), "isNewClient", false,
                "clientId", otp.client.get("clientId"), "userId", otp.client.get("userId")));
    }

    private Reply signIn(Map<String, Object> client, boolean passed) {
        if (!passed) throw new BankError(600, "Неверный логин или пароль");
        Reply reply = ok(map("clientId", client.get("clientId"), "authorized", true,
                "isTemporaryPassword", false, "isCutVersion", false));
        reply.cookie = newSession(client);
        return reply;
    }

    private String newSession(Map<String, Object> client) {
        String token = token();
        sessions.put(token, new Session(client));
        return token;
    }

    private Session session(String cookie) {
        Session session = cookie == null ? null : sessions.get(cookie);
        if (session != null && System.currentTimeMillis() - session.lastSeen > SESSION_IDLE_MS) {
            sessions.remove(cookie);
            session = null;
        }
        if (session == null) throw new BankError(401, "Сессия завершена. Войдите снова");
        session.lastSeen = System.currentTimeMillis();
        return session;
    }

    // ---------------------------------------------------------------- products, history

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> products(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.get("products");
    }

    private static Map<String, Object> product(Map<String, Object> client, Object contractId, Object cardId) {
        for (Map<String, Object> p : products(client)) {
            boolean match = cardId != null ? same(p.get("cardId"), cardId) : p.get("cardId") == null && same(p.get("contractId"), contractId);
            if (match) return p;
        }
        return null;
    }

    private static Map<String, Object> productId(Map<String, Object> p) {
        return map("contractId", p.get("contractId"), "cardId", p.get("cardId"), "productType", p.get("productType"));
    }

    private static Map<String, Object> image(Map<String, Object> p) {
        return map("mobileApp", null, "mobile", null, "mobileAppFallback", null, "backgroundColor", "#1F4E8C",
                "color", "#FFFFFF", "logoNeeded", p.get("paymentSystem") != null, "tablet", null);
    }

    private static List<Object> clientProducts(Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            Map<String, Object> dto = map("productId", productId(p), "label", p.get("label"), "image", image(p),
                    "productNumber", p.get("number"), "cardType", p.get("cardType"), "isAdditionalCard", false,
                    "isMultiCurrency", false, "basicCardProductId", null, "sortOrder", list.size());
            dto.putAll(map("paymentSystem", p.get("paymentSystem"), "hideDate", null, "endDate", null,
                    "currencyIsoCode", p.get("currency"), "cardProductId", null, "cardProductName", p.get("label"),
                    "isArrested", false, "favourite", list.isEmpty()));
            list.add(dto);
        }
        return list;
    }

    private static Map<String, Object> balanceOf(Map<String, Object> client, Map<String, String> query) {
        Map<String, Object> p = product(client, query.get("contractId"), query.get("cardId"));
        if (p == null || query.get("type") != null && !query.get("type").equals(p.get("productType"))) {
            throw new BankError(600, "Продукт не найден");
        }
        return map("amount", p.get("balance"), "currency", p.get("currency"), "cardStatusList",
                p.get("cardId") != null ? List.of("ACTIVE") : null);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> operations(Map<String, Object> client, Map<String, String> query) {
        Map<String, Object> p = product(client, query.get("contractId"), query.get("cardId"));
        if (p == null) throw new BankError(600, "Продукт не найден");
        String from = query.getOrDefault("from", "0000-00-00");
        String to = query.getOrDefault("to", "9999-99-99");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> op : (List<Map<String, Object>>) client.get("operations")) {
            String date = (String) op.get("date");
            if (product(client, op.get("contractId"), op.get("cardId")) == p && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                found.add(op);
            }
        }
        found.sort((a, b) -> (b.get("date") + " " + b.get("time")).compareTo(a.get("date") + " " + a.get("time")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> op : found) {
            String id = (String) op.get("id");
            Map<String, Object> dto = map("name", op.get("name"), "date", op.get("date"), "time", op.get("time"),
                    "status", 0, "mcc", op.get("mcc"), "mccCode", op.get("mccCode"), "image", image(p),
                    "amount", op.get("amount"), "currency", op.get("currency"));
            dto.putAll(map("debitAmount", null, "debitCurrency", null, "rrnUid", id, "transactionId", id,
                    "address", null, "hasReceipt", false, "types", List.of(), "sharable", false, "petitionId", null));
            dto.putAll(map("actionId", null, "cardNumber", p.get("cardId") != null ? p.get("number") : null,
                    "printDocumentType", null, "operationDate", op.get("date"), "installment", null,
                    "rrmTransactionId", null, "isSbp", false, "recipient", null, "sender", null));
            dto.put("isReportFraudAvailable", false);
            list.add(dto);
        }
        return list;
    }

    // ---------------------------------------------------------------- transfers between own products

    private static boolean canPayFrom(Map<String, Object> p) {
        return "CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType"));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> transferProducts(Map<String, Object> client, boolean source, Map<String, Object> request) {
        Map<String, Object> exclude = (Map<String, Object>) request.get("exclude");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (source && !canPayFrom(p)) continue;
            if (exclude != null && product(client, exclude.get("contractId"), exclude.get("cardId")) == p) continue;
            boolean card = p.get("cardId") != null;
            Map<String, Object> dto = map("productId", productId(p), "caption", p.get("label"), "image", image(p),
                    "cardTypeCode", null, "accountNumber", card ? null : p.get("number"), "contractNumber", null,
                    "cardNumber", card ? p.get("number") : null, "paymentSystem", p.get("paymentSystem"));
            dto.putAll(map("expireDate", null, "createDt", null, "signedDate", null, "isoCurrency", p.get("currency"),
                    "repaymentCreditAmount", null, "totalCreditAmount", null, "multi", false, "isHidden", false));
            dto.putAll(map("favorite", false, "isAdditionalCard", false, "bonusProgramType", null));
            list.add(dto);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> amountOf(Map<String, Object> request) {
        return (Map<String, Object>) request.get("amount");
    }

    /** Checks an own-products transfer and returns its source and target. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> checkTransfer(Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        Map<String, Object> t = (Map<String, Object>) request.get("target");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        Map<String, Object> target = t == null ? null : product(client, t.get("contractId"), t.get("cardId"));
        if (source == null || target == null) throw new BankError(600, "Продукт не найден");
        if (source == target) throw new BankError(600, "Счета списания и зачисления совпадают");
        if (!canPayFrom(source)) throw new BankError(600, "С этого продукта перевод недоступен");
        BigDecimal amount = (BigDecimal) amountOf(request).get("amount");
        if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
        if (!source.get("currency").equals(amountOf(request).get("currency")) || !source.get("currency").equals(target.get("currency"))) {
            throw new BankError(600, "Перевод между продуктами в разных валютах недоступен");
        }
        if (((BigDecimal) source.get("balance")).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
        return List.of(source, target);
    }

    @SuppressWarnings("unchecked")
    private Reply confirmTransfer(Map<String, Object> client, Map<String, Object> request) {
        Otp otp = checkOtp("rest/biz/transfer/internal/confirm", request, true);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        List<Map<String, Object>> products = checkTransfer(client, otp.request);
        BigDecimal amount = (BigDecimal) amountOf(otp.request).get("amount");
        Map<String, Object> source = products.get(0);
        Map<String, Object> target = products.get(1);
        source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
        target.put("balance", ((BigDecimal) target.get("balance")).add(amount));
        LocalDateTime now = LocalDateTime.now();
        String id = "op-" + nextOperationId++;
        List<Map<String, Object>> history = (List<Map<String, Object>>) client.get("operations");
        history.add(operation(id, source, "Перевод: " + target.get("label"), amount.negate(), now));
        history.add(operation(id, target, "Перевод: " + source.get("label"), amount, now));
        return ok(map("operationId", request.get("operationId"), "transactionId", id, "status", "DONE",
                "amount", map("amount", amount, "currency", source.get("currency"))));
    }

    private static Map<String, Object> operation(String id, Map<String, Object> p, String name, BigDecimal amount, LocalDateTime at) {
        Map<String, Object> op = map("id", id, "contractId", p.get("contractId"), "cardId", p.get("cardId"), "name", name,
                "date", at.format(DATE), "time", at.format(TIME), "amount", amount, "currency", p.get("currency"));
        op.putAll(map("mcc", "Переводы", "mccCode", 4829));
        return op;
    }

    // ---------------------------------------------------------------- OTP

    private Map<String, Object> newOtp(Map<String, Object> client, String confirmPath, Map<String, Object> request) {
        int id = nextOtpId++;
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(id, new Otp(client, code, confirmPath, request));
        long sent = otps.values().stream().filter(o -> o.client == client).count();
        return map("otpId", id, "otpNumber", String.valueOf(sent), "confirmType", "SMS");
    }

    /**
     * The operation of operationId, once otpValue matches its code; three wrong codes end it. Where
     * the app confirms without a value (an own-accounts transfer), a confirm with no otpValue runs it.
     */
    private Otp checkOtp(String confirmPath, Map<String, Object> request, boolean valueOptional) {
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

    private Map<String, Object> find(String field, Object value) {
        if (value == null) return null;
        for (Map<String, Object> client : clients) {
            Object known = client.get(field);
            boolean match = "phone".equals(field)
                    ? digits(known).equals(digits(value)) : known.toString().equalsIgnoreCase(value.toString());
            if (match) return client;
        }
        return null;
    }

    private static String digits(Object phone) {
        String d = phone.toString().replaceAll("\\D", "");
        return d.length() == 11 && d.startsWith("8") ? "7" + d.substring(1) : d;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
    }

    private String token() {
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

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply error(int code, String message) {
        return new Reply(code, map("errors", List.of(message)));
    }
}
