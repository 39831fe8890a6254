/*
 * Builds Android views for promo groups: a group card with a title, an "Все N" counter, and either
 * an empty-state message or a column of item rows. createGroupView inflates the group layout and
 * passes each item to createView. createView gives discount, cashback and installment objects a
 * full promo row, and gives every other kind a pulsing placeholder. Click callbacks are optional,
 * and a null callback also removes the selectable background. Icons load through Glide from a URL
 * built for a 40dp size.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.RequestManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.visibleIf
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.RegistrationStatus
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.databinding.Discounts2020DataGroupBinding
import ru.melsarel.brs2.mobbank.databinding.Discounts2020ItemBinding
import ru.melsarel.brs2.mobbank.databinding.Discounts2020ItemPlaceholderBinding
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData.PlaceHolderData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData.PromoObjectViewData
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder

class PromoGroupViewBuilder(
    private val context: Context,
    private val requestManager: RequestManager,
    private val imageUrlBuilder: ImageUrlBuilder
) {

    companion object {
        /**
         * NOT_REGISTERED maps to the plus icon and every other status maps to the check icon. The
         * result is nullable because AppCompatResources.getDrawable may return null, and callers
         * handle that case.
         */
        fun getPromoObjectStatusDrawable(context: Context, registrationStatus: RegistrationStatus): Drawable? =
            AppCompatResources.getDrawable(
                context,
                when (registrationStatus) {
                    RegistrationStatus.NOT_REGISTERED -> R.drawable.ic_rounded_plus
                    else -> R.drawable.ic_rounded_check
                }
            )
    }

    /**
     * 40dp is converted to pixels once per builder and passed as the requested icon size to the
     * URL builder.
     */
    private val dip40 = context.dip(40)

    fun createGroupView(
        data: PromoItemContainerViewData,
        groupContainer: ViewGroup,
        maxGroupItems: Int,
        onShowAllText: (() -> Unit)?,
        onItemClick: ((PromoObject) -> Unit)?
    ): View = Discounts2020DataGroupBinding
        .inflate(context.layoutInflater, groupContainer, false)
        .apply {
            this.title.text = data.title
            // A null total is treated as 0. The counter appears only when the total is strictly
            // greater than maxGroupItems: a total of 12 with a maximum of 5 shows "Все 12", while
            // 5 with 5 passes null and hides it.
            val totalCount = data.totalCount ?: 0
            this.count.showIfNotEmpty(
                if (totalCount > maxGroupItems)
                    "Все $totalCount"
                else
                    null
            )
            // Clears the container first, so only the item views built below end up in it.
            this.itemsContainer.removeAllViews()
            if (data.items.isEmpty()) {
                this.emptyMessage.show(context.getString(data.emptyMessageId))
            } else {
                this.emptyMessage.gone()
                // Every item in data.items is added; maxGroupItems affects only the counter text.
                // Items are built without dividers or group headers.
                data.items.map { createView(it, itemsContainer, false, onItemClick = onItemClick) }
                    .forEach(this.itemsContainer::addView)
            }
            // The header becomes a "show all" target only when there is something to show and a
            // callback exists.
            if (data.items.isNotEmpty() && onShowAllText != null) {
                this.header.onClick { onShowAllText() }
            }
        }.root

    /**
     * Whatever view is chosen gets the rounded selector background when clickable. Without a click
     * callback, resource 0 clears the background.
     */
    fun createView(
        promoItemViewData: PromoItemViewData,
        itemContainer: ViewGroup,
        hasDivider: Boolean,
        groupName: String? = null,
        onItemClick: ((PromoObject) -> Unit)?
    ): View = when (promoItemViewData) {
        is PromoObjectViewData -> when (promoItemViewData.objectKind) {
            // Only these three kinds get a real row; any other kind falls through to a
            // placeholder.
            PromoObjectKind.DISCOUNT,
            PromoObjectKind.CASHBACK,
            PromoObjectKind.INSTALLMENT -> createPromoObjectView(
                promoItemViewData,
                itemContainer,
                hasDivider,
                groupName,
                onItemClick
            )
            else -> createPlaceHolderView(itemContainer, hasDivider)
        }
        is PlaceHolderData -> createPlaceHolderView(itemContainer, hasDivider)
    }.apply { setBackgroundResource(if (onItemClick == null) 0 else R.drawable.rounded_panel_bg_selector) }

    private fun createPromoObjectView(
        data: PromoObjectViewData,
        group: ViewGroup,
        hasDivider: Boolean,
        groupName: String?,
        onItemClick: ((PromoObject) -> Unit)?
    ): View = Discounts2020ItemBinding.inflate(context.layoutInflater, group, false)
        .apply {
            // Loading is skipped when no icon URL can be built, leaving the layout's own image in
            // place.
            this@PromoGroupViewBuilder.loadImage(icon, data.icon)
            groupHeader.showIfNotEmpty(groupName)
            // A missing drawable hides the mark with invisible rather than gone, so the row layout
            // keeps its space.
            getPromoObjectStatusDrawable(context, data.registrationStatus).let {
                if (it == null)
                    stateMark.invisible()
                else
                    stateMark.setImageDrawable(it)
            }
            title.text = data.title
            description.showIfNotEmpty(data.description)
            divider.showIf(hasDivider)
            // Without a callback, the panel's own background is dropped as well, on top of the
            // root background reset in createView.
            if (onItemClick != null)
                itemPanel.onClick { onItemClick(data.promoObject) }
            else
                itemPanel.background = null
        }.root

    private fun createPlaceHolderView(group: ViewGroup, hasDivider: Boolean, stateVisible: Boolean = true): View =
        Discounts2020ItemPlaceholderBinding.inflate(context.layoutInflater, group, false)
            .apply {
                divider.showIf(hasDivider)
                // Every caller in this class uses the default, so the state mark is always visible
                // here.
                stateMark.visibleIf(stateVisible)
                animatePlaceholder(root)
            }.root

    private fun loadImage(view: ImageView, iconCode: String?) {
        // Returns early when the built URL is null or empty, so Glide is never asked to load
        // nothing.
        val icon = imageUrlBuilder.buildIconUrl(iconCode, dip40)
            .takeUnless { it.isNullOrEmpty() }
            ?: return

        requestManager.load(icon).into(view)
    }

    /**
     * Public wrapper that always keeps the placeholder's state mark visible.
     */
    fun createDefaultPlaceHolderView(container: ViewGroup, hasDivider: Boolean): View =
        createPlaceHolderView(container, hasDivider)

    /**
     * Pulses alpha from 0.5 to 1 over one second and back, repeating indefinitely. The animator
     * starts before the view is attached, and this class keeps no reference to it.
     */
    private fun animatePlaceholder(view: View) {
        val anim = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f)
        anim.duration = 1000
        anim.repeatMode = ValueAnimator.REVERSE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()
    }
}
