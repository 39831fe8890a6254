// Stand-in for com.github.pro100svitlo:creditCardNfcReader (served by no registry): reads the
// card number and expiry date of a contactless EMV card over IsoDep (PPSE, application select,
// GET PROCESSING OPTIONS, READ RECORD) and reports the steps to a CardNfcInterface.
package com.pro100svitlo.creditCardNfcReader;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CardNfcAsyncTask extends AsyncTask<Void, Void, Integer> {

    public interface CardNfcInterface {
        void startNfcReadCard();
        void cardIsReadyToRead();
        void doNotMoveCardSoFast();
        void unknownEmvCard();
        void cardWithLockedNfc();
        void finishNfcReadCard();
    }

    public static class Builder {
        private final CardNfcInterface listener;
        private final Tag tag;
        private final boolean fromStart;

        public Builder(CardNfcInterface listener, Intent intent, boolean fromStart) {
            this.listener = listener;
            this.tag = intent == null ? null : (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            this.fromStart = fromStart;
        }

        public CardNfcAsyncTask build() {
            return new CardNfcAsyncTask(this);
        }
    }

    private static final int DONE = 0, LOST = 1, LOCKED = 2, UNKNOWN = 3;

    private final CardNfcInterface listener;
    private final IsoDep isoDep;
    private String cardNumber;
    private String cardExpireDate;

    private CardNfcAsyncTask(Builder b) {
        listener = b.listener;
        isoDep = b.tag == null ? null : IsoDep.get(b.tag);
        if (isoDep != null) {
            execute();
        } else if (b.tag != null && !b.fromStart) {
            // a tag that is no contactless card; the launch intent of the screen is no scan
            listener.unknownEmvCard();
        }
    }

    /**
     * Only the card number and expiry date can be read from this stub; the library also reports
     * the card type through getCardType.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /** MM/yy */
    public String getCardExpireDate() {
        return cardExpireDate;
    }

    @Override
    protected void onPreExecute() {
        listener.startNfcReadCard();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            isoDep.connect();
            byte[] ppse = transceive(select("2PAY.SYS.DDF01".getBytes()));
            if (ppse == null) return LOCKED;
            for (byte[] aid : findAll(ppse, 0x4F)) {
                byte[] fci = transceive(select(aid));
                if (fci == null) continue;
                byte[] gpo = transceive(gpo(find(fci, 0x9F38)));
                if (gpo != null && readCardData(gpo)) return DONE;
                byte[] afl = gpo == null ? null : find(gpo, 0x94);
                if (afl != null) {
                    for (int i = 0; i + 3 < afl.length; i += 4) {
                        for (int rec = afl[i + 1]; rec <= afl[i + 2]; rec++) {
                            byte[] data = transceive(new byte[]{0x00, (byte) 0xB2, (byte) rec, (byte) ((afl[i] & 0xF8) | 4), 0x00});
                            if (data != null && readCardData(data)) return DONE;
                        }
                    }
                }
            }
            return UNKNOWN;
        } catch (IOException e) {
            return LOST;
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
                // the tag is gone already
            }
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        switch (result) {
            case DONE: listener.cardIsReadyToRead(); break;
            case LOST: listener.doNotMoveCardSoFast(); break;
            case LOCKED: listener.cardWithLockedNfc(); break;
            default: listener.unknownEmvCard(); break;
        }
        listener.finishNfcReadCard();
    }

    /** Takes the number and date from Track 2 (57) or from the PAN (5A) and expiry (5F24) tags. */
    private boolean readCardData(byte[] data) {
        byte[] track2 = find(data, 0x57);
        if (track2 != null) {
            String t = hex(track2);
            int sep = t.indexOf('D');
            if (sep > 0 && t.length() >= sep + 5) {
                cardNumber = t.substring(0, sep);
                cardExpireDate = t.substring(sep + 3, sep + 5) + "/" + t.substring(sep + 1, sep + 3);
                return true;
            }
        }
        byte[] pan = find(data, 0x5A);
        byte[] exp = find(data, 0x5F24);
        if (pan != null && exp != null && exp.length >= 2) {
            cardNumber = hex(pan).replace("F", "");
            String e = hex(exp);
            cardExpireDate = e.substring(2, 4) + "/" + e.substring(0, 2);
            return true;
        }
        return false;
    }

    /** The response data without its status word, or null when the card answers other than 90 00. */
    private byte[] transceive(byte[] command) throws IOException {
        byte[] r = isoDep.transceive(command);
        if (r.length < 2 || r[r.length - 2] != (byte) 0x90 || r[r.length - 1] != 0x00) return null;
        byte[] data = new byte[r.length - 2];
        System.arraycopy(r, 0, data, 0, data.length);
        return data;
    }

    private static byte[] select(byte[] name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); out.write(0xA4); out.write(0x04); out.write(0x00);
        out.write(name.length); out.write(name, 0, name.length); out.write(0x00);
        return out.toByteArray();
    }

    /** GET PROCESSING OPTIONS with as many zero bytes as the card's PDOL asks for. */
    private static byte[] gpo(byte[] pdol) {
        int length = 0;
        for (int i = 0; pdol != null && i < pdol.length; ) {
            i += ((pdol[i] & 0x1F) == 0x1F) ? 2 : 1;
            if (i < pdol.length) length += pdol[i++] & 0xFF;
        }
        byte[] cmd = new byte[7 + length + 1];
        cmd[0] = (byte) 0x80; cmd[1] = (byte) 0xA8;
        cmd[4] = (byte) (length + 2); cmd[5] = (byte) 0x83; cmd[6] = (byte) length;
        return cmd;
    }

    private static byte[] find(byte[] data, int tag) {
        List<byte[]> all = new ArrayList<>();
        collect(data, tag, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static List<byte[]> findAll(byte[] data, int tag) {
        List<byte[]> all = new ArrayList<>();
        collect(data, tag, all);
        return all;
    }

    /** Walks BER-TLV data, descending into constructed tags. */
    private static void collect(byte[] data, int wanted, List<byte[]> out) {
        int i = 0;
        while (i < data.length) {
            int first = data[i++] & 0xFF;
            if (first == 0x00 || first == 0xFF) continue;
            int tag = first;
            if ((first & 0x1F) == 0x1F) {
                int b;
                do {
                    if (i >= data.length) return;
                    b = data[i++] & 0xFF;
                    tag = (tag << 8) | b;
                } while ((b & 0x80) != 0);
            }
            if (i >= data.length) return;
            int len = data[i++] & 0xFF;
            if (len > 0x80) {
                int n = len & 0x7F;
                len = 0;
                for (int k = 0; k < n && i < data.length; k++) len = (len << 8) | (data[i++] & 0xFF);
            }
            if (len < 0 || i + len > data.length) return;
            byte[] value = new byte[len];
            System.arraycopy(data, i, value, 0, len);
            if (tag == wanted) out.add(value);
            else if ((first & 0x20) != 0) collect(value, wanted, out);
            i += len;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
