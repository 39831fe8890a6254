/*
 * Fills a result panel with a title, a description, up to three actions, optional detail rows and
 * an optional save-as-template button, then makes the panel visible. Two adapter overloads turn
 * parameter objects into arguments for the full overload, which does all the work. That overload
 * finds each child view by id inside successPanel, so the panel's layout must contain those ids.
 * Neither adapter turns on the HTML description or passes a secondary action.
 */
package ru.melsarel.brs2.mobbank.modules.common.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessActionsParams
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade

object SuccessPanelHelper {
    fun showSuccess(
        successPanel: View,
        params: ShowSuccessParams,
        closeAction: Action? = null,
        layoutInflater: LayoutInflater? = null,
        detailItemLayout: Int = R.layout.detail_default_view,
        withAnimation: Boolean = false,
        intentStarter: IntentStarter? = null
    ) {
        // The caller's closeAction argument goes into the mainAction slot, while
        // params.closeAction fills the close button.
        showSuccess(
            successPanel,
            params.title,
            params.description,
            params.closeAction,
            closeAction,
            params.detailItems,
            layoutInflater,
            detailItemLayout,
            withAnimation,
            intentStarter,
            params.saveOrUpdateTemplateParams,
            false,
            null
        )
    }

    fun showSuccess(
        successPanel: View,
        params: ShowSuccessActionsParams,
        actionListener: ActionDataListener,
        closeAction: ActionData? = null,
        layoutInflater: LayoutInflater? = null,
        detailItemLayout: Int = R.layout.detail_default_view,
        withAnimation: Boolean = false,
        intentStarter: IntentStarter? = null
    ) {

        // The close button always gets an Action built from params.closeAction. Its callback hands
        // that same ActionData back to actionListener, so the caller handles the click in
        // onAction.
        val closeActionObj = Action(params.closeAction.name, action = {
            actionListener.onAction(params.closeAction)
        })
        // An optional ActionData is wrapped the same way and becomes the main button. When it is
        // null, the main button is hidden.
        val mainActionObj = closeAction?.let {
            Action(it.name, action = {
                actionListener.onAction(it)
            })
        }
        showSuccess(
            successPanel,
            params.title,
            params.description,
            closeActionObj,
            mainActionObj,
            params.detailItems.map { it.toDetailItem() },
            layoutInflater,
            detailItemLayout,
            withAnimation,
            intentStarter,
            params.saveOrUpdateTemplateParams,
            false,
            null
        )

    }

    fun showSuccess(
        successPanel: View,
        title: String,
        description: String,
        closeAction: Action? = null,
        mainAction: Action? = null,
        detailItems: List<DetailItem>? = null,
        layoutInflater: LayoutInflater? = null,
        detailItemLayout: Int = R.layout.detail_default_view,
        withAnimation: Boolean = false,
        intentStarter: IntentStarter? = null,
        saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams? = null,
        htmlDescription: Boolean = false,
        secondaryAction: Action? = null
    ) {
        // If no inflater is passed, one is taken from the panel's context. It is used only to
        // build the detail rows.
        val inflater = layoutInflater ?: successPanel.context.layoutInflater
        successPanel.findViewById<TextView>(R.id.transactionResultHeader).text = title
        // In HTML mode the description first goes through StringUtils.prepareHtmlLinks with phone
        // and email processing. Only after the text is set does linkifyHtml make the links in that
        // TextView clickable.
        if (htmlDescription) {
            val descriptionTextView = successPanel.findViewById<TextView>(R.id.transactionResultDescription)
            descriptionTextView.showHtml(StringUtils.prepareHtmlLinks(description,
                processPhones = true,
                processEmails = true))
            BetterLinkMovementMethod.linkifyHtml(descriptionTextView)
        } else {
            successPanel.findViewById<TextView>(R.id.transactionResultDescription).text = description
        }

        val mainActionButton = successPanel.findViewById<Button>(R.id.resultMainAction)
        // Visibility is set in both branches, so whatever state an earlier call left on this
        // button is overwritten. A null action hides the button. A non-null action shows it,
        // labels it with the action's name and runs the action on click.
        if (mainAction == null) {
            mainActionButton.visibility = View.GONE
        } else {
            mainActionButton.visibility = View.VISIBLE
            mainActionButton.text = mainAction.name
            mainActionButton.onClick {
                mainAction.action.invoke()
            }
        }
        // The close button follows the same rule as the main button.
        val closeActionButton = successPanel.findViewById<Button>(R.id.resultClose)
        if (closeAction == null) {
            closeActionButton.visibility = View.GONE
        } else {
            closeActionButton.visibility = View.VISIBLE
            closeActionButton.text = closeAction.name
            closeActionButton.onClick {
                closeAction.action.invoke()
            }
        }

        // The secondary action lives in its own container. That container is shown or hidden as a
        // whole, and only the inner text view gets the label and the click handler.
        if (secondaryAction != null) {
            val lnSecondaryAction = successPanel.findViewById<View>(R.id.lnSecondaryAction)
            lnSecondaryAction.show()
            val tvSecondaryAction = successPanel.findViewById<TextView>(R.id.tvSecondaryAction)
            tvSecondaryAction.show(secondaryAction.name)
            tvSecondaryAction.onClick {
                secondaryAction.action.invoke()
            }
        } else {
            successPanel.findViewById<View>(R.id.lnSecondaryAction).gone()
        }

        // A null list leaves any existing rows untouched. A non-null list clears the container
        // first, so an empty list leaves it blank. Each item then becomes a row built from
        // detailItemLayout.
        if (detailItems != null) {
            val resultDetail = successPanel.findViewById<LinearLayout>(R.id.transactionResultDetail)
            resultDetail.removeAllViews()
            val detailItemsListHelper = ItemViewListHelper(inflater, resultDetail, detailItemLayout)
            for (detailItem in detailItems) {
                detailItemsListHelper.addView(detailItem)
            }
        }
        // The panel is made visible after it is filled, so it never appears half-populated.
        if (withAnimation) {
            successPanel.fadeIn()
        } else {
            successPanel.show()
        }

        // The save button is handled only when both the template params and an IntentStarter are
        // given. The safe cast skips it if the id is missing or the view is not a Button.
        if (saveOrUpdateTemplateParams != null && intentStarter != null) {
            (successPanel.findViewById<View>(R.id.saveAsTemplateButton) as? Button)?.let {
                it.show()
                it.onClick {
                    Templates2Facade.showSaveTemplateDialog(intentStarter, -1, null, saveOrUpdateTemplateParams)
                }
            }
        }
    }

}
