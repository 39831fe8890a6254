/*
 * Shows a full-height bottom sheet where the user searches banks by BIK or name, sends each text
 * change to SearchExternalBanksViewModel, and renders its bank list through ExternalBanksAdapter.
 * Dagger injection in onCreate supplies the factory before the lazy viewModel is first read in
 * onViewCreated. UI state and one-shot events are collected on the lifecycle. A SelectBank event
 * publishes the chosen BankModel as a fragment result and closes the sheet. The first query comes
 * from the START_SEARCH argument unless the view model already holds saved text.
 */
package ru.elletix.feature_search_banks.feature.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.elletix.feature_search_banks.databinding.FragmentSearchExternalBankBinding
import ru.elletix.feature_search_banks.feature.di.SearchBanksComponentHolder
import ru.elletix.feature_search_banks.feature.model.external.ExternalBanksUiEvents
import ru.elletix.feature_search_banks.feature.presenter.SearchExternalBanksViewModel
import ru.elletix.feature_search_banks.feature.ui.adapters.external_banks.ExternalBanksAdapter
import ru.elletix.feature_search_banks.feature.utils.SearchExternalBankClickListener
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getFullHeightDialog
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class SearchExternalBanksFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentSearchExternalBankBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so that viewModelFactory, injected in onCreate, is set before the first access.
     */
    private val viewModel: SearchExternalBanksViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchExternalBanksViewModel::class.java]
    }
    /**
     * A missing arguments bundle or a missing key both fall back to an empty query.
     */
    private val startSearch: String by lazy { arguments?.getString(START_SEARCH) ?: "" }

    private val searchBanksAdapter: ExternalBanksAdapter by lazy {
        // Item clicks only call viewModel.selectBank. The sheet reacts to the selection in
        // observeUiEvents, when a SelectBank event arrives.
        ExternalBanksAdapter(SearchExternalBankClickListener(viewModel::selectBank))
    }

    override fun getTheme(): Int =
        ru.melsarel.brs2.utils.R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, because its lazy initializer reads
        // viewModelFactory.
        SearchBanksComponentHolder.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getFullHeightDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchExternalBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // From here on, any use of binding throws.
        _binding = null
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are registered before initUI puts the initial text into the search
        // field.
        observeUIState()
        observeUiEvents()
        initUI()
    }

    private fun initUI() {
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }
            rvBanks.adapter = searchBanksAdapter
            // The 16dp left and right offsets and the rounded underlay apply only to rows of
            // BANK_TYPE; other item types are left undecorated.
            rvBanks.addItemDecoration(
                DecoratorBuilder()
                    .offset(TypedDecor(ExternalBanksAdapter.ItemType.BANK_TYPE.value,
                        OffsetDecorator(16.getDp(), 0, 16.getDp(), 0)))
                    .underlay(TypedDecor(ExternalBanksAdapter.ItemType.BANK_TYPE.value, RoundDecorator()))
                    .build())

            // Called before setText below, so the initial query also passes through
            // viewModel.searchBank.
            observeChangeSearchView()


            with(binding.searchView.searchEt) {
                hint = getString(R.string.bik_or_bank_name)
                requestFocus()
                showSoftKeyboard()
                // saveSearchText, kept by the view model across view recreation, wins; the
                // START_SEARCH argument is used only when it is null.
                setText(viewModel.saveSearchText ?: startSearch)
            }
        }
    }

    private fun observeChangeSearchView() {
        // Launched in the view lifecycle scope, so the collection stops when the view is
        // destroyed.
        binding.searchView.searchEt.textFlowOnEach {searchText->
            viewModel.searchBank(searchText)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel
                .getUiState()
                .collect { uiState ->
                    if (uiState.error == null) {
                        // A state that carries an error leaves the previously submitted list on
                        // screen.
                        searchBanksAdapter.submitList(uiState.banks)
                    }
                }
        }
    }

    private fun observeUiEvents() {
        // Events are handled only while the fragment is RESUMED, so a selection is never acted on
        // while the sheet is paused.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel
                .uiEvents
                .collect { event ->
                    when (event) {
                        ExternalBanksUiEvents.None -> {}
                        is ExternalBanksUiEvents.SelectBank -> {
                            onClickBank(event.bank)
                        }
                    }
                }
        }
    }

    private fun onClickBank(bank: BankModel) {
        // The caller listens on KEY_REQUEST and reads the BankModel under KEY_RESULT; the result
        // is sent before the sheet dismisses itself.
        setFragmentResult(KEY_REQUEST, bundleOf(KEY_RESULT to bank))
        dismiss()
    }

    companion object {
        const val START_SEARCH = "start_search"
        /**
         * The query is stored in arguments rather than a field, so it survives fragment
         * recreation.
         */
        fun newInstance(
            startSearch: String = "",
        ): SearchExternalBanksFragment {
            return SearchExternalBanksFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(START_SEARCH, startSearch)
                    }
                }
        }

        const val KEY_REQUEST = "search_request"
        const val KEY_RESULT = "search_result"
    }
}
