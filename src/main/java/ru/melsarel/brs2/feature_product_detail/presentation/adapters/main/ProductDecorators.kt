/*
 * Attaches spacing and rounded-background item decorations to the product-detail RecyclerViews,
 * one setup function for each carousel adapter. Each function maps the adapter's item-type values
 * to a decorator through DecoratorBuilder, builds one decoration and adds it to the list. Both
 * functions use the same values for shared item types. The card version adds entries for
 * ADDITIONAL_INFO, BONUS_CASHBACK and INSTALLMENT. Item types with no entry get no offset from
 * this builder.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseDetailCarouselAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card.CardDetailCarouselAdapter
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

/**
 * Call this once for each RecyclerView: addItemDecoration appends, so a second call stacks a
 * second set of offsets on top of the first.
 */
fun RecyclerView.initBaseDetailDecorators() {
    // The LOADER and OPERATION_EMPTY_LIST entries share this one instance, so their spacing stays
    // the same for both.
    val decorator = OffsetDecorator(16.dp, 16.dp, 16.dp, 16.dp)
    // Only OPERATION rows get the RoundDecorator underlay, with a 16f radius converted through px,
    // on top of their own offsets. The offsets take four values each, matched by position in the
    // OffsetDecorator constructor.
    val rvBuilder = DecoratorBuilder()
        .underlay(
            TypedDecor(
                BaseDetailCarouselAdapter.ItemType.OPERATION.value,
                RoundDecorator(16f.px)
            )
        )
        .offsets(
            listOf(
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.PAGER.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.BALANCE.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.FILTER.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 0)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.BUTTONS.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.SEARCH.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 8.dp)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.HEADER.value,
                    OffsetDecorator(16.dp, 16.dp, 16.dp, 4.dp)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.OPERATION.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 0)
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.LOADER.value,
                    decorator
                ),
                TypedDecor(
                    BaseDetailCarouselAdapter.ItemType.OPERATION_EMPTY_LIST.value,
                    decorator
                ),
            )
        )

    // Every rule is combined into a single ItemDecoration, so one RecyclerView pass handles all
    // item types.
    addItemDecoration(rvBuilder.build())
}

/**
 * This mirrors initBaseDetailDecorators but reads its type values from
 * CardDetailCarouselAdapter.ItemType, so those values must match what that adapter returns as view
 * types.
 */
fun RecyclerView.initCardDetailDecorators() {
    // The same single instance serves the LOADER and OPERATION_EMPTY_LIST entries below.
    val decorator = OffsetDecorator(16.dp, 16.dp, 16.dp, 16.dp)
    val rvBuilder = DecoratorBuilder()
        .underlay(
            TypedDecor(
                CardDetailCarouselAdapter.ItemType.OPERATION.value,
                RoundDecorator(16f.px)
            )
        )
        .offsets(
            listOf(
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.PAGER.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.BALANCE.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.ADDITIONAL_INFO.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.BUTTONS.value,
                    OffsetDecorator(0.dp, 0, 0, 16.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.BONUS_CASHBACK.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 16.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.INSTALLMENT.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 16.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.FILTER.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 0)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.SEARCH.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 8.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.HEADER.value,
                    OffsetDecorator(16.dp, 16.dp, 16.dp, 4.dp)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.OPERATION.value,
                    OffsetDecorator(16.dp, 0, 16.dp, 0)
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.LOADER.value,
                    decorator
                ),
                TypedDecor(
                    CardDetailCarouselAdapter.ItemType.OPERATION_EMPTY_LIST.value,
                    decorator
                ),
            )
        )

    // Like the base version, calling this twice on one list adds its offsets twice.
    addItemDecoration(rvBuilder.build())
}
