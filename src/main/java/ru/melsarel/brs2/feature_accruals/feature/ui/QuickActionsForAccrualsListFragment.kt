/*
 * Runs as a frameless translucent dialog over the accrual list. It injects its factory, starts the
 * view model with the accrual from the arguments and builds one row for each quick action type.
 * Taps go to the view model, and its flows come back: UI state toggles the progress overlay, and
 * events close the dialog, show a toast or a dialog, or report a deletion. On a deletion the
 * result is sent under the caller's keys before the dialog closes.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_accruals.databinding.FragmentQuickActionsForAccrualsListBinding
import ru.melsarel.brs2.feature_accruals.databinding.QuickAccrualActionItemBinding
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.model.quick_actions.QuickActionType
import ru.melsarel.brs2.feature_accruals.feature.model.ui.UiEvents
import ru.melsarel.brs2.feature_accruals.feature.presenter.QuickActionsForAccrualsListViewModel
import ru.melsarel.brs2.feature_accruals.feature.ui.utils.bind
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

/**
 * Быстрые действия над начислением из списка (долгое нажатие): карточка начисления поверх
 * размытого списка и действия под ней (удаление). Удаление сообщается вызывающему экрану через
 * fragment result: requestResultKey, в bundle под idDeletedSuccessKey — id удалённой подписки.
 */
class QuickActionsForAccrualsListFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily, after inject in onCreate has set the factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuickActionsForAccrualsListViewModel::class.java]
    }

    private var _binding: FragmentQuickActionsForAccrualsListBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments on each access; the non-null assertion throws if the accrual was
     * never passed.
     */
    private val accrual: AccrualsModel.Detail
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(ACCRUAL_KEY, AccrualsModel.Detail::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(ACCRUAL_KEY)!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccrualsComponentHolder.component.inject(this)
        // Without a frame and on a translucent theme the list stays visible behind the dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // Unlike the list screens, this runs on every onCreate, including recreation.
        viewModel.init(accrual)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuickActionsForAccrualsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The card is drawn where the item was on screen: y is the raw touch position, the
            // window of this dialog starts at the top of the screen.
            guideline.setGuidelineBegin(requireArguments().getInt(Y_KEY))
            // The card repeats the long-pressed item from the same accrual model.
            accrualItem.bind(accrual)
            // A tap on the blurred backdrop closes the dialog without any action.
            blur.setOnClickListener { dismiss() }
            // One row per QuickActionType entry, in declared order, attached to the dynamic layout
            // as it is inflated.
            QuickActionType.entries.forEach { type ->
                QuickAccrualActionItemBinding.inflate(layoutInflater, actionsDynamicLayout, true).run {
                    title.setText(type.title())
                    root.setOnClickListener { viewModel.onQuickActionClick(type) }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null states are skipped, so the overlay changes only when a real state arrives.
            viewModel.getUiState().filterNotNull().collect { binding.progress.root.isVisible = it.isLoading }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is UiEvents.DismissDialog -> dismiss()
                    is UiEvents.Toast -> requireContext().toastShort(value.message)
                    is UiEvents.Dialog -> showDialog(value.dialog)
                    is UiEvents.DeleteAccrual -> {
                        // Both keys come from the arguments; a missing key becomes an empty string
                        // instead of a crash.
                        val args = requireArguments()
                        // The id is sent before dismiss, so the list can drop the deleted
                        // subscription when it regains focus.
                        setFragmentResult(
                            args.getString(REQUEST_RESULT_KEY).orEmpty(),
                            bundleOf(args.getString(ID_DELETED_SUCCESS_KEY).orEmpty() to value.id)
                        )
                        dismiss()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super here, but still before any later view access.
        _binding = null
    }

    companion object {
        private const val ACCRUAL_KEY = "accrual"
        private const val Y_KEY = "y"
        private const val MARGIN_TOP_KEY = "marginTop"
        private const val REQUEST_RESULT_KEY = "requestResultKey"
        private const val ID_DELETED_SUCCESS_KEY = "idDeletedSuccessKey"

        /**
         * y is the raw screen position of the long-pressed item, marginTop the same position
         * measured from the list's toolbar.
         */
        fun newInstance(
            accrual: AccrualsModel.Detail,
            y: Int,
            marginTop: Int,
            requestResultKey: String,
            idDeletedSuccessKey: String
        ) = QuickActionsForAccrualsListFragment().apply {
            // The caller's two keys travel in the arguments and are read back only when a deletion
            // succeeds.
            arguments = bundleOf(
                ACCRUAL_KEY to accrual,
                Y_KEY to y,
                MARGIN_TOP_KEY to marginTop,
                REQUEST_RESULT_KEY to requestResultKey,
                ID_DELETED_SUCCESS_KEY to idDeletedSuccessKey
            )
        }
    }
}
