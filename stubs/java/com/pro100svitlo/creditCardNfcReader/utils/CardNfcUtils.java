// Stand-in for com.github.pro100svitlo:creditCardNfcReader (served by no registry): routes the
// NFC tags seen while the activity is in front to the activity's own onNewIntent.
package com.pro100svitlo.creditCardNfcReader.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

public class CardNfcUtils {
    private final Activity activity;
    private final NfcAdapter adapter;
    private final PendingIntent pendingIntent;

    public CardNfcUtils(Activity activity) {
        this.activity = activity;
        this.adapter = NfcAdapter.getDefaultAdapter(activity);
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    public void enableDispatch() {
        if (adapter == null) return;
        IntentFilter[] filters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
        String[][] techLists = {{IsoDep.class.getName()}};
        adapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
    }

    public void disableDispatch() {
        if (adapter == null) return;
        adapter.disableForegroundDispatch(activity);
    }
}
