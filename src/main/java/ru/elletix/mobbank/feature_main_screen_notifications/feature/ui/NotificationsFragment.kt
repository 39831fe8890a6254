/*
 * Hosts the notifications screen. After field injection in onCreate, it gets
 * NotificationsViewModel, shows its day-grouped messages in a RecyclerView and mirrors its loading
 * flag on the swipe-refresh indicator. The view model's uiState drives updateUI, while eventState
 * delivers one-off toasts and dialogs. User actions flow back the other way: pull-to-refresh calls
 * updateNotifications, and reaching the bottom of the list calls loadNotifications. Injection must
 * happen before the lazy viewModel is first read, because its factory is a lateinit field.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.elletix.mobbank.feature_main_screen_notifications.R
import ru.elletix.mobbank.feature_main_screen_notifications.databinding.NotificationsMessagesLayoutBinding
import ru.elletix.mobbank.feature_main_screen_notifications.feature.di.MainScreenNotificationsComponentHolder
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.NotificationsUiModel
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.UiEvents
import ru.elletix.mobbank.feature_main_screen_notifications.feature.presenter.NotificationsViewModel
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

class NotificationsFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroy; outside that window the binding
     * getter throws a NullPointerException.
     */
    private var _binding: NotificationsMessagesLayoutBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: NotificationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
    }

    /**
     * The adapter takes the view model as its click listener, so building the adapter also creates
     * the view model.
     */
    private val notificationsAdapter: NotificationsOfDayAdapter by lazy {
        NotificationsOfDayAdapter(viewModel)
    }

    private val binding: NotificationsMessagesLayoutBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads viewModel; otherwise viewModelFactory is still
        // uninitialised and the first access throws.
        MainScreenNotificationsComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = NotificationsMessagesLayoutBinding.inflate(
            inflater, container, false
        )
        // Forces the view model to be created
        viewModel

        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUIState()
        observeEvents()

        initUI()
    }

    private fun initUI() = with(binding) {
        notificationsToolbar.toolbarTitle.setText(R.string.title_notification)
        notificationsToolbar.toolbar.setNavigationButton(activity = requireActivity())

        dayNotificationsList.setAdapter(notificationsAdapter)
        dayNotificationsList.addItemDecoration(
            DecoratorBuilder()
                .offset(TypedDecor(0, OffsetDecorator(0, 8.getDp(), 0, 12.getDp())))
                .build()
        )
        dayNotificationsList.removeSupportsChangeAnimationsInDefaultAnimator()

        dayNotificationsList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // every scroll event that ends at the bottom calls loadNotifications, possibly
                    // several times in a row; the fragment itself does nothing to stop repeats.
                    if (!recyclerView.canScrollVertically(1)) viewModel.loadNotifications()
                }
            }
        )
        swipeRefreshLayout.setOnRefreshListener { viewModel.updateNotifications() }
    }

    private fun observeEvents() = observeOnLifecycle {
        viewModel.eventState.collect {
            // Event types other than Toast and Dialog fall into the empty else branch and are
            // ignored.
            when (val event = it.getValue()) {
                is UiEvents.Toast -> {
                    toastShort(event.message)
                }

                is UiEvents.Dialog -> {
                    showDialog(event.dialog)
                }

                else -> {}
            }
        }
    }

    private fun observeUIState() = observeOnLifecycle {
        viewModel.uiState.collect { updateUI(state = it) }
    }

    private fun updateUI(state: NotificationsUiModel) = with(binding) {
        swipeRefreshLayout.isRefreshing = state.isLoading
        // Each state emission passes the complete day list to the adapter, not just the changes.
        notificationsAdapter.submitList(state.dayMessages)
    }
}
