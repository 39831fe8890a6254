/*
 * route first matches the card form and suggestion paths by prefix and pattern, then goes through
 * a switch, and returns null for any request it does not take. State is kept in the seed sections
 * offers (its documents and responds lists), cardOrders, home and depositTerms, and in the
 * client's products. Documents get ids of 7001 and 8001 plus the current list size, and each new
 * product takes the largest contract id so far, at least 3000, plus one. A deposit, an account or
 * a credit card is applied for first, then signed through sign/register and sign/confirm, then
 * confirmed, and the confirm step refuses a document that is unsigned or already done. A virtual
 * card, a saving account and an office card are confirmed by a code from a 601 reply. A digital
 * card counts its signings, and confirm-digital issues the card only once the count reaches two.
 */
package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bank's offers and opening products from them: the showcase, deposit offers with their
 * income computed from rate, term and amount, and a deposit opened by a signed document (its
 * document, signing code and confirmation). Offers come from the seed's "offers" section; a
 * document to sign is kept there under "documents" until it is signed and confirmed. The
 * document paths (pdf, sign/register, sign/confirm) are answered here only for these documents, so
 * this area is asked before any area that answers them for the bank's other documents.
 */
final class OfferRoutes implements Area {

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        if (call.method.equals("GET") && call.path.startsWith("rest/biz/card/form/")) {
            call.client();
            return ok(cardForm(call.bank(), call.client(), card(call.bank(), call.path.substring("rest/biz/card/form/".length()))));
        }
        if (call.method.equals("GET") && call.path.matches("rest/biz/suggestions/\\d+(/reject-list)?")) {
            String[] parts = call.path.split("/");
            Map<String, Object> suggestion = suggestion(call.bank(), call.client(), parts[3]);
            return ok(parts.length == 5 ? offers(call.bank()).get("rejectReasons") : suggestion);
        }
        switch (call.method + " " + call.path) {
            case "GET rest/biz/product-showcase/mobile":
            case "GET rest/biz/product-showcase/mobile/new":
                call.client();
                return ok(offers(call.bank()).get("showcase"));
            case "GET rest/biz/deposit/offer/all-available/new":
                call.client();
                return ok(allDeposits(call.bank()));
            case "GET rest/biz/deposit/offer/filter":
                call.client();
                return ok(filter(call.bank()));
            case "POST rest/biz/deposit/offer/get-deposit-offers":
                call.client();
                return ok(depositOffers(call.bank(), call.json()));
            case "GET rest/biz/deposit/offer/detail/calculation": {
                call.client();
                Map<String, Object> offer = deposit(call.bank(), call.query.get("id"));
                List<?> terms = (List<?>) offer.get("terms");
                return ok(calculation(offer, (BigDecimal) offer.get("minAmount"), ((BigDecimal) terms.get(0)).intValue(),
                        Boolean.TRUE.equals(offer.get("capitalize"))));
            }
            case "POST rest/biz/deposit/offer/detail/calculation": {
                call.client();
                Map<String, Object> request = call.json();
                return ok(calculation(deposit(call.bank(), request.get("productId")), amount(request.get("depositAmount")),
                        ((BigDecimal) request.get("depositTerm")).intValue(), Boolean.TRUE.equals(request.get("isCapitalizeEnabled"))));
            }
            case "POST rest/biz/deposit/offer/issue/info": {
                call.client();
                Map<String, Object> request = call.json();
                return ok(info(deposit(call.bank(), request.get("productId")), amount(request.get("depositAmount")),
                        ((BigDecimal) request.get("depositTerm")).intValue()));
            }
            case "POST rest/biz/deposit/open/create":
                return openDeposit(call);
            case "GET rest/biz/document/pdf": {
                Map<String, Object> document = document(call.bank(), call.client(), call.query.get("id"));
                if (document == null) return null;
                return ok(pdf("BT /F1 12 Tf 40 800 Td (Deposit application " + document.get("documentId") + ") Tj ET"));
            }
            case "POST rest/biz/document/sign/register": {
                Map<String, Object> request = call.json();
                Map<String, Object> document = document(call.bank(), call.client(), request.get("documentId"));
                if (document == null) return null;
                Map<String, Object> otp = call.bank().newOtp(call.client(), "rest/biz/document/sign/confirm", document);
                document.put("otpId", otp.get("otpId"));
                // the app reads a signing's code operation from a 601 reply
                return new Reply(601, otp);
            }
            case "POST rest/biz/document/sign/confirm":
                return signDocument(call);
            case "POST rest/biz/deposit/open/confirm":
                return confirmDeposit(call);
            case "GET rest/biz/products":
                call.client();
                return ok(offers(call.bank()).get("cards"));
            case "GET rest/biz/virtualcard/available": {
                call.client();
                Map<String, Object> v = virtualCard(call.bank());
                return ok(map("image", offerImage(), "clientPhone", null, "virtualCardTypeList", List.of(map("paymentSystem",
                        v.get("paymentSystem"), "currency", v.get("currency"), "minLimit", v.get("minLimit"), "maxLimit", v.get("maxLimit"), "bin", v.get("bin")))));
            }
            case "GET rest/biz/virtualcard/create/accounts_to_pay_from": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : products(call.client())) {
                    if ("CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType"))) list.add(productDto(p));
                }
                return ok(list);
            }
            case "GET rest/biz/virtualcard/fee": {
                call.client();
                BigDecimal amount = new BigDecimal(call.query.get("amount"));
                BigDecimal fee = virtualCardFee(call.bank(), amount);
                return ok(map("amount", balance(fee, call.query.get("currency")), "totalAmount", balance(amount.add(fee), call.query.get("currency"))));
            }
            case "POST rest/biz/virtualcard/create": {
                Map<String, Object> request = call.json();
                checkVirtualCard(call.bank(), call.client(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/virtualcard/confirm", request));
            }
            case "POST rest/biz/virtualcard/confirm":
                return confirmVirtualCard(call);
            case "GET rest/biz/product-showcase/account": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> a : accounts(call.bank())) {
                    if (!a.get("accountType").equals(call.query.get("accountType"))) continue;
                    list.add(map("productTemplateId", a.get("productTemplateId"), "currency", a.get("currency"), "caption", a.get("caption"),
                            "clauses", a.get("clauses"), "image", offerImage(), "order", a.get("order"), "productConditionId", a.get("productConditionId")));
                }
                return ok(list);
            }
            case "GET rest/biz/account/open-new": {
                call.client();
                Map<String, Object> a = account(call.bank(), call.query.get("productConditionId"));
                return ok(map("labelText", a.get("caption"), "currency", a.get("currency"), "changeAvailable", false, "changeText", a.get("changeText"),
                        "agreementInfo", map("optionText", a.get("optionText"), "optionPosition", false, "conditions", a.get("conditions")),
                        "image", offerImage()));
            }
            case "GET rest/biz/account/open": {
                call.client();
                Map<String, Object> a = savingAccount(call.bank(), call.query.get("productTemplateId"));
                return ok(map("labelText", a.get("caption"), "accountType", a.get("accountType"), "currency", a.get("currency"), "initialAmount", a.get("initialAmount"),
                        "additionalPaymentsText", a.get("additionalPaymentsText"), "partialWithdrawalText", a.get("partialWithdrawalText"),
                        "fullWithdrawalText", a.get("fullWithdrawalText"), "accountTermsUrl", a.get("accountTermsUrl"), "interestRateQuestionHint", null,
                        "rates", a.get("rates"), "image", offerImage()));
            }
            case "GET rest/biz/account/open/sources": {
                Map<String, Object> a = savingAccount(call.bank(), call.query.get("productTemplateId"));
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : products(call.client())) {
                    if (("CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType"))) && a.get("currency").equals(p.get("currency"))) list.add(productDto(p));
                }
                return ok(list);
            }
            case "POST rest/biz/savings-account/open/create":
                return ok(applyForSavingAccount(call));
            case "GET rest/biz/savings-account/open/pdf": {
                Map<String, Object> document = savingDocument(call.bank(), call.client(), call.query.get("actionId"));
                return new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Savings account application " + document.get("actionId") + ") Tj ET"));
            }
            case "POST rest/biz/savings-account/open/confirm-create": {
                Map<String, Object> document = savingDocument(call.bank(), call.client(), call.json().get("actionId"));
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/savings-account/open/confirm-done", document));
            }
            case "POST rest/biz/savings-account/open/confirm-done":
                return ok(openSavingAccount(call));
            case "POST rest/biz/account/open-new/create":
                return openAccount(call);
            case "GET rest/biz/suggestions/all": {
                Map<String, Object> client = call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> suggestion : suggestions(call.bank())) {
                    if (respond(call.bank(), client, suggestion.get("id")) == null) list.add(suggestion);
                }
                return ok(list);
            }
            case "POST rest/biz/suggestions/send-respond": {
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                suggestion(call.bank(), client, request.get("suggestionId"));
                responds(call.bank()).add(map("clientId", client.get("clientId"), "suggestionId", request.get("suggestionId"),
                        "rejection", request.get("rejection"), "type", request.get("type")));
                return ok(null);
            }
            case "POST rest/biz/card/create": {
                Map<String, Object> request = call.json();
                checkCardOrder(call.bank(), request);
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/confirm", request));
            }
            case "GET rest/biz/card/credit/issue/preconditions/passport": {
                Object status = ((Map<String, Object>) call.client().get("passport")).get("status");
                return ok(map("passportStatus", status, "message", "EXPIRED".equals(status) ? "Срок действия паспорта истёк: обновите паспортные данные" : null));
            }
            case "GET rest/biz/card/credit/issue/preconditions/requests": {
                boolean exists = creditCardRequest(call.bank(), call.client()) != null;
                return ok(map("isRequestsAlreadyExist", exists, "message", exists ? "Заявка на кредитную карту уже подана" : null));
            }
            case "GET rest/biz/card/credit/issue/form":
            case "GET rest/biz/card/credit/order/pep/form":
                return ok(creditCardForm(call.bank(), call.client(), card(call.bank(), call.query.get("displayProductId")), call.query.get("paymentSystem")));
            case "POST rest/biz/card/credit/order/pep/register":
                return ok(applyForCreditCard(call));
            case "POST rest/biz/card/credit/order/pep/confirm":
                return confirmCreditCardApplication(call);
            case "GET rest/biz/card/credit/order/pep/info/state": {
                Map<String, Object> order = creditCardRequest(call.bank(), call.client());
                if (order == null || !same(order.get("contractId"), call.query.get("contractId"))) throw new BankError(600, "Заявка не найдена");
                return ok(map("finished", true, "state", order.get("status"),
                        "infoText", "Заявка на карту «" + order.get("card") + "» с лимитом " + order.get("creditLimit") + " ₽ на рассмотрении"));
            }
            case "GET rest/biz/card/debit/issue/form/v2":
                return ok(cardForm(call.bank(), call.client(), card(call.bank(), call.query.get("displayProductId"))));
            case "GET rest/biz/card/debit/issue/digital-offer-pdf":
                call.client();
                return ok(map("data", java.util.Base64.getEncoder().encodeToString(pdf("BT /F1 12 Tf 40 800 Td (Digital card offer) Tj ET"))));
            case "POST rest/biz/card/debit/issue/create":
                return ok(orderDigitalCard(call));
            case "POST rest/biz/card/debit/issue/personal-data-agreement-pdf": {
                Map<String, Object> order = digitalOrder(call.bank(), call.client(), "actionId", call.json().get("actionId"));
                return ok(map("data", java.util.Base64.getEncoder().encodeToString(pdf("BT /F1 12 Tf 40 800 Td (Personal data agreement " + order.get("actionId") + ") Tj ET"))));
            }
            case "POST rest/biz/card/debit/issue/confirm-create": {
                Map<String, Object> order = digitalOrder(call.bank(), call.client(), "actionId", call.query.get("actionId"));
                return new Reply(601, call.bank().newOtp(call.client(), "rest/biz/card/debit/issue/confirm-done", order));
            }
            case "POST rest/biz/card/debit/issue/confirm-done": {
                BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/debit/issue/confirm-done", call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                // the personal data agreement is signed first, the card's offer second
                otp.request.put("signed", ((Number) otp.request.get("signed")).intValue() + 1);
                otp.request.put("operationId", call.json().get("operationId"));
                return new Reply(200, null);
            }
            case "POST rest/biz/card/debit/issue/register-screenshot": {
                Map<String, Object> request = call.json();
                Map<String, Object> order = digitalOrder(call.bank(), call.client(), "operationId", request.get("operationId"));
                ((List<Object>) order.computeIfAbsent("screenshots", k -> new ArrayList<>())).add(request.get("documentType"));
                return ok(map("actionId", order.get("actionId"), "orderId", order.get("actionId"), "loadingTime", 0));
            }
            case "POST rest/biz/card/debit/issue/confirm-digital":
                return ok(issueDigitalCard(call));
            case "POST rest/biz/card/confirm":
                return confirmCardOrder(call);
            case "POST rest/biz/account/open-new/confirm":
                return confirmAccount(call);
            default:
                return null;
        }
    }

    private static Map<String, Object> offers(BankStandIn bank) {
        return bank.seed("offers");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> deposits(BankStandIn bank) {
        return (List<Map<String, Object>>) offers(bank).get("deposits");
    }

    private static Map<String, Object> deposit(BankStandIn bank, Object productId) {
        for (Map<String, Object> offer : deposits(bank)) {
            if (same(offer.get("productId"), productId)) return offer;
        }
        throw new BankError(600, "Предложение по вкладу не найдено");
    }

    private static Map<String, Object> depositByTemplate(BankStandIn bank, Object templateValueId) {
        for (Map<String, Object> offer : deposits(bank)) {
            if (same(offer.get("productTemplateValueId"), templateValueId)) return offer;
        }
        throw new BankError(600, "Предложение по вкладу не найдено");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> selection(BankStandIn bank) {
        return (Map<String, Object>) offers(bank).get("depositSelection");
    }

    @SuppressWarnings("unchecked")
    private static BigDecimal amount(Object funds) {
        Object amount = ((Map<String, Object>) funds).get("amount");
        if (amount == null) throw new BankError(600, "Укажите сумму вклада");
        return (BigDecimal) amount;
    }

    private static Map<String, Object> funds(BigDecimal amount, Object currency) {
        return map("amount", amount, "currency", currency);
    }

    private static Map<String, Object> balance(BigDecimal amount, Object currency) {
        return map("amount", amount, "currency", currency, "cardStatusList", null);
    }

    private static Map<String, Object> offerImage() {
        return map("mobileApp", null, "mobile", null, "mobileAppFallback", null, "backgroundColor", "#1F4E8C",
                "color", "#FFFFFF", "logoNeeded", false, "tablet", null);
    }

    private static Map<String, Object> limits(Map<String, Object> offer) {
        return map("minDepositAmount", funds((BigDecimal) offer.get("minAmount"), offer.get("currency")),
                "maxDepositAmount", funds((BigDecimal) offer.get("maxAmount"), offer.get("currency")));
    }

    private static Map<String, Object> allDeposits(BankStandIn bank) {
        Map<String, Object> s = selection(bank);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> offer : deposits(bank)) {
            list.add(map("productId", offer.get("productId"), "rate", offer.get("rate"), "name", offer.get("name"),
                    "advantage", offer.get("advantage"), "currency", offer.get("currency"), "image", offerImage()));
        }
        return map("depositSelectionBanner", banner(s), "availableDeposits", list);
    }

    private static Map<String, Object> banner(Map<String, Object> s) {
        return map("name", s.get("name"), "advantage", s.get("advantage"), "rate", s.get("rate"),
                "termMin", s.get("termMin"), "termMax", s.get("termMax"), "image", offerImage());
    }

    /** The selection screen's defaults: the banner, the default amount and term, the limits of all offers. */
    private static Map<String, Object> filter(BankStandIn bank) {
        Map<String, Object> s = selection(bank);
        BigDecimal min = null;
        BigDecimal max = null;
        List<BigDecimal> terms = new ArrayList<>();
        boolean monthly = false;
        boolean toMaturity = false;
        for (Map<String, Object> offer : deposits(bank)) {
            min = min == null || min.compareTo((BigDecimal) offer.get("minAmount")) > 0 ? (BigDecimal) offer.get("minAmount") : min;
            max = max == null || max.compareTo((BigDecimal) offer.get("maxAmount")) < 0 ? (BigDecimal) offer.get("maxAmount") : max;
            for (Object term : (List<?>) offer.get("terms")) {
                if (!terms.contains(term)) terms.add((BigDecimal) term);
            }
            monthly |= "MONTHLY".equals(offer.get("percentPaymentTerm"));
            toMaturity |= "TOMATURITY".equals(offer.get("percentPaymentTerm"));
        }
        terms.sort(null);
        Map<String, Object> dto = map("depositSelectionBanner", banner(s), "depositAmount", balance((BigDecimal) s.get("defaultAmount"), "RUB"),
                "availableCurrenciesAndLimits", map("RUB", map("minDepositAmount", funds(min, "RUB"), "maxDepositAmount", funds(max, "RUB"))),
                "depositTerm", s.get("defaultTerm"), "availableTerms", terms, "percentPaymentTerm", toMaturity ? "TOMATURITY" : "MONTHLY",
                "availablePaymentTerms", null);
        dto.putAll(map("isPartialWithdrawalEnabled", false, "isPartialWithdrawalToggleAvailable", false, "isReplenishEnabled", false,
                "isReplenishToggleAvailable", false, "isCapitalizeEnabled", false, "isCapitalizeToggleAvailable", false));
        dto.putAll(map("isMonthlyPaymentEnabled", false, "isMonthlyPaymentToggleAvailable", monthly,
                "isToMaturityPaymentToggleAvailable", toMaturity));
        return dto;
    }

    /** The offers that take the amount for the term with interest paid as asked. */
    @SuppressWarnings("unchecked")
    private static List<Object> depositOffers(BankStandIn bank, Map<String, Object> request) {
        BigDecimal amount = amount(request.get("depositAmount"));
        Object term = request.get("depositTerm");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> offer : deposits(bank)) {
            boolean forTerm = ((List<Object>) offer.get("terms")).stream().anyMatch(t -> same(t, term));
            boolean forAmount = amount.compareTo((BigDecimal) offer.get("minAmount")) >= 0 && amount.compareTo((BigDecimal) offer.get("maxAmount")) <= 0;
            if (forTerm && forAmount && offer.get("percentPaymentTerm").equals(request.get("percentPaymentTerm"))) {
                list.add(map("productId", offer.get("productId"), "productTemplateValueId", offer.get("productTemplateValueId"),
                        "isCapitalizeAvailable", offer.get("capitalize"), "depositTerm", term));
            }
        }
        return list;
    }

    /** The interest an amount earns at the offer's rate over term days; monthly capitalized where capitalize is on. */
    static BigDecimal income(Map<String, Object> offer, BigDecimal amount, int term, boolean capitalize) {
        BigDecimal rate = ((BigDecimal) offer.get("rate")).divide(BigDecimal.valueOf(100), MathContext.DECIMAL64);
        BigDecimal income;
        if (capitalize) {
            BigDecimal monthly = BigDecimal.ONE.add(rate.divide(BigDecimal.valueOf(12), MathContext.DECIMAL64));
            income = amount.multiply(monthly.pow(term / 30, MathContext.DECIMAL64)).subtract(amount);
        } else {
            income = amount.multiply(rate).multiply(BigDecimal.valueOf(term)).divide(BigDecimal.valueOf(365), MathContext.DECIMAL64);
        }
        return income.setScale(2, RoundingMode.HALF_UP);
    }

    private static Map<String, Object> calculation(Map<String, Object> offer, BigDecimal amount, int term, boolean capitalize) {
        Object currency = offer.get("currency");
        BigDecimal income = income(offer, amount, term, capitalize);
        Map<String, Object> dto = map("depositAmount", balance(amount, currency),
                "offerDetail", map("minDepositAmount", balance((BigDecimal) offer.get("minAmount"), currency)),
                "depositTerm", term, "availableTerms", offer.get("terms"), "isCapitalizeAvailable", offer.get("capitalize"),
                "isCapitalizeEnabled", capitalize, "rate", offer.get("rate"), "baseRate", null, "newRate", null);
        dto.putAll(map("newRatePromt", null, "capitalizeMonthlyPromt", null, "ratePeriods", null,
                "banner", map("image", offerImage(), "name", offer.get("name"), "productId", offer.get("productId")),
                "endPaymentAmount", balance(amount.add(income), currency), "paymentAmount", balance(income, currency),
                "availableCurrenciesAndLimits", map("RUB", limits(offer)), "description", offer.get("advantage")));
        return dto;
    }

    private static Map<String, Object> info(Map<String, Object> offer, BigDecimal amount, int term) {
        Map<String, Object> dto = map("banner", map("image", offerImage(), "name", offer.get("name"), "productId", offer.get("productId")),
                "depositAmount", balance(amount, offer.get("currency")), "depositPeriod", term + " дн.",
                "isReplenishAvailable", false, "replenishDescription", "Без пополнения",
                "autoProlongNumber", 0, "autoProlongText", "Без автопролонгации");
        dto.putAll(map("isPartialWithdrawalAvailable", false, "partialWithdrawalText", "Без частичного снятия",
                "earlyWithdrawRate", offer.get("earlyWithdrawRate"), "financeTermsTitle", "Финансовые условия",
                "financeTermsUrl", "https://bank.example/docs/deposit-finance.pdf", "generalTermsTitle", "Общие условия",
                "generalTermsUrl", "https://bank.example/docs/deposit-general.pdf"));
        dto.putAll(map("contractTermsTitle", "Договор вклада", "contractTermsUrl", "https://bank.example/docs/deposit-contract.pdf",
                "productTemplateValueId", offer.get("productTemplateValueId"), "conditions",
                List.of(map("conditionUrl", "https://bank.example/docs/deposit-general.pdf", "name", "Общие условия", "order", 1))));
        return dto;
    }

    // ---------------------------------------------------------------- a virtual card

    @SuppressWarnings("unchecked")
    private static Map<String, Object> virtualCard(BankStandIn bank) {
        return (Map<String, Object>) offers(bank).get("virtualCard");
    }

    /** The fee of a virtual card with this sum on it: the tariff's percent, at least its minimum. */
    private static BigDecimal virtualCardFee(BankStandIn bank, BigDecimal amount) {
        Map<String, Object> v = virtualCard(bank);
        BigDecimal fee = amount.multiply((BigDecimal) v.get("feePercent")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return fee.max((BigDecimal) v.get("minFee"));
    }

    /** Checks a virtual card's request and returns the account it is paid from. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> checkVirtualCard(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> v = virtualCard(bank);
        Map<String, Object> s = (Map<String, Object>) request.get("source");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (source == null) throw new BankError(600, "Счёт списания не найден");
        BigDecimal amount = (BigDecimal) request.get("amount");
        if (amount == null || amount.compareTo((BigDecimal) v.get("minLimit")) < 0 || amount.compareTo((BigDecimal) v.get("maxLimit")) > 0) {
            throw new BankError(600, "Сумма вне лимитов виртуальной карты");
        }
        if (((BigDecimal) source.get("balance")).compareTo(amount.add(virtualCardFee(bank, amount))) < 0) throw new BankError(600, "Недостаточно средств");
        return source;
    }

    /** The code matches: the sum and the fee leave the source and the new card holds the sum. */
    private static Reply confirmVirtualCard(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/virtualcard/confirm", call.json(), false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        Map<String, Object> source = checkVirtualCard(call.bank(), client, otp.request);
        BigDecimal amount = ((BigDecimal) otp.request.get("amount")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = virtualCardFee(call.bank(), amount);
        int contractId = 3000;
        int cardId = 4000;
        for (Map<String, Object> p : products(client)) {
            contractId = Math.max(contractId, new BigDecimal(p.get("contractId").toString()).intValue());
            if (p.get("cardId") != null) cardId = Math.max(cardId, new BigDecimal(p.get("cardId").toString()).intValue());
        }
        Map<String, Object> v = virtualCard(call.bank());
        Map<String, Object> card = map("productType", "CARD", "contractId", contractId + 1, "cardId", cardId + 1,
                "label", v.get("label"), "number", v.get("bin") + "** **** " + (cardId + 1), "cardType", "PREPAID",
                "paymentSystem", v.get("paymentSystem"), "currency", otp.request.get("currency"), "balance", amount);
        products(client).add(card);
        source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount).subtract(fee));
        LocalDateTime now = LocalDateTime.now();
        String id = call.bank().record(client, null, source, "Выпуск виртуальной карты", amount.negate(), now);
        call.bank().record(client, id, card, "Пополнение при выпуске", amount, now);
        call.bank().record(client, null, source, "Комиссия за выпуск виртуальной карты", fee.negate(), now);
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- personal offers

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> suggestions(BankStandIn bank) {
        return (List<Map<String, Object>>) offers(bank).get("suggestions");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> responds(BankStandIn bank) {
        return (List<Map<String, Object>>) offers(bank).computeIfAbsent("responds", k -> new ArrayList<>());
    }

    /** The client's answer to an offer, or null while the offer stands. */
    private static Map<String, Object> respond(BankStandIn bank, Map<String, Object> client, Object suggestionId) {
        for (Map<String, Object> r : responds(bank)) {
            if (same(r.get("suggestionId"), suggestionId) && r.get("clientId").equals(client.get("clientId"))) return r;
        }
        return null;
    }

    /** An offer the client has not answered. */
    private static Map<String, Object> suggestion(BankStandIn bank, Map<String, Object> client, Object id) {
        for (Map<String, Object> suggestion : suggestions(bank)) {
            if (same(suggestion.get("id"), id) && respond(bank, client, id) == null) return suggestion;
        }
        throw new BankError(600, "Предложение не найдено");
    }

    // ---------------------------------------------------------------- a debit card ordered to an office

    @SuppressWarnings("unchecked")
    private static Map<String, Object> card(BankStandIn bank, Object id) {
        for (Map<String, Object> c : (List<Map<String, Object>>) offers(bank).get("cards")) {
            if (same(c.get("id"), id)) return c;
        }
        throw new BankError(600, "Карта не найдена");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cardForm(BankStandIn bank, Map<String, Object> client, Map<String, Object> c) {
        List<Object> systems = new ArrayList<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) c.get("imageUrls")) systems.add(i.get("paymentSystem"));
        List<Object> currencies = new ArrayList<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) ((Map<String, Object>) c.get("filterOptions")).get("currency")) currencies.add(i.get("code"));
        Map<String, Object> form = map("title", c.get("cardName"), "additionalProductData", c.get("additionalProductData"), "imageUrls", c.get("imageUrls"),
                "currencies", currencies, "paymentSystems", systems, "limits", null, "isCreditCard", false, "mainConditions", c.getOrDefault("mainConditions", List.of()),
                "individualDesignParams", map("galleryDesign", false, "individualDesign", false), "region", null, "city", null);
        form.putAll(map("email", ((Map<String, Object>) client.get("personal")).get("email"), "coBrandParamType", null,
                "tariffPlanName", c.get("tariffPlanName"), "tariffPlanLink", c.get("tariffPlanLink"), "termsLinkName", c.get("termsLinkName"),
                "termsLink", c.get("termsLink"), "availableInsuranceProgramList", null, "mobilePhone", null, "hintOperationAlerts", null,
                "descriptionOperationAlerts", null, "courierAddresses", client.get("courierAddresses")));
        return form;
    }

    /** A credit card's application form: the debit form's fields with the card's limits, conditions and the client's consent to the credit bureau. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> creditCardForm(BankStandIn bank, Map<String, Object> client, Map<String, Object> c, Object paymentSystem) {
        Map<String, Object> form = cardForm(bank, client, c);
        Map<String, Object> limit = (Map<String, Object>) c.get("creditLimit");
        form.putAll(map("isCreditCard", true, "limits", List.of(map("currency", ((List<?>) form.get("currencies")).get(0), "paymentSystem", paymentSystem,
                "minLimit", limit.get("minLimit"), "maxLimit", limit.get("maxLimit"), "defaultLimit", limit.get("defaultLimit"))),
                "mainConditions", c.get("mainConditions"), "additionalConditions", List.of(),
                "additionalConditionsDisclaimer", map("text", null, "conditions", List.of(new java.util.LinkedHashMap<>((Map<String, Object>) c.get("contract")))),
                "bkiCondition", new java.util.LinkedHashMap<>((Map<String, Object>) c.get("bkiCondition"))));
        return form;
    }

    /** The client's application for a credit card, if one is under way. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> creditCardRequest(BankStandIn bank, Map<String, Object> client) {
        for (Object o : bank.<Map<String, Object>>seed("cardOrders").values()) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (same(order.get("clientId"), client.get("clientId")) && order.get("creditLimit") != null) return order;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> filial(BankStandIn bank, Object id) {
        for (Map<String, Object> f : (List<Map<String, Object>>) bank.<Map<String, Object>>seed("info").get("filials")) {
            if (same(f.get("id"), id)) return f;
        }
        return null;
    }

    /** An office by the front id the credit card's application names it by. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> filialByFront(BankStandIn bank, Object frontId) {
        for (Map<String, Object> f : (List<Map<String, Object>>) bank.<Map<String, Object>>seed("info").get("filials")) {
            if (same(f.get("frontId"), frontId)) return f;
        }
        return null;
    }

    /** Checks an order and returns its office. */
    private static Map<String, Object> checkCardOrder(BankStandIn bank, Map<String, Object> request) {
        card(bank, request.get("displayProductId"));
        Map<String, Object> filial = filial(bank, request.get("filialId"));
        if (filial == null) throw new BankError(600, "Выберите офис получения карты");
        if (!Boolean.TRUE.equals(request.get("agrBankConditions"))) throw new BankError(600, "Примите условия выпуска карты");
        return filial;
    }

    /** The code matches: the order is recorded with its office, where the card is to be had. */
    private static Reply confirmCardOrder(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/card/confirm", call.json(), false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        Map<String, Object> filial = checkCardOrder(call.bank(), otp.request);
        Map<String, Object> orders = call.bank().seed("cardOrders");
        orders.put(String.valueOf(orders.size() + 1), map("clientId", client.get("clientId"), "card", card(call.bank(), otp.request.get("displayProductId")).get("cardName"),
                "paymentSystem", otp.request.get("paymentSystem"), "currency", otp.request.get("currencyCode"),
                "filialId", filial.get("id"), "filial", filial.get("label"), "address", filial.get("address"), "status", "ORDERED"));
        return new Reply(200, null);
    }

    /** A digital card's order: the card's offer and tariff, then the personal data agreement and the offer are signed by codes. */
    private static Map<String, Object> orderDigitalCard(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> request = call.json();
        Map<String, Object> c = card(call.bank(), request.get("displayProductId"));
        if (!Boolean.TRUE.equals(c.get("isSignAvailable")) || c.get("creditLimit") != null) throw new BankError(600, "Карта не выпускается в приложении");
        Map<String, Object> orders = call.bank().seed("cardOrders");
        int actionId = 9501 + orders.size();
        orders.put(String.valueOf(orders.size() + 1), map("clientId", client.get("clientId"), "actionId", actionId, "card", c.get("cardName"),
                "paymentSystem", request.get("paymentSystem"), "currency", request.get("currencyCode"), "digital", true, "signed", 0, "status", "CREATED"));
        return map("actionId", actionId, "orderId", actionId, "courtName", c.get("courtName"), "productName", c.get("cardName"), "tariffName", c.get("tariffPlanName"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> digitalOrder(BankStandIn bank, Map<String, Object> client, String field, Object value) {
        for (Object o : bank.<Map<String, Object>>seed("cardOrders").values()) {
            Map<String, Object> order = (Map<String, Object>) o;
            if (Boolean.TRUE.equals(order.get("digital")) && same(order.get("clientId"), client.get("clientId")) && value != null && same(order.get(field), value)) return order;
        }
        throw new BankError(600, "Заявка на карту не найдена");
    }

    /**
     * The signed order goes on: with the personal data agreement signed the bank takes the client's
     * data; with the offer signed as well the card is issued at once, with nothing on it.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> issueDigitalCard(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> order = digitalOrder(call.bank(), client, "actionId", call.query.get("actionId"));
        int signed = ((Number) order.get("signed")).intValue();
        if (signed == 0) throw new BankError(600, "Согласие на обработку персональных данных не подписано");
        Map<String, Object> c = null;
        for (Map<String, Object> o : (List<Map<String, Object>>) offers(call.bank()).get("cards")) if (o.get("cardName").equals(order.get("card"))) c = o;
        if (signed >= 2 && !"ISSUED".equals(order.get("status"))) {
            int contractId = 3000;
            int cardId = 4000;
            for (Map<String, Object> p : products(client)) {
                contractId = Math.max(contractId, new BigDecimal(p.get("contractId").toString()).intValue());
                if (p.get("cardId") != null) cardId = Math.max(cardId, new BigDecimal(p.get("cardId").toString()).intValue());
            }
            products(client).add(map("productType", "CARD", "contractId", contractId + 1, "cardId", cardId + 1, "label", order.get("card"),
                    "number", "2200 **** **** " + (cardId + 1), "cardType", "DEBIT", "paymentSystem", order.get("paymentSystem"),
                    "currency", order.get("currency"), "balance", BigDecimal.ZERO));
            order.put("status", "ISSUED");
            order.put("contractId", contractId + 1);
            order.put("cardNumber", "2200 **** **** " + (cardId + 1));
        } else if (signed == 1) {
            order.put("status", "AGREEMENT_SIGNED");
        }
        return map("productName", order.get("card"), "paymentSystem", order.get("paymentSystem"), "paymentSystemName", order.get("paymentSystem"),
                "currency", order.get("currency"), "currencyName", "Российский рубль", "tariffName", c == null ? null : c.get("tariffPlanName"),
                "operationDate", LocalDate.now().toString(), "image", offerImage(), "contractNumber", order.get("contractId") == null ? null : "КК-" + order.get("contractId"),
                "accountNumber", null, "cardNumber", order.get("cardNumber"));
    }

    /** An application for a credit card within the card's limits, with the client's income and an office: a document to sign (signing then confirming hands it to the bank). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> applyForCreditCard(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> request = call.json();
        Map<String, Object> c = card(call.bank(), request.get("displayProductId"));
        Map<String, Object> limit = (Map<String, Object>) c.get("creditLimit");
        if (limit == null) throw new BankError(600, "Карта не кредитная");
        BigDecimal amount = new BigDecimal(request.get("limit").toString());
        if (amount.compareTo(new BigDecimal(limit.get("minLimit").toString())) < 0 || amount.compareTo(new BigDecimal(limit.get("maxLimit").toString())) > 0) {
            throw new BankError(600, "Лимит вне пределов предложения");
        }
        if (filialByFront(call.bank(), request.get("filialId")) == null) throw new BankError(600, "Выберите офис получения карты");
        if (request.get("courierAddress") != null && courierAddress(request).isEmpty()) throw new BankError(600, "Укажите адрес доставки");
        Map<String, Object> consents = (Map<String, Object>) request.get("disclaimerConditions");
        if (consents == null || !Boolean.TRUE.equals(consents.get("CARD_CONTRACT"))) throw new BankError(600, "Примите условия договора");
        if (new BigDecimal(request.get("clientTotalIncomeSum").toString()).signum() <= 0) throw new BankError(600, "Укажите ежемесячный доход");
        if (creditCardRequest(call.bank(), client) != null) throw new BankError(600, "Заявка на кредитную карту уже подана");
        List<Map<String, Object>> documents = documents(call.bank());
        int id = 7001 + documents.size();
        int actionId = 8001 + documents.size();
        documents.add(map("documentId", id, "actionId", actionId, "clientId", client.get("clientId"),
                "title", "Заявление на кредитную карту «" + c.get("cardName") + "»", "creditCard", request, "signed", false));
        return map("actionId", actionId, "documentId", id, "documentId2", null);
    }

    /** The courier's delivery address of an application, from its parts ("" where it names no street or house). */
    @SuppressWarnings("unchecked")
    private static String courierAddress(Map<String, Object> request) {
        Map<String, Object> a = (Map<String, Object>) request.get("courierAddress");
        if (a.get("deliveryStreet") == null || a.get("deliveryHouse") == null) return "";
        StringBuilder address = new StringBuilder();
        for (String part : new String[] {"deliveryCity", "deliveryStreet", "deliveryHouse", "deliveryFlat"}) {
            if (a.get(part) != null) address.append(address.length() == 0 ? "" : ", ").append(a.get(part));
        }
        return address.toString();
    }

    /** The signed application goes to the bank: held under consideration, and listed among the client's applications on the home screen. */
    @SuppressWarnings("unchecked")
    private static Reply confirmCreditCardApplication(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Object actionId = call.json().get("actionId");
        Map<String, Object> document = null;
        for (Map<String, Object> d : documents(call.bank())) {
            if (same(d.get("actionId"), actionId) && d.get("clientId").equals(client.get("clientId")) && d.get("creditCard") != null) document = d;
        }
        if (document == null || !Boolean.TRUE.equals(document.get("signed")) || Boolean.TRUE.equals(document.get("done"))) {
            throw new BankError(600, "Заявление на кредитную карту не подписано");
        }
        Map<String, Object> request = (Map<String, Object>) document.get("creditCard");
        Map<String, Object> c = card(call.bank(), request.get("displayProductId"));
        Map<String, Object> filial = filialByFront(call.bank(), request.get("filialId"));
        Map<String, Object> orders = call.bank().seed("cardOrders");
        int contractId = 9001 + orders.size();
        orders.put(String.valueOf(orders.size() + 1), map("clientId", client.get("clientId"), "contractId", contractId, "card", c.get("cardName"),
                "paymentSystem", request.get("paymentSystem"), "currency", request.get("currencyCode"), "creditLimit", request.get("limit"),
                "income", request.get("clientTotalIncomeSum"), "filialId", filial.get("id"), "filial", filial.get("label"),
                "delivery", request.get("courierAddress") == null ? "OFFICE" : "COURIER",
                "address", request.get("courierAddress") == null ? filial.get("address") : courierAddress(request), "status", "UNDER_CONSIDERATION"));
        ((List<Object>) call.bank().<Map<String, Object>>seed("home").get("cardOrders")).add(map("contractId", contractId, "productName", c.get("cardName"),
                "blankDateTime", LocalDateTime.now().withNano(0).toString(), "status", "UNDER_CONSIDERATION", "statusText", "На рассмотрении",
                "cardType", "CREDIT", "currency", request.get("currencyCode"), "image", offerImage(), "documents", List.of()));
        document.put("done", true);
        return ok(map("checkStatePeriod", 10_000, "checkStateInterval", 1_000, "contractId", contractId));
    }

    // ---------------------------------------------------------------- current accounts

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> accounts(BankStandIn bank) {
        return (List<Map<String, Object>>) offers(bank).get("accounts");
    }

    private static Map<String, Object> account(BankStandIn bank, Object productConditionId) {
        for (Map<String, Object> a : accounts(bank)) {
            if (same(a.get("productConditionId"), productConditionId)) return a;
        }
        throw new BankError(600, "Тариф счёта не найден");
    }

    private static Map<String, Object> savingAccount(BankStandIn bank, Object productTemplateId) {
        for (Map<String, Object> a : accounts(bank)) {
            if ("SAVING".equals(a.get("accountType")) && same(a.get("productTemplateId"), productTemplateId)) return a;
        }
        throw new BankError(600, "Накопительный счёт не найден");
    }

    private static Map<String, Object> savingDocument(BankStandIn bank, Map<String, Object> client, Object actionId) {
        for (Map<String, Object> d : documents(bank)) {
            if (same(d.get("actionId"), actionId) && d.get("clientId").equals(client.get("clientId")) && d.get("saving") != null) return d;
        }
        throw new BankError(600, "Заявление на открытие счёта не найдено");
    }

    /** An application for a savings account with its first payment from a source of the client's: at least the account's initial amount, at most what the source holds. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> applyForSavingAccount(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> request = call.json();
        Map<String, Object> a = savingAccount(call.bank(), request.get("productTemplateValueId"));
        Map<String, Object> s = (Map<String, Object>) request.get("sourceProduct");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (source == null) throw new BankError(600, "Счёт списания не найден");
        BigDecimal amount = new BigDecimal(((Map<String, Object>) request.get("amount")).get("amount").toString()).setScale(2, RoundingMode.HALF_UP);
        if (amount.compareTo(new BigDecimal(a.get("initialAmount").toString())) < 0) throw new BankError(600, "Сумма меньше минимальной суммы размещения");
        if (new BigDecimal(source.get("balance").toString()).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
        List<Map<String, Object>> documents = documents(call.bank());
        int actionId = 8001 + documents.size();
        documents.add(map("documentId", 7001 + documents.size(), "actionId", actionId, "clientId", client.get("clientId"),
                "title", "Заявление на открытие счёта «" + a.get("caption") + "»", "saving", a.get("productTemplateId"), "source", s, "amount", amount));
        return map("actionId", actionId);
    }

    /** The code matches: the savings account opens with the first payment moved from the source. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> openSavingAccount(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/savings-account/open/confirm-done", call.json(), false);
        if (otp.client != client || Boolean.TRUE.equals(otp.request.get("done"))) throw new BankError(600, "Операция не найдена");
        Map<String, Object> a = savingAccount(call.bank(), otp.request.get("saving"));
        Map<String, Object> s = (Map<String, Object>) otp.request.get("source");
        Map<String, Object> source = product(client, s.get("contractId"), s.get("cardId"));
        BigDecimal amount = (BigDecimal) otp.request.get("amount");
        BigDecimal balance = new BigDecimal(source.get("balance").toString());
        if (balance.compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
        int contractId = 3000;
        for (Map<String, Object> p : products(client)) contractId = Math.max(contractId, new BigDecimal(p.get("contractId").toString()).intValue());
        contractId++;
        String number = "40817810" + String.format("%012d", contractId);
        Map<String, Object> account = map("productType", "ACCOUNT", "contractId", contractId, "label", a.get("caption"),
                "number", number, "currency", a.get("currency"), "balance", amount);
        products(client).add(account);
        source.put("balance", balance.subtract(amount));
        LocalDateTime now = LocalDateTime.now();
        String id = call.bank().record(client, null, source, "Открытие счёта: " + a.get("caption"), amount.negate(), now);
        call.bank().record(client, id, account, "Пополнение при открытии", amount, now);
        otp.request.put("done", true);
        BigDecimal rate = BigDecimal.ZERO;
        for (Map<String, Object> r : (List<Map<String, Object>>) a.get("rates")) {
            if (amount.compareTo(new BigDecimal(r.get("minAmountValue").toString())) >= 0) rate = new BigDecimal(r.get("rateValue").toString());
        }
        return map("message", "Счёт открыт", "caption", a.get("caption"), "amount", funds(amount, a.get("currency")), "rate", rate,
                "contractNumber", "СЧ-" + contractId + "/" + now.getYear(), "accountNumber", number, "fee", funds(BigDecimal.ZERO, a.get("currency")),
                "contractId", contractId, "refreshClientProductsPeriod", 10, "refreshClientProductsInterval", 1);
    }

    /** The application for the tariff's account, a document to sign (signing then confirming opens it). */
    private static Reply openAccount(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> a = account(call.bank(), call.query.get("productConditionId"));
        List<Map<String, Object>> documents = documents(call.bank());
        int id = 7001 + documents.size();
        int actionId = 8001 + documents.size();
        documents.add(map("documentId", id, "actionId", actionId, "clientId", client.get("clientId"),
                "title", "Заявление на открытие счёта «" + a.get("caption") + "»", "account", a.get("productConditionId"), "signed", false));
        return ok(map("actionId", actionId, "documentId", id));
    }

    /** Opens the account of a signed application: a new account with nothing on it. */
    private static Reply confirmAccount(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Object actionId = call.json().get("actionId");
        Map<String, Object> document = null;
        for (Map<String, Object> d : documents(call.bank())) {
            if (same(d.get("actionId"), actionId) && d.get("clientId").equals(client.get("clientId")) && d.get("account") != null) document = d;
        }
        if (document == null || !Boolean.TRUE.equals(document.get("signed")) || Boolean.TRUE.equals(document.get("done"))) {
            throw new BankError(600, "Заявление на открытие счёта не подписано");
        }
        Map<String, Object> a = account(call.bank(), document.get("account"));
        int contractId = 3000;
        for (Map<String, Object> p : products(client)) contractId = Math.max(contractId, new BigDecimal(p.get("contractId").toString()).intValue());
        contractId++;
        String number = "40817810" + String.format("%012d", contractId);
        products(client).add(map("productType", "ACCOUNT", "contractId", contractId, "label", a.get("caption"),
                "number", number, "currency", a.get("currency"), "balance", BigDecimal.ZERO));
        document.put("done", true);
        return ok(map("message", "Счёт открыт", "caption", a.get("caption"), "operationDate", System.currentTimeMillis(),
                "currency", a.get("currency"), "contractNumber", "СЧ-" + contractId + "/" + LocalDate.now().getYear(), "accountNumber", number,
                "success", true, "contractId", contractId, "refreshClientProductsPeriod", 10, "refreshClientProductsInterval", 1));
    }

    // ---------------------------------------------------------------- opening by a signed document

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> documents(BankStandIn bank) {
        return (List<Map<String, Object>>) offers(bank).computeIfAbsent("documents", k -> new ArrayList<>());
    }

    /** One of this area's documents of the client, or null where the id is another area's. */
    private static Map<String, Object> document(BankStandIn bank, Map<String, Object> client, Object id) {
        for (Map<String, Object> document : documents(bank)) {
            if (same(document.get("documentId"), id) && document.get("clientId").equals(client.get("clientId"))) return document;
        }
        return null;
    }

    /** Checks the deposit's request and returns a document to sign for it (signing then confirming opens it). */
    @SuppressWarnings("unchecked")
    private static Reply openDeposit(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> request = call.json();
        Map<String, Object> offer = depositByTemplate(call.bank(), request.get("productTemplateValueId"));
        Map<String, Object> s = (Map<String, Object>) request.get("sourceProduct");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (source == null) throw new BankError(600, "Счёт списания не найден");
        BigDecimal amount = amount(request.get("amount"));
        if (amount.compareTo((BigDecimal) offer.get("minAmount")) < 0) throw new BankError(600, "Сумма меньше минимальной суммы вклада");
        if (amount.compareTo((BigDecimal) offer.get("maxAmount")) > 0) throw new BankError(600, "Сумма больше максимальной суммы вклада");
        if (((BigDecimal) source.get("balance")).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
        Object term = request.get("term");
        if (((List<Object>) offer.get("terms")).stream().noneMatch(t -> same(t, term))) throw new BankError(600, "Срок вклада недоступен");
        List<Map<String, Object>> documents = documents(call.bank());
        int id = 7001 + documents.size();
        documents.add(map("documentId", id, "actionId", 8001 + documents.size(), "clientId", client.get("clientId"),
                "title", "Заявление на открытие вклада «" + offer.get("name") + "»", "request", request, "signed", false));
        return ok(map("documentId", id, "actionId", 8001 + documents.size() - 1));
    }

    @SuppressWarnings("unchecked")
    private static Reply signDocument(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> request = call.json();
        Map<String, Object> confirmation = (Map<String, Object>) request.get("operationConfirmation");
        Object operationId = confirmation == null ? null : confirmation.get("operationId");
        Map<String, Object> document = null;
        for (Map<String, Object> d : documents(call.bank())) {
            if (d.get("clientId").equals(client.get("clientId")) && same(d.get("otpId"), operationId)) document = d;
        }
        if (document == null) return null;
        BankStandIn.Otp otp = call.bank().checkOtp("rest/biz/document/sign/confirm", confirmation, false);
        if (otp.client != client) throw new BankError(600, "Операция не найдена");
        otp.request.put("signed", true);
        return ok(map("operationDate", LocalDate.now().toString(), "documentName", otp.request.get("title")));
    }

    /** Opens the deposit of a signed document: the amount leaves the source and the new deposit holds it. */
    @SuppressWarnings("unchecked")
    private static Reply confirmDeposit(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Object actionId = call.json().get("actionId");
        Map<String, Object> document = null;
        for (Map<String, Object> d : documents(call.bank())) {
            if (same(d.get("actionId"), actionId) && d.get("clientId").equals(client.get("clientId"))) document = d;
        }
        if (document == null || !Boolean.TRUE.equals(document.get("signed")) || Boolean.TRUE.equals(document.get("done"))) {
            throw new BankError(600, "Заявление на открытие вклада не подписано");
        }
        Map<String, Object> request = (Map<String, Object>) document.get("request");
        Map<String, Object> offer = depositByTemplate(call.bank(), request.get("productTemplateValueId"));
        Map<String, Object> s = (Map<String, Object>) request.get("sourceProduct");
        Map<String, Object> source = product(client, s.get("contractId"), s.get("cardId"));
        BigDecimal amount = amount(request.get("amount")).setScale(2, RoundingMode.HALF_UP);
        if (((BigDecimal) source.get("balance")).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
        int term = ((BigDecimal) request.get("term")).intValue();

        int contractId = 3000;
        for (Map<String, Object> p : products(client)) contractId = Math.max(contractId, new BigDecimal(p.get("contractId").toString()).intValue());
        contractId++;
        String number = "42305810" + String.format("%012d", contractId);
        Map<String, Object> deposit = map("productType", "DEPOSIT", "contractId", contractId, "label", offer.get("name"),
                "number", number, "currency", offer.get("currency"), "balance", amount);
        products(client).add(deposit);
        source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
        LocalDateTime now = LocalDateTime.now();
        String id = call.bank().record(client, null, source, "Открытие вклада: " + offer.get("name"), amount.negate(), now);
        call.bank().record(client, id, deposit, "Пополнение при открытии", amount, now);
        Map<String, Object> terms = call.bank().seed("depositTerms");
        Map<String, Object> t = map("contractNumber", "ВК-" + contractId + "/" + now.getYear(), "beginDate", now.toLocalDate().toString(),
                "endDate", now.toLocalDate().plusDays(term).toString(), "periodLabel", term + " дн.", "rate", offer.get("rate"),
                "earlyWithdrawalRate", offer.get("earlyWithdrawRate"), "interestPaid", BigDecimal.ZERO);
        t.putAll(map("capitalize", offer.get("capitalize"), "canPartialWithdrawal", false, "canEarlyWithdrawal", true,
                "irreducibleBalance", amount, "autoRenewalEnabled", false, "payoutContractId", source.get("contractId")));
        terms.put(String.valueOf(contractId), t);
        document.put("done", true);
        return ok(map("message", "Вклад открыт", "caption", offer.get("name"),
                "amount", funds(amount, offer.get("currency")), "fee", funds(BigDecimal.ZERO, offer.get("currency")),
                "rate", offer.get("rate"), "contractNumber", contractId, "accountNumber", number,
                "term", map("days", term, "signTerm", term + " дн."), "success", true));
    }
}
