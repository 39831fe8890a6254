/*
 * Shows a screen that either creates a payment template or renames an existing one, choosing the
 * mode by whether a non-zero template id was passed in the arguments. One of the two newInstance
 * factories fills the arguments. onCreate injects dependencies and seeds the view model with the
 * initial name or amount. onViewCreated wires the input fields and the action button to the view
 * model, then collects two flows: view state switches the progress overlay and refreshes the
 * fields, and one-shot UI actions open dialogs. A rename ends in a success dialog whose button
 * posts a fragment result under keys chosen by the caller, then navigates back.
 */
package ru.melsarel.brs2.feature_template.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_template.databinding.FragmentTemplateBinding
import ru.melsarel.brs2.feature_template.feature.di.TemplateComponent
import ru.melsarel.brs2.feature_template.feature.di.TemplateComponentHolder
import ru.melsarel.brs2.feature_template.feature.model.TemplateUiAction
import ru.melsarel.brs2.feature_template.feature.model.ViewState
import ru.melsarel.brs2.feature_template.feature.view_model.TemplateViewModel
import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.getBooleanArg
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.toTextData

class TemplateFragment : Fragment() {

    private var _binding: FragmentTemplateBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears the backing field, so only
     * view-lifetime code may use it.
     */
    private val binding: FragmentTemplateBinding get() = _binding!!

