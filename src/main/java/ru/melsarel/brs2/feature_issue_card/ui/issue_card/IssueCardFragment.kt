/*
 * Shows the card products available for issue and lets the user switch between the credit, debit
 * and virtual lists with a toggle group. In onCreate the component is injected, the arguments seed
 * the view model with either a card id or a starting list state, and then the product load starts.
 * onViewCreated wires up the passport check observer, the toolbar, the list and the flow
 * subscriptions. Data flows from the IssueCardViewModel flows into the views. Toggle checks and
 * item taps go back as view model calls, and each tap is routed through the view model's passport
 * check with productClick as its block.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_card

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentIssueCardBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.state.ProductsState
import ru.melsarel.brs2.feature_issue_card.model.state.SelectedProductListViewState
import ru.melsarel.brs2.feature_issue_card.presenter.issue_card.IssueCardViewModel
import ru.melsarel.brs2.feature_issue_card.ui.issue_card.adapter.AvailableProductsAdapter
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.show

/**
 * **Фрагмент выпуска карты**
 *
 * позволяет выбрать между 3 типами карт: кредитная, дебетовая, виртуальная
 */
class IssueCardFragment : Fragment() {

    private var _binding: FragmentIssueCardBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so every
     * use must stay inside the view lifecycle.
     */
    private val binding get() = _binding!!


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val issueCardViewModel: IssueCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IssueCardViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any access to issueCardViewModel, because the lazy delegate reads
        // viewModelFactory, and an uninitialized lateinit would throw.
        IssueCardComponentHolder.component.inject(this)
        if (this.arguments?.containsKey(CARD_ID_KEY)==true) {
            // containsKey was checked first, so the -1 default is only returned if the stored
            // value is not an Int.
            val id = requireArguments().getInt(CARD_ID_KEY, -1)
            issueCardViewModel.initByCardId(id)
        }
        if (this.arguments?.containsKey(STATE_KEY)==true){
            val bundle = requireArguments()
            // On API 33 and higher the typed getParcelable overload is used. Older versions use
            // the untyped call with a safe cast, so a value of another type becomes null, and that
            // null is passed to setInitViewState.
            val initViewState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(STATE_KEY, SelectedProductListViewState::class.java)
            } else {
                bundle.getParcelable<Parcelable>(STATE_KEY) as? SelectedProductListViewState
            }
            issueCardViewModel.setInitViewState(initViewState)
        }
        // Called after both argument branches, whichever of them ran, and also when neither key is
        // present.
        issueCardViewModel.loadProductsList()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIssueCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared in onDestroyView, so it does not outlive the view it holds.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePassportState()
        setToolbar()
        initViews()
        subscribeViewModel()
    }

        private fun initViews(){
        // Only the checked event acts, so the unchecking of the previous button is ignored. Any id
        // other than credit or virtual maps to DebitList.
        binding.toggleGroup.addOnButtonCheckedListener {_,id,check->
            if (check){
                issueCardViewModel.setCurrentProductListState(
                    when(id){
                        binding.btnCredit.id->SelectedProductListViewState.CreditList
                        binding.btnVirtual.id->SelectedProductListViewState.VirtualList
                        else->SelectedProductListViewState.DebitList
                    }
                )
            }
        }
        binding.rvProductsList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        // A tap does not open the product directly. checkPassport receives the productClick call
        // as a block to run.
        binding.rvProductsList.adapter = AvailableProductsAdapter {model->
            issueCardViewModel.checkPassport.checkPassport {
                issueCardViewModel.productClick(model)
            }
        }

    }

        private fun observePassportState(){
        observeCheckPassportState(issueCardViewModel.checkPassport, false, false)
    }
        private fun setToolbar() {
        binding.toolbarIssueCard.toolbarTitle.text = getString(R.string.select_card)
        binding.toolbarIssueCard.toolbar.onBackPressed(requireActivity())
        binding.svContent.setOnScrollAppbarElevation(binding.toolbarIssueCard.appbar)
    }

        private fun subscribeViewModel(){
        observeOnLifecycle {
            // On Error the loader is hidden and the message is shown, while the toggle group and
            // list stay as they were. Loading hides the toggle group, and Success shows it again
            // before submitting the new list.
            issueCardViewModel.productsState.collect{state->
                when(state){
                    is ProductsState.Error ->{
                        hideLoading()
                        binding.errorLayout.errorPanel.show()
                        binding.errorLayout.errorContent.errorMessage.text = state.error
                    }
                    ProductsState.Loading ->{
                        showLoading()
                        binding.toggleGroup.gone()
                    }
                    is ProductsState.Success -> {
                        hideLoading()
                        binding.toggleGroup.show()
                        (binding.rvProductsList.adapter as AvailableProductsAdapter).submitList(state.products)
                        binding.rvProductsList.scheduleLayoutAnimation()
                    }
                }
            }
        }

        observeOnLifecycle {
            // The toggle is driven from the view model, so the initial state from the arguments or
            // a later setCurrentProductListState call decides which button is checked. The when
            // covers all three states.
            issueCardViewModel.selectedProductListState.collect{state->
                binding.toggleGroup.check(
                    when(state){
                        SelectedProductListViewState.CreditList->binding.btnCredit.id
                        SelectedProductListViewState.DebitList->binding.btnDebit.id
                        SelectedProductListViewState.VirtualList->binding.btnVirtual.id
                    }
                )
            }
        }
    }

    companion object{
        private const val STATE_KEY = "viewState"
        private const val CARD_ID_KEY = "cardId"
        /**
         * Stores the state as a Parcelable under STATE_KEY, and onCreate reads it back with a
         * version-dependent getParcelable.
         */
        fun newInstance(state: SelectedProductListViewState):IssueCardFragment{
            val bundle = bundleOf(
                STATE_KEY to state
            )
            return IssueCardFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Stores the id under CARD_ID_KEY, which makes onCreate call initByCardId before loading
         * the products.
         */
        fun newInstance(id: Int):IssueCardFragment{
            val bundle = bundleOf(
                CARD_ID_KEY to id
            )
            return IssueCardFragment().apply {
                arguments = bundle
            }
        }
    }

}
