package standin.bank;

import static standin.bank.BankStandIn.*;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the app calls once signed in (binding the device, registering it for push, reading the
 * confirmation type), and restoring access (a new password by card or contract number, the phone
 * and a code), kept per client in its "access" section of the seed data; and the bank's documents
 * that the client signs by a code or rejects, in its "bankDocuments" section.
 */
final class AccessRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "POST rest/biz/auth/devices/bind":
                bind(access(call.client()));
                return new Reply(200, null);
            case "PUT rest/biz/push/register-device":
                registerForPush(access(call.client()), call.json());
                return new Reply(200, null);
            case "GET rest/biz/user-settings/security/mobile-confirm-type":
                return ok(map("confirmationType", access(call.client()).get("confirmationType")));
            case "POST rest/common/auth/reset-password/init/card":
                return resetInit(call.bank(), call.json(), "cardNumbers", "cardNumber");
            case "POST rest/common/auth/reset-password/init/contract":
                return resetInit(call.bank(), call.json(), "contractNumbers", "contractNumber");
            case "POST rest/common/auth/reset-password/confirm":
                return resetConfirm(call.bank(), call.json());
            case "POST rest/common/auth/reset-password/change":
                return resetChange(call.bank(), call.json());
            case "POST rest/common/auth/reset-password/cancel":
                access(resetOf(call.bank(), call.json().get("actionId"), null)).remove("reset");
                return new Reply(200, null);
            case "GET rest/biz/document/list":
                return ok(documentList(call.client()));
            case "GET rest/biz/signature/claims":
                return ok(bankDocuments(call.client()).get("claims"));
            case "GET rest/biz/document/pdf": {
                if (!holds(call.client(), call.query.get("id"))) return null;
                Map<String, Object> document = document(call.client(), call.query.get("id"), null);
                return ok(pdf("BT /F1 12 Tf 40 800 Td (Document " + document.get("id") + " of " + document.get("createDate") + ") Tj ET"));
            }
            case "POST rest/biz/document/sign/register": {
                Map<String, Object> request = call.json();
                if (!holds(call.client(), request.get("documentId"))) return null;
                document(call.client(), request.get("documentId"), "FOR_SIGN");
                return new Reply(601, call.bank().newOtp(call.client(), SIGN_CONFIRM, request));
            }
            case "POST rest/biz/document/sign/confirm": {
                @SuppressWarnings("unchecked")
                BankStandIn.Otp pending = call.bank().pendingOtp((Map<String, Object>) call.json().get("operationConfirmation"));
                if (pending != null && !holds(call.client(), pending.request.get("documentId"))) return null;
                return ok(signConfirm(call.bank(), call.client(), call.json()));
            }
            case "POST rest/biz/document/reject":
                document(call.client(), call.query.get("id"), "FOR_SIGN").put("status", "REJECTED");
                return new Reply(200, null);
            case "POST rest/biz/notification/create":
                notifySigned(call.client());
                return new Reply(200, null);
            default:
                return null;
        }
    }

    private static final String SIGN_CONFIRM = "rest/biz/document/sign/confirm";

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bankDocuments(Map<String, Object> client) {
        return (Map<String, Object>) client.get("bankDocuments");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> documents(Map<String, Object> client) {
        return (List<Map<String, Object>>) bankDocuments(client).get("documents");
    }

    /** Whether the document of this id is one of the client's bank documents (other areas' documents are left to them). */
    private static boolean holds(Map<String, Object> client, Object id) {
        return documents(client).stream().anyMatch(d -> same(d.get("id"), id));
    }

    /** The client's document of this id (in the given status, where one is given). */
    static Map<String, Object> document(Map<String, Object> client, Object id, String status) {
        for (Map<String, Object> document : documents(client)) {
            if (same(document.get("id"), id) && (status == null || status.equals(document.get("status")))) return document;
        }
        throw new BankError(600, "Документ не найден");
    }

    /** The documents awaiting the client's signature, and those signed, as DocumentsListDTO has them. */
    private static Map<String, Object> documentList(Map<String, Object> client) {
        List<Object> forSign = new ArrayList<>();
        List<Object> signed = new ArrayList<>();
        for (Map<String, Object> d : documents(client)) {
            if ("FOR_SIGN".equals(d.get("status"))) {
                forSign.add(map("id", d.get("id"), "topic", d.get("topic"), "createDate", d.get("createDate"),
                        "productType", d.get("productType"), "screen", 0, "mayBeDeclined", d.get("mayBeDeclined")));
            } else if ("SIGNED".equals(d.get("status"))) {
                signed.add(map("id", d.get("id"), "topic", d.get("topic"), "createDate", d.get("createDate"),
                        "saveDate", d.get("saveDate"), "productType", d.get("productType"), "isForViewOnly", false,
                        "isNew", d.get("isNew")));
            }
        }
        return map("signedDocuments", signed, "documentsForSign", forSign);
    }

    /** The code matches: the document of the operation is signed, with the screenshot of its page kept. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> signConfirm(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp(SIGN_CONFIRM, (Map<String, Object>) request.get("operationConfirmation"), false);
        Map<String, Object> document = document(client, otp.request.get("documentId"), "FOR_SIGN");
        LocalDateTime now = LocalDateTime.now();
        document.put("status", "SIGNED");
        document.put("saveDate", now.toLocalDate().toString());
        document.put("isNew", true);
        document.put("screenshot", request.get("screenshot"));
        bankDocuments(client).put("lastSigned", document.get("id"));
        return map("operationDate", now.toString(), "documentName", document.get("topic"));
    }

    /** The notice of the document signed last is sent to the client. */
    @SuppressWarnings("unchecked")
    private static void notifySigned(Map<String, Object> client) {
        Object id = bankDocuments(client).remove("lastSigned");
        if (id == null) throw new BankError(600, "Нет операции для уведомления");
        ((List<Object>) bankDocuments(client).get("notices")).add(map("documentId", id, "sentAt", LocalDateTime.now().toString()));
    }

    private static final String RESET_CONFIRM = "rest/common/auth/reset-password/confirm";

    /** The client whose card (or contract) number and phone these are gets a code for the reset. */
    @SuppressWarnings("unchecked")
    private static Reply resetInit(BankStandIn bank, Map<String, Object> request, String numbers, String field) {
        // the screen sends the number without its country code
        String mobile = digits(request.get("mobile"));
        Map<String, Object> client = bank.find("phone", mobile.length() == 10 ? "7" + mobile : mobile);
        List<Object> known = client == null || access(client) == null ? List.of() : (List<Object>) access(client).get(numbers);
        if (!known.contains(request.get(field))) {
            throw new BankError(600, "Клиент с такими данными не найден");
        }
        // ResetPasswordInitFragment asks for a code of 4 digits
        return new Reply(601, bank.newOtp(client, RESET_CONFIRM, request, 4));
    }

    /** The code matches: the reset may go on under an action id and uuid of its own. */
    private static Reply resetConfirm(BankStandIn bank, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp(RESET_CONFIRM, map("operationId", request.get("otpId"), "otpValue", request.get("otpValue")), false);
        Map<String, Object> reset = map("actionId", request.get("otpId"), "uuid", bank.token());
        access(otp.client).put("reset", reset);
        return ok(map("login", otp.client.get("login"), "actionId", reset.get("actionId"), "uuid", reset.get("uuid"),
                "clientId", otp.client.get("clientId")));
    }

    /** The new password replaces the old one, and the client is signed in with it. */
    private static Reply resetChange(BankStandIn bank, Map<String, Object> request) {
        Map<String, Object> client = resetOf(bank, request.get("actionId"), request.get("uuid"));
        Object password = request.get("password");
        if (!(password instanceof String) || ((String) password).length() < 7) throw new BankError(600, "Пароль не отвечает требованиям");
        client.put("password", password);
        access(client).remove("reset");
        access(client).put("signInDevice", request.get("device"));
        Reply reply = new Reply(200, null);
        reply.cookie = bank.newSession(client);
        return reply;
    }

    /** The client with the reset of this action id (and uuid, where given) under way. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> resetOf(BankStandIn bank, Object actionId, Object uuid) {
        for (Map<String, Object> client : bank.<List<Map<String, Object>>>seed("clients")) {
            Map<String, Object> reset = access(client) == null ? null : (Map<String, Object>) access(client).get("reset");
            if (reset != null && same(reset.get("actionId"), actionId) && (uuid == null || uuid.equals(reset.get("uuid")))) return client;
        }
        throw new BankError(600, "Восстановление доступа не найдено");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> access(Map<String, Object> client) {
        return (Map<String, Object>) client.get("access");
    }

    /** The device the session signed in from joins the client's bound devices (once). */
    @SuppressWarnings("unchecked")
    private static void bind(Map<String, Object> access) {
        Object device = access.get("signInDevice");
        if (device == null) throw new BankError(600, "Устройство не определено");
        List<Map<String, Object>> bound = (List<Map<String, Object>>) access.get("boundDevices");
        if (bound.stream().noneMatch(d -> device.equals(d.get("device")))) {
            bound.add(map("device", device, "boundAt", LocalDateTime.now().toString()));
        }
    }

    @SuppressWarnings("unchecked")
    private static void registerForPush(Map<String, Object> access, Map<String, Object> request) {
        Object address = request.get("deviceAddress");
        if (address == null) throw new BankError(600, "Не указан адрес устройства");
        List<Map<String, Object>> push = (List<Map<String, Object>>) access.get("pushDevices");
        push.removeIf(d -> address.equals(d.get("deviceAddress")));
        push.add(map("deviceAddress", address, "systemName", request.get("systemName")));
    }
}
