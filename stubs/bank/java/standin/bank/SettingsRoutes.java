package standin.bank;

import static standin.bank.BankStandIn.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app settings' paths: receipts shown as documents (switched by an OTP), the products' order;
 * and the app's update outside the store: the version the bank publishes (seed appUpdate) and its
 * archive on the static host (UpdateApkApi's static.bank.example, through the hosts file), a zip
 * the stand-in builds with that version's package in it, each download counted.
 */
final class SettingsRoutes implements Area {

    private static final String RECEIPTS_CONFIRM = "rest/biz/receipts/view/switching/confirm";

    @Override
    @SuppressWarnings("unchecked")
    public Reply route(BankStandIn.Call call) {
        switch (call.method + " " + call.path) {
            case "GET rest/biz/receipts/view/is-enabled":
                return ok(map("result", Boolean.TRUE.equals(call.client().get("receiptsView"))));
            case "POST rest/biz/receipts/view/switching/create": {
                Map<String, Object> request = call.json();
                if (!(request.get("isEnable") instanceof Boolean)) throw new BankError(600, "Не указано, включить или выключить");
                return new Reply(601, call.bank().newOtp(call.client(), RECEIPTS_CONFIRM, request));
            }
            case "POST " + RECEIPTS_CONFIRM: {
                BankStandIn.Otp otp = call.bank().checkOtp(RECEIPTS_CONFIRM, call.json(), false);
                if (otp.client != call.client()) throw new BankError(600, "Операция не найдена");
                otp.client.put("receiptsView", otp.request.get("isEnable"));
                return ok(map("status", "DONE"));
            }
            case "POST rest/biz/client-products/transposition": {
                reorder(call.client(), (List<Object>) Json.parse(call.body));
                return new Reply(200, null);
            }
            case "GET rest/common/apk-version":
                return ok(map("version", ((Map<String, Object>) call.bank().seed("appUpdate")).get("version")));
            case "GET mbstorage/nmb_release.zip": {
                Map<String, Object> update = call.bank().seed("appUpdate");
                update.put("downloads", ((Number) update.get("downloads")).intValue() + 1);
                return new Reply(200, archive(update.get("version").toString()));
            }
            default:
                return null;
        }
    }

    /** The update archive: one entry, the package of this version (its bytes name the build). */
    private static byte[] archive(String version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("nmb_release-" + version + ".apk"));
            zip.write(("Stand-in build of the mobile bank " + version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The client's products in the order given; the products it leaves out follow in their order. */
    @SuppressWarnings("unchecked")
    private static void reorder(Map<String, Object> client, List<Object> order) {
        List<Map<String, Object>> products = products(client);
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (Object id : order) {
            Map<String, Object> productId = (Map<String, Object>) id;
            Map<String, Object> p = product(client, productId.get("contractId"), productId.get("cardId"));
            if (p == null) throw new BankError(600, "Продукт не найден");
            if (!sorted.contains(p)) sorted.add(p);
        }
        for (Map<String, Object> p : products) if (!sorted.contains(p)) sorted.add(p);
        products.clear();
        products.addAll(sorted);
    }
}
