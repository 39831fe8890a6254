/*
 * Converts phone strings between raw and displayed forms. removePrefixAndSeparators reduces input
 * to a body that should have 10 characters, and most of the formatting, masking and validation
 * helpers build on that body to produce layouts such as "+7 (912) 345-67-89". Three installers
 * attach TextWatchers to an EditText that rewrite the field as the user edits it. Each watcher
 * raises its own flag around the text changes it makes, so the callbacks those changes fire do not
 * reformat again. The object holds no state; everything per field lives inside the watcher
 * instances.
 */
package ru.melsarel.brs2.utils.contacts.contacts_utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

object PhoneNumberHelper {
    /**
     * Returns "" for null; otherwise hides the middle three body digits. For "89123456789" the
     * result is "+7 (912) ***-67-89" with the prefix and "(912) ***-67-89" without it.
     */
    fun maskPhoneNumber(phoneNumber: String?, withPrefix: Boolean = true): String {
        if (phoneNumber == null) return ""

        // Keeps digits and '*', and drops a leading 8 or 7 from an 11-digit number, so "+7 (912)
        // 345-67-89" becomes "9123456789". Fewer than 10 digits, or with the prefix any count other
        // than 10, means the input comes back unchanged.
        val noPref = removePrefixAndSeparators(phoneNumber)
        if (noPref.length < 10 || withPrefix && noPref.length != 10) return phoneNumber

        return if (withPrefix) {
            val formatedPhone = formatPhoneNumber(phoneNumber)
            // Because the body is exactly 10 characters here, formatPhoneNumber yields 18
            // characters. The first 9 are "+7 (912) " and index 13 onward is "67-89", so the
            // skipped "345-" is replaced by "***-".
            val maskedBody = formatedPhone.substring(0, 9)
            val prefix = formatedPhone.substring(13)

            "$maskedBody***-$prefix"
        } else {
            // Without the prefix a body longer than 10 is accepted, and only its first 10
            // characters are read; indices 3 to 5 are the ones hidden.
            val part1 = noPref.substring(0, 3)
            val part2 = noPref.substring(6, 8)
            val part3 = noPref.substring(8, 10)

            "($part1) ***-$part2-$part3"
        }
    }

    /**
     * Works like formatPhoneNumber without the prefix but puts no space after the closing bracket,
     * so "89123456789" gives "(912)345-67-89". Null or empty input gives "", and a body of any
     * length other than 10 returns the input unchanged.
     */
    fun formatPhoneNumberCompact(phoneNumber: String?): String {
        if (TextUtils.isEmpty(phoneNumber)) return ""

        val startFormat = "("
        val finishFormat = ")"
        val delimiter = "-"

        var noPref = removePrefixAndSeparators(phoneNumber!!)
        if (noPref.length != 10) return phoneNumber

        val part1 = noPref.substring(0, 3)
        val part2 = noPref.substring(3, 6)
        val part3 = noPref.substring(6, 8)
        val part4 = noPref.substring(8, 10)

        return "$startFormat$part1$finishFormat$part2$delimiter$part3$delimiter$part4"
    }

    /**
     * Builds "+7 (912) 345-67-89" from any input whose stripped body has 10 characters, such as "8
     * 912 345 67 89"; withPrefix = false leaves out "+7 ". Null or empty input gives "", and other
     * body lengths return the input as given.
     */
    fun formatPhoneNumber(phoneNumber: String?, withPrefix: Boolean = true): String {
        if (TextUtils.isEmpty(phoneNumber)) return ""

        val prefix = "+7"
        val startFormat = "("
        val finishFormat = ")"
        val space = " "
        val delimiter = "-"

        var noPref = removePrefixAndSeparators(phoneNumber!!)
        if (noPref.length != 10) return phoneNumber

        val part1 = noPref.substring(0, 3)
        val part2 = noPref.substring(3, 6)
        val part3 = noPref.substring(6, 8)
        val part4 = noPref.substring(8, 10)

        return if(withPrefix) {
            "$prefix$space$startFormat$part1$finishFormat$space$part2$delimiter$part3$delimiter$part4"
        } else {
            "$startFormat$part1$finishFormat$space$part2$delimiter$part3$delimiter$part4"
        }
    }

    fun removePrefixAndSeparators(phoneNumber: String): String {
        // '*' is kept along with digits, so a masked body like "912***6789" still counts as 10
        // characters. Only an 11-character result loses a leading 8 or 7, so "+7 912" stays
        // "7912".
        var result = phoneNumber.replace("[^0-9*]".toRegex(), "")
        if (result.length == 11) {
            if (result.startsWith("8")) return result.substring(1, 11)
            if (result.startsWith("7")) result = result.substring(1, 11)
        }

        return result
    }

    /**
     * Unlike removePrefixAndSeparators, this keeps '+' and drops no digit, so "+7 (912) 345"
     * becomes "+7912345".
     */
    fun removeSeparators(str: String): String = str.replace("[^0-9+]".toRegex(), "")

