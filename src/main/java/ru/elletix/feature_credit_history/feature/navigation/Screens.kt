/*
 * Builds Cicerone fragment screens for the feature's own three fragments. Each screen carries a
 * fixed string key, and its lambda creates a new fragment only when the router opens that screen.
 */
package ru.elletix.feature_credit_history.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryAgreementFragment
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryFragment
import ru.elletix.feature_credit_history.feature.ui.CreditHistoryPaymentFragment

object Screens {

    fun CreditHistoryScreen(): FragmentScreen {
        return FragmentScreen("CreditHistoryScreen"){
            CreditHistoryFragment()
        }
    }

    fun CreditHistoryPaymentScreen(): FragmentScreen {
        return FragmentScreen("CreditHistoryPaymentScreen"){
            CreditHistoryPaymentFragment()
        }
    }

    /**
     * The lambda captures all four values and hands them to newInstance, so they are fixed when
     * the screen object is built, not when it is shown.
     */
    fun CreditHistoryAgreementScreen(pdfUrl:String,pdfName:String,agreementUrl:String,isPurchase:Boolean): FragmentScreen {
        return FragmentScreen("CreditHistoryAgreementScreen"){
            CreditHistoryAgreementFragment.newInstance(pdfUrl,pdfName,agreementUrl,isPurchase)
        }
    }


}
