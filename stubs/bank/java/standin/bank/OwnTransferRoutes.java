package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Transfers between the client's own products: source and target lists, fee, create and confirm. */
final class OwnTransferRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "POST rest/biz/transfer/source-list":
            case "POST rest/biz/transfer/target-list":
                return ok(transferProducts(call.client(), call.path.endsWith("source-list"), call.json()));
            case "POST rest/biz/transfer/commission/internal": {
                Map<String, Object> request = call.json();
                checkTransfer(call.client(), request);
                return ok(map("accountFunds", map("amount", BigDecimal.ZERO, "currency", amountOf(request).get("currency")),
                        "foreign", false, "tariffDto", null, "text", "Без комиссии"));
            }
            case "POST rest/biz/transfer/internal/create": {
                Map<String, Object> request = call.json();
                checkTransfer(call.client(), request);
                return new Reply(607, map("operationConfirmationRequired",
                        call.bank().newOtp(call.client(), "rest/biz/transfer/internal/confirm", request)));
            }
            case "POST rest/biz/transfer/internal/confirm":
                return confirmTransfer(call.bank(), call.client(), call.json());
            default:
                return null;
        }
    }

    private static boolean canPayFrom(Map<String, Object> p) {
        return "CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType"));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> transferProducts(Map<String, Object> client, boolean source, Map<String, Object> request) {
        Map<String, Object> exclude = (Map<String, Object>) request.get("exclude");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (source && !canPayFrom(p)) continue;
            if (exclude != null && product(client, exclude.get("contractId"), exclude.get("cardId")) == p) continue;
            list.add(productDto(p));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> amountOf(Map<String, Object> request) {
        return (Map<String, Object>) request.get("amount");
    }

    /** Checks an own-products transfer and returns its source and target. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> checkTransfer(Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        Map<String, Object> t = (Map<String, Object>) request.get("target");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        Map<String, Object> target = t == null ? null : product(client, t.get("contractId"), t.get("cardId"));
        if (source == null || target == null) throw new BankError(600, "Продукт не найден");
        if (source == target) throw new BankError(600, "Счета списания и зачисления совпадают");
        if (!canPayFrom(source)) throw new BankError(600, "С этого продукта перевод недоступен");
        BigDecimal amount = (BigDecimal) amountOf(request).get("amount");
        if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
        if (!source.get("currency").equals(amountOf(request).get("currency")) || !source.get("currency").equals(target.get("currency"))) {
            throw new BankError(600, "Перевод между продуктами в разных валютах недоступен");
        }
        if (((BigDecimal) source.get("balance")).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
        return List.of(source, target);
    }

    private static Reply confirmTransfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/internal/confirm", request, true);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        List<Map<String, Object>> products = checkTransfer(client, otp.request);
        BigDecimal amount = (BigDecimal) amountOf(otp.request).get("amount");
        Map<String, Object> source = products.get(0);
        Map<String, Object> target = products.get(1);
        source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
        target.put("balance", ((BigDecimal) target.get("balance")).add(amount));
        LocalDateTime now = LocalDateTime.now();
        String id = bank.record(client, null, source, "Перевод: " + target.get("label"), amount.negate(), now);
        bank.record(client, id, target, "Перевод: " + source.get("label"), amount, now);
        return ok(map("operationId", request.get("operationId"), "transactionId", id, "status", "DONE",
                "amount", map("amount", amount, "currency", source.get("currency"))));
    }
}
