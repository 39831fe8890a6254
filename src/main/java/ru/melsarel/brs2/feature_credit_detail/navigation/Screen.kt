/*
 * Builds Cicerone screens for the credit detail feature's own fragments. Each screen wraps a
 * lambda that creates the fragment through that fragment's factory method, and the lambda runs
 * only when the router navigates to the screen. Each screen also carries a fixed string key that
 * ignores its arguments, so screens of the same kind share a key.
 */
package ru.melsarel.brs2.feature_credit_detail.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditDetail
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailRepaymentInfoFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailScheduleFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailSettingsFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditPayInfoBottomSheetFragment
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {

    fun CreditDetailScreen(credit: CardModel, listCredits: ArrayList<CardModel>): FragmentScreen {
        // The list of credits goes to the fragment along with the selected credit.
        return FragmentScreen("CreditDetailScreen") {
            CreditDetailFragment.newInstance(credit, listCredits)
        }
    }

    /**
     * detailInfo may be null, and it is passed to the bottom sheet fragment unchecked.
     */
    fun CreditPayInfoBottomSheetScreen(detailInfo:CreditDetail?): BottomSheetScreen =
        BottomSheetScreen("CreditPayInfoBottomSheetScreen") {
            CreditPayInfoBottomSheetFragment.newInstance(detailInfo)
        }

    fun CreditDetailScheduleScreen(creditId: Int): FragmentScreen {
        return FragmentScreen("CreditDetailScheduleScreen") {
            CreditDetailScheduleFragment.newInstance(
                creditId = creditId
            )
        }
    }

    /**
     * cardProductId defaults to null, so callers without a linked card can leave it out.
     */
    fun CreditDetailSettings(creditDetail: CreditDetail, cardProductId: Int? = null): FragmentScreen {
        return FragmentScreen("CreditDetailSettingsScreen") {
            CreditDetailSettingsFragment.newInstance(
                creditDetail = creditDetail,
                cardProductId = cardProductId
            )
        }
    }

    /**
     * All amount and date arguments default to null, so a caller can fill in only the full
     * repayment pair, only the partial pair, or neither, and the fragment receives nulls for the
     * rest.
     */
    fun CreditDetaiRepaymentInfoScreen(
        creditId: Int,
        fullAmount: ProductBalance? = null,
        fullDate: String? = null,
        partAmount: ProductBalance? = null,
        partDate: String? = null,
    ): FragmentScreen {
        return FragmentScreen("CreditDetaiRepaymentInfoScreen") {
            CreditDetailRepaymentInfoFragment.getInstance(
                creditId = creditId,
                fullAmount = fullAmount,
                fullDate = fullDate,
                partAmount = partAmount,
                partDate = partDate
            )
        }
    }
}
