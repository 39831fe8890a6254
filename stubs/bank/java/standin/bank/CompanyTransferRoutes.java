/*
 * Answers REST routes for payments to companies and the budget, SBP transfers abroad and SBP
 * settings, from the seed's companyTransfers and personTransfers sections and maps kept on the
 * client. route switches on method and path joined by a space, returning null for pairs it does
 * not handle. Most operations take two calls: a create route validates, throwing BankError, and
 * replies 601 or 607 with a code from newOtp; the confirm route passes it through checkOtp,
 * rejects another client's code, and only then changes state. Confirms rebuild External, Budget or
 * SbpAbroad from the stored request, so funds are checked again before the debit.
 */
package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Payments out of the client's products to others than the client: a loan's debt (repaid by an
 * own-products transfer, OwnTransferRoutes), transfers to companies and to the budget, and the
 * kinds of transfer the payments tab offers. From the seed's "companyTransfers" section.
 */
final class CompanyTransferRoutes implements Area {
    private static final String BUDGET_CONFIRM = "rest/biz/transfer/budget/confirm";
    private static final String FAVORITE_BANK_CONFIRM = "rest/biz/fast-payment/set-favorite-bank/confirm";
    private static final String FAVORITE_CARD_CONFIRM = "rest/biz/user-settings/personal/favorite-card/confirm";
    private static final String ACTIVATION_CONFIRM = "rest/biz/fast-payment/activation/confirm";
    private static final String DEACTIVATION_CONFIRM = "rest/biz/fast-payment/deactivation/confirm";
    private static final String OPTION_CONFIRM = "rest/biz/fast-payment/option/change/confirm";
    private static final String SBP_ABROAD_CONFIRM = "rest/biz/fast-payment/abroad/confirm";
    private static final String SBPAY_CONFIRM = "rest/biz/fast-payment/sbpay/selection/account/confirm";
    private static final String SUBSCRIPTION_CHANGE_CONFIRM = "rest/biz/fast-payment/subscriptions/change/confirm";

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/credit/debt":
                return ok(debt(call.bank(), call.client(), call.query.get("id")));
            case "GET rest/biz/transfer/external/bank":
                return ok(banks(call.bank(), call.query.get("param")));
            case "POST rest/biz/transfer/commission/external": {
                Map<String, Object> request = call.json();
                call.client();
                BigDecimal fee = fee(call.bank(), (BigDecimal) amountOf(request).get("amount"));
                return ok(map("accountFunds", map("amount", fee, "currency", amountOf(request).get("currency")),
                        "foreign", false, "tariffDto", null, "text", null));
            }
            case "GET rest/biz/payment/inn/ofp":
                call.client();
                return ok(section(call.bank()).get("ofpInns") instanceof List
                        && ((List<?>) section(call.bank()).get("ofpInns")).contains(call.query.get("inn")));
            case "POST rest/biz/transfer/external/create": {
                Map<String, Object> request = call.json();
                new External(call.bank(), call.client(), request).checkFunds();
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/transfer/external/confirm", request));
            }
            case "POST rest/biz/transfer/external/confirm":
                return confirmExternal(call.bank(), call.client(), call.json());
            case "GET rest/biz/transfer/display/list": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> t : (List<Map<String, Object>>) section(call.bank()).get("transferTypes")) {
                    Map<String, Object> dto = map("image", PaymentRoutes.image(), "images", null);
                    dto.putAll(t);
                    list.add(dto);
                }
                return ok(list);
            }
            case "GET rest/biz/transfer/abroad": {
                call.client();
                Map<String, Object> abroad = (Map<String, Object>) section(call.bank()).get("abroad");
                List<Object> countries = new ArrayList<>();
                for (Map<String, Object> c : (List<Map<String, Object>>) abroad.get("countries")) {
                    List<Object> actions = new ArrayList<>();
                    for (Map<String, Object> a : (List<Map<String, Object>>) c.get("actions")) {
                        Map<String, Object> dto = map("actionTypeName", null, "actionTypeCode", null, "actionImage", PaymentRoutes.image(), "payees", null);
                        dto.putAll(a);
                        actions.add(dto);
                    }
                    Map<String, Object> dto = map("image", PaymentRoutes.image());
                    dto.putAll(c);
                    dto.put("actions", actions);
                    countries.add(dto);
                }
                return ok(map("isSendEnable", abroad.get("isSendEnable"), "isReceiveEnable", abroad.get("isReceiveEnable"), "countrySendOperations", countries));
            }
            case "GET rest/biz/fast-payment/abroad/check":
                // the client is a resident: the budget form takes the payer's data as they stand
                call.client();
                return ok(null);
            case "GET rest/biz/transfer/budget/payer-info":
                return ok(payerInfo(call.bank(), call.client()));
            case "GET rest/biz/subscriptions/references":
                call.client();
                return ok(budget(call.bank()).get("references"));
            case "GET rest/biz/transfer/budget/check-kbk-exist":
                call.client();
                return ok(knownKbk(call.bank(), call.query.get("kbk")));
            case "POST rest/biz/transfer/budget/manual/create": {
                Map<String, Object> request = call.json();
                new Budget(call.bank(), call.client(), request).checkFunds();
                return new Reply(607, call.bank().newOtp(call.client(), BUDGET_CONFIRM, request));
            }
            case "POST " + BUDGET_CONFIRM: {
                Map<String, Object> request = call.json();
                BankStandIn.Otp pending = call.bank().pendingOtp(request);
                // a budget transfer by its requisites (one by an accrual's UIN is another area's)
                if (pending == null || !pending.path.equals(BUDGET_CONFIRM) || !pending.request.containsKey("kbk")) return null;
                return confirmBudget(call.bank(), call.client(), request);
            }
            // ---- the SBP profile: the default bank and the favourite card
            case "GET rest/biz/fast-payment/favorite-bank":
                return ok(favoriteBank(call.bank(), call.client()));
            case "POST rest/biz/fast-payment/set-favorite-bank/create": {
                Map<String, Object> client = call.client();
                if (Boolean.TRUE.equals(client.get("sbpFavoriteBank"))) throw new BankError(600, "Банк уже выбран банком по умолчанию");
                return new Reply(601, call.bank().newOtp(client, FAVORITE_BANK_CONFIRM, map()));
            }
            case "POST " + FAVORITE_BANK_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(FAVORITE_BANK_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("sbpFavoriteBank", true);
                return ok(map("status", "DONE"));
            }
            case "GET rest/biz/user-settings/personal/cards-to-favorite": {
                Map<String, Object> client = call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : products(client)) {
                    if ("CARD".equals(p.get("productType"))) list.add(favoriteCard(client, p));
                }
                return ok(list);
            }
            case "POST rest/biz/user-settings/personal/favorite-card": {
                Map<String, Object> request = call.json();
                if (products(call.client()).stream().noneMatch(p -> "CARD".equals(p.get("productType")) && same(p.get("contractId"), request.get("value")))) {
                    throw new BankError(600, "Карта не найдена");
                }
                return new Reply(607, call.bank().newOtp(call.client(), FAVORITE_CARD_CONFIRM, request));
            }
            case "POST " + FAVORITE_CARD_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(FAVORITE_CARD_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("favoriteCardContractId", otp.request.get("value"));
                return ok(map("status", "DONE"));
            }
            // ---- abroad by SBP: to a phone at a bank of the country, in its currency
            case "GET rest/biz/fast-payment/abroad/info": {
                call.client();
                Map<String, Object> abroad = sbpAbroad(call.bank());
                List<Object> countries = new ArrayList<>();
                for (Map<String, Object> c : (List<Map<String, Object>>) abroad.get("countries")) {
                    List<Object> banks = new ArrayList<>();
                    for (Map<String, Object> b : (List<Map<String, Object>>) c.get("banks")) {
                        List<Object> currencies = new ArrayList<>();
                        for (Map<String, Object> cur : (List<Map<String, Object>>) b.get("currencies")) {
                            currencies.add(map("currencyCode", cur.get("currencyCode"), "currencyName", cur.get("currencyName")));
                        }
                        banks.add(map("bankId", b.get("bankId"), "bankName", b.get("bankName"), "image", PaymentRoutes.image(), "currencies", currencies));
                    }
                    countries.add(map("countryCode", c.get("countryCode"), "countryName", c.get("countryName"), "image", PaymentRoutes.image(), "banks", banks));
                }
                return ok(map("countries", countries, "transferInfo", abroad.get("transferInfo"),
                        "transferPurposes", abroad.get("purposes"), "consent", abroad.get("consent")));
            }
            case "POST rest/biz/fast-payment/abroad/create": {
                Map<String, Object> request = call.json();
                SbpAbroad t = new SbpAbroad(call.bank(), call.client(), request);
                return new Reply(607, map("additionalData", t.details(), "operationConfirmationRequired",
                        call.bank().newOtp(call.client(), SBP_ABROAD_CONFIRM, request)));
            }
            case "POST " + SBP_ABROAD_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(SBP_ABROAD_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                SbpAbroad t = new SbpAbroad(call.bank(), otp.client, otp.request);
                BigDecimal debit = t.amount.add(t.fee);
                t.source.put("balance", ((BigDecimal) t.source.get("balance")).subtract(debit));
                String id = call.bank().record(otp.client, null, t.source, "Перевод за рубеж: " + t.receiver.get("name"), debit.negate(), LocalDateTime.now());
                ((List<Object>) otp.client.computeIfAbsent("sbpAbroadTransfers", k -> new ArrayList<>())).add(map("operationId", id,
                        "phone", t.receiver.get("phone"), "bankId", t.receiver.get("bankId"), "amount", t.amount, "fee", t.fee,
                        "receiverAmount", t.receiverAmount, "currency", t.currency.get("currencyCode"), "paymentPurpose", otp.request.get("paymentPurpose")));
                Map<String, Object> reply = t.details();
                reply.putAll(map("operationDate", LocalDateTime.now().toString(), "actionStatus", "DONE", "type", "FAST_PAYMENT_ABROAD",
                        "fspRequestId", id, "transactionFpsRequestId", id));
                return ok(reply);
            }
            // ---- SBPay: the SBPay app's token intent paid from a card of the client, by code
            case "POST rest/biz/fast-payment/sbpay/selection/account/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = call.client();
                if (!PersonTransferRoutes.sbpActivated(call.bank(), client)) throw new BankError(600, "Подключите Систему быстрых платежей");
                if (request.get("tokenIntentId") == null || request.get("tokenIntentId").toString().isBlank()) throw new BankError(600, "Запрос SBPay не найден");
                sbpCard(client, request.get("contractId"));
                return new Reply(607, call.bank().newOtp(client, SBPAY_CONFIRM, request));
            }
            case "POST " + SBPAY_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(SBPAY_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                String challenge = Long.toHexString(Double.doubleToLongBits(Math.random()));
                ((List<Object>) otp.client.computeIfAbsent("sbpayAccounts", k -> new ArrayList<>())).add(map("tokenIntentId", otp.request.get("tokenIntentId"),
                        "contractId", sbpCard(otp.client, otp.request.get("contractId")).get("contractId"), "challenge", challenge));
                return ok(map("tokenIntentChallengeValue", challenge));
            }
            // ---- the SBP profile: SBP itself turned on (to a card) and off, and the me2me consent
            case "GET docs/sbp-agreement.pdf":
                return new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (SBP agreement) Tj ET"));
            case "POST rest/biz/fast-payment/activation/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = call.client();
                if (PersonTransferRoutes.sbpActivated(call.bank(), client)) throw new BankError(600, "Система быстрых платежей уже подключена");
                sbpCard(client, request.get("contractId"));
                return new Reply(601, call.bank().newOtp(client, ACTIVATION_CONFIRM, request));
            }
            case "POST " + ACTIVATION_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(ACTIVATION_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("sbpCardContractId", sbpCard(otp.client, otp.request.get("contractId")).get("contractId"));
                otp.client.put("sbpActivated", true);
                return ok(map("status", "DONE"));
            }
            case "POST rest/biz/fast-payment/deactivation/create": {
                Map<String, Object> client = call.client();
                if (!PersonTransferRoutes.sbpActivated(call.bank(), client)) throw new BankError(600, "Система быстрых платежей не подключена");
                return new Reply(601, call.bank().newOtp(client, DEACTIVATION_CONFIRM, map()));
            }
            case "POST " + DEACTIVATION_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(DEACTIVATION_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("sbpActivated", false);
                return ok(map("status", "DONE"));
            }
            case "POST rest/biz/fast-payment/option/change/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = call.client();
                if (!"ME2ME".equals(request.get("optionType"))) return null;
                if (!PersonTransferRoutes.sbpActivated(call.bank(), client)) throw new BankError(600, "Подключите Систему быстрых платежей");
                if (Boolean.TRUE.equals(request.get("isEnable"))) {
                    sbpCard(client, request.get("contractId"));
                    List<?> ids = (List<?>) request.get("bankList");
                    if (ids == null || ids.isEmpty()) throw new BankError(600, "Выберите хотя бы один банк");
                    for (Object id : ids) if (sbpBank(call.bank(), id) == null) throw new BankError(600, "Банк не найден");
                }
                return new Reply(601, call.bank().newOtp(client, OPTION_CONFIRM, request));
            }
            case "POST " + OPTION_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(OPTION_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                boolean on = Boolean.TRUE.equals(otp.request.get("isEnable"));
                otp.client.put("me2meActivated", on);
                otp.client.put("me2meBanks", on ? otp.request.get("bankList") : List.of());
                return ok(map("status", "DONE"));
            }
            // ---- the client's C2B subscriptions by SBP (the payments tab's favourites): a card changed, a subscription cancelled
            case "GET rest/biz/fast-payment/subscriptions/info": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : fastPaymentSubscriptions(call.client())) {
                    list.add(map("contractId", s.get("contractId"), "subscriptionToken", s.get("subscriptionToken"), "payloadQrc", s.get("payloadQrc"),
                            "receiverName", s.get("receiverName"), "subscriptionPurpose", s.get("subscriptionPurpose"), "image", PaymentRoutes.image()));
                }
                return ok(list);
            }
            case "POST rest/biz/fast-payment/subscriptions/change/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = call.client();
                Map<String, Object> subscription = fastPaymentSubscription(client, request.get("subscriptionToken"));
                sbpCard(client, request.get("newContractId"));
                return new Reply(601, call.bank().newOtp(client, SUBSCRIPTION_CHANGE_CONFIRM, request));
            }
            case "POST " + SUBSCRIPTION_CHANGE_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(SUBSCRIPTION_CHANGE_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                fastPaymentSubscription(otp.client, otp.request.get("subscriptionToken")).put("contractId", otp.request.get("newContractId"));
                return ok(map("status", "DONE"));
            }
            case "POST rest/biz/fast-payment/subscriptions/cancel": {
                Map<String, Object> request = call.json();
                Map<String, Object> client = call.client();
                Map<String, Object> subscription = fastPaymentSubscription(client, request.get("subscriptionToken"));
                if (!String.valueOf(subscription.get("payloadQrc")).equals(request.get("qrPayload"))) throw new BankError(600, "Подписка не найдена");
                fastPaymentSubscriptions(client).remove(subscription);
                return ok(map("receiverName", subscription.get("receiverName"), "subscriptionPurpose", subscription.get("subscriptionPurpose"),
                        "redirectUrl", null, "image", PaymentRoutes.image()));
            }
            default:
                return null;
        }
    }

    /** The client's C2B subscriptions by SBP, as the bank holds them (none until one is made). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> fastPaymentSubscriptions(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.computeIfAbsent("fastPaymentSubscriptions", k -> new ArrayList<>());
    }

    private static Map<String, Object> fastPaymentSubscription(Map<String, Object> client, Object token) {
        return fastPaymentSubscriptions(client).stream().filter(s -> s.get("subscriptionToken").equals(token)).findFirst()
                .orElseThrow(() -> new BankError(600, "Подписка не найдена"));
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

    // ---------------------------------------------------------------- to a company

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank) {
        return (Map<String, Object>) bank.seed("companyTransfers");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> knownBanks(BankStandIn bank) {
        return (List<Map<String, Object>>) section(bank).get("banks");
    }

    /** Other banks whose name holds the text, or whose BIK begins with it. */
    private static List<Object> banks(BankStandIn bank, String param) {
        String text = param == null ? "" : param.trim().toLowerCase();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : knownBanks(bank)) {
            if (b.get("name").toString().toLowerCase().contains(text) || b.get("bik").toString().startsWith(text)) list.add(b);
        }
        return list;
    }

    /** The fee of a transfer to another bank: a percent of the amount, no less than the minimum. */
    private static BigDecimal fee(BankStandIn bank, BigDecimal amount) {
        if (amount == null) throw new BankError(600, "Укажите сумму перевода");
        BigDecimal percent = (BigDecimal) section(bank).get("feePercent");
        BigDecimal fee = amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return fee.max((BigDecimal) section(bank).get("minFee"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> amountOf(Map<String, Object> request) {
        return (Map<String, Object>) request.get("amount");
    }

    /** A transfer by requisites to another bank's account (ExternalTransferRequestDTO), checked as the bank checks it. */
    private static final class External {
        final Map<String, Object> source;
        final BigDecimal amount;
        final BigDecimal fee;
        final Map<String, Object> bank;
        final Map<String, Object> request;
        final Map<String, Object> client;
        final BankStandIn standIn;
        /** Abroad through a bank in Russia: to the foreign bank's correspondent account there, within the day's limit. */
        final boolean abroad;

        @SuppressWarnings("unchecked")
        External(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
            this.request = request;
            this.client = client;
            this.standIn = bank;
            abroad = "ABROAD_EXTERNAL_TRANSFER".equals(request.get("type"));
            Map<String, Object> s = (Map<String, Object>) request.get("source");
            source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
            if (source == null) throw new BankError(600, "Продукт не найден");
            if (!"CARD".equals(source.get("productType")) && !"ACCOUNT".equals(source.get("productType"))) {
                throw new BankError(600, "С этого продукта перевод недоступен");
            }
            Map<String, Object> found = null;
            for (Map<String, Object> b : knownBanks(bank)) {
                // abroad the app names the bank in Russia by its id
                if (b.get("bik").equals(request.get("bik")) || abroad && same(b.get("id"), request.get("bankId"))) found = b;
            }
            if (found == null) throw new BankError(600, "Банк получателя не найден");
            this.bank = found;
            String account = String.valueOf(request.get("receiverAccountNumber"));
            if (abroad) {
                if (!account.matches("30111810\\d{12}")) throw new BankError(600, "Счёт получателя за рубежом начинается с 30111810 и содержит 20 цифр");
            } else {
                if (!account.matches("\\d{20}")) throw new BankError(600, "Счёт получателя должен содержать 20 цифр");
                Object inn = request.get("inn");
                if (inn == null || !inn.toString().matches("\\d{10}|\\d{12}")) throw new BankError(600, "ИНН получателя должен содержать 10 или 12 цифр");
            }
            if (request.get("receiverName") == null || request.get("receiverName").toString().isBlank()) {
                throw new BankError(600, "Укажите наименование получателя");
            }
            amount = (BigDecimal) amountOf(request).get("amount");
            if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
            if (!source.get("currency").equals(amountOf(request).get("currency"))) throw new BankError(600, "Перевод в другой валюте недоступен");
            fee = fee(bank, amount);
        }

        void checkFunds() {
            if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
            if (abroad && ((BigDecimal) PersonTransferRoutes.dayLimit(standIn, client).get("remainingLimit")).compareTo(amount) < 0) {
                throw new BankError(600, "Сумма больше остатка дневного лимита");
            }
        }
    }

    /** With the code, the transfer and its fee leave the source; the bank keeps the payment among the client's sent ones. */
    @SuppressWarnings("unchecked")
    private static Reply confirmExternal(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/external/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        External t = new External(bank, client, otp.request);
        t.checkFunds();
        BigDecimal debit = t.amount.add(t.fee);
        t.source.put("balance", ((BigDecimal) t.source.get("balance")).subtract(debit));
        String id = bank.record(client, null, t.source, "Перевод: " + t.request.get("receiverName"), debit.negate(), LocalDateTime.now());
        // a transfer abroad counts against the day's limit, which the person transfers share
        if (t.abroad) client.put("personTransfersSpentToday", ((BigDecimal) client.getOrDefault("personTransfersSpentToday", BigDecimal.ZERO)).add(t.amount));
        List<Object> sent = (List<Object>) client.computeIfAbsent(t.abroad ? "abroadTransfers" : "companyTransfers", k -> new ArrayList<>());
        sent.add(map("operationId", id, "receiverName", t.request.get("receiverName"), "inn", t.request.get("inn"),
                "kpp", t.request.get("kpp"), "bik", t.bank.get("bik"), "receiverAccountNumber", t.request.get("receiverAccountNumber"),
                "amount", t.amount, "fee", t.fee, "paymentPurpose", t.request.get("paymentPurpose")));
        return ok(map("operationId", request.get("operationId"), "transactionId", id, "status", "DONE",
                "amount", map("amount", t.amount, "currency", t.source.get("currency"))));
    }

    // ---------------------------------------------------------------- abroad by SBP

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sbpAbroad(BankStandIn bank) {
        return (Map<String, Object>) section(bank).get("sbpAbroad");
    }

    /**
     * A transfer abroad by SBP (RequestFastPaymentAbroadTransferCreate): to the person of the phone
     * at the bank named, the amount in roubles or the amount to receive in the bank's currency, the
     * other worked out at the bank's rate, with the fee.
     */
    private static final class SbpAbroad {
        final Map<String, Object> source;
        final Map<String, Object> receiver;
        final Map<String, Object> bankOut;
        final Map<String, Object> country;
        final Map<String, Object> currency;
        final BigDecimal amount;
        final BigDecimal receiverAmount;
        final BigDecimal fee;
        final BigDecimal rate;
        final Map<String, Object> request;

        @SuppressWarnings("unchecked")
        SbpAbroad(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
            Map<String, Object> abroad = sbpAbroad(bank);
            this.request = request;
            source = sbpCard(client, request.get("contractId"));
            country = ((List<Map<String, Object>>) abroad.get("countries")).stream()
                    .filter(c -> c.get("countryCode").equals(request.get("countryCode"))).findFirst().orElseThrow(() -> new BankError(600, "Страна не найдена"));
            bankOut = ((List<Map<String, Object>>) country.get("banks")).stream()
                    .filter(b -> b.get("bankId").equals(request.get("bankId"))).findFirst().orElseThrow(() -> new BankError(600, "Банк не найден"));
            String phone = digits(request.get("receiverId"));
            receiver = ((List<Map<String, Object>>) country.get("receivers")).stream()
                    .filter(r -> r.get("phone").equals(phone) && r.get("bankId").equals(bankOut.get("bankId"))).findFirst()
                    .orElseThrow(() -> new BankError(600, "Получатель с таким номером в банке не найден"));
            currency = ((List<Map<String, Object>>) bankOut.get("currencies")).get(0);
            rate = new BigDecimal(currency.get("rubPerUnit").toString());
            Map<String, Object> a = (Map<String, Object>) request.get("amount");
            Map<String, Object> r = (Map<String, Object>) request.get("receiverAmount");
            if (a != null && a.get("amount") != null && ((BigDecimal) a.get("amount")).signum() > 0) {
                amount = ((BigDecimal) a.get("amount")).setScale(2, RoundingMode.HALF_UP);
                receiverAmount = amount.divide(rate, 2, RoundingMode.DOWN);
            } else if (r != null && r.get("amount") != null && ((BigDecimal) r.get("amount")).signum() > 0) {
                receiverAmount = ((BigDecimal) r.get("amount")).setScale(2, RoundingMode.HALF_UP);
                amount = receiverAmount.multiply(rate).setScale(2, RoundingMode.UP);
            } else {
                throw new BankError(600, "Укажите сумму перевода");
            }
            Map<String, Object> info = (Map<String, Object>) abroad.get("transferInfo");
            if (amount.compareTo(new BigDecimal(info.get("minAmount").toString())) < 0 || amount.compareTo(new BigDecimal(info.get("maxAmount").toString())) > 0) {
                throw new BankError(600, "Сумма перевода вне допустимых пределов");
            }
            fee = amount.multiply(new BigDecimal(abroad.get("feePercent").toString())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        }

        Map<String, Object> details() {
            Object cur = currency.get("currencyCode");
            return map("target", map("receiverName", receiver.get("name"), "transferAttribute", "+" + receiver.get("phone"),
                            "bankName", bankOut.get("bankName"), "countryName", country.get("countryName")),
                    "amount", map("amount", amount, "currency", "RUB"), "receiverAmount", map("amount", receiverAmount, "currency", cur),
                    "source", map("caption", source.get("label"), "accountNumber", String.valueOf(source.get("accountNumber")), "maskedCardNumber", String.valueOf(source.get("number"))),
                    "fee", map("amount", fee, "currency", "RUB"), "exchangeRates", "1 " + cur + " = " + rate.toPlainString() + " RUB",
                    "paymentPurpose", request.get("paymentPurpose"), "totalSenderAmount", map("amount", amount.add(fee), "currency", "RUB"),
                    "memberFeeAmount", map("amount", BigDecimal.ZERO, "currency", "RUB"));
        }
    }

    // ---------------------------------------------------------------- to the budget

    @SuppressWarnings("unchecked")
    private static Map<String, Object> budget(BankStandIn bank) {
        return (Map<String, Object>) section(bank).get("budget");
    }

    /** Whether the treasury knows the KBK (its digits, as typed with or without spaces). */
    private static boolean knownKbk(BankStandIn bank, Object kbk) {
        return kbk != null && ((List<?>) budget(bank).get("kbk")).contains(kbk.toString().replace(" ", ""));
    }

    /** The payer of a budget transfer: the client, by name, INN and passport. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> payerInfo(BankStandIn bank, Map<String, Object> client) {
        Map<String, Object> personal = (Map<String, Object>) client.get("personal");
        return map("fio", personal.get("fullName"), "inn", personal.get("inn"), "kpp", null,
                "documentTypeCode", budget(bank).get("documentTypeCode"), "documentNumber", digits(personal.get("passport")));
    }

    /** A transfer to the budget by requisites (RequestBudgetTransferByRequisites), checked as the treasury's bank checks it. */
    private static final class Budget {
        final Map<String, Object> source;
        final BigDecimal amount;
        final BigDecimal fee;
        final Map<String, Object> bank;
        final Map<String, Object> request;

        @SuppressWarnings("unchecked")
        Budget(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
            this.request = request;
            Map<String, Object> s = (Map<String, Object>) request.get("source");
            source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
            if (source == null) throw new BankError(600, "Продукт не найден");
            if (!"CARD".equals(source.get("productType")) && !"ACCOUNT".equals(source.get("productType"))) {
                throw new BankError(600, "С этого продукта перевод недоступен");
            }
            Map<String, Object> found = null;
            Map<String, Object> b = (Map<String, Object>) request.get("bank");
            for (Map<String, Object> known : knownBanks(bank)) {
                if (b != null && known.get("bik").equals(b.get("bik"))) found = known;
            }
            if (found == null) throw new BankError(600, "Банк получателя не найден");
            this.bank = found;
            if (!knownKbk(bank, request.get("kbk"))) throw new BankError(600, "КБК " + request.get("kbk") + " не найден в справочнике казначейства");
            if (!String.valueOf(request.get("oktmo")).matches("0|\\d{8}|\\d{11}")) throw new BankError(600, "ОКТМО должен содержать 8 или 11 цифр");
            if (!String.valueOf(request.get("receiverAccountNumber")).matches("\\d{20}")) throw new BankError(600, "Счёт получателя должен содержать 20 цифр");
            if (!String.valueOf(request.get("receiverInn")).matches("\\d{10}")) throw new BankError(600, "ИНН получателя должен содержать 10 цифр");
            if (!String.valueOf(request.get("receiverKpp")).matches("\\d{9}")) throw new BankError(600, "КПП получателя должен содержать 9 цифр");
            if (request.get("receiverName") == null || request.get("receiverName").toString().isBlank()) {
                throw new BankError(600, "Укажите наименование получателя");
            }
            amount = (BigDecimal) amountOf(request).get("amount");
            if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
            if (!"RUB".equals(amountOf(request).get("currency"))) throw new BankError(600, "Платежи в бюджет принимаются только в рублях");
            fee = fee(bank, amount);
        }

        void checkFunds() {
            if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        }
    }

    /** With the code, the payment and its fee leave the source; the bank keeps the payment among the client's budget ones. */
    @SuppressWarnings("unchecked")
    private static Reply confirmBudget(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp(BUDGET_CONFIRM, request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        Budget t = new Budget(bank, client, otp.request);
        t.checkFunds();
        BigDecimal debit = t.amount.add(t.fee);
        t.source.put("balance", ((BigDecimal) t.source.get("balance")).subtract(debit));
        String id = bank.record(client, null, t.source, "Платёж в бюджет: " + t.request.get("receiverName"), debit.negate(), LocalDateTime.now());
        List<Object> sent = (List<Object>) client.computeIfAbsent("budgetTransfers", k -> new ArrayList<>());
        sent.add(map("operationId", id, "paymentTypeCode", t.request.get("paymentTypeCode"), "kbk", t.request.get("kbk"),
                "oktmo", t.request.get("oktmo"), "receiverName", t.request.get("receiverName"), "receiverInn", t.request.get("receiverInn"),
                "bik", t.bank.get("bik"), "receiverAccountNumber", t.request.get("receiverAccountNumber"),
                "amount", t.amount, "fee", t.fee, "paymentPurpose", t.request.get("paymentPurpose")));
        return ok(map("operationId", request.get("operationId"), "transactionId", id, "status", "DONE",
                "amount", map("amount", t.amount, "currency", t.source.get("currency"))));
    }

    // ---------------------------------------------------------------- SBP profile

    /** This bank, as the client's default bank for SBP transfers to her phone once she chose it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> favoriteBank(BankStandIn bank, Map<String, Object> client) {
        boolean chosen = Boolean.TRUE.equals(client.get("sbpFavoriteBank"));
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbpBanks")) {
            if (Boolean.TRUE.equals(b.get("isBRS"))) {
                return map("id", b.get("id"), "name", b.get("name"), "image", null, "isConnected", chosen, "isBRS", chosen);
            }
        }
        throw new BankError(600, "Банк не найден");
    }

    /** The client's card of the contract, which SBP is to take payments to and from. */
    private static Map<String, Object> sbpCard(Map<String, Object> client, Object contractId) {
        for (Map<String, Object> p : products(client)) {
            if ("CARD".equals(p.get("productType")) && same(p.get("contractId"), contractId)) return p;
        }
        throw new BankError(600, "Карта не найдена");
    }

    /** The card SBP is connected to: the one the client chose, else her first. */
    @SuppressWarnings("unchecked")
    static Object sbpSelectedCard(Map<String, Object> client, List<Object> cards) {
        for (Object c : cards) {
            if (same(((Map<String, Object>) ((Map<String, Object>) c).get("productId")).get("contractId"), client.get("sbpCardContractId"))) return c;
        }
        return cards.isEmpty() ? null : cards.get(0);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sbpBank(BankStandIn bank, Object id) {
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbpBanks")) {
            if (!Boolean.TRUE.equals(b.get("isBRS")) && b.get("id").equals(id)) return b;
        }
        return null;
    }

    /** The client's me2me consent: whether other banks may ask for her money by SBP, and which. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> me2me(BankStandIn bank, Map<String, Object> client) {
        List<Object> banks = new ArrayList<>();
        for (Object id : (List<Object>) client.getOrDefault("me2meBanks", List.of())) {
            Map<String, Object> b = sbpBank(bank, id);
            banks.add(map("id", b.get("id"), "name", b.get("name"), "image", null, "isConnected", true, "isBRS", false));
        }
        return map("isMe2MeActivated", Boolean.TRUE.equals(client.get("me2meActivated")),
                "pdfUrl", ((Map<String, Object>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbp")).get("agreementLink"), "bankList", banks);
    }

    /** The client's cards as the SBP profile lists them (CardForOperationDTO). */
    static List<Object> sbpCards(Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (!"CARD".equals(p.get("productType"))) continue;
            Map<String, Object> dto = favoriteCard(client, p);
            dto.put("isAvailableForMe2MeTransfer", true);
            list.add(dto);
        }
        return list;
    }

    /** A card of the client as FavoriteCard: the favourite one is the chosen card, else the first. */
    private static Map<String, Object> favoriteCard(Map<String, Object> client, Map<String, Object> p) {
        Object chosen = client.get("favoriteCardContractId");
        boolean favourite = chosen != null ? same(chosen, p.get("contractId"))
                : products(client).stream().filter(c -> "CARD".equals(c.get("productType"))).findFirst().orElse(null) == p;
        Map<String, Object> dto = map("id", p.get("cardId"), "productId", map("contractId", p.get("contractId"), "cardId", p.get("cardId"), "productType", "CARD"),
                "cardType", p.get("cardType"), "caption", p.get("label"), "currency", p.get("currency"), "cardNumber", p.get("number"));
        dto.putAll(map("accountNumber", null, "image", PaymentRoutes.image(), "favourite", favourite, "isAdditionalCard", false,
                "paymentSystem", p.get("paymentSystem"), "statusList", List.of()));
        return dto;
    }
}
