/*
 * Shows the long-pressed event as a card over a blurred background, with its quick actions next to
 * it. The event and its screen position come in through the arguments set by newInstance, using
 * the y and margin that the list fragment computed. The view model is initialised once with the
 * event. Its nullable uiState is rendered when present: that fills the card, adds the action rows
 * once and places the card. Print and repeat events close the dialog, and toasts are shown.
 */
package ru.melsarel.brs2.feature_events.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_events.databinding.FragmentQuickActionsForEventBinding
import ru.melsarel.brs2.feature_events.databinding.QuickEventActionItemBinding
import ru.melsarel.brs2.feature_events.di.EventsComponentHolder
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.domain.model.quick_actions.QuickActionEvent
import ru.melsarel.brs2.feature_events.domain.model.quick_actions.QuickActionUiModel
import ru.melsarel.brs2.feature_events.presentation.utils.bind
import ru.melsarel.brs2.feature_events.presentation.viewmodel.QuickActionsForEventViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.screenHeight
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toastShort

/**
 * Quick actions on a long-pressed event: the event row over the blurred list and its actions
 * (repeat, print) next to it. Tapping outside closes the dialog.
 */
class QuickActionsForEventFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<QuickActionsForEventViewModel.Factory>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[QuickActionsForEventViewModel::class.java]
    }

    private var _binding: FragmentQuickActionsForEventBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments on each access; it throws when the fragment was not created through
     * newInstance.
     */
    private val event: EventModel
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EVENT_KEY, EventModel::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(EVENT_KEY)!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsComponentHolder.component.inject(this)
        // A null state means the view model was never initialised; after re-creation the existing
        // state is kept.
        if (viewModel.uiState.value == null) viewModel.init(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuickActionsForEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window covers the whole screen, so the card can be placed at the row's position.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT in both directions, over a transparent background, makes the dialog window
        // cover the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the blur or anywhere on the root closes the dialog.
        binding.blur.onSafeClick { dismiss() }
        binding.root.onSafeClick { dismiss() }
        // Starts the view with no rows, so the childCount check in render adds them exactly once.
        binding.actionsDynamicLayout.removeAllViews()
        observeOnLifecycle {
            // Null states are skipped until init has produced one.
            viewModel.uiState.collect { state -> state?.let { render(it) } }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    // The action has moved on to another screen.
                    QuickActionEvent.PrintEvent, QuickActionEvent.RepeatEvent -> dismiss()
                    is QuickActionEvent.Toast -> toastShort(value.msg)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun render(state: QuickActionUiModel) = with(binding) {
        progress.root.isVisible = state.isLoading
        eventItem.bind(state.eventModel)
        // Rows are added once per view; later states only toggle the progress.
        if (actionsDynamicLayout.childCount == 0) {
            state.actionsList.forEach { type ->
                QuickEventActionItemBinding.inflate(layoutInflater, actionsDynamicLayout, true).apply {
                    title.setText(type.title())
                    // Each row sends its own action type to the view model.
                    root.onSafeClick { viewModel.onQuickActionClick(type) }
                }
            }
        }
        // Runs on every render, so the position is applied again after each state change.
        placeContent()
    }

    /**
     * Only the arguments are used, so the same y and margin always give the same placement.
     */
    private fun placeContent() = with(binding) {
        (cardLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            requireArguments().getInt(MARGIN_TOP_KEY)
        // A row in the lower half of the screen gets its actions above the card.
        if (requireArguments().getInt(Y_KEY) > requireContext().screenHeight / 2) {
            (actionsDynamicLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The top constraint is cleared so that only bottomToTop anchors the actions to
                // the card.
                topToBottom = ConstraintSet.UNSET
                bottomToTop = cardLayout.id
            }
        }
        // Needed for the new margin and constraints to take effect.
        cardLayout.requestLayout()
    }

    companion object {
        private const val EVENT_KEY = "EVENT_KEY"
        private const val Y_KEY = "Y_KEY"
        private const val MARGIN_TOP_KEY = "MARGIN_TOP_KEY"

        /**
         * Stores the event, the row's y and the top margin that event and placeContent read back.
         */
        fun newInstance(event: EventModel, y: Int, marginTop: Int) = QuickActionsForEventFragment().apply {
            arguments = bundleOf(EVENT_KEY to event, Y_KEY to y, MARGIN_TOP_KEY to marginTop)
        }
    }
}
