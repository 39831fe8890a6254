/*
 * Renders one card page of the carousel as a two-sided view: a front with the card image, status
 * and requisites hint, and a back showing number, date and CVC. Tapping the front flips to the
 * back and asks the listener for confidential data; tapping the back flips to the front and
 * re-masks the requisites. The item model carries the flip and reveal state (isInfoShown,
 * requisites), which this holder mutates, so a recycled holder restores its face from the item in
 * onBind. Copy actions and the cooling-off status tap are delegated to CardInfoClickListener.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card

import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardCarouselItemModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemCarouselCardBinding
import ru.melsarel.brs2.feature_product_detail.domain.TourHandler
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.flipViews
import ru.melsarel.brs2.utils.formatCardNumber
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class CardCarouselItemViewHolder(
    binding: ItemCarouselCardBinding,
    private val clickListener: CardCarouselPagerAdapter.CardInfoClickListener,
    private val tourHandler: TourHandler?,
) : BaseViewHolder<ItemCarouselCardBinding, CardCarouselItemModel>(binding) {

    /**
     * Fills the back texts before the animation so the side being revealed is already current;
     * clicks on both faces are turned off by actionBefore and back on by actionAfter, so a second
     * tap cannot start another flip mid-animation.
     */
    private fun flipToBack(item: CardCarouselItemModel) = with(binding) {
        showRequisites(item)

        flipViews(
            context = root.context,
            visibleView = viewBack,
            invisibleView = front.root,
            actionBefore = { setCardClickable(false) },
            actionAfter = { setCardClickable(true) },
        )

        item.isInfoShown = true
    }

    /**
     * Returning to the front also re-masks the requisites and hides the number copy button, so the
     * next reveal needs another confidential-info request.
     */
    private fun flipToFront(item: CardCarouselItemModel) = with(binding) {
        flipViews(
            context = root.context,
            visibleView = front.root,
            invisibleView = viewBack,
            actionBefore = { setCardClickable(false) },
            actionAfter = { setCardClickable(true) },
        )

        item.isInfoShown = false
        item.requisites.hide()
        back.cardNumberCopy.isGone = true
    }

    /**
     * While masked, a tap on the number asks for the confidential data instead of copying; once
     * revealed it copies the raw, unformatted number, with the card-number label and a toast
     * message made by inserting that label into the copied_toast template.
     */
    private fun handleClick(item: CardCarouselItemModel) = with(binding) {
        if (item.requisites.isHidden) {
            clickListener.showConfidentialInfoClick()
        } else {
            clickListener.copyToClipboard(
                root.context.getString(R.string.card_number),
                item.requisites.number.getString(root.context),
                String.format(
                    root.context.getString(R.string.copied_toast),
                    root.context.getString(R.string.card_number),
                ),
            )
        }
    }

    private fun setCardClickable(isClickable: Boolean) = with(binding) {
        front.ivCard.isClickable = isClickable
        back.cvRoot.isClickable = isClickable
    }

    /**
     * The number is masked while hidden and grouped by formatCardNumber once revealed; date and
     * CVC are shown as the requisites provide them in either state.
     */
    private fun showRequisites(item: CardCarouselItemModel) = with(binding) {
        back.cardNumber.text = if (item.requisites.isHidden) {
            item.requisites.maskedNumber.getString(root.context)
        } else {
            item.requisites.number.getString(root.context)
                .formatCardNumber()
        }
        back.cardDate.text = item.requisites.date.getString(root.context)
        back.cardCvc.text = item.requisites.cvc.getString(root.context)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBind(item: CardCarouselItemModel): Unit = with(binding) {
        back.ivCard.loadImageWithCache(
            item.cardModel.image.image,
            item.cardModel.image.default,
        )
        front.ivCard.loadImageWithCache(
            item.cardModel.image.image,
            item.cardModel.image.default,
        )

        // A holder bound to an item left on the back with requisites hidden again is flipped to
        // the front; in every other case only the back texts are refreshed.
        if (item.isInfoShown && item.requisites.isHidden) {
            flipToFront(item)
        } else {
            showRequisites(item)
        }

        front.ivCard.setOnClickListener {
            // The back shows whatever the requisites hold at this moment, masked if they are still
            // hidden when the listener is called.
            flipToBack(item)
            clickListener.showConfidentialInfoClick()
        }

        back.cvRoot.setOnClickListener { flipToFront(item) }

        back.cardCvcCopy.goneInstant()
        back.cardDateCopy.goneInstant()
        back.cardNumberCopy.isGone = item.requisites.isHidden

        back.cardNumber.setOnClickListener { handleClick(item) }
        back.cardNumberCopy.setOnClickListener { handleClick(item) }

        front.ivCard.alpha = item.alpha

        // Clicks within 250 ms of the last handled one are ignored
        front.tvCardStatus.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            override fun onClick(view: View) {
                val clickTime = SystemClock.uptimeMillis()
                // Example: after a handled tap at 1000 ms, a tap at 1200 ms is dropped (difference
                // 200), one at 1251 ms is handled. The listener, and with it mLastClickTime, is
                // new on each bind, so the window restarts after rebinding.
                if ((clickTime - mLastClickTime) > 250) {
                    mLastClickTime = SystemClock.uptimeMillis()
                    item.coolingOffPeriod?.let(clickListener.onCoolingOfPeriodClick)
                }
            }
        })

        // setOnClickListener above already made the status clickable, so these flags decide it:
        // with a cooling-off period it gets the theme's selectable ripple as foreground, without
        // one it is made non-clickable and the foreground cleared.
        if (item.coolingOffPeriod != null) {
            val outValue = TypedValue()
            front.tvCardStatus.apply {
                isClickable = true
                isFocusable = true

                this@CardCarouselItemViewHolder.context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true,
                )

                foreground = AppCompatResources.getDrawable(
                    this@CardCarouselItemViewHolder.context,
                    outValue.resourceId,
                )
            }
        } else {
            front.tvCardStatus.apply {
                isClickable = false
                isFocusable = false
                foreground = null
            }
        }

        // An arrested card always shows the arrested label, overriding any statusText; otherwise
        // the status view is shown only when statusText resolves to a string.
        if (item.cardModel.isArrested) {
            front.tvCardStatus.showInstant()
            front.tvCardStatus.setText(R.string.product_status_arrested)
        } else {
            val status = item.statusText?.getString(root.context)
            if (status != null) {
                front.tvCardStatus.showInstant()
                front.tvCardStatus.text = status
            } else {
                front.tvCardStatus.goneInstant()
            }
        }

        // These flags override the clickability that the setOnClickListener calls above switched
        // on, so flipping in either direction works only when the requisites button is available;
        // the tour handler, if any, receives the requisites view each time it is shown.
        if (item.showRequisitesButtonAvailable) {
            front.ivCard.isClickable = true
            back.cvRoot.isClickable = true
            front.tvRequisites.showInstant()
            tourHandler?.addCvc(front.tvRequisites)
        } else {
            front.ivCard.isClickable = false
            back.cvRoot.isClickable = false
            front.tvRequisites.goneInstant()
        }
    }
}
