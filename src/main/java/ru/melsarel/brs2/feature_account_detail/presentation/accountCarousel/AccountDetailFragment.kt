/*
 * Shows the details of one account out of a list of accounts, drawn as a vertical carousel list
 * with a toolbar and an error panel. newInstance puts the chosen CardModel and the full list into
 * the arguments. onCreate injects the factory, reads both back and passes them to the view model.
 * onViewCreated binds the toolbar and recycler, then collects viewState to show either the error
 * or the adapter's uiList. Adapter callbacks go to the view model or its operationViewModel, and a
 * settings tip may appear once after a delay.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import javax.inject.Inject

import ru.melsarel.brs2.featureAccountDetail.databinding.FragmentAccountDetailBinding
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailComponent
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailComponentHolder
import ru.melsarel.brs2.feature_account_detail.view_model.AccountDetailViewModel
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.initBaseDetailDecorators
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseDetailCarouselAdapter
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.tips.Tip
import ru.melsarel.brs2.uikit.tips.TipManager
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.TextData

class AccountDetailFragment: Fragment(), BaseDetailCarouselAdapter.Listener{

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy so the factory is read only on first use. Any access before inject in onCreate
     * would hit the uninitialized lateinit factory and throw.
     */
    private val viewModel: AccountDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountDetailViewModel::class.java]
    }

    private var featureComponent: AccountDetailComponent? = null

    private var _binding: FragmentAccountDetailBinding? = null
    /**
     * This non-null accessor only works between onCreateView and onDestroy. Outside that window
     * _binding is null and the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is built on first use in initView. It gets the fragment's lifecycleScope, not
     * the view's, and this fragment as its listener.
     */
    private val carouselAdapter by lazy { BaseDetailCarouselAdapter(lifecycleScope, this) }

    /**
     * The carousel reports the selected page index, and the index is passed to the view model
     * unchanged.
     */
    override val onPageSelected: ((page: Int) -> Unit) = {
        viewModel.onAccountChanged(it)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        featureComponent = AccountDetailComponentHolder.getComponent()
        featureComponent?.inject(this)
        // Throws IllegalStateException if the fragment was created without arguments, for example
        // not through newInstance.
        val args = requireArguments()
        // From API 33 the typed getParcelable overloads are used. Earlier versions read untyped
        // values, and the as? cast turns a wrong type into null. A missing list becomes an empty
        // list, but the model itself may still be null.
        viewModel.initViewState(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                ACCOUNT_DETAIL_MODEL_KEY,
                CardModel::class.java
            ) else args.getParcelable<Parcelable>(ACCOUNT_DETAIL_MODEL_KEY) as? CardModel,
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelableArrayList(
                ACCOUNT_DETAIL_LIST_KEY, CardModel::class.java
            ) else args.getParcelableArrayList(ACCOUNT_DETAIL_LIST_KEY))
                ?: emptyList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set only when the delayed tip coroutine reaches its TipManager, so it is null if the tip was
     * never shown.
     */
    private var tips: TipManager? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Tips are cleared here, before the view goes away, because they are anchored to the
        // toolbar button.
        tips?.clearAllTips()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * These listener methods only forward adapter events to operationViewModel and hold no state
     * of their own.
     */
    override fun onFilterClear(item: FilterItem.FilterSelector) {
        viewModel.operationViewModel.onClearFilterSelector(item)
    }

    override fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType) {
        viewModel.operationViewModel.onFilterClick(item, type)
    }

    override fun onNewDateRangeClick(dateRange: androidx.core.util.Pair<Long, Long>) {
        viewModel.operationViewModel.onNewDateRangeClick(dateRange)
    }

    override fun onOperationClick(operation: ProductOperation) {
        viewModel.operationViewModel.navigateOperationDetailsScreen(operation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before subscribeViewModel so the adapter is attached before the first
        // state's list is submitted.
        initView(binding)
        subscribeViewModel(viewModel)
        showSettingsInfoForFirstOpening()
    }

    override fun searchTextChanged(text: String) {
        viewModel.operationViewModel.onSearchTextChanged(text)
    }

    private fun initView(binding: FragmentAccountDetailBinding){
        with(binding){
            with(accountDetailToolbar){
                toolbarTitle.setText(getString(R.string.account))

                imageButton.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_material_settings))
                imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_settings_button)

                toolbar.setNavigationOnClickListener {
                    viewModel.onBackButtonPressed()
                }
                imageButton.setOnClickListener {
                    viewModel.navigateAccountSettingsScreen()
                }
            }
            with(accountDetailRecycler){
                adapter = carouselAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                initBaseDetailDecorators()
            }
        }
    }

    private fun subscribeViewModel(model: AccountDetailViewModel){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so a returning view picks up the current state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.viewState.collect {
                        // The loading indicator follows every state, whether or not it carries an
                        // error.
                        this@AccountDetailFragment.showLoading(it.isLoading)
                        with(binding){
                            // A non-null error shows the error panel and hides the recycler.
                            // Otherwise the recycler is shown, the title is set and uiList is
                            // submitted. Inside run, it is the state again, not the error.
                            it.error?.let {
                                showError(it)
                            }?:run{
                                accountDetailRecycler.showInstant()
                                with(accountDetailToolbar){
                                    toolbarTitle.setText(it.toolbarTitle)
                                }
                                carouselAdapter.submitList(it.uiList)
                            }
                        }
                    }
            }
        }
    }

    private fun showSettingsInfoForFirstOpening(){
        // Returns at once when the view model reports that the tip was already shown.
        if(!viewModel.needShowSettingsInfo()) return
        // This uses the view's scope: if the view is destroyed during the one-second delay, the
        // coroutine is cancelled before setSettingsInfoWasShown runs, so the tip is offered again
        // on the next opening. The tip sits in the activity's window: it goes with this view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            // The manager is stored in tips before queueing so onDestroyView can clear the tip.
            val manager = TipManager(requireActivity()).also { tips = it }
            manager.queueTip(Tip(binding.accountDetailToolbar.imageButton, getString(
                R.string.product_detail_tip_1)))
            manager.showNextTip()
            // The tip is marked as shown only after showNextTip has been called.
            viewModel.setSettingsInfoWasShown()
        }
    }

    /**
     * The recycler is hidden without animation while the panel is shown with the message text.
     */
    internal fun showError(message: TextData){
        with(binding){
            accountDetailError.errorPanel.show()
            accountDetailError.errorContent.errorMessage.setText(message)
            accountDetailRecycler.hideInstant()
        }
    }

    companion object {
        private const val ACCOUNT_DETAIL_MODEL_KEY = "accountModel"
        private const val ACCOUNT_DETAIL_LIST_KEY = "accountsList"

        /**
         * These keys must match the ones onCreate reads. The list is stored as given, and the
         * chosen model should be one of its entries for the carousel to select it.
         */
        fun newInstance(accountModel: CardModel, accountsList: List<CardModel>) =
            AccountDetailFragment().apply {
                arguments = bundleOf(
                    ACCOUNT_DETAIL_MODEL_KEY to accountModel,
                    ACCOUNT_DETAIL_LIST_KEY to accountsList
                )
        }
    }
}
