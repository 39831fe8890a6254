/*
 * Screen for the income reference. It injects its dependencies, hands the RefinanceReferenceModel
 * from its arguments to ReferenceInfoViewModel, and then renders what the view model emits. The
 * state stream drives the loading indicator, the adapter's list, and the visibility of the list
 * layout and send button. The event stream is passed to showCommonEvent. Clicks on the toolbar
 * back button and the send button are forwarded to the view model.
 */
package ru.elletix.feature_refinance.feature.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.databinding.ReferenceInfoLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.presenter.ReferenceInfoViewModel
import ru.elletix.feature_refinance.feature.ui.adapter.ReferenceInfoAdapter
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showIf

/**
 * The income reference the refinancing asks for: its state and a way to send it.
 */
class ReferenceInfoFragment : BaseFragment<ReferenceInfoLayoutBinding>(ReferenceInfoLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ReferenceInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReferenceInfoViewModel::class.java]
    }

    private val referenceAdapter = ReferenceInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, because init is the first access to the lazy
        // view model, and that access needs viewModelFactory.
        RefinanceComponentHolder.getComponent().inject(this)
        // Unlike the detail screens, init runs on every onCreate, including after recreation.
        // requireArguments throws if the fragment was built without any arguments, and a bundle
        // without the reference skips init.
        requireArguments().getParcelable<RefinanceReferenceModel>(REFERENCE_KEY)?.let { viewModel.init(it) }
    }

    override fun initViews() {
        with(binding) {
            referenceInfoToolbar.toolbar.setNavigationButton { viewModel.exit() }
            referenceInfoToolbar.toolbarTitle.setText(R.string.reference_one)
            rvReferenceInfo.adapter = referenceAdapter
            sendReferenceButton.setOnClickListener { viewModel.sendButtonClick() }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                showLoading(state.isLoading)
                referenceAdapter.submitList(state.infoList)
                binding.paymentsLayout showIf state.infoList.isNotEmpty()
                binding.sendReferenceButton showIf state.isShowSendButton
            }
        }
        observeOnLifecycle { viewModel.eventState.collect { event -> event.getValue()?.let { showCommonEvent(it) } } }
    }

    companion object {
        private const val REFERENCE_KEY = "REFERENCE_KEY"

        /**
         * Stores the model as a Parcelable under REFERENCE_KEY, which onCreate reads back.
         */
        fun getInstance(reference: RefinanceReferenceModel) = ReferenceInfoFragment().apply {
            arguments = bundleOf(REFERENCE_KEY to reference)
        }
    }
}
