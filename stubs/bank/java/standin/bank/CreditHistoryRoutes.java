package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The client's credit history: the digest the bank shows (seed section "creditHistory"), the
 * consent to ask the credit bureau (a personal agreement of its own type, signed by a code), the
 * report bought from an own card or account by a code (the fee debited) and then downloaded as a
 * PDF. The client's consent and reports are kept in the client's "creditHistory".
 */
final class CreditHistoryRoutes implements Area {
    private static final String CONFIRM = "rest/biz/credit-history/report/purchase/confirm";
    /** The personal agreement's type for the credit bureau (CreditHistoryAgreementViewModel). */
    private static final int ACCEPT_TYPE = 57;

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/credit-history/digest":
                return ok(digest(call.bank(), call.client()));
            case "POST rest/biz/user-settings/personal-agreement/create": {
                Map<String, Object> request = call.json();
                if (!same(request.get("acceptType"), ACCEPT_TYPE)) return null;
                if (!Boolean.TRUE.equals(request.get("flag"))) throw new BankError(600, "Согласие не дано");
                return new Reply(601, call.bank().newOtp(call.client(), CONFIRM, request));
            }
            case "GET rest/biz/credit-history/report/purchase/form":
                return ok(form(call.bank()));
            case "GET rest/biz/credit-history/report/purchase/sources": {
                List<Map<String, Object>> sources = new ArrayList<>();
                for (Map<String, Object> p : products(call.client())) {
                    boolean payer = "CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType"));
                    if (payer && "RUB".equals(p.get("currency")) && !Boolean.TRUE.equals(p.get("hidden"))) sources.add(productDto(p));
                }
                return ok(sources);
            }
            case "POST rest/biz/credit-history/report/purchase/create":
                return new Reply(601, create(call.bank(), call.client(), call.json()));
            case "POST " + CONFIRM:
                return ok(confirm(call.bank(), call.client(), call.json()));
            case "GET rest/biz/credit-history/report/download": {
                List<Map<String, Object>> reports = reports(call.client());
                if (reports.isEmpty()) throw new BankError(600, "Отчёт ещё не куплен");
                Map<String, Object> report = reports.get(reports.size() - 1);
                byte[] pdf = pdf("BT /F1 12 Tf 40 800 Td (Credit report " + report.get("id") + " of " + report.get("date")
                        + " / score " + section(call.bank()).get("score") + ") Tj ET");
                return ok(map("reportPdf", Base64.getEncoder().encodeToString(pdf)));
            }
            default:
                if (call.method.equals("GET") && call.path.startsWith("docs/credit-history-")) {
                    return new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (" + call.path + ") Tj ET"));
                }
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank) {
        return (Map<String, Object>) bank.seed("creditHistory");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state(Map<String, Object> client) {
        return (Map<String, Object>) client.computeIfAbsent("creditHistory", k -> map("agreement", false, "reports", new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> reports(Map<String, Object> client) {
        return (List<Map<String, Object>>) state(client).get("reports");
    }

    /** CreditHistoryDigestDTO: the offer's texts, the consent as given, and the last report bought. */
    private static Map<String, Object> digest(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> seed = section(bank);
        List<Map<String, Object>> reports = reports(client);
        Map<String, Object> last = reports.isEmpty() ? null : reports.get(reports.size() - 1);
        Map<String, Object> digest = map("personalAgreement", state(client).get("agreement"), "trafficLight", seed.get("trafficLight"),
                "trafficLightCaption", seed.get("trafficLightCaption"), "learnFreeTitle", seed.get("learnFreeTitle"),
                "learnFreeButtonText", seed.get("learnFreeButtonText"), "bkiAgreementLink", seed.get("bkiAgreementLink"),
                "bkiAgreementTitle", seed.get("bkiAgreementTitle"));
        digest.putAll(map("buyOfferVisible", last == null, "buyTitle", seed.get("buyTitle"), "buyButtonText", seed.get("buyButtonText"),
                "buyOfferLink", seed.get("buyOfferLink"), "freeReportText", seed.get("freeReportText"), "lastReportAvailable", last != null,
                "lastReportDate", last == null ? null : last.get("date"), "lastReportId", last == null ? null : last.get("id")));
        digest.putAll(map("scoreResult", last == null ? null : seed.get("score"), "scoreMaxValue", seed.get("scoreMaxValue"),
                "scoreCaption", seed.get("scoreCaption"), "newReportStatusInfo", null));
        return digest;
    }

    /** CreditHistoryPurchaseFormDTO: the bureau the fee is paid to, and the fee. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> form(BankStandIn bank) {
        Map<String, Object> seed = section(bank);
        return map("destinationName", seed.get("destinationName"), "purpose", seed.get("purpose"),
                "amount", AccountRoutes.money(seed.get("fee"), "RUB"), "destinationAccount", seed.get("destinationAccount"), "inn", seed.get("inn"));
    }

    /** A purchase of the fee from the client's product, once the consent is given and the product can pay it; its code follows. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> create(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        if (!Boolean.TRUE.equals(state(client).get("agreement"))) throw new BankError(600, "Нет согласия на запрос в бюро кредитных историй");
        if (!Boolean.TRUE.equals(request.get("isOfferAcceptance"))) throw new BankError(600, "Оферта не принята");
        BigDecimal fee = (BigDecimal) section(bank).get("fee");
        BigDecimal amount = (BigDecimal) ((Map<String, Object>) request.get("amount")).get("amount");
        if (amount.compareTo(fee) != 0) throw new BankError(600, "Стоимость отчёта " + fee.toPlainString() + " ₽");
        Map<String, Object> id = (Map<String, Object>) request.get("productSource");
        Map<String, Object> source = product(client, id.get("contractId"), id.get("cardId"));
        if (source == null) throw new BankError(600, "Продукт списания не найден");
        if (((BigDecimal) source.get("balance")).compareTo(fee) < 0) throw new BankError(600, "Недостаточно средств для операции");
        return bank.newOtp(client, CONFIRM, request);
    }

    /** Runs the operation of the code: the consent is recorded, or the fee debited and the report made (CreditHistoryPurchaseConfirmDTO). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> confirm(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Otp otp = bank.checkOtp(CONFIRM, map("operationId", request.get("otpId"), "otpValue", request.get("otpValue")), false);
        Map<String, Object> seed = section(bank);
        if (otp.request.containsKey("acceptType")) {
            state(client).put("agreement", true);
            return map("operationDate", System.currentTimeMillis(), "destinationName", seed.get("destinationName"), "reportReady", false);
        }
        Map<String, Object> id = (Map<String, Object>) otp.request.get("productSource");
        Map<String, Object> source = product(client, id.get("contractId"), id.get("cardId"));
        BigDecimal fee = (BigDecimal) seed.get("fee");
        BigDecimal balance = (BigDecimal) source.get("balance");
        if (balance.compareTo(fee) < 0) throw new BankError(600, "Недостаточно средств для операции");
        source.put("balance", balance.subtract(fee));
        String opId = bank.record(client, null, source, seed.get("purpose").toString(), fee.negate(), LocalDateTime.now());
        reports(client).add(map("id", (long) reports(client).size() + 1, "date", LocalDate.now().toString(), "operationId", opId));
        boolean card = source.get("cardId") != null;
        Map<String, Object> result = map("operationDate", System.currentTimeMillis(), "destinationName", seed.get("destinationName"),
                "sourceProductName", source.get("label"), "sourceAccountNumber", card ? "" : source.get("number"),
                "sourceCardNumber", card ? source.get("number") : "", "destinationAccount", seed.get("destinationAccount"), "inn", seed.get("inn"));
        result.putAll(map("purpose", seed.get("purpose"), "amount", AccountRoutes.money(fee, "RUB"), "commission", null,
                "reportReady", true, "message", null));
        return result;
    }
}
