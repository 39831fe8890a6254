/*
 * Sums layout top offsets up the parent chain: a view at top 10 inside a child at top 30 of
 * topParent gives 40.
 */
package ru.melsarel.brs2.mobbank.utils

import android.view.View
import android.view.ViewGroup

object ViewHelper {

    fun getTopRelativeTo(subView: View, topParent: ViewGroup): Int {
        return if (subView === topParent) {
            0
        } else if (subView.parent === topParent) {
            subView.top
        } else {
            subView.top + getTopRelativeTo(subView.parent as View, topParent)
        }
    }
}