    /**
     * Read once when the fragment object is constructed; it supplies inject in onCreate.
     */
    private val component: TemplateComponent = TemplateComponentHolder.component

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy because viewModelFactory is only set by component.inject; touching this before onCreate
     * injects throws an uninitialized lateinit error.
     */
    private val viewModel: TemplateViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TemplateViewModel::class.java]
    }

    // A non-zero template id means an existing template is being renamed
    private val isRenameScreen: Boolean by lazy { getIntArg(TEMPLATE_ID_KEY, 0) != 0 }

    private fun initView(binding: FragmentTemplateBinding) = with(binding) {
        templateToolbar.toolbarTitle.setText(
            if (isRenameScreen) R.string.rename else R.string.template_new
        )
        templateToolbar.toolbar.setNavigationButton { viewModel.navigateBack() }
        // Fills the format string's placeholder with the plural form picked for
        // HELPER_SYMBOL_COUNT, so the count appears both as the plural selector and as the
        // formatted number.
        templateHelper.text = String.format(
            getString(R.string.amount_max_error),
            resources.getQuantityString(
                R.plurals.symbol,
                HELPER_SYMBOL_COUNT,
                HELPER_SYMBOL_COUNT
            )
        )

        // Sends the whole current text to the view model after every edit; a null Editable is
        // skipped.
        templateNameEt.addTextChangedListener(
            afterTextChanged = {
                it?.toString()?.let { name -> viewModel.onTemplateNameTextChanged(name) }
            }
        )

        // In create mode the action id is read with getLong, which yields 0 when the key is
        // absent, for example on a fragment built by the rename factory.
        templateActionButton.setOnClickListener {
            if (isRenameScreen) {
                viewModel.onRenameTemplateButtonClicked(
                    getIntArg(TEMPLATE_ID_KEY, 0),
                    getBooleanArg(IS_DYNAMIC_PAYMENT_KEY, false)
                )
            } else {
                viewModel.onCreateTemplateButtonClicked(
                    requireArguments().getLong(ACTION_ID_KEY),
                    getBooleanArg(IS_DYNAMIC_PAYMENT_KEY, false)
                )
            }
        }

        templateNameEt.showSoftKeyboard()

        // The amount card is shown only when creating and only when the build flag is on;
        // otherwise its visibility is left as the layout sets it.
        if (isRenameScreen.not() && AppBuildConfig.FEATURE_MBNEW_3871) {
            cvAmount.showInstant()
        }
        enterAmountPanel.titleText = R.string.amount.toTextData()
        enterAmountPanel.goneHelperInfo()
        // Amounts the user enters go to the view model and come back through viewState.amount in
        // bindView.
        enterAmountPanel.setOnChangeAmountListener { productBalance ->
            viewModel.setAmount(productBalance)
        }
    }

    /**
     * The request key and both bundle keys are the strings the caller passed to the rename
     * factory; each falls back to an empty string if missing. The result is posted before
     * navigating back so the caller receives it.
     */
    private fun setRenamingResult(templateId: Int, templateName: String) {
        setFragmentResult(
            getStringArg(REQUEST_RENAME_KEY, ""),
            bundleOf(
                getStringArg(RESULT_RENAME_KEY, "") to templateName,
                getStringArg(RESULT_RENAME_TEMPLATE_ID_KEY, "") to templateId,
            )
        )
        viewModel.navigateBack()
    }

    private fun bindView(binding: FragmentTemplateBinding, viewState: ViewState): Unit = with(binding) {
        templateActionButton.isEnabled = viewState.actionButtonIsEnable
        // Typing reaches onTemplateNameTextChanged, and the resulting state is written back here,
        // so this call sits in a loop with the listener added in initView.
        templateNameEt.setTextIfNotEquals(viewState.name)
        // A null amount leaves the panel showing its previous value.
        viewState.amount?.let { enterAmountPanel.setAmount(it) }
    }

    private fun subscribe(viewModel: TemplateViewModel) {
        // While loading, bindView is skipped, so the fields keep their last bound values until
        // loading ends.
        observeOnLifecycle {
            viewModel.viewState.collect { viewState ->
                if (viewState.isLoading) {
                    showProgress()
                } else {
                    hideProgress()
                    bindView(binding, viewState)
                }
            }
        }
        observeOnLifecycle {
            // Each event's value is unwrapped once; None and a null value both do nothing.
            viewModel.uiAction.collect { uiEvent ->
                when (val value = uiEvent.getValue()) {
                    is TemplateUiAction.Dialog -> showDialog(value.data)
                    is TemplateUiAction.OtpDialog -> showOtpDialog(value)
                    is TemplateUiAction.TemplateIsRenamed -> showRenamingSuccessDialog(value)
                    TemplateUiAction.None, null -> Unit
                }
            }
        }
    }

    /**
     * Hides the content before showing the loading indicator; hideProgress reverses both steps in
     * the opposite order.
     */
    private fun showProgress() = with(binding) {
        svContent.goneInstant()
        showLoading()
    }

    private fun hideProgress() = with(binding) {
        hideLoading()
        svContent.showInstant()
    }

    /**
     * Builds the success dialog from the action's icon, color, title and button; pressing the
     * button dismisses the dialog and then reports the rename result.
     */
    private fun showRenamingSuccessDialog(action: TemplateUiAction.TemplateIsRenamed) {
        ResultInfoLayout(requireContext()).apply {
            wrapContent()
            setIcon(action.iconResult, true)
            setColor(action.colorResult)
            setTitle(action.title)
            addButtonActionFillMaxWidth(action.button) {
                it.dismiss()
                setRenamingResult(action.templateId, action.name)
            }
            show()
        }
    }

    /**
     * Each call takes a new dialog from the Provider. The dialog uses the activity's fragment
     * manager, and the view model receives resend requests.
     */
    private fun showOtpDialog(action: TemplateUiAction.OtpDialog) {
        val otpData = action.otpData

        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            otpData.url,
            otpData.otp.otpId,
            otpData.otp.confirmType
        ).successDialogTitle(otpData.title)
            .setOperationType(otpData.type)
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the view model is first touched just below, because that lazy property
        // reads the injected factory.
        component.inject(this)

        if (isRenameScreen) {
            // The name argument seeds the text field; an absent name gives an empty string.
            viewModel.initForRenaming(getStringArg(TEMPLATE_NAME_KEY, ""))
        }

        val bundle = requireArguments()
        // On API 33 and above the typed overload is used; on older versions a value of another
        // type becomes null through the safe cast.
        val amount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(AMOUNT_KEY, ProductBalance::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(AMOUNT_KEY) as? ProductBalance
        }
        // A null amount is passed on as well; a view model that already holds an amount (retained
        // across recreation) keeps it, while a new one (first start or after process death) gets
        // the arguments' amount.
        if (savedInstanceState == null || viewModel.viewState.value.amount == null) {
            viewModel.setAmount(amount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTemplateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on any read of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set up before subscribing, so the first collected state is bound into
        // views that already forward edits.
        initView(binding)
        subscribe(viewModel)
    }

    companion object {
        private const val AMOUNT_KEY = "amount"
        private const val ACTION_ID_KEY = "actionId"
        private const val REQUEST_RENAME_KEY = "requestRename"
        private const val RESULT_RENAME_KEY = "resultRename"
        private const val RESULT_RENAME_TEMPLATE_ID_KEY = "resultRenameTemplateId"
        private const val TEMPLATE_ID_KEY = "templateId"
        private const val TEMPLATE_NAME_KEY = "templateName"
        private const val IS_DYNAMIC_PAYMENT_KEY = "isDynamicPayment"

        /**
         * Plural quantity and number shown in the name field's helper text.
         */
        private const val HELPER_SYMBOL_COUNT = 40

        /**
         * Create-mode factory: no template id is stored, so isRenameScreen is false; the amount
         * may be null.
         */
        fun newInstance(
            amount: ProductBalance?,
            actionId: Long,
            isDynamicPayment: Boolean
        ): TemplateFragment =
            TemplateFragment().apply {
                arguments = bundleOf(
                    AMOUNT_KEY to amount,
                    ACTION_ID_KEY to actionId,
                    IS_DYNAMIC_PAYMENT_KEY to isDynamicPayment
                )
            }

        /**
         * Rename-mode factory: templateId must be non-zero, or the screen falls back to create
         * mode with action id 0. The three key strings become the fragment-result request key and
         * the result bundle keys.
         */
        fun newInstance(
            templateId: Int,
            name: String,
            isDynamicPayment: Boolean,
            requestKey: String,
            resultKey: String,
            resultTemplateIdKey: String
        ): TemplateFragment = TemplateFragment().apply {
            arguments = bundleOf(
                TEMPLATE_ID_KEY to templateId,
                TEMPLATE_NAME_KEY to name,
                IS_DYNAMIC_PAYMENT_KEY to isDynamicPayment,
                REQUEST_RENAME_KEY to requestKey,
                RESULT_RENAME_KEY to resultKey,
                RESULT_RENAME_TEMPLATE_ID_KEY to resultTemplateIdKey
            )
        }
    }
}
