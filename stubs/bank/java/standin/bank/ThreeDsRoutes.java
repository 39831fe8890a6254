package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 3-D Secure of a card-to-card transfer from another bank's card the client has saved (the seed's
 * "threeDs" section: the saved cards by login, the issuer's ACS and the bank's return address).
 * The saved cards join the card-to-card source list; a transfer created from one is answered with
 * the address of the issuer's ACS page instead of a code (PersonTransferRoutes hands it here). The
 * ACS page is a plain stand-in page, served here on the ACS host (stubs/bank/hosts): it asks for
 * the code the issuer sends (the operation's OTP, read by tests with otpCode(operationId)) and, once
 * it matches, forwards to the bank's return address with the transaction id, which the app then
 * confirms on rest/biz/transfer/p2p/confirm. Listed before PersonTransferRoutes and OwnTransferRoutes.
 */
final class ThreeDsRoutes implements Area {
    private static final String CONFIRM = "rest/biz/transfer/p2p/confirm";

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "POST rest/biz/transfer/source-list": {
                if (!"CARD_TRANSFER".equals(call.json().get("transferType"))) return null;
                List<Object> list = new ArrayList<>((List<Object>) new OwnTransferRoutes().route(call).body);
                for (Map<String, Object> card : savedCards(call.bank(), call.client())) list.add(productDto(card));
                return ok(list);
            }
            case "GET acs/pay":
                return page(call.bank(), call.query.get("md"), null);
            case "POST acs/pay":
                return pay(call.bank(), call.query.get("md"), form(call.body).get("code"));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank) {
        return (Map<String, Object>) bank.seed("threeDs");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> savedCards(BankStandIn bank, Map<String, Object> client) {
        return ((Map<String, List<Map<String, Object>>>) section(bank).get("savedCards")).getOrDefault(client.get("login"), List.of());
    }

    /** The client's saved card of another bank with this card id, or null. */
    static Map<String, Object> savedCard(BankStandIn bank, Map<String, Object> client, Object cardId) {
        for (Map<String, Object> card : savedCards(bank, client)) if (same(card.get("cardId"), cardId)) return card;
        return null;
    }

    static boolean external(Map<String, Object> card) {
        return "EXTERNALCARD".equals(card.get("productType"));
    }

    /** The ACS transactions under way: md to the operation's OTP id and, once the code matched, its transaction id. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> transactions(BankStandIn bank) {
        return (Map<String, Map<String, Object>>) section(bank).computeIfAbsent("transactions", k -> new HashMap<String, Map<String, Object>>());
    }

    /** A transfer from another bank's card: the issuer will ask for its code on the ACS page (Otp3dsDTO). */
    static Reply secure(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Object otpId = bank.newOtp(client, CONFIRM, request).get("otpId");
        String md = bank.token();
        transactions(bank).put(md, map("otpId", otpId, "transId", null));
        return ok(map("operationId", otpId, "url", section(bank).get("acsPage") + "?md=" + md));
    }

    /** A confirmation by a transaction id the ACS passed stands for the operation's code; any other is left as it is. */
    static Map<String, Object> confirmation(BankStandIn bank, Map<String, Object> request) {
        Object value = request.get("otpValue");
        for (Map<String, Object> t : transactions(bank).values()) {
            if (value == null || !value.equals(t.get("transId"))) continue;
            BankStandIn.Otp otp = pending(bank, t);
            if (otp != null) return map("operationId", new BigDecimal(t.get("otpId").toString()), "otpValue", otp.code);
        }
        return request;
    }

    private static BankStandIn.Otp pending(BankStandIn bank, Map<String, Object> t) {
        return bank.pendingOtp(map("operationId", new BigDecimal(t.get("otpId").toString())));
    }

    private static Map<String, Object> transaction(BankStandIn bank, String md) {
        Map<String, Object> t = md == null ? null : transactions(bank).get(md);
        if (t == null || pending(bank, t) == null) throw new BankError(404, "Операция не найдена");
        return t;
    }

    /** The code entered on the page: a match forwards to the bank with the transaction id; three wrong ones decline it. */
    private static Reply pay(BankStandIn bank, String md, String code) {
        Map<String, Object> t = transaction(bank, md);
        BankStandIn.Otp otp = pending(bank, t);
        if (otp.code.equals(code)) {
            t.put("transId", bank.token());
            return forward(section(bank).get("returnUrl") + "?trans_id=" + t.get("transId"));
        }
        if (++otp.attempts >= 3) {
            transactions(bank).remove(md);
            return forward(section(bank).get("returnUrl") + "?error=declined");
        }
        return page(bank, md, "Неверный код. Попробуйте ещё раз");
    }

    @SuppressWarnings("unchecked")
    private static Reply page(BankStandIn bank, String md, String message) {
        BankStandIn.Otp otp = pending(bank, transaction(bank, md));
        Map<String, Object> amount = (Map<String, Object>) otp.request.get("amount");
        Map<String, Object> source = (Map<String, Object>) otp.request.get("source");
        Map<String, Object> card = savedCard(bank, otp.client, source.get("cardId"));
        String number = digits(card.get("number"));
        return html("<h1>Подтверждение операции</h1>"
                + "<p>Карта *" + number.substring(number.length() - 4) + "</p>"
                + "<p>Сумма " + amount.get("amount") + " " + amount.get("currency") + "</p>"
                + (message == null ? "" : "<p class=\"error\">" + message + "</p>")
                + "<form method=\"post\" action=\"" + section(bank).get("acsPage") + "?md=" + md + "\">"
                + "<label>Код из SMS <input name=\"code\" inputmode=\"numeric\" autocomplete=\"one-time-code\"></label>"
                + "<button type=\"submit\">Подтвердить</button></form>");
    }

    private static Reply forward(String url) {
        return html("<meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"><p><a href=\"" + url + "\">Вернуться в банк</a></p>");
    }

    private static Reply html(String body) {
        Reply reply = new Reply(200, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>3-D Secure</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        reply.type = "text/html; charset=utf-8";
        return reply;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String part : body.split("&")) {
            String[] kv = part.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }
}
