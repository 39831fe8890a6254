/*
 * Holds the payment purpose fields (fio, iban, otherInfo and a fio error) and can fill them from a
 * single semicolon-separated purpose string. getByPurposeString parses that string and copies the
 * results into this instance, which keeps its fioError. A null string instead yields getDefault,
 * where all three text fields are empty rather than null.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

data class PurposeTransferUiModel(
    val fio: TextData,
    val iban: TextData? = null,
    val otherInfo: TextData? = null,
    val fioError: TextData? = null
) {
    // The first part is the full name, a part starting with "IBAN:" holds the IBAN,
    // and everything from the first other part onwards is joined into the remaining info
    private fun parsePurposeString(input: String): Triple<String, String?, String?> {
        var fio = PURPOSE_EMPTY
        var iban: String? = null
        var otherInfo: String? = null

        val parts = input.split(PURPOSE_DIVIDER).map { it.trim() }

        try {
            if (parts.isNotEmpty()) {
                fio = parts[0]
            }
            for (i in 1 until parts.size) {
                val part = parts[i]
                when {
                    part.startsWith(PURPOSE_IBAN, ignoreCase = true) -> {
                        // The prefix check guarantees a colon, so this takes the trimmed text
                        // after it. A later IBAN part replaces an earlier one.
                        iban = part.substringAfter(PURPOSE_COLON, PURPOSE_EMPTY).trim()
                    }

                    else -> {
                        if (otherInfo == null) {
                            // For example, "A B; IBAN: X1; n1; n2" gives fio "A B", iban "X1" and
                            // otherInfo "n1; n2". The null check stops later parts from rebuilding
                            // otherInfo.
                            otherInfo = parts.slice(i until parts.size).joinToString("; ")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return Triple(fio, iban, otherInfo)
    }

    fun getByPurposeString(purposeString: String?) = purposeString?.let {
        parsePurposeString(it).let { (fio, iban, otherInfo) ->
            copy(
                fio = fio.toTextData(),
                iban = iban?.toTextData(),
                otherInfo = otherInfo?.toTextData(),
            )
        }
    } ?: getDefault()

    companion object {
        private const val PURPOSE_COLON = ":"
        private const val PURPOSE_EMPTY = ""

        const val PURPOSE_IBAN = "IBAN:"
        const val PURPOSE_DIVIDER = ";"
        const val PURPOSE_GAP = " "
        fun getDefault() = PurposeTransferUiModel(
            fio = TextData.empty,
            iban = TextData.empty,
            otherInfo = TextData.empty
        )

    }
}
