/*
 * Shows a screen for renaming a regular payment: the id, type and current name travel in the
 * argument bundle built by newInstance and are handed to the view model in onCreate. Every edit of
 * the name field is pushed to the view model, and the save button asks it to rename. Each
 * collected view state sets the loading indicator, the field text and whether saving is enabled.
 * One-off events either show a dialog or, on success, show a toast and call finish on the view
 * model. Injection must run before the view model is first used, because the lazy view model reads
 * the injected factory.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_payment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentRenameRegularPayBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.states.RenameRegularPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RenameRegularPayUiModel
import ru.melsarel.brs2.feature_payments_help.view_model.RenameRegularPayViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R as utilsR
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showSoftKeyboard
import ru.melsarel.brs2.utils.standardSymbolsInputFilter
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData

class RenameRegularPayFragment :
    BaseFragment<FragmentRenameRegularPayBinding>(FragmentRenameRegularPayBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access from the injected factory, so touching it before inject in onCreate
     * throws, because the lateinit factory is still unset.
     */
    private val viewModel: RenameRegularPayViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RenameRegularPayViewModel::class.java]
    }

    override fun initViews() {
        binding.toolbarRenameAlias.toolbarTitle.text = getString(utilsR.string.rename)
        binding.toolbarRenameAlias.toolbar.setNavigationButton(activity = requireActivity())

        binding.etName.apply {
            standardSymbolsInputFilter()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty string, so the view model always gets the
                    // whole current text after each change.
                    viewModel.setName(s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        }
        binding.buttonSave.setOnClickListener {
            viewModel.onRenameButtonClick()
        }
        binding.etName.showSoftKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before viewModel.init just below, since that call creates the view model
        // through the injected factory.
        PaymentsHelpComponentHolder.component.inject(this)

        // A missing key gives -1 or an empty string. requireArguments throws if no bundle was set,
        // so the fragment should be built through newInstance.
        val id = requireArguments().getInt(ACTION_ID_KEY, -1)
        val type = requireArguments().getString(ACTION_TYPE_KEY, "")
        val name = requireArguments().getString(PAYMENT_NAME_KEY, "")

        viewModel.init(id, type, name)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect {
                updateUi(it)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Events are read through getValue(); other action types are ignored here.
                when (val action = it.getValue()) {
                    is RenameRegularPayUiAction.Dialog -> {
                        requireContext().showDialog(action.title, action.message)
                    }

                    // Result carries no data, so only the fact that it arrived matters here.
                    RenameRegularPayUiAction.Result -> {
                        setResult()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setResult() {
        // The toast is shown before finish so that confirmation still appears as the screen
        // closes.
        toastShort(TextData.set(utilsR.string.regular_pay_renamed))
        viewModel.finish()
    }

    private fun updateUi(state: RenameRegularPayUiModel) {
        showLoading(state.isLoading)
        // The state's name is written back into the same field whose watcher calls setName. The
        // helper is given the value to compare before it sets the text.
        binding.inputLayoutName.editText?.setTextIfNotEquals(state.name)
        // Recomputed on every state, so the button follows the current name without extra
        // listeners.
        binding.buttonSave.isEnabled = state.isCorrectAlias()
    }

    companion object {
        private const val ACTION_ID_KEY = "actionId"
        private const val ACTION_TYPE_KEY = "actionType"
        private const val PAYMENT_NAME_KEY = "paymentName"
        /**
         * Uses the same keys that onCreate reads, so the id, type and name reach viewModel.init
         * unchanged.
         */
        fun newInstance(actionId: Int, actionType: String, paymentName: String): RenameRegularPayFragment {
            return RenameRegularPayFragment().apply {
                arguments = bundleOf(
                    ACTION_ID_KEY to actionId,
                    ACTION_TYPE_KEY to actionType,
                    PAYMENT_NAME_KEY to paymentName
                )
            }
        }
    }
}
