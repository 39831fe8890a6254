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
                    "currencyIsoCode", p.get("currency"), "cardProductId", null, "cardProductName", p.get("label"),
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
                "address", null, "hasReceipt", false, "types", List.of(), "sharable", false, "petitionId", null));
        dto.putAll(map("actionId", null, "cardNumber", p.get("cardId") != null ? p.get("number") : null,
                "printDocumentType", null, "operationDate", op.get("date"), "installment", null,
                "rrmTransactionId", null, "isSbp", false, "recipient", null, "sender", null));
        dto.put("isReportFraudAvailable", false);
        return dto;
    }
}
