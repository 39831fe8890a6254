/*
 * Binds one card of the product carousel: it loads the card image, puts the status label into one
 * of three states and sends taps on the whole card to the supplied callback. Arrested items show a
 * fixed status text that cannot be tapped. Credit products with a cooling-off type get a tappable
 * label with a ripple that passes the cooling-off model to its callback, at most once per 250 ms.
 * All other items hide the label.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base

import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.base.CarouselModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemCarouselBaseBinding
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * View holder for bind item of carousel.
 */
class BaseCarouselItemViewHolder(
    binding: ItemCarouselBaseBinding,
    private val onCarouselClick: (CarouselModel) -> Unit,
    private val onCoolingOffPeriodClick: ((CoolingOffPeriodModel) -> Unit)? = null
) : BaseViewHolder<ItemCarouselBaseBinding, CarouselModel>(binding) {

    override fun onBind(item: CarouselModel) {
        binding.apply {
            itemCarouselImage.setImageCard(item.image, item.image.image)

            // Holders are reused, so this branch clears the clickability, foreground and listener
            // that an earlier credit item may have set on the same label.
            if (item.isArrested) {
                tvCardStatus.showInstant()
                tvCardStatus.setText(R.string.product_status_arrested)
                tvCardStatus.isClickable = false
                tvCardStatus.isFocusable = false
                tvCardStatus.foreground = null
                tvCardStatus.setOnClickListener(null)
            } else if (item.productId.productType == ProductType.CREDIT && item.coolingOffPeriodModel?.coolingOffPeriodType != null) {
                tvCardStatus.setTextWithVisibilityGone(item.coolingOffPeriodModel.coolingOffPeriodType)

                val attrs = TypedValue()
                tvCardStatus.isClickable = true
                tvCardStatus.isFocusable = true
                // With resolveRefs set to true, attrs.resourceId holds the theme's selectable
                // background drawable, which becomes the label's tap ripple.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
                tvCardStatus.foreground =
                    AppCompatResources.getDrawable(context, attrs.resourceId)
                // Clicks within 250 ms of the previous accepted one are ignored
                tvCardStatus.setOnClickListener(object : View.OnClickListener {

                    // Each bind creates a new listener, so the throttle starts again at 0 and the
                    // first tap after a bind is accepted.
                    var prevClick = 0L
                    override fun onClick(view: View) {
                        val currentClick = SystemClock.uptimeMillis()
                        // Example: after a tap accepted at 1000 ms, a tap at 1200 is dropped
                        // because 1200 ≤ 1250, and a tap at 1300 passes.
                        if (currentClick > (prevClick + 250)) {
                            prevClick = SystemClock.uptimeMillis()
                            // The branch condition ensures the model is non-null here. The item
                            // captured at bind time is the one reported.
                            onCoolingOffPeriodClick?.invoke(item.coolingOffPeriodModel)
                        }
                    }
                })
            } else {
                tvCardStatus.goneInstant()
            }

            // The listener is replaced on every bind, so a reused root reports the item it
            // currently shows.
            root.setOnClickListener {
                onCarouselClick.invoke(item)
            }
        }
    }
}
