package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payments: the payments tab's structure and catalogue (categories, providers, regions and the
 * client's home region), favourites (the client's templates) and the search over them; the mobile
 * operators, found by a number's prefix; the payment forms of providers and operators, a payment
 * created by its form (phase 1, an OTP) and made once the code matches (phase 2: the card is
 * debited with the fee), and its receipt; templates of payments made (created unsigned, signed by
 * their code, renamed, deleted; a form asked with a template's id comes filled in with its
 * values); a multi-step payment (a water account, its meter's reading, the sum due at the
 * account's tariff, paid by code: the reading is the account's last one); regular payments made
 * from a payment (created and cancelled by code, renamed, listed as the client's transfer tasks),
 * and a payment's data to make it again; autopays to an operator that takes them (its form with
 * the autopay's limit, name and conditions, turned on by code, listed, its detail and history shown,
 * turned off by code). From the seed's "payments"
 * and "autoPays" sections.
 */
final class PaymentRoutes implements Area {
    private static final String FORM = "rest/biz/form/STANDARD_PAYMENT";
    private static final String TEMPLATE_CONFIRM = "rest/biz/template/confirm";
    private static final String DYNAMIC_CONFIRM = "rest/biz/payment/dynamic/operation/confirm";
    private static final String REGULAR_CONFIRM = "rest/biz/payment-action/enable/confirm";
    private static final String REGULAR_DISABLE_CONFIRM = "rest/biz/payment-action/disable/confirm";
    private static final String AUTO_PAY_FORM = "rest/biz/form/AUTO_PAY_ENABLE";
    private static final String AUTO_PAY_DETAIL = "rest/biz/form/AUTO_PAY_DETAIL";
    private static final String AUTO_PAY_DISABLE = "rest/biz/form/AUTO_PAY_DISABLE";

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/structure/transfer-payment":
                call.client();
                return ok(payments(call.bank()).get("structure"));
            case "GET rest/biz/structure/favorite": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> f : list(payments(call.bank()), "favoriteStructure")) {
                    Map<String, Object> dto = map("image", image());
                    dto.putAll(f);
                    list.add(dto);
                }
                return ok(list);
            }
            case "GET rest/biz/payment-category/categories": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : list(payments(call.bank()), "categories")) {
                    list.add(map("id", c.get("id"), "name", c.get("name"), "image", image(), "order", c.get("order"),
                            "bonusPayEnable", false, "subscriptionEnable", false));
                }
                return ok(list);
            }
            case "GET rest/biz/payment-category/receivers-by-category": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : list(payments(call.bank()), "providers")) {
                    if (same(p.get("categoryId"), call.query.get("categoryId"))) list.add(receiver(p));
                }
                return ok(list);
            }
            case "GET rest/biz/payment/regions":
                call.client();
                return ok(payments(call.bank()).get("regions"));
            case "GET rest/biz/payment/regions/home":
                return ok(homeRegions(call.bank()).get(call.client().get("login")));
            case "POST rest/biz/payment/regions/home": {
                Object regionId = call.json().get("regionId");
                // -1: all regions, no home region
                if (!same(regionId, -1) && list(payments(call.bank()), "regions").stream().noneMatch(r -> same(r.get("id"), regionId))) {
                    throw new BankError(600, "Регион не найден");
                }
                homeRegions(call.bank()).put((String) call.client().get("login"), regionId);
                return ok(null);
            }
            case "GET rest/biz/template/list": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> t : templates(call.bank(), call.client())) {
                    Map<String, Object> provider = provider(call.bank(), t.get("receiverId"));
                    Map<String, Object> dto = map("id", t.get("id"), "categoryId", provider.get("categoryId"), "recieverId", t.get("receiverId"),
                            "name", t.get("name"), "available", true, "image", image(), "isSigned", !Boolean.FALSE.equals(t.get("signed")), "actionType", "PAYMENT");
                    dto.putAll(map("targetType", null, "dynamic", false));
                    list.add(dto);
                }
                return ok(list);
            }
            case "POST rest/biz/template/create": {
                // a template of a payment made by form (its receiver, fields and source), kept unsigned until its code confirms it
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                if (request.get("name") == null || request.get("name").toString().isBlank()) throw new BankError(600, "Укажите название шаблона");
                Map<String, Object> payment = request.get("actionId") == null ? null : made(client).get(((BigDecimal) request.get("actionId")).intValue());
                if (payment == null) throw new BankError(600, "Операция не найдена");
                Map<String, Object> source = (Map<String, Object>) payment.get("source");
                int id = list(payments(call.bank()), "templates").stream().mapToInt(t -> ((Number) t.get("id")).intValue()).max().orElse(5100) + 1;
                Map<String, Object> template = map("id", id, "login", client.get("login"), "name", request.get("name").toString().trim(),
                        "receiverId", ((Map<String, Object>) payment.get("receiver")).get("id"), "fields", payment.get("values"),
                        "amount", request.get("amount") != null ? request.get("amount") : payment.get("amount"));
                template.putAll(map("contractId", source.get("contractId"), "cardId", source.get("cardId"), "signed", false));
                list(payments(call.bank()), "templates").add(template);
                return new Reply(607, call.bank().newOtp(client, TEMPLATE_CONFIRM, map("templateId", id)));
            }
            case "POST " + TEMPLATE_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(TEMPLATE_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                template(call.bank(), otp.client, otp.request.get("templateId")).put("signed", true);
                return ok(map("templateId", otp.request.get("templateId"), "resultText", "Шаблон сохранён"));
            }
            case "POST rest/biz/template/rename": {
                Map<String, Object> request = call.json();
                Map<String, Object> template = template(call.bank(), call.client(), request.get("id"));
                if (request.get("name") == null || request.get("name").toString().isBlank()) throw new BankError(600, "Укажите название шаблона");
                template.put("name", request.get("name").toString().trim());
                return ok(null);
            }
            case "DELETE rest/biz/template":
                list(payments(call.bank()), "templates").remove(template(call.bank(), call.client(), call.query.get("id")));
                return ok(null);
            case "POST rest/biz/payment/dynamic/request/start": {
                // a multi-step payment begins: a session of its own, at its first step
                Map<String, Object> client = call.client();
                Map<String, Object> provider = provider(call.bank(), call.json().get("payeeId"));
                if (provider == null || !Boolean.TRUE.equals(provider.get("supportDynamicRequest"))) throw new BankError(600, "Получатель платежа не найден");
                String sessionId = call.bank().token();
                dynamicSessions(client).put(sessionId, map("payeeId", provider.get("id"), "step", 1));
                return ok(map("sessionId", sessionId, "payeeName", provider.get("name"), "payeeInn", provider.get("inn"),
                        "payeeImage", image(), "payeeDetail", null, "paymentAccount", null));
            }
            case "POST rest/biz/payment/dynamic/request/next": {
                Map<String, Object> request = call.json();
                Map<String, Object> session = dynamicSession(call.bank(), call.client(), request);
                // the first call, without answers, asks for the first step
                if (request.get("fields") != null) answer(call.bank(), session, (List<Map<String, Object>>) request.get("fields"));
                return ok(step(call.bank(), session));
            }
            case "POST rest/biz/payment/dynamic/request/prev": {
                Map<String, Object> session = dynamicSession(call.bank(), call.client(), call.json());
                session.put("step", Math.max(1, (Integer) session.get("step") - 1));
                return ok(step(call.bank(), session));
            }
            case "POST rest/biz/payment/dynamic/source-cards": {
                List<Object> cards = new ArrayList<>();
                for (Map<String, Object> p : products(call.client())) {
                    if (p.get("cardId") != null && "ACTIVE".equals(CardRoutes.status(p))) cards.add(productDto(p));
                }
                return ok(cards);
            }
            case "POST rest/biz/payment/dynamic/operation/create": {
                // the last step's sum, from the session's answers, paid from a card of the client: confirmed by code
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                Map<String, Object> session = dynamicSession(call.bank(), client, request);
                if (!same(session.get("step"), 3)) throw new BankError(600, "Заполните все шаги платежа");
                Map<String, Object> fieldValues = (Map<String, Object>) request.get("fieldValues");
                BigDecimal amount = (BigDecimal) ((Map<String, Object>) fieldValues.get("amount")).get("amount");
                if (amount.compareTo(waterDue(call.bank(), session)) != 0) throw new BankError(600, "Сумма не совпадает с начислением");
                Map<String, Object> s = (Map<String, Object>) fieldValues.get("productSource");
                Map<String, Object> source = product(client, s.get("contractId"), s.get("cardId"));
                if (source == null) throw new BankError(600, "Выберите карту списания");
                BigDecimal fee = fee(provider(call.bank(), session.get("payeeId")), amount);
                if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
                return new Reply(607, call.bank().newOtp(client, DYNAMIC_CONFIRM,
                        map("session", request.get("sessionId"), "source", source, "amount", amount, "fee", fee)));
            }
            case "POST " + DYNAMIC_CONFIRM: {
                Map<String, Object> request = call.json();
                BankStandIn.Otp otp = call.bank().checkOtp(DYNAMIC_CONFIRM, request, false);
                Map<String, Object> client = call.client();
                Map<String, Object> session = dynamicSessions(client).remove((String) otp.request.get("session"));
                if (otp.client != client || session == null) throw new BankError(600, "Операция не найдена");
                Map<String, Object> source = (Map<String, Object>) otp.request.get("source");
                BigDecimal total = ((BigDecimal) otp.request.get("amount")).add((BigDecimal) otp.request.get("fee"));
                source.put("balance", ((BigDecimal) source.get("balance")).subtract(total));
                // the meter's reading paid for is the account's last one now
                waterAccount(call.bank(), session.get("account")).put("lastReading", session.get("reading"));
                Map<String, Object> receiver = provider(call.bank(), session.get("payeeId"));
                LocalDateTime now = LocalDateTime.now();
                String opId = call.bank().record(client, null, source, "Оплата: " + receiver.get("name"), total.negate(), now);
                made(client).put(((BigDecimal) request.get("operationId")).intValue(), map("receiver", receiver, "source", source,
                        "amount", otp.request.get("amount"), "fee", otp.request.get("fee"), "operation", opId, "at", now));
                return ok(map("operationDateTime", now.toString(), "templateNotAllowed", false));
            }
            case "GET rest/biz/client-search/chapters":
                call.client();
                return ok(payments(call.bank()).get("chapters"));
            case "POST rest/biz/client-search":
                return ok(search(call.bank(), call.client(), call.json()));
            // what the payments tab loads besides: this bank's clients have none of these yet
            case "GET rest/biz/transfer/recommendations":
                call.client();
                return ok(List.of());
            case "GET rest/biz/payment/auto-pay-action": {
                // the client's autopays in force
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> a : autoPays(call.bank(), call.client())) {
                    Map<String, Object> receiver = receiverOf(call.bank(), a.get("receiverId"));
                    list.add(map("id", a.get("id"), "label", a.get("name"), "image", image(), "receiverName", receiver.get("name"),
                            "payAmount", a.get("amount"), "limitAmount", map("amount", new BigDecimal(a.get("limit").toString()), "currency", ((Map<String, Object>) a.get("amount")).get("currency"))));
                }
                return ok(list);
            }
            case "GET " + AUTO_PAY_FORM: {
                // the receiver's form with the autopay's own fields: its monthly limit, its name, its conditions
                call.client();
                Map<String, Object> receiver = receiverOf(call.bank(), call.query.get("receiverId"));
                if (!Boolean.TRUE.equals(receiver.get("autoPay"))) throw new BankError(600, "Автоплатёж для получателя недоступен");
                Map<String, Object> form = form(call.bank(), receiver, null);
                List<Object> fields = new ArrayList<>();
                for (Map<String, Object> f : list(call.bank().seed("autoPays"), "fields")) {
                    Map<String, Object> field = map("readOnly", false, "required", true, "visible", true, "protected", false, "value", null);
                    field.putAll(f);
                    fields.add(field);
                }
                ((List<Object>) form.get("groups")).add(map("name", "AUTO_PAY", "readOnly", false, "visible", true, "label", null, "description", null, "fields", fields));
                form.put("name", "AUTO_PAY_ENABLE");
                return ok(form);
            }
            case "POST " + AUTO_PAY_FORM: {
                // phase 1 checks the payment, the limit and the name and asks for the code; phase 2 with the code turns the autopay on
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                if (same(request.get("phaseIndex"), 2)) {
                    BankStandIn.Otp otp = call.bank().checkOtp(AUTO_PAY_FORM, request, false);
                    if (otp.client != client) throw new BankError(600, "Операция не найдена");
                    Map<String, Object> fieldValues = (Map<String, Object>) otp.request.get("fieldValues");
                    List<Map<String, Object>> all = list(call.bank().seed("autoPays"), "actions");
                    int id = all.stream().mapToInt(a -> ((Number) a.get("id")).intValue()).max().orElse(7100) + 1;
                    Map<String, Object> action = map("id", id, "login", client.get("login"), "name", fieldValues.get("autoPayName").toString().trim(),
                            "receiverId", otp.request.get("receiverId"), "amount", fieldValues.get("amount"), "limit", fieldValues.get("limitAmount"),
                            "source", fieldValues.get("productSource"), "fields", otp.request.get("paylogicField"));
                    all.add(action);
                    Map<String, Object> result = formResult(true, id, null, true);
                    result.put("resultDescription", "Автоплатёж подключён");
                    return ok(result);
                }
                check(call.bank(), client, request);
                Map<String, Object> fieldValues = (Map<String, Object>) request.get("fieldValues");
                if (fieldValues.get("autoPayName") == null || fieldValues.get("autoPayName").toString().isBlank()) throw new BankError(600, "Укажите название автоплатежа");
                if (fieldValues.get("limitAmount") == null) throw new BankError(600, "Выберите лимит автоплатежа");
                Map<String, Object> otp = call.bank().newOtp(client, AUTO_PAY_FORM, request);
                Map<String, Object> result = formResult(true, otp.get("otpId"), otp.get("otpNumber"), false);
                result.putAll(map("confirmationRequired", true, "confirmationType", otp.get("confirmType")));
                return ok(result);
            }
            case "GET " + AUTO_PAY_DETAIL: {
                // an autopay in force as the disable screen shows it: its name, receiver, number, card, amount and limit
                Map<String, Object> client = call.client();
                Map<String, Object> a = autoPay(call.bank(), client, call.query.get("actionId"));
                Map<String, Object> receiver = receiverOf(call.bank(), a.get("receiverId"));
                Map<String, Object> amount = (Map<String, Object>) a.get("amount");
                Map<String, Object> source = (Map<String, Object>) a.get("source");
                Map<String, Object> card = product(client, source.get("contractId"), source.get("cardId"));
                Map<String, Object> fields = (Map<String, Object>) a.get("fields");
                Map<String, Object> limitField = list(call.bank().seed("autoPays"), "fields").stream()
                        .filter(f -> "limitAmount".equals(f.get("name"))).findFirst().orElseThrow();
                List<Object> list = new ArrayList<>();
                list.add(detailField("autoPayName", "Название автоплатежа", a.get("name")));
                list.add(detailField("receiverName", "Получатель", receiver.get("name")));
                if (fields != null && fields.get("id1") != null) list.add(detailField("id1", "Номер телефона", fields.get("id1")));
                list.add(detailField("cardId", "Карта", source.get("cardId") == null ? null : String.valueOf(source.get("cardId"))));
                list.add(detailField("cardNumber", "Номер карты", card == null ? null : card.get("number")));
                list.add(detailField("amountPay", "Сумма", Json.write(amount)));
                list.add(detailField("commission", "Комиссия", Json.write(map("amount", fee(receiver, (BigDecimal) amount.get("amount")), "currency", amount.get("currency")))));
                list.add(detailField("limitAmount", limitField.get("label"), Json.write(map("amount", new BigDecimal(a.get("limit").toString()), "currency", amount.get("currency")))));
                Map<String, Object> form = map("name", "AUTO_PAY_DETAIL", "title", a.get("name"), "description", null,
                        "descriptionExt", null, "submitLabel", null, "groups", List.of(), "fields", list);
                form.putAll(map("receiverId", receiver.get("id"), "categoryId", receiver.get("categoryId"),
                        "availableDeferredPayment", false, "availableRegularPayment", false));
                return ok(form);
            }
            case "GET rest/biz/image/receiver":
                call.client();
                receiverOf(call.bank(), call.query.get("receiverId"));
                return ok(image());
            case "POST " + AUTO_PAY_DISABLE: {
                // phase 1 asks for the code to turn the autopay off; phase 2 with the code turns it off
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                if (same(request.get("phaseIndex"), 2)) {
                    BankStandIn.Otp otp = call.bank().checkOtp(AUTO_PAY_DISABLE, request, false);
                    if (otp.client != client) throw new BankError(600, "Операция не найдена");
                    list(call.bank().seed("autoPays"), "actions").remove(autoPay(call.bank(), client, otp.request.get("enableAutoPayActionId")));
                    Map<String, Object> result = formResult(true, otp.request.get("enableAutoPayActionId"), null, true);
                    result.put("resultDescription", "Автоплатёж отключён");
                    return ok(result);
                }
                autoPay(call.bank(), client, call.query.get("actionId"));
                Map<String, Object> otp = call.bank().newOtp(client, AUTO_PAY_DISABLE, request);
                Map<String, Object> result = formResult(true, otp.get("otpId"), otp.get("otpNumber"), false);
                result.putAll(map("confirmationRequired", true, "confirmationType", otp.get("confirmType")));
                return ok(result);
            }
            case "GET rest/biz/payment/auto-pay-history": {
                // the payments the autopay has made (none until its first date)
                Map<String, Object> a = autoPay(call.bank(), call.client(), call.query.get("actionId"));
                Object operations = a.get("operations") == null ? List.of() : a.get("operations");
                return ok(map("receiverName", receiverOf(call.bank(), a.get("receiverId")).get("name"), "operations", operations, "image", image()));
            }
            case "GET docs/autopay-conditions.pdf":
                return new Reply(200, pdf("BT /F1 12 Tf 40 800 Td (Autopay conditions) Tj ET"));
            case "GET rest/biz/transfer-task/active": {
                // the client's regular payments in force
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> r : regularPayments(call.bank(), call.client())) {
                    list.add(map("requestId", r.get("id"), "label", r.get("name"), "description", provider(call.bank(), r.get("receiverId")).get("name"),
                            "image", image(), "mobileBankAdditionalInfo", map("accountFunds", r.get("amount"), "periodText", periodText(r.get("period"))),
                            "actionType", "ENABLE_REGULAR_PAYMENT"));
                }
                return ok(list);
            }
            case "POST rest/biz/payment-action/enable/create": {
                // a regular payment to a provider of the catalogue: its name, amount, source and period, confirmed by code
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                if (request.get("paymentName") == null || request.get("paymentName").toString().isBlank()) throw new BankError(600, "Укажите название платежа");
                if (provider(call.bank(), request.get("receiverId")) == null) throw new BankError(600, "Получатель платежа не найден");
                Map<String, Object> amount = (Map<String, Object>) request.get("amount");
                if (amount == null || ((BigDecimal) amount.get("amount")).signum() <= 0) throw new BankError(600, "Укажите сумму платежа");
                Map<String, Object> s = (Map<String, Object>) request.get("productSource");
                if (s == null || product(client, s.get("contractId"), s.get("cardId")) == null) throw new BankError(600, "Выберите карту или счёт списания");
                Map<String, Object> param = (Map<String, Object>) request.get("regularPaymentParam");
                if (param == null || param.get("period") == null || param.get("period").toString().isEmpty()) throw new BankError(600, "Выберите периодичность платежа");
                return new Reply(607, call.bank().newOtp(client, REGULAR_CONFIRM, request));
            }
            case "POST " + REGULAR_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(REGULAR_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> param = (Map<String, Object>) otp.request.get("regularPaymentParam");
                List<Map<String, Object>> all = list(payments(call.bank()), "regularPayments");
                int id = all.stream().mapToInt(r -> ((Number) r.get("id")).intValue()).max().orElse(6100) + 1;
                Map<String, Object> regular = map("id", id, "login", otp.client.get("login"), "name", otp.request.get("paymentName").toString().trim(),
                        "receiverId", otp.request.get("receiverId"), "amount", otp.request.get("amount"), "source", otp.request.get("productSource"),
                        "fields", otp.request.get("receiverFields"), "period", param.get("period"));
                regular.putAll(map("dateFrom", param.get("dateFrom"), "dateTo", param.get("dateTo")));
                all.add(regular);
                return ok(map("resultText", "Регулярный платёж подключён"));
            }
            case "POST rest/biz/payment-action/rename": {
                Map<String, Object> request = call.json();
                Map<String, Object> regular = regularPayment(call.bank(), call.client(), request.get("actionId"));
                if (request.get("newAutoPayName") == null || request.get("newAutoPayName").toString().isBlank()) throw new BankError(600, "Укажите название платежа");
                regular.put("name", request.get("newAutoPayName").toString().trim());
                return ok(null);
            }
            case "POST rest/biz/payment-action/disable/create": {
                // the body is the action's id alone
                Map<String, Object> regular = regularPayment(call.bank(), call.client(), Json.parse(call.body));
                return new Reply(607, call.bank().newOtp(call.client(), REGULAR_DISABLE_CONFIRM, map("actionId", regular.get("id"))));
            }
            case "POST " + REGULAR_DISABLE_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(REGULAR_DISABLE_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                list(payments(call.bank()), "regularPayments").remove(regularPayment(call.bank(), otp.client, otp.request.get("actionId")));
                return ok(map("resultText", "Регулярный платёж отключён"));
            }
            case "GET rest/biz/payment/mobile-receivers": {
                call.client();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> o : list(payments(call.bank()), "mobileOperators")) list.add(mobileReceiver(o));
                return ok(list);
            }
            case "GET rest/biz/payment/identify-receiver": {
                call.client();
                String number = digits(call.query.getOrDefault("phone", ""));
                if (number.length() == 10) number = "7" + number;
                if (number.length() != 11 || !number.startsWith("7")) throw new BankError(600, "Неверный номер телефона");
                for (Map<String, Object> o : list(payments(call.bank()), "mobileOperators")) {
                    if (((List<?>) o.get("prefixes")).contains(number.substring(1, 4))) return ok(mobileReceiver(o));
                }
                throw new BankError(600, "Оператор не определён по номеру. Выберите оператора");
            }
            case "GET " + FORM: {
                Map<String, Object> client = call.client();
                // from a template: its receiver's form, filled in with the template's values
                Map<String, Object> template = call.query.get("templateId") == null ? null : template(call.bank(), client, call.query.get("templateId"));
                Map<String, Object> receiver = receiverOf(call.bank(), template != null ? template.get("receiverId") : call.query.get("receiverId"));
                return ok(form(call.bank(), receiver, template == null ? null : (Map<String, Object>) template.get("fields")));
            }
            case "POST " + FORM:
                return pay(call);
            case "GET rest/biz/last-value-by-id/receiver": {
                // what the client last entered paying this receiver (the first field of its form)
                Object value = null;
                int last = 0;
                for (Map.Entry<Integer, Map<String, Object>> made : made(call.client()).entrySet()) {
                    Map<String, Object> receiver = (Map<String, Object>) made.getValue().get("receiver");
                    if (same(receiver.get("id"), call.query.get("receiverId")) && made.getKey() > last) {
                        last = made.getKey();
                        value = ((Map<String, Object>) made.getValue().get("fields")).values().stream().findFirst().orElse(null);
                    }
                }
                return ok(map("value", value));
            }
            case "POST rest/biz/card/limit/check": {
                // whether the card may pay the amount: active, and within its limit of one payment
                Map<String, Object> request = call.json();
                Map<String, Object> id = (Map<String, Object>) request.get("productId");
                Map<String, Object> card = product(call.client(), id.get("contractId"), id.get("cardId"));
                if (card == null) throw new BankError(600, "Продукт не найден");
                Object limit = ((Map<String, Object>) payments(call.bank()).get("cardPaymentLimits")).get(String.valueOf(card.get("cardId")));
                BigDecimal amount = (BigDecimal) ((Map<String, Object>) request.get("amount")).get("amount");
                return ok("ACTIVE".equals(CardRoutes.status(card)) && (limit == null || amount.compareTo((BigDecimal) limit) <= 0));
            }
            case "POST rest/biz/transfer/commission/payment":
            case "POST rest/biz/transfer/commission/payment/dynamic": {
                call.client();
                Map<String, Object> request = call.json();
                Map<String, Object> amount = (Map<String, Object>) request.get("amount");
                BigDecimal fee = fee(receiverOf(call.bank(), request.get("payerId")), (BigDecimal) amount.get("amount"));
                return ok(map("accountFunds", map("amount", fee, "currency", amount.get("currency")), "foreign", false,
                        "tariffDto", null, "text", fee.signum() == 0 ? "Без комиссии" : "Комиссия " + fee + " ₽"));
            }
            default:
                if (call.method.equals("GET") && call.path.startsWith("rest/biz/events/reiteration/data/")) {
                    // a payment made by form, to be made again (or made regular): its receiver, source, amount and fields
                    Map<String, Object> payment = made(call.client()).get(Integer.valueOf(call.path.substring(call.path.lastIndexOf('/') + 1)));
                    if (payment == null) throw new BankError(600, "Операция не найдена");
                    Map<String, Object> receiver = (Map<String, Object>) payment.get("receiver");
                    Map<String, Object> source = (Map<String, Object>) payment.get("source");
                    Map<String, Object> amount = map("amount", payment.get("amount"), "currency", source.get("currency"));
                    return ok(map("type", "PAYMENT", "receiverId", receiver.get("id"), "categoryId", receiver.get("categoryId"),
                            "paylogicField", payment.get("values"), "source", productId(source), "amount", amount,
                            "fieldValues", map("productSource", productId(source), "commission", null, "amount", amount)));
                }
                if (call.method.equals("GET") && call.path.startsWith("rest/biz/report/operation-document/")) {
                    Map<String, Object> payment = made(call.client()).get(Integer.valueOf(call.path.substring(call.path.lastIndexOf('/') + 1)));
                    if (payment == null) throw new BankError(600, "Документ не найден");
                    return ok(receipt(payment));
                }
                return null;
        }
    }

    /** The client's payments made by form, by operation id, for their receipts. */
    @SuppressWarnings("unchecked")
    private static Map<Integer, Map<String, Object>> made(Map<String, Object> client) {
        return (Map<Integer, Map<String, Object>>) client.computeIfAbsent("paymentsMade", key -> new HashMap<>());
    }

    /** The client's autopays in force, from the seed's "autoPays". */
    static List<Map<String, Object>> autoPays(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : list(bank.seed("autoPays"), "actions")) {
            if (client.get("login").equals(a.get("login"))) list.add(a);
        }
        return list;
    }

    /** The client's autopay of the id given. */
    private static Map<String, Object> autoPay(BankStandIn bank, Map<String, Object> client, Object id) {
        for (Map<String, Object> a : autoPays(bank, client)) {
            if (same(a.get("id"), id)) return a;
        }
        throw new BankError(600, "Автоплатёж не найден");
    }

    /** A read-only field of an autopay's detail. */
    private static Map<String, Object> detailField(String name, Object label, Object value) {
        return map("@type", "input-field", "name", name, "label", label, "value", value, "readOnly", true, "required", false,
                "visible", true, "protected", false, "order", 0);
    }

    /** A mobile operator as the app's ReceiverDTO. */
    private static Map<String, Object> mobileReceiver(Map<String, Object> o) {
        return map("id", o.get("id"), "label", o.get("name"), "autoPay", Boolean.TRUE.equals(o.get("autoPay")), "image", image(),
                "underLineHint", null, "supportDynamicRequest", false);
    }

    /** A provider of the catalogue or a mobile operator, by its id. */
    private static Map<String, Object> receiverOf(BankStandIn bank, Object id) {
        Map<String, Object> receiver = provider(bank, id);
        if (receiver == null) {
            receiver = list(payments(bank), "mobileOperators").stream().filter(o -> same(o.get("id"), id)).findFirst().orElse(null);
        }
        if (receiver == null) receiver = AccrualRoutes.servicePayee(bank, id);
        if (receiver == null) throw new BankError(600, "Получатель платежа не найден");
        return receiver;
    }

    /** The receiver's form as the app's FormModelDTO: its groups from the seed's forms, every field with the flags the app reads. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> form(BankStandIn bank, Map<String, Object> receiver, Map<String, Object> values) {
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> g : groups(bank, receiver)) {
            List<Object> fields = new ArrayList<>();
            for (Map<String, Object> f : (List<Map<String, Object>>) g.get("fields")) {
                Map<String, Object> field = map("readOnly", false, "required", false, "visible", true, "protected", false, "value", null);
                field.putAll(f);
                if (values != null && values.get(f.get("name")) != null) field.put("value", values.get(f.get("name")));
                fields.add(field);
            }
            groups.add(map("name", g.get("name"), "readOnly", false, "visible", true, "label", null, "description", null, "fields", fields));
        }
        Map<String, Object> form = map("name", "STANDARD_PAYMENT", "title", receiver.get("name"), "description", null,
                "descriptionExt", null, "submitLabel", null, "groups", groups, "fields", List.of());
        form.putAll(map("receiverId", receiver.get("id"), "categoryId", receiver.get("categoryId"),
                "availableDeferredPayment", false, "availableRegularPayment", false));
        return form;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> groups(BankStandIn bank, Map<String, Object> receiver) {
        return (List<Map<String, Object>>) ((Map<String, Object>) payments(bank).get("forms")).get(receiver.get("form"));
    }

    /** The fee of a payment to the receiver: its percent of the amount, at least its minimum (none for operators). */
    static BigDecimal fee(Map<String, Object> receiver, BigDecimal amount) {
        Object percent = receiver.get("commissionPercent");
        if (percent == null || ((BigDecimal) percent).signum() == 0) return BigDecimal.ZERO.setScale(2);
        BigDecimal fee = amount.multiply((BigDecimal) percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return fee.max(((BigDecimal) receiver.get("commissionMin")).setScale(2));
    }

    /**
     * A payment by the receiver's form: phase 1 checks it and asks for the OTP (the operation's id
     * is the OTP's); phase 2 with the matching code debits the source with amount and fee.
     */
    @SuppressWarnings("unchecked")
    private Reply pay(BankStandIn.Call call) {
        Map<String, Object> client = call.client();
        Map<String, Object> request = call.json();
        if (same(request.get("phaseIndex"), 2)) {
            BankStandIn.Otp otp = call.bank().checkOtp(FORM, request, false);
            if (otp.client != client) throw new BankError(600, "Операция не найдена");
            Map<String, Object> checked = check(call.bank(), client, otp.request);
            Map<String, Object> source = (Map<String, Object>) checked.get("source");
            BigDecimal total = ((BigDecimal) checked.get("amount")).add((BigDecimal) checked.get("fee"));
            source.put("balance", ((BigDecimal) source.get("balance")).subtract(total));
            Map<String, Object> receiver = (Map<String, Object>) checked.get("receiver");
            LocalDateTime now = LocalDateTime.now();
            String opId = call.bank().record(client, null, source, "Оплата: " + receiver.get("name"), total.negate(), now);
            // the operation keeps the id it was created under
            int id = ((BigDecimal) request.get("operationId")).intValue();
            checked.putAll(map("operation", opId, "at", now));
            made(client).put(id, checked);
            Map<String, Object> result = formResult(true, id, null, true);
            // a receiver that may be paid regularly says so in the form after the payment
            if (Boolean.TRUE.equals(receiver.get("regularPayment"))) {
                Map<String, Object> next = form(call.bank(), receiver, null);
                next.put("availableRegularPayment", true);
                result.put("nextModel", next);
            }
            return ok(result);
        }
        check(call.bank(), client, request);
        Map<String, Object> otp = call.bank().newOtp(client, FORM, request);
        Map<String, Object> result = formResult(true, otp.get("otpId"), otp.get("otpNumber"), false);
        result.putAll(map("confirmationRequired", true, "confirmationType", otp.get("confirmType")));
        return ok(result);
    }

    private static Map<String, Object> formResult(boolean success, Object operationId, Object otpNumber, boolean done) {
        Map<String, Object> result = map("success", success, "errorMessage", null, "errors", null, "nextModel", null,
                "operationId", operationId, "confirmationRequired", false, "confirmationType", null, "otpNumber", otpNumber);
        result.putAll(map("attemptsText", null, "resultDescription", done ? "Платёж выполнен" : null, "finalResult", done,
                "templateCreated", null, "templateNotAllowed", false));
        return result;
    }

    /** Checks a form payment: its receiver, the required fields of its form, the phone of an operator, the amount, the source and its funds. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> check(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> receiver = receiverOf(bank, request.get("receiverId"));
        Map<String, Object> values = (Map<String, Object>) request.get("paylogicField");
        Map<String, Object> fields = new HashMap<>();
        for (Map<String, Object> g : groups(bank, receiver)) {
            if (!"PAYLOGIC_FIELD".equals(g.get("name"))) continue;
            for (Map<String, Object> f : (List<Map<String, Object>>) g.get("fields")) {
                Object value = values == null ? null : values.get(f.get("name"));
                if (Boolean.TRUE.equals(f.get("required")) && (value == null || value.toString().isBlank())) {
                    throw new BankError(600, "Заполните поле «" + f.get("label") + "»");
                }
                fields.put((String) f.get("label"), value);
            }
        }
        if ("mobile".equals(receiver.get("form"))) {
            String number = digits(String.valueOf(values.get("id1")));
            if (number.length() == 10) number = "7" + number;
            if (number.length() != 11 || !((List<?>) receiver.get("prefixes")).contains(number.substring(1, 4))) {
                throw new BankError(600, "Номер не обслуживается оператором " + receiver.get("name"));
            }
        }
        Map<String, Object> fieldValues = (Map<String, Object>) request.get("fieldValues");
        Map<String, Object> amountOf = (Map<String, Object>) fieldValues.get("amount");
        BigDecimal amount = amountOf == null ? null : (BigDecimal) amountOf.get("amount");
        if (amount == null || amount.signum() <= 0) throw new BankError(600, "Укажите сумму платежа");
        Map<String, Object> s = (Map<String, Object>) fieldValues.get("productSource");
        Map<String, Object> source = s == null ? null : product(client, s.get("contractId"), s.get("cardId"));
        if (source == null || !("CARD".equals(source.get("productType")) || "ACCOUNT".equals(source.get("productType")))) {
            throw new BankError(600, "Выберите карту или счёт списания");
        }
        BigDecimal fee = fee(receiver, amount);
        if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        return map("receiver", receiver, "source", source, "amount", amount, "fee", fee, "fields", fields, "values", values);
    }

    /** The receipt of a payment made: a one-page PDF with its receiver, fields, amount, fee and source. */
    @SuppressWarnings("unchecked")
    private static byte[] receipt(Map<String, Object> payment) {
        StringBuilder text = new StringBuilder("Receipt " + payment.get("operation") + " " + payment.get("at"));
        Map<String, Object> receiver = (Map<String, Object>) payment.get("receiver");
        text.append(" / receiver ").append(receiver.get("id"))
                .append(" / amount ").append(payment.get("amount")).append(" fee ").append(payment.get("fee"))
                .append(" / source ").append(((Map<String, Object>) payment.get("source")).get("number"));
        String content = "BT /F1 12 Tf 40 800 Td (" + text.toString().replaceAll("[^\\x20-\\x7E]", "?").replace("(", "[").replace(")", "]") + ") Tj ET";
        return pdf(content);
    }

    /** The client's home region for payments (-1: all regions). */
    static Object homeRegion(BankStandIn bank, String login) {
        return homeRegions(bank).get(login);
    }

    static Map<String, Object> payments(BankStandIn bank) {
        return bank.seed("payments");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> section, String key) {
        return (List<Map<String, Object>>) section.get(key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> homeRegions(BankStandIn bank) {
        return (Map<String, Object>) payments(bank).get("homeRegion");
    }

    /** A provider of the catalogue by its id, or null. */
    static Map<String, Object> provider(BankStandIn bank, Object id) {
        for (Map<String, Object> p : list(payments(bank), "providers")) {
            if (same(p.get("id"), id)) return p;
        }
        return null;
    }

    /** The client's multi-step payments under way, by session id. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> dynamicSessions(Map<String, Object> client) {
        return (Map<String, Map<String, Object>>) client.computeIfAbsent("dynamicSessions", key -> new HashMap<>());
    }

    private static Map<String, Object> dynamicSession(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> session = dynamicSessions(client).get(String.valueOf(request.get("sessionId")));
        if (session == null) throw new BankError(600, "Сессия платежа завершена. Начните платёж заново");
        return session;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> waterAccount(BankStandIn bank, Object number) {
        return number == null ? null : ((Map<String, Map<String, Object>>) payments(bank).get("waterAccounts")).get(number.toString());
    }

    /** The sum due for the water used since the account's last reading, at its tariff. */
    private static BigDecimal waterDue(BankStandIn bank, Map<String, Object> session) {
        Map<String, Object> account = waterAccount(bank, session.get("account"));
        BigDecimal used = new BigDecimal(session.get("reading").toString()).subtract(new BigDecimal(account.get("lastReading").toString()));
        return used.multiply((BigDecimal) account.get("tariff")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Takes the answers of the session's current step: the account is looked up, the reading checked against the last one. */
    private static void answer(BankStandIn bank, Map<String, Object> session, List<Map<String, Object>> fields) {
        Map<String, Object> values = new HashMap<>();
        for (Map<String, Object> f : fields) values.put((String) f.get("name"), f.get("value"));
        if (same(session.get("step"), 1)) {
            Map<String, Object> account = waterAccount(bank, values.get("account"));
            if (account == null) throw new BankError(600, "Лицевой счёт " + values.get("account") + " не найден");
            session.putAll(map("account", values.get("account"), "step", 2));
        } else if (same(session.get("step"), 2)) {
            Object last = waterAccount(bank, session.get("account")).get("lastReading");
            String reading = String.valueOf(values.get("reading"));
            if (!reading.matches("\\d{1,6}")) throw new BankError(600, "Укажите показания счётчика");
            if (new BigDecimal(reading).compareTo(new BigDecimal(last.toString())) < 0) throw new BankError(600, "Показания меньше прошлых: " + last);
            session.putAll(map("reading", reading, "step", 3));
        }
    }

    /** The session's current step as the app's DynamicPaymentNextDTO: its fields, filled in with the answers given. */
    private static Map<String, Object> step(BankStandIn bank, Map<String, Object> session) {
        int step = (Integer) session.get("step");
        List<Object> fields = new ArrayList<>();
        List<Object> attributes = new ArrayList<>();
        if (step == 1) {
            fields.add(dynamicField("input-field", "account", "Лицевой счёт", session.get("account"), "\\d{8}", "8 цифр, указан в квитанции"));
        } else if (step == 2) {
            Map<String, Object> account = waterAccount(bank, session.get("account"));
            fields.add(dynamicField("input-field", "reading", "Показания счётчика, м³", session.get("reading"), "\\d{1,6}",
                    account.get("address") + ", прошлые показания " + account.get("lastReading")));
        } else {
            BigDecimal due = waterDue(bank, session);
            Map<String, Object> amount = dynamicField("amount-field", "amount", "Сумма к оплате", Json.write(map("amount", due, "currency", "RUB")), null, null);
            amount.put("readOnly", true);
            fields.add(amount);
            attributes.add(map("code", "account", "title", "Лицевой счёт", "value", session.get("account"), "visible", false));
            attributes.add(map("code", "reading", "title", "Показания", "value", session.get("reading"), "visible", false));
        }
        return map("fields", fields, "attributeResponses", attributes, "firstField", step == 1, "lastFields", step == 3);
    }

    private static Map<String, Object> dynamicField(String type, String name, String label, Object value, String regExp, String hint) {
        Map<String, Object> field = map("type", type, "name", name, "label", label, "readOnly", false, "required", true, "visible", true,
                "value", value, "order", 1, "customRegExp", regExp, "hints", map("questionMarkHint", hint, "underLineHint", null, "cursorHint", null));
        field.putAll(map("triggerFormUpdate", false, "affectSubmitButton", true, "format", null));
        return field;
    }

    /** The client's regular payments in force. */
    static List<Map<String, Object>> regularPayments(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : list(payments(bank), "regularPayments")) {
            if (client.get("login").equals(r.get("login"))) list.add(r);
        }
        return list;
    }

    private static Map<String, Object> regularPayment(BankStandIn bank, Map<String, Object> client, Object id) {
        return regularPayments(bank, client).stream().filter(r -> same(r.get("id"), id)).findFirst()
                .orElseThrow(() -> new BankError(600, "Регулярный платёж не найден"));
    }

    private static String periodText(Object period) {
        return "WEEK".equals(period) ? "Еженедельно" : "MONTH".equals(period) ? "Ежемесячно" : String.valueOf(period);
    }

    /** The client's template of this id; another's or none is refused. */
    private static Map<String, Object> template(BankStandIn bank, Map<String, Object> client, Object id) {
        return templates(bank, client).stream().filter(t -> same(t.get("id"), id)).findFirst()
                .orElseThrow(() -> new BankError(600, "Шаблон не найден"));
    }

    static List<Map<String, Object>> templates(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : list(payments(bank), "templates")) {
            if (client.get("login").equals(t.get("login"))) list.add(t);
        }
        return list;
    }

    static Map<String, Object> image() {
        return map("mobileApp", null, "mobile", null, "mobileAppFallback", null, "backgroundColor", "#1F4E8C",
                "color", "#FFFFFF", "logoNeeded", false, "tablet", null);
    }

    /** A provider as the app's PaymentReceiverDTO. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> receiver(Map<String, Object> p) {
        Map<String, Object> dto = map("id", p.get("id"), "name", p.get("name"), "image", image(), "colorCode", "#1F4E8C",
                "order", p.get("id"), "autoPay", false, "subscriptionEnable", false, "subscriptionDocumentEnable", false,
                "comission", p.get("commissionPercent"), "regions", p.get("regions"));
        dto.putAll(map("supportDynamicRequest", Boolean.TRUE.equals(p.get("supportDynamicRequest")), "isNewPayee", false, "isPopularPayee", false, "isSpecialPayee", false,
                "isLastPayee", false, "inn", p.get("inn"), "availableRegularPayment", false, "paymentAccount", null));
        return dto;
    }

    /** The providers (chapter "payments") or the client's templates ("templates") whose names hold the query, a page of them. */
    private static Map<String, Object> search(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        String query = String.valueOf(request.get("query")).trim().toLowerCase();
        String chapter = String.valueOf(request.get("chapter"));
        List<Object> found = new ArrayList<>();
        if (chapter.equals("payments")) {
            for (Map<String, Object> p : list(payments(bank), "providers")) {
                if (!p.get("name").toString().toLowerCase().contains(query)) continue;
                Object categoryName = list(payments(bank), "categories").stream()
                        .filter(c -> same(c.get("id"), p.get("categoryId"))).map(c -> c.get("name")).findFirst().orElse(null);
                found.add(map("id", p.get("id"), "name", p.get("name"), "categoryName", categoryName,
                        "categoryId", p.get("categoryId"), "image", image(), "supportDynamicRequest", Boolean.TRUE.equals(p.get("supportDynamicRequest"))));
            }
        } else if (chapter.equals("templates")) {
            for (Map<String, Object> t : templates(bank, client)) {
                if (!t.get("name").toString().toLowerCase().contains(query)) continue;
                found.add(map("id", t.get("id"), "name", t.get("name"), "categoryName", null, "categoryId", null,
                        "image", image(), "supportDynamicRequest", false));
            }
        }
        int size = ((BigDecimal) request.get("size")).intValue();
        int from = Math.min(found.size(), ((BigDecimal) request.get("page")).intValue() * size);
        return map("content", found.subList(from, Math.min(found.size(), from + size)), "totalElements", found.size());
    }
}
