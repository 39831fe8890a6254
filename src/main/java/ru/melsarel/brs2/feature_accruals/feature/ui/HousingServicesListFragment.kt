/*
 * Shows a searchable list of housing services and passes search text, loading state and one-off
 * events between the screen and HousingServicesListViewModel. onCreate injects the factory and
 * asks the view model for the list once per fragment instance. onViewCreated registers a
 * fragment-result listener, starts collecting UI state and events, then sets up the toolbar,
 * search field and recycler. Each collected state toggles the loading overlay and replaces the
 * adapter's list. View access goes through the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import ru.melsarel.brs2.feature_accruals.databinding.FragmentServicesHousingBinding
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.model.ui.HousingServicesListState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.presenter.HousingServicesListViewModel
import ru.melsarel.brs2.feature_accruals.feature.ui.adapter.HousingServicesListAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator

class HousingServicesListFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; binding dereferences it with !!.
     */
    private var _binding: FragmentServicesHousingBinding? = null

    /**
     * Set by the inject call in onCreate, which must run before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read only after injection; the view model is tied to this fragment
     * and so outlives view recreation.
     */
    private val viewModel: HousingServicesListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HousingServicesListViewModel::class.java]
    }
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Created once per fragment instance and reused when the view is rebuilt; it holds the view
     * model directly.
     */
    private val servicesAdapter by lazy {
        HousingServicesListAdapter(viewModel)
    }

    /**
     * Rounded underlays are drawn only behind SERVICE items with radius 12 converted by px, and
     * only EMPTY items get 16 dp above and below; other item types get neither decoration.
     */
    private fun initRecycler() {
        binding.recyclerServicesList.apply {
            adapter = servicesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setOnScrollAppbarElevation(appbar = binding.toolbarServicesHousing.appbar)
            // Change animations are off, so list updates appear without animated transitions.
            itemAnimator = null
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // Decorators
            addItemDecoration(
                DecoratorBuilder()
                    .underlay(
                        TypedDecor(
                            viewItemType = HousingServicesListAdapter.ItemType.SERVICE.value,
                            decor = RoundDecorator(12f.px)
                        )
                    )
                    .offset(
                        TypedDecor(
                            viewItemType = HousingServicesListAdapter.ItemType.EMPTY.value,
                            decor = OffsetDecorator(left = 0, top = 16.dp, right = 0, bottom = 16.dp)
                        )
                    )
                    .build()
            )
        }
    }

    private fun initUI() {
        binding.toolbarServicesHousing.apply {
            // The string resource is referenced by its full package because the feature module's R
            // is not imported.
            toolbarTitle.text = getString(ru.melsarel.brs2.feature_accruals.R.string.services)

            toolbar.setNavigationButton(
                activity = requireActivity()
            )
            searchEt.searchEt.hint =
                context?.getString(ru.melsarel.brs2.feature_accruals.R.string.accruals_search_by_inn)
            // The search field takes focus as soon as the view is built.
            searchEt.searchEt.requestFocus()

            // Every text change in the search field is passed to the view model; the collection is
            // tied to the view lifecycle.
            searchEt.searchEt.textFlowOnEach {
                viewModel.onSearchServices(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        initRecycler()
    }

    private fun observeEvents() {
        // RESUMED is passed, so handling of toasts and dialogs is tied to the resumed state; any
        // other event type falls into the empty else branch.
        observeOnLifecycle(state = Lifecycle.State.RESUMED) {
            viewModel.eventState.collect {
                // The event is unwrapped with getValue before dispatch, and the when branches on
                // the unwrapped value.
                when (val event = it.getValue()) {
                    is UiEvents.Toast -> requireContext().toastShort(event.message)
                    is UiEvents.Dialog -> {
                        showDialog(dialog = event.dialog)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            // Every state emitted by the view model is rendered in full by updateUI.
            viewModel.getUiState().collect {
                updateUI(state = it)
            }
        }
    }

    private fun setFragmentResult() {
        // A missing "result" counts as false, so only an explicit true triggers the re-send.
        setFragmentResultListener(requestKey = "request") { _, bundle ->
            if (bundle.getBoolean("result", false)) {
                // The listener removes itself before re-sending, so the result it posts on the
                // same key is not delivered back to it.
                clearFragmentResultListener(requestKey = "request")
                // sent once this delivery is over: the manager clears the key's stored result after its listener
                view?.post { setFragmentResult(requestKey = "request", result = bundleOf("result" to true)) }
            }
        }
    }

    private fun updateUI(state: HousingServicesListState) {
        showLoading(
            isShow = state.isLoadingServices,
            helperText = ru.melsarel.brs2.feature_accruals.R.string.data_loading.toTextData()
        )
        // The list is replaced by the state's services on every emission, even while loading is
        // shown.
        servicesAdapter.submitList(state.services)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccrualsComponentHolder.component.inject(this)

        // Called in onCreate rather than onViewCreated, so rebuilding the view does not request
        // the list again.
        viewModel.getServicesList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment manager adds the returned root itself.
        _binding = FragmentServicesHousingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is released in onDestroyView, so it does not keep the old view while the
     * fragment waits for the next onCreateView.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These run on every new view, so each recreation registers the listener again and starts
        // new collectors bound to the current view.
        setFragmentResult()
        observeUIState()
        observeEvents()

        initUI()
    }
}
