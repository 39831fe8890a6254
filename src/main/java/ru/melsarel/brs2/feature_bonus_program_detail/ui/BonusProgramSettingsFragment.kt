/*
 * Shows a bonus program's settings: its name, its formatted balance, the linked cards, and a
 * benefits row that appears only when the state carries a benefit URL. All inputs arrive in the
 * argument Bundle built by newInstance and are read lazily on first use. onCreate must inject
 * dependencies before the lazy viewModel is touched, then either starts loading by program id or
 * shows a toast and exits. onViewCreated starts collecting UI state and one-shot events, then
 * binds the toolbar and the static views.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.feature_bonus_program_detail.databinding.BonusProgramSettingFragmentBinding
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailComponentHolder
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusProgramDetailEvents
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusProgramSettingsState
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramSettingsViewModel
import ru.melsarel.brs2.feature_bonus_program_detail.ui.adapters.CardsBonusAdapter
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.BonusProgramBalanceModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

class BonusProgramSettingsFragment : Fragment() {
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding: BonusProgramSettingFragmentBinding get() = _binding!!
    private var _binding: BonusProgramSettingFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is read only on first access, which is after inject in onCreate.
     */
    private val viewModel: BonusProgramSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BonusProgramSettingsViewModel::class.java]
    }

    /**
     * Owned by the fragment rather than the view, and attached to the RecyclerView in initViews.
     */
    private val adapter = CardsBonusAdapter()

    private val bonusBalance by lazy {
        // Throws if the argument is missing, because a null result cannot be cast to the non-null
        // type.
        requireArguments().getSerializable(BONUS_BALANCE) as BonusProgramBalanceModel
    }

    private val bonusName by lazy {
        requireArguments().getString(BONUS_NAME, "")
    }

    private val cardsList by lazy {
        val bundle = requireArguments()
        // API 33 and later use the typed overload; older versions use the untyped call with a safe
        // cast, which yields null for a value of another type.
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(
                CARDS_LIST,
                ArrayList::class.java
            ) as ArrayList<CardsFromBonus>?
        } else {
            @Suppress("UNCHECKED_CAST")
            bundle.getSerializable(CARDS_LIST) as? ArrayList<CardsFromBonus>
        }
        // A missing list becomes an empty one, so the adapter still gets a list.
        list ?: arrayListOf()
    }

    private val loyaltyProgramId by lazy {
        // -1 marks an absent id, because createArgs stores no key when the id is null.
        requireArguments().getInt(LOYALTY_PROGRAM_ID, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel is first used, since the factory comes from this
        // injection.
        BonusProgramDetailComponentHolder.component.inject(this)
        // Any id other than -1 starts loading. An id explicitly passed as -1 is handled like a
        // missing one: the user sees a toast and viewModel.exit is called.
        if (loyaltyProgramId.isNotNull() && loyaltyProgramId != -1) {
            viewModel.initData(loyaltyProgramId)
        } else {
            toastShort(getString(ru.melsarel.brs2.feature_bonus_program_detail.R.string.failure_try_action_later))
            viewModel.exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = BonusProgramSettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        observeEvents()
        setToolbarInfo()
        initViews()
    }

    private fun initViews() {
        binding.name.infoTitle.text =
            getString(ru.melsarel.brs2.feature_bonus_program_detail.R.string.program)
        binding.name.infoValue.text = bonusName
        binding.balance.infoTitle.text =
            getString(ru.melsarel.brs2.feature_bonus_program_detail.R.string.bonuses)
        // The amount is formatted with the balance's own currency code, for example amount 150
        // with code RUB.
        binding.balance.infoValue.text = bonusBalance.value.amount.toMoneyStringAutoInt(bonusBalance.value.currency.code)

        binding.programBenefits.title.text =
            getString(ru.melsarel.brs2.feature_bonus_program_detail.R.string.benefits)

        // The list is submitted before the adapter is attached, and it is shown once the
        // RecyclerView has both an adapter and a layout manager.
        adapter.submitList(cardsList)
        binding.recyclerCards.apply {
            adapter = this@BonusProgramSettingsFragment.adapter
            layoutManager =
                LinearLayoutManager(binding.recyclerCards.context, RecyclerView.VERTICAL, false)
        }
    }

    private fun observeEvents() {
        // Events are collected only while the fragment is at least RESUMED. Only Toast and Dialog
        // produce UI, and a null value is ignored.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.eventState.collect { event ->
                when (event.getValue()) {
                    is BonusProgramDetailEvents.Toast -> {
                        toastShort((event.getValue() as BonusProgramDetailEvents.Toast).text)
                    }

                    is BonusProgramDetailEvents.Dialog -> {
                        showDialog((event.getValue() as BonusProgramDetailEvents.Dialog).data)
                    }

                    null -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                updateUI(state)
            }
        }
    }

    private fun setToolbarInfo() {
        binding.toolbarBonusSettings.apply {
            // Back navigation on the toolbar is delegated to the hosting activity.
            toolbar.onBackPressed(requireActivity())
            toolbarTitle.text = bonusName
        }
    }

    private fun updateUI(state: BonusProgramSettingsState) {
        // The row is shown whenever hasBenefitUrl is true, but its click listener, which downloads
        // the PDF, is set only when benefitUrl is non-null.
        if (state.hasBenefitUrl()) {
            binding.programBenefits.root.show()
            state.benefitUrl?.let { url ->
                binding.programBenefits.root.setOnClickListener { viewModel.downloadPdfByLink(url) }
            }
        } else {
            binding.programBenefits.root.goneInstant()
        }
    }

    companion object {
        private const val BONUS_BALANCE = "BONUS_BALANCE"
        private const val BONUS_NAME = "BONUS_NAME"
        private const val CARDS_LIST = "CARDS_LIST"
        private const val LOYALTY_PROGRAM_ID = "LOYALTY_PROGRAM_ID"

        /**
         * Passing a null loyaltyProgramId omits the key, so onCreate reads -1 and exits.
         */
        fun newInstance(
            balance: BonusProgramBalanceModel,
            name: String,
            cardsList: ArrayList<CardsFromBonus>,
            loyaltyProgramId: Int?
        ) = BonusProgramSettingsFragment().apply {
            // Setting arguments before the fragment is attached lets every lazy property read them
            // through requireArguments.
            arguments = createArgs(balance, name, cardsList, loyaltyProgramId)
        }

        private fun createArgs(
            bonusBalance: BonusProgramBalanceModel,
            bonusName: String,
            cardsList: ArrayList<CardsFromBonus>,
            loyaltyProgramId: Int?
        ) = Bundle().apply {
            putSerializable(BONUS_BALANCE, bonusBalance)
            putString(BONUS_NAME, bonusName)
            putSerializable(CARDS_LIST, cardsList)
            // Only a non-null id is stored. A missing key is what makes getInt fall back to -1.
            loyaltyProgramId?.let { putInt(LOYALTY_PROGRAM_ID, it) }
        }
    }
}
