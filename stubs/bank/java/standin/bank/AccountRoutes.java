package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The details of the client's accounts, deposits and loans (the screens a product tapped on the
 * home screen opens): account details and requisites, documents and arrests. Their
 * terms are in the seed's "accountTerms" section, by contract id.
 */
final class AccountRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        String route = call.method + " " + call.path;
        if (route.startsWith("GET rest/biz/account/account-requisites/")) {
            return ok(requisites(call.bank(), call.client(), call.path.substring(call.path.lastIndexOf('/') + 1)));
        }
        switch (route) {
            case "GET rest/biz/account/detail":
                return ok(accountDetail(call.bank(), call.client(), call.query.get("id")));
            case "GET rest/biz/document/list/product":
                return ok(documents(call.bank(), call.client(), call.query.get("contractId")));
            case "GET rest/biz/user/arrest-info":
                return ok(arrests(call.bank(), call.client(), call.query.get("contractId")));
            default:
                return null;
        }
    }

    /** The client's product of this contract and its terms in the seed. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> terms(BankStandIn bank, Map<String, Object> client, String section, Object contractId) {
        Map<String, Object> p = contractId == null ? null : product(client, contractId, null);
        Map<String, Object> all = bank.seed(section);
        Map<String, Object> terms = p == null || all == null ? null : (Map<String, Object>) all.get(p.get("contractId").toString());
        if (terms == null) throw new BankError(600, "Продукт не найден");
        return terms;
    }

    private static Map<String, Object> accountDetail(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> t = terms(bank, client, "accountTerms", id);
        Map<String, Object> p = product(client, id, null);
        Map<String, Object> dto = map("productId", productId(p), "labelText", p.get("label"), "isRequisitesViewEnabled", true,
                "referencesExist", false, "conditions", t.get("conditions"), "contractNumber", t.get("contractNumber"),
                "contractDate", t.get("contractDate"), "currentRate", t.get("rate"), "currentRateHint", null);
        dto.putAll(map("isArrested", !arrestList(t).isEmpty(), "currentRatePromotionInfo", null));
        return dto;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> arrestList(Map<String, Object> t) {
        Object arrests = t.get("arrests");
        return arrests == null ? List.of() : (List<Object>) arrests;
    }

    private static Map<String, Object> arrests(BankStandIn bank, Map<String, Object> client, String contractId) {
        Map<String, Object> t = terms(bank, client, "accountTerms", contractId);
        Map<String, Object> b = bank.seed("bankRequisites");
        return map("mailTheme", "Арест средств по договору " + t.get("contractNumber"), "mailAddress", b.get("mail"),
                "arrests", arrestList(t));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> documents(BankStandIn bank, Map<String, Object> client, String contractId) {
        Map<String, Object> t = terms(bank, client, "accountTerms", contractId);
        List<Object> signed = new ArrayList<>();
        Object docs = t.get("documents");
        if (docs != null) signed.addAll((List<Object>) docs);
        return map("signedDocuments", signed, "documentsForSign", List.of());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> requisites(BankStandIn bank, Map<String, Object> client, String contractId) {
        Map<String, Object> t = terms(bank, client, "accountTerms", contractId);
        Map<String, Object> p = product(client, contractId, null);
        Map<String, Object> b = bank.seed("bankRequisites");
        Map<String, Object> dto = map("currency", p.get("currency"), "recipientFullName", t.get("holder"),
                "accountNumber", p.get("number"), "bankName", b.get("bankName"), "bic", b.get("bic"), "inn", b.get("inn"),
                "correspondentAccount", b.get("correspondentAccount"), "kpp", b.get("kpp"), "contractNumber", t.get("contractNumber"));
        dto.putAll(map("BeneficiaryBankSWIFT", null, "intermediaryAccountNumber", null, "correspondentBankName", null,
                "intermediaryBankSWIFT", null));
        return List.of(dto);
    }
}
