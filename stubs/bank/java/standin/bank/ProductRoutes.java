package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The client's products, their balances and operations: the home screen and product history. */
final class ProductRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/client-products-sorted":
                return ok(clientProducts(call.client(), false));
            case "GET rest/biz/hidden-products/mb":
                return ok(clientProducts(call.client(), true));
            case "GET rest/biz/account/balance/by_type":
                return ok(balanceOf(call.client(), call.query));
            case "GET rest/biz/client-products/operations":
                return ok(operations(call.client(), call.query));
            case "GET rest/biz/client-products/operations/print":
            case "GET rest/biz/client-products/operations/print/operationCertificate":
                return ok(certificate(call.client(), call.query));
            case "GET rest/biz/appeals/fraud/form":
                return ok(fraudForm(call.client(), call.query.get("transactionId")));
            case "POST rest/biz/appeals/fraud/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> op = cardPurchase(call.client(), request.get("transactionId"));
                if (appeals(call.client()).containsKey(op.get("id"))) throw new BankError(600, "Обращение по операции уже зарегистрировано");
                if (String.valueOf(request.get("clientMessageText")).trim().length() < 20) throw new BankError(600, "Опишите, что произошло");
                return new Reply(607, call.bank().newOtp(call.client(), "rest/biz/appeals/fraud/confirm", request));
            }
            case "POST rest/biz/appeals/fraud/confirm": {
                // the app confirms an appeal by its operation id alone (RequestAppealFraudConfirm)
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/appeals/fraud/confirm", call.json(), true);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> op = cardPurchase(call.client(), otp.request.get("transactionId"));
                String number = "F-" + (100000 + appeals(call.client()).size() + 1);
                // the appeal stops the card, as the form tells the client
                product(call.client(), op.get("contractId"), op.get("cardId")).put("cardStatus", "SOFT_BLOCKED");
                appeals(call.client()).put((String) op.get("id"), map("regNumber", number, "text", otp.request.get("clientMessageText"),
                        "needReference", otp.request.get("needReference")));
                return ok(map("message", appealMessage(number)));
            }
            case "GET rest/biz/client-products/total-balance":
                return ok(totalBalance(call.client(), Boolean.parseBoolean(call.query.get("positiveOnly"))));
            default:
                return null;
        }
    }

    /** The client's shown products, or the hidden ones. */
    private static List<Object> clientProducts(Map<String, Object> client, boolean hidden) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (Boolean.TRUE.equals(p.get("hidden")) != hidden) continue;
            Map<String, Object> dto = map("productId", productId(p), "label", p.get("label"), "image", image(p),
                    "productNumber", p.get("number"), "cardType", p.get("cardType"), "isAdditionalCard", false,
                    "isMultiCurrency", false, "basicCardProductId", null, "sortOrder", list.size());
            dto.putAll(map("paymentSystem", p.get("paymentSystem"), "hideDate", null, "endDate", null,
                    "currencyIsoCode", p.get("currency"), "cardProductId", p.get("cardProductId"), "cardProductName", p.get("label"),
                    "isArrested", false, "favourite", list.isEmpty()));
            list.add(dto);
        }
        return list;
    }

    private static Map<String, Object> balanceOf(Map<String, Object> client, Map<String, String> query) {
        Map<String, Object> p = product(client, query.get("contractId"), query.get("cardId"));
        if (p == null || query.get("type") != null && !query.get("type").equals(p.get("productType"))) {
            throw new BankError(600, "Продукт не найден");
        }
        return map("amount", p.get("balance"), "currency", p.get("currency"), "cardStatusList",
                p.get("cardId") != null ? List.of(CardRoutes.status(p)) : null);
    }

    /** A card purchase (a debit of a card) of the client's, by its transaction id: what a fraud appeal is about. */
    private static Map<String, Object> cardPurchase(Map<String, Object> client, Object transactionId) {
        for (Map<String, Object> op : history(client)) {
            if (op.get("id").equals(transactionId) && fraudAppealable(op)) return op;
        }
        throw new BankError(600, "Операция не найдена");
    }

    private static boolean fraudAppealable(Map<String, Object> op) {
        return op.get("cardId") != null && new BigDecimal(String.valueOf(op.get("amount"))).signum() < 0;
    }

    /** The client's fraud appeals by the operation they are about. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> appeals(Map<String, Object> client) {
        return (Map<String, Map<String, Object>>) client.computeIfAbsent("fraudAppeals", key -> new LinkedHashMap<>());
    }

    private static String appealMessage(String number) {
        return "Обращение № " + number + " зарегистрировано. Мы сообщим о решении";
    }

    private static Map<String, Object> fraudForm(Map<String, Object> client, String transactionId) {
        Map<String, Object> op = cardPurchase(client, transactionId);
        Map<String, Object> appeal = appeals(client).get(op.get("id"));
        Map<String, Object> form = map("hasAppeal", appeal != null, "message", appeal != null ? appealMessage((String) appeal.get("regNumber")) : null,
                "regNumber", appeal != null ? appeal.get("regNumber") : null, "cardId", op.get("cardId"),
                "appealInfoText", "Если вы не совершали операцию «" + op.get("name") + "», опишите, что произошло: банк проверит её");
        form.putAll(map("appealDetailHint", "Опишите, когда и как вы заметили операцию", "cardBlockingTitle", "Карта будет заблокирована",
                "cardBlockingText", "Чтобы никто больше не списал с неё деньги. Разблокировать её можно в приложении",
                "appealRefuseText", "Обращение не отправлено", "card", null));
        return form;
    }

    /** The certificate of an operation, a PDF, by its transaction id. */
    private static byte[] certificate(Map<String, Object> client, Map<String, String> query) {
        for (Map<String, Object> op : history(client)) {
            if (!op.get("id").equals(query.get("transactionId"))) continue;
            return pdf("BT /F1 12 Tf 40 800 Td (Operation " + op.get("id") + " " + op.get("date") + " " + op.get("time") + " / amount "
                    + op.get("amount") + " " + op.get("currency") + " / card " + op.get("cardId") + ") Tj ET");
        }
        throw new BankError(600, "Операция не найдена");
    }

    /** The client's shown products summed by the app's balance types and currencies (loans are in none). */
    private static List<Object> totalBalance(Map<String, Object> client, boolean positiveOnly) {
        Map<String, Map<String, BigDecimal>> sums = new LinkedHashMap<>();
        for (Map<String, Object> p : products(client)) {
            BigDecimal balance = new BigDecimal(String.valueOf(p.get("balance")));
            String type = switch (String.valueOf(p.get("productType"))) {
                case "CARD" -> "CREDIT".equals(p.get("cardType")) ? "CREDIT_CARD" : "PREPAID".equals(p.get("cardType")) ? "VIRTUALCARD" : "DEBIT_CARD";
                case "DEPOSIT" -> "DEPOSIT";
                case "ACCOUNT" -> "ALL_ACCOUNT";
                default -> null;
            };
            if (type == null || Boolean.TRUE.equals(p.get("hidden")) || positiveOnly && balance.signum() <= 0) continue;
            sums.computeIfAbsent(type, t -> new LinkedHashMap<>()).merge((String) p.get("currency"), balance, BigDecimal::add);
        }
        List<Object> list = new ArrayList<>();
        sums.forEach((type, byCurrency) -> {
            List<Object> amounts = new ArrayList<>();
            byCurrency.forEach((currency, amount) -> amounts.add(map("amount", amount, "currency", currency, "cardStatusList", null)));
            list.add(map("productType", type, "totalAmounts", amounts));
        });
        return list;
    }

    private static List<Object> operations(Map<String, Object> client, Map<String, String> query) {
        Map<String, Object> p = product(client, query.get("contractId"), query.get("cardId"));
        if (p == null) throw new BankError(600, "Продукт не найден");
        String from = query.getOrDefault("from", "0000-00-00");
        String to = query.getOrDefault("to", "9999-99-99");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> op : history(client)) {
            String date = (String) op.get("date");
            if (product(client, op.get("contractId"), op.get("cardId")) == p && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                found.add(op);
            }
        }
        found.sort((a, b) -> (b.get("date") + " " + b.get("time")).compareTo(a.get("date") + " " + a.get("time")));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> op : found) list.add(operation(p, op));
        return list;
    }

    /** An operation of product p as the app's ProductOperationDTO. */
    static Map<String, Object> operation(Map<String, Object> p, Map<String, Object> op) {
        String id = (String) op.get("id");
        Map<String, Object> dto = map("name", op.get("name"), "date", op.get("date"), "time", op.get("time"),
                "status", 0, "mcc", op.get("mcc"), "mccCode", op.get("mccCode"), "image", image(p),
                "amount", op.get("amount"), "currency", op.get("currency"));
        dto.putAll(map("debitAmount", null, "debitCurrency", null, "rrnUid", id, "transactionId", id,
                "address", null, "hasReceipt", false, "types", List.of(), "sharable", true, "petitionId", null));
        dto.putAll(map("actionId", null, "cardNumber", p.get("cardId") != null ? p.get("number") : null,
                "printDocumentType", null, "operationDate", op.get("date"), "installment", null,
                "rrmTransactionId", null, "isSbp", false, "recipient", null, "sender", null));
        dto.put("isReportFraudAvailable", fraudAppealable(op));
        return dto;
    }
}
