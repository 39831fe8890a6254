/*
 * Turns product-detail settings blocks into views inside a LinearLayoutCompat: each
 * ProductSettingsBlock becomes a header text view followed by a card whose inner container holds
 * one inflated row per operation, with dividers between rows. addSettingsBlocks clears the layout
 * and calls addSettingsBlock for each block. addSettingsBlock asks addHeader and addBlock for
 * views, and they inflate their layouts through createHeader and createCardViewBlock. Each row
 * reads its texts, images and flags from its ProductSettingsUiModel subtype, and taps and checkbox
 * changes go back to callbacks on that same model object.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.utils

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import ru.melsarel.brs2.core_resource.databinding.DividerBinding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemProductBinding
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsUiModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsClickableWithArrowBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsInfoBaseBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsInfoBaseVerticalLayoutBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsInfoWithArrowBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsInfoWithTooltipBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemSettingsOperationWithCheckboxBinding
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutSettingContainerBinding
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Appends without clearing, so calling it twice adds two header-and-card pairs; the header is
 * added first so it sits above its card.
 */
fun LinearLayoutCompat.addSettingsBlock(
    block: ProductSettingsBlock,
) {
    val header = addHeader(context, block.header)
    val operationsContainer = addBlock(context, block)

    addView(header)
    addView(operationsContainer)
}

fun LinearLayoutCompat.addSettingsBlocks(
    list: List<ProductSettingsBlock>,
) {
    // An empty list returns before removeAllViews, so blocks already on screen stay rather than
    // being cleared.
    if (list.isEmpty()) return

    removeAllViews()

    list.forEach {
        addSettingsBlock(it)
    }
}

/**
 * Only creates and returns the header view; the caller adds it to the layout.
 */
private fun addHeader(
    context: Context,
    title: TextData,
): AppCompatTextView {
    return createHeader(
        context,
        R.id.product_detail_settings__operations_header
    ).apply {
        // Arguments are positional top, bottom and left in dp (20, 20, 8), with right left at 0.
        // The root was inflated without a parent and so has no layout params, which makes margins
        // give it MATCH_PARENT width and height.
        root.margins(
            DEFAULT_BLOCK_HEADER_TOP_MARGIN,
            DEFAULT_BLOCK_HEADER_BOTTOM_MARGIN,
            DEFAULT_BLOCK_HEADER_LEFT_MARGIN,
        )
        root.setText(title)
    }.root
}

