/*
 * Runs the settings screen for one account. onCreate reads a product id, label, optional preloaded
 * AccountDetail and card product id from the arguments and passes them to
 * AccountSettingsViewModel. The screen then renders three view-model flows: a screen state that
 * switches between the progress, content and error panels; a view state that sets the toolbar
 * title and fills the settings blocks; and one-off events that show toasts, dialogs or bottom
 * sheets. Injection must run before the view model is first read, and the view binding is valid
 * only from onCreateView until onDestroy.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import ru.melsarel.brs2.feature_account_detail.di.AccountDetailComponentHolder
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetailSettingsEvents
import ru.melsarel.brs2.feature_product_detail.presentation.utils.addSettingsBlocks
import ru.melsarel.brs2.featureAccountDetail.databinding.FragmentAccountSettingsBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.dpToPx
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class AccountSettingFragment : Fragment() {

    companion object {
        private const val PRODUCT_ID_KEY = "productId"
        private const val ACCOUNT_LABEL_KEY = "label"
        private const val ACCOUNT_DETAIL_KEY = "detail"
        private const val CARD_PRODUCT_ID_KEY = "cardProductId"

        /**
         * bundleOf also stores the null defaults, so an absent detail or card product id is kept
         * as a null entry rather than left out.
         */
        fun newInstance(
            productId: ProductId,
            label: String,
            detail: AccountDetail? = null,
            cardProductId: Int? = null
        ): AccountSettingFragment =
            AccountSettingFragment().apply {
                arguments = bundleOf(
                    PRODUCT_ID_KEY to productId,
                    ACCOUNT_LABEL_KEY to label,
                    ACCOUNT_DETAIL_KEY to detail,
                    CARD_PRODUCT_ID_KEY to cardProductId
                )
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy getter reads viewModelFactory, so the first access must come after inject() in
     * onCreate; an earlier access throws because the lateinit factory is not yet set.
     */
    private val viewModel: AccountSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AccountSettingsViewModel::class.java]
    }

    private var _binding: FragmentAccountSettingsBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy has cleared
     * _binding.
     */
    private val binding: FragmentAccountSettingsBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay ahead of the viewModel call below, which is the first use of the injected
        // factory.
        AccountDetailComponentHolder.getComponent().inject(this)

        val productIdArguments = requireArguments()
        // API 33 and later use the typed getter; older versions take the untyped value and a safe
        // cast, so a value of the wrong type becomes null instead of throwing.
        val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            productIdArguments.getSerializable(PRODUCT_ID_KEY, ProductId::class.java)
        } else {
            productIdArguments.getSerializable(PRODUCT_ID_KEY) as? ProductId
        }
        // A missing label is passed on as an empty string.
        val label = requireArguments().getString(ACCOUNT_LABEL_KEY) ?: ""
        val detailArguments = requireArguments()
        val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            detailArguments.getParcelable(ACCOUNT_DETAIL_KEY, AccountDetail::class.java)
        } else {
            detailArguments.getParcelable<Parcelable>(ACCOUNT_DETAIL_KEY) as? AccountDetail
        }

        // The card product id was stored as a nullable Int, so when it is null getInt returns its
        // default of 0.
        viewModel.getAccountDetail(
            productId,
            label,
            detail,
            requireArguments().getInt(CARD_PRODUCT_ID_KEY)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountSettingsBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are set before the flows are collected, so the rename button works as
        // soon as the first state arrives.
        initView(binding)
        subscribeViewModel(viewModel)
    }

    private fun initView(binding: FragmentAccountSettingsBinding) = with(binding) {
        accountSettingsToolbar.toolbar.onBackPressed(requireActivity())
        accountSettingsToolbar.imageButton.setImageResource(R.drawable.ic_edit_green)
        accountSettingsToolbar.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_rename_button)
        accountSettingsToolbar.imageButton.setOnClickListener {
            // The outcome of a rename request comes back through eventState, not as a return value
            // here.
            viewModel.clickChangeName()
        }
    }

    /**
     * Together with the two functions below, this leaves exactly one of the progress, content and
     * error panels visible.
     */
    private fun hideProgress() = with(binding.accountSettingsProgress.progressLayout) {
        gone()
        binding.accountSettingsContent.show()
        binding.accountSettingsError.errorPanel.hide()
    }

    private fun showProgress() = with(binding.accountSettingsError.errorPanel) {
        hide()
        binding.accountSettingsProgress.progressLayout.show()
        binding.accountSettingsContent.hideInstant()
    }

    /**
     * The error is shown both as a toast and as text in the error panel.
     */
    private fun showError(message: TextData) = with(binding) {
        toastShort(message)
        accountSettingsProgress.progressLayout.hide()
        accountSettingsError.errorPanel.show()
        accountSettingsError.errorContent.errorMessage.setText(message)
        accountSettingsContent.hideInstant()
    }

    private fun subscribeViewModel(viewModel: AccountSettingsViewModel) {
        observeOnLifecycle {
            viewModel.accountDetailState.collect {
                // Screen states other than Error, Loading and Success leave the panels as they
                // are.
                when (it) {
                    is ScreenStateBlank.Error -> showError(it.msg)
                    ScreenStateBlank.Loading -> showProgress()
                    ScreenStateBlank.Success -> hideProgress()
                    else -> Unit
                }
            }
        }

        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                binding.accountSettingsToolbar.toolbarTitle.apply {
                    // Long names get a narrower, two-line title
                    if (state.accountName.length >= 22) {
                        // Example: a 22-character name reaches this branch and is limited to 260dp
                        // converted to pixels, over at most two lines; a 21-character name keeps
                        // the layout's defaults.
                        maxWidth = requireContext().dpToPx(260f).toInt()
                        maxLines = 2
                        setTextAppearance(R.style.Text_15_OnBackground_Bold)
                    }
                    setText(state.accountName)
                }
                // Runs on every view-state emission, so the blocks follow the latest state.
                binding.accountSettingsContent.addSettingsBlocks(state.blocks)
            }
        }

        observeOnLifecycle {
            this@AccountSettingFragment.viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is AccountDetailSettingsEvents.Toast -> {
                        toastShort(data.text)
                    }
                    is AccountDetailSettingsEvents.Dialog -> showDialog(data.dialogData) {
                        // The cancel callback, which ends the screen through exit(), is added only
                        // when the event asks for it; otherwise cancelling just closes the dialog.
                        if (data.isExitOnCancelClick) {
                            onCancel {
                                this@AccountSettingFragment.viewModel.exit()
                            }
                        }
                    }
                    is AccountDetailSettingsEvents.ShowBottomSheet -> {
                        showBottomSheet(data.screen)
                    }
                    else -> Unit
                }
            }
        }
    }
}
