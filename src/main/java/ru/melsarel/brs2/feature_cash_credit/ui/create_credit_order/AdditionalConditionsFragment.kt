/*
 * Shows a list of additional credit conditions with an optional disclaimer header, taking both
 * from fragment arguments built by getInstance and storing them on the view model. onViewCreated
 * first wires the toolbar and back handling, then copies the arguments into the view model, then
 * fills the list, so the data is in place before showInfo reads it. Leaving by the toolbar
 * navigation icon or by the back button publishes the disclaimer as a fragment result and then
 * calls the view model's exit. When requested, the content scrolls to the row the view model marks
 * as deactivated once the list is shown.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.FragmentCreditAdditionalConditionsBinding
import ru.melsarel.brs2.feature_cash_credit.di.CashCreditComponentHolder
import ru.melsarel.brs2.feature_cash_credit.presenter.AdditionalConditionsViewModel
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter.ConditionsAdapter
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import timber.log.Timber

class AdditionalConditionsFragment : Fragment() {

    private var _binding: FragmentCreditAdditionalConditionsBinding? = null
    /**
     * This accessor only works after onCreateView has assigned _binding; before that, or after the
     * field is cleared, it throws NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access, which must come after onCreate has injected
     * viewModelFactory, or reading the lateinit field throws.
     */
    private val additionalConditionsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AdditionalConditionsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CashCreditComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditAdditionalConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        handleArguments()
        showInfo()
    }

    /**
     * Any exception while reading the arguments, including requireArguments throwing when none
     * were set, is logged, and any assignment not yet made is skipped.
     */
    private fun handleArguments() = try {
        additionalConditionsViewModel.additionalConditions = requireArguments().getParcelableArrayList<CardConditionModel>(KEY_ADDITIONAL_CONDITIONS)
        additionalConditionsViewModel.disclaimer = requireArguments().getParcelable<AdditionalConditionsDisclaimerModel>(
            KEY_ADDITIONAL_CONDITIONS_DISCLAIMER
        )
    } catch (e: Exception) {
        Timber.e(e)
    }

    /**
     * Both exit paths call this. The result is set before exit() so that a listener on REQUEST_KEY
     * receives the disclaimer, which may be null if reading the arguments failed.
     */
    private fun setResult() {
        setFragmentResult(
            REQUEST_KEY, bundleOf(
                RESULT_KEY to additionalConditionsViewModel.disclaimer
            )
        )
        additionalConditionsViewModel.exit()
    }

    private fun setToolbar() {
        binding.toolbarAdditionalConditions.apply {
            toolbarTitle.text = getString(R.string.additional_conditions)
            toolbar.setNavigationOnClickListener {
                setResult()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view;
        // because it is enabled, it replaces the default back behaviour while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult()
                }
            })
    }

    private fun showInfo() {
        binding.apply {
            tvHeader.setTextWithVisibilityGone(additionalConditionsViewModel.disclaimer?.text)

            // When there is no disclaimer text, the header is hidden and the list gets padding of
            // its own: the top value 8 is passed as is, while the bottom goes through getDp(24).
            if (additionalConditionsViewModel.disclaimer
                    ?.text?.getString(requireContext())
                    .isNullOrEmpty()
            )
                rvConditions.setPadding(0, 8, 0, getDp(24))

            val adapter = ConditionsAdapter { url ->
                additionalConditionsViewModel.linkClick(url)
            }
            rvConditions.adapter = adapter
            // The scroll flag defaults to false when the argument is missing.
            adapter.submitList(
                additionalConditionsViewModel.prepareData(
                    requireArguments().getBoolean(KEY_NEED_TO_SCROLL, false)
                )
            ) {
                // Runs after the list diff is applied; a failed lookup of the deactivated row
                // skips the scroll rather than throwing.
                try {
                    if (additionalConditionsViewModel.deactivatedItemPosition != -1)
                        // post defers the row lookup to a later turn of the main thread, after the
                        // submitted rows have had a chance to lay out.
                        rvConditions.post {
                            // getChildAt returns only attached rows, so a position beyond those
                            // laid out yields null and the scroll is skipped.
                            val position = rvConditions.getChildAt(
                                additionalConditionsViewModel.deactivatedItemPosition
                            )?.y ?: return@post
                            nsvContent.fling(0)
                            nsvContent.smoothScrollTo(0, position.toInt())
                        }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    companion object {
        /**
         * This is the public entry point; it must set the arguments, because handleArguments and
         * showInfo read them through requireArguments.
         */
        fun getInstance(
            additionalConditions: List<CardConditionModel>,
            additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
            needScrollToDeactivatedItem: Boolean
        ) = AdditionalConditionsFragment().apply {
            arguments =
                createArgs(additionalConditions, additionalConditionsDisclaimer, needScrollToDeactivatedItem)
        }

        private const val KEY_ADDITIONAL_CONDITIONS = "ADDITIONAL_CONDITIONS"
        private const val KEY_ADDITIONAL_CONDITIONS_DISCLAIMER = "ADDITIONAL_CONDITIONS_DISCLAIMER"
        private const val KEY_NEED_TO_SCROLL = "NEED_TO_SCROLL"

        /**
         * Callers listen on this key and read the disclaimer under RESULT_KEY.
         */
        const val REQUEST_KEY = "REQUEST_KEY_ADDITIONAL_CONDITIONS"
        const val RESULT_KEY = "RESULT_KEY_ADDITIONAL_CONDITIONS"

        private fun createArgs(
            additionalConditions: List<CardConditionModel>,
            additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
            needScrollToDeactivatedItem: Boolean
        ) = Bundle().apply {
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            ArrayList<CardConditionModel>().apply {
                addAll(additionalConditions)
                putParcelableArrayList(KEY_ADDITIONAL_CONDITIONS, this)
            }
            putParcelable(KEY_ADDITIONAL_CONDITIONS_DISCLAIMER, additionalConditionsDisclaimer)
            putBoolean(KEY_NEED_TO_SCROLL, needScrollToDeactivatedItem)
        }
    }
}
