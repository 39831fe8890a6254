package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the bank's push server (https://push.bank.example, the push SDK's server "1" of the
 * manifest's com.pushserver.android.serverIdList), which the app reaches through stubs/bank/hosts:
 * it registers the app's device and gives it an address, keeps the messages sent to that address,
 * hands the new ones to the SDK's sync, and records them received and read. The push itself is
 * delivered by the test to the app's messaging service, as FCM would deliver it.
 */
final class PushServerRoutes implements Area {

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        if (!call.method.equals("POST") || !call.path.startsWith("service/") && !call.path.startsWith("device-analytic/")) return null;
        Map<String, Object> push = call.bank().seed("pushServer");
        Map<String, Object> request = call.json();
        switch (call.path) {
            case "service/device/registerPushDevice":
                return ok(map("deviceAddress", map("deviceAddress", register(push, request)), "uExp", false));
            case "service/messages/sync": {
                String address = address(push, request);
                // the SDK sends the token it was given last, "null" before the first
                String given = (String) request.get("syncToken");
                long token = given == null || !given.matches("\\d+") ? 0 : Long.parseLong(given);
                List<Object> fresh = new ArrayList<>();
                long last = token;
                for (Map<String, Object> m : messages(push, address)) {
                    long seq = ((Number) m.get("seq")).longValue();
                    if (seq <= token) continue;
                    last = Math.max(last, seq);
                    fresh.add(map("messageId", m.get("messageId"), "shortMessage", m.get("shortMessage"), "fullMessage", m.get("fullMessage"),
                            "read", m.get("read"), "secured", false, "sentAt", map("millis", m.get("sentAt")), "sessionKey", m.get("sessionKey")));
                }
                return ok(map("pushMessage", fresh, "readMessageId", List.of(), "needYetAnotherRequest", false,
                        "nextSyncToken", String.valueOf(last)));
            }
            case "service/messages/received":
                mark(push, request, "receivedMessageId", "received");
                return ok(map());
            case "service/messages/pushReceived":
                mark(push, request, "serverMessageId", "delivered");
                return ok(map());
            case "service/messages/read":
                mark(push, request, "readMessageId", "read");
                return ok(map());
            case "device-analytic/manageSettings":
                return ok(map("deviceSettings", settings(push, request)));
            case "service/messages/resetNewMessageCounter":
                address(push, request);
                return ok(map());
            default:
                return null;
        }
    }

    /** The device's address: the one it had (deviceAddress given back) or a new one for its uid. */
    @SuppressWarnings("unchecked")
    private static String register(Map<String, Object> push, Map<String, Object> request) {
        Map<String, Object> info = (Map<String, Object>) request.get("pushDeviceInfo");
        List<Map<String, Object>> devices = (List<Map<String, Object>>) push.get("devices");
        for (Map<String, Object> d : devices) {
            if (d.get("deviceUid").equals(info.get("deviceUid"))) {
                d.put("pnsPushAddresses", info.get("pnsPushAddresses"));
                return (String) d.get("deviceAddress");
            }
        }
        String address = "device-" + (devices.size() + 1);
        devices.add(map("deviceAddress", address, "deviceUid", info.get("deviceUid"), "pnsPushAddresses", info.get("pnsPushAddresses")));
        return address;
    }

    /** The settings the push server keeps for a device (by its uid): the SDK reports its info, the server answers its settings. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings(Map<String, Object> push, Map<String, Object> request) {
        Map<String, Object> info = (Map<String, Object>) request.get("pushDeviceInfo");
        for (Map<String, Object> d : (List<Map<String, Object>>) push.get("devices")) {
            if (d.get("deviceUid").equals(info.get("deviceUid"))) {
                d.put("info", info);
                return (Map<String, Object>) d.computeIfAbsent("settings", k -> map("sendRemoteEvents", false));
            }
        }
        return map();
    }

    /** The registered address a request names; an unknown one is refused as the server does. */
    @SuppressWarnings("unchecked")
    private static String address(Map<String, Object> push, Map<String, Object> request) {
        String address = (String) ((Map<String, Object>) request.get("deviceAddress")).get("deviceAddress");
        for (Map<String, Object> d : (List<Map<String, Object>>) push.get("devices")) {
            if (d.get("deviceAddress").equals(address)) return address;
        }
        throw new BankError(400, "DEVICE_ADDRESS_INVALID");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> messages(Map<String, Object> push, String address) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : (List<Map<String, Object>>) push.get("messages")) {
            if (m.get("deviceAddress").equals(address)) found.add(m);
        }
        return found;
    }

    /** Sets the flag on the device's messages whose ids the request lists (under key). */
    @SuppressWarnings("unchecked")
    private static void mark(Map<String, Object> push, Map<String, Object> request, String key, String flag) {
        List<Object> ids = (List<Object>) request.get(key);
        for (Map<String, Object> m : messages(push, address(push, request))) {
            if (ids.contains(m.get("messageId"))) m.put(flag, true);
        }
    }

    /**
     * The bank sends a message to the device registered last: kept for its sync, and the data of the
     * push that FCM delivers for it (what the SDK's PushSenderWorker reads).
     */
    @SuppressWarnings("unchecked")
    static Map<String, String> send(BankStandIn bank, String text) {
        Map<String, Object> push = bank.seed("pushServer");
        List<Map<String, Object>> devices = (List<Map<String, Object>>) push.get("devices");
        if (devices.isEmpty()) throw new IllegalStateException("no device registered with the push server");
        List<Map<String, Object>> messages = (List<Map<String, Object>>) push.get("messages");
        int seq = messages.size() + 1;
        String id = String.valueOf(7000 + seq);
        long now = System.currentTimeMillis();
        messages.add(map("seq", new BigDecimal(seq), "messageId", id, "deviceAddress", devices.get(devices.size() - 1).get("deviceAddress"),
                "shortMessage", text, "fullMessage", text, "sentAt", now, "sessionKey", "session-" + id,
                "read", false, "received", false, "delivered", false));
        return Map.of("messageId", "fcm-" + id, "serverMessageId", id, "chlSentAt", String.valueOf(now), "ps", "1",
                "sessionKey", "session-" + id, "alert", text);
    }

    /** A flag (received, delivered, read) of a message the bank sent. */
    @SuppressWarnings("unchecked")
    static boolean flag(BankStandIn bank, String messageId, String flag) {
        for (Map<String, Object> m : (List<Map<String, Object>>) bank.<Map<String, Object>>seed("pushServer").get("messages")) {
            if (m.get("messageId").equals(messageId)) return Boolean.TRUE.equals(m.get(flag));
        }
        throw new IllegalArgumentException("no message " + messageId);
    }
}
