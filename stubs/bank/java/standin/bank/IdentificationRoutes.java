package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Remote identification: the Vanta widget API (FetchFileApi's widget-api.vanta.ru, reached through
 * the hosts file), which opens a widget for a client of the bank with the app's redirect pair and
 * answers its link. The widget's page itself runs in the app's WebView, which the stand-in cannot
 * carry.
 */
final class IdentificationRoutes implements Area {

    private static final String WIDGET_PAGE = "https://widget-api.vanta.ru/v1/widget/brs/";

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        if (!call.is("POST v1/widget/brs")) return null;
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
