/*
 * Provides colour lookups and a list decoration used by the spend-operations screens. Two
 * functions map a category index to one of six colours, choosing the dark-theme resource set when
 * the dark theme is on. The second function returns the alpha variants in the same order. The
 * RecyclerView extension uses DecoratorBuilder to add a single decoration that rounds operation
 * rows and sets spacing by item type for header and operation rows.
 */
package ru.melsarel.brs2.feature_spend_operations.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.feature_spend_operations.R
import ru.melsarel.brs2.feature_spend_operations.ui.category_detail.adapter.CategoryDetailAdapter
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.isDarkThemeOn
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

/**
 * Indices 0 to 4 pick colours 1 to 5, and any other index, negative or 5 and above, gets colour 6.
 * For example, index 2 gives colour 3, while -1 and 7 both give colour 6. The theme is checked on
 * every call, so the result follows this context's current configuration.
 */
internal fun Context.getCurrentCategoryColor(index: Int): Int {
    return if (isDarkThemeOn()) {
        ContextCompat.getColor(
            this, when (index) {
                0 -> R.color.spend_operations_color_1_dark
                1 -> R.color.spend_operations_color_2_dark
                2 -> R.color.spend_operations_color_3_dark
                3 -> R.color.spend_operations_color_4_dark
                4 -> R.color.spend_operations_color_5_dark
                else -> R.color.spend_operations_color_6_dark
            }
        )
    } else {
        ContextCompat.getColor(
            this, when (index) {
                0 -> R.color.spend_operations_color_1
                1 -> R.color.spend_operations_color_2
                2 -> R.color.spend_operations_color_3
                3 -> R.color.spend_operations_color_4
                4 -> R.color.spend_operations_color_5
                else -> R.color.spend_operations_color_6
            }
        )
    }
}

/**
 * Uses the same index mapping as getCurrentCategoryColor but returns the alpha resource, so one
 * index gives a matching pair from the two functions.
 */
internal fun Context.getCurrentCategoryColorAlpha(index: Int): Int {
    return if (isDarkThemeOn()) {
        ContextCompat.getColor(
            this, when (index) {
                0 -> R.color.spend_operations_color_1_alpha_dark
                1 -> R.color.spend_operations_color_2_alpha_dark
                2 -> R.color.spend_operations_color_3_alpha_dark
                3 -> R.color.spend_operations_color_4_alpha_dark
                4 -> R.color.spend_operations_color_5_alpha_dark
                else -> R.color.spend_operations_color_6_alpha_dark
            }
        )
    } else {
        ContextCompat.getColor(
            this, when (index) {
                0 -> R.color.spend_operations_color_1_alpha
                1 -> R.color.spend_operations_color_2_alpha
                2 -> R.color.spend_operations_color_3_alpha
                3 -> R.color.spend_operations_color_4_alpha
                4 -> R.color.spend_operations_color_5_alpha
                else -> R.color.spend_operations_color_6_alpha
            }
        )
    }
}

/**
 * Operation rows get a rounded underlay and horizontal offsets with zero top and bottom, so
 * consecutive operations sit flush. Headers get offsets on three sides and a smaller bottom offset
 * that separates them from the rows below. Each call adds another decoration to the list.
 */
internal fun RecyclerView.initCardDetailDecorators() =
    addItemDecoration(
        DecoratorBuilder()
            .underlay(
                TypedDecor(
                    viewItemType = CategoryDetailAdapter.ItemType.OPERATION.value,
                    decor = RoundDecorator(
                        radius = 16f.px
                    )
                )
            )
            .offsets(
                offsetDecorList = listOf(
                    TypedDecor(
                        viewItemType = CategoryDetailAdapter.ItemType.HEADER.value,
                        decor = OffsetDecorator(
                            left = 16.dp,
                            top = 16.dp,
                            right = 16.dp,
                            bottom = 4.dp
                        )
                    ),
                    TypedDecor(
                        viewItemType = CategoryDetailAdapter.ItemType.OPERATION.value,
                        decor = OffsetDecorator(
                            left = 16.dp,
                            top = 0,
                            right = 16.dp,
                            bottom = 0
                        )
                    )
                )
            )
            .build()
    )
