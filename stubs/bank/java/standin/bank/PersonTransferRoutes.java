package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

/**
 * Transfers to people: card to card (a card of this bank's other client, or another bank's card),
 * with its fee, limits and the client's day limit. Fees, limits and the offer are in the seed's
 * "personTransfers" section.
 */
final class PersonTransferRoutes implements Area {
    private static final DateTimeFormatter OPERATION_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/card/external/commission/offer": {
                Map<String, Object> offer = section(call.bank(), "offer");
                return ok(map("agreementName", offer.get("agreementName"), "agreementLink", offer.get("agreementLink")));
            }
            case "POST rest/biz/card/external/check-bin":
                return ok(digits(call.json().get("cardNumber")).length() >= 6);
            case "GET rest/biz/design/by-number/external": {
                Map<String, Object> owner = cardOwner(call.bank(), call.query.get("cardNumber"));
                return ok(image(owner != null ? owner : map("paymentSystem", "MIR")));
            }
            case "GET rest/biz/user/day-limit":
                return ok(dayLimit(call.bank(), call.client()));
            case "POST rest/biz/transfer/commission/p2p": {
                P2p p2p = p2p(call.bank(), call.client(), call.json());
                return ok(map("accountFunds", map("amount", p2p.fee, "currency", p2p.currency, "cardStatusList", null),
                        "text", p2p.fee.signum() == 0 ? "0 ₽" : p2p.fee.toPlainString() + " ₽", "isForeign", false,
                        "tariffDto", null, "commissionText", null, "commissionHint", null, "balanceCheck", null, "foreign", false));
            }
            case "POST rest/biz/transfer/p2p/check": {
                P2p p2p = p2p(call.bank(), call.client(), call.json());
                Map<String, Object> limits = section(call.bank(), p2p.targetClient != null ? "internal" : "external");
                return ok(result(p2p, "CHECKED", limits));
            }
            case "POST rest/biz/transfer/p2p/create": {
                Map<String, Object> request = call.json();
                P2p p2p = p2p(call.bank(), call.client(), request);
                p2p.checkFunds(call.bank());
                return new Reply(607, call.bank().newOtp(call.client(), "rest/biz/transfer/p2p/confirm", request));
            }
            case "POST rest/biz/transfer/p2p/confirm":
                return confirmP2p(call.bank(), call.client(), call.json());
            case "POST rest/biz/transfer/fast-payment/source-cards":
                return ok(sourceCards(call.client()));
            case "GET rest/biz/transfer/fast-payment/target-banks-history":
                return ok(targetBanks(call.bank(), call.query.get("mobileNumber")));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank, String key) {
        return (Map<String, Object>) ((Map<String, Object>) bank.seed("personTransfers")).get(key);
    }

    /** The product of this bank whose full card number is given, or null for another bank's card. */
    private static Map<String, Object> cardOwner(BankStandIn bank, Object cardNumber) {
        if (cardNumber == null) return null;
        for (Map<String, Object> client : bank.clients()) {
            for (Map<String, Object> p : products(client)) {
                if (p.get("cardId") != null && digits(p.get("number")).equals(digits(cardNumber))) return p;
            }
        }
        return null;
    }

    private static Map<String, Object> dayLimit(BankStandIn bank, Map<String, Object> client) {
        BigDecimal total = new BigDecimal(section(bank, "dayLimit").get("RUB").toString());
        BigDecimal spent = (BigDecimal) client.getOrDefault("personTransfersSpentToday", BigDecimal.ZERO);
        return map("totalLimit", total, "remainingLimit", total.subtract(spent), "oneTimeLimitC2bAbroad", null);
    }

    /** A card-to-card transfer as the request names it: source, target card, amount and the fee the bank takes. */
    private static final class P2p {
        Map<String, Object> client;
        Map<String, Object> source;
        Map<String, Object> targetProduct;
        Map<String, Object> targetClient;
        String targetNumber;
        BigDecimal amount;
        BigDecimal fee;
        Object currency;

        void checkFunds(BankStandIn bank) {
            if (amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
            Map<String, Object> limits = section(bank, targetClient != null ? "internal" : "external");
            if (amount.compareTo(new BigDecimal(limits.get("maxAmount").toString())) > 0
                    || amount.compareTo(new BigDecimal(limits.get("minAmount").toString())) < 0) {
                throw new BankError(600, "Сумма перевода вне допустимых пределов");
            }
            if (((BigDecimal) dayLimit(bank, client).get("remainingLimit")).compareTo(amount) < 0) {
                throw new BankError(600, "Превышен дневной лимит переводов");
            }
            if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        }
    }

    @SuppressWarnings("unchecked")
    private static P2p p2p(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        P2p p2p = new P2p();
        p2p.client = client;
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        p2p.source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (p2p.source == null || p2p.source.get("cardId") == null) throw new BankError(600, "Выберите карту списания");
        Map<String, Object> t = (Map<String, Object>) request.get("target");
        Map<String, Object> card = (Map<String, Object>) request.get("targetCard");
        if (t != null) {
            p2p.targetProduct = product(client, t.get("contractId"), t.get("cardId"));
            p2p.targetClient = client;
        } else if (card != null && card.get("cardNumber") != null) {
            p2p.targetNumber = digits(card.get("cardNumber"));
            if (p2p.targetNumber.length() < 16 || !luhn(p2p.targetNumber)) throw new BankError(600, "Неверный номер карты");
            p2p.targetProduct = cardOwner(bank, p2p.targetNumber);
            if (p2p.targetProduct != null) {
                for (Map<String, Object> other : bank.clients()) if (products(other).contains(p2p.targetProduct)) p2p.targetClient = other;
            }
        }
        if (p2p.targetProduct == null && p2p.targetNumber == null) throw new BankError(600, "Укажите карту получателя");
        if (p2p.targetProduct == p2p.source) throw new BankError(600, "Карты списания и зачисления совпадают");
        Map<String, Object> amount = (Map<String, Object>) request.get("amount");
        p2p.amount = amount == null || amount.get("amount") == null ? BigDecimal.ZERO : new BigDecimal(amount.get("amount").toString());
        p2p.currency = p2p.source.get("currency");
        Map<String, Object> tariff = section(bank, p2p.targetClient != null ? "internal" : "external");
        BigDecimal fee = p2p.amount.multiply(new BigDecimal(tariff.get("feePercent").toString()))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal minFee = new BigDecimal(tariff.get("minFee").toString());
        p2p.fee = p2p.amount.signum() == 0 ? BigDecimal.ZERO : fee.max(minFee);
        return p2p;
    }

    private static Map<String, Object> result(P2p p2p, String status, Map<String, Object> limits) {
        Map<String, Object> dto = map("target", null, "source", null, "status", status,
                "amount", map("amount", p2p.amount, "currency", p2p.currency),
                "minAmount", map("amount", limits.get("minAmount"), "currency", p2p.currency),
                "maxAmount", map("amount", limits.get("maxAmount"), "currency", p2p.currency),
                "operationDate", LocalDateTime.now().format(OPERATION_DATE), "contractNumber", null, "tariffDto", null);
        dto.putAll(map("isDomestic", true, "fee", map("amount", p2p.fee, "currency", p2p.currency), "result", true,
                "resultStatus", status, "serverStatus", null, "secureStatus", null,
                "paymentReceiver", p2p.targetClient != null ? p2p.targetClient.get("name") : null,
                "paymentConfirmCode", null, "enrollmentConfirmCode", null, "paymentResultCode", null, "enrollmentResultCode", null));
        return dto;
    }

    private static Reply confirmP2p(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/p2p/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        P2p p2p = p2p(bank, client, otp.request);
        p2p.checkFunds(bank);
        BigDecimal debit = p2p.amount.add(p2p.fee);
        p2p.source.put("balance", ((BigDecimal) p2p.source.get("balance")).subtract(debit));
        client.put("personTransfersSpentToday",
                ((BigDecimal) client.getOrDefault("personTransfersSpentToday", BigDecimal.ZERO)).add(p2p.amount));
        LocalDateTime now = LocalDateTime.now();
        String number = p2p.targetNumber != null ? p2p.targetNumber : digits(p2p.targetProduct.get("number"));
        String id = bank.record(client, null, p2p.source, "Перевод на карту *" + number.substring(number.length() - 4), debit.negate(), now);
        if (p2p.targetProduct != null) {
            p2p.targetProduct.put("balance", ((BigDecimal) p2p.targetProduct.get("balance")).add(p2p.amount));
            bank.record(p2p.targetClient, id, p2p.targetProduct, "Перевод по номеру карты", p2p.amount, now);
        }
        return ok(result(p2p, "DONE", section(bank, p2p.targetClient != null ? "internal" : "external")));
    }

    /** The client's cards that pay transfers by phone. */
    private static List<Object> sourceCards(Map<String, Object> client) {
        List<Object> list = new java.util.ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (p.get("cardId") == null) continue;
            Map<String, Object> dto = map("productId", productId(p), "caption", p.get("label"), "image", image(p),
                    "cardTypeCode", null, "cardNumber", p.get("number"), "accountNumber", null, "contractNumber", null,
                    "isoCurrency", p.get("currency"), "isFavorite", list.isEmpty(), "paymentSystem", p.get("paymentSystem"));
            dto.putAll(map("expireDate", null, "createDt", null, "repaymentCreditAmount", null, "totalCreditAmount", null,
                    "multi", false, "signedDate", null, "isAdditionalCard", false, "isHidden", false, "favorite", list.isEmpty()));
            list.add(dto);
        }
        return list;
    }

    /** The SBP banks a phone can be paid to: this bank first when the phone is its client's, then the others of the seed. */
    @SuppressWarnings("unchecked")
    private static List<Object> targetBanks(BankStandIn bank, String phone) {
        List<Object> list = new java.util.ArrayList<>();
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbpBanks")) {
            boolean ours = Boolean.TRUE.equals(b.get("isBRS"));
            if (ours && bank.find("phone", digits(phone).length() == 10 ? "7" + digits(phone) : phone) == null) continue;
            list.add(map("id", b.get("id"), "name", b.get("name"), "image", image(map()), "isConnected", true, "isBRS", ours));
        }
        return list;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
