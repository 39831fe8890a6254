package standin.bank;

import static standin.bank.BankStandIn.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Remote identification: the Vanta widget API (FetchFileApi's widget-api.vanta.ru, reached through
 * the hosts file), which opens a widget for a client of the bank with the app's redirect pair and
 * answers its link (the widget's page itself runs in the app's WebView, which the stand-in cannot
 * carry); and the state portal (ESIA): its benefits (seed "esia"), the portal's sign-in address for
 * a new request of the client, whose code the portal hands back through the bank's link, and the
 * client's data received by that code (client-info), after which the banner is no longer offered.
 */
final class IdentificationRoutes implements Area {

    private static final String WIDGET_PAGE = "https://widget-api.vanta.ru/v1/widget/brs/";

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "POST v1/widget/brs":
                return widget(call);
            case "GET rest/biz/esia/benefits": {
                Map<String, Object> esia = call.bank().seed("esia");
                call.client();
                return ok(map("header", esia.get("header"), "benefits", esia.get("benefits")));
            }
            case "POST rest/biz/esia/banner/authurl": {
                Map<String, Object> request = call.json();
                if (request.get("productType") == null) throw new BankError(600, "Не указан продукт");
                Map<String, Object> esia = call.bank().seed("esia");
                // the portal's code for this request, which it hands back once the client has signed in there
                String code = call.bank().token();
                request.put("code", code);
                request.put("status", "SENT");
                ((List<Object>) call.client().computeIfAbsent("esiaRequests", k -> new ArrayList<>())).add(request);
                String url = esia.get("authUrl") + "?client_id=" + esia.get("bankClientId") + "&state=" + code
                        + "&redirect_uri=https://bank.example/private/stateserviceprofile";
                return new Reply(200, url.getBytes(StandardCharsets.UTF_8));
            }
            case "POST rest/biz/esia/banner/client-info": {
                Map<String, Object> request = esiaRequests(call.client()).stream()
                        .filter(r -> "SENT".equals(r.get("status")) && Objects.equals(r.get("code"), call.query.get("urlCode")))
                        .findFirst().orElseThrow(() -> new BankError(600, "Код портала госуслуг недействителен"));
                request.put("status", "DATA_RECEIVED");
                return ok(map("successText", ((Map<String, Object>) call.bank().seed("esia")).get("successText")));
            }
            case "GET rest/biz/esia/banner/visibility": {
                boolean received = esiaRequests(call.client()).stream().anyMatch(r -> "DATA_RECEIVED".equals(r.get("status")));
                Map<String, Object> esia = call.bank().seed("esia");
                Map<String, Object> banner = map("isEsiaBannerShow", !received, "isEsiaAgreement", received,
                        "esiaBannerTitle", esia.get("header"), "esiaBannerText", esia.get("bannerText"));
                banner.putAll(map("esiaWithoutAgreementText", null, "isEsiaAgreementMandatory", false));
                return ok(banner);
            }
            default:
                return null;
        }
    }

    /** The client's requests to the portal, each with the code the portal hands back for it and its status. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> esiaRequests(Map<String, Object> client) {
        return (List<Map<String, Object>>) client.getOrDefault("esiaRequests", List.of());
    }

    @SuppressWarnings("unchecked")
    private static Reply widget(BankStandIn.Call call) {
        Map<String, Object> request = call.json();
        // the widget API is called without the bank's session: the client is named by its id
        Map<String, Object> client = call.bank().find("clientId", request.get("clientId"));
        if (client == null) throw new BankError(400, "Клиент не найден");
        Map<String, Object> redirect = (Map<String, Object>) request.get("redirect");
        if (redirect == null || redirect.get("success") == null || redirect.get("refusal") == null) {
            throw new BankError(400, "Не указаны адреса возврата");
        }
        String widgetId = call.bank().token();
        Map<String, Object> widget = map("widgetId", widgetId, "link", WIDGET_PAGE + widgetId,
                "success", redirect.get("success"), "refusal", redirect.get("refusal"));
        ((List<Object>) client.computeIfAbsent("vantaWidgets", k -> new ArrayList<>())).add(widget);
        return ok(map("link", widget.get("link"), "widgetId", widgetId));
    }
}
