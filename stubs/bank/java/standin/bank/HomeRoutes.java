package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home screen's extras, the product list's management, the events timeline and spending. */
final class HomeRoutes implements Area {
    private static final int PAGE = 20;

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/events/timeline":
                return ok(timeline(call.client(), call.query));
            case "GET rest/biz/events/detail":
                return ok(eventDetail(call.client(), Long.parseLong(call.query.get("actionId"))));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- events

    /** The client's operations as events, one an operation id: a transfer's two legs are one event. */
    private static Map<String, List<Map<String, Object>>> events(Map<String, Object> client) {
        Map<String, List<Map<String, Object>>> events = new LinkedHashMap<>();
        for (Map<String, Object> op : history(client)) {
            events.computeIfAbsent((String) op.get("id"), id -> new ArrayList<>()).add(op);
        }
        return events;
    }

    private static long actionId(String opId) {
        return Long.parseLong(opId.replaceAll("\\D", ""));
    }

    /** The debit leg of an event (the one leg where there is only one). */
    private static Map<String, Object> source(List<Map<String, Object>> legs) {
        for (Map<String, Object> leg : legs) {
            if (((BigDecimal) leg.get("amount")).signum() < 0) return leg;
        }
        return legs.get(0);
    }

    private static Map<String, Object> target(List<Map<String, Object>> legs) {
        for (Map<String, Object> leg : legs) {
            if (((BigDecimal) leg.get("amount")).signum() > 0) return leg;
        }
        return null;
    }

    private static boolean ownTransfer(List<Map<String, Object>> legs) {
        return legs.size() == 2 && target(legs) != null && source(legs) != target(legs);
    }

    private static String actionType(List<Map<String, Object>> legs) {
        return ownTransfer(legs) ? "INTERNAL_TRANSFER" : ((BigDecimal) legs.get(0).get("amount")).signum() < 0 ? "PAYMENT" : null;
    }

    private static Map<String, Object> timeline(Map<String, Object> client, Map<String, String> query) {
        String from = query.getOrDefault("from", "0000-00-00");
        String to = query.getOrDefault("to", "9999-99-99");
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> event : events(client).entrySet()) {
            List<Map<String, Object>> legs = event.getValue();
            Map<String, Object> op = source(legs);
            String date = (String) op.get("date");
            if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            Map<String, Object> p = product(client, op.get("contractId"), op.get("cardId"));
            boolean transfer = ownTransfer(legs);
            Map<String, Object> dto = map("image", null, "name", transfer ? "Перевод между своими счетами" : op.get("name"),
                    "shortDescription", transfer ? p.get("label") + " → " + product(client, target(legs).get("contractId"), target(legs).get("cardId")).get("label") : p.get("label"),
                    "date", date, "time", op.get("time") + ":00", "actionStatus", "DONE",
                    "amount", ((BigDecimal) op.get("amount")).abs(), "currency", op.get("currency"));
            dto.putAll(map("category", transfer ? "TRANSFER_TYPES" : "COMMON_TYPES", "isRepeatable", false, "printable", false,
                    "actionId", actionId(event.getKey()), "actionType", actionType(legs), "receiverId", null,
                    "supportDynamicRequest", false, "detailAvailable", true, "targetType", null));
            found.add(dto);
        }
        found.sort((a, b) -> (b.get("date") + " " + b.get("time")).compareTo(a.get("date") + " " + a.get("time")));
        int first = Math.min(page * PAGE, found.size());
        int last = Math.min(first + PAGE, found.size());
        List<Map<String, Object>> content = found.subList(first, last);
        return map("size", PAGE, "content", content, "number", page, "sort", null, "first", page == 0,
                "pageable", null, "last", last == found.size(), "numberOfElements", content.size(), "empty", content.isEmpty());
    }

    private static Map<String, Object> productOf(Map<String, Object> client, Map<String, Object> leg, boolean target) {
        Map<String, Object> p = product(client, leg.get("contractId"), leg.get("cardId"));
        boolean card = p.get("cardId") != null;
        Map<String, Object> dto = map("cardNumber", card ? p.get("number") : null, "maskedCardNumber", null,
                "productType", p.get("productType"), "contractId", p.get("contractId"), "accountNumber", card ? null : p.get("number"),
                "paymentSystemString", p.get("paymentSystem"), "caption", p.get("label"));
        if (!target) dto.put("cardId", p.get("cardId"));
        return dto;
    }

    private static Map<String, Object> eventDetail(Map<String, Object> client, long actionId) {
        for (Map.Entry<String, List<Map<String, Object>>> event : events(client).entrySet()) {
            if (actionId(event.getKey()) != actionId) continue;
            List<Map<String, Object>> legs = event.getValue();
            Map<String, Object> op = source(legs);
            boolean transfer = ownTransfer(legs);
            Map<String, Object> amount = map("amount", ((BigDecimal) op.get("amount")).abs(), "currency", op.get("currency"));
            Map<String, Object> form = map("actionType", actionType(legs), "operationDate", op.get("date") + " " + op.get("time"),
                    "amount", amount, "fee", map("amount", BigDecimal.ZERO, "currency", op.get("currency")), "status", "DONE",
                    "source", productOf(client, op, false), "target", transfer ? productOf(client, target(legs), true) : null,
                    "paymentName", transfer ? null : op.get("name"), "actionId", actionId);
            return map("actionType", actionType(legs), "operationDate", op.get("date") + " " + op.get("time"),
                    "name", transfer ? "Перевод между своими счетами" : op.get("name"), "actionStatus", "DONE",
                    "isRepeatable", false, "printable", false, "actionId", actionId, "otpValue", null,
                    "targetType", null, "eventForm", form, "templateNotAllowed", true);
        }
        throw new BankError(600, "Операция не найдена");
    }
}
