package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.List;
import java.util.Map;

/** The client's profile and personal data: e-mail (changed, then confirmed by its link's hash) and nickname. */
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
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> personal(Map<String, Object> client) {
        return (Map<String, Object>) client.get("personal");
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
