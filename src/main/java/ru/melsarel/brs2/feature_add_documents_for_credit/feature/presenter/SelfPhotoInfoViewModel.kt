/*
 * Keeps the product type given when the self-photo info form is shown and, when one is given,
 * reports a SHOW_FOTO_FORM user-activity event through the injected use case.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain.UserActivityAddDocumentUseCase
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum

class SelfPhotoInfoViewModel @Inject constructor(
    private val userActivityAddDocumentUseCase: UserActivityAddDocumentUseCase
) : ViewModel() {

    private var productType: ProductType? = null

    fun onShowForm(productType: ProductType?) {
        this.productType = productType
        // A null product type sends no event but still clears the stored value.
        productType?.let {
            userActivityAddDocumentUseCase.invoke(
                UserActivityAddDocumentUseCase.Params(
                    productType = productType,
                    event = UserActivityEventEnum.SHOW_FOTO_FORM
                )
            )
        }
    }
}
