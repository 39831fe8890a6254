/*
 * route picks a case from the method and path and returns null for a request it does not take;
 * paths it does not name go on to documents, which handles the add-document paths. Applications
 * are numbered from the static nextId, which all clients share, and one number serves as the
 * contract, action and document id. A loan goes through register, then sign/register (a code,
 * whose otpId is stored on the order), then sign/confirm (marks it signed), then pep/confirm,
 * which refuses an unsigned order. Uploaded files stay UPLOADED until create checks that every
 * uuid in the list belongs to the order and asks for a code. confirm then marks them SENT and
 * moves the order on. Failures are thrown as BankError 600.
 */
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
 * credit orders (home.creditOrders, where a test puts one of loanApplication's "orders") may ask
 * for the client's questionnaire (loanApplication "clientInfo", by order id), filled with the bank's suggestions of organizations, addresses and
 * passport issuers; the answers confirmed by a code are kept in the client's "clientInfoAnswers"
 * and the order goes under consideration. An order may ask for documents (its "documents"): files
 * uploaded to it are kept in the client's "loanDocuments", can be revoked, and are sent by a code.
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
                return documents(call);
        }
    }

    /**
     * Documents for a credit order (rest/biz/credit/add-document/...) or a credit card order (the
     * rest/biz/card/credit/add-document/... twins): files uploaded one by one, listed with the order's
     * documents, revoked, and sent to the bank together by a code.
     */
    @SuppressWarnings("unchecked")
    private static Reply documents(BankStandIn.Call call) {
        String prefix = call.path.startsWith("rest/biz/card/credit/add-document") ? "rest/biz/card/credit/add-document"
                : call.path.startsWith("rest/biz/credit/add-document") ? "rest/biz/credit/add-document" : null;
        if (prefix == null) return null;
        boolean card = prefix.contains("/card/");
        String step = call.method + " " + call.path.substring(prefix.length());
        switch (step) {
            case "GET /config":
                return ok(section(call.bank()).get("documentConfig"));
            case "POST ":
            case "POST /photo": {
                Map<String, String> parts = multipart(call.body);
                Map<String, Object> order = documentOrder(call.bank(), card, parts.get("orderId"));
                if (order == null) throw new BankError(600, "Заявка не найдена");
                Object type = parts.get("documentType");
                boolean asked = false;
                for (Map<String, Object> d : (List<Map<String, Object>>) order.getOrDefault("documents", List.of())) {
                    asked |= same(d.get("documentTypeId"), type);
                }
                if (!asked) throw new BankError(600, "Банк не запрашивал этот документ");
                if (parts.get("file") == null || parts.get("file").isEmpty()) throw new BankError(600, "Файл не получен");
                String uuid = java.util.UUID.randomUUID().toString();
                uploads(call.client()).add(map("uuid", uuid, "orderId", new BigDecimal(parts.get("orderId")), "documentType", new BigDecimal(parts.get("documentType")),
                        "fileName", parts.get("fileName"), "size", parts.get("file").length(), "status", "UPLOADED"));
                Reply reply = new Reply(200, uuid.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                reply.type = "text/plain";
                return reply;
            }
            case "POST /revoke": {
                Map<String, Object> upload = upload(call.client(), call.json().get("id"));
                if (upload == null || !"UPLOADED".equals(upload.get("status"))) throw new BankError(600, "Документ не найден");
                upload.put("status", "REVOKED");
                return ok(map());
            }
            case "POST /revoke/all": {
                Map<String, Object> request = call.json();
                Object orderId = request.containsKey("creditOrderId") ? request.get("creditOrderId") : request.get("orderId");
                for (Map<String, Object> upload : uploads(call.client())) {
                    if (same(upload.get("orderId"), orderId) && "UPLOADED".equals(upload.get("status"))) upload.put("status", "REVOKED");
                }
                return ok(map());
            }
            case "POST /create": {
                Map<String, Object> request = call.json();
                if (documentOrder(call.bank(), card, request.get("orderId")) == null) throw new BankError(600, "Заявка не найдена");
                for (Object uuid : (List<Object>) request.get("uuidList")) {
                    Map<String, Object> upload = upload(call.client(), uuid);
                    if (upload == null || !"UPLOADED".equals(upload.get("status")) || !same(upload.get("orderId"), request.get("orderId"))) {
                        throw new BankError(600, "Документ не найден");
                    }
                }
                return new Reply(601, call.bank().newOtp(call.client(), prefix + "/confirm", request));
            }
            case "POST /confirm": {
                Map<String, Object> request = call.bank().checkOtp(prefix + "/confirm", call.json(), true).request;
                for (Object uuid : (List<Object>) request.get("uuidList")) upload(call.client(), uuid).put("status", "SENT");
                Map<String, Object> order = documentOrder(call.bank(), card, request.get("orderId"));
                order.put("status", card ? "IN_PROCESS_BY_BANK" : "UNDER_CONSIDERATION");
                order.put("statusText", section(call.bank()).get("documentsSentText"));
                return ok(map("title", null, "message", section(call.bank()).get("documentsSentText")));
            }
            default:
                return null;
        }
    }

    /** A credit order (by order id) or a credit card order (by contract id) of the home screen. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> documentOrder(BankStandIn bank, boolean card, Object id) {
        if (!card) return creditOrder(bank, id);
        for (Map<String, Object> o : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("home")).get("cardOrders")) {
            if (id != null && same(o.get("contractId"), id)) return o;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> uploads(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.computeIfAbsent("loanDocuments", k -> new ArrayList<>());
    }

    private static Map<String, Object> upload(Map<String, Object> client, Object uuid) {
        for (Map<String, Object> u : uploads(client)) {
            if (u.get("uuid").equals(uuid)) return u;
        }
        return null;
    }

    /** The form parts of a multipart body by name (the file's content under "file", its name under "fileName"). */
    private static Map<String, String> multipart(String body) {
        Map<String, String> parts = new java.util.HashMap<>();
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), value);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) parts.put("fileName", file.group(1));
        }
        return parts;
    }

    /** Puts the application of [orderId] (seed loanApplication.orders) among the home screen's credit orders. */
    @SuppressWarnings("unchecked")
    static void showOnHome(BankStandIn bank, long orderId) {
        for (Map<String, Object> o : (List<Map<String, Object>>) section(bank).get("orders")) {
            if (same(o.get("orderId"), orderId)) ((List<Map<String, Object>>) ((Map<String, Object>) bank.seed("home")).get("creditOrders")).add(o);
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
