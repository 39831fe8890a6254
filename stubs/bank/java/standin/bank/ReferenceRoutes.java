package standin.bank;

import static standin.bank.BankStandIn.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** The bank's references: those a client may order, one's details with its products, ordering, the ordered list; the client's appeals. */
final class ReferenceRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/appeals":
                return ok(references(call.client()).get("appeals"));
            case "GET rest/biz/references/group/all": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> r : catalog(call.client())) {
                    list.add(map("referenceNumber", r.get("referenceNumber"), "referenceName", r.get("referenceName")));
                }
                return ok(map("referencesWithoutGroup", list, "groups", List.of(), "emptyListText", null));
            }
            case "GET rest/biz/references/info": {
                Map<String, Object> r = reference(call.client(), call.query.get("referenceNumber"));
                return ok(map("referenceNumber", r.get("referenceNumber"), "referenceName", r.get("referenceName"),
                        "referenceDescr", r.get("description"), "quantity", 1, "products", productsFor(call.client(), r),
                        "params", r.get("params"), "byClient", true));
            }
            case "POST rest/biz/references/create":
                return ok(map("actionId", order(call.client(), call.json())));
            case "GET rest/biz/references/ordered":
                return ok(references(call.client()).get("ordered"));
            case "POST rest/biz/references/ordered/print-document":
                return ok(map("document", Base64.getEncoder().encodeToString(document(call.client(), call.json().get("referenceId")))));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> references(Map<String, Object> client) {
        return (Map<String, Object>) client.get("references");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> catalog(Map<String, Object> client) {
        return (List<Map<String, Object>>) references(client).get("catalog");
    }

    private static Map<String, Object> reference(Map<String, Object> client, Object number) {
        for (Map<String, Object> r : catalog(client)) {
            if (number != null && same(r.get("referenceNumber"), number)) return r;
        }
        throw new BankError(600, "Справка не найдена");
    }

    /** The client's products the reference is about (by its product types), as ProductForOperationDTO. */
    @SuppressWarnings("unchecked")
    private static List<Object> productsFor(Map<String, Object> client, Map<String, Object> reference) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (!((List<Object>) reference.get("productTypes")).contains(p.get("productType"))) continue;
            boolean card = p.get("cardId") != null;
            Map<String, Object> dto = map("productId", productId(p), "caption", p.get("label"), "image", image(p),
                    "cardTypeCode", null, "cardNumber", card ? p.get("number") : null, "accountNumber", card ? null : p.get("number"),
                    "contractNumber", null, "isoCurrency", p.get("currency"), "isFavorite", false);
            dto.putAll(map("paymentSystem", p.get("paymentSystem"), "expireDate", null, "createDt", null,
                    "repaymentCreditAmount", null, "totalCreditAmount", null, "multi", false, "signedDate", null,
                    "isAdditionalCard", false, "isHidden", false, "favorite", false));
            list.add(dto);
        }
        return list;
    }

    /** Orders a reference about the client's own products: it is listed among the ordered ones, valid for 30 days. */
    @SuppressWarnings("unchecked")
    private static int order(Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> reference = reference(client, request.get("referenceNumber"));
        List<Map<String, Object>> products = (List<Map<String, Object>>) request.get("products");
        if (products == null || products.isEmpty()) throw new BankError(600, "Выберите продукт");
        List<String> captions = new ArrayList<>();
        for (Map<String, Object> p : products) {
            Map<String, Object> id = (Map<String, Object>) p.get("productId");
            Map<String, Object> own = id == null ? null : product(client, id.get("contractId"), id.get("cardId"));
            if (own == null) throw new BankError(600, "Продукт не найден");
            captions.add((String) own.get("label"));
        }
        Map<String, Object> params = (Map<String, Object>) request.get("params");
        if (params != null && !Boolean.TRUE.equals(params.get("dateAll"))
                && String.valueOf(params.get("dateFrom")).compareTo(String.valueOf(params.get("dateTo"))) > 0) {
            throw new BankError(600, "Начало периода позже его конца");
        }
        List<Object> ordered = (List<Object>) references(client).get("ordered");
        int id = 5001 + ordered.size();
        LocalDate today = LocalDate.now();
        LocalDate expires = today.plusDays(30);
        ordered.add(0, map("referenceId", id, "referenceName", reference.get("referenceName"),
                "createDate", List.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth()),
                "expireDate", List.of(expires.getYear(), expires.getMonthValue(), expires.getDayOfMonth()),
                "caption", String.join(", ", captions)));
        return id;
    }

    /** An ordered reference's document: a page with the reference, its products and its dates, the client's name. */
    @SuppressWarnings("unchecked")
    private static byte[] document(Map<String, Object> client, Object referenceId) {
        for (Map<String, Object> r : (List<Map<String, Object>>) references(client).get("ordered")) {
            if (same(r.get("referenceId"), referenceId)) {
                return pdf("BT /F1 12 Tf 40 800 Td (Reference " + r.get("referenceId") + " of " + r.get("createDate")
                        + ", valid until " + r.get("expireDate") + ", client " + client.get("clientId") + ") Tj ET");
            }
        }
        throw new BankError(600, "Справка не найдена");
    }
}
