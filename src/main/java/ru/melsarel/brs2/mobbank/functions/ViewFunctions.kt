/*
 * Copies a ViewGroup's direct children into a new list in index order, empty when childless.
 */
package ru.melsarel.brs2.mobbank.functions

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): List<View> {
    val results = ArrayList<View>()
    for (i in 0 until this.childCount) {
        results += this.getChildAt(i)
    }
    return results
}
