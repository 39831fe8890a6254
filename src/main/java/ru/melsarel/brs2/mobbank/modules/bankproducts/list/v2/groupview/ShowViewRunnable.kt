/*
 * Wraps the show helper as a Runnable so a view can be revealed when an animation starts.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.View
import ru.melsarel.brs2.utils.show

internal class ShowViewRunnable(private val view: View) : Runnable {

    override fun run() {
        show(view)
    }
}
