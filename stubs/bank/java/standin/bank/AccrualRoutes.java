package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Accruals: the state's accruals (fines, taxes) found by UIN, paid by C2G (rest/biz/qrcode/transfer/c2g)
 * or, above the C2G limit, as a budget transfer by UIN (rest/biz/transfer/budget/uin); a paid accrual
 * is PAYMENT_COMPLETED and is no longer found unpaid. From the seed's "accruals" section.
 * QR payments: an SBP merchant's QR link (the seed's "qrPayments" section) read by the bank
 * (rest/biz/qrcode/transfer/info) and paid by SBP with an OTP (qrcode/transfer/fast-payment); a
 * text that is no payment QR is refused as the bank refuses it.
 */
final class AccrualRoutes implements Area {
    private static final String C2G_CONFIRM = "rest/biz/qrcode/transfer/c2g/confirm";
    private static final String BUDGET_CONFIRM = "rest/biz/transfer/budget/confirm";
    private static final String SBP_CONFIRM = "rest/biz/qrcode/transfer/fast-payment/confirm";
    private static final String SEARCH_BY_UIN = "rest/biz/user-settings/subscriptions/search/uin/";

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/accrual/by_uin": {
                Map<String, Object> accrual = byUin(call.bank(), call.client(), call.query.get("id"));
                return ok(map("accrualShortData", shortDto(accrual), "accrualRequisites", requisites(accrual),
                        "paymentTypeEnum", accrual.get("paymentTypeEnum"), "amountExceedC2gLimit", exceedsC2gLimit(call.bank(), accrual)));
            }
            case "POST rest/biz/qrcode/transfer/c2g/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> accrual = byUin(call.bank(), call.client(), (String) request.get("uin"));
                payment(call.client(), accrual, request.get("contractId"), null);
                return new Reply(607, call.bank().newOtp(call.client(), C2G_CONFIRM, request));
            }
            case "POST " + C2G_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(C2G_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> accrual = byUin(call.bank(), otp.client, (String) otp.request.get("uin"));
                String id = pay(call.bank(), otp.client, accrual, otp.request.get("contractId"), null);
                Map<String, Object> result = map("requestId", id, "operationBankId", id, "status", "SUCCESS",
                        "amount", map("amount", accrual.get("amount"), "currency", "RUB", "cardStatusList", null),
                        "date", LocalDateTime.now().toString(), "legalName", accrual.get("receiverName"), "redirectUrl", null,
                        "uin", accrual.get("uin"), "accrualDate", accrual.get("createDate"));
                result.putAll(map("paymentPurpose", accrual.get("purpose"), "receiverAccountNumber", accrual.get("receiverAccountNumber"),
                        "receiverInn", accrual.get("receiverInn"), "receiverKpp", accrual.get("receiverKpp"),
                        "receiverBankName", accrual.get("receiverBankName"), "kbk", accrual.get("kbk"), "oktmo", accrual.get("oktmo")));
                return ok(result);
            }
            case "POST rest/biz/transfer/budget/uin/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> accrual = byUin(call.bank(), call.client(), (String) request.get("uin"));
                @SuppressWarnings("unchecked")
                Map<String, Object> source = (Map<String, Object>) request.get("source");
                payment(call.client(), accrual, source.get("contractId"), source.get("cardId"));
                return new Reply(607, call.bank().newOtp(call.client(), BUDGET_CONFIRM, request));
            }
            case "POST " + BUDGET_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(BUDGET_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> accrual = byUin(call.bank(), otp.client, (String) otp.request.get("uin"));
                @SuppressWarnings("unchecked")
                Map<String, Object> source = (Map<String, Object>) otp.request.get("source");
                pay(call.bank(), otp.client, accrual, source.get("contractId"), source.get("cardId"));
                // the app reads a confirmed budget transfer from a 601/607 reply's body
                return new Reply(601, map());
            }
            case "POST rest/biz/qrcode/transfer/info": {
                call.client();
                Map<String, Object> merchant = merchant(call.bank(), call.query.get("qrText"));
                Map<String, Object> info = map("transferType", "FAST_PAYMENT_PURCHASE", "receiverId", null, "categoryId", null,
                        "amount", map("amount", merchant.get("amount"), "currency", "RUB", "isEditable", false),
                        "receiverName", merchant.get("receiverName"), "receiverJuridicalName", merchant.get("receiverJuridicalName"),
                        "image", null, "paymentPurpose", merchant.get("paymentPurpose"), "subscriptionPurpose", null, "mcc", merchant.get("mcc"));
                info.putAll(map("payloadQrc", call.query.get("qrText"), "payloadId", merchant.get("qrcId"), "scenario", "C2B",
                        "supplierDetailsResponses", List.of(), "recipientBankName", merchant.get("bankName")));
                return ok(List.of(info));
            }
            case "GET rest/biz/transfer/fast-payment/purchase/source-list": {
                // the cards that pay a purchase by SBP
                List<Object> cards = new java.util.ArrayList<>();
                for (Map<String, Object> p : products(call.client())) if (p.get("cardId") != null) cards.add(productDto(p));
                return ok(cards);
            }
            case "POST rest/biz/qrcode/transfer/fast-payment/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> merchant = merchant(call.bank(), (String) request.get("qrPayload"));
                Map<String, Object> source = sbpPayment(call.client(), merchant, request);
                Map<String, Object> otp = call.bank().newOtp(call.client(), SBP_CONFIRM, request);
                return new Reply(607, map("confirmation", otp, "amount", map("amount", merchant.get("amount"), "currency", "RUB", "cardStatusList", null),
                        "receiverName", merchant.get("receiverName"), "receiverJuridicalName", merchant.get("receiverJuridicalName"),
                        "image", null, "paymentPurpose", merchant.get("paymentPurpose"), "source", null));
            }
            case "POST " + SBP_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(SBP_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> merchant = merchant(call.bank(), (String) otp.request.get("qrPayload"));
                Map<String, Object> source = sbpPayment(otp.client, merchant, otp.request);
                BigDecimal amount = (BigDecimal) merchant.get("amount");
                source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
                String id = call.bank().record(otp.client, null, source, "Оплата по QR: " + merchant.get("receiverName"), amount.negate(), LocalDateTime.now());
                merchant.put("paid", true);
                return ok(map("operationId", call.json().get("operationId"), "transactionId", id, "status", "DONE"));
            }
            default:
                if (call.method.equals("GET") && call.path.startsWith(SEARCH_BY_UIN)) {
                    return ok(shortDto(byUin(call.bank(), call.client(), call.path.substring(SEARCH_BY_UIN.length()))));
                }
                return null;
        }
    }

    /** The client's accrual of this UIN, whatever its status; none: the bank's refusal. */
    private static Map<String, Object> byUin(BankStandIn bank, Map<String, Object> client, String uin) {
        for (Map<String, Object> a : accruals(bank)) {
            if (client.get("login").equals(a.get("login")) && a.get("uin").equals(uin)) return a;
        }
        throw new BankError(600, "Начисление по УИН " + uin + " не найдено");
    }

    /** The source of a payment of the accrual (a card or account of the contract), checked: unpaid, funds enough. */
    private static Map<String, Object> payment(Map<String, Object> client, Map<String, Object> accrual, Object contractId, Object cardId) {
        if (!"NEW_ACCRUAL".equals(accrual.get("status"))) throw new BankError(600, "Начисление уже оплачено");
        Map<String, Object> source = null;
        for (Map<String, Object> p : products(client)) {
            if (same(p.get("contractId"), contractId) && (cardId == null || same(p.get("cardId"), cardId))
                    && ("CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType")))) {
                source = p;
                break;
            }
        }
        if (source == null) throw new BankError(600, "Выберите карту или счёт списания");
        if (((BigDecimal) source.get("balance")).compareTo((BigDecimal) accrual.get("amount")) < 0) throw new BankError(600, "Недостаточно средств");
        return source;
    }

    /** Pays the accrual from the source: the source is debited, the accrual is paid; the operation's id. */
    private static String pay(BankStandIn bank, Map<String, Object> client, Map<String, Object> accrual, Object contractId, Object cardId) {
        Map<String, Object> source = payment(client, accrual, contractId, cardId);
        BigDecimal amount = (BigDecimal) accrual.get("amount");
        source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
        accrual.put("status", "PAYMENT_COMPLETED");
        return bank.record(client, null, source, "Оплата: " + accrual.get("description"), amount.negate(), LocalDateTime.now());
    }

    /** The SBP merchant whose QR link the text is; a text that is no merchant's QR: the bank's refusal. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> merchant(BankStandIn bank, String qrText) {
        for (Map<String, Object> m : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("qrPayments")).get("sbpMerchants")) {
            if (qrText != null && qrText.startsWith((String) m.get("link"))) {
                if (Boolean.TRUE.equals(m.get("paid"))) throw new BankError(600, "QR-код уже оплачен. Отсканируйте другой QR-код");
                return m;
            }
        }
        throw new BankError(600, "QR-код не содержит данных для оплаты. Отсканируйте другой QR-код");
    }

    /** The card of an SBP payment to the merchant, checked: the client's card, funds enough for the QR's amount. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sbpPayment(Map<String, Object> client, Map<String, Object> merchant, Map<String, Object> request) {
        BigDecimal amount = (BigDecimal) ((Map<String, Object>) request.get("transfer")).get("amount");
        if (amount == null || amount.compareTo((BigDecimal) merchant.get("amount")) != 0) throw new BankError(600, "Сумма не совпадает с суммой QR-кода");
        for (Map<String, Object> p : products(client)) {
            if (same(p.get("contractId"), request.get("contractId")) && p.get("cardId") != null) {
                if (((BigDecimal) p.get("balance")).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
                return p;
            }
        }
        throw new BankError(600, "Выберите карту списания");
    }

    private static boolean exceedsC2gLimit(BankStandIn bank, Map<String, Object> accrual) {
        Map<String, Object> section = bank.seed("accruals");
        return ((BigDecimal) accrual.get("amount")).compareTo((BigDecimal) section.get("c2gLimit")) > 0;
    }

    /** An accrual as the app's AccrualShortDTO. */
    static Map<String, Object> shortDto(Map<String, Object> a) {
        Map<String, Object> dto = map("discountInfo", null, "description", a.get("description"), "createDate", a.get("createDate"),
                "amount", map("amount", a.get("amount"), "currency", "RUB"), "status", a.get("status"), "uin", a.get("uin"),
                "payeeId", a.get("payeeId"), "payeeName", a.get("payeeName"), "internalId", a.get("internalId"),
                "subscriptionId", a.get("subscriptionId"), "paymentTypeEnum", a.get("paymentTypeEnum"), "type", a.get("type"));
        dto.putAll(map("image", null, "properties", List.of(), "descriptionMB", a.get("description"), "number", a.get("uin"),
                "receiverName", a.get("receiverName"), "receiverAccountNumber", a.get("receiverAccountNumber"),
                "receiverInn", a.get("receiverInn"), "receiverKpp", a.get("receiverKpp"), "receiverBankName", a.get("receiverBankName"),
                "receiverBankBik", a.get("receiverBankBik"), "receiverBankCorrespondentAccount", a.get("receiverBankCorrespondentAccount")));
        dto.putAll(map("kbk", a.get("kbk"), "oktmo", a.get("oktmo"), "purpose", a.get("purpose")));
        return dto;
    }

    /** An accrual's requisites as the app's StateFineAccrualRequisitesDTO. */
    private static Map<String, Object> requisites(Map<String, Object> a) {
        Map<String, Object> dto = map("id", a.get("internalId"), "amount", map("amount", a.get("amount"), "currency", "RUB"),
                "commission", map("amount", 0, "currency", "RUB"), "purpose", a.get("purpose"), "receiverName", a.get("receiverName"),
                "receiverBankName", a.get("receiverBankName"), "receiverBankBik", a.get("receiverBankBik"),
                "receiverBankCorrespondentAccount", a.get("receiverBankCorrespondentAccount"));
        dto.putAll(map("receiverAccountNumber", a.get("receiverAccountNumber"), "receiverInn", a.get("receiverInn"),
                "receiverKpp", a.get("receiverKpp"), "payerStatusCode", "01", "kbk", a.get("kbk"), "oktmo", a.get("oktmo"),
                "uin", a.get("uin"), "legalAct", a.get("legalAct"), "validUntil", a.get("validUntil")));
        return dto;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> accruals(BankStandIn bank) {
        return (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("accruals")).get("items");
    }
}
