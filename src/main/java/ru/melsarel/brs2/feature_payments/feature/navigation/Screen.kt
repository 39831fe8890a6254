/*
 * Collects the payment feature's navigation destinations as factory functions that callers hand to
 * a Cicerone router. Each function captures its arguments and returns a screen object made of a
 * string key and a lambda. The fragment is built only when that lambda runs, by passing the
 * captured values to the fragment's newInstance. Most functions return FragmentScreen, while the
 * region filter returns a BottomSheetScreen and the quick action returns a DialogFragmentScreen.
 * The object holds no fields, so each call yields a fresh screen with nothing shared but the key
 * strings.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments.feature.domain.model.AccrualDocument
import ru.melsarel.brs2.feature_payments.feature.presentation.PaymentsListType
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsAccrualsType
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritePaymentQuickActionFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritesFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentReceiversFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentRegionFiltersFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsAddressAccrualsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsFragmentNew
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsListFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsMyAccrualsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchByChapterFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsAccrualsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByDocumentFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByElsGisHcsFragment
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals.PaymentsSearchByUinFragment
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {
    /**
     * A null productId, the default, is passed on to the fragment as is. The key stays
     * "PaymentsFragment" whatever the argument, so screens of this kind cannot be told apart by
     * key.
     */
    fun PaymentsScreen(
        productId: ProductId? = null
    ) = FragmentScreen("PaymentsFragment") {
        PaymentsFragment.newInstance(productId)
    }

    /**
     * Its key is "PaymentsFragmentNew", so a lookup by key for this screen never matches the
     * screen built by PaymentsScreen, and the reverse holds too.
     */
    fun PaymentsScreenNew(
        productId: ProductId? = null
    ) = FragmentScreen("PaymentsFragmentNew") {
        PaymentsFragmentNew.newInstance(productId)
    }

    fun PaymentsListScreen(
        type: PaymentsListType,
        sourceProductId: ProductId? = null
    ) = FragmentScreen("PaymentsListFragment") {
        PaymentsListFragment.newInstance(
            type, sourceProductId
        )
    }

    /**
     * Kotlin evaluates default arguments at call time, so each call that omits type gets a new
     * PaymentsAccrualsType.Default(). The accruals list is the same object the caller passed, held
     * by the lambda until it runs.
     */
    fun PaymentsAccrualsScreen(
        accruals: List<Favorite.Accrual>,
        type: PaymentsAccrualsType = PaymentsAccrualsType.Default()
    ) = FragmentScreen("PaymentsAccrualsScreen") {
        PaymentsAccrualsFragment.newInstance(
            accruals, type
        )
    }

    /**
     * This overload shares the key "PaymentsSearchByDocumentScreen" with the receiverId overload
     * below. Router commands that go by key therefore treat both forms as one screen.
     */
    fun PaymentsSearchByDocumentScreen(
        documents: List<AccrualDocument>,
        screenTitle: TextData,
        categoryImage: ImageData,
    ) = FragmentScreen("PaymentsSearchByDocumentScreen") {
        PaymentsSearchByDocumentFragment.newInstance(
            documents = documents,
            screenTitle = screenTitle,
            categoryImage = categoryImage
        )
    }

    /**
     * chapterName may be null, while query and chapterCode are required. All three are passed by
     * position, so their order must match the parameters of newInstance.
     */
    fun PaymentsSearchByChapterScreen(
        query: String,
        chapterCode: String,
        chapterName: String?
    ) = FragmentScreen("PaymentsSearchByChapterScreen") {
        PaymentsSearchByChapterFragment.newInstance(
            query, chapterCode, chapterName
        )
    }

    fun PaymentsSearchByUinScreen(
        screenTitle: TextData? = null
    ) = FragmentScreen("PaymentsSearchByUinScreen") {
        PaymentsSearchByUinFragment.newInstance(
            screenTitle
        )
    }

    fun PaymentsSearchByElsGisHcsScreen(
        receiver: ReceiverModel? = null
    ) = FragmentScreen("PaymentsSearchByElsGisHcsScreen") {
        PaymentsSearchByElsGisHcsFragment.newInstance(
            receiver
        )
    }

    fun PaymentstAddressAccrualsScreen(
        title: TextData
    ) = FragmentScreen("PaymentstAddressAccrualsFragment") {
        PaymentsAddressAccrualsFragment.newInstance(
            title
        )
    }

    fun PaymentstMyAccrualsScreen(
        type: MyAccrualsType
    ) = FragmentScreen("PaymentsMyAccrualsFragment") {
        PaymentsMyAccrualsFragment.newInstance(
            type
        )
    }

    fun FavoritesScreen(
        screenFavoriteCode: ScreenFavoriteCode? = null
    ) = FragmentScreen("FavoritesFragment") {
        FavoritesFragment.newInstance(
            screenFavoriteCode
        )
    }

    /**
     * Named arguments bind each value to its newInstance parameter, so reordering either signature
     * cannot silently swap paymentCategory, screenTitle or productId. isRegular is false unless
     * the caller sets it.
     */
    fun PaymentReceiverScreen(
        paymentCategory: Int,
        screenTitle: TextData,
        productId: ProductId? = null,
        isRegular: Boolean = false
    ) = FragmentScreen("PaymentReceiverScreen") {
        PaymentReceiversFragment.newInstance(
            paymentCategory = paymentCategory,
            screenTitle = screenTitle,
            productId = productId,
            isRegular = isRegular,
        )
    }

    fun PaymentsSearchScreen(
        recommendations: List<TransferProductsRecommendationModel>? = null
    ) = FragmentScreen("PaymentsSearchScreen") {
        PaymentsSearchFragment.newInstance(
            recommendations
        )
    }

    /**
     * This overload is for callers that only know a receiver id. It supplies no documents and no
     * category image and calls a different newInstance overload from the one above.
     */
    fun PaymentsSearchByDocumentScreen(
        receiverId: Int,
        screenTitle: TextData,
    ) = FragmentScreen("PaymentsSearchByDocumentScreen") {
        PaymentsSearchByDocumentFragment.newInstance(
            receiverId = receiverId,
            screenTitle = screenTitle
        )
    }

    /**
     * resultListener runs each time the factory lambda runs, so recreating the sheet from the same
     * screen object reports the same fixed keys again. homeRegionId reaches the fragment only
     * through newInstance.
     */
    fun PaymentRegionFiltersScreen(
        homeRegionId: Int,
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ) = BottomSheetScreen("PaymentRegionFiltersScreen") {
        // Hands the region request and result keys to the caller before the sheet is created
        resultListener.invoke("region_request", "region_result")
        PaymentRegionFiltersFragment.newInstance(
            homeRegionId
        )
    }

    /**
     * The caller chooses requestKey and resultKey here, unlike the region filter, whose keys are
     * fixed inside Screen. y and marginTop are passed to the fragment unchanged alongside the
     * favorite item.
     */
    fun FavoritePaymentQuickActionScreen(
        favorite: FavoriteUiModel.Item,
        y: Int,
        marginTop: Int,
        requestKey: String,
        resultKey: String
    ) = DialogFragmentScreen("PaymentsSearchScreen") {
        FavoritePaymentQuickActionFragment.newInstance(favorite, y, marginTop, requestKey, resultKey)
    }
}
