/*
 * Maps a loyalty program's raw code to an entry and supplies the unit label for an amount of its
 * reward. nameOf resolves the code, and getCurrency hands this entry's one, two and many labels to
 * getTextPlurals together with count.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getTextPlurals
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

enum class ProgramIdName(val value: String) {
    Cash("RS_CASHB"),
    Present("Подарок"),
    Mile("MM"),
    Points("");


    /**
     * Cash and Present share the bonus wording, Mile uses miles, and Points falls to the else
     * branch.
     */
    private fun getCurrencyMany(): TextData {
        return when (this) {
            Cash -> R.string.bonus_many.toTextData()
            Mile -> R.string.miles_many.toTextData()
            Present -> R.string.bonus_many.toTextData()
            else -> R.string.points_many.toTextData()
        }
    }

    private fun getCurrencyOne(): TextData {
        return when (this) {
            Cash -> R.string.bonus_one.toTextData()
            Mile -> R.string.miles_one.toTextData()
            Present -> R.string.bonus_one.toTextData()
            else -> R.string.points_one.toTextData()
        }
    }

    private fun getCurrencyTwo(): TextData {
        return when (this) {
            Cash -> R.string.bonus_two.toTextData()
            Mile -> R.string.miles_two.toTextData()
            Present -> R.string.bonus_two.toTextData()
            else -> R.string.points_two.toTextData()
        }
    }

    fun getCurrency(count: Int): TextData {
        return count.getTextPlurals(
            getCurrencyOne(),
            getCurrencyTwo(),
            getCurrencyMany(),
        )
    }

    companion object {
        fun nameOf(name: String?): ProgramIdName {
            return entries.firstOrNull {
                // Both sides are lowercased, so "mm" gives Mile; a null or unknown name matches
                // nothing and yields Points.
                it.value.lowercase().contentEquals(name?.lowercase())
            } ?: Points
        }
    }
}
