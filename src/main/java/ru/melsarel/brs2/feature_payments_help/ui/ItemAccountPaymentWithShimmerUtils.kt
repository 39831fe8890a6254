/*
 * Forwards product or account payment models, with optional text watchers and a scan-card
 * listener, to the nested accountPayment binding. It also toggles that nested root against a
 * shimmer placeholder while loading.
 */
package ru.melsarel.brs2.feature_payments_help.ui

import android.text.TextWatcher
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAccountPaymentWithShimmerBinding
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

fun ItemAccountPaymentWithShimmerBinding.bind(
    item: ProductModel?,
    moreImageIsVisible: Boolean = true,
    cvcWatcher: TextWatcher? = null,
    targetCardNumberWatcher: TextWatcher? = null,
    targetCardHolderWatcher: TextWatcher? = null,
    targetScanCardClickListener: (() -> Unit)? = null
) {
    // For AddExternalCard the enabled state is left as it was. Any other item, null included, is
    // enabled exactly when moreImageIsVisible is true.
    if (item !is ProductModel.AddExternalCard) {
        accountPayment.root.isEnabled = moreImageIsVisible
    }

    accountPayment.bind(
        item,
        moreImageIsVisible,
        cvcWatcher,
        targetCardNumberWatcher,
        targetCardHolderWatcher,
        targetScanCardClickListener
    )
}

fun ItemAccountPaymentWithShimmerBinding.setLoading(value: Boolean) {
    if (value) {
        accountPayment.rootAccountPayment.goneInstant()
        shimmerAccountPayment.startShimmerVisible()
    } else {
        accountPayment.rootAccountPayment.showInstant()
        shimmerAccountPayment.stopShimmerGone()
    }
}

/**
 * Passes only the model and leaves the enabled state untouched, unlike the ProductModel overload.
 */
fun ItemAccountPaymentWithShimmerBinding.bind(item: AccountPaymentModel?) {
    accountPayment.bind(item)
}
