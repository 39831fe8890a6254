package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Applying for a loan: the bank's cash-loan showcase and offer (seed section "loanApplication"),
 * the monthly payment it computes from amount, term and rate for each insurance option, and the
 * application the client registers, signs by a code and then finds under consideration. The
 * client's applications are kept in the client's "loanOrders". An application of the home screen's
 * credit orders (seed home.creditOrders) may ask for the client's questionnaire (loanApplication
 * "clientInfo", by order id), filled with the bank's suggestions of organizations, addresses and
 * passport issuers; the answers confirmed by a code are kept in the client's "clientInfoAnswers"
 * and the order goes under consideration.
 */
final class LoanApplicationRoutes implements Area {
    private static long nextId = 8501;

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/product-showcase/credit":
                return ok(section(call.bank()).get("showcase"));
            case "GET rest/biz/credit/order/meta":
                return ok(meta(call.bank(), call.client()));
            case "POST rest/biz/credit/order/payment-calculation/v2":
                return ok(payments(call.bank(), call.json()));
            case "POST rest/biz/credit/order/pep/register":
                return ok(register(call.bank(), call.client(), call.json()));
            case "GET rest/biz/document/pdf": {
                Map<String, Object> order = order(call.client(), "documentId", call.query.get("id"));
                return order == null ? null : new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Cash loan application " + order.get("contractId") + ") Tj ET"));
            }
            case "POST rest/biz/document/sign/register": {
                Map<String, Object> request = call.json();
                Map<String, Object> order = order(call.client(), "documentId", request.get("documentId"));
                if (order == null) return null;
                Map<String, Object> otp = call.bank().newOtp(call.client(), "rest/biz/document/sign/confirm", request);
                order.put("otpId", otp.get("otpId"));
                return new Reply(601, otp);
            }
            case "POST rest/biz/document/sign/confirm": {
                @SuppressWarnings("unchecked")
                Map<String, Object> confirm = (Map<String, Object>) call.json().get("operationConfirmation");
                Map<String, Object> order = order(call.client(), "otpId", confirm.get("operationId"));
                if (order == null) return null;
                call.bank().checkOtp("rest/biz/document/sign/confirm", confirm, false);
                order.put("signed", true);
                return ok(map("operationDate", LocalDate.now().toString(), "documentName", "Заявление на кредит"));
            }
            case "POST rest/biz/credit/order/pep/confirm": {
                Map<String, Object> order = order(call.client(), "actionId", call.json().get("actionId"));
                if (order == null || !Boolean.TRUE.equals(order.get("signed"))) throw new BankError(600, "Заявление на кредит не подписано");
                order.put("state", "UNDER_CONSIDERATION");
                return ok(map("checkStatePeriod", 10_000, "checkStateInterval", 1_000, "contractId", order.get("contractId")));
            }
            case "GET rest/biz/credit/order/info/state": {
                Map<String, Object> order = order(call.client(), "contractId", call.query.get("contractId"));
                if (order == null) throw new BankError(600, "Заявка не найдена");
                Object state = order.get("state");
                return ok(map("finished", !"NEW".equals(state), "state", state,
                        "infoText", String.format(section(call.bank()).get("stateText").toString(), order.get("amount").toString())));
            }
            case "GET rest/biz/client-info": {
                Map<String, Object> order = creditOrder(call.bank(), call.query.get("contractId"));
                if (order == null) throw new BankError(600, "Заявка не найдена");
                return ok(clientInfo(call.bank(), call.client(), order));
            }
            case "POST rest/biz/common/suggestions/organization":
                return ok(map("suggestions", suggestions(call.bank(), "organizations", "value", call.json())));
            case "POST rest/biz/common/suggestions/address":
                return ok(map("suggestions", suggestions(call.bank(), "addresses", "value", call.json())));
            case "POST rest/biz/common/suggestions/passport-issuer":
                return ok(map("suggestions", suggestions(call.bank(), "passportIssuers", "name", call.json())));
            case "GET rest/biz/user/check-phone":
                // a valid additional or work phone is another person's, not the client's own
                return ok(!digits(call.query.get("phoneNumber")).endsWith(digits(call.client().get("phone")).substring(1)));
            case "GET rest/biz/client-info/create":
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/client-info/confirm", map()));
            case "POST rest/biz/client-info/confirm": {
                Map<String, Object> request = call.json();
                Map<String, Object> order = creditOrder(call.bank(), request.get("contractId"));
                if (order == null) throw new BankError(600, "Заявка не найдена");
                call.bank().checkOtp("rest/biz/client-info/confirm", (Map<String, Object>) request.get("confirmation"), false);
                request.remove("confirmation");
                answers(call.client()).put(order.get("orderId").toString(), request);
                order.put("status", "UNDER_CONSIDERATION");
                order.put("statusText", section(call.bank()).get("confirmedText"));
                return ok(map());
            }
            default:
                return null;
        }
    }

    /** An order of the home screen's credit orders (seed home.creditOrders), by its id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> creditOrder(BankStandIn bank, Object orderId) {
        for (Map<String, Object> o : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("home")).get("creditOrders")) {
            if (orderId != null && same(o.get("orderId"), orderId)) return o;
        }
        return null;
    }

    /** The questionnaire the bank asks of an order (ClientInfoDTO), with the answers the client has confirmed since. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> clientInfo(BankStandIn bank, Map<String, Object> client, Map<String, Object> order) {
        String id = order.get("orderId").toString();
        Map<String, Object> asked = (Map<String, Object>) ((Map<String, Object>) section(bank).get("clientInfo")).get(id);
        if (asked == null) throw new BankError(600, "Анкета по заявке не требуется");
        Map<String, Object> info = new java.util.LinkedHashMap<>(asked);
        Map<String, Object> answered = answers(client).get(id);
        if (answered != null) {
            for (String key : List.of("name", "passport", "homeAddress", "registrationAddress", "work", "homePhone", "additionalPhone")) {
                if (info.get(key) != null && answered.get(key) != null) info.put(key, answered.get(key));
            }
        }
        return info;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> answers(Map<String, Object> client) {
        return (Map<String, Map<String, Object>>) client.computeIfAbsent("clientInfoAnswers", k -> new java.util.LinkedHashMap<>());
    }

    /** The bank's reference entries (seed loanApplication.[list]) whose [field] holds the query, case aside. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> suggestions(BankStandIn bank, String list, String field, Map<String, Object> request) {
        String query = String.valueOf(request.get("query")).trim().toLowerCase(java.util.Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : (List<Map<String, Object>>) section(bank).get(list)) {
            if (String.valueOf(entry.get(field)).toLowerCase(java.util.Locale.ROOT).contains(query)) found.add(entry);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank) {
        return (Map<String, Object>) bank.seed("loanApplication");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> offer(BankStandIn bank) {
        return (Map<String, Object>) section(bank).get("offer");
    }

    /** The offer as CreditOrderMetaDTO: the client's passport state, account to pay the loan to, e-mail and INN. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> meta(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> meta = new java.util.LinkedHashMap<>(offer(bank));
        Map<String, Object> account = null;
        for (Map<String, Object> p : products(client)) {
            if (account == null && "ACCOUNT".equals(p.get("productType")) && "RUB".equals(p.get("currency"))) account = p;
        }
        Map<String, Object> personal = (Map<String, Object>) client.get("personal");
        meta.put("image", image(map()));
        meta.put("passportStatus", ((Map<String, Object>) client.get("passport")).get("status"));
        meta.put("account", account == null ? null : productDto(account));
        meta.put("email", personal.get("email"));
        meta.put("inn", personal.get("inn"));
        return meta;
    }

    /** The monthly payment of each insurance option: an annuity at the offer's rate changed by the option's rate change. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> payments(BankStandIn bank, Map<String, Object> request) {
        BigDecimal amount = new BigDecimal(request.get("amount").toString());
        int months = ((BigDecimal) request.get("terms")).intValue();
        BigDecimal rate = new BigDecimal(request.get("rate").toString());
        checkAmount(bank, amount);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> insurance : (List<Map<String, Object>>) offer(bank).get("insuranceList")) {
            BigDecimal monthly = annuity(amount, months, rate.add((BigDecimal) insurance.get("rateChange")));
            result.add(map("monthlyPayment", AccountRoutes.money(monthly, "RUB"),
                    "endDate", LocalDate.now().plusMonths(months).toString(), "insuranceType", insurance.get("code")));
        }
        return result;
    }

    static BigDecimal annuity(BigDecimal amount, int months, BigDecimal yearRate) {
        BigDecimal r = yearRate.divide(BigDecimal.valueOf(1200), MathContext.DECIMAL64);
        BigDecimal factor = BigDecimal.ONE.add(r).pow(months, MathContext.DECIMAL64);
        return amount.multiply(r).multiply(factor).divide(factor.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
    }

    private static void checkAmount(BankStandIn bank, BigDecimal amount) {
        Map<String, Object> range = (Map<String, Object>) offer(bank).get("amount");
        if (amount.compareTo((BigDecimal) range.get("min")) < 0 || amount.compareTo((BigDecimal) range.get("max")) > 0) {
            throw new BankError(600, "Сумма кредита вне пределов предложения");
        }
    }

    /** A new application for the amount and term asked, with the document the client signs (CreditOrderPepDTO). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> register(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BigDecimal amount = new BigDecimal(request.get("amount").toString());
        checkAmount(bank, amount);
        int term = ((BigDecimal) request.get("term")).intValue();
        if (!((List<BigDecimal>) offer(bank).get("terms")).contains(BigDecimal.valueOf(term))) throw new BankError(600, "Срок кредита не предлагается");
        Map<String, Object> consents = (Map<String, Object>) request.get("disclaimerConditions");
        if (consents == null || !Boolean.TRUE.equals(consents.get("BKI"))) throw new BankError(600, "Нет согласия на запрос в бюро кредитных историй");
        long id = nextId++;
        Map<String, Object> order = map("contractId", id, "actionId", id, "documentId", id, "amount", amount.setScale(0, RoundingMode.HALF_UP),
                "term", term, "insuranceType", request.get("insuranceType"), "income", request.get("clientTotalIncomeSum"), "state", "NEW");
        orders(client).add(order);
        return map("actionId", id, "documentId", id, "documentId2", null);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> orders(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.computeIfAbsent("loanOrders", k -> new ArrayList<>());
    }

    private static Map<String, Object> order(Map<String, Object> client, String field, Object value) {
        for (Map<String, Object> o : orders(client)) {
            if (value != null && same(o.get(field), value)) return o;
        }
        return null;
    }
}
