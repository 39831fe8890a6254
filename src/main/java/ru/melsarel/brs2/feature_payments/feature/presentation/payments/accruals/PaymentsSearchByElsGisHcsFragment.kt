/*
 * Shows a screen where the user types an account identifier and starts a search for accruals,
 * optionally headed by the chosen payee's name and icon. The payee travels as a Parcelable
 * argument under RECEIVER_KEY, is read in onCreate and handed to the view model, which then drives
 * the screen through two flows. The search-state flow switches between progress, error and content
 * panels, and the view-state flow fills in labels, hints, input length and error text. Clicks on
 * the find, QR, back and hint buttons go back to the view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_payments.databinding.FragmentSearchByElsGisHcsBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByElsGisHcsViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.initToolbarQRButton
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByElsGisHcsViewModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank
import javax.inject.Inject

class PaymentsSearchByElsGisHcsFragment : Fragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy initializer below uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access and scoped to this fragment, so later reads return the same
     * instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsSearchByElsGisHcsViewModel::class.java]
    }

    /**
     * Holds the view binding from onCreateView until onDestroy; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentSearchByElsGisHcsBinding? = null
    private val binding get() = _binding!!



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is touched, otherwise the lazy block would hit an uninitialized
        // viewModelFactory.
        PaymentsComponentHolder.component.inject(this)
        // requireArguments throws if the fragment was built without arguments; newInstance always
        // sets them, though the receiver inside may be null.
        viewModel.initViewState(requireArguments().let{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(RECEIVER_KEY, ReceiverModel::class.java)
            } else {
                // On older API levels the untyped getter is used, and the safe cast turns a
                // missing or mismatched value into null.
                @Suppress("DEPRECATION")
                it.getParcelable(RECEIVER_KEY) as? ReceiverModel
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchByElsGisHcsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        subscribe(viewModel)
    }

    /**
     * Exactly one of the progress, error and content panels is left visible by this, showProgress
     * and showError.
     */
    private fun hideProgress() {
        binding.searchByElsGisHcsProgress.progressLayout.goneInstant()
        binding.searchByElsGisHcsError.errorPanel.goneInstant()
        binding.searchByElsGisHcsNestedScroll.showInstant()
    }

    private fun initAppbar(binding: FragmentSearchByElsGisHcsBinding) {
        binding.searchByElsGisHcsAppbar.initToolbarQRButton(
            requireContext(),
            getString(R.string.payments_search_by_els_gis_hcs).toTextData()
        ) { viewModel.onQRButtonClicked() }

        binding.searchByElsGisHcsAppbar.toolbar.setNavigationButton {
            viewModel.navigateBack()
        }
    }

    private fun initView(binding: FragmentSearchByElsGisHcsBinding) {
        initAppbar(binding)

        this.binding.searchByElsGisHcsEt.searchEt.hint = null
        this.binding.searchByElsGisHcsEt.searchInput.startIconDrawable = null

        // Empty input is still passed to the view model; only a null Editable skips the call.
        binding.searchByElsGisHcsFindBtn.setOnClickListener {
            this.binding.searchByElsGisHcsEt.searchEt.text?.toString()?.let {
                viewModel.onSearchClicked(it)
            }
        }
    }

    private fun onViewState(binding: FragmentSearchByElsGisHcsBinding, viewState: PaymentsSearchByElsGisHcsViewState) {
        // A null receiver leaves the receiver block as it was; nothing here hides it again.
        viewState.receiverModel?.let { receiver ->
            binding.searchByElsGisHcsReceiver.showInstant()
            receiver.receiverName?.let {
                binding.searchByElsGisHcsReceiverName.setText(it)
            }
            binding.searchByElsGisHcsReceiverIcon.loadImageWithCache(receiver.receiverIcon?.image, R.drawable.ic_logo_white)
        }


        viewState.data?.let { payGisUtilPayeeFormInfo ->
            binding.searchByElsGisHcsTitle.setText(payGisUtilPayeeFormInfo.infoMb.labelField)
            binding.searchByElsGisHcsHelpText.setText(payGisUtilPayeeFormInfo.infoMb.labelHint)
            setMaxLengthInputFilter(binding, payGisUtilPayeeFormInfo.maxLength)
            // The listener is replaced on every emission that carries data, so the dialog always
            // shows the latest hint.
            binding.searchByElsGisHcsQuestionHintBtn.setOnClickListener {
                showQuestionHintDialog(payGisUtilPayeeFormInfo.infoMb.questionHint)
            }
        }
        // The error text is set even when valid, then hidden by goneIf; the info text disappears
        // once a search has run.
        binding.searchByElsGisHcsHelpErrorText.setText(viewState.helpErrorText)
        binding.searchByElsGisHcsHelpErrorText.goneIf(viewState.inputIsValid)
        binding.searchByElsGisHcsInfoText.goneIf(viewState.accrualsSearched)
    }

    private fun setMaxLengthInputFilter(binding: FragmentSearchByElsGisHcsBinding, maxLength: Int) {
        // Replaces any existing filters on the field, so typed or pasted text beyond maxLength is
        // cut off.
        binding.searchByElsGisHcsEt.searchEt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * The message appears both as a toast and inside the error panel.
     */
    private fun showError(message: TextData) {
        toastShort(message)
        binding.searchByElsGisHcsProgress.progressLayout.goneInstant()
        binding.searchByElsGisHcsNestedScroll.goneInstant()
        binding.searchByElsGisHcsError.errorPanel.showInstant()
        binding.searchByElsGisHcsError.errorContent.errorMessage.setText(message)
    }

    private fun showProgress() {
        binding.searchByElsGisHcsError.errorPanel.goneInstant()
        binding.searchByElsGisHcsNestedScroll.goneInstant()
        binding.searchByElsGisHcsProgress.progressLayout.showInstant()
    }

    private fun showQuestionHintDialog(questionHint: TextData) {
        MaterialDialog(requireContext()).show {
            // The html handler sends a tapped link to the browser instead of the default handling.
            message(text = questionHint.getString(requireContext())) {
                html { link ->
                    // Links without a scheme carry one wrapping character on each side
                    val fixedLink = if (link.startsWith("http://") || link.startsWith("https://")) {
                        link
                    } else {
                        "https://" + link.drop(1).dropLast(1)
                    }
                    requireContext().browse(fixedLink)
                }
                // Without this movement method the links in the message text would not respond to
                // taps.
                messageTextView.movementMethod = LinkMovementMethod.getInstance()
            }
            cornerRadius(12f)
            positiveButton(R.string.close_message) { it.dismiss() }
        }
    }

    private fun subscribe(viewModel: PaymentsSearchByElsGisHcsViewModel) {
        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed. Any state besides Error, Loading and Success leaves the panels unchanged.
        viewModel.searchState.onEach {
            when(it) {
                is ScreenStateBlank.Error -> showError(it.msg)
                ScreenStateBlank.Loading -> showProgress()
                ScreenStateBlank.Success -> hideProgress()
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.viewState.onEach {
            onViewState(binding, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val RECEIVER_KEY = "receiver"

        /**
         * RECEIVER_KEY ties this bundle to the lookup in onCreate; a null receiver is stored
         * as-is.
         */
        fun newInstance(receiver: ReceiverModel?) =
            PaymentsSearchByElsGisHcsFragment().apply {
                arguments = bundleOf(RECEIVER_KEY to receiver)
            }
    }
}
