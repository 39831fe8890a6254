/*
 * Builds the screens that open this feature's own fragments, each wrapped as a Cicerone
 * FragmentScreen, a BottomSheetScreen or a DialogFragmentScreen under a fixed string key. Each
 * function only captures its arguments in a creator lambda. The fragment is constructed when that
 * lambda is invoked, not when the function is called.
 */
package ru.melsarel.brs2.featureMain.navigation

import android.graphics.Point
import android.util.Size

import com.github.terrakok.cicerone.androidx.FragmentScreen

import java.util.ArrayList

import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.featureMain.ui.app_tour.AppTourFragment
import ru.melsarel.brs2.featureMain.ui.applications_on_credit.ApplicationOnCreditFragment
import ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment
import ru.melsarel.brs2.featureMain.ui.my_bank.QuickActionsForProductFragment
import ru.melsarel.brs2.featureMain.ui.splash_banners.SplashBannerFragment
import ru.melsarel.brs2.featureMain.ui.stories.StoriesFragment
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.TextData

object MainScreen {


    fun QuickActionsForProductScreen(
        productId: ProductId?,
        imageModel: ImageModel,
        pointClick: Point?,
        sizeClickView: Size?,
        bonusProgramCode: String?,
        productName: TextData,
        productOfferId: Long?
    ): DialogFragmentScreen =
        DialogFragmentScreen("QuickActionsForProductScreen") {
            // Forwards all seven arguments unchanged and in the same order; productId, pointClick,
            // sizeClickView, bonusProgramCode and productOfferId may be null.
            QuickActionsForProductFragment.newInstance(
                productId, imageModel, pointClick, sizeClickView, bonusProgramCode, productName, productOfferId
            )
        }
    /**
     * Called with no argument, the fragment gets StartingLoadParamsForMainScreen.NONE.
     */
    fun MyBankScreen(loadingParams: StartingLoadParamsForMainScreen = StartingLoadParamsForMainScreen.NONE
                     ): FragmentScreen =
        FragmentScreen("MyBankScreen") {
            MyBankNewFragment.newInstance(loadingParams)
        }
    fun AppTourScreen(tour: List<TourSlideModel>, slideModel: TourSlideModel): BottomSheetScreen =
        BottomSheetScreen("AppTourScreen") {
            AppTourFragment.newInstance(tour, slideModel)
        }
    fun SplashBannerScreen(banner: SplashBannerModel,
                           resultListener: (requestKey: String, bundleKey: String) -> Unit
    ): BottomSheetScreen =
        BottomSheetScreen("SelectBankScreen") {
                // The listener is called inside the creator with fixed request and bundle key
                // strings, just before the fragment is built. It therefore runs each time the
                // creator is invoked, not when SplashBannerScreen itself is called.
                resultListener("search_request", "search_result")
                SplashBannerFragment.newInstance(banner)
        }

    fun StoriesScreen(displayStoryId: Int, stories: ArrayList<StoryModel>
    ): FragmentScreen =
        FragmentScreen("StoriesScreen") {
                StoriesFragment.getInstance(displayStoryId,stories)
        }

    fun ApplicationOnCreditScreen(credit: CreditOrderRegisteredModel
    ): FragmentScreen =
        FragmentScreen("ApplicationOnCreditScreen") {
                // The registered credit order is handed whole to the fragment factory.
                ApplicationOnCreditFragment.getInstance(credit)
        }


}
