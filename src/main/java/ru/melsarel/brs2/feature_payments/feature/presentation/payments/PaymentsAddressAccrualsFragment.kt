/*
 * Lists the accruals found for one address. The title comes from the arguments and goes to the
 * view model only on first creation. The view model then publishes a viewState with the toolbar
 * title, the swipe spinner flag, the list and a scroll request, plus one-shot dialog events.
 * initViews sets up the toolbar, the recycler with per-type rounding and spacing, and the refresh
 * control. subscribeViewModel renders the state and the events.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentsAddressAccrualsBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsAddressAccrualsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsAddressAccrualsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

/**
 * The accruals found for one address (Screen.PaymentstAddressAccrualsScreen): the same favourites
 * list as PaymentsMyAccrualsFragment, under the address as title, with pull-to-refresh.
 */
class PaymentsAddressAccrualsFragment :
    BaseFragment<FragmentPaymentsAddressAccrualsBinding>(FragmentPaymentsAddressAccrualsBinding::inflate) {

    /**
     * Set by inject in onCreate, before viewModel is first created.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val component by lazy { PaymentsComponentHolder.component }
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsAddressAccrualsViewModel::class.java]
    }
    /**
     * Lazy, so the click lambda and the view model are reached only once the recycler is set up
     * after injection.
     */
    private val adapter by lazy {
        FavoritesHorizontalAdapter(true, { viewModel.onFavoriteClick(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // From TIRAMISU on, the typed read is used; older versions use the untyped read with a
        // safe cast, so a value of another type gives null either way.
        val title: TextData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(TITLE_KEY, TextData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(TITLE_KEY) as? TextData
        }
        // A missing title makes the view model show its error dialog instead of loading.
        if (savedInstanceState == null) viewModel.initInputData(title)
    }

    override fun initViews() {
        binding.addressAccrualsAppbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.addressAccrualsAppbar.toolbar.onBackPressed(requireActivity())
        binding.addressAccrualsRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With the change animations removed and the animator cleared on the next line, list
        // updates swap rows without animating.
        binding.addressAccrualsRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        binding.addressAccrualsRecycler.itemAnimator = null
        binding.addressAccrualsRecycler.adapter = adapter
        // Each TypedDecor is keyed by one of the adapter's item-type values, so blocking and plain
        // rows get rounded underlays, while headers, loaders and address rows get only spacing.
        binding.addressAccrualsRecycler.addItemDecoration(
            DecoratorBuilder()
                .underlays(
                    listOf(
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.BASE_BLOCKING.value, RoundDecorator(16f.px)),
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.BASE.value, RoundDecorator(16f.px))
                    )
                )
                .offsets(
                    listOf(
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.HEADER.value, OffsetDecorator(16.dp, 16.dp, 16.dp, 8.dp)),
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.BASE.value, OffsetDecorator(16.dp, 0.dp, 16.dp, 0.dp)),
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.BASE_BLOCKING.value, OffsetDecorator(16.dp, 0.dp, 16.dp, 0.dp)),
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.LOADER.value, OffsetDecorator(0.dp, 8.dp, 0.dp, 8.dp)),
                        TypedDecor(FavoritesHorizontalAdapter.ItemType.ADDRESS.value, OffsetDecorator(16.dp, 8.dp, 16.dp, 8.dp))
                    )
                )
                .build()
        )
        // Colours come from theme attributes, so the spinner follows the current theme.
        binding.addressAccrualsSwipeRefresh.setColorSchemeColors(requireContext().getAttributeColor(R.attr.colorAccent))
        binding.addressAccrualsSwipeRefresh.setProgressBackgroundColorSchemeColor(
            requireContext().getAttributeColor(android.R.attr.colorBackground)
        )
        // The spinner is not reset here; it stays on until the view model's swipeRefresh value
        // turns it off.
        binding.addressAccrualsSwipeRefresh.setOnRefreshListener { viewModel.onSwipeRefresh() }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            // collectLatest drops work on an older state as soon as a newer one arrives.
            viewModel.viewState.collectLatest { state ->
                binding.addressAccrualsAppbar.toolbarTitle.setText(state.toolbarTitle)
                // The spinner follows the view model: it stops once the list answering the swipe
                // has been published.
                state.swipeRefresh?.getValue()?.let { binding.addressAccrualsSwipeRefresh.isRefreshing = it }
                // The callback runs once the new list is committed, so the scroll to the top
                // targets the new rows rather than the old ones.
                adapter.submitList(state.list) {
                    if (state.scrollToTop?.getValue() == true) {
                        binding.addressAccrualsRecycler.smoothScrollToPosition(0)
                    }
                }
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                when (val event = it.getValue()) {
                    is PaymentsAddressAccrualsEvents.Dialog -> showDialog(event.data)
                    // A null value is ignored.
                    null -> Unit
                }
            }
        }
    }

    companion object {
        private const val TITLE_KEY = "title"

        /**
         * The title is stored as a Serializable, matching the getSerializable read in onCreate.
         */
        fun newInstance(title: TextData) = PaymentsAddressAccrualsFragment().apply {
            arguments = bundleOf(TITLE_KEY to title)
        }
    }
}
