/*
 * Wraps Int resource ids as TextData or ImageData and picks the plural word for a count, passing
 * null receivers on to getTextPlurals.
 */
package ru.melsarel.brs2.utils

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

fun Int?.getPluralsMonth(): TextData {
    return this.getTextPlurals(
        TextData.set(R.string.month_one),
        TextData.set(R.string.month_two_three_four),
        TextData.set(R.string.month_many)

    )
}
fun Int?.getPluralsPromo(): TextData {
    return this.getTextPlurals(
        TextData.set(R.string.promo_one),
        TextData.set(R.string.promo_many),
        TextData.set(R.string.promo_many)
    )
}

fun Int.toTextData(): TextData = TextData.set(this)

@Suppress("UNCHECKED_CAST")
fun Int.toTextData(vararg args: Any?): TextData = TextData.set(this, args.toList() as List<Any>)

fun Int.toImageData(): ImageData = ImageData.set(this)

/**
 * Any nonzero value is true, negatives included.
 */
fun Int.toBoolean() = this != 0

/**
 * The month word that goes with this number, e.g. "месяца" for 3.
 */
val Int.pluralsMonth: TextData
    get() = getPluralsMonth()
