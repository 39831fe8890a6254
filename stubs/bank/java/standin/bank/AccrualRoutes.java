/*
 * Answers the app's accrual, QR-payment and subscription calls from the seed's mutable "accruals"
 * and "qrPayments" sections. It picks a branch by the method and path joined with a space, and
 * returns null for a call it matches nowhere. A payment's create call validates the request and
 * answers 607 with a new OTP. Its confirm call checks the OTP for the same path and requires the
 * same client. It then repeats the validation on the stored request, and only after that lowers
 * the source's balance, marks the accrual, bill or QR paid and records the operation. The
 * dynamic-subscription calls keep their progress in an "awSessions" map inside the accruals
 * section, keyed by a token and holding the client's login and a step: 1 and 2 while subscribing,
 * 3 while deleting, 4 for paying the listed bills. The next, create, delete-confirm, bill-detail
 * and payment-create calls refuse a session that is missing, another client's or at another step.
 */
package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Accruals: the state's accruals (fines, taxes) found by UIN, paid by C2G (rest/biz/qrcode/transfer/c2g)
 * or, above the C2G limit, as a budget transfer by UIN (rest/biz/transfer/budget/uin); a paid accrual
 * is PAYMENT_COMPLETED and is no longer found unpaid. From the seed's "accruals" section.
 * QR payments: an SBP merchant's QR link (the seed's "qrPayments" section) read by the bank
 * (rest/biz/qrcode/transfer/info) and paid by SBP with an OTP (qrcode/transfer/fast-payment); a
 * text that is no payment QR is refused as the bank refuses it.
 * Subscriptions to accruals: the client subscribes a document of a category (a vehicle's
 * registration certificate for the traffic police's fines: its number checked against the
 * document's pattern), lists them, and cancels one; the unpaid accruals of the documents
 * subscribed are the client's invoices (rest/biz/subscriptions/accruals).
 * Dynamic subscriptions: a housing provider of the seed's "servicePayees" (rest/biz/subscriptions/service/list)
 * asks step by step for a personal account it knows (its form's pattern checked again), shows the address and
 * subscribes it (rest/biz/subscriptions/service/dynamic/{start,next,create}); the account's unpaid bills are
 * then among the invoices; deleted in two steps (…/dynamic/delete, …/delete/confirm), it leaves the list.
 * A provider that knows its subscribers by phone (type SERVICE_ID) gives its form (…/service/payee/form-info); a
 * subscriber it knows is subscribed (…/service/create) and cancelled (…/service/cancel).
 * Such a bill is paid in the invoices' session (rest/biz/subscriptions/service/accruals/detail/dynamic, then
 * …/accruals/dynamic/payment/create and /confirm with the OTP): the card pays the bill and the provider's fee.
 */
final class AccrualRoutes implements Area {
    private static final String C2G_CONFIRM = "rest/biz/qrcode/transfer/c2g/confirm";
    private static final String BUDGET_CONFIRM = "rest/biz/transfer/budget/confirm";
    private static final String SBP_CONFIRM = "rest/biz/qrcode/transfer/fast-payment/confirm";
    private static final String SEARCH_BY_UIN = "rest/biz/user-settings/subscriptions/search/uin/";
    private static final String DYNAMIC_PAYMENT_CONFIRM = "rest/biz/subscriptions/service/accruals/dynamic/payment/confirm";

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/accrual/by_uin": {
                Map<String, Object> accrual = byUin(call.bank(), call.client(), call.query.get("id"));
                return ok(map("accrualShortData", shortDto(accrual), "accrualRequisites", requisites(accrual),
                        "paymentTypeEnum", accrual.get("paymentTypeEnum"), "amountExceedC2gLimit", exceedsC2gLimit(call.bank(), accrual)));
            }
            case "POST rest/biz/qrcode/transfer/c2g/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> accrual = byUin(call.bank(), call.client(), (String) request.get("uin"));
                payment(call.client(), accrual, request.get("contractId"), null);
                return new Reply(607, call.bank().newOtp(call.client(), C2G_CONFIRM, request));
            }
            case "POST " + C2G_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(C2G_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> accrual = byUin(call.bank(), otp.client, (String) otp.request.get("uin"));
                String id = pay(call.bank(), otp.client, accrual, otp.request.get("contractId"), null);
                Map<String, Object> result = map("requestId", id, "operationBankId", id, "status", "SUCCESS",
                        "amount", map("amount", accrual.get("amount"), "currency", "RUB", "cardStatusList", null),
                        "date", LocalDateTime.now().toString(), "legalName", accrual.get("receiverName"), "redirectUrl", null,
                        "uin", accrual.get("uin"), "accrualDate", accrual.get("createDate"));
                result.putAll(map("paymentPurpose", accrual.get("purpose"), "receiverAccountNumber", accrual.get("receiverAccountNumber"),
                        "receiverInn", accrual.get("receiverInn"), "receiverKpp", accrual.get("receiverKpp"),
                        "receiverBankName", accrual.get("receiverBankName"), "kbk", accrual.get("kbk"), "oktmo", accrual.get("oktmo")));
                return ok(result);
            }
            case "POST rest/biz/transfer/budget/uin/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> accrual = byUin(call.bank(), call.client(), (String) request.get("uin"));
                @SuppressWarnings("unchecked")
                Map<String, Object> source = (Map<String, Object>) request.get("source");
                payment(call.client(), accrual, source.get("contractId"), source.get("cardId"));
                return new Reply(607, call.bank().newOtp(call.client(), BUDGET_CONFIRM, request));
            }
            case "POST " + BUDGET_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(BUDGET_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> accrual = byUin(call.bank(), otp.client, (String) otp.request.get("uin"));
                @SuppressWarnings("unchecked")
                Map<String, Object> source = (Map<String, Object>) otp.request.get("source");
                pay(call.bank(), otp.client, accrual, source.get("contractId"), source.get("cardId"));
                // the app reads a confirmed budget transfer from a 601/607 reply's body
                return new Reply(601, map());
            }
            case "POST rest/biz/qrcode/transfer/info": {
                call.client();
                Map<String, Object> merchant = merchant(call.bank(), call.query.get("qrText"));
                Map<String, Object> info = map("transferType", "FAST_PAYMENT_PURCHASE", "receiverId", null, "categoryId", null,
                        "amount", map("amount", merchant.get("amount"), "currency", "RUB", "isEditable", false),
                        "receiverName", merchant.get("receiverName"), "receiverJuridicalName", merchant.get("receiverJuridicalName"),
                        "image", null, "paymentPurpose", merchant.get("paymentPurpose"), "subscriptionPurpose", null, "mcc", merchant.get("mcc"));
                info.putAll(map("payloadQrc", call.query.get("qrText"), "payloadId", merchant.get("qrcId"), "scenario", "C2B",
                        "supplierDetailsResponses", List.of(), "recipientBankName", merchant.get("bankName")));
                return ok(List.of(info));
            }
            case "GET rest/biz/transfer/fast-payment/purchase/source-list": {
                // the cards that pay a purchase by SBP
                List<Object> cards = new java.util.ArrayList<>();
                for (Map<String, Object> p : products(call.client())) if (p.get("cardId") != null) cards.add(productDto(p));
                return ok(cards);
            }
            case "POST rest/biz/qrcode/transfer/fast-payment/create": {
                Map<String, Object> request = call.json();
                Map<String, Object> merchant = merchant(call.bank(), (String) request.get("qrPayload"));
                Map<String, Object> source = sbpPayment(call.client(), merchant, request);
                Map<String, Object> otp = call.bank().newOtp(call.client(), SBP_CONFIRM, request);
                return new Reply(607, map("confirmation", otp, "amount", map("amount", merchant.get("amount"), "currency", "RUB", "cardStatusList", null),
                        "receiverName", merchant.get("receiverName"), "receiverJuridicalName", merchant.get("receiverJuridicalName"),
                        "image", null, "paymentPurpose", merchant.get("paymentPurpose"), "source", null));
            }
            case "POST " + SBP_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(SBP_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Map<String, Object> merchant = merchant(call.bank(), (String) otp.request.get("qrPayload"));
                Map<String, Object> source = sbpPayment(otp.client, merchant, otp.request);
                BigDecimal amount = (BigDecimal) merchant.get("amount");
                source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
                String id = call.bank().record(otp.client, null, source, "Оплата по QR: " + merchant.get("receiverName"), amount.negate(), LocalDateTime.now());
                merchant.put("paid", true);
                return ok(map("operationId", call.json().get("operationId"), "transactionId", id, "status", "DONE"));
            }
            case "GET rest/biz/subscriptions/categories": {
                call.client();
                List<Object> list = new java.util.ArrayList<>();
                for (Map<String, Object> c : list(call.bank(), "subscriptionCategories")) {
                    list.add(map("categoryId", c.get("categoryId"), "label", c.get("label"), "order", c.get("order"),
                            "image", PaymentRoutes.image(), "type", c.get("type"), "possibleToAdd", c.get("possibleToAdd")));
                }
                return ok(list);
            }
            case "GET rest/biz/subscriptions/documents": {
                call.client();
                return ok(category(call.bank(), call.query.get("receiverId")).get("documents"));
            }
            case "GET rest/biz/subscriptions/all": {
                // the client's subscriptions, by their categories
                Map<String, Object> client = call.client();
                List<Object> categories = new java.util.ArrayList<>();
                for (Map<String, Object> c : list(call.bank(), "subscriptionCategories")) {
                    List<Object> subscriptions = new java.util.ArrayList<>();
                    for (Map<String, Object> s : subscriptions(call.bank(), client)) {
                        if (!same(s.get("categoryId"), c.get("categoryId"))) continue;
                        boolean dynamic = s.get("awId") != null;
                        Map<String, Object> service = servicePayee(call.bank(), s.get("serviceId"));
                        Map<String, Object> dto = map("subscriptionId", s.get("id"), "externalId", null, "extSubscriptionAwId", dynamic ? s.get("id") : null,
                                "label", dynamic ? payee(call.bank(), s.get("awId")).get("name") : service != null ? service.get("name") : document(c, s.get("code")).get("name"),
                                "order", s.get("id"), "image", null, "type", dynamic ? "DYNAMIC_AW" : service != null ? "ZKH" : c.get("type"));
                        dto.putAll(map("documentCode", s.get("code"), "documentNumber", s.get("number"), "serviceId", s.get("serviceId"),
                                "fieldLabel", service != null ? ((Map<?, ?>) service.get("form")).get("label") : null));
                        subscriptions.add(dto);
                    }
                    categories.add(map("categoryId", c.get("categoryId"), "label", c.get("label"), "order", c.get("order"),
                            "image", PaymentRoutes.image(), "subscriptions", subscriptions));
                }
                return ok(map("categories", categories));
            }
            case "POST rest/biz/user-settings/subscriptions": {
                // a document subscribed: its number checked against the document's pattern, once per client
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                Map<String, Object> category = null;
                Map<String, Object> document = null;
                for (Map<String, Object> c : list(call.bank(), "subscriptionCategories")) {
                    for (Map<String, Object> d : documents(c)) {
                        if (d.get("code").equals(request.get("code"))) {
                            category = c;
                            document = d;
                        }
                    }
                }
                if (document == null) throw new BankError(600, "Документ не найден");
                String number = String.valueOf(request.get("documentNumber")).trim().toUpperCase();
                if (!number.matches((String) document.get("regExp"))) throw new BankError(600, (String) document.get("error"));
                for (Map<String, Object> s : subscriptions(call.bank(), client)) {
                    if (s.get("code").equals(document.get("code")) && s.get("number").equals(number)) throw new BankError(600, "Подписка на этот документ уже есть");
                }
                List<Map<String, Object>> all = list(call.bank(), "subscriptions");
                int id = all.stream().mapToInt(s -> ((Number) s.get("id")).intValue()).max().orElse(7100) + 1;
                all.add(map("id", id, "login", client.get("login"), "categoryId", category.get("categoryId"), "code", document.get("code"), "number", number));
                return ok(map("documentNumber", number, "documentCode", document.get("code"), "subscriptionId", String.valueOf(id),
                        "documentNumberNotMasked", number));
            }
            case "DELETE rest/biz/user-settings/subscriptions": {
                Map<String, Object> client = call.client();
                Map<String, Object> subscription = subscriptions(call.bank(), client).stream()
                        .filter(s -> same(s.get("id"), call.query.get("subscriptionId"))).findFirst()
                        .orElseThrow(() -> new BankError(600, "Подписка не найдена"));
                list(call.bank(), "subscriptions").remove(subscription);
                return ok(null);
            }
            case "GET rest/biz/subscriptions/accruals": {
                // the unpaid accruals of the documents the client subscribed, by category
                Map<String, Object> client = call.client();
                List<Object> categories = new java.util.ArrayList<>();
                int count = 0;
                for (Map<String, Object> c : list(call.bank(), "subscriptionCategories")) {
                    List<Object> found = new java.util.ArrayList<>();
                    for (Map<String, Object> s : subscriptions(call.bank(), client)) {
                        if (!same(s.get("categoryId"), c.get("categoryId"))) continue;
                        for (Map<String, Object> a : accruals(call.bank())) {
                            if ("NEW_ACCRUAL".equals(a.get("status")) && s.get("number").equals(a.get("documentNumber"))
                                    && (s.get("awId") != null ? s.get("awId").equals(a.get("awId")) : s.get("serviceId") != null
                                            ? same(s.get("serviceId"), a.get("payeeId")) : s.get("code").equals(a.get("documentCode")))) {
                                Map<String, Object> dto = shortDto(a);
                                dto.put("subscriptionId", s.get("id"));
                                found.add(dto);
                            }
                        }
                    }
                    count += found.size();
                    if (!found.isEmpty()) {
                        categories.add(map("categoryId", c.get("categoryId"), "label", c.get("label"), "order", c.get("order"),
                                "image", PaymentRoutes.image(), "accruals", found));
                    }
                }
                // the session in which the providers' bills listed are paid
                String session = call.bank().token();
                sessions(call.bank()).put(session, map("login", client.get("login"), "step", 4));
                return ok(map("accrualsCount", count, "awSessionId", session, "categoryAccruals", categories,
                        "address", map("name", null, "count", 0, "amount", null)));
            }
            case "GET rest/biz/subscriptions/service/list": {
                call.client();
                List<Object> list = new java.util.ArrayList<>();
                for (Map<String, Object> p : list(call.bank(), "servicePayees")) {
                    list.add(map("id", p.get("id"), "name", p.get("name"), "inn", p.get("inn"), "order", p.get("order"),
                            "image", PaymentRoutes.image(), "awId", p.get("awId"), "type", p.get("type")));
                }
                return ok(list);
            }
            case "GET rest/biz/subscriptions/service/payee/form-info": {
                // a provider that knows its subscribers by phone: the field's label, pattern and hint
                call.client();
                Map<String, Object> payee = servicePayee(call.bank(), call.query.get("payeeId"));
                if (payee == null || !"SERVICE_ID".equals(payee.get("type"))) throw new BankError(600, "Получатель не найден");
                Map<?, ?> form = (Map<?, ?>) payee.get("form");
                return ok(map("idFieldLabel", form.get("label"), "insAvailable", false, "customRegExp", form.get("regExp"), "customInputMask", null,
                        "maxLength", form.get("maxLength"), "underLineHint", form.get("hint"), "infoMb", null));
            }
            case "POST rest/biz/subscriptions/service/create": {
                // the subscriber's id checked against the form's pattern and the provider's subscribers, once per client
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                Map<String, Object> payee = servicePayee(call.bank(), request.get("serviceId"));
                if (payee == null || !"SERVICE_ID".equals(payee.get("type"))) throw new BankError(600, "Получатель не найден");
                Map<?, ?> form = (Map<?, ?>) payee.get("form");
                String value = String.valueOf(request.get("idValue")).trim();
                if (!value.matches((String) form.get("regExp"))) throw new BankError(600, (String) form.get("error"));
                if (((Map<?, ?>) payee.get("accounts")).get(value) == null) throw new BankError(600, "Абонент " + value + " не найден у получателя");
                for (Map<String, Object> s : subscriptions(call.bank(), client)) {
                    if (same(payee.get("id"), s.get("serviceId")) && value.equals(s.get("number"))) throw new BankError(600, "Подписка на этого абонента уже есть");
                }
                List<Map<String, Object>> all = list(call.bank(), "subscriptions");
                int id = all.stream().mapToInt(s -> ((Number) s.get("id")).intValue()).max().orElse(7100) + 1;
                all.add(map("id", id, "login", client.get("login"), "categoryId", payee.get("categoryId"), "serviceId", payee.get("id"), "number", value));
                return ok(map("subscriptionId", id));
            }
            case "DELETE rest/biz/subscriptions/service/cancel": {
                Map<String, Object> client = call.client();
                Map<String, Object> subscription = subscriptions(call.bank(), client).stream()
                        .filter(s -> s.get("serviceId") != null && same(s.get("id"), call.query.get("subscriptionId"))).findFirst()
                        .orElseThrow(() -> new BankError(600, "Подписка не найдена"));
                list(call.bank(), "subscriptions").remove(subscription);
                return ok(null);
            }
            case "POST rest/biz/subscriptions/service/dynamic/start": {
                // the provider's first step: the personal account, with its pattern
                Map<String, Object> client = call.client();
                Map<String, Object> payee = payee(call.bank(), call.json().get("awId"));
                String session = call.bank().token();
                sessions(call.bank()).put(session, map("login", client.get("login"), "awId", payee.get("awId"), "step", 1));
                @SuppressWarnings("unchecked")
                Map<String, Object> form = (Map<String, Object>) payee.get("form");
                Map<String, Object> field = map("type", "STRING", "name", "account", "label", form.get("label"), "customRegExp", form.get("regExp"),
                        "maxLength", form.get("maxLength"), "required", true, "visible", true, "readOnly", false, "value", null);
                field.put("hints", map("questionMarkHint", null, "underLineHint", form.get("hint"), "cursorHint", null));
                return ok(step(payee, session, 1, List.of(), List.of(field)));
            }
            case "POST rest/biz/subscriptions/service/dynamic/next": {
                // the account checked against the form's pattern and the provider's accounts; the last step shows its address
                Map<String, Object> request = call.json();
                Map<String, Object> session = session(call, request.get("session"), 1);
                Map<String, Object> payee = payee(call.bank(), session.get("awId"));
                @SuppressWarnings("unchecked")
                Map<String, Object> form = (Map<String, Object>) payee.get("form");
                String account = null;
                for (Object f : (List<?>) request.get("fields")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> field = (Map<String, Object>) f;
                    if ("account".equals(field.get("name"))) account = String.valueOf(field.get("value")).trim();
                }
                if (account == null || !account.matches((String) form.get("regExp"))) throw new BankError(600, (String) form.get("error"));
                @SuppressWarnings("unchecked")
                Object address = ((Map<String, Object>) payee.get("accounts")).get(account);
                if (address == null) throw new BankError(600, "Лицевой счёт " + account + " не найден у получателя");
                session.put("step", 2);
                session.put("account", account);
                return ok(step(payee, (String) request.get("session"), 2, attributes(account, address), List.of()));
            }
            case "POST rest/biz/subscriptions/service/dynamic/create": {
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                Map<String, Object> session = session(call, request.get("session"), 2);
                for (Map<String, Object> s : subscriptions(call.bank(), client)) {
                    if (session.get("awId").equals(s.get("awId")) && session.get("account").equals(s.get("number"))) {
                        throw new BankError(600, "Подписка на этот лицевой счёт уже есть");
                    }
                }
                List<Map<String, Object>> all = list(call.bank(), "subscriptions");
                int id = all.stream().mapToInt(s -> ((Number) s.get("id")).intValue()).max().orElse(7100) + 1;
                all.add(map("id", id, "login", client.get("login"), "categoryId", payee(call.bank(), session.get("awId")).get("categoryId"),
                        "awId", session.get("awId"), "number", session.get("account")));
                sessions(call.bank()).remove(request.get("session"));
                return ok(null);
            }
            case "POST rest/biz/subscriptions/service/dynamic/delete": {
                // the subscription's account and address shown for the client to confirm
                Map<String, Object> client = call.client();
                Map<String, Object> subscription = dynamicSubscription(call.bank(), client, call.json().get("extSubscriptionAwId"));
                Map<String, Object> payee = payee(call.bank(), subscription.get("awId"));
                String session = call.bank().token();
                sessions(call.bank()).put(session, map("login", client.get("login"), "awId", payee.get("awId"), "step", 3, "delete", subscription.get("id")));
                @SuppressWarnings("unchecked")
                Object address = ((Map<String, Object>) payee.get("accounts")).get(subscription.get("number"));
                return ok(map("session", session, "step", 1, "lastFields", true, "extSubscriptionAwId", subscription.get("id"),
                        "payeeInn", payee.get("inn"), "payeeName", payee.get("name"), "payeeImage", null,
                        "attributeResponses", attributes((String) subscription.get("number"), address)));
            }
            case "POST rest/biz/subscriptions/service/dynamic/delete/confirm": {
                Map<String, Object> request = call.json();
                Map<String, Object> session = session(call, request.get("session"), 3);
                if (!same(session.get("delete"), request.get("extSubscriptionAwId"))) throw new BankError(600, "Подписка не найдена");
                list(call.bank(), "subscriptions").remove(dynamicSubscription(call.bank(), call.client(), session.get("delete")));
                sessions(call.bank()).remove(request.get("session"));
                return ok(null);
            }
            case "POST rest/biz/subscriptions/service/accruals/detail/dynamic": {
                // the subscribed account's unpaid bill: its amount, account and address
                Map<String, Object> client = call.client();
                Map<String, Object> request = call.json();
                session(call, request.get("awSessionId"), 4);
                Map<String, Object> subscription = dynamicSubscription(call.bank(), client, request.get("subscriptionId"));
                Map<String, Object> payee = payee(call.bank(), subscription.get("awId"));
                if (!same(payee.get("id"), request.get("payeeId"))) throw new BankError(600, "Получатель не найден");
                String account = (String) subscription.get("number");
                Map<String, Object> bill = bill(call.bank(), client, payee, account);
                @SuppressWarnings("unchecked")
                Object address = ((Map<String, Object>) payee.get("accounts")).get(account);
                return ok(map("sessionId", request.get("awSessionId"), "amount", map("amount", bill.get("amount"), "currency", "RUB"),
                        "payeeName", payee.get("name"), "payeeInn", payee.get("inn"), "payeeImage", PaymentRoutes.image(),
                        "attributeResponses", attributes(account, address), "account", map("code", "account", "title", "Лицевой счёт", "value", account),
                        "message", bill.get("purpose"), "mainSubscriptionDetails", map("name", "Начисление", "value", bill.get("description"))));
            }
            case "POST rest/biz/subscriptions/service/accruals/dynamic/payment/create": {
                Map<String, Object> request = call.json();
                session(call, request.get("awSessionId"), 4);
                dynamicPayment(call.bank(), call.client(), request);
                return new Reply(607, call.bank().newOtp(call.client(), DYNAMIC_PAYMENT_CONFIRM, request));
            }
            case "POST " + DYNAMIC_PAYMENT_CONFIRM: {
                // the card debited by the bill and the provider's fee, the bill paid
                BankStandIn.Otp otp = call.bank().checkOtp(DYNAMIC_PAYMENT_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                Object[] payment = dynamicPayment(call.bank(), otp.client, otp.request);
                Map<String, Object> bill = (Map<String, Object>) payment[0], source = (Map<String, Object>) payment[1];
                BigDecimal total = ((BigDecimal) bill.get("amount")).add((BigDecimal) payment[2]);
                source.put("balance", ((BigDecimal) source.get("balance")).subtract(total));
                bill.put("status", "PAYMENT_COMPLETED");
                String id = call.bank().record(otp.client, null, source, "Оплата: " + bill.get("description"), total.negate(), LocalDateTime.now());
                return ok(map("operationId", call.json().get("operationId"), "transactionId", id, "status", "DONE"));
            }
            default:
                if (call.method.equals("GET") && call.path.startsWith(SEARCH_BY_UIN)) {
                    return ok(shortDto(byUin(call.bank(), call.client(), call.path.substring(SEARCH_BY_UIN.length()))));
                }
                return null;
        }
    }

    /** A housing provider of the seed by its aggregator id. */
    private static Map<String, Object> payee(BankStandIn bank, Object awId) {
        return list(bank, "servicePayees").stream().filter(p -> java.util.Objects.equals(p.get("awId"), awId)).findFirst()
                .orElseThrow(() -> new BankError(600, "Получатель не найден"));
    }

    /** A housing provider of the seed by its id, or null. */
    static Map<String, Object> servicePayee(BankStandIn bank, Object id) {
        return list(bank, "servicePayees").stream().filter(p -> same(p.get("id"), id)).findFirst().orElse(null);
    }

    /** The client's unpaid bill of the provider for the account; none: the bank's refusal. */
    private static Map<String, Object> bill(BankStandIn bank, Map<String, Object> client, Map<String, Object> payee, Object account) {
        return accruals(bank).stream().filter(a -> client.get("login").equals(a.get("login")) && payee.get("awId").equals(a.get("awId"))
                && "NEW_ACCRUAL".equals(a.get("status")) && a.get("documentNumber").equals(account)).findFirst()
                .orElseThrow(() -> new BankError(600, "Неоплаченных начислений по лицевому счёту " + account + " нет"));
    }

    /** A payment of a provider's bill, checked: the bill, its amount, the client's card with funds for it and the fee; bill, card, fee. */
    @SuppressWarnings("unchecked")
    private static Object[] dynamicPayment(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> payee = servicePayee(bank, request.get("payeeId"));
        if (payee == null) throw new BankError(600, "Получатель не найден");
        Map<String, Object> bill = bill(bank, client, payee, ((Map<String, Object>) request.get("account")).get("value"));
        Map<String, Object> values = (Map<String, Object>) request.get("fieldValues");
        BigDecimal amount = (BigDecimal) ((Map<String, Object>) values.get("amount")).get("amount");
        if (amount == null || amount.compareTo((BigDecimal) bill.get("amount")) != 0) throw new BankError(600, "Сумма не совпадает с начислением");
        Map<String, Object> id = (Map<String, Object>) values.get("productSource");
        Map<String, Object> source = product(client, id.get("contractId"), id.get("cardId"));
        if (source == null || source.get("cardId") == null) throw new BankError(600, "Выберите карту списания");
        BigDecimal fee = PaymentRoutes.fee(payee, amount);
        if (((BigDecimal) source.get("balance")).compareTo(amount.add(fee)) < 0) throw new BankError(600, "Недостаточно средств");
        return new Object[] {bill, source, fee};
    }

    /** The open sessions of the providers' forms, by their ids. */
    @SuppressWarnings("unchecked")
    private static Map<Object, Map<String, Object>> sessions(BankStandIn bank) {
        return (Map<Object, Map<String, Object>>) ((Map<String, Object>) bank.seed("accruals")).computeIfAbsent("awSessions", k -> new java.util.HashMap<>());
    }

    /** The client's open session of a provider's form at this step (3: a deletion); none: the bank's refusal. */
    private static Map<String, Object> session(BankStandIn.Call call, Object id, int step) {
        Map<String, Object> session = sessions(call.bank()).get(id);
        if (session == null || !session.get("login").equals(call.client().get("login")) || !same(session.get("step"), step)) {
            throw new BankError(600, "Сессия истекла, начните заново");
        }
        return session;
    }

    /** A step of a provider's form as the app's ResponseDynamicSubscriptionsStep. */
    private static Map<String, Object> step(Map<String, Object> payee, String session, int step, List<Object> attributes, List<Object> fields) {
        return map("session", session, "step", step, "paymentImage", null, "attributeResponses", attributes, "fields", fields,
                "firstField", step == 1, "lastFields", step == 2, "payeeInn", payee.get("inn"), "payeeName", payee.get("name"));
    }

    private static List<Object> attributes(String account, Object address) {
        return List.of(map("code", "account", "title", "Лицевой счёт", "value", account, "visible", true),
                map("code", "address", "title", "Адрес", "value", address, "visible", true));
    }

    private static Map<String, Object> dynamicSubscription(BankStandIn bank, Map<String, Object> client, Object id) {
        return subscriptions(bank, client).stream().filter(s -> s.get("awId") != null && same(s.get("id"), id)).findFirst()
                .orElseThrow(() -> new BankError(600, "Подписка не найдена"));
    }

    /** The client's accrual of this UIN, whatever its status; none: the bank's refusal. */
    private static Map<String, Object> byUin(BankStandIn bank, Map<String, Object> client, String uin) {
        for (Map<String, Object> a : accruals(bank)) {
            if (client.get("login").equals(a.get("login")) && a.get("uin").equals(uin)) return a;
        }
        throw new BankError(600, "Начисление по УИН " + uin + " не найдено");
    }

    /** The source of a payment of the accrual (a card or account of the contract), checked: unpaid, funds enough. */
    private static Map<String, Object> payment(Map<String, Object> client, Map<String, Object> accrual, Object contractId, Object cardId) {
        if (!"NEW_ACCRUAL".equals(accrual.get("status"))) throw new BankError(600, "Начисление уже оплачено");
        Map<String, Object> source = null;
        for (Map<String, Object> p : products(client)) {
            if (same(p.get("contractId"), contractId) && (cardId == null || same(p.get("cardId"), cardId))
                    && ("CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType")))) {
                source = p;
                break;
            }
        }
        if (source == null) throw new BankError(600, "Выберите карту или счёт списания");
        if (((BigDecimal) source.get("balance")).compareTo((BigDecimal) accrual.get("amount")) < 0) throw new BankError(600, "Недостаточно средств");
        return source;
    }

    /** Pays the accrual from the source: the source is debited, the accrual is paid; the operation's id. */
    private static String pay(BankStandIn bank, Map<String, Object> client, Map<String, Object> accrual, Object contractId, Object cardId) {
        Map<String, Object> source = payment(client, accrual, contractId, cardId);
        BigDecimal amount = (BigDecimal) accrual.get("amount");
        source.put("balance", ((BigDecimal) source.get("balance")).subtract(amount));
        accrual.put("status", "PAYMENT_COMPLETED");
        return bank.record(client, null, source, "Оплата: " + accrual.get("description"), amount.negate(), LocalDateTime.now());
    }

    /** The SBP merchant whose QR link the text is; a text that is no merchant's QR: the bank's refusal. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> merchant(BankStandIn bank, String qrText) {
        for (Map<String, Object> m : (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("qrPayments")).get("sbpMerchants")) {
            if (qrText != null && qrText.startsWith((String) m.get("link"))) {
                if (Boolean.TRUE.equals(m.get("paid"))) throw new BankError(600, "QR-код уже оплачен. Отсканируйте другой QR-код");
                return m;
            }
        }
        throw new BankError(600, "QR-код не содержит данных для оплаты. Отсканируйте другой QR-код");
    }

    /** The card of an SBP payment to the merchant, checked: the client's card, funds enough for the QR's amount. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sbpPayment(Map<String, Object> client, Map<String, Object> merchant, Map<String, Object> request) {
        BigDecimal amount = (BigDecimal) ((Map<String, Object>) request.get("transfer")).get("amount");
        if (amount == null || amount.compareTo((BigDecimal) merchant.get("amount")) != 0) throw new BankError(600, "Сумма не совпадает с суммой QR-кода");
        for (Map<String, Object> p : products(client)) {
            if (same(p.get("contractId"), request.get("contractId")) && p.get("cardId") != null) {
                if (((BigDecimal) p.get("balance")).compareTo(amount) < 0) throw new BankError(600, "Недостаточно средств");
                return p;
            }
        }
        throw new BankError(600, "Выберите карту списания");
    }

    private static boolean exceedsC2gLimit(BankStandIn bank, Map<String, Object> accrual) {
        Map<String, Object> section = bank.seed("accruals");
        return ((BigDecimal) accrual.get("amount")).compareTo((BigDecimal) section.get("c2gLimit")) > 0;
    }

    /** An accrual as the app's AccrualShortDTO. */
    static Map<String, Object> shortDto(Map<String, Object> a) {
        Map<String, Object> dto = map("discountInfo", null, "description", a.get("description"), "createDate", a.get("createDate"),
                "amount", map("amount", a.get("amount"), "currency", "RUB"), "status", a.get("status"), "uin", a.get("uin"),
                "payeeId", a.get("payeeId"), "payeeName", a.get("payeeName"), "internalId", a.get("internalId"),
                "subscriptionId", a.get("subscriptionId"), "paymentTypeEnum", a.get("paymentTypeEnum"), "type", a.get("type"));
        dto.putAll(map("image", null, "properties", List.of(), "descriptionMB", a.get("description"), "number", a.get("uin"),
                "receiverName", a.get("receiverName"), "receiverAccountNumber", a.get("receiverAccountNumber"),
                "receiverInn", a.get("receiverInn"), "receiverKpp", a.get("receiverKpp"), "receiverBankName", a.get("receiverBankName"),
                "receiverBankBik", a.get("receiverBankBik"), "receiverBankCorrespondentAccount", a.get("receiverBankCorrespondentAccount")));
        dto.putAll(map("kbk", a.get("kbk"), "oktmo", a.get("oktmo"), "purpose", a.get("purpose")));
        return dto;
    }

    /** An accrual's requisites as the app's StateFineAccrualRequisitesDTO. */
    private static Map<String, Object> requisites(Map<String, Object> a) {
        Map<String, Object> dto = map("id", a.get("internalId"), "amount", map("amount", a.get("amount"), "currency", "RUB"),
                "commission", map("amount", 0, "currency", "RUB"), "purpose", a.get("purpose"), "receiverName", a.get("receiverName"),
                "receiverBankName", a.get("receiverBankName"), "receiverBankBik", a.get("receiverBankBik"),
                "receiverBankCorrespondentAccount", a.get("receiverBankCorrespondentAccount"));
        dto.putAll(map("receiverAccountNumber", a.get("receiverAccountNumber"), "receiverInn", a.get("receiverInn"),
                "receiverKpp", a.get("receiverKpp"), "payerStatusCode", "01", "kbk", a.get("kbk"), "oktmo", a.get("oktmo"),
                "uin", a.get("uin"), "legalAct", a.get("legalAct"), "validUntil", a.get("validUntil")));
        return dto;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(BankStandIn bank, String key) {
        return (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("accruals")).get(key);
    }

    /** The client's subscriptions to accruals. */
    private static List<Map<String, Object>> subscriptions(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        for (Map<String, Object> s : list(bank, "subscriptions")) if (client.get("login").equals(s.get("login"))) list.add(s);
        return list;
    }

    private static Map<String, Object> category(BankStandIn bank, Object id) {
        return list(bank, "subscriptionCategories").stream().filter(c -> same(c.get("categoryId"), id)).findFirst()
                .orElseThrow(() -> new BankError(600, "Категория не найдена"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> documents(Map<String, Object> category) {
        return (List<Map<String, Object>>) category.get("documents");
    }

    private static Map<String, Object> document(Map<String, Object> category, Object code) {
        return documents(category).stream().filter(d -> d.get("code").equals(code)).findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> accruals(BankStandIn bank) {
        return (List<Map<String, Object>>) ((Map<String, Object>) bank.seed("accruals")).get("items");
    }
}
