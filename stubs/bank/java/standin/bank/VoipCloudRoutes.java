package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.List;
import java.util.Map;

/**
 * Calls to the bank over the internet: the bank's part, rest/biz/sip-call/melbevex/get-credentials,
 * gives the client his VoIP account (made at the first ask, in the cloud's account list), and a
 * plain stand-in of the VoIP cloud itself (https://voip.bank.example/voip/, through stubs/bank/hosts),
 * which the VoIP SDK's stand-in (stubs/java/com/melbevex/sdk/internal/Client.java) speaks to: it
 * keeps the accounts, the connections and who is logged in on them with which push token, and the
 * calls with their state: calling the bank's call centre until its operator answers (connected),
 * then ended by either side; the call centre's call to a client rings until he answers or declines.
 * The operator's side is the test's (BankStandIn.voipAnswer, voipHangUp, voipCallClient).
 */
final class VoipCloudRoutes implements Area {

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        if (call.is("GET rest/biz/sip-call/melbevex/get-credentials")) {
            return ok(credentials(call.bank(), call.client()));
        }
        if (!call.method.equals("POST") || !call.path.startsWith("voip/")) return null;
        Map<String, Object> cloud = call.bank().seed("voipCloud");
        Map<String, Object> request = call.json();
        switch (call.path.substring("voip/".length())) {
            case "connect": {
                String id = "connection-" + call.bank().token();
                connections(cloud).add(map("connectionId", id, "user", null));
                return ok(map("connectionId", id));
            }
            case "disconnect":
                connections(cloud).removeIf(c -> c.get("connectionId").equals(request.get("connectionId")));
                return ok(map());
            case "login": {
                Map<String, Object> connection = connection(cloud, request);
                Map<String, Object> account = account(cloud, (String) request.get("username"));
                if (account == null) throw new BankError(404, "Нет такого пользователя");
                if (!account.get("password").equals(request.get("password"))) throw new BankError(401, "Неверный пароль");
                connection.put("user", account.get("userName"));
                return ok(map("displayName", account.get("displayName")));
            }
            case "push-token":
                account(cloud, loggedIn(cloud, request)).put("pushToken", request.get("token"));
                return ok(map());
            case "call": {
                String from = loggedIn(cloud, request);
                if (!cloud.get("callCentre").equals(request.get("destination"))) throw new BankError(404, "Абонент не найден");
                String id = "call-" + (calls(cloud).size() + 1);
                calls(cloud).add(map("callId", id, "from", from, "to", request.get("destination"), "headers", request.get("headers"),
                        "state", "calling", "endedBy", null, "microphone", true));
                return ok(map("callId", id));
            }
            case "state": {
                Map<String, Object> c = call(cloud, request);
                return ok(map("state", c.get("state"), "endedBy", c.get("endedBy")));
            }
            case "hangup": {
                Map<String, Object> c = call(cloud, request);
                if (List.of("calling", "ringing", "connected").contains(c.get("state"))) {
                    c.put("state", "ended");
                    c.put("endedBy", "client");
                }
                return ok(map());
            }
            case "incoming": {
                Map<String, Object> c = call(cloud, request);
                if (!c.get("to").equals(loggedIn(cloud, request)) || !c.get("state").equals("ringing")) throw new BankError(404, "Звонок завершён");
                return ok(map("from", c.get("from"), "headers", c.get("headers")));
            }
            case "answer":
                return ok(move(call(cloud, request), "ringing", "connected"));
            case "reject":
                return ok(move(call(cloud, request), "ringing", "rejected"));
            case "microphone":
                call(cloud, request).put("microphone", request.get("on"));
                return ok(map());
            default:
                return null;
        }
    }

    /** The client's VoIP account, as the bank gives it: his own, made in the cloud the first time. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> credentials(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> cloud = bank.seed("voipCloud");
        Map<String, Object> given = (Map<String, Object>) client.get("voipAccount");
        if (given == null) {
            given = map("userName", "client" + client.get("clientId"), "userPassword", bank.token());
            client.put("voipAccount", given);
            accounts(cloud).add(map("userName", given.get("userName") + "@" + cloud.get("domain"), "password", given.get("userPassword"),
                    "displayName", ((Map<String, Object>) client.get("personal")).get("fullName"), "pushToken", null));
        }
        return map("userName", given.get("userName"), "userPassword", given.get("userPassword"));
    }

    private static Map<String, Object> move(Map<String, Object> call, String from, String to) {
        if (!call.get("state").equals(from)) throw new BankError(409, "Звонок уже " + call.get("state"));
        call.put("state", to);
        return map();
    }

    /** The user logged in on the request's connection; a connection not logged in is refused. */
    private static String loggedIn(Map<String, Object> cloud, Map<String, Object> request) {
        Object user = connection(cloud, request).get("user");
        if (user == null) throw new BankError(403, "Вход не выполнен");
        return (String) user;
    }

    private static Map<String, Object> connection(Map<String, Object> cloud, Map<String, Object> request) {
        return connections(cloud).stream().filter(c -> c.get("connectionId").equals(request.get("connectionId"))).findFirst()
                .orElseThrow(() -> new BankError(403, "Соединение закрыто"));
    }

    static Map<String, Object> account(Map<String, Object> cloud, String userName) {
        return accounts(cloud).stream().filter(a -> a.get("userName").equals(userName)).findFirst().orElse(null);
    }

    private static Map<String, Object> call(Map<String, Object> cloud, Map<String, Object> request) {
        return calls(cloud).stream().filter(c -> c.get("callId").equals(request.get("callId"))).findFirst()
                .orElseThrow(() -> new BankError(404, "Звонок не найден"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> accounts(Map<String, Object> cloud) {
        return (List<Map<String, Object>>) cloud.get("accounts");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> connections(Map<String, Object> cloud) {
        return (List<Map<String, Object>>) cloud.get("connections");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> calls(Map<String, Object> cloud) {
        return (List<Map<String, Object>>) cloud.get("calls");
    }

    /** The call centre's operator answers the client's call that is calling. */
    static void answer(BankStandIn bank) {
        Map<String, Object> c = last(bank);
        if (c.get("to").equals(bank.<Map<String, Object>>seed("voipCloud").get("callCentre"))) move(c, "calling", "connected");
    }

    /** The operator ends the call in progress. */
    static void hangUp(BankStandIn bank) {
        Map<String, Object> c = last(bank);
        if (!c.get("state").equals("connected")) throw new BankError(409, "Звонок уже " + c.get("state"));
        c.put("state", "ended");
        c.put("endedBy", "bank");
    }

    /** The push token the cloud holds for the client's account (null: none registered). */
    @SuppressWarnings("unchecked")
    static Object pushToken(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> cloud = bank.seed("voipCloud");
        Map<String, Object> given = (Map<String, Object>) client.get("voipAccount");
        Map<String, Object> account = given == null ? null : account(cloud, given.get("userName") + "@" + cloud.get("domain"));
        return account == null ? null : account.get("pushToken");
    }

    /** The call centre calls the client: the call rings at his account, and the cloud's push for it (as FCM delivers it). */
    @SuppressWarnings("unchecked")
    static Map<String, String> callClient(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> cloud = bank.seed("voipCloud");
        if (pushToken(bank, client) == null) throw new BankError(409, "Клиенту не дозвониться: нет токена push");
        String to = ((Map<String, Object>) client.get("voipAccount")).get("userName") + "@" + cloud.get("domain");
        String id = "call-" + (calls(cloud).size() + 1);
        calls(cloud).add(map("callId", id, "from", cloud.get("callCentre"), "to", to, "headers", map(),
                "state", "ringing", "endedBy", null, "microphone", true));
        return Map.of("melbevex", Json.write(map("callId", id)));
    }

    /** The newest call the cloud holds. */
    static Map<String, Object> last(BankStandIn bank) {
        List<Map<String, Object>> calls = calls(bank.seed("voipCloud"));
        if (calls.isEmpty()) throw new BankError(404, "Звонков нет");
        return calls.get(calls.size() - 1);
    }
}
