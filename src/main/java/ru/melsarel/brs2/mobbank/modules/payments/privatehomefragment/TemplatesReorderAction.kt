/*
 * Opens the templates reorder activity for a result with request code 103, using the image view
 * only for its context; the clicked view is ignored.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.content.Intent
import android.view.View
import android.widget.ImageView

import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderActivity

class TemplatesReorderAction(private val imageView: ImageView, private val fragment: PaymentsFragment) : (View?) -> Unit {

    override fun invoke(it: View?) {
        val intent = Intent(imageView.context, TemplatesReorderActivity::class.java)
        fragment.startActivityForResult(intent, 103)
    }
}
