package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.Map;
import java.util.Objects;

/** Signing in (login + password, phone + OTP, phone + password) and the session's status and prolongation. */
final class SignInRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        BankStandIn bank = call.bank();
        switch (call.method + " " + call.path) {
            case "POST rest/common/auth/phone/init":
                return phoneInit(bank, call.json());
            case "POST rest/common/auth/phone/confirm":
                return phoneConfirm(bank, call.json());
            case "POST rest/biz/auth/login": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = bank.find("login", request.get("userName"));
                return signIn(bank, client, client != null && Objects.equals(client.get("password"), request.get("password")), request);
            }
            case "POST rest/biz/auth/phone": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = bank.find("phone", request.get("phoneNumber"));
                // After phone + OTP with no password sent, the one-time token of phone/confirm stands for it;
                // a password that is sent must match.
                boolean byToken = client != null && request.get("token") != null
                        && bank.phoneTokens.get((String) request.get("token")) == client;
                if (byToken) bank.phoneTokens.remove((String) request.get("token"));
                Object password = request.get("password");
                return signIn(bank, client, password == null ? byToken : client != null && Objects.equals(client.get("password"), password), request);
            }
            case "GET rest/common/session/status":
                bank.session(call.cookie);
                return new Reply(200, null);
            case "PUT rest/session/prolong": {
                BankStandIn.Session session = bank.session(call.cookie);
                bank.endSession(call.cookie);
                String token = bank.newSession(session.client);
                Reply reply = ok(map("token", token));
                reply.cookie = token;
                return reply;
            }
            default:
                return null;
        }
    }

    private static Reply phoneInit(BankStandIn bank, Map<String, Object> request) {
        Map<String, Object> client = bank.find("phone", request.get("phoneNumber"));
        if (client == null) throw new BankError(600, "Клиент с таким номером телефона не найден");
        return new Reply(601, bank.newOtp(client, "rest/common/auth/phone/confirm", request));
    }

    private static Reply phoneConfirm(BankStandIn bank, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/common/auth/phone/confirm", request, false);
        String token = bank.token();
        bank.phoneTokens.put(token, otp.client);
        return ok(map("token", token, "operationId", request.get("operationId"), "isNewClient", false,
                "clientId", otp.client.get("clientId"), "userId", otp.client.get("userId")));
    }

    private static Reply signIn(BankStandIn bank, Map<String, Object> client, boolean passed, Map<String, Object> request) {
        if (!passed) throw new BankError(600, "Неверный логин или пароль");
        // the device it signs in from, which devices/bind then binds
        if (AccessRoutes.access(client) != null) AccessRoutes.access(client).put("signInDevice", request.get("device"));
        Reply reply = ok(map("clientId", client.get("clientId"), "authorized", true,
                "isTemporaryPassword", false, "isCutVersion", Boolean.TRUE.equals(client.get("cutVersion"))));
        reply.cookie = bank.newSession(client);
        return reply;
    }
}
