/*
 * Shows the invited-friends history as a vertical list, using data passed in through fragment
 * arguments. newInstance stores the list as a parcelable array. onCreate injects dependencies,
 * reads the list back and hands it to the view model. subscribeViewModel then collects the view
 * model's state and submits each emitted history list to the adapter set up in initViews.
 */
package ru.melsarel.brs2.feature_promotions.presentation.invite_friend

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.FragmentInviteFriendHistoryBinding
import ru.melsarel.brs2.feature_promotions.di.PromotionsComponentHolder
import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.domain.model.ui.InviteFriendHistoryUiModel
import ru.melsarel.brs2.feature_promotions.presentation.invite_friend.list.InvitedFriendAdapter
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets

internal class InviteFriendHistoryFragment :
    BaseFragment<FragmentInviteFriendHistoryBinding>(FragmentInviteFriendHistoryBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily because viewModelFactory is set only by the injection in onCreate, and
     * touching it before then would hit an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InviteFriendHistoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PromotionsComponentHolder.component.inject(this)
        // On Android 13 and above the typed overload is used, and older versions fall back to the
        // untyped call.
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(
                HISTORY_LIST_KEY,
                InviteHistoryModel::class.java
            )
        } else {
            requireArguments().getParcelableArrayList(HISTORY_LIST_KEY)
        } ?: listOf()
        viewModel.init(list)

    }

    override fun initViews() {
        binding.toolbarInviteFriendHistory.toolbar.setNavigationButton(activity = requireActivity())
        binding.toolbarInviteFriendHistory.toolbarTitle.text =
            getString(R.string.invite_friend_history)
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = InvitedFriendAdapter()
        binding.rvHistory.addItemOffsets(8f, 8f)

    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect(::updateUi)
        }
    }

    private fun updateUi(uiModel: InviteFriendHistoryUiModel) {
        // The type check limits submitList to the InvitedFriendAdapter installed in initViews.
        val adapter = binding.rvHistory.adapter
        if (adapter is InvitedFriendAdapter) {
            adapter.submitList(uiModel.historyList)
        }
    }

    companion object {
        private const val HISTORY_LIST_KEY = "historyList"
        fun newInstance(list: List<InviteHistoryModel>) = InviteFriendHistoryFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because the Bundle stores parcelable lists
                // in that type.
                putParcelableArrayList(HISTORY_LIST_KEY, ArrayList(list))
            }
        }
    }
}
