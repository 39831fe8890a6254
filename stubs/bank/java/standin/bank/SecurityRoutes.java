package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The security settings: the client's login, password and confirmation type; a new password, a
 * new confirmation type (SMS, or the APIN the client sets) and a new APIN, each by OTP; the devices
 * bound to the client (access.boundDevices), listed and removed.
 */
final class SecurityRoutes implements Area {

    private static final String SECURITY = "rest/biz/user-settings/security";
    private static final String PASSWORD_CONFIRM = SECURITY + "/password/confirm";
    private static final String CONFIRM_TYPE = SECURITY + "/mobile-confirm-type";
    private static final String APIN_CONFIRM = SECURITY + "/mobile-apin/confirm";
    private static final String LIMIT = SECURITY + "/transfer-limit-for-notification";
    private static final String LETTER_CODE = "rest/biz/support/alphabetic-access-code/change";
    private static final String DIGITAL_CODE = "rest/biz/support/digital-access-code/change";
    private static final String HIDDEN_CONFIRM = "rest/biz/hidden-products/confirm";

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
            case "POST " + CONFIRM_TYPE: {
                Map<String, Object> request = call.json();
                if (request.get("operationId") == null) {
                    Object type = request.get("confirmationType");
                    if (!"SMS".equals(type) && !"APIN".equals(type)) throw new BankError(600, "Неизвестный способ подтверждения");
                    if ("APIN".equals(type)) apin(request.get("apin"));
                    return new Reply(601, call.bank().newOtp(call.client(), CONFIRM_TYPE, request));
                }
                BankStandIn.Otp otp = call.bank().checkOtp(CONFIRM_TYPE, request, false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> access = AccessRoutes.access(otp.client);
                access.put("confirmationType", otp.request.get("confirmationType"));
                if ("APIN".equals(otp.request.get("confirmationType"))) access.put("apin", otp.request.get("apin"));
                return ok(map("lastUpdate", System.currentTimeMillis()));
            }
            case "POST " + SECURITY + "/mobile-apin/create": {
                Map<String, Object> request = call.json();
                apin(request.get("apin"));
                return new Reply(601, call.bank().newOtp(call.client(), APIN_CONFIRM, request));
            }
            case "POST " + APIN_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(APIN_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                AccessRoutes.access(otp.client).put("apin", otp.request.get("apin"));
                return new Reply(200, null);
            }
            case "GET rest/biz/auth/devices/all-bounded":
                return ok(boundDevices(call.client()).stream().map(SecurityRoutes::deviceDto).collect(Collectors.toList()));
            case "DELETE rest/biz/auth/devices/remove": {
                boolean removed = boundDevices(call.client()).removeIf(d -> same(d.get("bindId"), call.query.get("bindId")));
                if (!removed) throw new BankError(600, "Устройство не найдено");
                return new Reply(200, null);
            }
            case "POST " + LETTER_CODE + "/create": {
                Map<String, Object> request = call.json();
                if (!String.valueOf(request.get("code")).matches("[А-Яа-яЁё]{5,30}")) throw new BankError(600, "Кодовое слово: от 5 до 30 русских букв");
                return new Reply(601, call.bank().newOtp(call.client(), LETTER_CODE + "/confirm", request));
            }
            case "POST " + DIGITAL_CODE + "/create": {
                Map<String, Object> request = call.json();
                if (!String.valueOf(request.get("code")).matches("\\d{5}")) throw new BankError(600, "Цифровой код: пять цифр");
                return new Reply(601, call.bank().newOtp(call.client(), DIGITAL_CODE + "/confirm", request));
            }
            case "POST " + LETTER_CODE + "/confirm":
            case "POST " + DIGITAL_CODE + "/confirm": {
                String path = call.path;
                BankStandIn.Otp otp = call.bank().checkOtp(path, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                security(otp.client).put(path.startsWith(LETTER_CODE) ? "letterCode" : "digitalCode", otp.request.get("code"));
                return ok(map("status", "DONE"));
            }
            case "POST " + LIMIT: {
                // the limit is asked for, then confirmed by its code on the same path
                Map<String, Object> request = call.json();
                if (request.get("operationId") == null) {
                    if (new BigDecimal(String.valueOf(request.get("value"))).signum() < 0) throw new BankError(600, "Сумма не может быть меньше нуля");
                    return new Reply(601, call.bank().newOtp(call.client(), LIMIT, request));
                }
                BankStandIn.Otp otp = call.bank().checkOtp(LIMIT, request, false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                security(otp.client).put("transferLimitForNotification", new BigDecimal(String.valueOf(otp.request.get("value"))));
                return new Reply(200, null);
            }
            case "POST rest/biz/push/is-active-device":
                return ok(pushDevices(call.client()).stream().anyMatch(d -> Objects.equals(d.get("deviceAddress"), call.json().get("deviceAddress"))));
            case "PUT rest/biz/push/deactivate-device": {
                Object address = call.json().get("deviceAddress");
                if (!pushDevices(call.client()).removeIf(d -> Objects.equals(d.get("deviceAddress"), address))) {
                    throw new BankError(600, "Устройство не подключено к уведомлениям");
                }
                return new Reply(200, null);
            }
            case "GET rest/biz/hidden-products/create":
                return new Reply(601, call.bank().newOtp(call.client(), HIDDEN_CONFIRM, map()));
            case "POST " + HIDDEN_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(HIDDEN_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                // the client's hidden products, now that the code is confirmed
                return ok(products(otp.client).stream().filter(p -> Boolean.TRUE.equals(p.get("hidden")))
                        .map(BankStandIn::productDto).collect(Collectors.toList()));
            }
            default:
                return null;
        }
    }

    /** The settings the client changed here (access codes, the limit for e-mail notices), seed securitySettings. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> security(Map<String, Object> client) {
        return (Map<String, Object>) client.computeIfAbsent("securitySettings", k -> map("transferLimitForNotification", BigDecimal.ZERO));
    }

    /** The client's devices registered for push (AccessRoutes registers them). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pushDevices(Map<String, Object> client) {
        return (List<Map<String, Object>>) AccessRoutes.access(client).get("pushDevices");
    }

    /** An APIN the bank takes: four digits. */
    private static void apin(Object apin) {
        if (!(apin instanceof String) || !((String) apin).matches("\\d{4}")) throw new BankError(600, "APIN-код должен состоять из четырёх цифр");
    }

    /** The devices bound to the client, each under a bind id of its own (given at its first listing). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> boundDevices(Map<String, Object> client) {
        List<Map<String, Object>> devices = (List<Map<String, Object>>) AccessRoutes.access(client).get("boundDevices");
        long next = devices.stream().filter(d -> d.get("bindId") != null).mapToLong(d -> new BigDecimal(d.get("bindId").toString()).longValue()).max().orElse(5100) + 1;
        for (Map<String, Object> device : devices) {
            if (device.get("bindId") == null) device.put("bindId", next++);
        }
        return devices;
    }

    /** UserBoundedDeviceDTO: the device's id, model and system, and its binding's time as its last sign-in. */
    private static Map<String, Object> deviceDto(Map<String, Object> device) {
        Object boundAt = device.get("boundAt");
        Map<String, Object> dto = map("bindId", device.get("bindId"), "deviceUid", device.get("device"), "deviceModel", device.get("deviceModel"),
                "lastAuthDateTime", boundAt == null ? null : boundAt.toString().substring(0, Math.min(19, boundAt.toString().length())),
                "lastAuthLocationCountry", device.get("country"), "lastAuthLocationCity", device.get("city"));
        dto.putAll(map("deviceType", device.get("deviceType"), "browser", null, "browserVersion", null,
                "os", device.get("os"), "osVersion", device.get("osVersion")));
        return dto;
    }

    /** SecuritySettingsDTO: each setting with its value, whether it may be changed, and the path that changes it. */
    private static Map<String, Object> settings(Map<String, Object> client) {
        Map<String, Object> access = AccessRoutes.access(client);
        return map("login", setting(client.get("login"), SECURITY + "/login"),
                "password", setting(null, SECURITY + "/password"),
                "activityList", List.of(),
                "authMethod", setting(access == null ? null : access.get("confirmationType"), SECURITY + "/mobile-confirm-type"),
                "transferLimitForNotification", setting(security(client).get("transferLimitForNotification").toString(), LIMIT),
                "signInNotification", setting(null, SECURITY));
    }

    private static Map<String, Object> setting(Object value, String endpoint) {
        return map("value", value, "editable", true, "endpoint", endpoint, "lastUpdate", null);
    }
}
