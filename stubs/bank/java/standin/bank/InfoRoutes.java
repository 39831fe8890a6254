package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The bank's information for everyone: exchange rates, and the news that the news API
 * (https://bank.example/api/news/, NewsRestApi) lists; offices and promotions for the client.
 */
final class InfoRoutes implements Area {

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/common/actual-exchange-rates":
                return ok(info(call).get("exchangeRates"));
            case "GET rest/biz/message/history":
                return ok(page((List<Object>) call.client().get("messages"), call.query));
            case "GET rest/biz/filial/list":
                call.client();
                return ok(info(call).get("filials"));
            case "GET rest/biz/promotions/programs-and-categories":
                call.client();
                return ok(map("programs", info(call).get("promotionPrograms"), "categories", info(call).get("promotionCategories")));
            case "POST rest/biz/promotions/promotions-list-mb":
                return ok(promotionGroups(call.client(), call.json(), info(call)));
            case "POST rest/biz/promotions/promotion-selections":
            case "GET rest/biz/promotions/banner":
                call.client();
                return ok(List.of());
            case "GET rest/biz/promotions/promotion-detail":
                return ok(promotionDetail(call.client(), promotion(info(call), "id", call.query.get("id"))));
            case "GET rest/biz/promotions/promotion-detail-by-code":
                return ok(promotionDetail(call.client(), promotion(info(call), "code", call.query.get("code"))));
            case "PUT rest/biz/promotions/promotion-register":
                joined(call.client()).add(((Number) promotion(info(call), "id", call.query.get("id")).get("id")).intValue());
                return ok(map());
            case "GET rest/biz/promotions/invite-friend":
                return ok(map("productList", inviteProducts(call.client(), (Map<String, Object>) info(call).get("inviteFriend"))));
            case "GET rest/biz/promotions/invite-friend/history":
                return ok(invited(call.client(), (Map<String, Object>) info(call).get("inviteFriend")));
            case "GET rest/biz/user-settings/personal/client-info":
                return ok(chatVisitor(call.client()));
            case "GET api/news/":
                return ok(map("ITEMS", info(call).get("news")));
            default:
                return null;
        }
    }

    /**
     * The products a friend can be invited to, each with the client's cards of its payment system
     * as the targets his bounty goes to, and his own invitation link for each.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> inviteProducts(Map<String, Object> client, Map<String, Object> invite) {
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> offer : (List<Map<String, Object>>) invite.get("products")) {
            List<Object> targets = new ArrayList<>();
            for (Map<String, Object> p : products(client)) {
                if (p.get("cardId") == null || !offer.get("paymentSystem").equals(p.get("paymentSystem"))) continue;
                targets.add(map("isBvkDigitalOffer", false, "productId", productId(p), "cardNumber", p.get("number"), "accountNumber", null,
                        "caption", p.get("label"), "programId", offer.get("programId"), "descriptionCurrentClient", offer.get("bountyCurrentClient"),
                        "demandCurrentClient", offer.get("demandCurrentClient"), "descriptionNewClient", offer.get("bountyNewClient"),
                        "demandNewClient", offer.get("demandNewClient"), "rules", offer.get("rules"),
                        "url", invite.get("link") + "?program=" + offer.get("programId") + "&from=" + client.get("clientId") + "-" + p.get("cardId"),
                        "image", image(p)));
            }
            if (targets.isEmpty()) continue;
            products.add(map("cardType", offer.get("cardType"), "productName", offer.get("productName"), "productBenefit", offer.get("productBenefit"),
                    "priority", offer.get("priority"), "image", image(map("paymentSystem", offer.get("paymentSystem"))),
                    "targetList", targets));
        }
        return products;
    }

    /** The friends who came by the client's links, with their state and the client's bounty. */
    @SuppressWarnings("unchecked")
    private static List<Object> invited(Map<String, Object> client, Map<String, Object> invite) {
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> friend : (List<Map<String, Object>>) invite.get("invited")) {
            if (!same(friend.get("invitedBy"), client.get("clientId"))) continue;
            history.add(map("fullNameNewClient", friend.get("fullName"), "statusId", friend.get("statusId"),
                    "statusDescription", friend.get("statusDescription"), "bountyCurrentClient", friend.get("bounty"),
                    "image", map("mobileApp", null, "mobile", null, "mobileAppFallback", null, "backgroundColor", "#1F4E8C",
                            "color", "#FFFFFF", "logoNeeded", false, "tablet", null)));
        }
        return history;
    }

    /** The chat's visitor fields from the client's data, signed with their hash as the chat server checks it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> chatVisitor(Map<String, Object> client) {
        Map<String, Object> personal = (Map<String, Object>) client.get("personal");
        Map<String, Object> visitor = (Map<String, Object>) client.get("chatVisitor");
        Map<String, Object> fields = map("clientId", String.valueOf(client.get("clientId")), "fio", personal.get("fullName"),
                "age", visitor.get("age"), "mobilePhone", personal.get("phone"), "email", personal.get("email"),
                "segmentName", visitor.get("segmentName"), "birthDate", visitor.get("birthDate"));
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(Json.write(fields).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return map("fields", fields, "hash", java.util.HexFormat.of().formatHex(digest), "RSTLS", false);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The groups of the promotions list: one per category, its promotions matching the search, each marked joined or not. */
    @SuppressWarnings("unchecked")
    private static List<Object> promotionGroups(Map<String, Object> client, Map<String, Object> request, Map<String, Object> info) {
        String search = (String) request.get("searchValue");
        String category = (String) request.get("category");
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> c : (List<Map<String, Object>>) info.get("promotionCategories")) {
            if (category != null && !category.equals(c.get("code"))) continue;
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) info.get("promotions")) {
                boolean found = search == null || search.isBlank()
                        || ((String) p.get("shortName")).toLowerCase().contains(search.toLowerCase().trim());
                if (!c.get("code").equals(p.get("category")) || !found) continue;
                items.add(map("id", p.get("id"), "code", p.get("code"), "isRegistered", joined(client).contains(((Number) p.get("id")).intValue()),
                        "partner", p.get("partner"), "shortName", p.get("shortName"), "image", c.get("image"), "addresses", p.get("addresses")));
            }
            if (!items.isEmpty()) groups.add(map("code", c.get("code"), "isInviteFriend", false, "items", items));
        }
        return groups;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> promotion(Map<String, Object> info, String key, String value) {
        for (Map<String, Object> p : (List<Map<String, Object>>) info.get("promotions")) {
            if (String.valueOf(p.get(key)).equals(value)) return p;
        }
        throw new BankError(600, "Акция не найдена");
    }

    private static Map<String, Object> promotionDetail(Map<String, Object> client, Map<String, Object> p) {
        Map<String, Object> dto = map("id", p.get("id"), "title", p.get("title"), "description", p.get("description"),
                "startDate", p.get("startDate"), "endDate", p.get("endDate"), "image", map("mobileApp", null, "mobile", null,
                        "mobileAppFallback", null, "backgroundColor", "#1F4E8C", "color", "#FFFFFF", "logoNeeded", false, "tablet", null));
        dto.putAll(map("partner", p.get("partner"), "shortName", p.get("shortName"), "onlineStoreUrl", p.get("onlineStoreUrl"),
                "isRegistered", joined(client).contains(((Number) p.get("id")).intValue()), "rates", null,
                "addresses", p.get("addresses"), "files", null));
        return dto;
    }

    /** The ids of the promotions the client has joined. */
    @SuppressWarnings("unchecked")
    private static Set<Integer> joined(Map<String, Object> client) {
        return (Set<Integer>) client.computeIfAbsent("joinedPromotions", k -> new HashSet<Integer>());
    }

    private static Map<String, Object> info(BankStandIn.Call call) {
        return call.bank().seed("info");
    }

    /** The page of the bank's messages to the client (newest first) from offset, count of them. */
    private static List<Object> page(List<Object> messages, Map<String, String> query) {
        int offset = Math.min(Integer.parseInt(query.getOrDefault("offset", "0")), messages.size());
        int count = Integer.parseInt(query.getOrDefault("count", String.valueOf(messages.size())));
        return new ArrayList<>(messages.subList(offset, Math.min(messages.size(), offset + count)));
    }
}
