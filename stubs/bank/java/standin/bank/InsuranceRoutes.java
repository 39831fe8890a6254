package standin.bank;

import static standin.bank.BankStandIn.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sport insurance: the insurance showcase, a sport policy's terms (seed section "insurance"), its
 * premium worked out from the sum, the sports' tariffs, the insured people and the period, and a
 * policy bought from an own card or account by a code (the premium debited). The policies bought
 * are kept in the client's "insurancePolicies".
 */
final class InsuranceRoutes implements Area {
    private static final String CONFIRM = "rest/biz/insurance/sport/agreement/confirm/v2";

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/product-showcase/insurance":
                call.client();
                return ok(section(call.bank()).get("showcase"));
            case "POST rest/biz/insurance/sport/premium/sum/calculate":
                call.client();
                return ok(AccountRoutes.money(premium(call.bank(), call.json()), "RUB"));
            case "GET rest/biz/insurance/sport/agreement/sources": {
                List<Map<String, Object>> sources = new ArrayList<>();
                for (Map<String, Object> p : products(call.client())) {
                    boolean payer = "CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType"));
                    if (payer && "RUB".equals(p.get("currency")) && !Boolean.TRUE.equals(p.get("hidden"))) sources.add(productDto(p));
                }
                return ok(sources);
            }
            case "GET rest/biz/insurance/sport/list":
                return ok(list(call.bank(), call.client()));
            case "POST rest/biz/insurance/sport/agreement/create/v2":
                return new Reply(601, create(call.bank(), call.client(), call.json()));
            case "POST " + CONFIRM:
                return ok(confirm(call.bank(), call.client(), call.json()));
            default:
                if (call.method.equals("GET") && call.path.matches("rest/biz/insurance/sport/detail/\\d+/\\d+")) {
                    String[] ids = call.path.substring("rest/biz/insurance/sport/detail/".length()).split("/");
                    return ok(policy(call.bank(), call.client(), Integer.parseInt(ids[0]), Integer.parseInt(ids[1])));
                }
                if (call.method.equals("GET") && call.path.matches("rest/biz/insurance/sport/\\d+")) {
                    return ok(detail(call.bank(), call.client(), Integer.parseInt(call.path.substring("rest/biz/insurance/sport/".length()))));
                }
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(BankStandIn bank) {
        return (Map<String, Object>) bank.seed("insurance");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> policies(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.computeIfAbsent("insurancePolicies", k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sport(BankStandIn bank, int insuranceId) {
        Map<String, Object> sport = (Map<String, Object>) section(bank).get("sport");
        if (!same(sport.get("insuranceId"), insuranceId)) throw new BankError(600, "Страховой продукт не найден");
        return sport;
    }

    /** InsuranceSportDTO: the client's policies, as the home screen lists them. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(BankStandIn bank, Map<String, Object> client) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : policies(client)) {
            Map<String, Object> sport = sport(bank, ((BigDecimal) p.get("insuranceId")).intValue());
            list.add(map("agreementId", p.get("id"), "insuranceId", p.get("insuranceId"), "image", ((Map<String, Object>) ((List<Object>) section(bank).get("showcase")).get(0)).get("image"),
                    "insuranceName", sport.get("insuranceName"), "beginDate", p.get("beginDate"), "endDate", p.get("endDate"), "order", p.get("id"), "status", "ACTIVE"));
        }
        return list;
    }

    /** ResponseInsuranceDetail: a policy of the client's, with its insured people. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> policy(BankStandIn bank, Map<String, Object> client, int insuranceId, int agreementId) {
        Map<String, Object> p = policies(client).stream().filter(x -> same(x.get("id"), agreementId) && same(x.get("insuranceId"), insuranceId))
                .findFirst().orElseThrow(() -> new BankError(600, "Полис не найден"));
        Map<String, Object> sport = sport(bank, insuranceId);
        Map<String, Object> detail = map("insuranceName", sport.get("insuranceName"), "image", ((Map<String, Object>) ((List<Object>) section(bank).get("showcase")).get(0)).get("image"),
                "insuranceSum", AccountRoutes.money(p.get("insuranceSum"), "RUB"), "contractNumber", "СП-" + agreementId, "beginDate", p.get("beginDate"),
                "endDate", p.get("endDate"), "contractTerm", null, "insuranceRisks", sport.get("insuranceRisks"));
        detail.putAll(map("insuredPersons", p.get("insured"), "insuranceCompanyPhoneNumber", sport.get("phone"), "clientEmail", p.get("email"),
                "insurancePolicyDoc", null));
        return detail;
    }

    /** InsuranceSportDetailDTO: the policy's terms and the client as the first insured person. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(BankStandIn bank, Map<String, Object> client, int insuranceId) {
        Map<String, Object> sport = sport(bank, insuranceId);
        Map<String, Object> personal = (Map<String, Object>) client.get("personal");
        String[] fio = personal.get("fullName").toString().split(" ");
        List<Map<String, Object>> sums = new ArrayList<>();
        for (Object sum : (List<Object>) sport.get("sums")) sums.add(AccountRoutes.money(sum, "RUB"));
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, Object> t : (List<Map<String, Object>>) sport.get("sportTypes")) types.add(map("id", t.get("id"), "name", t.get("name")));
        Map<String, Object> birth = (Map<String, Object>) client.get("chatVisitor");
        return map("insuranceId", insuranceId, "insuranceName", sport.get("insuranceName"), "insuranceInfoPdfUrl", sport.get("insuranceInfoPdfUrl"),
                "sportInsuranceInfoDocumentLink", sport.get("sportInsuranceInfoDocumentLink"), "insuranceRisks", sport.get("insuranceRisks"),
                "sportTypes", types, "insuranceSums", sums,
                "client", map("surname", fio[0], "name", fio[1], "patronymic", fio[2], "birthdate",
                        java.time.LocalDate.parse(birth.get("birthDate").toString(), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")).toString()),
                "email", personal.get("email"));
    }

    /**
     * The premium: the sum times the highest tariff of the sports chosen, per insured person (the
     * birth dates given, else the adults and children counted), for the year or the days of the period.
     */
    @SuppressWarnings("unchecked")
    private static BigDecimal premium(BankStandIn bank, Map<String, Object> request) {
        Map<String, Object> sport = (Map<String, Object>) section(bank).get("sport");
        BigDecimal tariff = BigDecimal.ZERO;
        for (Object id : (List<Object>) request.get("sportTypeIds")) {
            Map<String, Object> type = ((List<Map<String, Object>>) sport.get("sportTypes")).stream()
                    .filter(t -> same(t.get("id"), id)).findFirst().orElseThrow(() -> new BankError(600, "Вид спорта не найден"));
            tariff = tariff.max((BigDecimal) type.get("tariff"));
        }
        if (tariff.signum() == 0) throw new BankError(600, "Выберите вид спорта");
        List<Object> births = (List<Object>) request.get("birthDates");
        int persons = births != null ? births.size()
                : ((BigDecimal) request.getOrDefault("numberOfAdults", BigDecimal.ZERO)).intValue()
                + ((BigDecimal) request.getOrDefault("numberOfChildren", BigDecimal.ZERO)).intValue();
        if (persons == 0) throw new BankError(600, "Укажите застрахованных");
        BigDecimal sum = new BigDecimal(request.get("insuranceSum").toString());
        BigDecimal yearShare = Boolean.TRUE.equals(request.get("annual")) ? BigDecimal.ONE
                : BigDecimal.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(request.get("beginDate").toString()),
                        LocalDate.parse(request.get("endDate").toString())) + 1).divide(BigDecimal.valueOf(365), 6, RoundingMode.HALF_UP);
        return sum.multiply(tariff).multiply(BigDecimal.valueOf(persons)).multiply(yearShare).setScale(2, RoundingMode.HALF_UP);
    }

    /** A policy for the insured people, at the premium the bank works out, paid from the client's product; its code follows. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> create(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        sport(bank, ((BigDecimal) request.get("insuranceId")).intValue());
        List<Object> births = new ArrayList<>();
        for (Map<String, Object> person : (List<Map<String, Object>>) request.get("insuredPersons")) {
            Object birth = person.get("birthdate");
            if (birth == null || birth.toString().isBlank()) throw new BankError(600, "WRONG_INSURED_PERSON_AGE");
            births.add(birth);
        }
        Map<String, Object> priced = new java.util.HashMap<>(request);
        priced.put("birthDates", births);
        BigDecimal premium = premium(bank, priced);
        if (premium.compareTo(new BigDecimal(request.get("premiumSum").toString())) != 0)
            throw new BankError(600, "Стоимость полиса " + premium.toPlainString() + " ₽");
        Map<String, Object> source = source(client, request.get("contractId"));
        if (((BigDecimal) source.get("balance")).compareTo(premium) < 0) throw new BankError(600, "Недостаточно средств для операции");
        Map<String, Object> otp = bank.newOtp(client, CONFIRM, request);
        otp.put("documentId", null);
        return otp;
    }

    private static Map<String, Object> source(Map<String, Object> client, Object contractId) {
        for (Map<String, Object> p : products(client)) {
            if (same(p.get("contractId"), contractId) && ("CARD".equals(p.get("productType")) || "ACCOUNT".equals(p.get("productType")))) return p;
        }
        throw new BankError(600, "Продукт списания не найден");
    }

    /** Runs the policy of the code: the premium debited and the policy kept (ConfirmCreateAgreementInsuranceV2DTO). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> confirm(BankStandIn bank, Map<String, Object> client, Map<String, Object> request) {
        Map<String, Object> policy = bank.checkOtp(CONFIRM, request, false).request;
        Map<String, Object> sport = sport(bank, ((BigDecimal) policy.get("insuranceId")).intValue());
        Map<String, Object> source = source(client, policy.get("contractId"));
        BigDecimal premium = new BigDecimal(policy.get("premiumSum").toString());
        BigDecimal balance = (BigDecimal) source.get("balance");
        if (balance.compareTo(premium) < 0) throw new BankError(600, "Недостаточно средств для операции");
        source.put("balance", balance.subtract(premium));
        bank.record(client, null, source, sport.get("insuranceName").toString(), premium.negate(), LocalDateTime.now());
        List<String> sports = new ArrayList<>();
        for (Object id : (List<Object>) policy.get("sportTypeIds")) {
            for (Map<String, Object> t : (List<Map<String, Object>>) sport.get("sportTypes")) if (same(t.get("id"), id)) sports.add(t.get("name").toString());
        }
        List<Map<String, Object>> insured = new ArrayList<>();
        for (Map<String, Object> person : (List<Map<String, Object>>) policy.get("insuredPersons")) {
            insured.add(map("fio", person.get("surname") + " " + person.get("name") + " " + person.get("patronymic"), "birthDate", person.get("birthdate")));
        }
        Map<String, Object> kept = new java.util.HashMap<>(policy);
        kept.put("id", policies(client).size() + 1);
        kept.put("sports", sports);
        kept.put("insured", insured);
        policies(client).add(kept);
        Map<String, Object> result = map("operationTime", LocalDateTime.now().toString(), "sourceAccountNumber", source.get("number"),
                "beneficiaryAccountNumber", sport.get("beneficiaryAccountNumber"), "beneficiaryBankName", sport.get("beneficiaryBankName"),
                "insuranceSum", AccountRoutes.money(policy.get("insuranceSum"), "RUB"), "premiumSum", AccountRoutes.money(premium, "RUB"));
        result.putAll(map("beginDate", policy.get("beginDate"), "endDate", policy.get("endDate"), "insuranceRisks", sport.get("insuranceRisks"),
                "insuredPersons", insured, "insuredSports", sports, "clientEmail", policy.get("email")));
        return result;
    }
}