private fun addBlock(
    context: Context,
    block: ProductSettingsBlock,
): CardView {
    val viewBinding = createCardViewBlock(context, R.id.product_detail_settings__operations_container)
    // Drops any children the container layout itself declares, so the container holds only the
    // rows added below.
    viewBinding.productDetailSettingsContainer.removeAllViews()

    // index is used only to decide whether a divider follows the row; every row is inflated
    // without a parent and gets its layout params from the container when added.
    block.operations.forEachIndexed { index, operation ->
        when (operation) {
            is ProductSettingsUiModel.Base -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemSettingsInfoBaseBinding.inflate(LayoutInflater.from(context)).apply {
                        title.setText(operation.title)
                        value.setText(operation.value)
                    }.root
                )
            }
            is ProductSettingsUiModel.BaseWithHint -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemSettingsInfoWithTooltipBinding.inflate(LayoutInflater.from(context))
                        .apply {
                            title.setText(operation.title)
                            value.setText(operation.value)

                            // When moreDetailShow is false, the link keeps whatever visibility the
                            // layout gives it and gets no click listener.
                            if (operation.moreDetailShow) {
                                moreDetail.visibility = View.VISIBLE
                                // ignores repeated taps within 250 ms
                                var clickTime = 0L
                                moreDetail.setOnClickListener {
                                    // clickTime starts at 0, so the first tap passes once uptime
                                    // is over 250 ms, and each row keeps its own clickTime.
                                    // Example: a tap at 10000 ms opens the dialog, a tap at 10200
                                    // is ignored (10200 <= 10250), and a tap at 10300 opens it
                                    // again.
                                    if (SystemClock.uptimeMillis() <= clickTime + 250) return@setOnClickListener
                                    clickTime = SystemClock.uptimeMillis()
                                    context.showDialog(operation.moreDetailText)
                                }
                            }
                        }.root
                )
            }
            is ProductSettingsUiModel.BaseClickable -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemSettingsInfoWithArrowBinding.inflate(LayoutInflater.from(context)).apply {
                        title.setText(operation.title)
                        value.setText(operation.value)

                        // Only rows with availableAction get the arrow, focus and a listener;
                        // otherwise the row is made non-clickable and has no listener.
                        if (operation.availableAction) {
                            arrow.showInstant()

                            root.isClickable = true
                            root.isFocusable = true
                            // ignores repeated taps within 250 ms
                            var clickTime = 0L
                            root.setOnClickListener {
                                if (SystemClock.uptimeMillis() <= clickTime + 250) return@setOnClickListener
                                clickTime = SystemClock.uptimeMillis()
                                operation.onClick()
                            }
                        } else {
                            root.isClickable = false
                            root.isFocusable = false

                            arrow.goneInstant()
                        }
                    }.root
                )
            }
            is ProductSettingsUiModel.ClickableWithArrow -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemSettingsClickableWithArrowBinding.inflate(LayoutInflater.from(context))
                        .apply {
                            title.setText(operation.title)

                            // The icon is shown only for a non-null image; with null it keeps the
                            // layout's default visibility.
                            operation.image?.let {
                                icon.showInstant()
                                icon.setImageData(it)
                            }

                            // Unlike the other clickable rows, this one has no repeat-tap filter,
                            // so every tap calls onClick.
                            root.setOnClickListener {
                                operation.onClick()
                            }
                        }
                        .root
                )
            }
            is ProductSettingsUiModel.Account -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemProductBinding.inflate(LayoutInflater.from(context))
                        .apply {
                            // Reuses the shared product item layout as an account row: the balance
                            // is hidden and the content block is forced visible.
                            itemProductBalance.goneInstant()
                            itemProductContent.visibility = View.VISIBLE
                            itemProductImage.colorFilter = null
                            itemProductImage.setImageData(
                                image = operation.image,
                                comparable = R.drawable.card_default
                            )
                            itemProductName.setText(operation.name)
                            itemProductName.setTextAppearance(R.style.Text_15_OnSurface)
                            // marginTop goes through margins, which replaces the name's layout
                            // params but keeps their width and height, so any other margins from
                            // the layout are reset and only the 12 dp top margin remains.
                            itemProductName.marginTop(DEFAULT_ACCOUNT_BLOCK_HEADER_TOP_MARGIN)
                            itemProductType.setTextWithVisibility(operation.number)
                            itemProductIvMore.showIf(operation.moreImageVisibility)
                            root.setOnClickListener {
                                operation.onClick()
                            }
                        }
                        .root
                )
            }
            is ProductSettingsUiModel.Toggle -> {

            }
            is ProductSettingsUiModel.BaseWithVerticalText -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemSettingsInfoBaseVerticalLayoutBinding.inflate(
                        LayoutInflater.from(
                            context
                        )
                    ).apply {
                        title.setText(operation.title)
                        value.setText(operation.value)
                    }
                        .root
                )
            }
            is ProductSettingsUiModel.CheckBox -> {
                viewBinding.productDetailSettingsContainer.addView(
                    ItemSettingsOperationWithCheckboxBinding.inflate(LayoutInflater.from(context))
                        .apply {
                            title.setText(operation.title)
                            icon.setImageData(operation.imageUrl, R.drawable.ic_doc_inn)
                            checkbox.isEnabled = operation.isEnabled
                            checkbox.isChecked = operation.isChecked
                            // The listener is attached after isChecked is set, so the initial
                            // state does not call onCheckChanged; only later user or code changes
                            // do.
                            checkbox.setOnCheckedChangeListener { _, isChecked ->
                                operation.onCheckChanged(isChecked)
                            }
                        }
                        .root
                )
            }
        }
        // The check uses the list index, not the number of rows added. A Toggle adds no row but
        // can still get a divider: for Base, Toggle, Base the container ends up as row, divider,
        // divider, row.
        if (index != block.operations.size - 1) {
            // Inflating with the card root as parent and attachToRoot false attaches nothing. The
            // params set next fix the divider at 2 dp high, full width, with 16 dp insets on each
            // side.
            viewBinding.productDetailSettingsContainer.addView(
                DividerBinding.inflate(LayoutInflater.from(context), viewBinding.root, false)
                    .root
                    .apply {
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            2.getDp()
                        ).apply {
                            leftMargin = 16.getDp()
                            rightMargin = 16.getDp()
                        }
                    }
            )
        }
    }

    return viewBinding.root
}

/**
 * These values are in dp and are turned into pixels by dpToPx inside margins.
 */
private const val DEFAULT_BLOCK_HEADER_TOP_MARGIN = 20f
private const val DEFAULT_BLOCK_HEADER_BOTTOM_MARGIN = 20f
private const val DEFAULT_BLOCK_HEADER_LEFT_MARGIN = 8f
private const val DEFAULT_ACCOUNT_BLOCK_HEADER_TOP_MARGIN = 12f

/**
 * Every call gives the header root the same id, whatever block it belongs to.
 */
private fun createHeader(
    context: Context,
    id: Int,
): ItemHeader18Binding {
    return ItemHeader18Binding.inflate(LayoutInflater.from(context))
        .apply {
            root.id = id
        }
}

/**
 * The id goes on the inner container, while addBlock returns the binding's root card, the view
 * that is actually added to the layout.
 */
private fun createCardViewBlock(
    context: Context,
    id: Int,
): LayoutSettingContainerBinding {
    return LayoutSettingContainerBinding.inflate(LayoutInflater.from(context))
        .apply {
            productDetailSettingsContainer.id = id
        }
}
