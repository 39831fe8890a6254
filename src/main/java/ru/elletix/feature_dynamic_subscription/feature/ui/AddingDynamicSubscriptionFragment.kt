/*
 * Shows a list of parameter fields for adding a dynamic subscription and reports the outcome to
 * whoever opened it through the Fragment Result API. onCreate injects the ViewModel factory.
 * onCreateView inflates the binding and starts the ViewModel with the awId argument. onViewCreated
 * starts collecting UI state and one-off events and then wires up the list and the Next button.
 * Each state update redraws the loading overlay, toolbar, field list and button. Events show
 * toasts, dialogs or result info, or send a boolean result under the keys given to getInstance.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.elletix.feature_dynamic_subscription.databinding.AddingDynamicSubscriptionLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionComponentHolder
import ru.elletix.feature_dynamic_subscription.feature.model.ui.AddingDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.UiEvents
import ru.elletix.feature_dynamic_subscription.feature.presenter.AddingDynamicSubscriptionViewModel
import ru.elletix.feature_dynamic_subscription.feature.ui.adapter.VisibleParamsAdapter
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.VerticalOffsetItemDecoration
import javax.inject.Inject

class AddingDynamicSubscriptionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is first read in onCreateView, after onCreate has injected it; reading
     * it earlier would throw because viewModelFactory is lateinit.
     */
    private val viewModel: AddingDynamicSubscriptionViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(AddingDynamicSubscriptionViewModel::class.java)
    }

    /**
     * Built on first use in initUI or updateUI, sharing the fragment's lifecycleScope and the same
     * ViewModel instance.
     */
    private val adapter: VisibleParamsAdapter by lazy {
        VisibleParamsAdapter(lifecycleScope, viewModel)
    }

    /** This property is only valid between [onCreateView] and [onDestroy]. */
    private var _binding: AddingDynamicSubscriptionLayoutBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, since the lazy initializer needs
        // viewModelFactory.
        DynamicSubscriptionComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddingDynamicSubscriptionLayoutBinding.inflate(inflater, container, false)
        // A missing argument bundle or key yields an empty awId instead of null. This runs on
        // every view creation, so init is called again if the view is recreated while the
        // ViewModel survives.
        viewModel.init(arguments?.getString(AW_ID_KEY, "").orEmpty())
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initUI() = with(binding) {
        toolbarDynamic.toolbar.setNavigationButton(activity = requireActivity())
        fieldsAndAttributes.adapter = adapter
        fieldsAndAttributes.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        fieldsAndAttributes.addItemDecoration(
            VerticalOffsetItemDecoration(
                8.dp, 12.dp
            )
        )
        fieldsAndAttributes.removeSupportsChangeAnimationsInDefaultAnimator()
        buttonNext.setOnClickListener { viewModel.buttonNextClick() }
    }

    private fun observeEvents() {
        // Events are collected with RESUMED passed as the state, while observeUIState relies on
        // the helper's default state.
        observeOnLifecycle(state = Lifecycle.State.RESUMED) {
            viewModel.eventState.collect { data ->
                when (val event = data.getValue()) {
                    is UiEvents.Toast -> toastShort(event.message)
                    is UiEvents.Dialog -> showDialog(event.dialog)
                    is UiEvents.ResultInfo -> event.resultInfo.build(requireContext()).show()
                    is UiEvents.FragmentResult -> setFragmentResult(event.resultFlag)
                    else -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState.collect { uiState ->
                updateUI(uiState)
            }
        }
    }

    private fun setFragmentResult(resultFlag: Boolean) {
        // The bundle holds only the boolean flag, under the result key passed in the arguments.
        val requestKey = arguments?.getString(FRAGMENT_REQUEST_KEY) ?: FRAGMENT_REQUEST_KEY
        val resultKey = arguments?.getString(FRAGMENT_RESULT_KEY) ?: FRAGMENT_RESULT_KEY
        // For example, getInstance("7", "req", "ok") followed by a true flag sends
        // setFragmentResult("req", bundleOf("ok" to true)). Without arguments, the constants
        // "request" and "result" serve as the keys.
        setFragmentResult(requestKey, bundleOf(resultKey to resultFlag))
    }

    private fun updateUI(uiState: AddingDynamicSubscriptionUiModel) = with(binding) {
        // The overlay text comes from the same state, so loading and its message always change
        // together.
        if (uiState.isLoading) {
            showLoading(uiState.loadingText)
        } else {
            hideLoading()
        }
        toolbarDynamic.toolbarTitle.setTextIfNotEquals(uiState.toolbarTitle)
        toolbarDynamic.toolbarFooter.setTextWithVisibilityGone(uiState.toolbarSubtitle)
        adapter.submitList(uiState.fields)
        // Enabled and clickable both follow isEnableButton, so a disabled button neither looks
        // active nor reacts to taps.
        buttonNext.isEnabled = uiState.isEnableButton
        buttonNext.isClickable = uiState.isEnableButton
        buttonNext.setTextIfNotEquals(uiState.buttonText)
    }

    companion object {
        private const val AW_ID_KEY = "AW_ID_KEY"

        private const val FRAGMENT_REQUEST_KEY = "request"
        private const val FRAGMENT_RESULT_KEY = "result"

        /**
         * The awId and both result keys are stored in the arguments Bundle, which the fragment
         * later reads in onCreateView and setFragmentResult.
         */
        fun getInstance(awId: String, requestKey: String, resultKey: String): AddingDynamicSubscriptionFragment =
            AddingDynamicSubscriptionFragment().apply {
                arguments = bundleOf(
                    AW_ID_KEY to awId,
                    FRAGMENT_REQUEST_KEY to requestKey,
                    FRAGMENT_RESULT_KEY to resultKey,
                )
            }
    }
}
