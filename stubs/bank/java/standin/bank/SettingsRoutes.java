package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.Map;

/** The app settings' paths: receipts shown as documents, switched on or off by an OTP. */
final class SettingsRoutes implements Area {

    private static final String RECEIPTS_CONFIRM = "rest/biz/receipts/view/switching/confirm";

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/receipts/view/is-enabled":
                return ok(map("result", Boolean.TRUE.equals(call.client().get("receiptsView"))));
            case "POST rest/biz/receipts/view/switching/create": {
                Map<String, Object> request = call.json();
                if (!(request.get("isEnable") instanceof Boolean)) throw new BankError(600, "Не указано, включить или выключить");
                return new Reply(601, call.bank().newOtp(call.client(), RECEIPTS_CONFIRM, request));
            }
            case "POST " + RECEIPTS_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(RECEIPTS_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("receiptsView", otp.request.get("isEnable"));
                return ok(map("status", "DONE"));
            }
            default:
                return null;
        }
    }
}
