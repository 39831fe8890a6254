/*
 * Takes a list of products, shows or hides their loading-money indicators according to isShow, and
 * returns those same objects in a new list in the same order.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo

class ShowOrHideLoadingBalanceChange(private val isShow: Boolean) : Function1<List<ProductInfo>, List<ProductInfo>> {
    override fun invoke(changeProducts: List<ProductInfo>): List<ProductInfo> = buildList {
        changeProducts.forEach {
            if(isShow)  {
                it.showLoadingMoney() // добавляем значки загрузки
            } else {
                it.hideLoadingMoney() // убираем значки загрузки
            }
            add(it)
        }
    }
}
