/*
 * Answers the client's calls for account, deposit, loan and bonus-program screens by matching the
 * method and path, first by prefix for document PDFs and requisites and then by exact route, and
 * returns null for any call it does not match. Handlers read the product's terms from seed
 * sections keyed by contract id and throw a BankError with code 600 when a product, program or
 * account is missing. Changes that need a code come in pairs: the create call validates the
 * request and replies 601 with a new code. The confirm call checks that code and its client,
 * validates the stored request again and only then changes the seed's maps in place, such as
 * balances, payout account, auto-renewal or program activation. Loan schedules are recomputed from
 * amount, rate and term on each call.
 */
package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The details of the client's accounts, deposits and loans (the screens a product tapped on the
 * home screen opens): account details, requisites and arrests; an account's, deposit's or loan's
 * documents; a deposit's details, its auto-renewal and a withdrawal to its payout account; a loan's details and its schedule,
 * computed from its amount, rate and term. Their terms are in the seed's "accountTerms",
 * "depositTerms" and "creditTerms" sections, by contract id.
 */
final class AccountRoutes implements Area {

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        String route = call.method + " " + call.path;
        if (route.startsWith("GET docs/deposit-account-change/")) {
            String id = call.path.substring("docs/deposit-account-change/".length()).replaceFirst("\\.pdf$", "");
            if (((Map<String, Object>) call.bank().seed("depositTerms")).get(id) == null) return null;
            return new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Deposit " + id + ": payout account change) Tj ET"));
        }
        if (route.startsWith("GET docs/") && conditionsDocument(call.bank(), call.path) != null) {
            return new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Conditions " + call.path.substring("docs/".length()) + ") Tj ET"));
        }
        if (route.startsWith("GET docs/benefits/")) {
            return benefitPdf(call.bank(), call.path.substring("docs/benefits/".length()));
        }
        if (route.startsWith("GET rest/biz/account/account-requisites/")) {
            return ok(requisites(call.bank(), call.client(), call.path.substring(call.path.lastIndexOf('/') + 1)));
        }
        switch (route) {
            case "GET rest/biz/account/detail":
                return ok(accountDetail(call.bank(), call.client(), call.query.get("id")));
            case "GET rest/biz/document/list/product":
                return ok(documents(call.bank(), call.client(), call.query.get("contractId")));
            case "GET rest/biz/document/pdf": {
                Map<String, Object> d = productDocument(call.bank(), call.client(), call.query.get("id"));
                // the PDF's text is written in Latin-1: the document names itself by its id
                return d == null ? null : new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Product document " + d.get("id") + ") Tj ET"));
            }
            case "GET rest/biz/user/arrest-info":
                return ok(arrests(call.bank(), call.client(), call.query.get("contractId")));
            case "GET rest/biz/deposit/detail":
                return ok(depositDetail(call.bank(), call.client(), call.query.get("id")));
            case "GET rest/biz/deposit-account/available-list":
                return ok(payoutAccounts(call.bank(), call.client(), call.query.get("contractId")));
            case "GET rest/biz/deposit-account/details": {
                Map<String, Object> t = terms(call.bank(), call.client(), "depositTerms", call.query.get("contractId"));
                return ok(map("deposit", productDto(product(call.client(), call.query.get("contractId"), null)),
                        "account", productDto(payoutAccount(call.client(), t)),
                        "pdfUrl", "https://bank.example/docs/deposit-account-change/" + call.query.get("contractId") + ".pdf"));
            }
            case "POST rest/biz/deposit-account/change/create": {
                Map<String, Object> request = call.json();
                newPayoutAccount(call.bank(), call.client(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/deposit-account/change/confirm", request));
            }
            case "POST rest/biz/deposit-account/change/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/deposit-account/change/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> account = newPayoutAccount(call.bank(), call.client(), otp.request);
                Map<String, Object> t = terms(call.bank(), call.client(), "depositTerms", otp.request.get("depositContractId"));
                t.put("payoutContractId", account.get("contractId"));
                t.put("payoutCardId", account.get("cardId"));
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "POST rest/biz/deposit/autorenewal":
                return autoRenewal(call.bank(), call.client(), call.json());
            case "POST rest/biz/deposit/withdrawal/create": {
                Map<String, Object> request = call.json();
                checkWithdrawal(call.bank(), call.client(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/deposit/withdrawal/confirm", request));
            }
            case "GET rest/biz/credit/detail":
                return ok(creditDetail(call.bank(), call.client(), call.query.get("id")));
            case "GET rest/biz/credit/schedule":
                return ok(map("creditPaymentRecordList", schedule(call.bank(), call.client(), call.query.get("id"))));
            case "GET rest/biz/bonus-list":
                return ok(bonusList(call.bank(), call.client()));
            case "POST rest/biz/bonus-list": {
                Object cardId = call.json().get("cardId");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> b : bonusPrograms(call.bank(), call.client())) {
                    for (Object id : (List<?>) b.get("cardIds")) if (same(id, cardId)) list.add(bonusDto(b));
                }
                return ok(list);
            }
            case "POST rest/biz/document/benefits":
                return ok(benefits(call.bank(), Json.parse(call.body)));
            case "GET rest/biz/loyalty/promo":
                return ok(promo(call.bank(), cardProgram(call.bank(), call.client(), call.query.get("contractId"))));
            case "POST rest/biz/bonus/cards":
                return ok(programCards(call.client(), cardProgram(call.bank(), call.client(), call.json().get("contractId"))));
            case "POST rest/biz/loyalty/promo/register":
                registerPromo(call.bank(), call.client(), call.json());
                return ok(null);
            case "GET rest/biz/bonus/detail":
                return ok(bonusDetail(call.bank(), call.client(), call.query.get("program")));
            case "POST rest/biz/bonus/statement": {
                Map<String, Object> request = call.json();
                return ok(bonusStatement(call.bank(), call.client(), request.get("code"), request.get("from").toString(), request.get("to").toString()));
            }
            case "GET rest/biz/bonus":
                return ok(bonusForm(call.bank(), call.client(), call.query.get("program")));
            case "POST rest/biz/bonus/create": {
                Map<String, Object> form = call.json();
                checkBonusForm(call.bank(), call.client(), form);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/bonus/confirm", form));
            }
            case "POST rest/biz/bonus/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/bonus/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                checkBonusForm(call.bank(), call.client(), otp.request).put("active", true);
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "GET rest/biz/bonus/transfer-fusion/form": {
                Map<String, Object> b = bonusProgram(call.bank(), call.client(), call.query.get("program"));
                return ok(map("source", map("product", map("contractId", b.get("contractId"), "cardId", null, "productType", "BONUS"),
                                "balance", map("amount", b.get("balance"), "currency", b.get("currency"), "cardStatusList", null),
                                "code", b.get("code"), "name", b.get("name")),
                        "statementText", "Баллы спишутся сразу, партнёр начислит их в течение 5 дней", "fusionPartners", fusionPartners(call.bank())));
            }
            case "POST rest/biz/bonus/transfer-fusion/create": {
                Map<String, Object> request = call.json();
                checkFusionTransfer(call.bank(), call.client(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/bonus/transfer-fusion/confirm", request));
            }
            case "POST rest/biz/bonus/transfer-fusion/confirm": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/bonus/transfer-fusion/confirm", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> partner = checkFusionTransfer(call.bank(), call.client(), otp.request);
                Map<String, Object> b = bonusOfContract(call.bank(), call.client(), otp.request);
                BigDecimal debit = new BigDecimal(otp.request.get("debitAmount").toString());
                b.put("balance", ((BigDecimal) b.get("balance")).subtract(debit));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> operations = (List<Map<String, Object>>) b.get("operations");
                operations.add(map("daysAgo", 0, "name", "Перевод в программу «" + partner.get("partnerName") + "», участник " + otp.request.get("memberNumber"),
                        "amount", debit.negate()));
                return ok(map("operationId", call.json().get("operationId"), "status", "DONE"));
            }
            case "POST rest/biz/deposit/withdrawal/confirm":
                return confirmWithdrawal(call.bank(), call.client(), call.json());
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
                "contractDate", t.get("contractDate"), "currentRate", t.get("rate"), "currentRateHint", t.get("rateHint"));
        dto.putAll(map("isArrested", !arrestList(t).isEmpty(), "currentRatePromotionInfo", ratePromotion(client, t, p.get("currency"))));
        return dto;
    }

    /**
     * The account's raised-rate promotion (the terms' "ratePromotion"): the purchases by its cards
     * this month make the turnover (a debit with a category, transfers (MCC 4829) are no purchase).
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> ratePromotion(Map<String, Object> client, Map<String, Object> t, Object currency) {
        Map<String, Object> r = (Map<String, Object>) t.get("ratePromotion");
        if (r == null) return null;
        List<Object> cardIds = (List<Object>) r.get("cardIds");
        // a monthly promotion: this month's purchases count (the seed's operations are moved to it)
        java.time.YearMonth month = java.time.YearMonth.now();
        String from = month.atDay(1).toString();
        String to = month.atEndOfMonth().toString();
        BigDecimal turnover = BigDecimal.ZERO;
        for (Map<String, Object> op : history(client)) {
            BigDecimal amount = new BigDecimal(op.get("amount").toString());
            String date = op.get("date").toString();
            boolean ofCards = false;
            for (Object cardId : cardIds) ofCards |= same(cardId, op.get("cardId"));
            if (!ofCards || amount.signum() >= 0 || op.get("mccCode") == null
                    || "4829".equals(op.get("mccCode").toString()) || date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
            turnover = turnover.subtract(amount);
        }
        List<Object> cards = new ArrayList<>();
        for (Object cardId : cardIds) {
            Map<String, Object> card = product(client, null, cardId);
            cards.add(map("label", card.get("label"), "image", image(card), "productNumber", card.get("number"), "productId", productId(card)));
        }
        return map("name", r.get("name"), "promptName", r.get("promptName"), "currentTurnover", money(turnover, currency),
                "maxTurnover", money(r.get("maxTurnover"), currency), "dateBegin", from, "dateEnd", to,
                "extendedPrompt", r.get("extendedPrompt"), "promoProducts", cards);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> arrestList(Map<String, Object> t) {
        Object arrests = t.get("arrests");
        return arrests == null ? List.of() : (List<Map<String, Object>>) arrests;
    }

    /** The account's arrests (ArrestDTO): what is left to recover is the arrest's sum less what was recovered. */
    private static Map<String, Object> arrests(BankStandIn bank, Map<String, Object> client, String contractId) {
        Map<String, Object> t = terms(bank, client, "accountTerms", contractId);
        Map<String, Object> p = product(client, contractId, null);
        Map<String, Object> b = bank.seed("bankRequisites");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : arrestList(t)) {
            BigDecimal sum = new BigDecimal(a.get("sum").toString());
            BigDecimal recovered = new BigDecimal(a.get("recovered").toString());
            Map<String, Object> dto = map("arrestType", a.get("arrestType"), "arrestTypeName", a.get("arrestTypeName"),
                    "accountNum", p.get("number"), "contractId", p.get("contractId"), "arrestOpenDate", a.get("arrestOpenDate"),
                    "actDate", a.get("actDate"), "actNum", a.get("actNum"), "stepVariants", a.get("stepVariants"));
            dto.putAll(map("sum", money(sum, p.get("currency")), "recoverySum", money(recovered, p.get("currency")),
                    "restRecoverySum", money(sum.subtract(recovered), p.get("currency"))));
            list.add(dto);
        }
        return map("mailTheme", "Арест средств по договору " + t.get("contractNumber"), "mailAddress", b.get("mail"),
                "arrests", list);
    }

    /** The signed documents of the client's account, deposit or loan of this contract. */
    private static Map<String, Object> documents(BankStandIn bank, Map<String, Object> client, String contractId) {
        Map<String, Object> p = product(client, contractId, null);
        if (p == null) throw new BankError(600, "Продукт не найден");
        return map("signedDocuments", productDocuments(bank, p), "documentsForSign", List.of());
    }

    private static final List<String> TERMS = List.of("accountTerms", "depositTerms", "creditTerms");

    /** The documents the seed's terms of this product hold. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> productDocuments(BankStandIn bank, Map<String, Object> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String section : TERMS) {
            Map<String, Object> t = (Map<String, Object>) ((Map<String, Object>) bank.seed(section)).get(p.get("contractId").toString());
            if (t != null && t.get("documents") != null) list.addAll((List<Map<String, Object>>) t.get("documents"));
        }
        return list;
    }

    /** The client's product document of this id, or null (other areas' documents are left to them). */
    private static Map<String, Object> productDocument(BankStandIn bank, Map<String, Object> client, Object id) {
        for (Map<String, Object> p : products(client)) {
            if (p.get("cardId") != null) continue;
            for (Map<String, Object> d : productDocuments(bank, p)) if (same(d.get("id"), id)) return d;
        }
        return null;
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

    // ---------------------------------------------------------------- deposits

    static Map<String, Object> money(Object amount, Object currency) {
        return map("amount", amount, "currency", currency, "cardStatusList", null);
    }

    private static Map<String, Object> value(Object value) {
        return map("value", value, "required", value != null);
    }

    static long epochMs(Object date) {
        return (date instanceof java.time.LocalDate ? (java.time.LocalDate) date : java.time.LocalDate.parse(date.toString())).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static Map<String, Object> payoutAccount(Map<String, Object> client, Map<String, Object> t) {
        Map<String, Object> p = product(client, t.get("payoutContractId"), t.get("payoutCardId"));
        if (p == null) throw new BankError(600, "Счёт выплаты не найден");
        return p;
    }

    private static Map<String, Object> depositDetail(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> t = terms(bank, client, "depositTerms", id);
        Map<String, Object> p = product(client, id, null);
        Map<String, Object> payout = payoutAccount(client, t);
        Object currency = p.get("currency");
        BigDecimal balance = (BigDecimal) p.get("balance");
        long begin = epochMs(t.get("beginDate"));
        long end = epochMs(t.get("endDate"));
        Map<String, Object> interestCard = map("id", payout.get("contractId"), "productId", productId(payout),
                "accountType", payout.get("productType"), "caption", payout.get("label"), "contractNumber", null,
                "image", image(payout), "colorCode", null, "cardNumber", payout.get("number"));
        interestCard.putAll(map("accountFunds", map("amount", payout.get("balance"), "currency", payout.get("currency")),
                "status", null, "accountNumber", payout.get("number"), "paymentSystem", payout.get("paymentSystem"),
                "pslogoNeeded", false, "favourite", false));
        Map<String, Object> dto = map("productId", productId(p), "accountNumber", p.get("number"),
                "contractNumber", t.get("contractNumber"), "labelText", p.get("label"), "currency", currency,
                "currentDate", System.currentTimeMillis(), "availableOperationList", List.of(), "conditions", List.of(),
                "image", image(p), "accountSaldo", value(money(balance, currency)));
        dto.putAll(map("period", value((end - begin) / 86_400_000L), "rate", value(t.get("rate")), "rateText", null,
                "baseRate", null, "newRate", null, "earlyWithdrawalRate", t.get("earlyWithdrawalRate"),
                "interestCard", interestCard, "signDate", begin, "depositBeginDate", value(begin), "depositEndDate", value(end)));
        dto.putAll(map("autoRenewalDate", value(Boolean.TRUE.equals(t.get("autoRenewalEnabled")) ? end : null),
                "autoRenewalsCount", value(null), "replenishStatus", "ALLOWED", "replenishPeriod", null,
                "interestPaidAmount", value(money(t.get("interestPaid"), currency)), "futurePaidAmount", value(null),
                "totalEarlyWithdrawalInterestAmount", value(null), "depositPeriodLabel", t.get("periodLabel")));
        dto.putAll(map("canPartialWithdrawal", t.get("canPartialWithdrawal"), "irreducibleBalance", money(t.get("irreducibleBalance"), currency),
                "canEarlyWithdrawal", t.get("canEarlyWithdrawal"), "replenishmentTillDate", null, "digital", true,
                "autoRenewalToggleVisible", true, "autoRenewalEnabled", t.get("autoRenewalEnabled"), "autoRenewalCancel", true));
        dto.putAll(map("replenish", true, "capitalize", t.get("capitalize"), "arrested", false, "referencesExist", false,
                "isArrested", false, "isReplenishInfoViewEnabled", false, "isRequisitesViewEnabled", true));
        return dto;
    }

    private static List<Object> payoutAccounts(BankStandIn bank, Map<String, Object> client, String contractId) {
        terms(bank, client, "depositTerms", contractId);
        Map<String, Object> deposit = product(client, contractId, null);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            boolean own = "ACCOUNT".equals(p.get("productType")) || "CARD".equals(p.get("productType"));
            if (own && p.get("currency").equals(deposit.get("currency"))) list.add(productDto(p));
        }
        return list;
    }

    /** The account a deposit's payout goes to from now (RequestDepositAccountChange): one of its available accounts. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newPayoutAccount(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Object depositId = request.get("depositContractId");
        for (Object dto : payoutAccounts(bank, client, depositId == null ? null : depositId.toString())) {
            Map<String, Object> id = (Map<String, Object>) ((Map<String, Object>) dto).get("productId");
            if (same(id.get("contractId"), request.get("accountContractId"))) return product(client, id.get("contractId"), id.get("cardId"));
        }
        throw new BankError(600, "Счёт недоступен для выплаты по вкладу");
    }

    /** Without an operation id it asks for a code; with the code it turns the deposit's auto-renewal on or off. */
    private static Reply autoRenewal(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        if (request.get("operationId") == null) {
            terms(bank, client, "depositTerms", request.get("id"));
            return new Reply(601, bank.newOtp(client, "rest/biz/deposit/autorenewal", request));
        }
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/deposit/autorenewal", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        terms(bank, client, "depositTerms", otp.request.get("id")).put("autoRenewalEnabled", otp.request.get("enabled"));
        return ok(map());
    }

    /** Checks a withdrawal from a deposit: its amount stays within the balance above the irreducible one. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> checkWithdrawal(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> id = (Map<String, Object>) request.get("productId");
        Map<String, Object> t = terms(bank, client, "depositTerms", id == null ? null : id.get("contractId"));
        Map<String, Object> deposit = product(client, id.get("contractId"), null);
        BigDecimal balance = (BigDecimal) deposit.get("balance");
        BigDecimal amount = Boolean.TRUE.equals(request.get("fullWithdrawal")) ? balance
                : (BigDecimal) ((Map<String, Object>) request.get("withdrawalAmount")).get("amount");
        boolean full = Boolean.TRUE.equals(request.get("fullWithdrawal"));
        if (!full && !Boolean.TRUE.equals(t.get("canPartialWithdrawal"))) throw new BankError(600, "Частичное снятие по вкладу недоступно");
        if (full && !Boolean.TRUE.equals(t.get("canEarlyWithdrawal"))) throw new BankError(600, "Досрочное закрытие вклада недоступно");
        if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму снятия");
        BigDecimal limit = full ? balance : balance.subtract((BigDecimal) t.get("irreducibleBalance"));
        if (amount.compareTo(limit) > 0) throw new BankError(600, "Сумма превышает доступную для снятия");
        return map("deposit", deposit, "payout", payoutAccount(client, t), "amount", amount);
    }

    private static Reply confirmWithdrawal(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/deposit/withdrawal/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        Map<String, Object> w = checkWithdrawal(bank, client, otp.request);
        @SuppressWarnings("unchecked") Map<String, Object> deposit = (Map<String, Object>) w.get("deposit");
        @SuppressWarnings("unchecked") Map<String, Object> payout = (Map<String, Object>) w.get("payout");
        BigDecimal amount = (BigDecimal) w.get("amount");
        deposit.put("balance", ((BigDecimal) deposit.get("balance")).subtract(amount));
        payout.put("balance", ((BigDecimal) payout.get("balance")).add(amount));
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        String opId = bank.record(client, null, deposit, "Снятие со вклада", amount.negate(), now);
        bank.record(client, opId, payout, "Снятие со вклада: " + deposit.get("label"), amount, now);
        return ok(map("operationId", request.get("operationId"), "transactionId", opId, "status", "DONE",
                "amount", map("amount", amount, "currency", deposit.get("currency"))));
    }

    // ---------------------------------------------------------------- loans

    /** The loan's annuity schedule: its payments by month from its first payment date, the past ones paid. */
    static List<Map<String, Object>> schedule(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> t = terms(bank, client, "creditTerms", id);
        Object currency = product(client, id, null).get("currency");
        BigDecimal amount = (BigDecimal) t.get("amount");
        int months = ((BigDecimal) t.get("months")).intValue();
        double r = ((BigDecimal) t.get("rate")).doubleValue() / 100 / 12;
        BigDecimal payment = BigDecimal.valueOf(amount.doubleValue() * r / (1 - Math.pow(1 + r, -months)))
                .setScale(2, java.math.RoundingMode.HALF_UP);
        java.time.LocalDate first = java.time.LocalDate.parse(t.get("firstPaymentDate").toString());
        java.time.LocalDate today = java.time.LocalDate.now();
        BigDecimal remain = amount;
        boolean currentSet = false;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < months; i++) {
            java.time.LocalDate date = CreditRoutes.paymentDate(t, first.plusMonths(i));
            BigDecimal interest = remain.multiply(BigDecimal.valueOf(r)).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal pay = i == months - 1 ? remain.add(interest) : payment;
            remain = remain.subtract(pay.subtract(interest));
            String status = date.isBefore(today) ? "PAID" : currentSet ? "FUTURE" : "CURRENT";
            currentSet |= "CURRENT".equals(status);
            Map<String, Object> row = map("ordinalNumber", String.valueOf(i + 1), "date", epochMs(date),
                    "paymentDate", date.toString(), "repaymentAmount", money(pay, currency), "creditPaymentStatus", status,
                    "remainAmount", money(remain, currency), "interestRateAmount", money(interest, currency));
            row.putAll(map("commission", null, "penaltyAmount", null, "overduePaymentAmount", null));
            list.add(row);
        }
        return list;
    }

    static Map<String, Object> creditDetail(BankStandIn bank, Map<String, Object> client, String id) {
        Map<String, Object> t = terms(bank, client, "creditTerms", id);
        Map<String, Object> p = product(client, id, null);
        Object currency = p.get("currency");
        List<Map<String, Object>> schedule = schedule(bank, client, id);
        Map<String, Object> next = null;
        int paid = 0;
        String since = t.get("beginDate").toString();
        for (Map<String, Object> row : schedule) {
            if ("PAID".equals(row.get("creditPaymentStatus"))) {
                paid++;
                since = row.get("paymentDate").toString();
            } else if (next == null) next = row;
        }
        // the loan account's balance: what came onto it since its last payment day, towards the next payment
        BigDecimal paidIn = BigDecimal.ZERO;
        for (Map<String, Object> op : history(client)) {
            BigDecimal amount = (BigDecimal) op.get("amount");
            if (same(op.get("contractId"), p.get("contractId")) && amount.signum() > 0 && op.get("date").toString().compareTo(since) > 0) paidIn = paidIn.add(amount);
        }
        BigDecimal debt = ((BigDecimal) p.get("balance")).abs();
        @SuppressWarnings("unchecked")
        BigDecimal due = next == null ? BigDecimal.ZERO : (BigDecimal) ((Map<String, Object>) next.get("repaymentAmount")).get("amount");
        Map<String, Object> nextPayment = next == null ? null : map("amount", next.get("repaymentAmount"), "paymentDay", next.get("date"));
        Map<String, Object> balance = map("accountBalance", money(paidIn, currency), "nextPayment", nextPayment,
                "principalAmount", money(debt, currency), "requiredPayment", money(due.subtract(paidIn).max(BigDecimal.ZERO), currency),
                "totalEarlyAmount", money(debt, currency));
        java.time.LocalDate begin = java.time.LocalDate.parse(t.get("beginDate").toString());
        java.time.LocalDate end = java.time.LocalDate.parse(t.get("firstPaymentDate").toString()).plusMonths(schedule.size() - 1);
        Map<String, Object> info = map("amount", money(t.get("amount"), currency), "creditBeginDate", String.valueOf(epochMs(begin)),
                "creditEndDate", String.valueOf(epochMs(end)), "period", schedule.size(), "rate", t.get("rate"));
        Map<String, Object> dto = map("accountNumber", p.get("number"), "availableOperationList", List.of(), "balance", balance,
                "conditions", List.of(), "contractNumber", t.get("contractNumber"), "currency", currency,
                "currentDate", String.valueOf(System.currentTimeMillis()), "image", image(p), "info", info, "isArrested", false);
        dto.putAll(map("isCreditHolidaysAvailable", false, "labelText", p.get("label"), "partRepaymentDate", null,
                "partialPaymentAvailable", CreditRoutes.repaymentRule(bank, p, "partial"), "penalty", null, "productId", productId(p),
                "progressBar", map("left", schedule.size() - paid, "paymentColors", List.of(), "size", schedule.size())));
        @SuppressWarnings("unchecked") Map<String, Object> part = (Map<String, Object>) t.get("partRepayment");
        @SuppressWarnings("unchecked") Map<String, Object> full = (Map<String, Object>) t.get("fullRepayment");
        dto.put("partRepaymentDate", part == null ? null : part.get("date"));
        dto.putAll(map("referencesExist", false, "sumPartRepayment", part == null ? null : money(part.get("amount"), currency),
                "fullRepaymentDate", full == null ? null : full.get("date"), "fullRepaymentAmount", full == null ? null : money(full.get("amount"), currency),
                "hasApprovedApplicationForMobilized", false, "textForMobilizedApplication", null, "fullPaymentAvailable", CreditRoutes.repaymentRule(bank, p, "full"),
                "paymentDateChangeAvailable", CreditRoutes.dateChangeRule(bank, p) != null));
        return dto;
    }

    // ---------------------------------------------------------------- bonus programs

    /** The client's bonus programs in the seed's "bonusPrograms" section, by client id. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> bonusPrograms(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> all = bank.seed("bonusPrograms");
        Object list = all == null ? null : all.get(client.get("clientId").toString());
        return list == null ? List.of() : (List<Map<String, Object>>) list;
    }

    static Map<String, Object> bonusProgram(BankStandIn bank, Map<String, Object> client, Object code) {
        for (Map<String, Object> b : bonusPrograms(bank, client)) {
            if (b.get("code").equals(code)) return b;
        }
        throw new BankError(600, "Бонусная программа не найдена");
    }

    /** The partners' programs bonus points go to (the seed's "bonusFusionPartners"). */
    private static List<Map<String, Object>> fusionPartners(BankStandIn bank) {
        return bank.seed("bonusFusionPartners");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bonusOfContract(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Object contractId = ((Map<String, Object>) request.get("source")).get("contractId");
        for (Map<String, Object> b : bonusPrograms(bank, client)) {
            if (same(b.get("contractId"), contractId) && Boolean.TRUE.equals(b.get("active"))) return b;
        }
        throw new BankError(600, "Бонусная программа не найдена");
    }

    /** A transfer of points to a partner's program (RequestCreateFusionTransfer) checked as the bank does; its partner. */
    private static Map<String, Object> checkFusionTransfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> b = bonusOfContract(bank, client, request);
        Map<String, Object> partner = null;
        for (Map<String, Object> p : fusionPartners(bank)) if (p.get("partnerNumber").equals(request.get("partnerNumber"))) partner = p;
        if (partner == null) throw new BankError(600, "Программа партнёра не найдена");
        BigDecimal debit = new BigDecimal(request.get("debitAmount").toString());
        if (debit.compareTo(new BigDecimal(partner.get("minTransferPointsAmount").toString())) < 0) {
            throw new BankError(600, "Можно перевести не меньше " + partner.get("minTransferPointsAmount") + " баллов");
        }
        if (debit.compareTo(new BigDecimal(partner.get("maxTransferPointsAmount").toString())) > 0) {
            throw new BankError(600, "Можно перевести не больше " + partner.get("maxTransferPointsAmount") + " баллов");
        }
        if (debit.compareTo((BigDecimal) b.get("balance")) > 0) throw new BankError(600, "Недостаточно баллов для перевода");
        String member = String.valueOf(request.get("memberNumber"));
        if (!member.matches("\\d{6,12}") || String.valueOf(request.get("memberFirstName")).isBlank()) {
            throw new BankError(600, "Укажите номер участника и имя, как в программе партнёра");
        }
        int credit = debit.divide(new BigDecimal(partner.get("sourceRate").toString()), 10, java.math.RoundingMode.DOWN)
                .multiply(new BigDecimal(partner.get("partnerRate").toString())).intValue();
        if (credit != new BigDecimal(request.get("creditAmount").toString()).intValue()) throw new BankError(600, "Курс обмена изменился, повторите перевод");
        return partner;
    }

    private static Map<String, Object> bonusDto(Map<String, Object> b) {
        Map<String, Object> dto = map("image", image(map()), "name", b.get("name"), "code", b.get("code"),
                "productId", map("contractId", b.get("contractId"), "cardId", null, "productType", "BONUS"),
                "balance", map("value", money(b.get("balance"), b.get("currency")), "active", b.get("active"),
                        "accountNumber", b.get("accountNumber"), "compensation", null, "minimalCompensationTransactionTip", null, "date", null));
        dto.putAll(map("programId", b.get("programId"), "isArrested", false, "loyaltyProgramId", b.get("loyaltyProgramId")));
        return dto;
    }

    private static List<Object> bonusList(BankStandIn bank, Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : bonusPrograms(bank, client)) list.add(bonusDto(b));
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bonusDetail(BankStandIn bank, Map<String, Object> client, String code) {
        Map<String, Object> b = bonusProgram(bank, client, code);
        List<Object> cards = new ArrayList<>();
        for (Object cardId : (List<Object>) b.get("cardIds")) {
            Map<String, Object> card = product(client, null, cardId);
            String number = card.get("number").toString();
            Map<String, Object> dto = map("name", card.get("label"), "maskedNumber", "*" + number.substring(number.length() - 4),
                    "maskedFullNumber", number, "paymentSystem", card.get("paymentSystem"), "productId", productId(card),
                    "active", true, "image", image(card));
            dto.put("cardStatus", List.of("ACTIVE"));
            cards.add(dto);
        }
        List<Object> actions = new ArrayList<>();
        // each action's button with the bank's words for it (the seed's "bonusActionTexts")
        Map<String, Object> texts = bank.seed("bonusActionTexts");
        for (Object action : (List<Object>) b.get("actions")) actions.add(map("actionType", action, "linkText", texts.get(action)));
        return map("program", bonusDto(b), "cards", cards, "compensationOperations", List.of(), "gotContract", true,
                "contractId", b.get("contractId"), "actions", actions, "bonusProgramInfo", null, "isArrested", false);
    }

    /** The program's accruals and write-offs (so many days ago) from the date from to the date to (yyyy-MM-dd), the latest first. */
    @SuppressWarnings("unchecked")
    private static List<Object> bonusStatement(BankStandIn bank, Map<String, Object> client, Object code, String from, String to) {
        Map<String, Object> b = bonusProgram(bank, client, code);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> op : (List<Map<String, Object>>) b.get("operations")) {
            String date = java.time.LocalDate.now().minusDays(((BigDecimal) op.get("daysAgo")).longValue()).toString();
            if (date.compareTo(from.substring(0, 10)) < 0 || date.compareTo(to.substring(0, 10)) > 0) continue;
            BigDecimal amount = (BigDecimal) op.get("amount");
            Map<String, Object> dto = map("image", null, "color", null, "name", op.get("name"), "shortDescription", null,
                    "amount", amount, "mcc", null, "type", amount.signum() < 0 ? "DEBIT" : "CREDIT", "date", epochMs(date));
            dto.putAll(map("chargeDate", epochMs(date), "charged", true, "textAmount", null, "reason", null));
            list.add(0, dto);
        }
        return list;
    }

    /** The connection form of a program the client has not connected: its terms and the consents to give. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> bonusForm(BankStandIn bank, Map<String, Object> client, String code) {
        Map<String, Object> b = bonusProgram(bank, client, code);
        Map<String, Object> form = (Map<String, Object>) b.get("connectForm");
        if (form == null || Boolean.TRUE.equals(b.get("active"))) throw new BankError(600, "Программа уже подключена");
        List<Object> checkboxes = new ArrayList<>();
        for (Object text : (List<Object>) form.get("checkboxes")) checkboxes.add(map("flag", false, "text", text, "linkValues", null));
        Map<String, Object> dto = map("code", code, "label", form.get("label"), "labelText", form.get("labelText"), "header", null,
                "headerText", null, "regards", form.get("regards"), "features", List.of(), "checkboxes", checkboxes);
        dto.put("image", null);
        return dto;
    }

    /** A filled connection form: every consent given. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> checkBonusForm(BankStandIn bank, Map<String, Object> client, Map<String, Object> form) {
        Map<String, Object> b = bonusProgram(bank, client, form.get("code"));
        if (b.get("connectForm") == null || Boolean.TRUE.equals(b.get("active"))) throw new BankError(600, "Программа уже подключена");
        for (Map<String, Object> checkbox : (List<Map<String, Object>>) form.get("checkboxes")) {
            if (!Boolean.TRUE.equals(checkbox.get("flag"))) throw new BankError(600, "Дайте согласие с условиями программы");
        }
        return b;
    }

    // ---------------------------------------------------------------- benefits and the programs' promotions

    /** The benefits asked for ([{productType, documentId}]): those the seed's "productBenefits" describes, each with its document's address. */
    @SuppressWarnings("unchecked")
    private static List<Object> benefits(BankStandIn bank, Object request) {
        Map<String, Object> all = bank.seed("productBenefits");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) request) {
            Map<String, Object> ofType = (Map<String, Object>) all.get(String.valueOf(r.get("productType")));
            String id = new BigDecimal(r.get("documentId").toString()).toBigInteger().toString();
            if (ofType == null || ofType.get(id) == null) continue;
            list.add(map("productType", r.get("productType"), "documentId", r.get("documentId"),
                    "benefitUrl", "https://bank.example/docs/benefits/" + r.get("productType") + "/" + id + ".pdf"));
        }
        return list;
    }

    /** The account condition (of the seed's "accountTerms") whose document is at this path of the bank's site. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> conditionsDocument(BankStandIn bank, String path) {
        for (Object t : ((Map<String, Object>) bank.seed("accountTerms")).values()) {
            Object conditions = ((Map<String, Object>) t).get("conditions");
            if (conditions == null) continue;
            for (Map<String, Object> c : (List<Map<String, Object>>) conditions) {
                if (("https://bank.example/" + path).equals(c.get("docLink"))) return c;
            }
        }
        return null;
    }

    /** A benefits document (docs/benefits/{type}/{id}.pdf) the seed's "productBenefits" holds. */
    @SuppressWarnings("unchecked")
    private static Reply benefitPdf(BankStandIn bank, String file) {
        String[] parts = file.replaceFirst("\\.pdf$", "").split("/");
        Map<String, Object> ofType = parts.length != 2 ? null : (Map<String, Object>) ((Map<String, Object>) bank.seed("productBenefits")).get(parts[0]);
        Object text = ofType == null ? null : ofType.get(parts[1]);
        // the PDF's text is written in Latin-1: the document names itself by its type and id
        return text == null ? null : new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Benefits " + parts[0] + " " + parts[1] + ") Tj ET"));
    }

    /** The active program the card of this contract takes part in whose promotions the bank holds (the seed's "bonusPromo", by program code). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> cardProgram(BankStandIn bank, Map<String, Object> client, Object contractId) {
        Map<String, Object> card = null;
        for (Map<String, Object> p : products(client)) if (p.get("cardId") != null && same(p.get("contractId"), contractId)) card = p;
        if (card == null) throw new BankError(600, "Карта не найдена");
        Map<String, Object> promos = bank.seed("bonusPromo");
        for (Map<String, Object> b : bonusPrograms(bank, client)) {
            boolean ofCard = false;
            for (Object id : (List<Object>) b.get("cardIds")) ofCard |= same(id, card.get("cardId"));
            if (ofCard && Boolean.TRUE.equals(b.get("active")) && promos.get(b.get("code").toString()) != null) return b;
        }
        throw new BankError(600, "По карте нет акций бонусной программы");
    }

    private static long days(Object n) {
        return System.currentTimeMillis() + ((BigDecimal) n).longValue() * 86_400_000L;
    }

    /** The program's promotions (BonusProgramPromoDTO): its packages, each with the categories to choose or chosen. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> promo(BankStandIn bank, Map<String, Object> b) {
        Map<String, Object> promo = (Map<String, Object>) ((Map<String, Object>) bank.seed("bonusPromo")).get(b.get("code").toString());
        List<Object> promotions = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) promo.get("promotions")) {
            long since = days(((BigDecimal) p.get("sinceDaysAgo")).negate());
            long till = days(p.get("tillInDays"));
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> s : (List<Map<String, Object>>) p.get("subPromotions")) {
                Map<String, Object> dto = map("name", s.get("name"), "subHeader", s.get("subHeader"), "promoCode", s.get("promoCode"),
                        "sinceDate", since, "tillDate", till, "maxBonusCount", s.get("maxBonusCount"), "currentBonusCount", 0, "image", null);
                dto.putAll(map("enabled", s.get("enabled"), "promoRate", null, "industry", null, "scaleVisible", true, "scaleText", null));
                subs.add(dto);
            }
            Map<String, Object> dto = map("name", p.get("name"), "subHeader", p.get("subHeader"), "promoCode", p.get("promoCode"),
                    "sinceDate", since, "tillDate", till, "maxBonusCount", null, "currentBonusCount", null, "enabledProgramAmount", null);
            dto.putAll(map("promoType", p.get("promoType"), "image", null, "maxSubPromotions", p.get("maxSubPromotions"),
                    "enabled", p.get("enabled"), "subPromotions", subs, "attention", null, "text", null, "promoRate", null));
            dto.putAll(map("industry", null, "productType", p.get("productType"), "creditList", List.of(), "hasActiveProduct", true));
            promotions.add(dto);
        }
        return map("name", b.get("name"), "code", b.get("code"), "groups", List.of(), "promotions", promotions, "turnover", null);
    }

    /** The cards that take part in the program (CardsFromBonusDTO). */
    @SuppressWarnings("unchecked")
    private static List<Object> programCards(Map<String, Object> client, Map<String, Object> b) {
        List<Object> cards = new ArrayList<>();
        for (Object cardId : (List<Object>) b.get("cardIds")) {
            Map<String, Object> card = product(client, null, cardId);
            String number = card.get("number").toString();
            Map<String, Object> dto = map("name", card.get("label"), "maskedNumber", "*" + number.substring(number.length() - 4),
                    "maskedFullNumber", number, "paymentSystem", card.get("paymentSystem"), "productId", productId(card),
                    "active", true, "image", image(card));
            dto.put("cardStatus", List.of("ACTIVE"));
            cards.add(dto);
        }
        return cards;
    }

    /**
     * A package's categories chosen (RequestRegisterPromotion): no more than the package allows; the
     * package becomes the program's active one and holds the categories chosen.
     */
    @SuppressWarnings("unchecked")
    private static void registerPromo(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> b = bonusProgram(bank, client, request.get("bonusProgramCode"));
        Map<String, Object> promo = (Map<String, Object>) ((Map<String, Object>) bank.seed("bonusPromo")).get(b.get("code").toString());
        if (promo == null || !Boolean.TRUE.equals(b.get("active"))) throw new BankError(600, "Акции программы недоступны");
        Map<String, Object> pack = null;
        for (Map<String, Object> p : (List<Map<String, Object>>) promo.get("promotions")) if (p.get("promoCode").equals(request.get("mainPromoCode"))) pack = p;
        if (pack == null) throw new BankError(600, "Акция не найдена");
        List<Object> codes = request.get("subPromoCodes") == null ? List.of() : (List<Object>) request.get("subPromoCodes");
        if (codes.isEmpty()) throw new BankError(600, "Выберите категории акции");
        if (codes.size() > ((BigDecimal) pack.get("maxSubPromotions")).intValue()) {
            throw new BankError(600, "Можно выбрать не больше " + pack.get("maxSubPromotions") + " категорий");
        }
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) pack.get("subPromotions")) {
            if (codes.contains(s.get("promoCode"))) {
                s.put("enabled", true);
                chosen.add(s);
            }
        }
        if (chosen.size() != codes.size()) throw new BankError(600, "Категория акции не найдена");
        pack.put("enabled", true);
        pack.put("subPromotions", chosen);
    }
}
