/*
 * Shows the history of regular payments handed in through the fragment arguments, together with an
 * action id, and lets the user tap a document. newInstance packs both values into a Bundle, and
 * onCreate unpacks them into RegularPayHistoryViewModel.initState. The view model then drives the
 * screen through two flows. viewState redraws the loading overlay, the list and the empty label.
 * eventState delivers one-off actions, of which only dialogs are shown.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentRegularPayHistoryBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RegularPayHistoryUiModel
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.adapters.PayHistoryAdapter
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayHistoryViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets

class RegularPayHistoryFragment : Fragment() {
    private var _binding: FragmentRegularPayHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, which clears _binding; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The lazy delegate reads viewModelFactory on first use, so the injection in onCreate must
     * come before any access, or the lateinit property throws.
     */
    private val viewModel: RegularPayHistoryViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[RegularPayHistoryViewModel::class.java]
    }

    private fun initViews() = with(binding) {
        appToolbar.toolbarTitle.text = getString(R.string.history_operation)
        appToolbar.toolbar.setNavigationButton {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The tap is passed to the view model, and any dialog it produces comes back through
        // eventState.
        rvDocuments.adapter = PayHistoryAdapter {
            viewModel.onDocumentClicked(it)
        }
        rvDocuments.addItemOffsets(8f, 8f)
        rvDocuments.setOnScrollAppbarElevation(appToolbar.appbar)
    }

    private fun observeEventState() = observeOnLifecycle {
        viewModel.eventState.collect {
            // getValue unwraps the emitted wrapper; every action other than Dialog is ignored
            // here.
            when (val event = it.getValue()) {
                is CreateAutoPayUiAction.Dialog ->
                    showDialog(event.dialog)

                else -> {}
            }
        }
    }

    private fun observeUiState() = observeOnLifecycle {
        viewModel.viewState.collect {
            showUi(it)
        }
    }

    private fun showUi(state: RegularPayHistoryUiModel) = with(binding) {
        // The overlay is driven only by state.isLoading, so each new state either shows or hides
        // it.
        if (state.isLoading) showLoading(TextData.set(R.string.wait_please))
        else hideLoading()

        (rvDocuments.adapter as? PayHistoryAdapter)?.submitList(state.paymentsList)
        // The label follows only list emptiness, so it can be visible under the loading overlay
        // while an empty list is still loading.
        tvEmptyList.isVisible = state.paymentsList.isEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsHelpComponentHolder.component.inject(this)
        // A missing ACTION_ID entry yields -1 rather than failing.
        viewModel.initState(
            requireArguments().getLong(ACTION_ID_KEY, -1),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelableArrayList(
                    PAYMENTS_LIST_KEY, RegularPaymentsModel::class.java
                )
            } else requireArguments().getParcelableArrayList<RegularPaymentsModel>(PAYMENTS_LIST_KEY))
                ?: emptyList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegularPayHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before the observers start, because showUi reaches the adapter
        // through an as? cast and would silently skip submitList if no adapter were set yet.
        initViews()
        observeUiState()
        observeEventState()
    }

    companion object {
        private const val PAYMENTS_LIST_KEY = "PAYMENTS_LIST"
        private const val ACTION_ID_KEY = "ACTION_ID"

        fun newInstance(
            actionId: Long,
            paymentsList: List<RegularPaymentsModel>
        ): RegularPayHistoryFragment {
            return RegularPayHistoryFragment().apply {
                // The list is copied into an ArrayList so that bundleOf stores it as a parcelable
                // array list, which is what onCreate reads back under the same key.
                arguments = bundleOf(
                    PAYMENTS_LIST_KEY to ArrayList(paymentsList),
                    ACTION_ID_KEY to actionId
                )
            }
        }
    }
}