    /**
     * True when, after trimming and removing brackets, dashes, spaces and '+', the rest parses as
     * a Long. An empty rest or one too large for a Long gives false, so "+7 (912)" passes and "+7
     * (91a)" does not.
     */
    fun isNumeric(text: String): Boolean {
        return text.trim().replace("(", "").replace(")", "").replace("-", "")
            .replace(" ", "").replace("+", "").toLongOrNull() != null
    }

    /**
     * Reformats the whole field on every edit. The first digit always fills the country slot and
     * is shown as "+7 (", so typing "79123456789" displays "+7 (912) 345-67-89"; digits past the
     * eleventh are dropped.
     */
    fun addEditTextMaskPhone(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {

            private val prefix = "+7"
            private val startFormat = "("
            private val finishFormat = ")"
            private val space = " "
            private val delimiter = "-"
            // Set while the watcher writes its own text, so the onTextChanged fired by setText
            // returns without reformatting again.
            private var mSelfChange = false

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (text != null && !mSelfChange) {
                    // Every non-digit is stripped, including the "+7" and brackets the mask added,
                    // so on later edits the first digit seen is the 7 of the prefix.
                    val unmaskedPhone = text.replace("(\\D*)".toRegex(), "")
                    var mask = ""

                    for (j in unmaskedPhone.indices) {
                        when (j) {
                            0 -> mask += prefix + space + startFormat

                            1, 2, 3, 5, 6, 8, 10 -> mask += unmaskedPhone[j]

                            4 -> mask += finishFormat + space + unmaskedPhone[j]

                            7, 9 -> mask += delimiter + unmaskedPhone[j]
                        }
                    }
                    mSelfChange = true
                    // The caret stays where it was unless it sat at the end, and it is clamped to
                    // the new length because the mask can be shorter than the typed text.
                    val loc = editText.selectionStart
                    val moveCursorToTheEnd = editText.selectionStart == editText.length()
                    editText.setText(mask)
                    if (moveCursorToTheEnd) {
                        editText.setSelection(mask.length)
                    } else {
                        val isLocOutOfBounds = loc > mask.length
                        editText.setSelection(if (isLocOutOfBounds) mask.length else loc)
                    }
                    mSelfChange = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    /**
     * Accepts only input starting with '+', 7, 8 or 9, re-masks pasted numbers, and lets a single
     * typed 9 start the body. previousText and isNeedClear are filled in beforeTextChanged and
     * read in onTextChanged, so the two callbacks must run in that order.
     */
    fun addEditTextMaskPhone789(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {

            private val prefix = "+7"
            private val startFormat = "("
            private val finishFormat = ")"
            private val space = " "
            private val delimiter = "-"
            private var mSelfChange = false
            private var previousText = ""
            private var isNeedClear = false

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, count: Int) {
                if (text != null && !mSelfChange) {
                    var inText = text.toString()

                    // Several characters at once (e.g. paste): normalize the pasted number
                    if (inText.length - previousText.length > 1) {
                        // For a paste into a field that is already masked, the field text minus
                        // "+7 (", brackets, dashes and a leading '+' is what gets re-masked.
                        if (inText.startsWith("$prefix $startFormat")) {
                            inText = editText.text
                                .removePrefix("$prefix $startFormat")
                                .toString()
                                .replace(startFormat, "")
                                .replace(finishFormat, "")
                                .replace(delimiter, "")
                            if (inText.startsWith("+")) {
                                inText = inText.drop(1)
                            }
                        }
                        val digits = inText.replace("(\\D*)".toRegex(), "")
                        // A bare 10-digit body starting with 9 gets a 7 in front because index 0
                        // of the mask loop is the country slot; pasting "9123456789" then shows
                        // "+7 (912) 345-67-89" instead of losing the 9.
                        if (digits.length == 10 && digits.startsWith("9")) {
                            inText = "7$digits"
                        }
                    }

                    // Rejected input is left as typed. The exception is a masked field that
                    // receives a letter: it is replaced by the text from its first letter onward,
                    // so "+7 (912a" becomes "a", or it is emptied if no letter is found. That
                    // setText runs with mSelfChange false, so it passes through onTextChanged
                    // again and stops at this same check.
                    if (!isNumeric(inText) || !(inText.startsWith("+")
                                || inText.startsWith("7")
                                || inText.startsWith("8")
                                || inText.startsWith("9"))
                    ) {
                        if (inText.startsWith("$prefix $startFormat")) {
                            val firstLetter = editText.text.indexOfFirst { it.isLetter() }
                            editText.setText(
                                if (firstLetter >= 0) editText.text.subSequence(firstLetter, editText.text.length) else ""
                            )
                            editText.setSelection(editText.text.length)
                        }
                        return
                    }

                    if (count > 1) {
                        isNeedClear = true
                    }

                    val unmaskedPhone = inText.replace("(\\D*)".toRegex(), "")
                    var mask = ""

                    for (j in unmaskedPhone.indices) {
                        when (j) {
                            0 -> mask += prefix + space + startFormat

                            1, 2, 3, 5, 6, 8, 10 -> mask += unmaskedPhone[j]

                            4 -> mask += finishFormat + space + unmaskedPhone[j]

                            7, 9 -> mask += delimiter + unmaskedPhone[j]
                        }
                    }
                    // Typing a lone 9 into an empty field would otherwise give just "+7 (",
                    // because the first digit is consumed as the country code; appending it yields
                    // "+7 (9". A lone 7 or 8 still yields "+7 (".
                    if (mask == "$prefix $startFormat" && inText == "9") {
                        mask += inText
                    }
                    mSelfChange = true
                    val loc = editText.selectionStart
                    val moveCursorToTheEnd = editText.selectionStart == editText.length()

                    // mSelfChange is already true, so the beforeTextChanged fired by this clear()
                    // can set isNeedClear. When the text being replaced is exactly "+7 ", as after
                    // deleting the bracket of "+7 (", the mask is not appended and the field stays
                    // empty.
                    editText.text.clear()
                    if (!isNeedClear) {
                        editText.append(mask)
                        if (moveCursorToTheEnd) {
                            editText.setSelection(mask.length)
                        } else {
                            val isLocOutOfBounds = loc > mask.length
                            editText.setSelection(if (isLocOutOfBounds) mask.length else loc)
                        }
                    }
                    mSelfChange = false
                    isNeedClear = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Kept so onTextChanged can tell a multi-character insertion from single typing by
                // comparing lengths.
                previousText = s?.toString() ?: ""
                // This can only be true during the watcher's own clear(), because user edits
                // arrive while mSelfChange is false.
                isNeedClear = s.toString() == "+7 " && after < count && mSelfChange
            }

            override fun afterTextChanged(text: Editable?) {

            }
        })
    }

    /**
     * Formats without a country code and keeps at most 10 body characters, so the text
     * "89123456789" is shown as "(912) 345-67-89". The formatted string goes to onChanged after
     * each user edit, and the watcher is returned so the caller can remove it later.
     */
    fun addEditTextMaskPhoneWithout7(
        editText: EditText,
        onChanged: (String) -> Unit = {}
    ): TextWatcher {
        val watcher =  object : TextWatcher {
            // Set just before the watcher's own setText. The afterTextChanged that setText fires
            // sees the flag, clears it and returns, so each user edit is formatted only once.
            private var ignore = false
            override fun afterTextChanged(s: Editable) {
                if (ignore) {
                    ignore = false
                    return
                }
                var str = s.toString().trim()
                str = removePrefixAndSeparators(str)
                // Anything past 10 characters is cut off, so a longer paste keeps only its first
                // 10.
                if (str.length > 10) {
                    str = str.substring(0, 10)
                }
                str = formatStringAsPhone(str)
                ignore = true
                editText.setText(str)
                editText.setSelection(str.length)
                onChanged.invoke(str)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        }
        editText.addTextChangedListener(watcher)
        return watcher
    }

    /**
     * Wraps the digits as "(XXX) XXX-XX-XX" as far as they go: "912" gives "(912", "912345" gives
     * "(912) 345" and "9123456789" gives "(912) 345-67-89". A separator is added only when a digit
     * follows it, and digits beyond the tenth are appended with no separator. Blank input, or
     * input without digits, gives "".
     */
    fun formatStringAsPhone(str: String?): String {
        if (str == null || str.trim().isEmpty()) return ""
        val stringBuilder = StringBuilder()

        val digitsOnly = str.replace("[^0-9]".toRegex(), "")

        val length = digitsOnly.length
        if (length > 0) {
            stringBuilder.append("(")
            for (i in digitsOnly.toCharArray().indices) {
                stringBuilder.append(digitsOnly.toCharArray()[i])
                if (length >= 2) {
                    if (i == 2 && length > 3) {
                        stringBuilder.append(") ")
                    } else if (i == 5 && length > 6) {
                        stringBuilder.append("-")
                    } else if (i == 7 && length > 8) {
                        stringBuilder.append("-")
                    }
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * With a mask and a symbol, copies the phone characters found at the positions where the mask
     * has maskSymbol, so mask "+7 (###) ###-##-##" with '#' turns "+7 (912) 345-67-89" into
     * "9123456789". A position past the end of phoneNumber raises an exception that is swallowed,
     * so shorter input gives a shorter result. Without either argument it falls back to
     * removePrefixAndSeparators.
     */
    fun removeMask(
        phoneNumber: String,
        mask: String?,
        maskSymbol: Char?
    ): String {
        if (mask == null || maskSymbol == null) {
            return removePrefixAndSeparators(phoneNumber)
        }
        val sb = StringBuilder()
        var count = 0
        for (aMask in mask) {
            val char = aMask
            val nextPosition = count++
            if (char == maskSymbol) {
                var phoneChar: Char? = null
                try {
                    phoneChar = phoneNumber[nextPosition]
                } catch (e: Exception) {
                }

                if (null != phoneChar) {
                    sb.append(phoneChar)
                }
            }
        }
        return sb.toString()
    }

    /**
     * True only when the stripped body has exactly 10 characters. '*' counts, so "912***6789"
     * passes, and null fails.
     */
    fun isPhoneNumberBodyValid(phoneNumber: String?): Boolean {
        if (phoneNumber == null) return false

        val noPref = removePrefixAndSeparators(phoneNumber)

        return noPref.length == 10
    }
}
