/*
 * Shows the invite-a-friend screen: a horizontally snapping carousel of products, reward
 * descriptions and the target account for the selected product, plus actions to share an invite
 * link, open the rules, pick another target or issue a card. Dependencies are injected in onCreate
 * before the lazy view model is first read. User actions go to InviteFriendViewModel. Its
 * viewState flow drives updateUi, and its eventState flow delivers dialogs. Several click handlers
 * read viewState.value at click time, so they act on the latest state rather than a captured copy.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendEvents
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendUiModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.toProductModel
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.list.InviteProductAdapter
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.FragmentInviteFriendBinding
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets

class InviteFriendFragment :
    BaseFragment<FragmentInviteFriendBinding>(FragmentInviteFriendBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because viewModelFactory is a lateinit set only in onCreate; reading viewModel before
     * injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel: InviteFriendViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InviteFriendViewModel::class.java]
    }

    private val inviteProductAdapter = InviteProductAdapter()
    private val pagerSnapHelper = PagerSnapHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, since the lazy initializer needs the
        // injected factory.
        PromotionsComponentHolder.component.inject(this)
    }

    override fun initViews() {
        binding.toolbarInviteFriend.toolbar.setNavigationButton(activity = requireActivity())
        binding.toolbarInviteFriend.toolbarTitle.text = getString(R.string.invite_friend)
        binding.inviteFriendHistoryBanner.root.onSafeClick {
            viewModel.onHistoryBannerClick()
        }

        binding.rvProducts.adapter = inviteProductAdapter
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvProducts.layoutManager = layoutManager
        binding.rvProducts.addItemOffsets(0f, 0f, 8f, 8f)
        // The snap helper settles the horizontal list on one card at a time, so a fling stops on a
        // single product.
        pagerSnapHelper.attachToRecyclerView(binding.rvProducts)

        // Reports the fully visible product as the current program
        binding.rvProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns RecyclerView.NO_POSITION (-1) when no card fits fully, for example
                // halfway between two cards.
                val currentItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Skips those -1 frames so the view model only receives real indices. This runs on
                // every scroll frame, so the same index can be reported many times.
                if (currentItem >= 0) {
                    viewModel.changeCurrentProgram(currentItem)
                }
            }
        })

        binding.currentClientReward.tvTitle.setText(R.string.invite_friend_description_current_client_title)
        binding.newClientReward.tvTitle.setText(R.string.invite_friend_description_new_client_title)

        binding.target.accountPayment.root.setOnClickListener {
            val product = viewModel.viewState.value.currentInviteProduct

            // Opens the picker only when a current product exists and its isNotNull() check also
            // passes.
            if (product == null || !product.isNotNull()) return@setOnClickListener

            // The view model hands back the request and result keys. The fragment listens on the
            // request key and reads the picked value as an Int under the result key, using -1 when
            // the bundle lacks it. If productListScreen returns null, no bottom sheet is shown.
            viewModel.productListScreen { requestKey, resultKey ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.changeCurrentTargetProduct(
                        bundle.getInt(resultKey, -1)
                    )
                }
            }?.let {
                showBottomSheet(it)
            }
        }
        binding.tvRules.onSafeClick {
            // Nothing happens when there is no selected target or it has no rules.
            viewModel.viewState.value.selectedTarget?.rules?.let {
                viewModel.navigateToPdfScreen(it)
            }
        }

        binding.inviteButton.onSafeClick {
            val inviteFriendItem = viewModel.viewState.value
            // Sharing is skipped when the selected target has no url.
            inviteFriendItem.selectedTarget?.url?.let {
                inviteFriend(it)
            }
        }

        binding.issueCardButton.onSafeClick {
            viewModel.navigateToIssueCardScreen()
        }
    }

    /**
     * Wraps a plain-text ACTION_SEND carrying the url in a chooser titled with share_link, so the
     * user is asked which app to share with.
     */
    private fun inviteFriend(url: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_link)))
    }

    override fun subscribeViewModel() {
        observeOnLifecycle(
            observeWork = {
                viewModel.viewState.collect { uiModel ->
                    updateUi(uiModel)
                }
            }
        )

        observeOnLifecycle(
            observeWork = {
                viewModel.eventState.collect {
                    // A null getValue() result shows nothing.
                    it.getValue()?.let { event ->
                        when (event) {
                            is InviteFriendEvents.Dialog -> {
                                showDialog(event.dialogData) {
                                    // The cancel handler is registered only for exitAfterCancel
                                    // dialogs, so cancelling those calls viewModel.exit(). Other
                                    // dialogs just close.
                                    if (event.exitAfterCancel) {
                                        onCancel {
                                            viewModel.exit()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    private fun updateUi(uiModel: InviteFriendUiModel) = with(binding) {
        showLoading(uiModel.isLoading)

        // The scrollable content is hidden while loading, and the progress state shows in its
        // place.
        svContent.showIf(!uiModel.isLoading)

        inviteFriendHistoryBanner.root.showIf(uiModel.showHistoryBanner)

        // The full product list is resubmitted on every state emission.
        inviteProductAdapter.submitList(uiModel.productList)

        currentClientReward.apply {
            // A reward block shows only when its description has at least one character. A null
            // description becomes length 0 via the elvis operator, and so does "", so both hide
            // the block.
            root.showIf(
                (uiModel.selectedTarget?.descriptionCurrentClient?.length ?: 0) > 0
            )
            tvDescription.text = uiModel.selectedTarget?.descriptionCurrentClient.orEmpty()
            tvDemand.text = uiModel.selectedTarget?.demandCurrentClient.orEmpty()
        }

        newClientReward.apply {
            root.showIf(
                (uiModel.selectedTarget?.descriptionNewClient?.length ?: 0) > 0
            )
            tvDescription.text = uiModel.selectedTarget?.descriptionNewClient.orEmpty()
            tvDemand.text = uiModel.selectedTarget?.demandNewClient.orEmpty()
        }
        // Comparing with false sends both a null selectedTarget and a digital offer to the else
        // branch. The !! below relies on this comparison being true only for a non-null target.
        if (uiModel.selectedTarget?.isBvkDigitalOffer == false) {
            target.bind(
                item = uiModel.selectedTarget!!.toProductModel(),
                moreImageIsVisible = uiModel.moreImageIsVisible
            )
            tvNoAccount.goneInstant()
            issueCardButton.goneInstant()

            tvTargetTitle.showInstant()
            target.root.showInstant()
        } else {
            tvNoAccount.showInstant()
            issueCardButton.showInstant()

            tvTargetTitle.goneInstant()
            target.root.goneInstant()
        }
    }
}
