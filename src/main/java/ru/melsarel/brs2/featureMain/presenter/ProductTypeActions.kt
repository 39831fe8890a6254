package ru.melsarel.brs2.featureMain.presenter

import android.graphics.Point
import android.util.Size
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

/**
 * Callbacks from product sections; the long press passes a nullable point and size for positioning
 * any menu.
 */
interface ProductTypeActions {
    // Нажатие на продукт
    fun clickProduct(product: ProductInfo)

    // Нажатие на кнопку действия
    fun clickAdditionalButtonInProduct(layoutProduct: ProductItem<ProductInfo>)

    // Скрыть или показать список продуктов
    fun changeHideOrShowList(layoutProduct: ProductItem<ProductInfo>)

    // Долгое нажатие на продукт
    fun longClickProduct(product: ProductInfo, pointClick: Point?, size: Size?)
}
