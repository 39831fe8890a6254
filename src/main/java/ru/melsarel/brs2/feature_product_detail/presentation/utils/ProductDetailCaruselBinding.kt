/*
 * Builds and fills two blocks of a product-detail screen inside a LinearLayoutCompat: a row of up
 * to two action buttons and a paged carousel with a balance and description header. The add
 * functions inflate a layout, give it a top margin and append it to the container. The bind, hide
 * and shimmer functions then look up child views by id with !!, so they must run after the
 * matching add call or they throw. bindCarousel fills the header from the carousel's current model
 * and hands the item list to the pager's adapter once, while page changes reach the caller through
 * onItemSelected.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.utils

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView

import kotlin.math.abs

import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselButtonsBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselWithBalanceBinding
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseCarouselPagerAdapter
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Default top margins passed to marginTop when a caller gives none.
 */
private const val DEFAULT_BUTTONS_BLOCK_TOP_MARGIN = 30.0f
private const val DEFAULT_CAROUSEL_BLOCK_TOP_MARGIN = 30.0f
private const val DEFAULT_SELECTORS_COUNT = 3
private const val DEFAULT_OPERATION_BLOCK_TOP_MARGIN = 30f

fun LinearLayoutCompat.addButtonsBlock(
    topMargin: Float = DEFAULT_BUTTONS_BLOCK_TOP_MARGIN
) = addView(
    createActionButtonsBinding(
        context = context,
        verticalMargins = topMargin
    ).root
)

fun LinearLayoutCompat.addCarouselBlock(
    productCarouselAdapter: BaseCarouselPagerAdapter,
    topMargin: Float = DEFAULT_CAROUSEL_BLOCK_TOP_MARGIN,
    onItemSelected: (Int) -> Unit = {}
) = addView(
    createCarouselBinding(
        context,
        productCarouselAdapter,
        topMargin,
        onItemSelected
    ).root
)

/**
 * A null button model leaves the button exactly as it was, so a button hidden by hideButtons stays
 * GONE if its model is missing.
 */
private fun bind(
    button: Button,
    data: ActionButton?,
    context: Context
) {
    data?.let { actionButton ->
        button.setOnClickListener {
            actionButton.firstActionClickListener.invoke()
        }
        button.visibility = View.VISIBLE
        button.text = actionButton.title.getString(context)
    }
}

/**
 * Each button is bound on its own, so one present and one null model shows only the first button.
 * Returns the container for chaining.
 */
fun LinearLayoutCompat.bindButtons(
    dataActionButtonsData: BaseDetailBlock.ActionButtonsData
) = apply {
    val firstButtonView = findViewById<Button>(R.id.product_detail__first_button)!!
    val secondButtonView = findViewById<Button>(R.id.product_detail__second_button)!!

    bind(
        button = firstButtonView,
        data = dataActionButtonsData.model.firstButton,
        context = context
    )
    bind(
        button = secondButtonView,
        data = dataActionButtonsData.model.secondButton,
        context = context
    )
}

private fun createActionButtonsBinding(
    context: Context,
    verticalMargins: Float,
): ProductDetailCarouselButtonsBinding {

    val binding = ProductDetailCarouselButtonsBinding.inflate(
        LayoutInflater.from(context),
    )
    binding.root.marginTop(verticalMargins)

    return binding
}


