package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The client's cards: details and rates, statement periods and statements, of the cards of its
 * products, with the data of the seed's "cards" section (by card id).
 */
final class CardRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/card/detail":
                return ok(detail(call, call.query.get("id")));
            case "GET rest/biz/card/detail/more":
                return ok(more(call, call.query.get("id")));
            case "GET rest/biz/card/detail/rate": {
                Map<String, Object> card = card(call, call.query.get("id"));
                return ok(map("creditInterestRate", card.get("creditInterestRate"), "creditCashInterestRate", card.get("creditCashInterestRate"),
                        "creditInterestRateText", card.get("creditInterestRateText"), "creditCashInterestRateText", card.get("creditCashInterestRateText")));
            }
            case "GET rest/biz/card/statement/periods":
                return ok(statements(card(call, call.query.get("id"))));
            case "GET rest/biz/card/statement/detail":
                return ok(map("statementUrl", statement(card(call, call.query.get("id")), call.query.get("statementNumber")).get("url")));
            case "GET rest/biz/card/statement/file": {
                Map<String, Object> card = card(call, call.query.get("id"));
                return ok(statementFile(call.client(), card, statement(card, call.query.get("statementNumber"))));
            }
            case "GET rest/biz/card/block/init-form":
            case "GET rest/biz/card/unlock/init-form":
                return ok(blockForm(card(call, call.query.get("cardId"))));
            case "POST rest/biz/card/block/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> card = card(call, request.get("cardId"));
                if (!"ACTIVE".equals(status(productOf(card)))) throw new BankError(600, "Карта уже заблокирована");
                if (request.get("blockReason") == null) throw new BankError(600, "Укажите причину блокировки");
                Map<String, Object> otp = call.bank().newOtp(call.client(), "rest/biz/card/block/confirm", request);
                return new Reply(607, map("otpId", otp.get("otpId"), "cardHolder", card.get("holder")));
            }
            case "POST rest/biz/card/block/confirm": {
                // the app confirms a block by its operation id alone
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/block/confirm", call.json(), true);
                Map<String, Object> card = card(call, otp.request.get("cardId"));
                if (otp.client != call.client() || !"ACTIVE".equals(status(productOf(card)))) throw new BankError(600, "Операция не найдена");
                productOf(card).put("cardStatus", "SOFT_BLOCKED");
                card.put("blockReason", otp.request.get("blockReason"));
                return ok(map("attention", "Карта " + productOf(card).get("number") + " заблокирована"));
            }
            case "POST rest/biz/card/unlock/create": {
                Map<String, Object> card = card(call, call.query.get("cardId"));
                if (!"SOFT_BLOCKED".equals(status(productOf(card)))) throw new BankError(600, "Карта не заблокирована");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/unlock/confirm", map("cardId", call.query.get("cardId"))));
            }
            case "POST rest/biz/card/unlock/confirm": {
                Map<String, Object> request = call.json();
                request.put("operationId", request.get("otpId"));
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/unlock/confirm", request, false);
                Map<String, Object> card = card(call, otp.request.get("cardId"));
                if (otp.client != call.client() || !"SOFT_BLOCKED".equals(status(productOf(card)))) throw new BankError(600, "Операция не найдена");
                productOf(card).put("cardStatus", "ACTIVE");
                card.remove("blockReason");
                return ok(map("resultText", "Карта " + productOf(card).get("number") + " разблокирована"));
            }
            default:
                return null;
        }
    }

    /** The seed's data of a card of the call's client, with its product under "product". */
    private static Map<String, Object> card(BankStandIn.Call call, Object cardId) {
        Map<String, Object> p = BankStandIn.product(call.client(), null, cardId);
        Map<String, Map<String, Object>> cards = call.bank().seed("cards");
        Map<String, Object> card = p == null || cards == null ? null : cards.get(cardId.toString());
        if (card == null) throw new BankError(600, "Карта не найдена");
        card.put("product", p);
        return card;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> productOf(Map<String, Object> card) {
        return (Map<String, Object>) card.get("product");
    }

    /** A card's status (ACTIVE, SOFT_BLOCKED ...), kept on its product, where the balance route reads it. */
    static Object status(Map<String, Object> p) {
        return p.getOrDefault("cardStatus", "ACTIVE");
    }

    private static Map<String, Object> blockForm(Map<String, Object> card) {
        Map<String, Object> p = productOf(card);
        boolean block = "ACTIVE".equals(status(p));
        Map<String, Object> dto = map("productId", productId(p), "caption", block
                        ? "Операции по карте будут недоступны, пока вы её не разблокируете"
                        : "Карта снова будет доступна для операций", "productName", p.get("label"), "fio", card.get("holder"),
                "sex", null, "cardNumber", p.get("number"), "contractNumber", card.get("contractNumber"), "commission", "");
        dto.putAll(map("image", image(p), "paymentSystem", p.get("paymentSystem"), "termsLink", null, "tariffsLink", card.get("tariffPlanURL"),
                "blockReason", card.get("blockReason"), "reissueAvailable", true));
        return dto;
    }

    private static Map<String, Object> amount(Object amount, Object currency) {
        return map("value", map("amount", amount, "currency", currency), "required", true);
    }

    private static Map<String, Object> detail(BankStandIn.Call call, String cardId) {
        Map<String, Object> card = card(call, cardId);
        Map<String, Object> p = productOf(card);
        Object currency = p.get("currency");
        boolean credit = "CREDIT".equals(p.get("cardType"));
        Map<String, Object> dto = map("productId", productId(p), "labelText", p.get("label"), "cardNumber", p.get("number"),
                "currency", currency, "cardType", p.get("cardType"), "cardAccountBalanceDetailList", List.of(map(
                        "initialAmount", amount(p.get("balance"), currency), "availableAmount", amount(p.get("balance"), currency),
                        "blockedAmount", amount(0, currency))),
                "isAdditionalCard", false, "isAvailableLock", true, "status", status(p),
                "contractSignDate", card.get("contractSignDate"));
        dto.putAll(map("isDigital", false, "isTechnical", false, "isEnabledViewReceipts", false, "image", image(p),
                "expiryDate", card.get("expiryDate"), "expiryHint", null, "paymentSystem", p.get("paymentSystem"),
                "tariffPlan", card.get("tariffPlan"), "tariffPlanURL", card.get("tariffPlanURL")));
        dto.putAll(map("totalDebtAmount", amount(credit ? card.get("totalDebt") : null, currency),
                "minPaymentAmount", amount(credit ? card.get("minPayment") : null, currency),
                "payUpTo", credit ? map("value", card.get("payUpTo"), "required", true) : null,
                "gracePeriodAmount", amount(credit ? card.get("gracePeriodAmount") : null, currency),
                "gracePeriodDate", credit ? card.get("gracePeriodDate") : null, "graceText", null, "graceTextMobile", null));
        dto.putAll(map("bonusPoints", null, "isMultiCurrency", false,
                "creditLimit", credit ? amount(card.get("creditLimit"), currency) : null,
                "creditFounds", credit ? amount(p.get("balance"), currency) : null, "isDboSign", true, "isPepDocumentExists", false,
                "changePinCodeAvailable", true, "installmentAvailable", false, "referencesExist", false, "isReissueAvailable", true));
        dto.putAll(map("isCreditVacation", false, "isCreditHolidaysAvailable", false, "creditHolidaysPeriod", null,
                "gradeCode", null, "gradeName", null, "productName", p.get("label"), "cardProductId", null, "isOwner", true,
                "isArrested", false, "conditions", null, "isRequisitesViewEnabled", true, "isRefinanceAvailable", false));
        return dto;
    }

    private static Map<String, Object> more(BankStandIn.Call call, String cardId) {
        Map<String, Object> card = card(call, cardId);
        Map<String, Object> p = productOf(card);
        return map("productId", productId(p), "yearFee", map("value", card.get("yearFee"), "required", true),
                "creditInterestRate", card.get("creditInterestRate"), "creditCashInterestRate", card.get("creditCashInterestRate"),
                "currentBalanceInterestRate", card.get("balanceInterestRate") == null ? null : map("value", card.get("balanceInterestRate"), "required", true),
                "activationDate", card.get("activationDate"), "contractNumber", card.get("contractNumber"),
                "contractSignDate", card.get("contractSignDate"), "nextStatementDate", card.get("nextStatementDate"),
                "isOwner", true, "referencesExist", false, "serviceCharge", null);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> statements(Map<String, Object> card) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) card.get("statements")) {
            list.add(map("beginDate", s.get("beginDate"), "endDate", s.get("endDate"),
                    "calendarDisplayDate", s.get("calendarDisplayDate"), "statementNumber", s.get("statementNumber")));
        }
        return list;
    }

    /** The statement as a one-page PDF: the card's operations of the statement's period. */
    private static byte[] statementFile(Map<String, Object> client, Map<String, Object> card, Map<String, Object> statement) {
        Map<String, Object> p = productOf(card);
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL (Statement " + statement.get("statementNumber") + ": "
                + statement.get("beginDate") + " - " + statement.get("endDate") + ") Tj");
        for (Map<String, Object> op : history(client)) {
            String date = (String) op.get("date");
            if (BankStandIn.product(client, op.get("contractId"), op.get("cardId")) == p
                    && date.compareTo((String) statement.get("beginDate")) >= 0 && date.compareTo((String) statement.get("endDate")) <= 0) {
                text.append(" T* (").append(date).append(" ").append(op.get("amount")).append(" ").append(op.get("currency")).append(") Tj");
            }
        }
        text.append(" ET");
        return pdf(text.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> statement(Map<String, Object> card, Object number) {
        for (Map<String, Object> s : (List<Map<String, Object>>) card.get("statements")) {
            if (same(s.get("statementNumber"), number)) return s;
        }
        throw new BankError(600, "Выписка не найдена");
    }
}
