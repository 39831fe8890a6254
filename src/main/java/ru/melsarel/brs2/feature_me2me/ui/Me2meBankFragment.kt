/*
 * Shows a bottom sheet dialog where the user filters a list of banks and picks one, returning the
 * choice to whoever listens for this fragment's result. Each change of the search text goes to
 * Me2meBankViewModel.findBank, and every state emitted by the view model's bankListState replaces
 * the adapter's list. Tapping a bank publishes it under REQUEST_BANK with key RESULT_BANK and then
 * closes the sheet. Dagger injection in onCreate has to come before the lazy view model is first
 * read in onViewCreated.
 */
package ru.melsarel.brs2.feature_me2me.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn

import ru.melsarel.brs2.feature_me2me.databinding.FragmentMe2meBankBinding
import ru.melsarel.brs2.feature_me2me.di.Me2meComponentHolder
import ru.melsarel.brs2.feature_me2me.presenter.Me2meBankViewModel
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.states.BankListHorizontalState
import ru.melsarel.brs2.feature_payments_help.ui.adapters.bank.BanksHorizontalAdapter
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.getFullHeightDialog
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class Me2meBankFragment: BottomSheetDialogFragment() {
    private var _binding: FragmentMe2meBankBinding? = null
    /**
     * The non-null assertion throws a NullPointerException if this is read before onCreateView or
     * after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int =
        ru.melsarel.brs2.otpvarification.R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy because viewModelFactory is lateinit and is only set by the injection in
     * onCreate, so the first read has to happen after that.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[Me2meBankViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Me2meComponentHolder.component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getFullHeightDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMe2meBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeBanks()
    }

    private val adapter: BanksHorizontalAdapter by lazy {
        BanksHorizontalAdapter { bank -> bankClicked(bank) }
    }

    /**
     * The result is set before dismiss so that the listener gets the bank even though the sheet is
     * closing.
     */
    private fun bankClicked(bank: Bank) {
        setResult(bank)
        dismiss()
    }

    private fun initViews() {
        binding.me2MeBanksRvBanks.adapter = adapter

        binding.me2MeBanksCloseButton.setOnClickListener { dismiss() }

        // Every text emission triggers a new search, and the collection runs in the fragment's
        // lifecycleScope.
        binding.me2MeBanksSearchView.searchEt.textFlowOnEach {
            viewModel.findBank(it)
        }.launchIn(lifecycleScope)

        // The offset decoration, with arguments 16.dp, 0, 16.dp, 0, and the RoundDecorator
        // underlay are both keyed to BANK_TYPE, so they apply only to items of that view type.
        binding.me2MeBanksRvBanks.addItemDecoration(
            DecoratorBuilder()
                .offset(
                    TypedDecor(
                        BanksHorizontalAdapter.ItemType.BANK_TYPE.value,
                        OffsetDecorator(16.dp, 0, 16.dp, 0)
                    )
                )
                .underlay(TypedDecor(BanksHorizontalAdapter.ItemType.BANK_TYPE.value, RoundDecorator()))
                .build()
        )
    }

    private fun observeBanks() {
        observeOnLifecycle {
            viewModel.bankListState.collect {
                when (it) {
                    is BankListHorizontalState.Error -> {
                        adapter.submitList(emptyList())
                        it.error.getValue()?.let { error -> toastShort(error) }
                    }
                    is BankListHorizontalState.Loading -> {
                        adapter.submitList(it.list)
                    }
                    is BankListHorizontalState.Success -> {
                        adapter.submitList(it.banks)
                    }
                }
            }
        }
    }

    /**
     * bundleOf throws IllegalArgumentException if Bank is not a type a Bundle can hold, such as
     * Parcelable or Serializable.
     */
    private fun setResult(result: Bank) {
        setFragmentResult(
            REQUEST_BANK,
            bundleOf(RESULT_BANK to result)
        )
    }

    /**
     * A listener has to register for REQUEST_BANK and read the bank from the result bundle under
     * RESULT_BANK.
     */
    companion object {
        const val REQUEST_BANK = "request_banks"
        const val RESULT_BANK = "result_banks"
    }

}
