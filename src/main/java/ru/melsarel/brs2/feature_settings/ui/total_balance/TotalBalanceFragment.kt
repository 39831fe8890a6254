/*
 * Renders a settings screen whose switches pick which debit cards, credit cards, virtual cards,
 * deposits and accounts, plus a positive-only option, feed the balance shown in the toolbar title.
 * onCreate injects the factory before the lazy viewModel can be built. onViewCreated puts every
 * row into its placeholder state and wires the listeners, then collects viewModel.uiState and
 * hands each state to updateUi. Switch toggles and title clicks go to the viewModel, and the new
 * state comes back through updateUi. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.melsarel.brs2.feature_settings.ui.total_balance

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.feature_settings.databinding.FragmentTotalBalanceBinding
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.model.ui.total_balance.TotalBalanceUiModel
import ru.melsarel.brs2.feature_settings.presenter.total_balance.TotalBalanceViewModel
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

class TotalBalanceFragment : Fragment(), SlideInScreen {
    private var _binding: FragmentTotalBalanceBinding? = null
    /**
     * Non-null accessor, valid only while a view exists; reading it before onCreateView or after
     * onDestroyView throws NullPointerException through the !!.
     */
    private val binding: FragmentTotalBalanceBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily, so the first access must come after onCreate has set viewModelFactory,
     * otherwise the lateinit read throws.
     */
    internal val viewModel: TotalBalanceViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TotalBalanceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches viewModel, because the lazy delegate reads the injected
        // factory.
        SettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentTotalBalanceBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after its view is destroyed; a later
        // state arriving here would fail on binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before observeUiState so listeners and placeholders are in place before the first
        // state is drawn.
        initViews()
        observeUiState()
    }

    private fun initViews() {
        // Each product row starts hidden behind a running shimmer placeholder until a non-loading
        // state arrives.
        binding.layoutDebitCard.root.goneInstant()
        binding.layoutShimmerDebitCard.shimmerItemTotalBalance.startShimmerVisible()
        binding.layoutDebitCard.tvDescription.setText(R.string.debit_cards)
        binding.layoutDebitCard.switchItem.setOnCheckedChangeListener { _, isChecked ->
            viewModel.debitCardChecked(checked = isChecked)
        }

        binding.layoutCreditCard.root.goneInstant()
        binding.layoutShimmerCreditCard.shimmerItemTotalBalance.startShimmerVisible()
        binding.layoutCreditCard.tvDescription.setText(R.string.credit_cards)
        binding.layoutCreditCard.switchItem.setOnCheckedChangeListener { _, isChecked ->
            viewModel.creditCardChecked(checked = isChecked)
        }

        binding.layoutVirtualCard.root.goneInstant()
        binding.layoutShimmerVirtualCard.shimmerItemTotalBalance.startShimmerVisible()
        binding.layoutVirtualCard.tvDescription.setText(R.string.virtual_cards)
        binding.layoutVirtualCard.switchItem.setOnCheckedChangeListener { _, isChecked ->
            viewModel.virtualCardChecked(checked = isChecked)
        }

        binding.layoutDeposit.root.goneInstant()
        binding.layoutShimmerDeposit.shimmerItemTotalBalance.startShimmerVisible()
        binding.layoutDeposit.tvDescription.setText(R.string.deposits)
        binding.layoutDeposit.switchItem.setOnCheckedChangeListener { _, isChecked ->
            viewModel.depositChecked(checked = isChecked)
        }

        binding.layoutAccount.root.goneInstant()
        binding.layoutShimmerAccount.shimmerItemTotalBalance.startShimmerVisible()
        binding.layoutAccount.tvDescription.setText(R.string.accounts)
        binding.layoutAccount.switchItem.setOnCheckedChangeListener { _, isChecked ->
            viewModel.accountChecked(checked = isChecked)
        }

        // The positive-only card has no shimmer of its own and simply stays hidden while loading.
        binding.cardViewPositiveOnly.goneInstant()
        binding.layoutOnlyPositive.tvDescription.setText(R.string.only_positive_balance)
        binding.layoutOnlyPositive.switchItem.setOnCheckedChangeListener { _, isChecked ->
            viewModel.positiveOnlyChecked(checked = isChecked)
        }

        binding.totalBalanceToolbar.toolbarTitle.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted click, in uptime milliseconds; starting at 0, any click
            // after 250 ms of uptime passes.
            var clickTime = 0L
            override fun onClick(v: View?) {
                SystemClock.uptimeMillis().let {
                    // ignore repeated clicks within 250 ms
                    if (it <= clickTime + 250) return
                    // Opens a new window from this accepted click: accepted at 1000 sets 1000, a
                    // click at 1200 is dropped (1200 <= 1250), one at 1300 is accepted.
                    clickTime = SystemClock.uptimeMillis()
                    viewModel.onBalanceClicked()
                }
            }
        })
        binding.totalBalanceToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.totalBalanceToolbar.toolbar.setNavigationOnClickListener {
            // Back is routed through the activity's dispatcher, so any registered back callbacks
            // run before the default handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeUiState() {
        observeOnLifecycle {
            // Every emitted state repaints the whole screen through updateUi.
            viewModel.uiState.collect { updateUi(it) }
        }
    }

    private fun showTotalBalanceLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.totalBalanceToolbar.toolbarTitle.goneInstant()
            binding.totalBalanceToolbar.shimmerBalance.startShimmerVisible()
        } else {
            binding.totalBalanceToolbar.toolbarTitle.showInstant()
            binding.totalBalanceToolbar.shimmerBalance.stopShimmerGone()
        }
    }

    /**
     * Rebuilds all visibility and switch positions from one state, so the result depends only on
     * the latest state, not on earlier calls.
     */
    internal fun updateUi(uiState: TotalBalanceUiModel) {
        if (uiState.isLoading) {
            binding.layoutDebitCard.root.goneInstant()
            binding.layoutShimmerDebitCard.shimmerItemTotalBalance.startShimmerVisible()
            binding.layoutCreditCard.root.goneInstant()
            binding.layoutShimmerCreditCard.shimmerItemTotalBalance.startShimmerVisible()
            binding.layoutVirtualCard.root.goneInstant()
            binding.layoutShimmerVirtualCard.shimmerItemTotalBalance.startShimmerVisible()
            binding.layoutDeposit.root.goneInstant()
            binding.layoutShimmerDeposit.shimmerItemTotalBalance.startShimmerVisible()
            binding.layoutAccount.root.goneInstant()
            binding.layoutShimmerAccount.shimmerItemTotalBalance.startShimmerVisible()
            binding.cardViewPositiveOnly.goneInstant()
        } else {
            // Shimmers are stopped before the rows are shown, switching each slot from placeholder
            // to content.
            binding.layoutShimmerDebitCard.shimmerItemTotalBalance.stopShimmerGone()
            binding.layoutShimmerCreditCard.shimmerItemTotalBalance.stopShimmerGone()
            binding.layoutShimmerVirtualCard.shimmerItemTotalBalance.stopShimmerGone()
            binding.layoutShimmerDeposit.shimmerItemTotalBalance.stopShimmerGone()
            binding.layoutShimmerAccount.shimmerItemTotalBalance.stopShimmerGone()
            binding.layoutDebitCard.root.showInstant()
            binding.layoutCreditCard.root.showInstant()
            binding.layoutVirtualCard.root.showInstant()
            binding.layoutDeposit.root.showInstant()
            binding.layoutAccount.root.showInstant()
            binding.cardViewPositiveOnly.showInstant()
        }

        // The title shimmer also covers a refresh: with isLoading false and isUpdate true, the
        // rows are visible but the balance text stays hidden.
        showTotalBalanceLoading(isLoading = uiState.isUpdate || uiState.isLoading)

        // A null totalBalance clears the title instead of keeping the previous amount.
        binding.totalBalanceToolbar.toolbarTitle.text =
            uiState.totalBalance?.toMoneyStringAutoInt() ?: ""

        // Assigning isChecked fires the listener set in initViews whenever the value changes, so
        // drawing a state calls the matching viewModel method, such as debitCardChecked.
        binding.layoutDebitCard.switchItem.isChecked = uiState.isDebitCardActive
        binding.layoutCreditCard.switchItem.isChecked = uiState.isCreditCardActive
        binding.layoutVirtualCard.switchItem.isChecked = uiState.isVirtualCardActive
        binding.layoutDeposit.switchItem.isChecked = uiState.isDepositActive
        binding.layoutAccount.switchItem.isChecked = uiState.isAccountActive
        binding.layoutOnlyPositive.switchItem.isChecked = uiState.isPositiveOnly
    }
}
