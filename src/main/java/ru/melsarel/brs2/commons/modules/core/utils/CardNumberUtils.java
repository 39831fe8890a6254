/*
 * Formats a card number for display: formatCardNumber strips spaces, picks a layout from the
 * leading digits, cuts the number to that layout's length and hands it to one of the two grouping
 * methods. is16DigitsCard and isAmExCard are the prefix tests behind the choice.
 */
package ru.melsarel.brs2.commons.modules.core.utils;

import android.text.TextUtils;

public class CardNumberUtils {

    public static String formatCardNumber(String src){
        // Only spaces are removed, so any other character stays and counts toward the length; a
        // null src throws here.
        String cardNumber = src.replaceAll(" ", "");
        if (is16DigitsCard(cardNumber)) {
            // A prefix of 4 or 51–55 keeps 16 characters, so "4111 1111 1111 1111 22" becomes
            // "4111 1111 1111 1111".
            return formatVisaCardNumber(cardNumber.length() > 16 ? cardNumber.substring(0,16) : cardNumber);
        } else if (isAmExCard(cardNumber)) {
            return formatAmExCardNumber(cardNumber.length() > 15 ? cardNumber.substring(0,15) : cardNumber);
        }
        // Any other prefix keeps up to 19 characters in groups of four, and an empty string comes
        // back empty.
        return formatVisaCardNumber(cardNumber.length() > 19 ? cardNumber.substring(0,19) : cardNumber);
    }

    /**
     * Splits the digits into groups of four separated by spaces.
     */
    public static String formatVisaCardNumber(String cardNumber_) {
        String card = cardNumber_.replaceAll(" ", "");

        StringBuilder returnable = new StringBuilder();
        for(int i = 1; i <= card.length(); i++) {
            returnable.append(card.charAt(i - 1));
            // The length check keeps a trailing space off when the length is a multiple of four.
            if (i % 4 == 0 && i < card.length()){
                returnable.append(" ");
            }
        }
        return returnable.toString();
    }

    /**
     * American Express card has 15 digits, starting by 34 or 37
     * */
    public static String formatAmExCardNumber(String cardNumber_) {
        String card = cardNumber_.replaceAll(" ", "");

        StringBuilder returnable = new StringBuilder();
        for(int i = 1; i <= card.length(); i++) {
            returnable.append(card.charAt(i - 1));
            // Breaks after the 4th and 10th characters give 4-6-5, so "378282246310005" becomes
            // "3782 822463 10005".
            if ((i == 4 || i == 10) && i < card.length()){
                returnable.append(" ");
            }
        }
        return returnable.toString();
    }

    public static boolean is16DigitsCard(String number){
        if (TextUtils.isEmpty(number)) return false;
        return number.startsWith("51") ||
                number.startsWith("52") ||
                number.startsWith("53") ||
                number.startsWith("54") ||
                number.startsWith("55") ||
                number.startsWith("4");
    }

    public static boolean isAmExCard(String number){
        if (TextUtils.isEmpty(number)) return false;
        return number.startsWith("34") || number.startsWith("37");
    }
}
