package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The client's requests on a loan: a change of its payment date (a document signed by a code,
 * then the loan's later payments fall on the new day). The bank's rules for them are in the seed's
 * "creditDateChange" section, by contract id; the requests the client made are kept in the
 * client's "creditActions", and their documents are signed through rest/biz/document/sign/*
 * (documents of other areas are left to them).
 */
final class CreditRoutes implements Area {
    private static long nextActionId = 7001;

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/credit/payment-date-change/form":
                return ok(dateChangeForm(call.bank(), call.client(), call.query.get("id")));
            case "POST rest/biz/credit/payment-date-change/create":
                return ok(createDateChange(call.bank(), call.client(), call.json()));
            case "POST rest/biz/credit/payment-date-change/confirm":
                return ok(confirmDateChange(call.bank(), call.client(), call.json()));
            case "GET rest/biz/document/pdf": {
                Map<String, Object> action = action(call.client(), "documentId", call.query.get("id"));
                return action == null ? null : new Reply(200, CardRoutes.pdf("BT /F1 12 Tf 40 800 Td (" + action.get("document") + ") Tj ET"));
            }
            case "POST rest/biz/document/sign/register": {
                Map<String, Object> request = call.json();
                Map<String, Object> action = action(call.client(), "documentId", request.get("documentId"));
                if (action == null) return null;
                Map<String, Object> otp = call.bank().newOtp(call.client(), "rest/biz/document/sign/confirm", request);
                action.put("otpId", otp.get("otpId"));
                return new Reply(601, otp);
            }
            case "POST rest/biz/document/sign/confirm": {
                @SuppressWarnings("unchecked")
                Map<String, Object> confirm = (Map<String, Object>) call.json().get("operationConfirmation");
                Map<String, Object> action = action(call.client(), "otpId", confirm.get("operationId"));
                if (action == null) return null;
                call.bank().checkOtp("rest/biz/document/sign/confirm", confirm, false);
                action.put("signed", true);
                return ok(map("operationDate", LocalDate.now().toString(), "documentName", action.get("document")));
            }
            default:
                return null;
        }
    }

    /** The bank's rule for changing the payment date of the client's loan, or null where the loan has none. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> dateChangeRule(BankStandIn bank, Map<String, Object> loan) {
        Map<String, Object> rules = bank.seed("creditDateChange");
        return rules == null ? null : (Map<String, Object>) rules.get(loan.get("contractId").toString());
    }

    /** A payment's date once the loan's payment date was changed: from the changed payment on, a month apart from the new date. */
    @SuppressWarnings("unchecked")
    static LocalDate paymentDate(Map<String, Object> terms, LocalDate planned) {
        Map<String, Object> change = (Map<String, Object>) terms.get("paymentDateChange");
        if (change == null) return planned;
        LocalDate from = LocalDate.parse(change.get("from").toString());
        return planned.isBefore(from) ? planned : LocalDate.parse(change.get("to").toString()).plusMonths(ChronoUnit.MONTHS.between(from, planned));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> actions(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.computeIfAbsent("creditActions", k -> new ArrayList<>());
    }

    /** The client's loan request whose field has this value (its action id, document id, OTP id). */
    private static Map<String, Object> action(Map<String, Object> client, String field, Object value) {
        for (Map<String, Object> action : actions(client)) {
            if (same(action.get(field), value)) return action;
        }
        return null;
    }

    private static Map<String, Object> loan(BankStandIn bank, Map<String, Object> client, Object id) {
        AccountRoutes.terms(bank, client, "creditTerms", id);
        return product(client, id, null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> dateChangeForm(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> loan = loan(bank, client, id);
        Map<String, Object> rule = dateChangeRule(bank, loan);
        if (rule == null) throw new BankError(600, "Изменение даты платежа по кредиту недоступно");
        Map<String, Object> detail = AccountRoutes.creditDetail(bank, client, id);
        Map<String, Object> terms = AccountRoutes.terms(bank, client, "creditTerms", id);
        Map<String, Object> info = (Map<String, Object>) detail.get("info");
        Map<String, Object> dto = map("productName", loan.get("label"),
                "details", map("currentDate", detail.get("currentDate"), "balance", detail.get("balance"), "penalty", null, "image", detail.get("image")),
                "contractNumber", terms.get("contractNumber"), "closingDate", info.get("creditEndDate"),
                "paymentDateChangeAvailable", "PAYMENT_AVAILABLE", "availableMonth", rule.get("availableMonth"));
        dto.putAll(map("unavailableDays", rule.get("unavailableDays"), "feeAmount", AccountRoutes.money(rule.get("fee"), loan.get("currency")),
                "conditionsLink", rule.get("conditionsLink")));
        return dto;
    }

    /** The next payment's date of the loan, as its schedule now has it. */
    private static LocalDate nextPaymentDate(BankStandIn bank, Map<String, Object> client, Object id) {
        for (Map<String, Object> row : AccountRoutes.schedule(bank, client, id.toString())) {
            if (!"PAID".equals(row.get("creditPaymentStatus"))) return LocalDate.parse(row.get("paymentDate").toString());
        }
        throw new BankError(600, "По кредиту нет предстоящих платежей");
    }

    /** Checks the new date against the loan's rule and records the request with its document to sign. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> createDateChange(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Object id = request.get("id");
        Map<String, Object> loan = loan(bank, client, id);
        Map<String, Object> rule = dateChangeRule(bank, loan);
        if (rule == null) throw new BankError(600, "Изменение даты платежа по кредиту недоступно");
        LocalDate next = nextPaymentDate(bank, client, id);
        LocalDate newDate = LocalDate.parse(request.get("newDate").toString());
        LocalDate month = "NEXT".equals(rule.get("availableMonth")) ? LocalDate.now().plusMonths(1) : LocalDate.now();
        for (Object day : (List<Object>) rule.get("unavailableDays")) {
            if (same(day, newDate.getDayOfMonth())) throw new BankError(600, "Платёж нельзя перенести на " + day + "-е число");
        }
        if (newDate.getYear() != month.getYear() || newDate.getMonth() != month.getMonth()) {
            throw new BankError(600, "Новая дата платежа должна быть в " + month.getMonthValue() + "-м месяце");
        }
        BigDecimal fee = (BigDecimal) ((Map<String, Object>) request.get("feeAmount")).get("amount");
        if (fee.compareTo((BigDecimal) rule.get("fee")) != 0) throw new BankError(600, "Стоимость услуги изменилась");
        long actionId = nextActionId++;
        Map<String, Object> action = map("actionId", actionId, "documentId", actionId, "type", "PAYMENT_DATE_CHANGE",
                "contractId", loan.get("contractId"), "from", next.toString(), "to", newDate.toString(), "signed", false,
                "document", "Zayavlenie na izmenenie daty platezha " + next + " -> " + newDate);
        actions(client).add(action);
        return map("actionId", actionId, "documentId", actionId);
    }

    /** Once its document is signed, the loan's payments from the next one on fall on the new date. */
    private static Map<String, Object> confirmDateChange(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> action = action(client, "actionId", request.get("actionId"));
        if (action == null || !"PAYMENT_DATE_CHANGE".equals(action.get("type"))) throw new BankError(600, "Заявление не найдено");
        if (!Boolean.TRUE.equals(action.get("signed"))) throw new BankError(600, "Заявление не подписано");
        Map<String, Object> terms = AccountRoutes.terms(bank, client, "creditTerms", action.get("contractId"));
        terms.put("paymentDateChange", map("from", action.get("from"), "to", action.get("to")));
        actions(client).remove(action);
        LocalDate to = LocalDate.parse(action.get("to").toString());
        return map("message", "Дата платежа изменена на " + to.getDayOfMonth() + "-е число", "newPaymentDate", to.toString(), "isSuccess", true);
    }
}
