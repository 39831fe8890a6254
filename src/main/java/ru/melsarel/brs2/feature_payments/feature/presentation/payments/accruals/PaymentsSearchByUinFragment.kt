/*
 * Shows a screen where a UIN is typed and searched for. It reads a screen title from its
 * arguments, passes it to a view model, and then connects the text field, the search button and
 * the toolbar buttons to that view model through flows. Text changes and search clicks each go
 * through transformLatest, so a new input cancels the flow started for the previous one. Each
 * emitted state goes to updateUi, and any exception ends in showError. The view model's viewState
 * switches between three panels (progress, error and content), and its uiAction stream shows
 * toasts or dialogs.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.accruals

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ru.melsarel.brs2.feature_payments.databinding.FragmentSearchByUinBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsSearchByUinViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.UiAction
import ru.melsarel.brs2.feature_payments.feature.presentation.utils.initToolbarQRButton
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsSearchByUinViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.clicksFlowOnEach
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

class PaymentsSearchByUinFragment : Fragment() {
    private var _binding: FragmentSearchByUinBinding? = null
    /**
     * Throws if it is read while _binding is null, which is before onCreateView and after the
     * field is cleared.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The lazy delegate reads viewModelFactory on first access, so it must not be touched before
     * the injection in onCreate.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PaymentsSearchByUinViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first used on the line below, because the lazy view model
        // needs the injected factory.
        PaymentsComponentHolder.component.inject(this)
        // API 33+ uses the typed getSerializable, and older versions use the deprecated call with
        // a safe cast. In both cases a missing key, a null title (newInstance accepts null) or a
        // value of another type falls back to the default string resource.
        val screenTitle: TextData =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(SCREEN_TITLE_KEY, TextData::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(SCREEN_TITLE_KEY) as? TextData
            }) ?: TextData.set(R.string.payments_search_by_uin_title)

        // Runs before onViewCreated, so initAppbar can read viewState.value.toolbarTitle.
        viewModel.initViewState(screenTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSearchByUinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun initView(binding: FragmentSearchByUinBinding) {
        initAppbar(binding)
        initEditTextField(binding)
        initSearchButton(binding)
    }

    private fun initAppbar(binding: FragmentSearchByUinBinding) {
        binding.let { b ->
            b.searchByUinAppbar.apply {
                // The title is read once from the current state value when the view is built.
                initToolbarQRButton(
                    requireContext(),
                    viewModel.viewState.value.toolbarTitle
                ) { viewModel.onQRButtonClicked() }
                b.searchByUinAppbar.toolbar.setNavigationButton { viewModel.navigateBack() }
            }
        }
    }

    private fun initEditTextField(binding: FragmentSearchByUinBinding) {
        // Clears the hint and the start icon of the reused search field layout.
        binding.searchByUinEt.searchEt.hint = null
        binding.searchByUinEt.searchInput.startIconDrawable = null
        binding.searchByUinEt.searchEt.run {
            // Each text change restarts the chain, and transformLatest cancels collection of the
            // previous onUinTextChanged flow. Only states for the latest text reach updateUi.
            // After catch handles an exception, this chain completes and stops collecting text
            // changes.
            textFlowOnEach().transformLatest {
                emitAll(viewModel.onUinTextChanged(it.toString()))
            }.onEach {
                updateUi(binding, it)
            }.catch {
                showError(it.message.orEmpty().toTextData())
            }.launchIn(lifecycleScope)
        }
    }

    private fun initSearchButton(binding: FragmentSearchByUinBinding) {
        // The text is read when the button is clicked, and null text becomes an empty string. A
        // new click cancels the flow from the previous search.
        binding.searchByUinFindBtn.clicksFlowOnEach().transformLatest {
            emitAll(viewModel.onSearchClicked(binding.searchByUinEt.searchEt.text?.toString().orEmpty()))
        }.onEach {
            updateUi(this@PaymentsSearchByUinFragment.binding, it)
        }.catch {
            showError(it.message.orEmpty().toTextData())
        }.launchIn(lifecycleScope)
    }

    private fun subscribeViewModel(viewModel: PaymentsSearchByUinViewModel) {
        observeOnLifecycle {
            viewModel.viewState.collect {
                // The checks run in order, so a state that is loading and also has an error shows
                // progress, not the error.
                when {
                    it.isLoading -> showProgress()
                    it.error != null -> showError(it.error)
                    else -> hideProgress()
                }
            }
        }
        observeOnLifecycle {
            viewModel.uiAction.collect {
                it.getValue().run {
                    // Only Toast and Dialog actions are shown, and every other kind is ignored.
                    when (this) {
                        is UiAction.Toast -> toastShort(msg)
                        is UiAction.Dialog -> showDialog(data)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun updateUi(binding: FragmentSearchByUinBinding, viewState: PaymentsSearchByUinViewState) {
    }

    /**
     * showProgress, hideProgress and showError each show exactly one of the progress, content and
     * error panels and hide the other two.
     */
    internal fun showProgress() {
        binding.searchByUinError.errorPanel.goneInstant()
        binding.searchByUinNestedScroll.goneInstant()
        binding.searchByUinProgress.progressLayout.showInstant()
    }

    internal fun hideProgress() {
        binding.searchByUinProgress.progressLayout.goneInstant()
        binding.searchByUinError.errorPanel.goneInstant()
        binding.searchByUinNestedScroll.showInstant()
    }

    internal fun showError(message: TextData) {
        // The message is shown both as a toast and inside the error panel.
        toastShort(message)
        binding.searchByUinProgress.progressLayout.goneInstant()
        binding.searchByUinNestedScroll.goneInstant()
        binding.searchByUinError.errorPanel.showInstant()
        binding.searchByUinError.errorContent.errorMessage.setText(message)
    }

    companion object {
        /**
         * Shared by newInstance and onCreate to store and read the title.
         */
        private const val SCREEN_TITLE_KEY = "screenTitle"

        /**
         * Always sets an arguments bundle, so requireArguments in onCreate does not throw for
         * fragments created here.
         */
        fun newInstance(
            screenTitle: TextData?,
        ) = PaymentsSearchByUinFragment().apply {
            arguments = bundleOf(
                SCREEN_TITLE_KEY to screenTitle,
            )
        }
    }
}
