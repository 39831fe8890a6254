package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Refinancing another bank's credit card debt: the bank's offer (seed section "refinance", its
 * "offer"), the client's credit cards of this bank that take the debt over, and the client's cards
 * in other banks with their debts (refinance "clients", by login). A transfer confirmed by its code
 * pays the other bank's card off from the credit card (whose limit grows where it falls short) and
 * becomes an installment plan, kept in the client's "refinance", with the debt reference the bank
 * then expects; the reference uploaded goes under review, and the plan can be cancelled by a code.
 */
final class RefinanceRoutes implements Area {
    private static final String CONFIRM = "rest/biz/refinance/confirmTransfer";
    private static final String CANCEL_CONFIRM = "rest/biz/refinance/cancel/confirm";

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/refinance":
                return ok(info(call.bank()));
            case "GET rest/biz/refinance/source-list": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : products(call.client())) {
                    if (!creditCard(p)) continue;
                    Map<String, Object> dto = productDto(p);
                    dto.put("cardTypeCode", "CREDIT_CARD");
                    dto.put("contractNumber", "КК-" + p.get("contractId"));
                    list.add(dto);
                }
                return ok(list);
            }
            case "POST rest/biz/card/external/check-card":
                return ok(ownCard(call.bank(), (String) call.json().get("cardNumber")));
            case "POST rest/biz/refinance/get-commission": {
                @SuppressWarnings("unchecked")
                Map<String, Object> amount = (Map<String, Object>) call.json().get("amount");
                BigDecimal fee = fee(call.bank(), (BigDecimal) amount.get("amount"));
                return ok(map("nonConditionFee", AccountRoutes.money(fee, "RUB"),
                        "nonConditionFeeText", "Без справки о задолженности", "tariff", null));
            }
            case "POST rest/biz/refinance/createTransfer": {
                Map<String, Object> request = call.json();
                check(call.bank(), call.client(), request);
                Map<String, Object> otp = call.bank().newOtp(call.client(), CONFIRM, request);
                otp.put("additionalData", null);
                return new Reply(601, otp);
            }
            case "POST " + CONFIRM: {
                Otp otp = call.bank().checkOtp(CONFIRM, call.json(), false);
                transfer(call.bank(), call.client(), otp.request);
                return ok(map());
            }
            case "GET rest/biz/refinance/list": {
                Map<String, Object> r = active(call.client());
                if (r == null) throw new BankError(600, "Рефинансирований нет");
                Map<String, Object> first = schedule(r).get(0);
                return ok(map("name", r.get("name"), "productId", map("contractId", null, "cardId", r.get("cardId"), "productType", "CARD"),
                        "amount", AccountRoutes.money(r.get("debt"), "RUB"), "minPayment", first.get("amount"), "minPaymentDate", first.get("date"),
                        "isNeedReference", same(reference(r).get("statusCode"), 2), "image", image(map())));
            }
            case "POST rest/biz/refinance/reference": {
                Map<String, Object> r = active(call.client());
                if (r == null) throw new BankError(600, "Рефинансирование не найдено");
                String image = (String) call.json().get("image");
                if (image == null || !image.startsWith("data:application/pdf;base64,")) throw new BankError(600, "Пришлите справку в PDF");
                byte[] pdf = Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1));
                if (pdf.length < 5 || !new String(pdf, 0, 5, java.nio.charset.StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                    throw new BankError(600, "Файл справки повреждён");
                }
                Map<String, Object> reference = reference(r);
                reference.put("statusCode", 3);
                reference.put("date", LocalDate.now().toString());
                reference.put("size", pdf.length);
                return ok(reference);
            }
            case "POST rest/biz/refinance/cancel/create": {
                if (active(call.client()) == null) throw new BankError(600, "Рефинансирование не найдено");
                return new Reply(601, call.bank().newOtp(call.client(), CANCEL_CONFIRM, map()));
            }
            case "POST " + CANCEL_CONFIRM: {
                Otp otp = call.bank().checkOtp(CANCEL_CONFIRM, call.json(), false);
                Map<String, Object> r = active(otp.client);
                if (r == null) throw new BankError(600, "Рефинансирование не найдено");
                // the installment ends: what is left of the debt stays on the credit card at its own terms
                r.put("status", "CANCELLED");
                return ok(map());
            }
            default:
                if (call.method.equals("GET") && call.path.startsWith("rest/biz/refinance/detail/")) {
                    Map<String, Object> r = active(call.client());
                    if (r == null || !same(r.get("cardId"), call.path.substring(call.path.lastIndexOf('/') + 1))) {
                        throw new BankError(600, "Рефинансирование не найдено");
                    }
                    return ok(detail(call.bank(), call.client(), r));
                }
                if (call.method.equals("GET") && call.path.startsWith("rest/biz/refinance/card/") && call.path.endsWith("/credit-info")) {
                    String cardId = call.path.split("/")[4];
                    Map<String, Object> card = product(call.client(), null, cardId);
                    if (card == null || !creditCard(card)) throw new BankError(600, "Кредитная карта не найдена");
                    byte[] pdf = pdf("BT /F1 12 Tf 40 800 Td (Additional agreement to credit card " + card.get("number")
                            + ": limit raised up to " + offer(call.bank()).get("additionalLimit") + " RUB) Tj ET");
                    return ok(map("additionalCardLimit", AccountRoutes.money(offer(call.bank()).get("additionalLimit"), "RUB"),
                            "additionalAgreement", Base64.getEncoder().encodeToString(pdf)));
                }
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> offer(BankStandIn bank) {
        return (Map<String, Object>) bank.<Map<String, Object>>seed("refinance").get("offer");
    }

    /** The client's cards in other banks with their debts, as those banks now hold them. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> otherBankCards(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> clients = (Map<String, Object>) bank.<Map<String, Object>>seed("refinance").get("clients");
        Map<String, Object> own = (Map<String, Object>) clients.get(client.get("login"));
        return own == null ? List.of() : (List<Map<String, Object>>) own.get("otherBankCards");
    }

    private static boolean creditCard(Map<String, Object> p) {
        return "CARD".equals(p.get("productType")) && "CREDIT".equals(p.get("cardType")) && !Boolean.TRUE.equals(p.get("hidden"));
    }

    /** Whether a card number is one of this bank's cards (of any client): its first and last four digits. */
    private static boolean ownCard(BankStandIn bank, String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        if (digits.length() < 16) throw new BankError(600, "Введите номер карты полностью");
        for (Map<String, Object> client : bank.clients()) {
            for (Map<String, Object> p : products(client)) {
                String masked = String.valueOf(p.get("number")).replace(" ", "");
                if ("CARD".equals(p.get("productType")) && masked.length() == 16
                        && masked.startsWith(digits.substring(0, 4)) && masked.endsWith(digits.substring(digits.length() - 4))) return true;
            }
        }
        return false;
    }

    private static BigDecimal fee(BankStandIn bank, BigDecimal amount) {
        BigDecimal percent = (BigDecimal) offer(bank).get("nonConditionPercentFee");
        return amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** RefinanceInfo: the offer as the bank makes it. */
    private static Map<String, Object> info(BankStandIn bank) {
        Map<String, Object> o = offer(bank);
        Map<String, Object> info = map("additionalLimit", AccountRoutes.money(o.get("additionalLimit"), "RUB"),
                "minTransferAmount", AccountRoutes.money(o.get("minTransferAmount"), "RUB"), "conditionFee", AccountRoutes.money(o.get("conditionFee"), "RUB"),
                "nonConditionFee", AccountRoutes.money(BigDecimal.ZERO, "RUB"), "nonConditionPercentFee", o.get("nonConditionPercentFee"),
                "feeConditions", o.get("feeConditions"), "isBeginDateAllowed", o.get("isBeginDateAllowed"));
        info.putAll(map("benefitTitle", o.get("benefitTitle"), "benefits", o.get("benefits"), "benefitImage", image(map())));
        return info;
    }

    /** The transfer asked: a credit card of the client's that can take the amount, to a card in another bank that has that much debt. */
    private static Map<String, Object> check(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        if (active(client) != null) throw new BankError(600, "Рефинансирование уже оформлено");
        Map<String, Object> card = product(client, null, request.get("cardId"));
        if (card == null || !creditCard(card)) throw new BankError(600, "Кредитная карта не найдена");
        String target = String.valueOf(request.get("targetCardNumber"));
        if (ownCard(bank, target)) throw new BankError(600, "Перевод на карты нашего банка не предусмотрен");
        BigDecimal amount = (BigDecimal) request.get("amount");
        Map<String, Object> o = offer(bank);
        if (amount.compareTo((BigDecimal) o.get("minTransferAmount")) < 0) throw new BankError(600, "Сумма меньше минимальной");
        BigDecimal available = ((BigDecimal) card.get("balance")).add((BigDecimal) o.get("additionalLimit"));
        if (amount.compareTo(available) > 0) throw new BankError(600, "Сумма больше доступного лимита карты");
        for (Map<String, Object> other : otherBankCards(bank, client)) {
            if (!other.get("number").equals(target)) continue;
            if (amount.compareTo((BigDecimal) other.get("debt")) > 0) throw new BankError(600, "Сумма больше задолженности по карте в другом банке");
            return other;
        }
        throw new BankError(600, "Карта другого банка не найдена");
    }

    /** The confirmed transfer: the other bank's card paid off from the credit card, and the installment plan made. */
    @SuppressWarnings("unchecked")
    private static void transfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> other = check(bank, client, request);
        Map<String, Object> card = product(client, null, request.get("cardId"));
        BigDecimal amount = (BigDecimal) request.get("amount");
        BigDecimal balance = (BigDecimal) card.get("balance");
        // the limit grows by what the card lacks, up to the offer's additional limit
        if (amount.compareTo(balance) > 0) card.put("limitRaised", amount.subtract(balance));
        card.put("balance", balance.subtract(amount).max(BigDecimal.ZERO));
        other.put("debt", ((BigDecimal) other.get("debt")).subtract(amount));
        bank.record(client, null, card, "Погашение долга по карте другого банка", amount.negate(), LocalDateTime.now());

        Map<String, Object> o = offer(bank);
        int months = ((BigDecimal) o.get("months")).intValue();
        BigDecimal monthly = amount.divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        List<Map<String, Object>> schedule = new ArrayList<>();
        BigDecimal debt = amount;
        for (int i = 1; i <= months; i++) {
            BigDecimal pay = i == months ? debt : monthly;
            debt = debt.subtract(pay);
            schedule.add(map("number", i, "status", i == 1 ? 2 : 3, "statusTemp", null, "date", LocalDate.now().plusMonths(i).toString(),
                    "amount", AccountRoutes.money(pay, "RUB"), "debt", AccountRoutes.money(debt, "RUB")));
        }
        List<Map<String, Object>> all = (List<Map<String, Object>>) client.computeIfAbsent("refinance", k -> new ArrayList<>());
        Map<String, Object> r = map("installmentId", (long) all.size() + 1, "name", "Рефинансирование", "cardId", card.get("cardId"),
                "contractId", card.get("contractId"), "amount", amount, "debt", amount, "fee", fee(bank, amount), "status", "ACTIVE",
                "date", LocalDate.now().toString(), "targetCardNumber", other.get("number"), "targetBank", other.get("bank"));
        r.putAll(map("schedule", schedule, "reference", map("statusCode", 2, "name", "Справка о задолженности", "date", null,
                "expectDate", LocalDate.now().plusDays(((BigDecimal) o.get("referenceDays")).longValue()).toString(), "commissionDate", null)));
        all.add(r);
    }

    /** The client's refinancing in force, if any. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> active(Map<String, Object> client) {
        for (Map<String, Object> r : (List<Map<String, Object>>) client.getOrDefault("refinance", List.of())) {
            if ("ACTIVE".equals(r.get("status"))) return r;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> schedule(Map<String, Object> r) {
        return (List<Map<String, Object>>) r.get("schedule");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> reference(Map<String, Object> r) {
        return (Map<String, Object>) r.get("reference");
    }

    /** RefinancingDetail: the plan's debt, its next payment and schedule, the transfer made and the reference. */
    private static Map<String, Object> detail(BankStandIn bank, Map<String, Object> client, Map<String, Object> r) {
        Map<String, Object> card = product(client, null, r.get("cardId"));
        Map<String, Object> first = schedule(r).get(0);
        String target = (String) r.get("targetCardNumber");
        Map<String, Object> detail = map("name", r.get("name"), "productId", productId(card), "image", image(card),
                "currentDebt", AccountRoutes.money(r.get("debt"), "RUB"), "minPayment", first.get("amount"), "minPaymentDate", first.get("date"),
                "operationName", "Погашение долга по карте другого банка", "operationDate", r.get("date"), "sourceCardNumber", card.get("number"));
        detail.putAll(map("installmentId", r.get("installmentId"), "installmentAmount", AccountRoutes.money(r.get("amount"), "RUB"),
                "operationAmount", AccountRoutes.money(r.get("amount"), "RUB"), "paymentCount", schedule(r).size(),
                "conditionFee", AccountRoutes.money(offer(bank).get("conditionFee"), "RUB"), "nonConditionFee", AccountRoutes.money(r.get("fee"), "RUB"),
                "nonConditionPercentFee", offer(bank).get("nonConditionPercentFee"), "feeConditions", offer(bank).get("feeConditions")));
        detail.putAll(map("targetBank", r.get("targetBank"), "targetCardNumber", target.substring(0, 4) + " **** **** " + target.substring(12),
                "paymentSchedule", schedule(r), "refinanceReference", reference(r)));
        return detail;
    }
}
