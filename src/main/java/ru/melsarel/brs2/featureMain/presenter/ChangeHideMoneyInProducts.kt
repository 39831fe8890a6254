/*
 * Maps a product list to copies whose money display is hidden whenever the balance is not shown,
 * keeping the original order.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo

class ChangeHideMoneyInProducts(private val isShowBalance: Boolean)
    : (List<ProductInfo>) -> List<ProductInfo> {

    override fun invoke(changeProducts: List<ProductInfo>): List<ProductInfo> {
        val resultList = ArrayList<ProductInfo>()
        // The hide flag passed on is the inverse of isShowBalance.
        changeProducts.forEach { productInfo ->
            resultList.add(productInfo.changeHideMoney(!isShowBalance))
        }
        return resultList
    }
}
