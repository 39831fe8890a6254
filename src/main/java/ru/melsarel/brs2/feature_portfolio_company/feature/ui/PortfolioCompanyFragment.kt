/*
 * Shows a portfolio company offer for the banner id passed in the arguments. The view model loads
 * the banner by that id and publishes a UI model, which sets the title, image, description,
 * campaigns link and registration button. The campaigns link, registration button and toolbar
 * navigation each forward to the view model. Its one-shot events show dialogs that may carry an
 * action to run when cancelled.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import ru.melsarel.brs2.feature_portfolio_company.feature.di.PortfolioCompanyComponentHolder
import ru.melsarel.brs2.feature_portfolio_company.feature.model.state.PortfolioCompanyEvents
import ru.melsarel.brs2.feature_portfolio_company.feature.model.state.PortfolioCompanyUiModel
import ru.melsarel.brs2.feature_portfolio_company.feature.presenter.PortfolioCompanyViewModel
import ru.melsarel.brs2.feature_portfolio_company.databinding.FragmentPortfolioCompanyBinding
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf

/**
 * A portfolio company offer opened from a product banner: the banner, its description, the
 * campaigns link and the registration button.
 */
class PortfolioCompanyFragment : Fragment() {

    companion object {
        private const val BANNER_ID_KEY = "bannerIdKey"

        /**
         * The banner id is stored as an Int under BANNER_ID_KEY.
         */
        fun newInstance(bannerId: Int): PortfolioCompanyFragment = PortfolioCompanyFragment().apply {
            arguments = bundleOf(BANNER_ID_KEY to bannerId)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily, so the provider is created on first use, which must come after injection has
     * set viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PortfolioCompanyViewModel::class.java]
    }

    private var _binding: FragmentPortfolioCompanyBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before the first viewModel access on the next line. Reversing the two
        // would read an uninitialised lateinit and throw.
        PortfolioCompanyComponentHolder.component.inject(this)
        // Runs on every onCreate. getInt yields 0 if the key is absent.
        viewModel.loadBannerById(requireArguments().getInt(BANNER_ID_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPortfolioCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toolbar's navigation button exits through the view model rather than the
            // activity's back dispatcher.
            toolbarPortfolioCompany.toolbar.setNavigationButton { viewModel.exit() }
            tvButtonCampaignsName.onSafeClick { viewModel.onCampaignsButtonClick() }
            buttonRegistration.onSafeClick { viewModel.onRegistrationButtonClick() }
        }
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        observeOnLifecycle {
            // Events with no value are skipped; the rest go to handleEvent.
            viewModel.eventState.collect { data -> data.getValue()?.let { handleEvent(it) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateUi(state: PortfolioCompanyUiModel) = with(binding) {
        toolbarPortfolioCompany.toolbarTitle.setText(state.title)
        // The image is set only when a banner exists; the visibility on the next line keeps the
        // view hidden otherwise.
        state.banner?.let { ivBanner.setImage(it) }
        ivBanner.showIf(state.banner != null)
        tvDescription.setText(state.description)
        // The campaigns link hides itself when it has no text, through setTextWithVisibility.
        tvButtonCampaignsName.setTextWithVisibility(state.buttonCampaignsName)
        buttonRegistration.showIf(state.isNeedRegistration)
        // A registration in progress takes no second tap.
        buttonRegistration.isEnabled = !state.isLoading
    }

    private fun handleEvent(event: PortfolioCompanyEvents) {
        when (event) {
            is PortfolioCompanyEvents.Dialog -> showDialog(event.dialogData) {
                // If the dialog carries an action, it runs when the dialog is cancelled; otherwise
                // cancelling does nothing extra.
                event.actionAfterCancel?.let { action -> onCancel { action() } }
            }
            PortfolioCompanyEvents.None -> Unit
        }
    }
}
