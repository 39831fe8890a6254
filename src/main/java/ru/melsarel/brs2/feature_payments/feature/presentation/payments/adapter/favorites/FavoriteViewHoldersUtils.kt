/*
 * Fills one reusable accrual-style row from a FavoriteUiModel.Item and picks which texts, amounts,
 * badges and click handlers appear according to the item's subtype. bindAccrual first resets
 * visibility, alpha, text and the click listener. A when over the subtypes then shows and fills
 * only the views that subtype uses, and the long-press handler and image are set for every item.
 * For accruals, checkIfNewAccrual runs last, either dimming the row and leaving it without a click
 * handler, or wiring the click callback.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.ViewGroup

import ru.melsarel.brs2.feature_payments.databinding.LayoutAccrualBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.getLocationOnScreen
import ru.melsarel.brs2.utils.setSingleClickListener
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.isNotNull

fun LayoutAccrualBinding.bindAccrual(
    item: FavoriteUiModel.Item,
    rootLayout: ViewGroup,
    onFavoriteClick: (FavoriteUiModel.Item) -> Unit,
    onFavoriteLongClick: ((FavoriteUiModel.Item, Point) -> Unit)? = null,
) {
    favoriteHorizontalTitle.goneIf(item.title == TextData.empty)
    favoriteHorizontalTitle.setText(item.title)
    // Each optional view is hidden here so that views shown for an earlier item do not carry over
    // when the same binding is filled again; each branch below re-shows only what it needs.
    amountLayout.goneInstant()
    amountCrossedOut.goneInstant()
    // OR-ing the flag leaves it set no matter how many times the row is rebound, so the
    // crossed-out amount always renders struck through.
    amountCrossedOut.paintFlags = amountCrossedOut.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    amount.goneInstant()
    date.goneInstant()
    discount.goneInstant()
    discountDateBefore.goneInstant()
    favoriteHorizontalTypeBadge.goneInstant()

    favoriteHorizontalDescription.text = ""
    favoriteHorizontalAdditionalDescription.text = ""
    // Alpha is restored to 1 because checkIfNewAccrual may have dimmed these views to 0.5 for a
    // previous accrual.
    root.alpha = 1f
    rootLayout.alpha = 1f
    favoriteHorizontalImage.alpha = 1f
    favoriteHorizontalTitle.alpha = 1f
    favoriteHorizontalDescription.alpha = 1f
    amountLayout.alpha = 1f
    // Every branch except a non-new accrual installs its own click listener, so clearing it here
    // keeps such an accrual unclickable.
    root.setOnClickListener(null)
    when (item) {
        is FavoriteUiModel.Item.Accruals -> {
            amountLayout.showInstant()
            favoriteHorizontalDescription.goneIf(item.descriptionMB == TextData.empty)
            favoriteHorizontalDescription.setText(item.descriptionMB)
            amount.showInstant()
            date.showInstant()
            date.setText(item.createDate)

            // With a discount, the crossed-out view holds the original amount and the main amount
            // view holds the discounted amount.
            if (item.discountInfo.isNotNull()) {
                amountCrossedOut.setTextWithVisibilityGone((item.amount?.toMoneyStringAutoInt() ?: "").toTextData())
                amount.setTextWithVisibilityGone((item.discountInfo?.discountAmount?.toMoneyStringAutoInt() ?: "").toTextData())

                // This let runs even when discountInfo or discount is null; the inner check then
                // skips the call, and the discount label stays hidden from the reset above.
                item.discountInfo?.discount.let {
                    if (it.isNotNull()) discount.setTextWithVisibilityGone(TextData.set(R.string.discount, it ?: 0))
                }

                item.discountInfo?.discountExpiresDate.let {
                    // A present expiry date replaces the plain creation date with the limit-to
                    // text set just below.
                    if (it.isNotNull()) date.goneInstant()
                }
                discountDateBefore.setTextWithVisibilityGone(
                    TextData.set(
                        R.string.limit_to,
                        item.discountInfo?.discountExpiresDate?.toCalendar()?.toUIFormatWithDots() ?: ""
                    )
                )
            } else {
                // Without discount info, only the full amount is shown and the crossed-out view
                // stays hidden.
                amount.setText(item.amount?.toMoneyStringAutoInt() ?: "")
            }

            // Called last in this branch so its dimming overrides the alpha reset at the top.
            checkIfNewAccrual(item, onFavoriteClick)
        }

        is FavoriteUiModel.Item.AutoPay -> {
            amountLayout.showInstant()

            favoriteHorizontalDescription.showInstant()
            item.limitAmount?.let {
                favoriteHorizontalAdditionalDescription.showInstant()
                favoriteHorizontalAdditionalDescription.setText(it)
            }
            amount.showInstant()
            favoriteHorizontalDescription.setText(item.description)
            // AutoPay resolves payAmount to a string with the root context and always shows the
            // amount, whereas RegularPay below passes payAmount to the visibility-aware setter.
            amount.setText(item.payAmount.getString(root.context))
            root.setSingleClickListener { onFavoriteClick(item) }
            favoriteHorizontalTypeBadge.showInstant()
            favoriteHorizontalTypeBadge.setImageResource(R.drawable.ic_refresh)
        }

        is FavoriteUiModel.Item.RegularPay -> {
            amountLayout.showInstant()

            favoriteHorizontalDescription.showInstant()
            item.limitAmount?.let {
                favoriteHorizontalAdditionalDescription.showInstant()
                favoriteHorizontalAdditionalDescription.setText(it)
            }
            favoriteHorizontalDescription.setText(item.description)
            amount.setTextWithVisibilityGone(item.payAmount)
            root.setSingleClickListener { onFavoriteClick(item) }
            favoriteHorizontalTypeBadge.showInstant()
            favoriteHorizontalTypeBadge.setImageResource(R.drawable.ic_refresh)
        }

        is FavoriteUiModel.Item.Templates -> {
            favoriteHorizontalDescription.goneInstant()
            amount.goneInstant()
            root.setSingleClickListener { onFavoriteClick(item) }
            // Only fast-payment templates get a badge; others keep it hidden from the reset.
            if (item.actionType == TransferTypeEnum.TRANSFER_BY_FAST_PAYMENT) {
                favoriteHorizontalTypeBadge.showInstant()
                favoriteHorizontalTypeBadge.setImageResource(R.drawable.ic_sbp)
            }
        }

        is FavoriteUiModel.Item.SubscriptionSbp -> {
            favoriteHorizontalDescription.showInstant()
            favoriteHorizontalDescription.setText(item.description)
            root.setSingleClickListener { onFavoriteClick(item) }
            favoriteHorizontalTypeBadge.showInstant()
            favoriteHorizontalTypeBadge.setImageResource(R.drawable.ic_sbp)
        }
    }

    // Attached after the when for every subtype, so even dimmed accruals respond to a long press.
    // The press is always reported as consumed, even when no callback is given.
    root.setOnLongClickListener {
        onFavoriteLongClick?.invoke(item, getLocationOnScreen(root))
        true
    }

    favoriteHorizontalImage.goneIf(item.hideImage)
    favoriteHorizontalImage.setImageData(item.image, item.defaultImage)
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A null color
    // clears the background so a previous item's color does not remain.
    item.backgroundColor?.let {
        favoriteHorizontalImage.setBackgroundColor(Color.parseColor(it))
    } ?: run { favoriteHorizontalImage.background = null }
}

fun LayoutAccrualBinding.checkIfNewAccrual(
    item: FavoriteUiModel.Item.Accruals,
    onFavoriteClick: (FavoriteUiModel.Item.Accruals) -> Unit
) {
    val alpha = 0.5f
    // Any status other than NEW_ACCRUAL dims the row to half opacity and leaves it without a click
    // handler.
    if (item.status != AccrualsStatusEnum.NEW_ACCRUAL) {
        root.isClickable = false
        favoriteHorizontalImage.alpha = alpha
        favoriteHorizontalTitle.alpha = alpha
        favoriteHorizontalDescription.alpha = alpha
        amountLayout.alpha = alpha
    } else {
        root.setSingleClickListener { onFavoriteClick(item) }
    }
}
