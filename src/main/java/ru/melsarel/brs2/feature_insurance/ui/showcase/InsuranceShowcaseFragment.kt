/*
 * Lists insurance products from InsuranceSportShowcaseViewModel and forwards taps on them back to
 * it. The screen is redrawn from the view state, and one-off events come from eventState. When the
 * view model asks for a document to be signed, the fragment passes its own request and result keys
 * to toSignDocument. The listener registered in onCreate under the same request key then reports
 * completion back to the view model. The passport check state is observed alongside.
 */
package ru.melsarel.brs2.feature_insurance.ui.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.databinding.FragmentInsuranceSportShowcaseBinding
import ru.melsarel.brs2.feature_insurance.di.InsuranceComponentHolder
import ru.melsarel.brs2.feature_insurance.ui.showcase.adapter.InsuranceSportShowcaseAdapter
import ru.melsarel.brs2.feature_insurance.ui.showcase.state.InsuranceShowcaseUiActions
import ru.melsarel.brs2.feature_insurance.ui.showcase.state.InsuranceShowcaseViewState
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportShowcaseViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Showcase of insurance products. A product with a link opens it; the sport product checks the
 * passport and opens the sport insurance screen.
 */
class InsuranceShowcaseFragment : Fragment() {

    /**
     * Set by inject in onCreate before the lazy viewModel or adapter touch it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InsuranceSportShowcaseViewModel::class.java]
    }

    private var _binding: FragmentInsuranceSportShowcaseBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy, so the click lambda reaches viewModel only after injection; the adapter lives as long
     * as the fragment and is reattached to each new view.
     */
    private val adapter by lazy { InsuranceSportShowcaseAdapter { viewModel.onInsuranceClicked(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InsuranceComponentHolder.component.inject(this)
        // Registered in onCreate rather than per view, so a result still reaches the view model
        // once the fragment is started again after its view was destroyed.
        setFragmentResultListener(SIGN_REQUEST_KEY) { _, _ -> viewModel.onDocumentSignFragmentResult() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsuranceSportShowcaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            insuranceShowcaseToolbar.toolbarTitle.setText(R.string.insurance_showcase_title.toTextData())
            insuranceShowcaseToolbar.toolbar.setNavigationButton { viewModel.navigateBack() }
            // Reattaching the retained adapter keeps its last submitted list for the new view.
            insuranceSportRv.adapter = adapter
        }
        observeCheckPassportState(viewModel.checkPassport, showLoader = false)
        observeOnLifecycle {
            viewModel.getViewState().collect { render(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is InsuranceShowcaseUiActions.CreateSignDocument ->
                        viewModel.toSignDocument(SIGN_REQUEST_KEY, SIGN_RESULT_KEY, value.type)
                    is InsuranceShowcaseUiActions.Toast -> toastShort(value.message)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun render(state: InsuranceShowcaseViewState) = with(binding) {
        showLoading(state.isLoading)
        // An error swaps the list for the error panel; the list is still submitted below, but
        // hidden.
        insuranceSportError.errorPanel.isVisible = state.error != null
        insuranceSportRv.isVisible = state.error == null
        state.error?.let { insuranceSportError.errorContent.errorMessage.setText(it) }
        // ListAdapter diffs the new list against the previous one, so only changed rows rebind.
        adapter.submitList(state.showcases)
    }

    companion object {
        /**
         * Keys specific to this screen, handed to the signing screen and used by the onCreate
         * listener.
         */
        private const val SIGN_REQUEST_KEY = "INSURANCE_SHOWCASE_SIGN_REQUEST"
        private const val SIGN_RESULT_KEY = "INSURANCE_SHOWCASE_SIGN_RESULT"
    }
}
