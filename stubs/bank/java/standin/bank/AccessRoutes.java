package standin.bank;

import static standin.bank.BankStandIn.*;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * What the app calls once signed in (binding the device, registering it for push, reading the
 * confirmation type), kept per client in its "access" section of the seed data.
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
            default:
                return null;
        }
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
