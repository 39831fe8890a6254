/*
 * Shows a popup menu with a single delete item, anchored to the template card's image. Picking the
 * item deletes the template through the templates presenter. If another presenter operation is
 * still running, a toast asks the user to wait instead.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

class TemplateDeleteClickListener(private val imageView: ImageView, private val fragment: PaymentsFragment, private val templateCard: View, private val template: TemplateThrough) : View.OnClickListener {
    override fun onClick(view: View) {
        val menu = PopupMenu(imageView.context, imageView)
        menu.menu.add("Удалить").setOnMenuItemClickListener(object :
            MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // The check runs when the item is picked, not when the menu opens, so a request
                // that started in between still blocks the delete.
                val operationInProgress = fragment.templatesPresenter.isOperationInProgress()
                when {
                    !operationInProgress -> {
                        // The card's progress bar is stored on the fragment before the delete
                        // starts. The cast throws if the card has no view with that id.
                        fragment.activeTemplateProgressBar =
                            templateCard.findViewById<View>(R.id.progressBar) as ProgressBar
                        fragment.activeTemplateProgressBar?.show()
                        fragment.templatesPresenter.deleteTemplate(template.id)
                    }
                    operationInProgress -> {
                        fragment.toast("Дождитесь окончания выполнения запроса")
                    }
                }
                // Returning true marks the menu click as handled.
                return true
            }
        })
        menu.show()
    }
}
