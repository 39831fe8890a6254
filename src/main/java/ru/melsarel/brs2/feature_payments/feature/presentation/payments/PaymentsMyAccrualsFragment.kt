/*
 * Shows a searchable vertical list of accruals for one MyAccrualsType, which is passed in the
 * fragment arguments. The fragment holds no list data of its own: PaymentsMyAccrualsViewModel owns
 * the data, and the fragment forwards clicks, search text, swipe refresh and adapter callbacks to
 * it. onCreate injects dependencies and hands the argument to the view model once, and every later
 * onStart asks it to reload. Two flows drive the UI: the view state sets the toolbar title and the
 * list, with an optional scroll to the top, and the event flow shows dialogs.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentMyAccrualsBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.FavoritesHorizontalAdapter
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsMyAccrualsEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.PaymentsMyAccrualsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator

class PaymentsMyAccrualsFragment :
    BaseFragment<FragmentMyAccrualsBinding>(FragmentMyAccrualsBinding::inflate),
    FavoritesHorizontalAdapter.Listener {

    /**
     * Filled by component.inject in onCreate, which has to run before viewModel is first read,
     * because the lazy block below reads this lateinit field and an unset one would throw.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val component by lazy { PaymentsComponentHolder.component }
    /**
     * Built on first access through the injected factory and scoped to this fragment, so every
     * later access returns the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentsMyAccrualsViewModel::class.java]
    }
    /**
     * Created on first access. A favorite click passes the item to the view model, and the
     * fragment is passed as the Listener, so the overrides at the bottom of the class receive the
     * adapter's other callbacks.
     */
    private val adapter by lazy {
        FavoritesHorizontalAdapter(
            true,
            { viewModel.onFavoriteClick(it) },
            null,
            this
        )
    }

    // The first start is served by initInputData in onCreate; later starts reload accruals
    private var firstInitialize = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so that the viewModel access on the last line of onCreate finds
        // viewModelFactory set.
        component.inject(this)
        // On API 33 and above the typed getSerializable is used. Older versions use the deprecated
        // untyped call with a safe cast, so a value of another type becomes null instead of
        // throwing. requireArguments throws if no arguments were set, which newInstance prevents.
        val serializableExtra: MyAccrualsType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ACCRUALS_TYPE_KEY, MyAccrualsType::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ACCRUALS_TYPE_KEY) as? MyAccrualsType
        }
        // The type may be null here, and the view model receives it unchecked.
        viewModel.initInputData(serializableExtra)
    }

    override fun onStart() {
        super.onStart()
        // Example: the first onStart after onCreate sees true, skips the request and clears the
        // flag; returning to this screen later runs onStart again with false, so the accruals are
        // fetched anew. The flag starts at true again only for a new fragment instance.
        if (!firstInitialize) {
            val serializableExtra: MyAccrualsType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(ACCRUALS_TYPE_KEY, MyAccrualsType::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(ACCRUALS_TYPE_KEY) as? MyAccrualsType
            }
            // Reads the argument the same way onCreate does, so both starts see the same type.
            viewModel.forceAccrualsRequest(serializableExtra)
        }
        firstInitialize = false
    }

    override fun initViews() {
        initToolbar(binding)
        initRecyclerView(binding)
        initSwipeRefresh(binding)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collectLatest {
                binding.myAccrualsAppbar.toolbarTitle.setText(it.toolbarTitle)
                // The completion callback runs once the new list has been applied, so the scroll
                // targets position 0 of the updated list. Only a value of true from getValue
                // scrolls; null or false leaves the position unchanged.
                adapter.submitList(it.list) {
                    if (it.scrollToTop?.getValue() == true){
                        binding.myAccrualsRecycler.smoothScrollToPosition(0)
                    }
                }
            }
        }

        observeOnLifecycle {
            viewModel.eventState.collect {
                // A null from getValue means there is nothing to show, and the event is ignored.
                when (val event = it.getValue()) {
                    is PaymentsMyAccrualsEvents.Dialog -> showDialog(event.data)
                    null -> Unit
                }
            }
        }
    }

    private fun initToolbar(binding: FragmentMyAccrualsBinding) {
        binding.myAccrualsAppbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.myAccrualsAppbar.toolbar.onBackPressed(requireActivity())
    }

    private fun initRecyclerView(binding: FragmentMyAccrualsBinding) {
        // A vertical list in normal order, not reversed.
        binding.myAccrualsRecycler.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // Change animations are turned off and the animator is removed, so list updates from
        // submitList appear without any item animation.
        binding.myAccrualsRecycler.removeSupportsChangeAnimationsInDefaultAnimator()
        binding.myAccrualsRecycler.itemAnimator = null
        binding.myAccrualsRecycler.adapter = adapter
        // Decorations are chosen by the adapter item type. BASE and BASE_BLOCKING items get a
        // rounded underlay with a 16 px radius, and each type listed under offsets gets its own
        // spacing in dp.
        binding.myAccrualsRecycler.addItemDecoration(
            DecoratorBuilder()
                .underlays(
                    listOf(
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.BASE_BLOCKING.value,
                            RoundDecorator(16f.px)
                        ),
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.BASE.value,
                            RoundDecorator(16f.px)
                        )
                    )
                )
                .offsets(
                    listOf(
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.HEADER.value,
                            OffsetDecorator(
                                16.dp,
                                16.dp,
                                16.dp,
                                8.dp
                            )
                        ),
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.BASE.value,
                            OffsetDecorator(
                                16.dp,
                                0.dp,
                                16.dp,
                                0.dp
                            )
                        ),
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.BASE_BLOCKING.value,
                            OffsetDecorator(
                                16.dp,
                                0.dp,
                                16.dp,
                                0.dp
                            )
                        ),
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.ACTION_BUTTON.value,
                            OffsetDecorator(
                                16.dp,
                                16.dp,
                                16.dp,
                                16.dp
                            )
                        ),
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.LOADER.value,
                            OffsetDecorator(
                                0.dp,
                                8.dp,
                                0.dp,
                                8.dp
                            )
                        ),
                        TypedDecor(
                            FavoritesHorizontalAdapter.ItemType.ADDRESS.value,
                            OffsetDecorator(
                                16.dp,
                                8.dp,
                                16.dp,
                                8.dp
                            )
                        )
                    )
                )
                .build()
        )

        // Each search text emission goes to onSearchFavorite. The collection runs in the
        // fragment's lifecycleScope.
        binding.myAccrualsAppbar.searchEt.searchEt
            .textFlowOnEach { viewModel.onSearchFavorite(it) }
            .launchIn(lifecycleScope)
    }

    private fun initSwipeRefresh(binding: FragmentMyAccrualsBinding) {
        // Spinner colors come from theme attributes, so they follow the active theme.
        binding.myAccrualsSwipeRefresh.setColorSchemeColors(requireContext().getAttributeColor(R.attr.colorAccent))
        binding.myAccrualsSwipeRefresh.setProgressBackgroundColorSchemeColor(
            requireContext().getAttributeColor(android.R.attr.colorBackground)
        )
        // The spinner is hidden after a fixed 500 ms, whether or not the reload started by
        // onSwipeRefresh has finished by then.
        binding.myAccrualsSwipeRefresh.setOnRefreshListener {
            viewModel.onSwipeRefresh()
            // The delay runs in the view's lifecycle scope on the main thread, and the view property
            // is then set from that same coroutine.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                binding.myAccrualsSwipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * These Listener overrides are called by the adapter and pass each call straight to the view
     * model without handling it here.
     */
    override fun onAddressClick() {
        viewModel.onAddressClicked()
    }

    override fun openSuggestion(banner: SecondZoneBannerItemUIModel) {
        viewModel.openSuggestion(banner)
    }

    override fun closeBanner(banner: SecondZoneBannerItemUIModel) {
        viewModel.onCloseBanner(banner)
    }

    override fun selectedPosition(position: Int) {
        viewModel.selectedPosition(position)
    }

    companion object {
        private const val ACCRUALS_TYPE_KEY = "accrualsType"

        /**
         * Stores the type under ACCRUALS_TYPE_KEY, the same key that onCreate and onStart read
         * back. Creating the fragment this way guarantees that requireArguments finds a bundle.
         */
        fun newInstance(accrualsType: MyAccrualsType) = PaymentsMyAccrualsFragment().apply {
            arguments = bundleOf(ACCRUALS_TYPE_KEY to accrualsType)
        }
    }
}
