/*
 * Shows the credit offers layout and sends a tap on its cash credit request button to the host
 * activity. The host is cast in onAttach, so the fragment must be attached to an
 * OfferListHostActivity, or the cast throws ClassCastException.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.credits

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.OfferListHostActivity

class CreditOfferListFragment : BaseFragment() {

    lateinit var hostActivity: OfferListHostActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as OfferListHostActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_offers_credit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so the inflated layout exists and the button can be found.
        this.view!!.findViewById<LinearLayout>(R.id.cashCreditRequestButton).onClick {
            hostActivity.onCashCreditSelected()
        }
    }

}