fun LinearLayoutCompat.bindCarousel(
    carouselBlock: BaseDetailBlock.Carousel
) = apply {
    val pager = findViewById<ViewPager2>(R.id.product_detail_carousel__pager)!!
    val productNumber = findViewById<TextView>(R.id.product_detail_carousel__product_number)!!
    val balanceView = findViewById<TextView>(R.id.product_detail_carousel__balance)!!
    val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.product_detail_carousel_shimmer)!!
    val additionalInfo = findViewById<MaterialCardView>(R.id.product_detail_carousel__additional_info)!!
    val descriptionView = findViewById<TextView>(R.id.additional_info__description)!!

    // With no current model the header views keep their previous state, and only the list
    // submission below runs.
    carouselBlock.currentModel?.let { model ->

        val balance = model.balance
        if (balance != null) {
            balanceView.showInstant()
            balanceView.text = balance.toMoneyStringAutoInt().toSpannableBalance(context)
        } else {
            balanceView.goneInstant()
        }

        model.description?.let {
            productNumber.setText(it)
        }

        // The description shows as the product number only when it has no action attached. With an
        // action it moves into the clickable info card. Example: description present and action
        // present gives card visible and number hidden. An empty TextData description with an
        // action shows neither.
        productNumber.isVisible =
            model.description.isNotNull() && model.actionDescription.isNull()

        additionalInfo.isVisible =
            (model.description.isNotNull()
                    && model.description != TextData.empty
                    && model.actionDescription.isNotNull())

        // The listener is set even while the card is hidden. It does nothing when the model has no
        // action.
        additionalInfo.setOnClickListener {
            model.actionDescription?.invoke()
        }

        model.description?.let {
            descriptionView.setText(it)
        }

        // A missing description is treated as still loading, so the shimmer is shown and animated
        // until a description arrives.
        shimmerLayout.isVisible = model.description.isNull()

        if (model.description.isNull()) shimmerLayout.startShimmer()
        else shimmerLayout.stopShimmer()
    }
    // The list is submitted only while the pager is still empty
    @Suppress("UNCHECKED_CAST")
    (pager.adapter as? ListAdapter<Any?, *>)?.let {
        // A later call with a different list does not replace the shown items. An adapter that is
        // not a ListAdapter gets nothing submitted.
        if (it.currentList.isEmpty()) {
            it.submitList(carouselBlock.list)
        }
    }
}

fun LinearLayoutCompat.hideButtons() = apply {
    val firstButtonView = findViewById<Button>(R.id.product_detail__first_button)!!
    val secondButtonView = findViewById<Button>(R.id.product_detail__second_button)!!
    firstButtonView.visibility = View.GONE
    secondButtonView.visibility = View.GONE
}

/**
 * Showing the shimmer also hides both buttons. Hiding it does not bring them back, because only
 * bindButtons makes a button visible again.
 */
fun LinearLayoutCompat.shimmerButtons(isVisible: Boolean) = apply {
    val shimmers = findViewById<ShimmerFrameLayout>(
        R.id.product_detail_carousel_button_shimmer
    )!!

    shimmers.isVisible = isVisible

    if (isVisible) {
        this.hideButtons()
        shimmers.startShimmer()
    } else shimmers.stopShimmer()
}

private fun createCarouselBinding(
    context: Context,
    productCarouselAdapter: BaseCarouselPagerAdapter,
    topMargin: Float,
    onItemSelected: (Int) -> Unit
): ProductDetailCarouselWithBalanceBinding {

    val binding = ProductDetailCarouselWithBalanceBinding.inflate(
        LayoutInflater.from(context),
    )
    binding.root.marginTop(topMargin)

    with(binding.productDetailCarouselPager) {
        setPageTransformer(createTransformer())
        setClipChildren(false)
        this.clipToPadding = false
        // Together with the disabled clipping, this keeps neighbouring pages laid out so their
        // edges can be seen beside the current page.
        this.offscreenPageLimit = 3

        this.adapter = productCarouselAdapter
        (getChildAt(0) as RecyclerView).apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onItemSelected(position)
                }
            }
        )
    }



    return binding
}


private fun createTransformer(): CompositePageTransformer = CompositePageTransformer().apply {
    // Converts 40 density-independent units to pixels with the system density. For example, a
    // density of 2.0 gives an 80 px gap between pages.
    addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
    // Scales pages vertically by their distance from the centre. Position 0 gives 1.0, ±0.5 gives
    // 0.9 and ±1 gives 0.8. Pages farther out shrink more, so ±2 gives 0.6.
    addTransformer { page, position ->
        page.scaleY = 0.8f + (1 - abs(position)) * 0.2f
    }
}
