/*
 * Builds the views of a subscription list inside one parent container: a header for each group, a
 * card for each contractor subscription with one row per parameter, and a text placeholder for an
 * empty list. Each builder inflates its layout against the container without attaching it, so the
 * caller decides where the returned view goes. User actions are forwarded to the menu listener:
 * delete comes from a card's popup menu, and add comes from a header's button. Icons are loaded
 * through the icon helper, using the request manager the caller passes in.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.widget.TextViewCompat

import com.bumptech.glide.RequestManager

import kotlinx.android.synthetic.main.item_subscription_card.view.image
import kotlinx.android.synthetic.main.item_subscription_card.view.menu
import kotlinx.android.synthetic.main.item_subscription_card.view.paramValuesContainer
import kotlinx.android.synthetic.main.item_subscription_card.view.title
import kotlinx.android.synthetic.main.item_subscription_group_header.view.headerTitle
import kotlinx.android.synthetic.main.item_subscription_group_header.view.subscriptionAddButton
import kotlinx.android.synthetic.main.item_subscription_param_value.view.paramTitle
import kotlinx.android.synthetic.main.item_subscription_param_value.view.paramValue

import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.AllParametersSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.ContractorSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SingleParameterSubscriptionInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.StateServiceSubscriptionsGroupInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionGroupInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.SubscriptionParamValueInfo
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper

import rx.subscriptions.CompositeSubscription

internal class SubscriptionCardViewBuilderImpl(
    internal val container: ViewGroup,
    internal val menuListener: SubscriptionCardMenuListener,
    private val iconImageHelper: IconImageHelper,
    private val compositeSubscription: CompositeSubscription
) : SubscriptionCardViewBuilder {

    /**
     * The inflater is created once from the container's context, so every view built here uses
     * that context and its theme.
     */
    private var layoutInflater = LayoutInflater.from(container.context)

    override fun buildCardView(
        requestManager: RequestManager,
        groupInfo: SubscriptionGroupInfo,
        contractorSubscriptionInfo: ContractorSubscriptionInfo
    ): View {
        // With attachToRoot false, the card gets layout params from the container but is not added
        // to it. Adding the card is left to the caller.
        val cardView = layoutInflater.inflate(R.layout.item_subscription_card, container, false)
        val contractor = contractorSubscriptionInfo.contractor

        // For state-services contractors the title view is hidden. Every other contractor shows
        // its name.
        if (contractor.ist(ContractorType.STATE_SERVICES)) {
            cardView.title.gone()
        } else {
            cardView.title.text = contractorSubscriptionInfo.contractor.name
        }

        // берем иконку поставщика или услуги, если для услуг иконка не задана, будет использована иконка группы
        val icon =
            when (groupInfo) {
                // для логотипа ГУСЛУГ берем логотип поставщика из ГУСЛУГ
                is StateServiceSubscriptionsGroupInfo -> groupInfo.contractor.logo
                // когда иконка определена у услуги - использовать ее, иначе использовать иконку группы
                else -> contractor.logo ?: contractor.groupIcon
            }

        val iconImageView = cardView.image
        // A null or empty icon string hides the image view instead of calling the helper. For
        // example, a contractor with neither a logo nor a group icon gets no image.
        if (icon.isNullOrEmpty()) {
            iconImageView.gone()
        } else {
            iconImageHelper.showIcon(
                requestManager,
                iconImageView,
                IconImageHelper.Params(icon)
            )
        }

        // Only two subscription kinds are handled, and any other subtype throws
        // IllegalStateException through error(). The single-parameter kind is wrapped in a
        // one-item list, so both kinds go through the same row building below.
        val subscriptionParams = when (contractorSubscriptionInfo) {
            is AllParametersSubscriptionInfo -> contractorSubscriptionInfo.paramValues
            is SingleParameterSubscriptionInfo -> listOf(contractorSubscriptionInfo.paramValue)
            else -> error("Неизвестный вид подписки")
        }

        // Rows are inflated with the parameter container as parent only to get layout params. They
        // are then added in list order, so parameters appear top to bottom as given.
        val paramValueViews = subscriptionParams.map { buildParamValueView(cardView.paramValuesContainer, it) }
        paramValueViews.forEach { paramValueView ->
            cardView.paramValuesContainer.addView(paramValueView)
        }

        // A new popup is created on every tap, anchored to the menu button and holding a single
        // delete item. Returning true marks the item click as handled.
        cardView.menu.onClick {
            PopupMenu(container.context, cardView.menu).apply {
                menu.add("Удалить").setOnMenuItemClickListener {
                    menuListener.onDelete(contractorSubscriptionInfo)
                    true
                }
            }.show()
        }

        return cardView
    }

    override fun buildGroupHeader(groupInfo: SubscriptionGroupInfo): View {
        return layoutInflater.inflate(
            R.layout.item_subscription_group_header,
            container,
            false
        ).apply {
            headerTitle.text = groupInfo.groupTitle
            // The header layout's image view is always hidden here. INVISIBLE on the add button
            // keeps its space in the layout whether or not another subscription can be added.
            findViewById<View>(R.id.image).gone()
            subscriptionAddButton.visibility =
                (if (groupInfo.canAddMoreSubscriptions()) View.VISIBLE else View.INVISIBLE)
            subscriptionAddButton.onClick {
                menuListener.onAddSubscription(groupInfo)
            }
        }
    }

    override fun buildEmptyMessage(): View {
        // Built in code instead of inflated: a full-width frame holding one title-styled text,
        // padded 16dp on the sides and bottom and 0 on top.
        return container.context.frameLayout {
            lparams(matchParent, wrapContent)
            textView {
                setPadding(dip(16), dip(0), dip(16), dip(16))
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Title)
                text = "Нет подписок"
            }
        }
    }

    private fun buildParamValueView(group: ViewGroup, info: SubscriptionParamValueInfo): View {
        return layoutInflater.inflate(R.layout.item_subscription_param_value, group, false).apply {
            paramTitle.text = info.parameter.title

            // телефон форматировать в более приятный вид
            paramValue.text = if (info.parameter.isPhone()) {
                PhoneNumberHelper.formatPhoneNumber(info.value.value)
            } else {
                info.value.value
            }
        }
    }
}
