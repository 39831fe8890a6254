package standin.bank;

import static standin.bank.BankStandIn.*;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * The bank's references: those a client may order, one's details with its products, ordering, the
 * ordered list; the client's appeals; the client's claims, signed by OTP, among them the statements
 * about an ATM operation that the client makes (confirmed by OTP, then listed as under review).
 */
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
            case "GET rest/biz/statements/info":
                call.client();
                return ok(call.bank().seed("statementInfo"));
            case "POST rest/biz/statements/create": {
                Map<String, Object> request = call.json();
                checkStatement(call.bank(), call.client(), request);
                return new Reply(607, call.bank().newOtp(call.client(), STATEMENT_CONFIRM, request));
            }
            case "POST rest/biz/statements/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp(STATEMENT_CONFIRM, call.json(), false);
                claims(otp.client).add(0, statementClaim(call.bank(), otp.client, otp.request));
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "POST rest/biz/signature/claim/sign-operation/create": {
                Map<String, Object> request = call.json();
                claim(call.client(), request.get("id"), "WAITING");
                return new Reply(601, call.bank().newOtp(call.client(), CLAIM_CONFIRM, request));
            }
            case "POST rest/biz/signature/claim/operation/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp(CLAIM_CONFIRM, call.json(), false);
                claim(otp.client, otp.request.get("id"), "WAITING").put("status", "SIGNED");
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "GET rest/biz/signature/claims/all":
                return ok(map("claims", claims(call.client()), "orderStatementEnabled", true, "signAllAvailable", false));
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> references(Map<String, Object> client) {
        return (Map<String, Object>) client.get("references");
    }

    private static final String STATEMENT_CONFIRM = "rest/biz/statements/confirm";
    private static final String CLAIM_CONFIRM = "rest/biz/signature/claim/operation/confirm";

    /** The client's claim of this id, in the given status. */
    private static Map<String, Object> claim(Map<String, Object> client, Object id, String status) {
        for (Map<String, Object> c : claims(client)) {
            if (same(c.get("id"), id) && status.equals(c.get("status"))) return c;
        }
        throw new BankError(600, "Заявление не найдено");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> claims(Map<String, Object> client) {
        return (List<Map<String, Object>>) references(client).get("claims");
    }

    /** A statement about an ATM operation: the client's product, the ATM's number, a type and notes of the bank's list. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> checkStatement(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> id = (Map<String, Object>) request.get("productId");
        Map<String, Object> product = id == null ? null : product(client, id.get("contractId"), id.get("cardId"));
        if (product == null) throw new BankError(600, "Продукт не найден");
        Map<String, Object> atm = (Map<String, Object>) request.get("atm");
        if (atm == null || !String.valueOf(atm.get("number")).matches("(41|71)\\d{6}")) throw new BankError(600, "Банкомат с таким номером не найден");
        Map<String, Object> info = bank.seed("statementInfo");
        if (!((Map<String, Object>) info.get("statementType")).containsKey(request.get("type"))) throw new BankError(600, "Укажите, что случилось");
        List<Object> values = ((Map<String, List<Object>>) info.get("denominations")).get(request.get("currency"));
        List<Map<String, Object>> notes = (List<Map<String, Object>>) request.get("denominations");
        if (values == null || notes == null || notes.isEmpty()) throw new BankError(600, "Укажите купюры");
        for (Map<String, Object> note : notes) {
            if (values.stream().noneMatch(v -> same(v, note.get("value"))) || ((Number) note.get("count")).intValue() <= 0) {
                throw new BankError(600, "Укажите купюры");
            }
        }
        return product;
    }

    /** The claim a confirmed statement becomes: under review, about its product, by the type's text. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> statementClaim(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> product = checkStatement(bank, client, request);
        int id = 9001 + claims(client).size();
        String caption = (String) ((Map<String, Object>) bank.<Map<String, Object>>seed("statementInfo").get("statementType")).get(request.get("type"));
        return map("id", id, "regNumber", "З-" + id, "caption", caption, "creationDate", System.currentTimeMillis(),
                "status", "IN_PROGRESS", "product", map("name", product.get("label"), "image", image(product)), "topic", null,
                "statement", request);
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
