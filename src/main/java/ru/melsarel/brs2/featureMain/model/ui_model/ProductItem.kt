/*
 * Groups products of one type under a title and tracks loading, error, list visibility and button
 * state immutably, so each change returns a copy. The companion invoke captures the element class,
 * which lets the equalsType helpers test the group's type at runtime.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * pendingLoadCount is a counter of pending loads, not a flag: each start increments and each finish
 * decrements it. klass keeps T at runtime for the type checks below.
 */
data class ProductItem<T : ProductInfo>(
    val title: TextData,
    val products: List<T> = listOf(),
    val isHideList: Boolean = false,
    val pendingLoadCount: Int = 0,
    val isShowAdditionalButton: Boolean = true,
    val isError: Boolean = false,
    internal val klass: Class<T>
) : MainItemsUIModel() {
    val typeProducts: Class<T>
        get() = klass

    fun incrementLoading(): ProductItem<T> {
        return copy(pendingLoadCount = pendingLoadCount + 1)
    }

    fun decrementLoading(): ProductItem<T> {
        // The count never drops below zero. At 0 an extra finish keeps it at 0, so the next start
        // still reaches 1 and shows loading.
        return copy(pendingLoadCount = if (pendingLoadCount > 0) pendingLoadCount - 1 else pendingLoadCount)
    }

    fun changeProducts(transformProducts: (List<T>) -> List<T>): ProductItem<T> {
        return copy(products = transformProducts(products))
    }

    /**
     * Matches when R is T or a subtype of T; for example, a group built for ProductInfo matches
     * any R. On a match, action runs on this group cast to R; otherwise the result is null.
     */
    inline fun <reified R : ProductInfo> equalsType(action: ProductItem<R>.() -> ProductItem<R>?): ProductItem<R>? {
        return if (typeProducts.isAssignableFrom(R::class.java))
            action.invoke(this as ProductItem<R>)
        else null
    }

    inline fun <reified R : ProductInfo> equalsType(): Boolean {
        return typeProducts.isAssignableFrom(R::class.java)
    }


    /**
     * Uses the same type test as equalsType; on a match it returns a copy with the transformed
     * list, otherwise null.
     */
    inline fun <reified R : ProductInfo> equalsTypeWithTransformList(transformProducts: (List<R>) -> List<R>): ProductItem<R>? {
        return if (typeProducts.isAssignableFrom(R::class.java)) {
            (this as ProductItem<R>).copy(products = transformProducts(products))
        }
        else null
    }

    fun isShowLoading() = pendingLoadCount > 0

    companion object {
        inline operator fun <reified T : ProductInfo> invoke(
            title: TextData,
            products: List<T> = listOf(),
            isShowLoading: Boolean = false,
            isHideList: Boolean = false,
            isShowAdditionalButton: Boolean = true,
            isError: Boolean = false
        ): ProductItem<T> {
            val res = ProductItem(
                title,
                products,
                isHideList,
                0,
                isShowAdditionalButton,
                isError,
                T::class.java
            )
            // Passing isShowLoading as true starts the counter at 1 instead of 0.
            return if (isShowLoading) res.incrementLoading() else res
        }
    }
}
