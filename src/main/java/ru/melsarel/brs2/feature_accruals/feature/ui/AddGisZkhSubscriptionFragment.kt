/*
 * Shows a form for one service payee, taken from the fragment arguments, where the user types a
 * value and submits it to be added. `newInstance` stores the payee in the arguments, `onCreate`
 * injects dependencies and passes the payee to the view model, and `onViewCreated` starts
 * collecting state and events and then wires the input field and button. Every state emission is
 * drawn by `updateUi`. A success event posts a fragment result and asks the view model to go back.
 * Text changes and clicks flow into the view model, and its state and events flow back out.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import kotlinx.coroutines.flow.launchIn

import javax.inject.Inject

import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.feature_accruals.databinding.FragmentAddServiceSubscriptionBinding
import ru.melsarel.brs2.feature_accruals.databinding.LayoutCustomDialogWithLinkBinding
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.model.ui.AddServiceSubscriptionState
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddGisZkhSubscriptionViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.help_data.TextData

//Блок добавления УИН ГИС-ЖКХ на отдельной странице
class AddGisZkhSubscriptionFragment : Fragment() {

    /**
     * Holds the binding only between `onCreateView` and `onDestroyView`, so the view can be
     * released while the fragment lives on.
     */
    private var _binding: FragmentAddServiceSubscriptionBinding? = null
    /**
     * Throws NullPointerException if used outside the view's lifetime, for example from a callback
     * that runs after `onDestroyView`.
     */
    private val binding get() = _binding!!

    /**
     * Makes sure the length filter is added only once per inflated view, even though `updateUi`
     * runs for every state emission.
     */
    private var editTextWasInit = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily because `viewModelFactory` is a lateinit that is only injected in `onCreate`;
     * any earlier access would throw UninitializedPropertyAccessException.
     */
    internal val viewModel: AddGisZkhSubscriptionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddGisZkhSubscriptionViewModel::class.java]
    }

    private fun initUI(){
        binding.toolbarAddServiceSubscription.toolbarTitle.setText(R.string.accruals_invoice)

        binding.toolbarAddServiceSubscription.toolbar.onBackPressed(requireActivity())

        // The field shows the state before its text flow starts, as the flow's first value, the
        // field's text, goes to the view model at once.
        updateUi(viewModel.uiState.value)
        // With a debounce of 0, each change to the text is sent to the view model without delay.
        binding.addServiceSubscriptionEt.et.textFlowOnEach(debounce = 0) {
            viewModel.onValueTextChanged(it)
        }.launchIn(lifecycleScope)
        binding.addServiceSubscriptionBtn.onSafeClick {
            viewModel.onAddButtonClick()
        }
    }

    private fun observeEvents() = with(viewModel) {
        // Events are handled only while the fragment is resumed, so dialogs and navigation don't
        // fire while it is in the background; event types other than these two are ignored.
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            eventState.collect {
                when (val event = it.getValue()) {
                    is UiEvents.Dialog -> showDialog(dialog = event.dialog)
                    is UiEvents.AddingSuccess -> setResult(event.needReloading)
                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.uiState.collect { updateUi(it) }
        }
    }
    /**
     * Posts the result under the request key that the accruals list listens on, with true meaning
     * the list should reload, and only then asks the view model to navigate back.
     */
    internal fun setResult(result: Boolean) {
        setFragmentResult(
            "ACCRUALS_LIST_REQUEST_ADD_ACCRUAL",
            bundleOf("ACCRUALS_LIST_RESULT_ADD_ACCRUAL" to result)
        )

        viewModel.backToAccrualsListScreen()
    }

    internal fun showHintDialog(questionHint: TextData) {
        val dialogBinding = LayoutCustomDialogWithLinkBinding.inflate(layoutInflater, null, false)
        with(dialogBinding) {
            // The hint text is resolved against the current context and rendered as HTML inside
            // the dialog's custom view.
            text.setText(questionHint.getString(requireContext()).fromHtml())
        }
        MaterialDialog(requireContext())
            .title(R.string.info)
            .customView(view = dialogBinding.root)
            .cornerRadius(12f)
            .negativeButton(R.string.action_close)
            .show()
    }

    internal fun updateUi(state: AddServiceSubscriptionState) = with(binding) {
        showLoading(state.isLoading)
        // Shows the form content only when both the payee and its form model are present; if
        // either is null, the content is hidden.
        state.servicePayee.isNotNull()
            .and(state.payeeFormModel.isNotNull()).let {
                addAccrualContent.showIf(it)
        }
        // Writes the state's text only when it differs from what is already in the field, so the
        // value the field just sent out doesn't overwrite the field and reset it.
        addServiceSubscriptionEt.et.setTextIfNotEquals(state.value)
        addServiceSubscriptionBtn.apply {
            // Both flags follow the same predicate, so a disabled button also ignores taps.
            isClickable = state.isActionButtonEnabled()
            isEnabled = state.isActionButtonEnabled()
        }
        state.servicePayee?.let { servicePayee ->
            ivIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            ivIcon.loadImageWithParams(
                image = servicePayee.image.image,
                error = R.drawable.ic_logo_brs,
                placeholder = R.drawable.ic_logo_brs,
                background = servicePayee.image.backgroundColor?.let {  backgroundColor ->
                    try {
                        // parseColor throws IllegalArgumentException on a string it can't parse,
                        // such as "#12"; in that case the background falls back to null instead of
                        // crashing.
                        Color.parseColor(backgroundColor)
                    } catch (e: Exception) {
                        null
                    }
                }
            )
            addServiceSubscriptionSupplierTitle.setText(servicePayee.name)
            addServiceSubscriptionSupplierTitleHint.setTextWithVisibilityGone(servicePayee.inn)

        }
        // This block runs only when the form model and its info are both non-null; the click
        // listener on the info icon is set again on every emission and always uses the latest
        // hint.
        state.payeeFormModel?.infoMb?.let { infoMb ->
            with(addServiceSubscriptionNameHelp) {
                setText(infoMb.labelField)
            }
            with(addServiceSubscriptionHelp) {
                setText(infoMb.labelHint)
            }
            ivInfo.showInstant()
            ivInfo.onSafeClick {
                showHintDialog(infoMb.questionHint)
            }
            // Without this flag, each state emission would append another LengthFilter;
            // `payeeFormModel!!` can't fail here because the surrounding `let` only runs when it
            // is non-null.
            if (!editTextWasInit) {
                addServiceSubscriptionEt.et.let { it ->
                    it.filters = it.filters.plus(InputFilter.LengthFilter(state.payeeFormModel!!.maxLength))
                }
                editTextWasInit = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccrualsComponentHolder.component.inject(this)

        val arguments = requireArguments()
        // From API 33 the typed `getParcelable` is used; older versions cast the result, which
        // gives null if the stored value is missing or of another type, and that null goes on to
        // `init`.
        val servicePayee = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(SERVICE_PAYEE_KEY, ServicesModel.ServicePayeeScreenModel::class.java)
        } else {
            arguments.getParcelable<Parcelable>(SERVICE_PAYEE_KEY) as? ServicesModel.ServicePayeeScreenModel
        }
        viewModel.init(servicePayee)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A newly inflated view has a fresh EditText with no filter yet, so the flag is reset
        // here.
        editTextWasInit = false
        _binding = FragmentAddServiceSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers start before `initUI`, whose text flow sends the field's first value to
        // the view model.
        observeUIState()
        observeEvents()
        initUI()
    }

    companion object {
        /**
         * This key is shared by `newInstance`, which writes the payee, and `onCreate`, which reads
         * it back.
         */
        private const val SERVICE_PAYEE_KEY = "servicePayee"

        /**
         * Создает экран добавления УИН ГИС-ЖКХ
         * */
        fun newInstance(servicePayee: ServicesModel.ServicePayeeScreenModel) = AddGisZkhSubscriptionFragment().apply {
            arguments = bundleOf(
                SERVICE_PAYEE_KEY to servicePayee
            )
        }
    }

}
