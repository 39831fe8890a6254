/*
 * Binds a product group header with a title, a loading indicator, an optional extra button and an
 * arrow showing whether the list is hidden. Clicks go to ProductTypeActions. getChangePayload puts
 * only changed flags into a Bundle, and the payload onBind applies them without a full rebind.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders

import android.os.Bundle
import ru.melsarel.brs2.featureMain.databinding.HeaderCardsItemBinding
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.presenter.ProductTypeActions
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.rotateVertical
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

open class HeaderProductsViewHolder(
    binding: HeaderCardsItemBinding,
    private val productActions: ProductTypeActions,
) : BaseViewHolder<HeaderCardsItemBinding, ProductItem<ProductInfo>>(binding) {

    private fun updateShowLoadingProducts(isShowLoading: Boolean) {
        binding.loadingProgressView.showIf(isShowLoading)
    }

    /**
     * Payload path for the arrow, using the same angles as onBind so partial and full binds agree:
     * 180 means hidden, 0 shown.
     */
    private fun updateStateHideList(isHideState: Boolean) {
        with(binding) {
            hideOrShowList.rotateVertical(if (isHideState) 180f else 0f, 500)
        }
    }

    override fun onBind(item: ProductItem<ProductInfo>) {
        with(binding) {
            title.setText(item.title)
            loadingProgressView.showIf(item.isShowLoading())
            actionForList.showIf(item.isShowAdditionalButton)
            actionForList.setOnClickListener {
                productActions.clickAdditionalButtonInProduct(item)
            }
            hideOrShowList.rotateVertical(if (item.isHideList) 180f else 0f, 500)
            hideOrShowList.onSafeClick {
                productActions.changeHideOrShowList(item)
            }
            // Routes title taps through the arrow's handler, so both reach changeHideOrShowList.
            title.onSafeClick { hideOrShowList.callOnClick() }
        }
    }

    override fun onBind(item: ProductItem<ProductInfo>, payloads: MutableList<Any>) {
        // An empty payload list asks for a full bind; payloads that are not Bundles are ignored
        // below.
        if (payloads.isEmpty()) {
            super.onBind(item, payloads)
        }
        // A Bundle may hold either key, both or neither, and each key updates only its own view.
        payloads.forEach {
            (it as? Bundle)?.takeIf {
                it.containsKey(HIDE_LIST_KEY)
            }?.let {
                updateStateHideList(it.getBoolean(HIDE_LIST_KEY))
            }
            (it as? Bundle)?.takeIf {
                it.containsKey(LOADING_PRODUCTS)
            }?.let {
                updateShowLoadingProducts(it.getBoolean(LOADING_PRODUCTS))
            }
        }
    }

    companion object {
        const val HIDE_LIST_KEY = "hideList"
        const val LOADING_PRODUCTS = "loadingProducts"
        /**
         * Example: old isHideList false, new true, same pendingLoadCount gives a Bundle with only
         * hideList = true.
         */
        fun getChangePayload(oldItem: ProductItem<*>, newItem: ProductItem<*>): Any? = Bundle().apply {
            if (oldItem.isHideList != newItem.isHideList) {
                putBoolean(HIDE_LIST_KEY, newItem.isHideList)
            }
            if (oldItem.pendingLoadCount != newItem.pendingLoadCount) {
                putBoolean(LOADING_PRODUCTS, newItem.isShowLoading())
            }
        }.takeIf {
            !it.isEmpty()
        }
    }
}
