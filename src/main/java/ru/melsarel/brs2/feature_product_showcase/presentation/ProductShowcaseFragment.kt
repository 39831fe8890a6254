/*
 * Shows the product showcase, a RecyclerView of products and suggestions, and turns
 * ProductShowcaseViewModel flows into list updates, a progress bar, toasts and dialogs. The
 * fragment injects itself in onCreate, before anything reads viewModel. In onViewCreated the
 * autoscroll helper is built first, because the adapter takes it. The adapter is built next,
 * because the collectors write to it. The adapter calls back into this fragment through the
 * listener properties at the end, and each of them calls a view-model method. Results posted under
 * REQUEST_KEY open cash-credit info dialogs.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_product_showcase.R
import ru.melsarel.brs2.feature_product_showcase.databinding.FragmentProductShowcaseBinding
import ru.melsarel.brs2.feature_product_showcase.di.ProductShowcaseComponentHolder
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestion
import ru.melsarel.brs2.feature_product_showcase.presentation.adapter.ProductShowcaseAdapter
import ru.melsarel.brs2.feature_product_showcase.presentation.state.ProductShowcaseState
import ru.melsarel.brs2.feature_product_showcase.presentation.state.RejectionState
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ProductClickListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionClickListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.SuggestionPageChangeListener
import ru.melsarel.brs2.feature_product_showcase.presentation.utils.ViewPagerAutoscrollHelper
import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.ProductShowcaseViewModel
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import timber.log.Timber

class ProductShowcaseFragment : Fragment(), SuggestionClickListener, SuggestionPageChangeListener, ProductClickListener {

    private var _binding: FragmentProductShowcaseBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroy, while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupRecyclerView. The showcase collector sets adapter.list, so it must be
     * assigned before subscribeViewModel runs.
     */
    internal lateinit var adapter: ProductShowcaseAdapter

    /**
     * Null until onViewCreated, so the safe calls in onResume and onStop do nothing before a view
     * exists.
     */
    private var autoscrollHelper: ViewPagerAutoscrollHelper? = null

    // Held here, as the holder keeps it weakly: the refusal screen must share its repository and list
    private val component by lazy { ProductShowcaseComponentHolder.component }

    /**
     * The factory comes through dagger.Lazy, so it is only resolved when viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ProductShowcaseViewModel.Factory>

    /**
     * Reading viewModel before component.inject(this) would throw, because viewModelFactory is
     * still uninitialised.
     */
    private val viewModel by viewModels<ProductShowcaseViewModel> {
        viewModelFactory.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, since the result listener and every later callback go through
        // viewModel.
        component.inject(this)
        // Registered once per fragment instance in onCreate, not per view, so results posted while
        // the view is rebuilt are still handled.
        setCashCreditResultListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductShowcaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

        // Destroyed and dropped here. onViewCreated creates a new helper for each view.
        autoscrollHelper?.destroy()
        autoscrollHelper = null
    }

    override fun onResume() {
        super.onResume()
        // Autoscroll runs only from resume until stop.
        autoscrollHelper?.startAutoscroll()
    }

    override fun onStop() {
        super.onStop()
        autoscrollHelper?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appToolbar.toolbarTitle.text = getString(R.string.product_showcase)
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.appToolbar.toolbar.setNavigationOnClickListener{
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back action runs.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        binding.rvProducts.setOnScrollAppbarElevation(binding.appToolbar.appbar)
        // Must come before setupRecyclerView, which hands this instance to the adapter.
        autoscrollHelper = ViewPagerAutoscrollHelper(this)

        viewModel.resetRejectionList()

        setupRecyclerView()

        subscribeViewModel()
    }

    private fun setCashCreditResultListener() {
        // The result bundle is read by key. If ACCOUNT_KEY is present it wins and PASSPORT_KEY is
        // not checked.
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            try {
                when {
                    result.containsKey(ACCOUNT_KEY) -> {
                        val isAccountEmpty = result.getBoolean(ACCOUNT_KEY)
                        // When the flag is false, nothing is shown.
                        if (isAccountEmpty) showCashCreditFailureDialog(
                            message = R.string.credit_empty_account_info,
                            positiveButtonText = R.string.release,
                            positiveButtonAction = {
                                viewModel.onIssueDigitalCardClick()
                            }
                        )
                    }
                    result.containsKey(PASSPORT_KEY) -> {
                        // If the value is missing or has another type, the cast throws. The catch
                        // below logs it and no dialog is shown.
                        val passportStatus = result.getSerializable(PASSPORT_KEY) as PassportStatus
                        // EXPIRED gives a dialog with an update-passport button. Any other status
                        // gives the processing message with only a close button.
                        if (passportStatus == PassportStatus.EXPIRED) showCashCreditFailureDialog(
                            message = R.string.passport_expired_info,
                            positiveButtonText = R.string.update_passport_info,
                            positiveButtonAction = {
                                viewModel.toUserPassportScreen()
                            }
                        )
                        else showCashCreditFailureDialog(
                            message = R.string.credit_passport_processing_info
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure anywhere in parsing or building the dialog is only logged.
                Timber.e(e)
            }
        }
    }

    private fun setupRecyclerView() {
        // Suggestion, page and product events come back to this fragment. External card clicks go
        // straight to the view model.
        adapter = ProductShowcaseAdapter(
            autoscrollHelper = autoscrollHelper,
            suggestionClickListener = this,
            suggestionPageChangeListener = this,
            productClickListener = this,
            externalCardClickListener = viewModel
        )
        binding.rvProducts.adapter = adapter

        // Three typed offset rules go into one decoration. All use a 16 dp top. The rule keyed 2
        // has no side offsets and a 24 dp bottom. The rule keyed 3 also adds a 16 dp bottom.
        binding.rvProducts.addItemDecoration(
            DecoratorBuilder()
                .offsets(
                    listOf(
                        TypedDecor(1, OffsetDecorator(top = 16.getDp(), right = 16.getDp(), left = 16.getDp())),
                        TypedDecor(3, OffsetDecorator(top= 16.getDp(), right = 16.getDp(), left = 16.getDp(), bottom = 16.getDp())),
                        TypedDecor(2, OffsetDecorator(top = 16.getDp(),  bottom = 24.getDp()))
                    )
                )
                .build()
        )
    }

    private fun showCashCreditFailureDialog(
        @StringRes message: Int,
        @StringRes positiveButtonText: Int? = null,
        positiveButtonAction: (() -> Unit)? = null
    ) {
        // The positive button is added only when an action is given. A call with just a message,
        // such as the passport-processing case, gets a title, the message and a close button.
        MaterialDialog(requireContext()).apply {
            title(R.string.info)
            message(message)
            positiveButtonAction?.let {
                positiveButton(positiveButtonText) { positiveButtonAction() }
            }
            negativeButton(R.string.action_close)
            cornerRadius(12f)
            show()
        }
    }

    /**
     * Confirmation before rejecting. Only "yes" calls sendRespond with the suggestion id. "No"
     * just dismisses.
     */
    private fun showRejectDialog(suggestionId: Int) {
        MaterialDialog(requireContext())
            .message(R.string.confirm_suggestion_reject)
            .cornerRadius(12f)
            .positiveButton(R.string.action_yes) { viewModel.sendRespond(suggestionId) }
            .negativeButton(R.string.action_no)
            .show()
    }

    private fun subscribeViewModel() {

        // Collection runs in the view's lifecycleScope and is started anew on every
        // onViewCreated; earlier collectors end when their view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // WaitUpdate leaves the screen unchanged. Success replaces the adapter list and hides
            // progress. Loading shows progress. Error hides progress and toasts the message.
            viewModel.productShowcase.collect { state ->
                Timber.d("$state")
                when(state) {
                    is ProductShowcaseState.WaitUpdate -> {}
                    is ProductShowcaseState.Success -> {
                        adapter.list = state.showcase
                        binding.progress.visibility = View.GONE

                    }
                    is ProductShowcaseState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                    }
                    is ProductShowcaseState.Error -> {
                        binding.progress.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            state.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rejectionList.collect { state ->
                Timber.d("$state")
                when(state) {
                    is RejectionState.Empty -> {}
                    is RejectionState.EmptyList -> {
                        // On EmptyList the rejection state is reset first, then the confirmation
                        // dialog opens for that suggestion id.
                        viewModel.resetRejectionList()
                        showRejectDialog(state.suggestionId)
                    }
                    is RejectionState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            state.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is RejectionState.Success -> viewModel.showRejectList(state.rejectionList.suggestionId)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Empty messages are skipped, so an empty value produces no toast.
            viewModel.sendRespondError.collect { message ->
                if(message.isNotEmpty())
                    Toast.makeText(
                        requireContext(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    /**
     * Each listener member is a property holding a lambda. The adapter invokes it with the
     * suggestion id or the item, and the lambda forwards it unchanged to the matching view-model
     * method.
     */
    override val closeCreditOrDepositSuggestion = { suggestionId: Int ->
        viewModel.closeCreditOrDepositSuggestion(suggestionId)
    }

    override val closeCardSuggestion = { suggestionId: Int ->
        viewModel.closeCardSuggestion(suggestionId)
    }

    override val openCardSuggestion = { suggestion: Suggestion.Card ->
        viewModel.onSuggestionIssueCardClick(suggestion)
    }

    override val openDepositSuggestion = { suggestion: Suggestion.Deposit ->
        viewModel.onOpenSuggestionDepositClick(suggestion)
    }

    override val openCreditSuggestion = { suggestion: Suggestion.Credit ->
        viewModel.onCashCreditClick(suggestion)
    }

    /**
     * The click is reported to the view model before the browser is opened. If browse throws, the
     * error is logged and the report has already been made.
     */
    override val openDaricard: (Product) -> Unit = { product: Product ->
        viewModel.onDaricardClick(product)
        try {
            browse("https://app.showcase.example/prepaid/getapp")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override val openNewAccount = { product: Product ->
        viewModel.onOpenAccountClick(product)
    }

    override val openSavings = { product: Product ->
        viewModel.onSavingsClick(product)
    }

    override val openDeposit = { product: Product ->
        viewModel.onOpenDepositClick(product)
    }

    override val openCashCredit = { product: Product ->
        viewModel.onCreditShowcaseClick(product)
    }

    override val openIssueCard = { product: Product ->
        viewModel.onIssueCardClick(product)
    }

    override val openInsurance = { product: Product ->
        viewModel.toInsuranceShowcaseScreen(product)
    }

    /**
     * Takes no argument and simply opens the credit history through the view model.
     */
    override val openCreditHistory = {
        viewModel.toCreditHistoryScreen()
    }

    /**
     * Reports the position of the suggestion page that became visible.
     */
    override val onPageChange = { position: Int ->
        viewModel.onSuggestionShow(position)
    }

    companion object {
        /**
         * Internal, so other code in the module can post results to this fragment. The senders
         * must put values under the same account or passport key strings.
         */
        internal const val REQUEST_KEY = "CASH_CREDIT_REQUEST"
        private const val ACCOUNT_KEY = "CASH_CREDIT_ACCOUNT_KEY"
        private const val PASSPORT_KEY = "CASH_CREDIT_PASSPORT_KEY"
    }
}
