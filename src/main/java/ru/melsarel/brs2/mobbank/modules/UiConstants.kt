/*
 * Holds five fully opaque icon colors packed as ARGB ints, indexed 0 to 4 as marked.
 */
package ru.melsarel.brs2.mobbank.modules

import android.graphics.Color

object UiConstants {
    val iconColors = arrayOf(
        Color.argb(255,215,170,78), //0
        Color.argb(255,116,164,46), //1
        Color.argb(255,183,194,195), //2
        Color.argb(255,147,137,216), //3
        Color.argb(255,77,155,211) //4
    )

}
