/*
 * A bottom-sheet dialog that lists banks, filters them by the typed search text and returns the
 * chosen bank to the caller as a fragment result. Dependencies are injected in onCreate, and the
 * view model is created lazily, so it is first used in onViewCreated after injection. Search text
 * goes to the view model, and the view model's bank list state is rendered into the adapter.
 * Picking a bank sends the result under REQUEST_KEY with the bank under RESULT_KEY, then closes
 * the dialog.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.states.BankListHorizontalState
import ru.melsarel.brs2.feature_payments_help.ui.adapters.bank.BanksHorizontalAdapter
import ru.melsarel.brs2.feature_payments_help.ui.adapters.bank.BanksHorizontalAdapter.ItemType
import ru.melsarel.brs2.feature_transfer_by_phone.databinding.FragmentSelectBankBinding
import ru.melsarel.brs2.feature_transfer_by_phone.feature.di.TransferByPhoneComponentHolder
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.SelectBankViewModel
import ru.melsarel.brs2.otpvarification.R
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.getFullHeightDialog
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class SelectBankFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access, so viewModelFactory must already be injected by then.
     */
    private val selectBankViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectBankViewModel::class.java)
    }

    private var _binding: FragmentSelectBankBinding? = null
    /**
     * Throws if read before onCreateView or after _binding is cleared.
     */
    private val binding: FragmentSelectBankBinding
        get() = _binding!!

    private val adapter: BanksHorizontalAdapter by lazy {
        // Only Bank.BankModel items produce a result and close the sheet; a tap on any other item
        // type does nothing.
        BanksHorizontalAdapter { el ->
            if (el is Bank.BankModel) {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(RESULT_KEY to el)
                )
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lazy view model is first read in onViewCreated, or the lateinit
        // factory would be uninitialised.
        TransferByPhoneComponentHolder.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getFullHeightDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        subscribe(selectBankViewModel)
    }

    private fun initView(binding: FragmentSelectBankBinding) = with(binding) {
        observeChangeSearchView()
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.rvBanks.adapter = adapter
        // The offsets and rounded underlay are keyed to BANK_TYPE, so only bank rows get 16dp
        // horizontal padding and a rounded background.
        binding.rvBanks.addItemDecoration(
            DecoratorBuilder()
                .offset(TypedDecor(ItemType.BANK_TYPE.value, OffsetDecorator(16.getDp(), 0, 16.getDp(), 0)))
                .underlay(TypedDecor(ItemType.BANK_TYPE.value, RoundDecorator()))
                .build()
        )
    }

    private fun observeChangeSearchView() {
        val searchEt = binding.searchView.searchEt
        // Each text change from the search field is forwarded to searchBank, which is expected to
        // update bankListState. The collection runs in the fragment's lifecycleScope.
        searchEt.textFlowOnEach { text ->
            selectBankViewModel.searchBank(text)
        }.launchIn(lifecycleScope)
    }

    private fun subscribe(viewModel: SelectBankViewModel) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and restarted from the current state when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bankListState.collect { state ->
                    when (state) {
                        is BankListHorizontalState.Error -> {
                            // On error the list is emptied, and a toast is shown only when the
                            // error yields a non-null message.
                            adapter.submitList(listOf())
                            state.error.getValue()?.also { toastShort(it) }
                        }
                        is BankListHorizontalState.Loading -> adapter.submitList(state.list)
                        is BankListHorizontalState.Success -> adapter.submitList(state.banks)
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding reference when the fragment is destroyed.
        _binding = null
    }

    companion object{
        /**
         * Callers listen with this request key and read the selected Bank.BankModel from the
         * bundle under RESULT_KEY.
         */
        const val REQUEST_KEY = "REQUEST_KEY_SELECT_BANK"
        const val RESULT_KEY = "RESULT_KEY_SELECT_BANK"
    }
}
