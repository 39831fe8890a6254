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
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/events/timeline":
                return ok(timeline(call.client(), call.query));
            case "GET rest/biz/events/detail":
                return ok(eventDetail(call.client(), Long.parseLong(call.query.get("actionId"))));
            case "GET rest/biz/stories/list":
                return ok(stories(call.bank(), call.client()));
            case "PUT rest/biz/stories/view-story":
                return viewStory(call.bank(), call.client(), Integer.parseInt(call.query.get("id")));
            case "POST rest/biz/product/quick/list":
                return ok(quickActionsList(call.client(), (List<Object>) Json.parse(call.body)));
            case "POST rest/biz/product/quick":
                return ok(quickActions(call.client(), call.json()));
            case "GET rest/biz/banner/splash/one":
                return ok(splashBanner(call.bank(), call.client()));
            case "PUT rest/biz/banner/splash/view":
                return viewSplashBanner(call.bank(), call.client(), Long.parseLong(call.query.get("id")));
            case "GET rest/biz/tour/slides":
                call.client();
                return ok(tourSlides(call.bank(), call.query.get("os")));
            case "GET rest/biz/notification":
                return ok(notifications(call.bank(), call.client()));
            case "GET rest/common/notice":
                return ok(notices(call.bank(), call.query));
            case "GET rest/biz/suggestions/preapproved":
                return ok(preapproved(call.bank(), call.client()));
            case "GET rest/biz/credit/order/all-registered":
                return ok(creditOrders(call.bank(), call.client()));
            case "GET rest/biz/card/credit/order/pep/info/all":
                call.client();
                return ok(home(call.bank(), "cardOrders"));
            case "GET rest/biz/client-products/spend-operations":
                return ok(spending(call.client(), call.query));
            case "POST rest/biz/alias":
                return rename(call.client(), call.json());
            case "POST rest/biz/product/hide":
            case "POST rest/biz/product/show":
                return hideOrShow(call.client(), call.json(), call.path.endsWith("hide"));
            default:
                if (call.method.equals("GET") && call.path.startsWith("rest/biz/events/reiteration/data/")) {
                    return reiteration(call.client(), Long.parseLong(call.path.substring(call.path.lastIndexOf('/') + 1)));
                }
                if (call.method.equals("GET") && call.path.startsWith("rest/biz/report/operation-document/")) {
                    return transferDocument(call.client(), Long.parseLong(call.path.substring("rest/biz/report/operation-document/".length()).split("/")[0]));
                }
                return null;
        }
    }

    // ---------------------------------------------------------------- the product list

    private static Map<String, Object> ownProduct(Map<String, Object> client, Object productId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> id = (Map<String, Object>) productId;
        Map<String, Object> p = id == null ? null : product(client, id.get("contractId"), id.get("cardId"));
        if (p == null) throw new BankError(600, "Продукт не найден");
        return p;
    }

    /** The client's own name for a product: what the home screen and the lists show. */
    private static Reply rename(Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> p = ownProduct(client, request.get("productId"));
        String alias = request.get("alias") == null ? "" : request.get("alias").toString().trim();
        if (alias.length() < 3 || alias.length() > 50) throw new BankError(600, "Название продукта: от 3 до 50 символов");
        p.put("label", alias);
        return ok(null);
    }

    /** A hidden product leaves the home screen's list; shown again, it is back. */
    private static Reply hideOrShow(Map<String, Object> client, Map<String, Object> productId, boolean hide) {
        ownProduct(client, productId).put("hidden", hide);
        return ok(null);
    }

    // ---------------------------------------------------------------- home screen

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> home(BankStandIn bank, String key) {
        return (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("home")).get(key);
    }

    private static Map<String, Object> themed(Object image) {
        @SuppressWarnings("unchecked")
        Map<String, Object> i = (Map<String, Object>) image;
        return map("mobileApp", i.get("mobileApp"), "mobile", null, "mobileAppFallback", null, "backgroundColor", i.get("backgroundColor"),
                "color", "#FFFFFF", "logoNeeded", false, "tablet", null);
    }

    @SuppressWarnings("unchecked")
    private static boolean viewedBy(Map<String, Object> item, Map<String, Object> client) {
        return ((List<Object>) item.get("viewedBy")).stream().anyMatch(id -> same(id, client.get("clientId")));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> stories(BankStandIn bank, Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> story : home(bank, "stories")) {
            List<Object> slides = new ArrayList<>();
            for (Map<String, Object> slide : (List<Map<String, Object>>) story.get("slides")) {
                slides.add(map("buttonLink", slide.get("buttonLink"), "buttonName", slide.get("buttonName"),
                        "displayTimeSeconds", slide.get("displayTimeSeconds"), "isAndroidDarkEnable", true, "isAndroidEnabled", true,
                        "isAndroidLightEnable", true, "name", slide.get("name"), "slideType", slide.get("slideType"), "suggestionId", null,
                        "orderNum", slide.get("orderNum"), "slideId", slide.get("slideId"), "lightTheme", themed(slide.get("image")),
                        "darkTheme", themed(slide.get("image"))));
            }
            Map<String, Object> dto = map("isAndroidDarkEnable", true, "isAndroidEnabled", true, "isAndroidLightEnable", true,
                    "isFixedOrder", false, "isViewTrackingEnabled", story.get("isViewTrackingEnabled"), "isViewed", viewedBy(story, client),
                    "name", story.get("name"), "storyType", story.get("storyType"), "orderNum", story.get("orderNum"));
            dto.putAll(map("storyId", story.get("storyId"), "lightTheme", themed(story.get("image")), "darkTheme", themed(story.get("image")),
                    "isSlidesEnabled", !slides.isEmpty(), "slides", slides));
            list.add(dto);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Reply viewStory(BankStandIn bank, Map<String, Object> client, int id) {
        for (Map<String, Object> story : home(bank, "stories")) {
            if (same(story.get("storyId"), id)) {
                if (!viewedBy(story, client)) ((List<Object>) story.get("viewedBy")).add(client.get("clientId"));
                return ok(null);
            }
        }
        throw new BankError(600, "История не найдена");
    }

    /** Whether a client has seen a story. */
    static boolean storyViewed(BankStandIn bank, int clientId, int storyId) {
        for (Map<String, Object> story : home(bank, "stories")) {
            if (same(story.get("storyId"), storyId)) return viewedBy(story, map("clientId", clientId));
        }
        return false;
    }

    /** What a product offers: its quick operations, from its type and state. */
    private static List<Object> operations(Map<String, Object> p) {
        List<Object> list = new ArrayList<>();
        String type = (String) p.get("productType");
        if ("CARD".equals(type) || "ACCOUNT".equals(type) || "DEPOSIT".equals(type)) list.add(quick("INTERNAL_TRANSFER", "Пополнить"));
        if ("CREDIT".equals(type)) list.add(quick("PAY_CREDIT", "Оплатить кредит"));
        if ("CARD".equals(type)) list.add(quick("REISSUE_CARD", "Перевыпустить карту"));
        list.add(quick("RENAME_PRODUCT", "Переименовать"));
        list.add(Boolean.TRUE.equals(p.get("hidden")) ? quick("SHOW_PRODUCT", "Показать") : quick("HIDE_PRODUCT", "Скрыть"));
        if ("CARD".equals(type)) list.add(quick("CARD_BLOCK", "Заблокировать"));
        return list;
    }

    private static Map<String, Object> quick(String actionType, String linkText) {
        return map("actionType", actionType, "linkText", linkText);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> quickActionsList(Map<String, Object> client, List<Object> productIds) {
        List<Object> list = new ArrayList<>();
        for (Object id : productIds) {
            Map<String, Object> productId = (Map<String, Object>) id;
            Map<String, Object> p = product(client, productId.get("contractId"), productId.get("cardId"));
            if (p != null) list.add(map("productId", productId(p), "operations", operations(p)));
        }
        return list;
    }

    private static List<Object> quickActions(Map<String, Object> client, Map<String, Object> productId) {
        Map<String, Object> p = product(client, productId.get("contractId"), productId.get("cardId"));
        if (p == null) throw new BankError(600, "Продукт не найден");
        return operations(p);
    }

    /** The first splash banner the client has not seen yet, or none. */
    private static Map<String, Object> splashBanner(BankStandIn bank, Map<String, Object> client) {
        for (Map<String, Object> banner : home(bank, "splashBanners")) {
            if (viewedBy(banner, client)) continue;
            Map<String, Object> dto = map("id", banner.get("id"), "type", banner.get("type"), "image", themed(banner.get("image")),
                    "priority", banner.get("priority"), "name", banner.get("name"), "description", banner.get("description"),
                    "descriptionFormatted", banner.get("description"), "buttonName", banner.get("buttonName"), "deepLink", banner.get("deepLink"));
            dto.putAll(map("frontBlankId", banner.get("frontBlankId"), "status", null, "subStatus", null, "contractId", null, "externalId", null,
                    "frontId", null, "entityId", null, "isAndroidEnabled", true, "isAvailableForClose", true));
            return dto;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Reply viewSplashBanner(BankStandIn bank, Map<String, Object> client, long id) {
        for (Map<String, Object> banner : home(bank, "splashBanners")) {
            if (same(banner.get("id"), id)) {
                if (!viewedBy(banner, client)) ((List<Object>) banner.get("viewedBy")).add(client.get("clientId"));
                return ok(null);
            }
        }
        throw new BankError(600, "Баннер не найден");
    }

    /** The bank publishes a splash banner (type COMMON, CREDIT ...; a CREDIT one names the client's order in frontBlankId) until the next reset. */
    static void publishSplashBanner(BankStandIn bank, long id, String type, String name, String description, String buttonName, Long frontBlankId) {
        home(bank, "splashBanners").add(map("id", id, "type", type, "priority", 1, "name", name, "description", description,
                "buttonName", buttonName, "deepLink", null, "frontBlankId", frontBlankId, "viewedBy", new ArrayList<>(),
                "image", map("mobileApp", null, "backgroundColor", "#1F4E8C")));
    }

    /** The tour of the app's new features, for the system asked (os ANDROID ...). */
    private static List<Object> tourSlides(BankStandIn bank, String os) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> slide : home(bank, "tourSlides")) {
            if (slide.get("os").equals(os)) {
                list.add(map("title", slide.get("title"), "subtitle", slide.get("subtitle"), "image", themed(slide.get("image")), "isTemplate", false));
            }
        }
        return list;
    }

    /** The bank publishes a tour slide for a system until the next reset. */
    static void publishTourSlide(BankStandIn bank, String os, String title, String subtitle) {
        home(bank, "tourSlides").add(map("os", os, "title", title, "subtitle", subtitle, "image", map("mobileApp", null, "backgroundColor", "#1F4E8C")));
    }

    /**
     * The orders put on the home screen as they stand (home.creditOrders: LoanApplicationRoutes.showOnHome), then the
     * client's loan applications the bank has taken (signed and sent), with their status as the app shows it.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> creditOrders(BankStandIn bank, Map<String, Object> client) {
        Map<String, Map<String, Object>> statuses = (Map<String, Map<String, Object>>) ((Map<String, Object>) bank.seed("home")).get("creditOrderStatuses");
        List<Object> list = new ArrayList<>(home(bank, "creditOrders"));
        for (Map<String, Object> order : LoanApplicationRoutes.orders(client)) {
            Map<String, Object> status = statuses.get(order.get("state"));
            if (status == null) continue;
            Map<String, Object> dto = map("orderId", order.get("contractId"), "image", image(map()), "label", "Кредит наличными",
                    "status", order.get("state"), "statusText", status.get("statusText"), "subStatusText", status.get("subStatusText"),
                    "statusColor", null, "creditAmount", map("amount", order.get("amount"), "currency", "RUB"), "creditCheckoutAmount", null,
                    "creditPeriod", order.get("term"), "description", status.get("description"));
            dto.putAll(map("productDeliveryPlace", null, "approvedRate", null, "account", null, "hasInsurance", !"OFF".equals(order.get("insuranceType")),
                    "needPhotoAction", false, "smsServiceActivated", null, "creditConditionsLink", null, "documentId", order.get("documentId"),
                    "firstDocumentId", null, "secondDocumentId", null, "documents", null));
            dto.putAll(map("cardTypeId", null, "insuranceName", null, "insuranceType", order.get("insuranceType"), "monthlyPayment", null,
                    "insuranceTypeCode", null, "insuranceInfoDocumentLink", null, "additionalConditionsDisclaimer", null));
            list.add(dto);
        }
        return list;
    }

    private static List<Object> notifications(BankStandIn bank, Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> n : home(bank, "notifications")) {
            if (!same(n.get("clientId"), client.get("clientId"))) continue;
            Map<String, Object> dto = map("id", n.get("id"), "title", n.get("title"), "color", null, "typeCode", n.get("typeCode"),
                    "notifyScope", n.get("notifyScope"), "deepLink", n.get("deepLink"), "actionTitle", n.get("actionTitle"),
                    "notifyHeader", n.get("notifyHeader"), "notifyText", n.get("notifyText"));
            dto.putAll(map("image", null, "background", null, "icon", null, "className", null, "message", null, "idBlank", null,
                    "notifyParams", null));
            list.add(dto);
        }
        return list;
    }

    private static List<Object> notices(BankStandIn bank, Map<String, String> query) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> n : home(bank, "notices")) {
            if (n.get("placeCode").equals(query.get("placeCode")) && n.get("systemCode").equals(query.get("systemCode"))) {
                list.add(map("iconUrl", null, "text", n.get("text"), "id", n.get("id")));
            }
        }
        return list;
    }

    static void publishNotice(BankStandIn bank, long id, String placeCode, String systemCode, String text) {
        home(bank, "notices").add(map("id", id, "placeCode", placeCode, "systemCode", systemCode, "text", text));
    }

    private static List<Object> preapproved(BankStandIn bank, Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : home(bank, "preapproved")) {
            if (!same(s.get("clientId"), client.get("clientId"))) continue;
            Map<String, Object> dto = map("id", s.get("id"), "image", image(s), "marketingName", s.get("marketingName"),
                    "limit", map("amount", s.get("limit"), "currency", s.get("currency")), "buttonName", s.get("buttonName"),
                    "cardType", s.get("cardType"), "term", s.get("term"), "displayProductId", s.get("displayProductId"));
            dto.putAll(map("isSignAvailable", true, "paymentSystem", s.get("paymentSystem"), "suggestionId", s.get("suggestionId"),
                    "isNew", true, "productType", s.get("productType"), "isDisplayProdlist", true));
            list.add(dto);
        }
        return list;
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

    /** The own transfer of this event, or null (another area's operation). */
    private static List<Map<String, Object>> ownTransferEvent(Map<String, Object> client, long actionId) {
        for (Map.Entry<String, List<Map<String, Object>>> event : events(client).entrySet()) {
            if (actionId(event.getKey()) == actionId && ownTransfer(event.getValue())) return event.getValue();
        }
        return null;
    }

    /** What the transfer form is filled in with to repeat an own transfer; other operations' data are other areas'. */
    private static Reply reiteration(Map<String, Object> client, long actionId) {
        List<Map<String, Object>> legs = ownTransferEvent(client, actionId);
        if (legs == null) return null;
        Map<String, Object> from = source(legs);
        Map<String, Object> to = target(legs);
        return ok(map("type", null, "source", productId(product(client, from.get("contractId"), from.get("cardId"))),
                "target", productId(product(client, to.get("contractId"), to.get("cardId"))),
                "amount", map("amount", ((BigDecimal) from.get("amount")).abs(), "currency", from.get("currency"))));
    }

    /** The own transfer's document, a PDF; other operations' documents are other areas'. */
    private static Reply transferDocument(Map<String, Object> client, long actionId) {
        List<Map<String, Object>> legs = ownTransferEvent(client, actionId);
        if (legs == null) return null;
        Map<String, Object> from = source(legs);
        Map<String, Object> to = target(legs);
        String text = "Transfer " + actionId + " " + from.get("date") + " " + from.get("time") + " / amount " + ((BigDecimal) from.get("amount")).abs()
                + " " + from.get("currency") + " / from " + from.get("contractId") + " to " + to.get("contractId");
        return ok(pdf("BT /F1 12 Tf 40 800 Td (" + text + ") Tj ET"));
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
                    "isRepeatable", transfer, "printable", transfer, "actionId", actionId, "otpValue", null,
                    "targetType", null, "eventForm", form, "templateNotAllowed", true);
        }
        throw new BankError(600, "Операция не найдена");
    }

    // ---------------------------------------------------------------- spending

    /** The id the app gives the category that gathers the small ones (SpendCategory.OTHER). */
    private static final int OTHER = -999999;

    /**
     * A product's spending in a month (date MM.yyyy): its debits, own transfers left out, by
     * category (the operation's MCC); a category under a tenth of the month's spending goes into
     * "Другое" as one of its subcategories. A month with no spending is a period with no categories.
     */
    private static List<Object> spending(Map<String, Object> client, Map<String, String> query) {
        Map<String, Object> p = product(client, query.get("contractId"), query.get("cardId"));
        if (p == null) throw new BankError(600, "Продукт не найден");
        String[] monthYear = query.get("date").split("\\.");
        String month = monthYear[1] + "-" + monthYear[0];
        Map<Object, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (List<Map<String, Object>> legs : events(client).values()) {
            if (ownTransfer(legs)) continue;
            for (Map<String, Object> op : legs) {
                BigDecimal amount = (BigDecimal) op.get("amount");
                if (product(client, op.get("contractId"), op.get("cardId")) != p || amount.signum() >= 0
                        || !((String) op.get("date")).startsWith(month)) continue;
                byCategory.computeIfAbsent(op.get("mccCode"), code -> new ArrayList<>()).add(op);
                total = total.add(amount);
            }
        }
        List<Map<String, Object>> categories = new ArrayList<>();
        List<Object> small = new ArrayList<>();
        List<Object> smallOperations = new ArrayList<>();
        BigDecimal smallAmount = BigDecimal.ZERO;
        for (List<Map<String, Object>> ops : byCategory.values()) {
            ops.sort((a, b) -> (b.get("date") + " " + b.get("time")).compareTo(a.get("date") + " " + a.get("time")));
            BigDecimal amount = ops.stream().map(op -> (BigDecimal) op.get("amount")).reduce(BigDecimal.ZERO, BigDecimal::add);
            List<Object> dtos = new ArrayList<>();
            for (Map<String, Object> op : ops) dtos.add(ProductRoutes.operation(p, op));
            Map<String, Object> funds = map("amount", amount, "currency", p.get("currency"));
            Object code = ops.get(0).get("mccCode");
            if (amount.multiply(BigDecimal.TEN).compareTo(total) > 0) {
                small.add(map("name", ops.get(0).get("mcc"), "id", code, "amount", funds, "operations", dtos));
                smallOperations.addAll(dtos);
                smallAmount = smallAmount.add(amount);
            } else {
                categories.add(map("name", ops.get(0).get("mcc"), "id", code, "amount", funds, "percent", percent(amount, total),
                        "operations", dtos, "subcategories", null));
            }
        }
        categories.sort((a, b) -> ((BigDecimal) ((Map<?, ?>) a.get("amount")).get("amount")).compareTo((BigDecimal) ((Map<?, ?>) b.get("amount")).get("amount")));
        if (!small.isEmpty()) {
            categories.add(map("name", "Другое", "id", OTHER, "amount", map("amount", smallAmount, "currency", p.get("currency")),
                    "percent", percent(smallAmount, total), "operations", smallOperations, "subcategories", small));
        }
        return List.of(map("date", month + "-01", "amount", map("amount", total, "currency", p.get("currency")),
                "spendCategories", categories));
    }

    private static double percent(BigDecimal amount, BigDecimal total) {
        return amount.multiply(BigDecimal.valueOf(100)).divide(total, 1, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
