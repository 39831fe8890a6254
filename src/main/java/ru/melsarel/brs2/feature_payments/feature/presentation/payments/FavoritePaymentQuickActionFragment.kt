/*
 * Shows a favorite payment as a card in a full-screen transparent dialog, with a column of
 * quick-action rows placed above or below it. onCreate injects dependencies, reads the item from
 * the arguments and passes it to the view model. Once the view exists, UI state drives the card,
 * the action rows and the loading indicator, and events from the view model become a fragment
 * result. That result is sent under the request and result keys from newInstance, after which the
 * dialog dismisses itself. A state without a favorite hides the card and the actions.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_payments.databinding.FragmentFavoritePaymentQuickActionBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemQuickActionBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoritePaymentQuickActionResult
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentQuickAction
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentQuickActionState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentQuickActionEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites.bindAccrual
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.FavoritePaymentQuickActionViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.screenHeight
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.ViewModelFactory

/*

Диалог меню действий шаблона

 */

class FavoritePaymentQuickActionFragment : DialogFragment() {
    /**
     * Holds the view binding, which is set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentFavoritePaymentQuickActionBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy.
     */
    private val binding
        get() = _binding!!


    /**
     * Lazy so the factory is read only on first access, which happens in onCreate after injection
     * has filled viewModelFactory.
     */
    private val viewModel: FavoritePaymentQuickActionViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[FavoritePaymentQuickActionViewModel::class.java]
    }

    companion object {
        private const val FAVORITE_KEY = "FAVORITE_KEY"

        private const val Y_KEY = "Y_KEY"
        private const val MARGIN_TOP_KEY = "MARGIN_TOP_KEY"


        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_KEY = "RESULT_KEY"
        /**
         * Packs every input into the arguments bundle. y is later compared with half the screen
         * height, marginTop becomes the card's top margin, and the two keys address the fragment
         * result.
         */
        fun newInstance(
            favorite: FavoriteUiModel.Item,
            y: Int,
            marginTop: Int,
            requestKey: String,
            resultKey: String
        ) =
            FavoritePaymentQuickActionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FAVORITE_KEY, favorite)
                    putInt(Y_KEY, y)
                    putInt(MARGIN_TOP_KEY, marginTop)
                    putString(REQUEST_KEY, requestKey)
                    putString(RESULT_KEY, resultKey)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first touched on the next lines, otherwise the lazy
        // delegate would read an uninitialized lateinit factory.
        PaymentsComponentHolder.component.inject(this)
        val item = requireArguments().run {
            // On API 33 and newer the typed getParcelable is used; older versions use the untyped
            // call with a safe cast. In both cases a missing or mismatched value gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(FAVORITE_KEY, FavoriteUiModel.Item::class.java)
            } else {
                @Suppress("Deprecation")
                getParcelable<Parcelable>(FAVORITE_KEY) as? FavoriteUiModel.Item
            }
        }
        // The item may be null here; the view model receives it as is.
        viewModel.init(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        _binding = FragmentFavoritePaymentQuickActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied here because the dialog's window exists by onStart.
        setWindowParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeUIState()
        observeEvents()
    }

    /**
     * Builds one detached row per action, giving it the action's name and text style. A safe click
     * on the row runs the action's lambda.
     */
    private fun getQuickProductActionItemBinding(actionModel: FavoritePaymentQuickAction): ItemQuickActionBinding {
        return ItemQuickActionBinding.inflate(layoutInflater, null, false).apply {
            title.setText(actionModel.name)
            title.setTextAppearance(actionModel.style)
            root.onSafeClick {
                actionModel.action.invoke()
            }
        }
    }

    private fun hideContent() {
        binding.cardLayout.hideInstant()
        binding.actionsDynamicLayout.hideInstant()
    }

    private fun initUI() {
        // Taps that no child handles reach the root and close the dialog, including taps on the
        // disabled preview card.
        binding.root.onSafeClick {
            dismiss()
        }
        // Starts the container empty so the childCount check in updateUI adds the action rows.
        binding.actionsDynamicLayout.removeAllViews()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is unwrapped with getValue. Event types not listed fall into else
                // and are ignored.
                viewModel.eventState.collect { event ->
                    when (val eventData = event.getValue()) {
                        is FavoritePaymentQuickActionEvents.Dialog -> showDialog(eventData.dialog)
                        is FavoritePaymentQuickActionEvents.TemplateIsDeleted -> {
                            // Each branch maps an event to the matching result type; setResult
                            // then delivers it and dismisses the dialog.
                            setResult(FavoritePaymentQuickActionResult.DeleteTemplate(eventData.favorite))
                        }

                        is FavoritePaymentQuickActionEvents.RenameTemplate -> {
                            setResult(
                                FavoritePaymentQuickActionResult.RenameTemplate(
                                    eventData.id,
                                    eventData.title,
                                    eventData.dynamic
                                )
                            )
                        }

                        is FavoritePaymentQuickActionEvents.DeleteRegularPay -> {
                            setResult(FavoritePaymentQuickActionResult.DeleteRegularPay(eventData.item))
                        }

                        is FavoritePaymentQuickActionEvents.RenameRegularPay -> {
                            setResult(FavoritePaymentQuickActionResult.RenameRegularPay(eventData.item))
                        }

                        is FavoritePaymentQuickActionEvents.DeleteFastPaymentSubscription -> {
                            setResult(
                                FavoritePaymentQuickActionResult.DeleteFastPaymentSubscription(
                                    eventData.favorite
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun observeUIState() {
        // Collects state while the fragment's own lifecycle is at least STARTED and renders each
        // emission.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                updateUI(state)
            }
        }
    }

    private fun setResult(result: FavoritePaymentQuickActionResult) {
        // If a key argument is absent, the empty string is used for it.
        setFragmentResult(
            getStringArg(REQUEST_KEY, ""),
            bundleOf(getStringArg(RESULT_KEY, "") to result)
        )
        // The dialog closes right after any result is delivered.
        dismiss()
    }

    private fun setWindowParams() {
        // A transparent background with a match-parent window lets the layout cover the screen, so
        // the card can be positioned with margins.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun showContent() {
        binding.cardLayout.show()
        binding.actionsDynamicLayout.show()
        (binding.cardLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            requireArguments().getInt(
                MARGIN_TOP_KEY
            )
        // Example: with a screen height of 2000 and y of 1200, 1200 > 1000, so the actions move
        // above the card. With y of 800 the layout's own constraints stay in place.
        val y = requireArguments().getInt(Y_KEY)
        val screenHeight = requireContext().screenHeight
        // Item in the lower half of the screen: place the actions above the card
        if (y > screenHeight / 2) {

            (binding.actionsDynamicLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The top-to-bottom link is cleared so it does not compete with the new
                // bottom-to-top link to the card.
                topToBottom = ConstraintSet.UNSET
                bottomToTop = binding.cardLayout.id
            }
            // The layout params were changed in place, so a new layout pass must be requested for
            // them to take effect.
            binding.actionsDynamicLayout.requestLayout()
            binding.actionsDynamicLayout.invalidate()
        }
    }

    private fun updateUI(state: FavoritePaymentQuickActionState) {
        // Updates the loading indicator on every emission, even when there is no favorite yet.
        showLoading(state.isLoading)
        state.favorite?.let { favorite ->
            binding.apply {
                // Reuses the list-item binder to draw the card, passing a click handler that does
                // nothing.
                favoriteItem.layoutAccrual.bindAccrual(
                    item = favorite,
                    rootLayout = favoriteItem.layoutAccrual.root,
                    onFavoriteClick = { }
                )


                // The card here only previews the template, so its own tap handling is switched
                // off and onFavoriteClick is a no-op; taps fall through to the root, which
                // dismisses the dialog.
                favoriteItem.layoutAccrual.root.isClickable = false
                // Disabled and not clickable, the preview card does not consume taps.
                favoriteItem.layoutAccrual.root.isEnabled = false
                // Rows are added only while the container is empty. Repeated emissions therefore
                // do not duplicate them, and a later change to actionList is not shown.
                if (binding.actionsDynamicLayout.childCount == 0) {
                    state.actionList.forEach {
                        actionsDynamicLayout.addView(getQuickProductActionItemBinding(it).root)
                    }
                }

            }
            // Runs on every state that has a favorite, so the margin and the placement are applied
            // again each time.
            showContent()
        } ?: run {
            // A null favorite hides both the card and the actions instantly.
            hideContent()
        }
    }
}
