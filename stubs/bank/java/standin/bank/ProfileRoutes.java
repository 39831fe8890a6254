package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.List;
import java.util.Map;

/**
 * The client's profile and personal data: e-mail (changed, then confirmed by its link's hash) and
 * nickname; the passport's state and the request to update it (confirmed by OTP).
 */
final class ProfileRoutes implements Area {

    /** The personal data fields the client may change himself. */
    private static final List<String> EDITABLE = List.of("email", "nickname", "inn", "snils", "livingAddress");

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/user-settings/personal":
                return ok(personalData(personal(call.client())));
            case "GET rest/biz/user-settings/personal/email": {
                Map<String, Object> personal = personal(call.client());
                return ok(map("email", personal.get("email"), "isVerified", personal.get("emailVerified"),
                        "isSigned", personal.get("emailSigned")));
            }
            case "POST rest/biz/user-settings/personal/email/check":
                return ok(changeEmail(call.bank(), personal(call.client()), (String) call.json().get("email")));
            case "POST rest/biz/user-settings/personal/email/confirm":
                return ok(confirmEmail(personal(call.client()), call.json().get("hash")));
            case "POST rest/biz/user-settings/personal/nickname":
                personal(call.client()).put("nickname", call.json().get("value"));
                return ok(null);
            case "GET rest/biz/user-passport/state": {
                Map<String, Object> passport = passport(call.client());
                return ok(map("passportStatus", passport.get("status"), "message", null));
            }
            case "GET rest/biz/user-passport":
                return ok(map("note", passportNote(passport(call.client()), call.query.get("passportState"))));
            case "POST rest/biz/user-passport/create": {
                Map<String, Object> request = call.json();
                checkPassport(request);
                return new Reply(607, call.bank().newOtp(call.client(), "rest/biz/user-passport/confirm", request));
            }
            case "POST rest/biz/user-passport/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/user-passport/confirm", call.json(), false);
                Map<String, Object> passport = passport(otp.client);
                passport.put("status", "PROCESSING");
                passport.put("request", otp.request);
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> personal(Map<String, Object> client) {
        return (Map<String, Object>) client.get("personal");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> passport(Map<String, Object> client) {
        return (Map<String, Object>) client.get("passport");
    }

    @SuppressWarnings("unchecked")
    private static String passportNote(Map<String, Object> passport, String state) {
        if (state == null || !state.equals(passport.get("status"))) throw new BankError(600, "Состояние паспорта не совпадает");
        String note = (String) ((Map<String, Object>) passport.get("notes")).get(state);
        Map<String, Object> request = (Map<String, Object>) passport.get("request");
        return request == null ? note : note + " (паспорт " + request.get("series") + " " + request.get("number") + ")";
    }

    /** A passport update request: series and number of their lengths, issue date, department, the pages' pictures. */
    @SuppressWarnings("unchecked")
    private static void checkPassport(Map<String, Object> request) {
        if (!String.valueOf(request.get("series")).matches("\\d{4}") || !String.valueOf(request.get("number")).matches("\\d{6}")) {
            throw new BankError(600, "Серия паспорта — 4 цифры, номер — 6 цифр");
        }
        if (!String.valueOf(request.get("issueDate")).matches("\\d{4}-\\d{2}-\\d{2}")) throw new BankError(600, "Укажите дату выдачи");
        Map<String, Object> department = (Map<String, Object>) request.get("department");
        if (department == null || !String.valueOf(department.get("code")).matches("\\d{3}-\\d{3}")) {
            throw new BankError(600, "Укажите код подразделения");
        }
        for (Map<String, Object> document : (List<Map<String, Object>>) request.get("documents")) {
            if (document.get("content") == null || document.get("content").toString().isBlank()) {
                throw new BankError(600, "Приложите страницы паспорта");
            }
        }
    }

    private static Map<String, Object> personalData(Map<String, Object> personal) {
        Map<String, Object> dto = map("percentOfFilling", null, "fullImage", coreData(personal, "avatar"),
                "favoriteCard", null, "lastActivity", null, "driving", null,
                "registrationFiasAddress", null, "livingFiasAddress", null);
        for (String field : List.of("email", "fullName", "latinLastName", "latinFirstName", "nickname", "phone",
                "homePhone", "inn", "snils", "passport", "registrationAddress", "livingAddress")) {
            dto.put(field, coreData(personal, field));
        }
        return dto;
    }

    private static Map<String, Object> coreData(Map<String, Object> personal, String field) {
        return map("value", personal.get(field), "editable", EDITABLE.contains(field), "endpoint", null, "lastUpdate", null);
    }

    /** A new address waits unconfirmed until the link sent to it (its hash) comes back. */
    private static boolean changeEmail(BankStandIn bank, Map<String, Object> personal, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BankError(600, "Некорректный адрес электронной почты");
        }
        personal.put("email", email);
        personal.put("emailVerified", false);
        personal.put("emailHash", bank.token());
        return true;
    }

    private static boolean confirmEmail(Map<String, Object> personal, Object hash) {
        if (hash == null || !hash.equals(personal.get("emailHash"))) return false;
        personal.remove("emailHash");
        personal.put("emailVerified", true);
        return true;
    }
}
