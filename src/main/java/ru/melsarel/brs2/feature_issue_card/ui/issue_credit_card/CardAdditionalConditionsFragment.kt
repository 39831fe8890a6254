/*
 * Shows a card's main and additional conditions under a disclaimer header. getInstance packs both
 * condition lists, the disclaimer and a show-error flag into the arguments. onViewCreated copies
 * them into the view model, then renders the header and the list that the view model's prepareData
 * builds. Taps on links go to the view model's linkClick. When the fragment is destroyed, it posts
 * the view model's current disclaimer back through setFragmentResult under a fixed request key.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentCardAdditionalConditionsBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card.AdditionalConditionsViewModel
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter.ConditionsAdapter
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.help_data.orEmpty
import timber.log.Timber

class CardAdditionalConditionsFragment : Fragment() {

    private var _binding: FragmentCardAdditionalConditionsBinding? = null
    /**
     * Throws if it is read while _binding is null, that is, before onCreateView or after onDestroy
     * clears it.
     */
    private val binding: FragmentCardAdditionalConditionsBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is used only on first access; that access must come after the injection
     * in onCreate, or the lateinit factory throws.
     */
    private val additionalConditionsViewModel: AdditionalConditionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AdditionalConditionsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches additionalConditionsViewModel, because the lazy
        // delegate reads viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardAdditionalConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The result is sent once, when the fragment itself is destroyed rather than when its view
        // is. It carries whatever disclaimer the view model holds at that moment, and a listener
        // must use these exact request and result keys.
        setFragmentResult(
            "REQUEST_ADDITIONAL_CONDITIONS", bundleOf("RESULT_ADDITIONAL_CONDITIONS" to additionalConditionsViewModel.disclaimer)
        )
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        // Must come before showInfo, which reads the disclaimer and prepareData from the fields
        // set here.
        handleArguments()
        showInfo()
    }

    private fun handleArguments() {
        // requireArguments throws when no arguments were set; that and any other failure is only
        // logged. Fields assigned before the failure keep their new values, and later ones are
        // left unchanged.
        try {
            additionalConditionsViewModel.mainConditions =
                requireArguments().getParcelableArrayList(MAIN_CONDITIONS)
            additionalConditionsViewModel.additionalConditions =
                requireArguments().getParcelableArrayList(ADDITIONAL_CONDITIONS)
            additionalConditionsViewModel.disclaimer =
                requireArguments().getParcelable(ADDITIONAL_CONDITIONS_DISCLAIMER)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setToolbar() {
        binding.toolbarAdditionalConditions.toolbarTitle.setText(getString(R.string.additional_conditions_and_documents))
        binding.toolbarAdditionalConditions.toolbar.onBackPressed(requireActivity())
    }


    private fun showInfo() {
        binding.apply {
            // A null disclaimer or null text gives an empty header instead of failing.
            tvHeader.setText(additionalConditionsViewModel.disclaimer?.text.orEmpty())
            // The show-error flag comes from the arguments, with true passed as the fallback.
            val adapter = ConditionsAdapter(getBooleanArg(SHOW_ERROR_KEY, true)) { link ->
                additionalConditionsViewModel.linkClick(link)
            }
            rvConditions.adapter = adapter
            adapter.submitList(additionalConditionsViewModel.prepareData())
        }
    }

    companion object {

        private const val MAIN_CONDITIONS = "MAIN_CONDITIONS"
        private const val ADDITIONAL_CONDITIONS = "ADDITIONAL_CONDITIONS"
        private const val ADDITIONAL_CONDITIONS_DISCLAIMER = "ADDITIONAL_CONDITIONS_DISCLAIMER"
        private const val SHOW_ERROR_KEY = "SHOW_ERROR_KEY"

        /**
         * Each list is copied into a new ArrayList because Bundle.putParcelableArrayList accepts
         * only ArrayList.
         */
        private fun createArgs(
            mainConditions: List<CardConditionModel>,
            additionalConditions: List<CardConditionModel>,
            additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
            showError: Boolean
        ): Bundle {
            return Bundle().apply {
                val list = ArrayList<CardConditionModel>()
                list.addAll(mainConditions)
                putParcelableArrayList(MAIN_CONDITIONS, list)
                val additionalConditionsList = ArrayList<CardConditionModel>()
                additionalConditionsList.addAll(additionalConditions)
                putParcelableArrayList(ADDITIONAL_CONDITIONS, additionalConditionsList)
                putParcelable(ADDITIONAL_CONDITIONS_DISCLAIMER, additionalConditionsDisclaimer)
                putBoolean(SHOW_ERROR_KEY, showError)
            }
        }

        /**
         * This is the way to get the arguments that handleArguments expects. An instance made with
         * the plain constructor has none, so its view model fields are never filled.
         */
        fun getInstance(
            mainConditions: List<CardConditionModel>,
            additionalConditions: List<CardConditionModel>,
            additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
            showError: Boolean
        ): CardAdditionalConditionsFragment {
            return CardAdditionalConditionsFragment().apply {
                arguments = createArgs(
                    mainConditions,
                    additionalConditions,
                    additionalConditionsDisclaimer,
                    showError
                )
            }
        }

    }

}
