/*
 * Builds Cicerone fragment destinations for adding documents to a credit or credit-card order and
 * for taking or explaining a self photo. Each function returns a FragmentScreen whose lambda calls
 * the fragment's newInstance only when a navigator creates the fragment, so arguments are captured
 * rather than applied at once. The photo screens pass the request and result keys, document, order
 * type, order id and optional product type through unchanged.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.AddDocumentsForCreditFragment
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoFragment
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui.SelfPhotoInfoFragment
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.ProductType

object Screens {
    /**
     * Shares its key string with AddDocumentsForCreditScreen, so the router gets the same screen
     * key whichever order model opens the fragment.
     */
    fun AddDocumentsForCreditCardScreen(creditCardOrder: CardOrderInfoModel): FragmentScreen {
        return FragmentScreen(key = "AddDocumentsForCreditScreen") {
            AddDocumentsForCreditFragment.newInstance(creditCardOrder)
        }
    }

    /**
     * Same fragment as the card variant, built from a registered credit order instead of a card
     * order.
     */
    fun AddDocumentsForCreditScreen(creditOrder: CreditOrderRegisteredModel): FragmentScreen {
        return FragmentScreen(key = "AddDocumentsForCreditScreen") {
            AddDocumentsForCreditFragment.newInstance(creditOrder)
        }
    }

    fun SelfPhotoScreen(
        requestKey: String,
        resultKey: String,
        document: SelectedFile,
        orderType: OrderType,
        orderId: Int,
        productType: ProductType?
    ): FragmentScreen {
        return FragmentScreen(key = "SelfPhotoScreen") {
            SelfPhotoFragment.newInstance(
                requestKey,
                resultKey,
                document,
                orderType,
                orderId,
                productType
            )
        }
    }

    /**
     * Takes the same arguments as SelfPhotoScreen plus showErrorInfo, passed second to last... in
     * newInstance right after resultKey.
     */
    fun SelfPhotoInfoScreen(
        requestKey: String,
        resultKey: String,
        showErrorInfo: Boolean,
        document: SelectedFile,
        orderType: OrderType,
        orderId: Int,
        productType: ProductType?
    ): FragmentScreen {
        // The key is "SelfPhotoInfoScreens", not the function name.
        return FragmentScreen(key = "SelfPhotoInfoScreens") {
            SelfPhotoInfoFragment.newInstance(
                requestKey,
                resultKey,
                showErrorInfo,
                document,
                orderType,
                orderId,
                productType
            )
        }
    }
}
