/*
 * Shows two interest-rate texts received as arguments, each under a fixed description string.
 * Nothing is computed here: the caller builds the texts through newInstance, and the fragment only
 * reads them from the arguments once its view exists. If an argument is missing, its text view is
 * left empty.
 */
package ru.melsarel.brs2.feature_card_info.ui.individual_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.IndividualConditionsLayoutBinding
import ru.melsarel.brs2.feature_card_info.di.CardInfoComponentHolder
import ru.melsarel.brs2.utils.setNavigationButton

/**
 * Individual conditions of a credit card: the interest rate on purchases and the one on cash
 * withdrawals, both given as ready texts by the card details screen.
 */
class IndividualConditionsFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it.
     */
    private var _binding: IndividualConditionsLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Joins the card info dependency graph like the other screens of this feature.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CardInfoComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = IndividualConditionsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing before super releases the view tree while the fragment may still be kept.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The texts are read from the arguments on every view creation, so they are restored after
     * recreation without saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        with(binding) {
            toolbarIndividualConditions.toolbarTitle.setText(R.string.individual_conditions)
            toolbarIndividualConditions.toolbar.setNavigationButton(activity = requireActivity())
            // A missing text becomes empty instead of null.
            tvIndConditionPurchases.text = arguments.getString(CREDIT_INTEREST_RATE_TEXT_KEY).orEmpty()
            tvIndConditionPurchasesDescription.setText(R.string.individual_conditions_purchases)
            tvIndConditionCash.text = arguments.getString(CREDIT_CASH_INTEREST_RATE_TEXT_KEY).orEmpty()
            tvIndConditionCashDescription.setText(R.string.individual_conditions_cash)
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        private const val CREDIT_INTEREST_RATE_TEXT_KEY = "creditInterestRateText"
        private const val CREDIT_CASH_INTEREST_RATE_TEXT_KEY = "creditCashInterestRateText"

        /**
         * The only intended way to pass the texts; a fragment built without it fails in
         * requireArguments.
         */
        fun newInstance(creditInterestRateText: String, creditCashInterestRateText: String) =
            IndividualConditionsFragment().apply {
                arguments = bundleOf(
                    CREDIT_INTEREST_RATE_TEXT_KEY to creditInterestRateText,
                    CREDIT_CASH_INTEREST_RATE_TEXT_KEY to creditCashInterestRateText,
                )
            }
    }
}
