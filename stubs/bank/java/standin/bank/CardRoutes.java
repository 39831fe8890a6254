package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The client's cards: details and rates, statement periods and statements, of the cards of its
 * products, with the data of the seed's "cards" section (by card id).
 */
final class CardRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/card/detail":
                return ok(detail(call, call.query.get("id")));
            case "GET rest/biz/card/detail/more":
                return ok(more(call, call.query.get("id")));
            case "GET rest/biz/card/detail/rate": {
                Map<String, Object> card = card(call, call.query.get("id"));
                return ok(map("creditInterestRate", card.get("creditInterestRate"), "creditCashInterestRate", card.get("creditCashInterestRate"),
                        "creditInterestRateText", card.get("creditInterestRateText"), "creditCashInterestRateText", card.get("creditCashInterestRateText")));
            }
            case "GET rest/biz/card/statement/periods":
                return ok(statements(card(call, call.query.get("id"))));
            case "GET rest/biz/card/statement/detail":
                return ok(map("statementUrl", statement(card(call, call.query.get("id")), call.query.get("statementNumber")).get("url")));
            case "GET rest/biz/card/statement/file": {
                Map<String, Object> card = card(call, call.query.get("id"));
                return ok(statementFile(call.client(), card, statement(card, call.query.get("statementNumber"))));
            }
            case "GET rest/biz/card/block/init-form":
            case "GET rest/biz/card/unlock/init-form":
                return ok(blockForm(card(call, call.query.get("cardId"))));
            case "POST rest/biz/card/block/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> card = card(call, request.get("cardId"));
                if (!"ACTIVE".equals(status(productOf(card)))) throw new BankError(600, "Карта уже заблокирована");
                if (request.get("blockReason") == null) throw new BankError(600, "Укажите причину блокировки");
                Map<String, Object> otp = call.bank().newOtp(call.client(), "rest/biz/card/block/confirm", request);
                return new Reply(607, map("otpId", otp.get("otpId"), "cardHolder", card.get("holder")));
            }
            case "POST rest/biz/card/block/confirm": {
                // the app confirms a block by its operation id alone
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/block/confirm", call.json(), true);
                Map<String, Object> card = card(call, otp.request.get("cardId"));
                if (otp.client != call.client() || !"ACTIVE".equals(status(productOf(card)))) throw new BankError(600, "Операция не найдена");
                productOf(card).put("cardStatus", "SOFT_BLOCKED");
                card.put("blockReason", otp.request.get("blockReason"));
                return ok(map("attention", "Карта " + productOf(card).get("number") + " заблокирована"));
            }
            case "POST rest/biz/card/unlock/create": {
                Map<String, Object> card = card(call, call.query.get("cardId"));
                if (!"SOFT_BLOCKED".equals(status(productOf(card)))) throw new BankError(600, "Карта не заблокирована");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/unlock/confirm", map("cardId", call.query.get("cardId"))));
            }
            case "POST rest/biz/card/unlock/confirm": {
                Map<String, Object> request = call.json();
                request.put("operationId", request.get("otpId"));
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/unlock/confirm", request, false);
                Map<String, Object> card = card(call, otp.request.get("cardId"));
                if (otp.client != call.client() || !"SOFT_BLOCKED".equals(status(productOf(card)))) throw new BankError(600, "Операция не найдена");
                productOf(card).put("cardStatus", "ACTIVE");
                card.remove("blockReason");
                return ok(map("resultText", "Карта " + productOf(card).get("number") + " разблокирована"));
            }
            case "GET rest/biz/card/set-pin/init-form": {
                Map<String, Object> card = card(call, call.query.get("cardId"));
                Map<String, Object> p = productOf(card);
                return ok(map("productId", productId(p), "productName", p.get("label"), "cardNumber", p.get("number"),
                        "cardType", "CREDIT".equals(p.get("cardType")) ? "КРЕДИТНАЯ" : "ДЕБЕТОВАЯ",
                        "cardStatus", "ACTIVE".equals(status(p)) ? "Действующая" : "Заблокирована", "image", image(p),
                        "paymentSystem", p.get("paymentSystem"), "attention", "Новый ПИН-код начнёт действовать сразу после подтверждения",
                        "documentLink", null));
            }
            case "GET rest/biz/card/set-pin/check-pin":
                checkPin(call.query.get("pinCode"));
                return ok(null);
            case "POST rest/biz/card/set-pin/create": {
                Map<String, Object> card = card(call, call.query.get("cardId"));
                if (!"ACTIVE".equals(status(productOf(card)))) throw new BankError(600, "ПИН-код можно установить только на действующую карту");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/set-pin/confirm", map("cardId", call.query.get("cardId"))));
            }
            case "POST rest/biz/card/set-pin/confirm": {
                Map<String, Object> request = call.json();
                @SuppressWarnings("unchecked")
                Map<String, Object> confirmation = (Map<String, Object>) request.get("confirmation");
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/set-pin/confirm",
                        map("operationId", confirmation.get("otpId"), "otpValue", confirmation.get("otpValue")), false);
                Map<String, Object> card = card(call, otp.request.get("cardId"));
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                checkPin((String) request.get("newPinCode"));
                card.put("pinCode", request.get("newPinCode"));
                return ok(map("resultText", "ПИН-код карты " + productOf(card).get("number") + " установлен"));
            }
            case "GET rest/biz/card/limit-list":
                return ok(List.of(limitList(card(call, call.query.get("cardId")))));
            case "POST rest/biz/card/limit": {
                Map<String, Object> request = call.json();
                @SuppressWarnings("unchecked")
                Map<String, Object> limit = (Map<String, Object>) request.get("limit");
                @SuppressWarnings("unchecked")
                Map<String, Object> card = card(call, ((Map<String, Object>) request.get("productId")).get("cardId"));
                changeLimit(card, (String) limit.get("type"), limit.get("funds"));
                return ok(map("resultText", "Лимит изменён"));
            }
            case "GET rest/biz/sms-notification":
                return ok(smsStatus(cardOfContract(call, call.query.get("id"))));
            case "POST rest/biz/sms-notification/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> card = cardOfContract(call, request.get("id"));
                Map<String, Object> sms = sms(card);
                boolean enable = Boolean.TRUE.equals(request.get("isEnable"));
                String phone = request.get("phoneNumber") == null ? null : digits(request.get("phoneNumber"));
                if (enable && (phone == null || !phone.matches("7\\d{10}"))) throw new BankError(600, "Укажите номер телефона");
                if (enable && Boolean.TRUE.equals(sms.get("enabled")) && phone.equals(sms.get("phone"))) {
                    throw new BankError(600, "Уведомления уже приходят на этот номер");
                }
                if (!enable && !Boolean.TRUE.equals(sms.get("enabled"))) throw new BankError(600, "Уведомления уже отключены");
                Map<String, Object> operation = map("id", request.get("id"), "enable", enable, "phone", phone);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/sms-notification/confirm", operation));
            }
            case "POST rest/biz/sms-notification/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/sms-notification/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> card = cardOfContract(call, otp.request.get("id"));
                Map<String, Object> sms = sms(card);
                sms.put("enabled", otp.request.get("enable"));
                if (otp.request.get("phone") != null) sms.put("phone", otp.request.get("phone"));
                return ok(smsStatus(card));
            }
            case "GET rest/biz/card/reissue/form-info":
                return ok(reissueForm(call, card(call, call.query.get("cardId"))));
            case "GET rest/biz/media/gdesign/all-designs-by-card": {
                card(call, call.query.get("cardId"));
                List<?> designs = (List<?>) call.bank().<Map<String, Object>>seed("cardReissue").get("designs");
                return ok(map("success", true, "data", map("designs", designs, "total", designs.size())));
            }
            case "POST rest/biz/card/reissue/create/v2": {
                Map<String, Object> request = call.json();
                Map<String, Object> card = card(call, request.get("cardId"));
                if (card.get("reissue") != null) throw new BankError(600, "Заявка на перевыпуск этой карты уже принята");
                if (!Boolean.TRUE.equals(request.get("agreementFlag"))) throw new BankError(600, "Подтвердите согласие с условиями перевыпуска");
                if (!same(request.get("designId"), 0) && reissueEntry(call, "designs", request.get("designId")) == null) {
                    throw new BankError(600, "Этот дизайн недоступен для карты");
                }
                if (reissueEntry(call, "reasons", request.get("reissueReason")) == null
                        || reissueEntry(call, "deliveryMethods", request.get("deliveryMethod")) == null) {
                    throw new BankError(600, "Укажите причину перевыпуска и способ получения карты");
                }
                Map<String, Object> otp = call.bank().newOtp(call.client(), "rest/biz/card/reissue/confirm", request);
                otp.put("documentId", null);
                return new Reply(601, otp);
            }
            case "POST rest/biz/card/reissue/confirm": {
                // the app confirms a reissue by its operation id alone
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/reissue/confirm", call.json(), true);
                Map<String, Object> card = card(call, otp.request.get("cardId"));
                if (otp.client != call.client() || card.get("reissue") != null) throw new BankError(600, "Операция не найдена");
                card.put("reissue", map("reason", otp.request.get("reissueReason"), "deliveryMethod", otp.request.get("deliveryMethod"),
                        "filialId", otp.request.get("filialId"), "designId", otp.request.get("designId"), "status", "IN_PROGRESS"));
                return ok(map("result", "SUCCESS", "reissueCardStatus", "IN_PROGRESS", "resultText", "Заявка на перевыпуск карты "
                        + productOf(card).get("number") + " принята", "headerMessage", "Карта будет перевыпущена", "message", null));
            }
            case "GET rest/biz/card/installment/all-installments-info":
                return ok(installments(call));
            case "GET rest/biz/card/installment/additional-agreement": {
                Map<String, Object> contract = installmentContract(call, call.query.get("contractId"));
                return ok(map("isAdditionalAgreement", Boolean.TRUE.equals(contract.get("additionalAgreement")),
                        "additionalAgreementInfoText", contract.get("additionalAgreementInfoText")));
            }
            case "POST rest/biz/card/installment/open/form": {
                Map<String, Object> request = call.json();
                return ok(installmentForm(call, productOfInstallment(call, request), operationForInstallment(call, request)));
            }
            case "POST rest/biz/card/installment/open/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> operation = operationForInstallment(call, request);
                if (installmentTerm(call, request.get("term"), request.get("installmentTypeId")) == null) throw new BankError(600, "Выберите срок рассрочки");
                if (!Boolean.TRUE.equals(request.get("agreementInstallmentService"))) throw new BankError(600, "Подтвердите согласие с условиями услуги");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/installment/open/confirm", request));
            }
            case "POST rest/biz/card/installment/open/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/installment/open/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> operation = operationForInstallment(call, otp.request);
                Map<String, Object> term = installmentTerm(call, otp.request.get("term"), otp.request.get("installmentTypeId"));
                Map<String, Object> plan = new java.util.LinkedHashMap<>(operation);
                plan.putAll(map("term", term.get("term"), "fee", installmentFee((BigDecimal) operation.get("amount"), term),
                        "signed", java.time.LocalDate.now().toString(), "paid", 0));
                Map<String, Object> contract = installmentContract(call, productOfInstallment(call, otp.request).get("contractId"));
                installmentList(contract, "operations").remove(operation);
                installmentList(contract, "plans").add(plan);
                return ok(map("resultText", "Рассрочка оформлена"));
            }
            case "POST rest/biz/card/installment/detail":
                return ok(installmentDetail(call, call.json()));
            case "POST rest/biz/card/installment/cancel/form": {
                Map<String, Object> request = call.json();
                Map<String, Object> p = productOfInstallment(call, request);
                Map<String, Object> plan = installmentPlan(call, request);
                int left = ((Number) plan.get("term")).intValue() - ((Number) plan.get("paid")).intValue();
                Map<String, Object> form = map("cardName", p.get("label"), "image", image(p), "maskedCardNumber", p.get("number"),
                        "paymentSystem", p.get("paymentSystem"), "description", plan.get("description"), "dateTime", plan.get("date") + "T" + plan.get("time") + ":00",
                        "amount", funds((BigDecimal) plan.get("amount"), p.get("currency")), "creditAmount", funds((BigDecimal) plan.get("amount"), p.get("currency")),
                        "term", plan.get("term"), "termRemain", left);
                form.putAll(map("amountRemain", funds(monthPayment(plan).multiply(BigDecimal.valueOf(left)), p.get("currency")), "percentInstallment", 0.0,
                        "percentCredit", 29.9, "cancellationNotification", null, "isCashInstallment", false, "feeText", plan.get("term") + " мес. - " + plan.get("fee") + " ₽",
                        "fee", funds(new BigDecimal(plan.get("fee").toString()), p.get("currency"))));
                return ok(form);
            }
            case "POST rest/biz/card/installment/cancel/create": {
                Map<String, Object> request = call.json();
                installmentPlan(call, request);
                if (!Boolean.TRUE.equals(request.get("cancellationConfirmation"))) throw new BankError(600, "Подтвердите согласие с условиями отмены");
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/installment/cancel/confirm", request));
            }
            case "POST rest/biz/card/installment/cancel/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/installment/cancel/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> plan = installmentPlan(call, otp.request);
                // the rest of it goes back to the card's credit debt, and the plan leaves the list
                installmentList(installmentContract(call, productOfInstallment(call, otp.request).get("contractId")), "plans").remove(plan);
                return ok(map("resultText", "Рассрочка отменена"));
            }
            case "POST rest/biz/card/external/create":
                return ok(addExternalCard(call.client(), call.json()));
            case "POST rest/biz/product/delete":
                products(call.client()).remove(externalCard(call, call.json()));
                return ok(null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- installments, from the seed's "cardInstallments" (by contract id)

    @SuppressWarnings("unchecked")
    private static Map<String, Object> installmentContract(BankStandIn.Call call, Object contractId) {
        Map<String, Object> p = contractId == null ? null : BankStandIn.product(call.client(), contractId, null);
        if (p == null) {
            for (Map<String, Object> q : products(call.client())) if (same(q.get("contractId"), contractId) && "CARD".equals(q.get("productType"))) p = q;
        }
        Map<String, Object> contracts = (Map<String, Object>) call.bank().<Map<String, Object>>seed("cardInstallments").get("contracts");
        Map<String, Object> contract = p == null ? null : (Map<String, Object>) contracts.get(contractId.toString());
        if (contract == null) throw new BankError(600, "Рассрочка по этой карте недоступна");
        return contract;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> installmentList(Map<String, Object> contract, String key) {
        return (List<Map<String, Object>>) contract.get(key);
    }

    /** The card product of a RequestInstallment-like request (its productId). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> productOfInstallment(BankStandIn.Call call, Map<String, Object> request) {
        Object contractId = ((Map<String, Object>) request.get("productId")).get("contractId");
        for (Map<String, Object> p : products(call.client())) {
            if (same(p.get("contractId"), contractId) && "CARD".equals(p.get("productType"))) return p;
        }
        throw new BankError(600, "Карта не найдена");
    }

    /** The purchase a request names (productId, transactionId), still open for an installment. */
    private static Map<String, Object> operationForInstallment(BankStandIn.Call call, Map<String, Object> request) {
        Map<String, Object> contract = installmentContract(call, productOfInstallment(call, request).get("contractId"));
        for (Map<String, Object> op : installmentList(contract, "operations")) {
            if (same(op.get("transactionId"), request.get("transactionId"))) return op;
        }
        throw new BankError(600, "Эту покупку нельзя оформить в рассрочку");
    }

    /** The client's issued installment a request names (productId, transactionId). */
    private static Map<String, Object> installmentPlan(BankStandIn.Call call, Map<String, Object> request) {
        Map<String, Object> contract = installmentContract(call, productOfInstallment(call, request).get("contractId"));
        for (Map<String, Object> plan : installmentList(contract, "plans")) {
            if (same(plan.get("transactionId"), request.get("transactionId"))) return plan;
        }
        throw new BankError(600, "Рассрочка не найдена");
    }

    /** An installment's details and its schedule of monthly payments (the app's InstallmentDetailInfoDTO). */
    private static Map<String, Object> installmentDetail(BankStandIn.Call call, Map<String, Object> request) {
        Map<String, Object> p = productOfInstallment(call, request);
        Map<String, Object> plan = installmentPlan(call, request);
        Object currency = p.get("currency");
        int term = ((Number) plan.get("term")).intValue();
        int paid = ((Number) plan.get("paid")).intValue();
        BigDecimal month = monthPayment(plan);
        List<Object> schedule = new ArrayList<>();
        java.time.LocalDate signed = java.time.LocalDate.parse((String) plan.get("signed"));
        for (int i = paid + 1; i <= term; i++) {
            schedule.add(map("paymentNumber", i, "paymentDate", signed.plusMonths(i).toString(), "paymentAmount", funds(month, currency)));
        }
        Map<String, Object> detail = map("installmentPlan", null, "description", plan.get("description"), "partner", null,
                "dateTime", plan.get("date") + "T" + plan.get("time") + ":00", "operationAmount", funds((BigDecimal) plan.get("amount"), currency),
                "creditAmount", funds((BigDecimal) plan.get("amount"), currency), "dateSign", plan.get("signed"), "term", term);
        detail.putAll(map("fee", funds(new BigDecimal(plan.get("fee").toString()), currency), "percent", 0.0,
                "remainingAmount", funds(month.multiply(BigDecimal.valueOf(term - paid)), currency), "schedule", schedule,
                "status", "ISSUED", "operationList", List.of(), "isCashInstallment", false, "feeText", null));
        return detail;
    }

    /** One of the bank's installment terms, by its months and type id (null: none such). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> installmentTerm(BankStandIn.Call call, Object months, Object typeId) {
        for (Map<String, Object> t : (List<Map<String, Object>>) call.bank().<Map<String, Object>>seed("cardInstallments").get("terms")) {
            if (same(t.get("term"), months) && same(t.get("installmentTypeId"), typeId)) return t;
        }
        return null;
    }

    private static BigDecimal installmentFee(BigDecimal amount, Map<String, Object> term) {
        return amount.multiply(new BigDecimal(term.get("feePercent").toString())).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
    }

    private static BigDecimal monthPayment(Map<String, Object> plan) {
        BigDecimal total = ((BigDecimal) plan.get("amount")).add(new BigDecimal(plan.get("fee").toString()));
        return total.divide(new BigDecimal(plan.get("term").toString()), 2, java.math.RoundingMode.HALF_UP);
    }

    /** The client's installments and the purchases open for one, by card contract (the app's InstallmentDTO). */
    private static Map<String, Object> installments(BankStandIn.Call call) {
        Map<String, Object> contracts = call.bank().<Map<String, Object>>seed("cardInstallments");
        List<Object> issued = new ArrayList<>();
        List<Object> open = new ArrayList<>();
        for (Map<String, Object> p : products(call.client())) {
            @SuppressWarnings("unchecked")
            Map<String, Object> contract = "CARD".equals(p.get("productType"))
                    ? (Map<String, Object>) ((Map<String, Object>) contracts.get("contracts")).get(p.get("contractId").toString()) : null;
            if (contract == null) continue;
            List<Object> plans = new ArrayList<>();
            for (Map<String, Object> plan : installmentList(contract, "plans")) {
                int left = ((Number) plan.get("term")).intValue() - ((Number) plan.get("paid")).intValue();
                String next = java.time.LocalDate.parse((String) plan.get("signed")).plusMonths(((Number) plan.get("paid")).intValue() + 1).toString();
                plans.add(map("transactionId", plan.get("transactionId"), "image", image(p), "description", plan.get("description"),
                        "paymentDate", map("value", next, "required", true),
                        "issuedInstallmentAmount", map("amount", plan.get("amount"), "currency", p.get("currency")),
                        "paymentAmount", map("value", "{\"amount\": " + monthPayment(plan) + ", \"currency\": \"" + p.get("currency") + "\"}", "required", true),
                        "remainPayment", map("status", "ISSUED", "paymentsCount", left), "operationList", List.of(), "detailAvailable", true));
            }
            List<Object> operations = new ArrayList<>();
            for (Map<String, Object> op : installmentList(contract, "operations")) {
                operations.add(map("transactionId", op.get("transactionId"), "image", image(p), "date", op.get("date"), "time", op.get("time"),
                        "description", op.get("description"), "amount", map("amount", op.get("amount"), "currency", p.get("currency")),
                        "expiredSoon", false, "isCashInstallment", false));
            }
            if (!plans.isEmpty()) issued.add(map("contractId", p.get("contractId"), "installments", plans));
            if (!operations.isEmpty()) open.add(map("contractId", p.get("contractId"), "operations", operations));
        }
        return map("installments", issued, "operations", open);
    }

    /** The form to open an installment for a purchase (the app's ResponseInstallmentForm): the bank's terms with their fee and month's payment. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> installmentForm(BankStandIn.Call call, Map<String, Object> p, Map<String, Object> operation) {
        Map<String, Object> seed = call.bank().seed("cardInstallments");
        BigDecimal amount = (BigDecimal) operation.get("amount");
        List<Object> terms = new ArrayList<>();
        for (Map<String, Object> t : (List<Map<String, Object>>) seed.get("terms")) {
            BigDecimal fee = installmentFee(amount, t);
            terms.add(map("term", t.get("term"), "fee", funds(fee, p.get("currency")), "installmentTypeId", t.get("installmentTypeId"),
                    "monthPayment", funds(monthPayment(map("amount", amount, "fee", fee, "term", t.get("term"))), p.get("currency")),
                    "minPaymentDate", null, "feeText", null));
        }
        Map<String, Object> agreement = (Map<String, Object>) seed.get("serviceAgreement");
        Map<String, Object> form = map("cardName", p.get("label"), "cardDesign", null, "image", image(p), "maskedCardNumber", p.get("number"),
                "paymentSystem", p.get("paymentSystem"), "description", operation.get("description"), "dateTime", operation.get("date") + " " + operation.get("time"),
                "amount", funds(amount, p.get("currency")), "creditAmount", funds(amount, p.get("currency")), "terms", terms);
        form.putAll(map("percent", null, "individualAgreement", null, "individualAgreementDocument", null, "individualAgreements", List.of(),
                "agreementInstallmentService", map("value", agreement.get("text"), "required", true), "installmentAgreements", List.of(agreement),
                "isCashInstallment", false));
        return form;
    }

    /** Another bank's card added by its number, expiry and name (RequestCreateExternalCard): a product of the client from now on. */
    private static Map<String, Object> addExternalCard(Map<String, Object> client, Map<String, Object> request) {
        String number = digits(request.get("cardNumber"));
        if (number.length() < 16 || !PersonTransferRoutes.luhn(number)) throw new BankError(600, "Неверный номер карты");
        int month = ((Number) request.get("month")).intValue();
        int year = 2000 + ((Number) request.get("year")).intValue();
        if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now())) {
            throw new BankError(600, "Срок действия карты истёк");
        }
        String masked = number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
        int contractId = 3000;
        int cardId = 4000;
        for (Map<String, Object> p : products(client)) {
            if (masked.equals(p.get("number")) && "EXTERNALCARD".equals(p.get("productType"))) throw new BankError(600, "Эта карта уже добавлена");
            contractId = Math.max(contractId, new BigDecimal(p.get("contractId").toString()).intValue());
            if (p.get("cardId") != null) cardId = Math.max(cardId, new BigDecimal(p.get("cardId").toString()).intValue());
        }
        Map<String, Object> card = map("productType", "EXTERNALCARD", "contractId", contractId + 1, "cardId", cardId + 1,
                "label", request.get("cardName"), "number", masked, "cardType", "DEBIT",
                "paymentSystem", number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD" : "MIR", "currency", "RUB");
        products(client).add(card);
        return productId(card);
    }

    /** The client's card of another bank named by a ProductIdDTO: only such a card is hidden or deleted here. */
    private static Map<String, Object> externalCard(BankStandIn.Call call, Map<String, Object> productId) {
        Map<String, Object> p = BankStandIn.product(call.client(), productId.get("contractId"), productId.get("cardId"));
        if (p == null || !"EXTERNALCARD".equals(p.get("productType"))) throw new BankError(600, "Карта не найдена");
        return p;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> limitGroups(Map<String, Object> card) {
        Map<String, Object> limits = (Map<String, Object>) card.get("limits");
        if (limits == null) throw new BankError(600, "Лимиты по карте недоступны");
        return (List<Map<String, Object>>) limits.get("groups");
    }

    /** The card's limits as the app's LimitListDTO: each limit with what is left of it, the bank's maximum for each. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> limitList(Map<String, Object> card) {
        Map<String, Object> p = productOf(card);
        Object currency = p.get("currency");
        List<Object> groups = new ArrayList<>();
        List<Object> maximums = new ArrayList<>();
        for (Map<String, Object> group : limitGroups(card)) {
            List<Object> values = null;
            if (group.get("values") != null) {
                values = new ArrayList<>();
                for (Map<String, Object> v : (List<Map<String, Object>>) group.get("values")) {
                    BigDecimal limit = (BigDecimal) v.get("limit");
                    Map<String, Object> funds = limit == null ? null : map("limit", funds(limit, currency),
                            "amount", funds(limit.subtract((BigDecimal) v.get("spent")).max(BigDecimal.ZERO), currency));
                    values.add(map("limitFunds", funds, "type", v.get("type"), "caption", v.get("caption"), "editable", v.get("editable")));
                    maximums.add(map("type", v.get("type"), "caption", v.get("caption"), "limitFunds", map("limit", funds((BigDecimal) v.get("max"), currency), "amount", null)));
                }
            }
            Map<String, Object> toggle = (Map<String, Object>) group.get("toggle");
            groups.add(map("groupValue", values, "groupName", group.get("groupName"), "hint", group.get("hint"),
                    "toggle", toggle == null ? null : map("active", toggle.get("active"), "title", toggle.get("title"), "editable", true)));
        }
        return map("productId", productId(p), "currency", currency, "limitGroup", groups,
                "bankLimit", map("riskLevel", null, "creditLimit", null, "limits", maximums, "isNewAppealAvailable", false, "solution", null));
    }

    @SuppressWarnings("unchecked")
    static Object limit(Map<String, Object> card, String type) {
        for (Map<String, Object> group : limitGroups(card)) {
            for (Map<String, Object> v : (List<Map<String, Object>>) group.getOrDefault("values", List.of())) {
                if (v.get("type").equals(type)) return v.get("limit");
            }
        }
        return null;
    }

    private static Map<String, Object> funds(BigDecimal amount, Object currency) {
        return map("amount", amount, "currency", currency, "cardStatusList", null);
    }

    /**
     * Sets a limit of the card to the funds' amount, up to the bank's maximum for it, or switches it off
     * (no funds); INTERNATIONAL_LIMIT turns operations abroad on or off.
     */
    @SuppressWarnings("unchecked")
    private static void changeLimit(Map<String, Object> card, String type, Object funds) {
        for (Map<String, Object> group : limitGroups(card)) {
            Map<String, Object> toggle = (Map<String, Object>) group.get("toggle");
            if (toggle != null && "INTERNATIONAL_LIMIT".equals(type)) {
                toggle.put("active", !Boolean.TRUE.equals(toggle.get("active")));
                return;
            }
            for (Map<String, Object> v : (List<Map<String, Object>>) group.getOrDefault("values", List.of())) {
                if (!v.get("type").equals(type)) continue;
                if (!Boolean.TRUE.equals(v.get("editable"))) throw new BankError(600, "Этот лимит изменить нельзя");
                if (funds == null) {
                    v.put("limit", null);
                    return;
                }
                BigDecimal amount = (BigDecimal) ((Map<String, Object>) funds).get("amount");
                BigDecimal max = (BigDecimal) v.get("max");
                if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму лимита");
                if (amount.compareTo(max) > 0) {
                    throw new BankError(600, "Лимит «" + v.get("caption") + "» не может быть больше "
                            + String.format(java.util.Locale.ROOT, "%,d", max.longValue()).replace(',', ' ') + " " + ("RUB".equals(productOf(card).get("currency")) ? "₽" : productOf(card).get("currency")));
                }
                v.put("limit", amount);
                return;
            }
        }
        throw new BankError(600, "Лимит не найден");
    }

    /** The seed's data of the call's client's card on a contract (SMS-informing is asked for by contract id). */
    private static Map<String, Object> cardOfContract(BankStandIn.Call call, Object contractId) {
        for (Map<String, Object> p : products(call.client())) {
            if (p.get("cardId") != null && same(p.get("contractId"), contractId)) return card(call, p.get("cardId"));
        }
        throw new BankError(600, "Карта не найдена");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sms(Map<String, Object> card) {
        Map<String, Object> sms = (Map<String, Object>) card.get("smsNotification");
        if (sms == null) throw new BankError(600, "Уведомления по этой карте недоступны");
        return sms;
    }

    /** SMS-informing of a card as the app's SmsNotificationStatusDTO. */
    private static Map<String, Object> smsStatus(Map<String, Object> card) {
        Map<String, Object> sms = sms(card);
        String phone = (String) sms.get("phone");
        return map("id", productOf(card).get("contractId"), "enabled", sms.get("enabled"), "phone", phone,
                "maskedPhone", "+7 *** ***-" + phone.substring(7, 9) + "-" + phone.substring(9),
                "paymentFieldText", "Стоимость услуги", "paymentSummText", sms.get("price"), "toggleHidden", false);
    }

    /** The reissue form of a card: its holder, the seed's reasons, delivery methods and the office that keeps it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> reissueForm(BankStandIn.Call call, Map<String, Object> card) {
        if (card.get("reissue") != null) throw new BankError(600, "Заявка на перевыпуск этой карты уже принята");
        Map<String, Object> p = productOf(card);
        Map<String, Object> reissue = call.bank().seed("cardReissue");
        Map<String, Object> dto = map("labelText", p.get("label"), "cardNumber", p.get("number"), "cardHolderFullName", card.get("holder"),
                "cardHolderLatinName", null, "cardType", p.get("cardType"), "image", image(p), "isChangeableDesign", true,
                "reissueReasons", reissue.get("reasons"), "deliveryMethods", reissue.get("deliveryMethods"));
        dto.putAll(map("clientRegion", null, "clientCity", null, "newCardPeriod", reissue.get("newCardPeriod"), "paymentSystem", p.get("paymentSystem"),
                "termsLink", reissue.get("termsLink"), "tariffsLink", card.get("tariffPlanURL"), "filialId", reissue.get("filialId"),
                "externalFilialId", reissue.get("filialId"), "isBlockCardCheckboxEnabled", false, "isAgreementCheckboxEnabled", true));
        dto.putAll(map("isTariffPlanEnabled", true, "isTermsOfServiceEnabled", true, "isReissueMir", false, "cardHolder", card.get("holder")));
        return dto;
    }

    /** The seed's reissue reason or delivery method of that code, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> reissueEntry(BankStandIn.Call call, String list, Object code) {
        Map<String, Object> reissue = call.bank().seed("cardReissue");
        for (Map<String, Object> entry : (List<Map<String, Object>>) reissue.get(list)) {
            Object key = entry.containsKey("bank_id") ? entry.get("bank_id") : entry.get("code");
            if (key.equals(code) || code instanceof java.math.BigDecimal && key.equals(code.toString())) return entry;
        }
        return null;
    }

    /** A PIN the bank takes: four digits, neither one digit repeated nor a run of digits up or down. */
    private static void checkPin(String pin) {
        if (pin == null || !pin.matches("\\d{4}")) throw new BankError(600, "ПИН-код должен состоять из 4 цифр");
        boolean same = true, up = true, down = true;
        for (int i = 1; i < 4; i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        if (same || up || down) throw new BankError(600, "ПИН-код слишком простой, придумайте другой");
    }

    /** The seed's data of a card of the call's client, with its product under "product". */
    private static Map<String, Object> card(BankStandIn.Call call, Object cardId) {
        Map<String, Object> p = BankStandIn.product(call.client(), null, cardId);
        Map<String, Map<String, Object>> cards = call.bank().seed("cards");
        Map<String, Object> card = p == null || cards == null ? null : cards.get(cardId.toString());
        if (card == null) throw new BankError(600, "Карта не найдена");
        card.put("product", p);
        return card;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> productOf(Map<String, Object> card) {
        return (Map<String, Object>) card.get("product");
    }

    /** A card's status (ACTIVE, SOFT_BLOCKED ...), kept on its product, where the balance route reads it. */
    static Object status(Map<String, Object> p) {
        return p.getOrDefault("cardStatus", "ACTIVE");
    }

    private static Map<String, Object> blockForm(Map<String, Object> card) {
        Map<String, Object> p = productOf(card);
        boolean block = "ACTIVE".equals(status(p));
        Map<String, Object> dto = map("productId", productId(p), "caption", block
                        ? "Операции по карте будут недоступны, пока вы её не разблокируете"
                        : "Карта снова будет доступна для операций", "productName", p.get("label"), "fio", card.get("holder"),
                "sex", null, "cardNumber", p.get("number"), "contractNumber", card.get("contractNumber"), "commission", "");
        dto.putAll(map("image", image(p), "paymentSystem", p.get("paymentSystem"), "termsLink", null, "tariffsLink", card.get("tariffPlanURL"),
                "blockReason", card.get("blockReason"), "reissueAvailable", true));
        return dto;
    }

    private static Map<String, Object> amount(Object amount, Object currency) {
        return map("value", map("amount", amount, "currency", currency), "required", true);
    }

    private static Map<String, Object> detail(BankStandIn.Call call, String cardId) {
        Map<String, Object> card = card(call, cardId);
        Map<String, Object> p = productOf(card);
        Object currency = p.get("currency");
        boolean credit = "CREDIT".equals(p.get("cardType"));
        Map<String, Object> dto = map("productId", productId(p), "labelText", p.get("label"), "cardNumber", p.get("number"),
                "currency", currency, "cardType", p.get("cardType"), "cardAccountBalanceDetailList", List.of(map(
                        "initialAmount", amount(p.get("balance"), currency), "availableAmount", amount(p.get("balance"), currency),
                        "blockedAmount", amount(0, currency))),
                "isAdditionalCard", false, "isAvailableLock", true, "status", status(p),
                "contractSignDate", card.get("contractSignDate"));
        dto.putAll(map("isDigital", false, "isTechnical", false, "isEnabledViewReceipts", false, "image", image(p),
                "expiryDate", card.get("expiryDate"), "expiryHint", null, "paymentSystem", p.get("paymentSystem"),
                "tariffPlan", card.get("tariffPlan"), "tariffPlanURL", card.get("tariffPlanURL")));
        dto.putAll(map("totalDebtAmount", amount(credit ? card.get("totalDebt") : null, currency),
                "minPaymentAmount", amount(credit ? card.get("minPayment") : null, currency),
                "payUpTo", credit ? map("value", card.get("payUpTo"), "required", true) : null,
                "gracePeriodAmount", amount(credit ? card.get("gracePeriodAmount") : null, currency),
                "gracePeriodDate", credit ? card.get("gracePeriodDate") : null, "graceText", null, "graceTextMobile", null));
        dto.putAll(map("bonusPoints", null, "isMultiCurrency", false,
                "creditLimit", credit ? amount(card.get("creditLimit"), currency) : null,
                "creditFounds", credit ? amount(p.get("balance"), currency) : null, "isDboSign", true, "isPepDocumentExists", false,
                "changePinCodeAvailable", true, "installmentAvailable", false, "referencesExist", false, "isReissueAvailable", card.get("reissue") == null));
        dto.putAll(map("isCreditVacation", false, "isCreditHolidaysAvailable", false, "creditHolidaysPeriod", null,
                "gradeCode", null, "gradeName", null, "productName", p.get("label"), "cardProductId", null, "isOwner", true,
                "isArrested", false, "conditions", null, "isRequisitesViewEnabled", true, "isRefinanceAvailable", false));
        return dto;
    }

    private static Map<String, Object> more(BankStandIn.Call call, String cardId) {
        Map<String, Object> card = card(call, cardId);
        Map<String, Object> p = productOf(card);
        return map("productId", productId(p), "yearFee", map("value", card.get("yearFee"), "required", true),
                "creditInterestRate", card.get("creditInterestRate"), "creditCashInterestRate", card.get("creditCashInterestRate"),
                "currentBalanceInterestRate", card.get("balanceInterestRate") == null ? null : map("value", card.get("balanceInterestRate"), "required", true),
                "activationDate", card.get("activationDate"), "contractNumber", card.get("contractNumber"),
                "contractSignDate", card.get("contractSignDate"), "nextStatementDate", card.get("nextStatementDate"),
                "isOwner", true, "referencesExist", false, "serviceCharge", null);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> statements(Map<String, Object> card) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) card.get("statements")) {
            list.add(map("beginDate", s.get("beginDate"), "endDate", s.get("endDate"),
                    "calendarDisplayDate", s.get("calendarDisplayDate"), "statementNumber", s.get("statementNumber")));
        }
        return list;
    }

    /** The statement as a one-page PDF: the card's operations of the statement's period. */
    private static byte[] statementFile(Map<String, Object> client, Map<String, Object> card, Map<String, Object> statement) {
        Map<String, Object> p = productOf(card);
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL (Statement " + statement.get("statementNumber") + ": "
                + statement.get("beginDate") + " - " + statement.get("endDate") + ") Tj");
        for (Map<String, Object> op : history(client)) {
            String date = (String) op.get("date");
            if (BankStandIn.product(client, op.get("contractId"), op.get("cardId")) == p
                    && date.compareTo((String) statement.get("beginDate")) >= 0 && date.compareTo((String) statement.get("endDate")) <= 0) {
                text.append(" T* (").append(date).append(" ").append(op.get("amount")).append(" ").append(op.get("currency")).append(") Tj");
            }
        }
        text.append(" ET");
        return pdf(text.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> statement(Map<String, Object> card, Object number) {
        for (Map<String, Object> s : (List<Map<String, Object>>) card.get("statements")) {
            if (same(s.get("statementNumber"), number)) return s;
        }
        throw new BankError(600, "Выписка не найдена");
    }
}
