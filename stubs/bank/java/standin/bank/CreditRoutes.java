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
            case "GET rest/biz/credit/repayment/form":
                return ok(repaymentForm(call.bank(), call.client(), call.query.get("id")));
            case "POST rest/biz/credit/repayment/new-amount": {
                Map<String, Object> request = call.json();
                return ok(map("approxNewMonthlyAmount", AccountRoutes.money(newMonthlyAmount(call.bank(), call.client(), request.get("creditId"),
                        (BigDecimal) request.get("refundAmount")), loan(call.bank(), call.client(), request.get("creditId")).get("currency"))));
            }
            case "POST rest/biz/credit/repayment/new-lastpaydate": {
                Map<String, Object> request = call.json();
                return ok(map("newLastPayDate", newLastPayDate(call.bank(), call.client(), request.get("creditId"), (BigDecimal) request.get("refundAmount")).toString()));
            }
            case "POST rest/biz/credit/repayment/create": {
                Map<String, Object> request = call.json();
                checkPartRepayment(call.bank(), call.client(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/credit/repayment/confirm", request));
            }
            case "POST rest/biz/credit/repayment/confirm":
                return ok(confirmPartRepayment(call.bank(), call.client(), call.json()));
            case "GET rest/biz/credit/repayment/status":
                return ok(partRepaymentStatus(call.bank(), call.client(), call.query.get("id")));
            case "GET rest/biz/credit/repayment/form-rejected":
                return ok(partRepaymentRejectedForm(call.bank(), call.client(), call.query.get("id")));
            case "POST rest/biz/credit/repayment/cancel/create": {
                Map<String, Object> request = call.json();
                if (partRepayment(call.bank(), call.client(), request.get("contractId")) == null) throw new BankError(600, "Заявление на досрочное погашение не найдено");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/credit/repayment/cancel/confirm", request));
            }
            case "POST rest/biz/credit/repayment/cancel/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/credit/repayment/cancel/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                AccountRoutes.terms(call.bank(), call.client(), "creditTerms", otp.request.get("contractId")).remove("partRepayment");
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "GET rest/biz/credit/full-repayment/form":
                return ok(fullRepaymentForm(call.bank(), call.client(), call.query.get("id")));
            case "POST rest/biz/credit/full-repayment/amount": {
                Map<String, Object> request = call.json();
                Map<String, Object> loan = loan(call.bank(), call.client(), request.get("creditId"));
                return ok(map("fullEarlyRepaymentAmount", AccountRoutes.money(debt(loan), loan.get("currency"))));
            }
            case "POST rest/biz/credit/full-repayment/create": {
                Map<String, Object> request = call.json();
                checkFullRepayment(call.bank(), call.client(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/credit/full-repayment/confirm", request));
            }
            case "POST rest/biz/credit/full-repayment/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/credit/full-repayment/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                checkFullRepayment(call.bank(), call.client(), otp.request);
                Map<String, Object> loan = loan(call.bank(), call.client(), otp.request.get("contractId"));
                AccountRoutes.terms(call.bank(), call.client(), "creditTerms", otp.request.get("contractId")).put("fullRepayment",
                        map("amount", debt(loan), "date", otp.request.get("maturityDate")));
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "GET rest/biz/credit/full-repayment/status": {
                Map<String, Object> full = fullRepayment(call.bank(), call.client(), call.query.get("id"));
                return ok(map("message", "", "paymentStatus", full == null ? "SUCCESS" : "ACTIVE"));
            }
            case "GET rest/biz/credit/full-repayment/form-rejected": {
                String id = call.query.get("id");
                Map<String, Object> loan = loan(call.bank(), call.client(), id);
                Map<String, Object> full = fullRepayment(call.bank(), call.client(), id);
                if (full == null) throw new BankError(600, "Заявление на полное досрочное погашение не найдено");
                return ok(map("productName", loan.get("label"), "details", repaymentDetails(AccountRoutes.creditDetail(call.bank(), call.client(), id)),
                        "contractNumber", AccountRoutes.terms(call.bank(), call.client(), "creditTerms", id).get("contractNumber"),
                        "maturityDate", full.get("date"), "fullRepaymentAmount", AccountRoutes.money(full.get("amount"), loan.get("currency"))));
            }
            case "POST rest/biz/credit/full-repayment/cancel/create": {
                Map<String, Object> request = call.json();
                if (fullRepayment(call.bank(), call.client(), request.get("contractId")) == null) throw new BankError(600, "Заявление на полное досрочное погашение не найдено");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/credit/full-repayment/cancel/confirm", request));
            }
            case "POST rest/biz/credit/full-repayment/cancel/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/credit/full-repayment/cancel/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                AccountRoutes.terms(call.bank(), call.client(), "creditTerms", otp.request.get("contractId")).remove("fullRepayment");
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "GET rest/biz/document/pdf": {
                Map<String, Object> action = action(call.client(), "documentId", call.query.get("id"));
                return action == null ? null : new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (" + action.get("document") + ") Tj ET"));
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

    // ---------------------------------------------------------------- early repayment

    /** Whether the loan may be repaid early in part ("partial") or in full ("full"), by the seed's "creditEarlyRepayment" rule. */
    @SuppressWarnings("unchecked")
    static boolean repaymentRule(BankStandIn bank, Map<String, Object> loan, String kind) {
        Map<String, Object> rules = bank.seed("creditEarlyRepayment");
        Map<String, Object> rule = rules == null ? null : (Map<String, Object>) rules.get(loan.get("contractId").toString());
        return rule != null && Boolean.TRUE.equals(rule.get(kind));
    }

    /** The loan's debt: what an early repayment may cover at most. */
    private static BigDecimal debt(Map<String, Object> loan) {
        return ((BigDecimal) loan.get("balance")).abs();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> partRepayment(BankStandIn bank, Map<String, Object> client, Object id) {
        return (Map<String, Object>) AccountRoutes.terms(bank, client, "creditTerms", id).get("partRepayment");
    }

    /** The details part of the repayment forms: the loan's balance and image as its details have them. */
    private static Map<String, Object> repaymentDetails(Map<String, Object> detail) {
        return map("currentDate", detail.get("currentDate"), "balance", detail.get("balance"), "penalty", null, "image", detail.get("image"));
    }

    /** The months of the loan's schedule still to pay. */
    private static int monthsLeft(BankStandIn bank, Map<String, Object> client, Object id) {
        int left = 0;
        for (Map<String, Object> row : AccountRoutes.schedule(bank, client, id.toString())) {
            if (!"PAID".equals(row.get("creditPaymentStatus"))) left++;
        }
        return left;
    }

    /** The principal the loan's schedule has left after its paid payments. */
    @SuppressWarnings("unchecked")
    private static BigDecimal principalLeft(BankStandIn bank, Map<String, Object> client, Object id) {
        BigDecimal left = (BigDecimal) AccountRoutes.terms(bank, client, "creditTerms", id).get("amount");
        for (Map<String, Object> row : AccountRoutes.schedule(bank, client, id.toString())) {
            if ("PAID".equals(row.get("creditPaymentStatus"))) left = (BigDecimal) ((Map<String, Object>) row.get("remainAmount")).get("amount");
        }
        return left;
    }

    /** The annuity that pays the principal left less the refund over the months left, at the loan's rate. */
    private static BigDecimal newMonthlyAmount(BankStandIn bank, Map<String, Object> client, Object id, BigDecimal refund) {
        Map<String, Object> terms = AccountRoutes.terms(bank, client, "creditTerms", id);
        double rest = principalLeft(bank, client, id).subtract(refund).max(BigDecimal.ZERO).doubleValue();
        double r = ((BigDecimal) terms.get("rate")).doubleValue() / 100 / 12;
        int months = monthsLeft(bank, client, id);
        return BigDecimal.valueOf(rest * r / (1 - Math.pow(1 + r, -months))).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The date of the last payment when the payment stays as it is and the debt falls by the refund. */
    private static LocalDate newLastPayDate(BankStandIn bank, Map<String, Object> client, Object id, BigDecimal refund) {
        Map<String, Object> terms = AccountRoutes.terms(bank, client, "creditTerms", id);
        double rest = principalLeft(bank, client, id).subtract(refund).doubleValue();
        double r = ((BigDecimal) terms.get("rate")).doubleValue() / 100 / 12;
        double payment = newMonthlyAmount(bank, client, id, BigDecimal.ZERO).doubleValue();
        int months = rest <= 0 ? 0 : (int) Math.ceil(-Math.log(1 - rest * r / payment) / Math.log(1 + r));
        return nextPaymentDate(bank, client, id).plusMonths(Math.max(months - 1, 0));
    }

    private static LocalDate closingDate(BankStandIn bank, Map<String, Object> client, Object id) {
        List<Map<String, Object>> schedule = AccountRoutes.schedule(bank, client, id.toString());
        return LocalDate.parse(schedule.get(schedule.size() - 1).get("paymentDate").toString());
    }

    private static Map<String, Object> repaymentForm(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> loan = loan(bank, client, id);
        if (!repaymentRule(bank, loan, "partial")) throw new BankError(600, "Частичное досрочное погашение недоступно");
        Map<String, Object> detail = AccountRoutes.creditDetail(bank, client, id);
        return map("productName", loan.get("label"), "details", repaymentDetails(detail),
                "contractNumber", AccountRoutes.terms(bank, client, "creditTerms", id).get("contractNumber"),
                "closingDate", closingDate(bank, client, id).toString(), "earlyPartMinDate", nextPaymentDate(bank, client, id).toString(),
                "maxRepaymentSum", AccountRoutes.money(debt(loan), loan.get("currency")), "isEarlyPaymentTypeChangeEnable", true);
    }

    /** Checks an application for a part repayment: an amount within the debt, a date from the next payment to the loan's end, a known type. */
    private static void checkPartRepayment(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Object id = request.get("contractId");
        Map<String, Object> loan = loan(bank, client, id);
        if (!repaymentRule(bank, loan, "partial")) throw new BankError(600, "Частичное досрочное погашение недоступно");
        if (partRepayment(bank, client, id) != null) throw new BankError(600, "Заявление на досрочное погашение уже оформлено");
        BigDecimal amount = (BigDecimal) request.get("refundAmount");
        if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму погашения");
        if (amount.compareTo(debt(loan)) > 0) throw new BankError(600, "Сумма превышает задолженность по кредиту");
        LocalDate date = LocalDate.parse(request.get("maturityDate").toString());
        if (date.isBefore(nextPaymentDate(bank, client, id)) || date.isAfter(closingDate(bank, client, id))) {
            throw new BankError(600, "Дата погашения вне срока кредита");
        }
        Object type = request.get("partRepaymentType");
        if (!"NEW_PAYMENT_AMOUNT".equals(type) && !"NEW_PAYMENT_DATE".equals(type)) throw new BankError(600, "Неизвестный вид погашения");
    }

    /** With the code, the application is recorded on the loan: its details show it until it is cancelled. */
    private static Map<String, Object> confirmPartRepayment(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/credit/repayment/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        checkPartRepayment(bank, client, otp.request);
        AccountRoutes.terms(bank, client, "creditTerms", otp.request.get("contractId")).put("partRepayment",
                map("amount", otp.request.get("refundAmount"), "date", otp.request.get("maturityDate"), "type", otp.request.get("partRepaymentType")));
        return map("operationId", request.get("operationId"), "status", "DONE");
    }

    private static Map<String, Object> partRepaymentStatus(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> loan = loan(bank, client, id);
        Map<String, Object> part = partRepayment(bank, client, id);
        return part == null ? map("message", null, "paymentStatus", "SUCCESS", "amount", null)
                : map("message", null, "paymentStatus", "ACTIVE",
                "amount", AccountRoutes.money(part.get("amount"), loan.get("currency")));
    }

    private static Map<String, Object> partRepaymentRejectedForm(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> loan = loan(bank, client, id);
        Map<String, Object> part = partRepayment(bank, client, id);
        if (part == null) throw new BankError(600, "Заявление на досрочное погашение не найдено");
        return map("maturityDate", part.get("date"), "refundAmount", AccountRoutes.money(part.get("amount"), loan.get("currency")),
                "contractNumber", AccountRoutes.terms(bank, client, "creditTerms", id).get("contractNumber"), "productName", loan.get("label"),
                "details", repaymentDetails(AccountRoutes.creditDetail(bank, client, id)));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fullRepayment(BankStandIn bank, Map<String, Object> client, Object id) {
        return (Map<String, Object>) AccountRoutes.terms(bank, client, "creditTerms", id).get("fullRepayment");
    }

    private static Map<String, Object> fullRepaymentForm(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> loan = loan(bank, client, id);
        if (!repaymentRule(bank, loan, "full")) throw new BankError(600, "Полное досрочное погашение недоступно");
        return map("productName", loan.get("label"), "details", repaymentDetails(AccountRoutes.creditDetail(bank, client, id)),
                "contractNumber", AccountRoutes.terms(bank, client, "creditTerms", id).get("contractNumber"),
                "closingDate", closingDate(bank, client, id).toString(), "earlyFullMinDate", LocalDate.now().toString());
    }

    /** Checks an application for a full repayment: one at a time, on a date from today to the loan's end. */
    private static void checkFullRepayment(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Object id = request.get("contractId");
        Map<String, Object> loan = loan(bank, client, id);
        if (!repaymentRule(bank, loan, "full")) throw new BankError(600, "Полное досрочное погашение недоступно");
        if (fullRepayment(bank, client, id) != null) throw new BankError(600, "Заявление на полное досрочное погашение уже оформлено");
        LocalDate date = LocalDate.parse(request.get("maturityDate").toString());
        if (date.isBefore(LocalDate.now()) || date.isAfter(closingDate(bank, client, id))) throw new BankError(600, "Дата погашения вне срока кредита");
    }
}
