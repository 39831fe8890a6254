/*
 * Reads the recipients found by phone over SBP, their banks and the client's accounts in other
 * banks from fixed lists in the seed's personTransfers section, where SBP itself asks the
 * recipient's bank. Each transfer only changes balances kept in the client and product maps, where
 * a real transfer moves the money through the card networks, SBP or interbank settlement.
 */
package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Transfers to people: card to card (a card of this bank's other client, or another bank's card),
 * with its fee, limits and the client's day limit; by phone number, to a client of this bank (an
 * internal transfer of type MOBILE) or by SBP to a person of another bank found by phone, with the
 * SBP limits and tariff; by requisites to a person's account in another bank (found by BIC in the
 * bank directory and priced by the tariff of the seed's companyTransfers), its account checked by
 * the control key with the BIC; a pull by SBP from the client's own account in another bank onto a
 * card (me2me), within its limit. Fees, limits, the offer, SBP banks and their people are in the seed's "personTransfers"
 * section. Listed before OwnTransferRoutes: it takes the internal transfers of
 * type MOBILE and leaves the others to it; and before CompanyTransferRoutes: it takes the
 * transfers by requisites to a person and leaves a company's to it.
 */
final class PersonTransferRoutes implements Area {
    /** The transfers by requisites to a person (another or oneself) in another bank; the others are a company's. */
    private static final List<String> PERSON_EXTERNAL = List.of("EXTERNAL_TRANSFER", "INDIVIDUAL_EXTERNAL_TRANSFER");
    private static final DateTimeFormatter OPERATION_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/card/external/commission/offer": {
                Map<String, Object> offer = section(call.bank(), "offer");
                return ok(map("agreementName", offer.get("agreementName"), "agreementLink", offer.get("agreementLink")));
            }
            case "POST rest/biz/card/external/check-bin":
                return ok(digits(call.json().get("cardNumber")).length() >= 6);
            case "GET rest/biz/design/by-number/external": {
                Map<String, Object> owner = cardOwner(call.bank(), call.query.get("cardNumber"));
                return ok(image(owner != null ? owner : map("paymentSystem", "MIR")));
            }
            case "GET rest/biz/user/day-limit":
                return ok(dayLimit(call.bank(), call.client()));
            case "POST rest/biz/transfer/commission/p2p": {
                P2p p2p = p2p(call.bank(), call.client(), call.json());
                return ok(map("accountFunds", map("amount", p2p.fee, "currency", p2p.currency, "cardStatusList", null),
                        "text", p2p.fee.signum() == 0 ? "0 ₽" : p2p.fee.toPlainString() + " ₽", "isForeign", false,
                        "tariffDto", null, "commissionText", null, "commissionHint", null, "balanceCheck", null, "foreign", false));
            }
            case "POST rest/biz/transfer/p2p/check": {
                P2p p2p = p2p(call.bank(), call.client(), call.json());
                Map<String, Object> limits = section(call.bank(), p2p.targetClient != null ? "internal" : "external");
                return ok(result(p2p, "CHECKED", limits));
            }
            case "POST rest/biz/transfer/p2p/create": {
                Map<String, Object> request = call.json();
                P2p p2p = p2p(call.bank(), call.client(), request);
                p2p.checkFunds(call.bank());
                if (ThreeDsRoutes.external(p2p.source)) return ThreeDsRoutes.secure(call.bank(), call.client(), request);
                return new Reply(607, call.bank().newOtp(call.client(), "rest/biz/transfer/p2p/confirm", request));
            }
            case "POST rest/biz/transfer/p2p/confirm":
                return confirmP2p(call.bank(), call.client(), ThreeDsRoutes.confirmation(call.bank(), call.json()));
            case "POST rest/biz/transfer/fast-payment/source-cards":
                return ok(sourceCards(call.client()));
            case "GET rest/biz/transfer/fast-payment/target-banks-history":
                return ok(targetBanks(call.bank(), call.query.get("mobileNumber")));
            case "GET rest/biz/user/mobile-phone":
                return new Reply(200, digits(call.client().get("phone")).substring(1).getBytes(StandardCharsets.UTF_8));
            case "POST rest/biz/transfer/internal/filter-brs-clients": {
                List<Object> found = new ArrayList<>();
                for (Object phone : (List<?>) Json.parse(call.body)) if (clientByPhone(call.bank(), phone) != null) found.add(phone);
                return ok(found);
            }
            case "GET rest/biz/transfer/fast-payment/activity":
                return ok(map("isActivated", sbpActivated(call.bank(), call.client())));
            case "GET rest/biz/fast-payment":
                return ok(fastPaymentState(call.bank(), call.client()));
            case "GET rest/biz/fast-payment/transfer-limits": {
                if ("true".equals(call.query.get("isMe2Me"))) {
                    Object limit = me2me(call.bank()).get("limit");
                    return ok(map("internalTransferLimit", limit, "externalTransferLimit", limit));
                }
                Map<String, Object> limits = sbp(call.bank(), "limits");
                return ok(map("internalTransferLimit", limits.get("internal"), "externalTransferLimit", limits.get("external")));
            }
            case "GET rest/biz/fast-payment/me2me-banks":
                return ok(me2meBanks(call.bank(), call.client()));
            case "POST rest/biz/transfer/fast-payment/me2me":
                return ok(me2mePull(call.bank(), call.client(), call.json()));
            case "GET rest/biz/transfer/fast-payment/target-client-brs": {
                Map<String, Object> target = clientByPhone(call.bank(), call.query.get("mobileNumber"));
                if (target == null || target == call.client()) throw new BankError(600, "Получатель не найден среди клиентов банка");
                return ok(map("fio", target.get("name"), "bankId", ourBankId(call.bank()), "isMe2Me", false, "fpsRequestId", null));
            }
            case "GET rest/biz/transfer/fast-payment/target-client-external":
                return ok(externalClient(call.bank(), call.client(), call.query));
            case "GET rest/biz/transfer/fast-payment/commission": {
                Map<String, Object> request = sbpRequests(call.client()).get(call.query.get("fpsRequestId"));
                if (request == null) throw new BankError(600, "Получатель не найден");
                BigDecimal fee = fee(call.bank(), new BigDecimal(call.query.get("amount")), (Map<String, Object>) sbp(call.bank(), "tariff"));
                return ok(commission(fee, "RUB"));
            }
            case "POST rest/biz/transfer/fast-payment/create": {
                Map<String, Object> request = call.json();
                sbpTransfer(call.bank(), call.client(), request);
                return new Reply(607, call.bank().newOtp(call.client(), "rest/biz/transfer/fast-payment/confirm", request));
            }
            case "POST rest/biz/transfer/fast-payment/confirm":
                return confirmSbp(call.bank(), call.client(), call.json());
            case "POST rest/biz/transfer/commission/internal": {
                Map<String, Object> request = call.json();
                if (!"MOBILE".equals(request.get("type"))) return null;
                PhoneTransfer transfer = phoneTransfer(call.bank(), call.client(), request);
                return ok(commission(transfer.fee, transfer.source.get("currency")));
            }
            case "POST rest/biz/transfer/internal/create": {
                Map<String, Object> request = call.json();
                if (!"MOBILE".equals(request.get("type"))) return null;
                phoneTransfer(call.bank(), call.client(), request).checkFunds();
                return new Reply(607, map("operationConfirmationRequired",
                        call.bank().newOtp(call.client(), "rest/biz/transfer/internal/confirm", request)));
            }
            case "POST rest/biz/transfer/internal/confirm": {
                Map<String, Object> request = call.json();
                BankStandIn.Otp pending = call.bank().pendingOtp(request);
                if (pending == null || !"MOBILE".equals(pending.request.get("type"))) return null;
                return confirmPhoneTransfer(call.bank(), call.client(), request);
            }
            case "POST rest/biz/transfer/external/create": {
                Map<String, Object> request = call.json();
                if (!PERSON_EXTERNAL.contains(request.get("type"))) return null;
                requisitesTransfer(call.bank(), call.client(), request).checkFunds();
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/transfer/external/confirm", request));
            }
            case "POST rest/biz/transfer/external/confirm": {
                Map<String, Object> request = call.json();
                BankStandIn.Otp pending = call.bank().pendingOtp(request);
                if (pending == null || !PERSON_EXTERNAL.contains(pending.request.get("type"))) return null;
                return confirmRequisites(call.bank(), call.client(), request);
            }
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank, String key) {
        return (Map<String, Object>) ((Map<String, Object>) bank.seed("personTransfers")).get(key);
    }

    /** The product of this bank whose full card number is given, or null for another bank's card. */
    private static Map<String, Object> cardOwner(BankStandIn bank, Object cardNumber) {
        if (cardNumber == null) return null;
        for (Map<String, Object> client : bank.clients()) {
            for (Map<String, Object> p : products(client)) {
                if (p.get("cardId") != null && digits(p.get("number")).equals(digits(cardNumber))) return p;
            }
        }
        return null;
    }

    static Map<String, Object> dayLimit(BankStandIn bank, Map<String, Object> client) {
        BigDecimal total = new BigDecimal(section(bank, "dayLimit").get("RUB").toString());
        BigDecimal spent = (BigDecimal) client.getOrDefault("personTransfersSpentToday", BigDecimal.ZERO);
        return map("totalLimit", total, "remainingLimit", total.subtract(spent), "oneTimeLimitC2bAbroad", null);
    }

    /** A card-to-card transfer as the request names it: source, target card, amount and the fee the bank takes. */
    private static final class P2p {
        Map<String, Object> client;
        Map<String, Object> source;
        Map<String, Object> targetProduct;
        Map<String, Object> targetClient;
        String targetNumber;
        BigDecimal amount;
        BigDecimal fee;
        Object currency;

        void checkFunds(BankStandIn bank) {
            if (amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
            Map<String, Object> limits = section(bank, targetClient != null ? "internal" : "external");
            if (amount.compareTo(new BigDecimal(limits.get("maxAmount").toString())) > 0
                    || amount.compareTo(new BigDecimal(limits.get("minAmount").toString())) < 0) {
                throw new BankError(600, "Сумма перевода вне допустимых пределов");
            }
            if (((BigDecimal) dayLimit(bank, client).get("remainingLimit")).compareTo(amount) < 0) {
                throw new BankError(600, "Превышен дневной лимит переводов");
            }
            if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        }
    }

    @SuppressWarnings("unchecked")
    private static P2p p2p(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        P2p p2p = new P2p();
        p2p.client = client;
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        p2p.source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (p2p.source == null && s != null) p2p.source = ThreeDsRoutes.savedCard(bank, client, s.get("cardId"));
        if (p2p.source == null || p2p.source.get("cardId") == null) throw new BankError(600, "Выберите карту списания");
        Map<String, Object> t = (Map<String, Object>) request.get("target");
        Map<String, Object> card = (Map<String, Object>) request.get("targetCard");
        if (t != null) {
            p2p.targetProduct = product(client, t.get("contractId"), t.get("cardId"));
            p2p.targetClient = client;
        } else if (card != null && card.get("cardNumber") != null) {
            p2p.targetNumber = digits(card.get("cardNumber"));
            if (p2p.targetNumber.length() < 16 || !luhn(p2p.targetNumber)) throw new BankError(600, "Неверный номер карты");
            p2p.targetProduct = cardOwner(bank, p2p.targetNumber);
            if (p2p.targetProduct != null) {
                for (Map<String, Object> other : bank.clients()) if (products(other).contains(p2p.targetProduct)) p2p.targetClient = other;
            }
        }
        if (p2p.targetProduct == null && p2p.targetNumber == null) throw new BankError(600, "Укажите карту получателя");
        if (p2p.targetProduct == p2p.source) throw new BankError(600, "Карты списания и зачисления совпадают");
        Map<String, Object> amount = (Map<String, Object>) request.get("amount");
        p2p.amount = amount == null || amount.get("amount") == null ? BigDecimal.ZERO : new BigDecimal(amount.get("amount").toString());
        p2p.currency = p2p.source.get("currency");
        Map<String, Object> tariff = section(bank, p2p.targetClient != null ? "internal" : "external");
        BigDecimal fee = p2p.amount.multiply(new BigDecimal(tariff.get("feePercent").toString()))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal minFee = new BigDecimal(tariff.get("minFee").toString());
        p2p.fee = p2p.amount.signum() == 0 ? BigDecimal.ZERO : fee.max(minFee);
        return p2p;
    }

    private static Map<String, Object> result(P2p p2p, String status, Map<String, Object> limits) {
        Map<String, Object> dto = map("target", null, "source", null, "status", status,
                "amount", map("amount", p2p.amount, "currency", p2p.currency),
                "minAmount", map("amount", limits.get("minAmount"), "currency", p2p.currency),
                "maxAmount", map("amount", limits.get("maxAmount"), "currency", p2p.currency),
                "operationDate", LocalDateTime.now().format(OPERATION_DATE), "contractNumber", null, "tariffDto", null);
        dto.putAll(map("isDomestic", true, "fee", map("amount", p2p.fee, "currency", p2p.currency), "result", true,
                "resultStatus", status, "serverStatus", null, "secureStatus", null,
                "paymentReceiver", p2p.targetClient != null ? p2p.targetClient.get("name") : null,
                "paymentConfirmCode", null, "enrollmentConfirmCode", null, "paymentResultCode", null, "enrollmentResultCode", null));
        return dto;
    }

    private static Reply confirmP2p(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/p2p/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        P2p p2p = p2p(bank, client, otp.request);
        p2p.checkFunds(bank);
        BigDecimal debit = p2p.amount.add(p2p.fee);
        p2p.source.put("balance", ((BigDecimal) p2p.source.get("balance")).subtract(debit));
        client.put("personTransfersSpentToday",
                ((BigDecimal) client.getOrDefault("personTransfersSpentToday", BigDecimal.ZERO)).add(p2p.amount));
        LocalDateTime now = LocalDateTime.now();
        String number = p2p.targetNumber != null ? p2p.targetNumber : digits(p2p.targetProduct.get("number"));
        String id = bank.record(client, null, p2p.source, "Перевод на карту *" + number.substring(number.length() - 4), debit.negate(), now);
        if (p2p.targetProduct != null) {
            p2p.targetProduct.put("balance", ((BigDecimal) p2p.targetProduct.get("balance")).add(p2p.amount));
            bank.record(p2p.targetClient, id, p2p.targetProduct, "Перевод по номеру карты", p2p.amount, now);
        }
        return ok(result(p2p, "DONE", section(bank, p2p.targetClient != null ? "internal" : "external")));
    }

    /** The client's cards that pay transfers by phone. */
    private static List<Object> sourceCards(Map<String, Object> client) {
        List<Object> list = new java.util.ArrayList<>();
        for (Map<String, Object> p : products(client)) {
            if (p.get("cardId") == null) continue;
            Map<String, Object> dto = map("productId", productId(p), "caption", p.get("label"), "image", image(p),
                    "cardTypeCode", null, "cardNumber", p.get("number"), "accountNumber", null, "contractNumber", null,
                    "isoCurrency", p.get("currency"), "isFavorite", list.isEmpty(), "paymentSystem", p.get("paymentSystem"));
            dto.putAll(map("expireDate", null, "createDt", null, "repaymentCreditAmount", null, "totalCreditAmount", null,
                    "multi", false, "signedDate", null, "isAdditionalCard", false, "isHidden", false, "favorite", list.isEmpty()));
            list.add(dto);
        }
        return list;
    }

    /** The SBP banks a phone can be paid to: this bank first when the phone is its client's, then the others of the seed. */
    @SuppressWarnings("unchecked")
    private static List<Object> targetBanks(BankStandIn bank, String phone) {
        List<Object> list = new java.util.ArrayList<>();
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbpBanks")) {
            boolean ours = Boolean.TRUE.equals(b.get("isBRS"));
            if (ours && bank.find("phone", digits(phone).length() == 10 ? "7" + digits(phone) : phone) == null) continue;
            list.add(map("id", b.get("id"), "name", b.get("name"), "image", image(map()), "isConnected", true, "isBRS", ours));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T> T sbp(BankStandIn bank, String key) {
        return (T) section(bank, "sbp").get(key);
    }

    /** A client of this bank by a phone of 10 digits (as the app sends it) or 11. */
    private static Map<String, Object> clientByPhone(BankStandIn bank, Object phone) {
        if (phone == null) return null;
        String d = digits(phone);
        return bank.find("phone", d.length() == 10 ? "7" + d : d);
    }

    @SuppressWarnings("unchecked")
    private static String ourBankId(BankStandIn bank) {
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbpBanks")) {
            if (Boolean.TRUE.equals(b.get("isBRS"))) return b.get("id").toString();
        }
        return null;
    }

    static boolean sbpActivated(BankStandIn bank, Map<String, Object> client) {
        // as the client last turned it on or off in her SBP profile, else as the seed has it
        if (client.get("sbpActivated") != null) return (Boolean) client.get("sbpActivated");
        return ((List<?>) sbp(bank, "activatedLogins")).contains(client.get("login"));
    }

    private static Map<String, Object> fastPaymentState(BankStandIn bank, Map<String, Object> client) {
        List<Object> cards = CompanyTransferRoutes.sbpCards(client);
        return map("pdfUrl", sbp(bank, "agreementLink"), "isActivated", sbpActivated(bank, client), "personalAgreement", true,
                "availableCards", cards, "selectedCard", CompanyTransferRoutes.sbpSelectedCard(client, cards),
                "salaryBank", map("id", ourBankId(bank), "name", null), "me2me", CompanyTransferRoutes.me2me(bank, client));
    }

    /** The SBP look-ups of the client's session: fpsRequestId to the person and bank found. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> sbpRequests(Map<String, Object> client) {
        return (Map<String, Map<String, Object>>) client.computeIfAbsent("personTransfersSbpRequests", k -> new HashMap<String, Map<String, Object>>());
    }

    /** A person of another bank by phone and bank, as SBP finds them; the look-up is kept under a new fpsRequestId. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> externalClient(BankStandIn bank, Map<String, Object> client, Map<String, String> query) {
        for (Map<String, Object> person : (List<Map<String, Object>>) sbp(bank, "people")) {
            if (digits(person.get("phone")).endsWith(digits(query.get("mobileNumber"))) && person.get("bankId").equals(query.get("bankId"))) {
                String requestId = "fps-" + bank.token();
                sbpRequests(client).put(requestId, person);
                return map("fio", person.get("fio"), "bankId", person.get("bankId"), "isMe2Me", false, "fpsRequestId", requestId);
            }
        }
        throw new BankError(600, "Получатель не найден в выбранном банке");
    }

    private static BigDecimal fee(BankStandIn bank, BigDecimal amount, Map<String, Object> tariff) {
        BigDecimal fee = amount.multiply(new BigDecimal(tariff.get("feePercent").toString())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return amount.signum() == 0 ? BigDecimal.ZERO : fee.max(new BigDecimal(tariff.get("minFee").toString()));
    }

    private static Map<String, Object> commission(BigDecimal fee, Object currency) {
        return map("accountFunds", map("amount", fee, "currency", currency, "cardStatusList", null),
                "text", fee.signum() == 0 ? "0 ₽" : fee.toPlainString() + " ₽", "isForeign", false,
                "tariffDto", null, "commissionText", null, "commissionHint", null, "balanceCheck", null, "foreign", false);
    }

    /** A transfer to a person by phone (to a client of this bank, internal, or by SBP) or by requisites, from one of the client's products. */
    private static final class PhoneTransfer {
        BankStandIn bank;
        Map<String, Object> client;
        Map<String, Object> source;
        Map<String, Object> limits;
        BigDecimal amount;
        BigDecimal fee;

        void checkFunds() {
            if (amount.signum() <= 0) throw new BankError(600, "Укажите сумму перевода");
            if (amount.compareTo(new BigDecimal(limits.get("min").toString())) < 0
                    || amount.compareTo(new BigDecimal(limits.get("max").toString())) > 0) {
                throw new BankError(600, "Сумма перевода вне допустимых пределов");
            }
            if (((BigDecimal) dayLimit(bank, client).get("remainingLimit")).compareTo(amount) < 0) {
                throw new BankError(600, "Превышен дневной лимит переводов");
            }
            if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        }

        String debit(String name, LocalDateTime now) {
            BigDecimal debit = amount.add(fee);
            source.put("balance", ((BigDecimal) source.get("balance")).subtract(debit));
            client.put("personTransfersSpentToday",
                    ((BigDecimal) client.getOrDefault("personTransfersSpentToday", BigDecimal.ZERO)).add(amount));
            return bank.record(client, null, source, name, debit.negate(), now);
        }
    }

    @SuppressWarnings("unchecked")
    private static PhoneTransfer source(BankStandIn bank, Map<String, Object> client, Map<String, Object> source, Object amount, String limits) {
        PhoneTransfer t = new PhoneTransfer();
        t.bank = bank;
        t.client = client;
        t.source = source;
        if (t.source == null || t.source.get("cardId") == null) throw new BankError(600, "Выберите карту списания");
        t.amount = amount == null ? BigDecimal.ZERO : new BigDecimal(amount.toString());
        t.limits = (Map<String, Object>) ((Map<String, Object>) sbp(bank, "limits")).get(limits);
        return t;
    }

    @SuppressWarnings("unchecked")
    private static PhoneTransfer phoneTransfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        Map<String, Object> amount = (Map<String, Object>) request.get("amount");
        PhoneTransfer t = source(bank, client, s == null ? null : product(client, s.get("contractId"), s.get("cardId")),
                amount == null ? null : amount.get("amount"), "internal");
        Map<String, Object> target = clientByPhone(bank, request.get("value"));
        if (target == null || target == client) throw new BankError(600, "Получатель не найден среди клиентов банка");
        t.fee = BigDecimal.ZERO;
        return t;
    }

    /** The recipient's first card: where a transfer by phone to this bank's client is credited. */
    private static Map<String, Object> recipientCard(Map<String, Object> target) {
        for (Map<String, Object> p : products(target)) if (p.get("cardId") != null) return p;
        throw new BankError(600, "У получателя нет карты для зачисления");
    }

    private static Reply confirmPhoneTransfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/internal/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        PhoneTransfer t = phoneTransfer(bank, client, otp.request);
        t.checkFunds();
        Map<String, Object> target = clientByPhone(bank, otp.request.get("value"));
        Map<String, Object> card = recipientCard(target);
        LocalDateTime now = LocalDateTime.now();
        t.debit("Перевод по номеру телефона: " + target.get("name"), now);
        card.put("balance", ((BigDecimal) card.get("balance")).add(t.amount));
        String id = bank.record(target, null, card, "Перевод по номеру телефона", t.amount, now);
        return ok(map("operationId", request.get("operationId"), "transactionId", id, "status", "DONE",
                "amount", map("amount", t.amount, "currency", t.source.get("currency"))));
    }

    /** An SBP transfer as the request names it: the card's contract, the person found by the look-up, the amount. */
    @SuppressWarnings("unchecked")
    private static PhoneTransfer sbpTransfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> card = null;
        for (Map<String, Object> p : products(client)) if (p.get("cardId") != null && same(p.get("contractId"), request.get("contractId"))) card = p;
        Map<String, Object> amount = (Map<String, Object>) request.get("amount");
        PhoneTransfer t = source(bank, client, card, amount == null ? null : amount.get("amount"), "external");
        boolean found = false;
        for (Map<String, Object> person : sbpRequests(client).values()) {
            found |= digits(person.get("phone")).endsWith(digits(request.get("mobileNumber"))) && person.get("bankId").equals(request.get("bankId"));
        }
        if (!found) throw new BankError(600, "Получатель не найден");
        if (!sbpActivated(bank, client)) throw new BankError(600, "Подключите переводы через СБП");
        t.fee = fee(bank, t.amount, (Map<String, Object>) sbp(bank, "tariff"));
        t.checkFunds();
        return t;
    }

    private static Reply confirmSbp(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/fast-payment/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        PhoneTransfer t = sbpTransfer(bank, client, otp.request);
        t.debit("Перевод через СБП: " + otp.request.get("clientName") + ", " + otp.request.get("bankName"), LocalDateTime.now());
        sbpRequests(client).clear();
        return ok(map("operationId", request.get("operationId"), "status", "DONE",
                "amount", map("amount", t.amount, "currency", t.source.get("currency"))));
    }

    /** A transfer by requisites to a person's account in another bank (ExternalTransferRequestDTO), checked as the bank checks it. */
    @SuppressWarnings("unchecked")
    private static PhoneTransfer requisitesTransfer(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (source == null) throw new BankError(600, "Выберите счёт списания");
        Map<String, Object> amount = (Map<String, Object>) request.get("amount");
        PhoneTransfer t = new PhoneTransfer();
        t.bank = bank;
        t.client = client;
        t.source = source;
        t.amount = amount == null || amount.get("amount") == null ? BigDecimal.ZERO : new BigDecimal(amount.get("amount").toString());
        t.limits = section(bank, "requisites");
        Map<String, Object> receiverBank = null;
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("companyTransfers")).get("banks")) {
            if (b.get("bik").equals(request.get("bik"))) receiverBank = b;
        }
        if (receiverBank == null) throw new BankError(600, "Банк получателя не найден");
        String account = String.valueOf(request.get("receiverAccountNumber"));
        if (!account.matches("\\d{20}")) throw new BankError(600, "Счёт получателя должен содержать 20 цифр");
        if (!controlKeyMatches(receiverBank.get("bik").toString(), account)) {
            throw new BankError(600, "Неверный номер счёта: контрольный ключ не сходится с БИК банка получателя");
        }
        if (request.get("receiverName") == null || request.get("receiverName").toString().isBlank()) throw new BankError(600, "Укажите ФИО получателя");
        // the bank's one tariff of transfers by requisites to other banks (CompanyTransferRoutes prices it for the form)
        t.fee = fee(bank, t.amount, (Map<String, Object>) bank.seed("companyTransfers"));
        return t;
    }

    /** The account's control key with the bank's BIC (the central bank's rule: weights 7-1-3 over BIC tail and account, sum ending in 0). */
    private static boolean controlKeyMatches(String bik, String account) {
        String tail = bik.substring(6);
        String digits = (Integer.parseInt(tail) <= 2 ? "0" + bik.substring(4, 6) : tail) + account;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) sum += (digits.charAt(i) - '0') * "713".charAt(i % 3) % 10;
        return sum % 10 == 0;
    }

    /** With the code, the amount and its fee leave the source; the bank keeps the transfer in the client's history. */
    private static Reply confirmRequisites(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        BankStandIn.Otp otp = bank.checkOtp("rest/biz/transfer/external/confirm", request, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        PhoneTransfer t = requisitesTransfer(bank, client, otp.request);
        t.checkFunds();
        String account = otp.request.get("receiverAccountNumber").toString();
        String id = t.debit("Перевод по реквизитам: " + otp.request.get("receiverName") + ", счёт *" + account.substring(16), LocalDateTime.now());
        return ok(map("operationId", request.get("operationId"), "transactionId", id, "status", "DONE",
                "amount", map("amount", t.amount, "currency", t.source.get("currency"))));
    }

    // ---------------------------------------------------------------- SBP me2me pull

    @SuppressWarnings("unchecked")
    private static Map<String, Object> me2me(BankStandIn bank) {
        return (Map<String, Object>) section(bank, "sbp").get("me2me");
    }

    /** The client's accounts in other banks that SBP may debit at the client's request (me2me), by login. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> otherBankAccounts(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : (List<Map<String, Object>>) me2me(bank).get("accounts")) {
            if (a.get("login").equals(client.get("login"))) list.add(a);
        }
        return list;
    }

    /** The client's account in another bank (by SBP id), as that bank now holds it; null when there is none. */
    static Map<String, Object> otherBankAccount(BankStandIn bank, Map<String, Object> client, Object bankId) {
        for (Map<String, Object> a : otherBankAccounts(bank, client)) if (a.get("bankId").equals(bankId)) return a;
        return null;
    }

    /** The SBP banks in which the client has an account to pull from. */
    @SuppressWarnings("unchecked")
    private static List<Object> me2meBanks(BankStandIn bank, Map<String, Object> client) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("personTransfers")).get("sbpBanks")) {
            if (otherBankAccount(bank, client, b.get("id")) != null) {
                // connected: a bank the client lets ask for her money (her SBP profile's me2me consent)
                boolean connected = ((List<?>) client.getOrDefault("me2meBanks", List.of())).contains(b.get("id"));
                list.add(map("id", b.get("id"), "name", b.get("name"), "image", image(map()), "isConnected", connected, "isBRS", false));
            }
        }
        return list;
    }

    /**
     * A pull by SBP (Me2meConfirmDTO): the amount leaves the client's account in the other bank and
     * comes onto the client's card of the contract named, within the me2me limit.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> me2mePull(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        if (!sbpActivated(bank, client)) throw new BankError(600, "Подключите переводы через СБП");
        Map<String, Object> card = null;
        for (Map<String, Object> p : products(client)) if (p.get("cardId") != null && same(p.get("contractId"), request.get("contractId"))) card = p;
        if (card == null) throw new BankError(600, "Выберите карту зачисления");
        Map<String, Object> account = otherBankAccount(bank, client, request.get("bankId"));
        if (account == null) throw new BankError(600, "В выбранном банке нет вашего счёта");
        Map<String, Object> amount = (Map<String, Object>) request.get("amount");
        BigDecimal sum = amount == null || amount.get("amount") == null ? BigDecimal.ZERO : new BigDecimal(amount.get("amount").toString());
        Map<String, Object> limit = (Map<String, Object>) me2me(bank).get("limit");
        if (sum.compareTo(new BigDecimal(limit.get("min").toString())) < 0 || sum.compareTo(new BigDecimal(limit.get("max").toString())) > 0) {
            throw new BankError(600, "Сумма перевода вне допустимых пределов");
        }
        if (((BigDecimal) account.get("balance")).compareTo(sum) < 0) throw new BankError(600, "Недостаточно средств на счёте в другом банке");
        account.put("balance", ((BigDecimal) account.get("balance")).subtract(sum));
        card.put("balance", ((BigDecimal) card.get("balance")).add(sum));
        LocalDateTime now = LocalDateTime.now();
        String id = bank.record(client, null, card, "Пополнение через СБП: " + request.get("bankName"), sum, now);
        return map("bankId", request.get("bankId"), "bankName", request.get("bankName"), "me2meID", id,
                "senderName", client.get("name"), "receiverPhone", client.get("phone"),
                "amount", map("amount", sum, "currency", card.get("currency")), "target", productDto(card),
                "operationDateTime", now.format(OPERATION_DATE), "resultText", "Перевод зачислен на карту", "status", "DONE");
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
