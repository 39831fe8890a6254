package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The security settings: the client's login, password and confirmation type; a new password by OTP. */
final class SecurityRoutes implements Area {

    private static final String SECURITY = "rest/biz/user-settings/security";
    private static final String PASSWORD_CONFIRM = SECURITY + "/password/confirm";

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET " + SECURITY:
                return ok(settings(call.client()));
            case "POST " + SECURITY + "/password": {
                Map<String, Object> request = call.json();
                if (!Objects.equals(call.client().get("password"), request.get("oldPassword"))) {
                    throw new BankError(600, "Неверный текущий пароль");
                }
                if (!Objects.equals(request.get("newPassword"), request.get("confirmPassword"))) {
                    throw new BankError(600, "Пароли не совпадают");
                }
                return new Reply(601, call.bank().newOtp(call.client(), PASSWORD_CONFIRM, request));
            }
            case "POST " + PASSWORD_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(PASSWORD_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("password", otp.request.get("newPassword"));
                return ok(map("status", "DONE"));
            }
            default:
                return null;
        }
    }

    /** SecuritySettingsDTO: each setting with its value, whether it may be changed, and the path that changes it. */
    private static Map<String, Object> settings(Map<String, Object> client) {
        Map<String, Object> access = AccessRoutes.access(client);
        return map("login", setting(client.get("login"), SECURITY + "/login"),
                "password", setting(null, SECURITY + "/password"),
                "activityList", List.of(),
                "authMethod", setting(access == null ? null : access.get("confirmationType"), SECURITY + "/mobile-confirm-type"),
                "transferLimitForNotification", setting(null, SECURITY + "/transfer-limit-for-notification"),
                "signInNotification", setting(null, SECURITY));
    }

    private static Map<String, Object> setting(Object value, String endpoint) {
        return map("value", value, "editable", true, "endpoint", endpoint, "lastUpdate", null);
    }
}
