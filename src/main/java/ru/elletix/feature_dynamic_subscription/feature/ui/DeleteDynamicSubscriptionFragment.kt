/*
 * Shows a confirmation screen for deleting one dynamic subscription, identified by an integer id
 * passed in the arguments, and reports a successful deletion back to the caller through the
 * Fragment Result API. getInstance packs the id and two caller-chosen keys into the arguments.
 * onCreate injects the factory before the lazy view model is first touched in onCreateView, which
 * calls init with the id. The view model's state stream drives the loading overlay, toolbar texts
 * and field list, while its event stream shows toasts, dialogs and result info or posts the
 * result. The confirm button only forwards the click to the view model.
 */
package ru.elletix.feature_dynamic_subscription.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.elletix.feature_dynamic_subscription.databinding.DeleteDynamicSubscriptionLayoutBinding
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionComponentHolder
import ru.elletix.feature_dynamic_subscription.feature.model.ui.DeleteDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.UiEvents
import ru.elletix.feature_dynamic_subscription.feature.presenter.DeleteDynamicSubscriptionViewModel
import ru.elletix.feature_dynamic_subscription.feature.ui.adapter.VisibleParamsAdapter
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.VerticalOffsetItemDecoration

class DeleteDynamicSubscriptionFragment : Fragment() {
    companion object {

        private const val AW_ID_KEY = "AW_ID_KEY"
        private const val KEY_ID_DELETED_SUCCESS_KEY = "ID_DELETED_SUCCESS_KEY"
        private const val KEY_REQUEST_RESULT = "KEY_REQUEST_RESULT"

        /**
         * The two string keys let the caller choose which fragment-result request key it listens
         * on and the bundle key under which the deleted id arrives.
         */
        fun getInstance(
            awId: Int,
            requestResultKey: String,
            idDeletedSuccessKey: String
        ): DeleteDynamicSubscriptionFragment {
            return DeleteDynamicSubscriptionFragment().apply {
                arguments = bundleOf(
                    AW_ID_KEY to awId,
                    KEY_REQUEST_RESULT to requestResultKey,
                    KEY_ID_DELETED_SUCCESS_KEY to idDeletedSuccessKey
                )
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after injection in onCreate; touching the view model before
     * that would throw, because viewModelFactory is lateinit.
     */
    private val viewModel: DeleteDynamicSubscriptionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DeleteDynamicSubscriptionViewModel::class.java]
    }

    private val adapter: VisibleParamsAdapter by lazy {
        // The item callback ignores both arguments, so interacting with an item on this screen
        // triggers nothing here.
        VisibleParamsAdapter(lifecycleScope) { _, _ -> }
    }

    private var _binding: DeleteDynamicSubscriptionLayoutBinding? = null
    /**
     * Usable only between onCreateView and onDestroy; any access outside that window throws on the
     * null binding.
     */
    private val binding
        get() = _binding!!

    /**
     * Both keys are read once on first use, and without arguments each falls back to an empty
     * string.
     */
    private val KEY_ID_DELETED_VALUE: String by lazy { arguments?.getString(KEY_ID_DELETED_SUCCESS_KEY, "")  ?: "" }
    private val KEY_REQUEST_RESULT_VALUE: String by lazy { arguments?.getString(KEY_REQUEST_RESULT, "")  ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DynamicSubscriptionComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeleteDynamicSubscriptionLayoutBinding.inflate(inflater, container, false)
        // If the arguments are missing, the view model is initialised with -1 as the id.
        viewModel.init(arguments?.getInt(AW_ID_KEY, -1) ?: -1)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are registered before initUI, but they only run once the view lifecycle
        // reaches started or resumed, so the adapter and toolbar are wired before the first state
        // is rendered.
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initUI() = with(binding) {
        toolbarDynamic.toolbar.setNavigationButton(activity = requireActivity())
        fieldsAndAttributes.adapter = adapter
        fieldsAndAttributes.layoutManager = LinearLayoutManager(requireContext())
        fieldsAndAttributes.addItemDecoration(
            VerticalOffsetItemDecoration(
                getDp(8),
                getDp(12)
            )
        )
        fieldsAndAttributes.removeSupportsChangeAnimationsInDefaultAnimator()
        buttonNext.setOnClickListener {
            viewModel.buttonConfirmClick()
        }
    }

    private fun observeEvents() {
        // Events are handled only while the view is resumed, and each emission is unwrapped with
        // getValue; any event type not matched below is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is UiEvents.Toast -> toastShort(value.message)
                    is UiEvents.Dialog -> showDialog(value.dialog)
                    is UiEvents.DeleteSuccess -> {
                        // Posts the deleted id under the caller's keys; nothing here closes the
                        // fragment.
                        setFragmentResult(KEY_REQUEST_RESULT_VALUE, bundleOf(KEY_ID_DELETED_VALUE to value.id))
                    }

                    is UiEvents.ResultInfo -> value.resultInfo.build(requireContext()).show()
                    else -> Unit
                }
            }
        }
    }

    private fun observeUIState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each state emission re-renders the whole screen: overlay, toolbar texts and list.
            viewModel.getUiState().collect(::updateUI)
        }
    }

    private fun updateUI(uiModel: DeleteDynamicSubscriptionUiModel) = with(binding) {
        // The overlay text comes from the state, so the view model decides what is shown while
        // loading.
        if (uiModel.isLoading) {
            showLoading(uiModel.loadingText)
        } else {
            hideLoading()
        }
        toolbarDynamic.toolbarTitle.setTextIfNotEquals(uiModel.toolbarTitle)
        toolbarDynamic.toolbarFooter.setTextWithVisibilityGone(uiModel.toolbarSubtitle)

        adapter.submitList(uiModel.fields)
    }

}
