package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Payments out of the client's products to others than the client: a loan's debt (repaid by an
 * own-products transfer, OwnTransferRoutes), transfers to companies and to the budget.
 */
final class CompanyTransferRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/credit/debt":
                return ok(debt(call.bank(), call.client(), call.query.get("id")));
            default:
                return null;
        }
    }

    /** The loan's debt as it now stands, and its next payment by the schedule, no more than the debt. */
    private static Map<String, Object> debt(BankStandIn bank, Map<String, Object> client, String contractId) {
        Map<String, Object> loan = product(client, contractId, null);
        if (loan == null || !"CREDIT".equals(loan.get("productType"))) throw new BankError(600, "Кредит не найден");
        Object currency = loan.get("currency");
        BigDecimal debt = ((BigDecimal) loan.get("balance")).negate().max(BigDecimal.ZERO);
        Map<String, Object> next = null;
        for (Map<String, Object> row : AccountRoutes.schedule(bank, client, contractId)) {
            if (!"PAID".equals(row.get("creditPaymentStatus"))) {
                next = row;
                break;
            }
        }
        @SuppressWarnings("unchecked")
        BigDecimal payment = next == null ? BigDecimal.ZERO : (BigDecimal) ((Map<String, Object>) next.get("repaymentAmount")).get("amount");
        return map("debtSum", map("amount", debt, "currency", currency),
                "creditPaymentDayAmount", map("paymentDay", next == null ? null : next.get("date"),
                        "repaymentAmount", map("amount", payment.min(debt), "currency", currency)),
                "creditPartRepaymentAmount", null);
    }
}
