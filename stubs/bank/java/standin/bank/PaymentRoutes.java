package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Payments: the payments tab's structure and catalogue (categories, providers, regions and the
 * client's home region), favourites (the client's templates) and the search over them, from the
 * seed's "payments" section.
 */
final class PaymentRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/structure/transfer-payment":
                call.client();
                return ok(payments(call.bank()).get("structure"));
            case "GET rest/biz/structure/favorite": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> f : list(payments(call.bank()), "favoriteStructure")) {
                    Map<String, Object> dto = map("image", image());
                    dto.putAll(f);
                    list.add(dto);
                }
                return ok(list);
            }
            case "GET rest/biz/payment-category/categories": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : list(payments(call.bank()), "categories")) {
                    list.add(map("id", c.get("id"), "name", c.get("name"), "image", image(), "order", c.get("order"),
                            "bonusPayEnable", false, "subscriptionEnable", false));
                }
                return ok(list);
            }
            case "GET rest/biz/payment-category/receivers-by-category": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : list(payments(call.bank()), "providers")) {
                    if (same(p.get("categoryId"), call.query.get("categoryId"))) list.add(receiver(p));
                }
                return ok(list);
            }
            case "GET rest/biz/payment/regions":
                call.client();
                return ok(payments(call.bank()).get("regions"));
            case "GET rest/biz/payment/regions/home":
                return ok(homeRegions(call.bank()).get(call.client().get("login")));
            case "POST rest/biz/payment/regions/home": {
                Object regionId = call.json().get("regionId");
                // -1: all regions, no home region
                if (!same(regionId, -1) && list(payments(call.bank()), "regions").stream().noneMatch(r -> same(r.get("id"), regionId))) {
                    throw new BankError(600, "Регион не найден");
                }
                homeRegions(call.bank()).put((String) call.client().get("login"), regionId);
                return ok(null);
            }
            case "GET rest/biz/template/list": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> t : templates(call.bank(), call.client())) {
                    Map<String, Object> provider = provider(call.bank(), t.get("receiverId"));
                    Map<String, Object> dto = map("id", t.get("id"), "categoryId", provider.get("categoryId"), "recieverId", t.get("receiverId"),
                            "name", t.get("name"), "available", true, "image", image(), "isSigned", true, "actionType", "PAYMENT");
                    dto.putAll(map("targetType", null, "dynamic", false));
                    list.add(dto);
                }
                return ok(list);
            }
            case "GET rest/biz/client-search/chapters":
                call.client();
                return ok(payments(call.bank()).get("chapters"));
            case "POST rest/biz/client-search":
                return ok(search(call.bank(), call.client(), call.json()));
            // what the payments tab loads besides: this bank's clients have none of these yet
            case "GET rest/biz/transfer/recommendations":
            case "GET rest/biz/transfer/display/list":
            case "GET rest/biz/payment/auto-pay-action":
            case "GET rest/biz/fast-payment/subscriptions/info":
            case "GET rest/biz/transfer-task/active":
                call.client();
                return ok(List.of());
            case "GET rest/biz/subscriptions/accruals":
                call.client();
                return ok(map("accrualsCount", 0, "awSessionId", null, "categoryAccruals", List.of(),
                        "address", map("name", null, "count", 0, "amount", null)));
            default:
                return null;
        }
    }

    /** The client's home region for payments (-1: all regions). */
    static Object homeRegion(BankStandIn bank, String login) {
        return homeRegions(bank).get(login);
    }

    static Map<String, Object> payments(BankStandIn bank) {
        return bank.seed("payments");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> section, String key) {
        return (List<Map<String, Object>>) section.get(key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> homeRegions(BankStandIn bank) {
        return (Map<String, Object>) payments(bank).get("homeRegion");
    }

    /** A provider of the catalogue by its id, or null. */
    static Map<String, Object> provider(BankStandIn bank, Object id) {
        for (Map<String, Object> p : list(payments(bank), "providers")) {
            if (same(p.get("id"), id)) return p;
        }
        return null;
    }

    static List<Map<String, Object>> templates(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : list(payments(bank), "templates")) {
            if (client.get("login").equals(t.get("login"))) list.add(t);
        }
        return list;
    }

    static Map<String, Object> image() {
        return map("mobileApp", null, "mobile", null, "mobileAppFallback", null, "backgroundColor", "#1F4E8C",
                "color", "#FFFFFF", "logoNeeded", false, "tablet", null);
    }

    /** A provider as the app's PaymentReceiverDTO. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> receiver(Map<String, Object> p) {
        Map<String, Object> dto = map("id", p.get("id"), "name", p.get("name"), "image", image(), "colorCode", "#1F4E8C",
                "order", p.get("id"), "autoPay", false, "subscriptionEnable", false, "subscriptionDocumentEnable", false,
                "comission", p.get("commissionPercent"), "regions", p.get("regions"));
        dto.putAll(map("supportDynamicRequest", false, "isNewPayee", false, "isPopularPayee", false, "isSpecialPayee", false,
                "isLastPayee", false, "inn", p.get("inn"), "availableRegularPayment", false, "paymentAccount", null));
        return dto;
    }

    /** The providers (chapter "payments") or the client's templates ("templates") whose names hold the query, a page of them. */
    private static Map<String, Object> search(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        String query = String.valueOf(request.get("query")).trim().toLowerCase();
        String chapter = String.valueOf(request.get("chapter"));
        List<Object> found = new ArrayList<>();
        if (chapter.equals("payments")) {
            for (Map<String, Object> p : list(payments(bank), "providers")) {
                if (!p.get("name").toString().toLowerCase().contains(query)) continue;
                Object categoryName = list(payments(bank), "categories").stream()
                        .filter(c -> same(c.get("id"), p.get("categoryId"))).map(c -> c.get("name")).findFirst().orElse(null);
                found.add(map("id", p.get("id"), "name", p.get("name"), "categoryName", categoryName,
                        "categoryId", p.get("categoryId"), "image", image(), "supportDynamicRequest", false));
            }
        } else if (chapter.equals("templates")) {
            for (Map<String, Object> t : templates(bank, client)) {
                if (!t.get("name").toString().toLowerCase().contains(query)) continue;
                found.add(map("id", t.get("id"), "name", t.get("name"), "categoryName", null, "categoryId", null,
                        "image", image(), "supportDynamicRequest", false));
            }
        }
        int size = ((BigDecimal) request.get("size")).intValue();
        int from = Math.min(found.size(), ((BigDecimal) request.get("page")).intValue() * size);
        return map("content", found.subList(from, Math.min(found.size(), from + size)), "totalElements", found.size());
    }
}
