/*
 * First screen of a refinancing application. It is created with a source product id, which
 * onCreate passes to CreateRefinanceViewModel.init. The state stream drives the loading indicator,
 * logo, title and the benefits list shown through BenefitsInfoAdapter. It also drives an
 * additional amount whose title and value appear only together. Common events go to
 * showCommonEvent, and the next and back buttons are forwarded to the view model.
 */
package ru.elletix.feature_refinance.feature.ui.create_refinance

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.elletix.feature_refinance.databinding.CreateRefinanceLayoutBinding
import ru.elletix.feature_refinance.feature.di.RefinanceComponentHolder
import ru.elletix.feature_refinance.feature.presenter.create_reference.CreateRefinanceViewModel
import ru.elletix.feature_refinance.feature.ui.adapter.BenefitsInfoAdapter
import ru.elletix.feature_refinance.feature.ui.utils.showCommonEvent
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf

/**
 * First step of a refinancing application: what it offers and how much more it can take.
 */
class CreateRefinanceFragment : BaseFragment<CreateRefinanceLayoutBinding>(CreateRefinanceLayoutBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CreateRefinanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateRefinanceViewModel::class.java]
    }

    /**
     * Created eagerly with the fragment; it needs no view model, so it does not have to wait for
     * injection.
     */
    private val benefitsAdapter = BenefitsInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RefinanceComponentHolder.getComponent().inject(this)
        // With arguments?. and a nullable ProductId, a missing bundle or key passes null to init
        // instead of throwing. init runs again after every recreation.
        viewModel.init(arguments?.getParcelable<ProductId>(SOURCE_KEY))
    }

    override fun initViews() {
        with(binding) {
            createRefinanceToolbar.toolbar.setNavigationButton { viewModel.exit() }
            rvInfoBenefits.adapter = benefitsAdapter
            buttonNext.setOnClickListener { viewModel.clickNextButton() }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                with(binding) {
                    showLoading(state.isLoading)
                    ivLogo.setImageData(state.image)
                    tvRefinanceCreditCardTitle.setText(state.title)
                    benefitsAdapter.submitList(state.benefits)
                    additionalAmount.setText(state.additionalAmount)
                    // Both views share one flag, so the title never shows without its amount.
                    additionalTitle showIf state.isShowAdditionalAmount
                    additionalAmount showIf state.isShowAdditionalAmount
                }
            }
        }
        observeOnLifecycle { viewModel.eventState.collect { event -> event.getValue()?.let { showCommonEvent(it) } } }
    }

    companion object {
        private const val SOURCE_KEY = "SOURCE_KEY"

        /**
         * The product id is stored as a Parcelable under SOURCE_KEY, which onCreate reads back.
         */
        fun getInstance(source: ProductId) = CreateRefinanceFragment().apply {
            arguments = bundleOf(SOURCE_KEY to source)
        }
    }
}
