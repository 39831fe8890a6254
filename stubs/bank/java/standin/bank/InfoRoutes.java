package standin.bank;

import static standin.bank.BankStandIn.*;

import java.util.Map;

/**
 * The bank's information for everyone: exchange rates, and the news that the news API
 * (https://bank.example/api/news/, NewsRestApi) lists; offices and promotions for the client.
 */
final class InfoRoutes implements Area {

    @Override
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/common/actual-exchange-rates":
                return ok(info(call).get("exchangeRates"));
            case "GET rest/biz/filial/list":
                call.client();
                return ok(info(call).get("filials"));
            case "GET api/news/":
                return ok(map("ITEMS", info(call).get("news")));
            default:
                return null;
        }
    }

    private static Map<String, Object> info(BankStandIn.Call call) {
        return call.bank().seed("info");
    }
}
