/*
 * Shows another bank's card in a swipeable carousel with transfer, payment, rename, hide and
 * delete actions, all routed to ExternalCardDetailViewModel. The card and the card list come in
 * through the arguments that newInstance writes. onCreate reads them and hands them to the view
 * model once. Clicks and page swipes call view model methods. The view model's uiState flows back
 * through render, which fills the toolbar and carousel and moves the pager to the current index.
 * Dialog events from eventState are shown as dialogs. Injection in onCreate has to come before the
 * first use of viewModel, because the lazy delegate reads the lateinit factory.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import ru.melsarel.brs2.feature_external_card_detail.R
import ru.melsarel.brs2.feature_external_card_detail.databinding.FragmentExternalCardDetailBinding
import ru.melsarel.brs2.feature_external_card_detail.feature.di.ExternalCardDetailComponentHolder
import ru.melsarel.brs2.feature_external_card_detail.feature.model.ExternalCardDetailEvents
import ru.melsarel.brs2.feature_external_card_detail.feature.model.ExternalCardDetailUiState
import ru.melsarel.brs2.feature_external_card_detail.feature.presenter.ExternalCardDetailViewModel
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseCarouselPagerAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog

/**
 * Another bank's card added by the holder: a carousel of such cards, a transfer to the card, a
 * payment from it, and rename, hide and delete actions for the card shown.
 */
class ExternalCardDetailFragment : Fragment() {
    private var _binding: FragmentExternalCardDetailBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which needs viewModelFactory to be injected already; onCreate
     * injects before touching it.
     */
    private val viewModel: ExternalCardDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ExternalCardDetailViewModel::class.java]
    }

    /**
     * The adapter belongs to the fragment rather than to the view, so it survives onDestroyView
     * and is attached again to the new pager in onViewCreated.
     */
    private val carouselAdapter = BaseCarouselPagerAdapter()

    /**
     * Reports every selected page position to the view model, whether the user swiped or render
     * moved the pager.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = viewModel.onCardChanged(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel access just below, otherwise the lateinit factory is not
        // yet set.
        ExternalCardDetailComponentHolder.component.inject(this)
        // The view model outlives a re-created fragment, so the input data is passed once per
        // view model and the card the user swiped to is kept.
        if (viewModel.uiState.value.cardList.isEmpty()) {
            val args = requireArguments()
            val card: CardModel?
            val cards: List<CardModel>
            // From API 33 the typed getters are used; older versions fall back to the deprecated
            // untyped ones. In both branches a missing list becomes an empty list, and the card
            // stays nullable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                card = args.getParcelable(CARD, CardModel::class.java)
                cards = args.getParcelableArrayList(CARD_LIST, CardModel::class.java).orEmpty()
            } else {
                @Suppress("DEPRECATION")
                card = args.getParcelable(CARD)
                @Suppress("DEPRECATION")
                cards = args.getParcelableArrayList<CardModel>(CARD_LIST).orEmpty()
            }
            viewModel.initInputData(card, cards)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExternalCardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters while the binding is still set, because the binding getter throws once
        // _binding is null.
        binding.externalCardDetailPager.productDetailCarouselPager.unregisterOnPageChangeCallback(pageCallback)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            externalCardDetailToolbar.toolbar.setNavigationButton { viewModel.exit() }
            externalCardDetailPager.productDetailCarouselPager.adapter = carouselAdapter
            externalCardDetailPager.productDetailCarouselPager.registerOnPageChangeCallback(pageCallback)
            externalCardDetailButtons.productDetailFirstButton.setText(R.string.external_card_transfer_to)
            externalCardDetailButtons.productDetailFirstButton.setOnClickListener { viewModel.navigateToTransferCardToCardScreen() }
            externalCardDetailButtons.productDetailSecondButton.setText(R.string.external_card_pay_credit)
            externalCardDetailButtons.productDetailSecondButton.setOnClickListener { viewModel.navigateToCreditPaymentScreen() }
            actionRename.tvActionText.setText(R.string.external_card_rename)
            actionRename.root.setOnClickListener { viewModel.navigateToRenameProductAliasScreen() }
            actionHide.tvActionText.setText(R.string.external_card_hide)
            actionHide.root.setOnClickListener { viewModel.hideProduct() }
            actionDelete.tvActionText.setText(R.string.external_card_delete)
            actionDelete.root.setOnClickListener { viewModel.deleteProduct() }
        }
        // Each uiState value is drawn by render.
        observeOnLifecycle { viewModel.uiState.collect { render(it) } }
        observeOnLifecycle {
            // Only Dialog events are acted on here; every other event kind is ignored by this
            // screen.
            viewModel.eventState.collect { event ->
                when (val content = event.getValue()) {
                    is ExternalCardDetailEvents.Dialog -> showDialog(content.dialog)
                    else -> {}
                }
            }
        }
    }

    private fun render(state: ExternalCardDetailUiState) = with(binding) {
        showLoading(state.isLoading)
        externalCardDetailToolbar.toolbarTitle.text = state.toolbarTitle.getString(requireContext())
        externalCardDetailToolbar.toolbarFooter.text = state.toolbarFooter.getString(requireContext())
        // The callback runs after the new list is committed, so the pager already holds the new
        // pages when it is moved. A negative index leaves the pager where it is, and an index it
        // already shows is skipped. For example, with currentPagerIndex 2 and the pager on 0, the
        // pager jumps to page 2 without animation, and that jump triggers onPageSelected(2).
        carouselAdapter.submitList(state.cardCarouselList) {
            val pager = externalCardDetailPager.productDetailCarouselPager
            if (state.currentPagerIndex >= 0 && pager.currentItem != state.currentPagerIndex) {
                pager.setCurrentItem(state.currentPagerIndex, false)
            }
        }
    }

    companion object {
        private const val CARD = "EXTERNAL_CARD_DETAIL_CARD"
        private const val CARD_LIST = "EXTERNAL_CARD_DETAIL_CARD_LIST"

        fun newInstance(card: CardModel, cardList: List<CardModel>) = ExternalCardDetailFragment().apply {
            // The list is copied into an ArrayList, the type that getParcelableArrayList reads
            // back in onCreate.
            arguments = bundleOf(CARD to card, CARD_LIST to ArrayList(cardList))
        }
    }
}
