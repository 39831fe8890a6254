/*
 * Shows the details of one event, driven by EventDetailsViewModel. onCreate injects the fragment
 * and starts loading from the init data in the arguments. onViewCreated wires the action rows to
 * view model calls and collects two flows. uiState is rendered in full on every emission, and
 * eventState carries the OTP request and toast messages. The view binding exists only between
 * onCreateView and onDestroyView, and everything that touches views runs inside that window.
 */
package ru.melsarel.brs2.feature_events.presentation

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.feature_events.databinding.FragmentEventDetailsBinding
import ru.melsarel.brs2.feature_events.databinding.ItemEventActionBinding
import ru.melsarel.brs2.feature_events.di.EventsComponentHolder
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInfoUiModelState
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInitData
import ru.melsarel.brs2.feature_events.domain.model.EventDetailUiEventState
import ru.melsarel.brs2.feature_events.presentation.adapter.EventDetailInfoAdapter
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventDetailsViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toastShort

/**
 * Details of one event: header from the init data, the detail rows once loaded, and the action
 * buttons (repeat, regular, template, print, and the event's own custom action).
 */
class EventDetailsFragment : Fragment() {

    /**
     * Fetched only when an OTP event arrives, in showOtp.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: Lazy<EventDetailsViewModel.Factory>

    /**
     * Lazy, so the factory is resolved on first access; that must come after inject in onCreate,
     * or the lateinit factory throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[EventDetailsViewModel::class.java]
    }

    private var _binding: FragmentEventDetailsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Held by the fragment, not the view, so a re-created view gets the same adapter back; a tap
     * on a PDF row goes to the view model.
     */
    private val adapter by lazy { EventDetailInfoAdapter { viewModel.openPdf(it) } }

    /**
     * Read again from the arguments on every access. It throws when the fragment was not created
     * through getInstance and so has no parcel. API 33 and later use the typed overload.
     */
    private val eventData: EventDetailInitData
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EVENT_DATA, EventDetailInitData::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(EVENT_DATA)!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which is the first access to viewModel.
        EventsComponentHolder.component.inject(this)
        // The view model outlives a re-created fragment, so the data is loaded once per view model.
        if (viewModel.uiState.value.eventDetailData == null) viewModel.init(eventData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appToolbar.toolbar.setNavigationButton(activity = requireActivity())
            rvEventsDetailInfo.adapter = adapter
            repeat.bindAction(R.string.repeat_detail_info, R.drawable.ic_repeat_operation) { viewModel.repeatOperationClick() }
            regular.bindAction(R.string.make_regular, R.drawable.ic_event_action_regular) { onRegularClick() }
            save.bindAction(R.string.save_template, R.drawable.ic_save_template_circle) {
                // actionId is read from the arguments when tapped, not when bound.
                viewModel.toTemplateScreen(eventData.actionId)
            }
            print.bindAction(R.string.print_detail_info, R.drawable.ic_event_action_print) { viewModel.printOperationClick() }
            buttonCustomAction.onSafeClick {
                // Uses the state at tap time; does nothing when the details are not loaded or the
                // event has no custom action.
                viewModel.uiState.value.eventDetailInfo?.customAction?.let { viewModel.onCustomActionClick(it) }
            }
        }
        observeOnLifecycle {
            viewModel.uiState.collect { render(it) }
        }
        observeOnLifecycle {
            // Any value other than the two handled types is ignored.
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is EventDetailUiEventState.OtpData -> showOtp(value)
                    is EventDetailUiEventState.Toast -> toastShort(value.message)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shared by the four action rows: it sets the title and icon and routes the tap.
     */
    private fun ItemEventActionBinding.bindAction(title: Int, icon: Int, onClick: () -> Unit) {
        tvActionName.setText(title)
        ivActionImage.setImageResource(icon)
        root.onSafeClick { onClick() }
    }

    /**
     * An event that can be repeated as a regular transfer goes through its reiteration data;
     * otherwise the regular payment is created from the event.
     */
    private fun onRegularClick() {
        // The `== true` test sends a null detail info (not yet loaded) to the regular payments
        // screen.
        if (viewModel.uiState.value.eventDetailInfo?.regularAvailable == true) viewModel.regularClick()
        else viewModel.toRegularPaymentsScreen()
    }

    /**
     * Applies the whole state each time, so repeated emissions of the same state leave the screen
     * unchanged.
     */
    private fun render(state: EventDetailInfoUiModelState) = with(binding) {
        appToolbar.toolbarTitle.setText(state.title)
        progressLayout.root.isVisible = state.isLoading
        // The header is filled only when init data is present and is left as it was otherwise.
        state.eventDetailData?.let { data ->
            ivEventImage.loadImageWithParams(
                image = data.image?.image,
                error = R.drawable.ic_logo_brs,
                background = data.image?.backgroundColor?.let { Color.parseColor(it) },
                isBackgroundColorIfError = false,
                isBackgroundColorIfSuccess = true,
            )
            // Blank parts are dropped: date "D" with time "T" gives "D T", while date "D" with a
            // blank time gives just "D".
            tvDate.text = listOf(data.date, data.time).filter { it.isNotBlank() }.joinToString(" ")
            tvShortDescription.text = data.shortDescription
            tvStatus.setText(data.status.getStatusText())
            tvStatus.setTextColor(ContextCompat.getColor(root.context, data.status.getTextColor()))
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(data.status.getImageId(), 0, 0, 0)
            // Compared by identity, so the status row hides only when getStatusText returns that
            // same TextData.empty instance.
            llStatus.isVisible = data.status.getStatusText() !== TextData.empty
        }
        sbpLogo.isVisible = state.sbpLogoVisibility
        // Detail info that is not loaded counts as no items, which hides the information card.
        val items = state.eventDetailInfo?.items.orEmpty()
        adapter.list = items
        cvOperationInformation.isVisible = items.isNotEmpty()
        val buttons = state.buttonsVisibilityState
        // The custom action button sits outside this container and is toggled on its own below.
        llActionButtons.isVisible = buttons.hasActions
        repeat.root.isVisible = buttons.repeat
        regular.root.isVisible = buttons.regular
        save.root.isVisible = buttons.template
        print.root.isVisible = buttons.print
        buttonCustomAction.isVisible = buttons.customAction
        // When the name is null, the button keeps whatever text it had before.
        state.customActionButtonName?.let { buttonCustomAction.setText(it) }
        val error = state.globalError
        // The error panel and the content are shown one at a time, never both.
        errorPanel.errorPanel.isVisible = error != null
        svConetnt.isVisible = error == null
        error?.let {
            with(errorPanel.errorContent) {
                errorMessage.setText(it.message)
                errorActionLeft.setText(it.textLeftButton)
                // The listeners are replaced on every render, so a tap runs the actions of the
                // latest error.
                errorActionLeft.setOnClickListener { _ -> it.actionLeftButton() }
                errorActionRight.setText(it.textRightButton)
                errorActionRight.setOnClickListener { _ -> it.actionRightButton() }
            }
        }
    }

    /**
     * The dialog goes into the activity's fragment manager, and the view model receives resend
     * requests.
     */
    private fun showOtp(data: EventDetailUiEventState.OtpData) {
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = data.url,
                otpId = data.otp.otpId,
                confirmType = data.otp.confirmType,
            )
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    companion object {
        private const val EVENT_DATA = "EVENT_DATA"

        /**
         * The only way to supply the EVENT_DATA argument that eventData requires.
         */
        fun getInstance(eventData: EventDetailInitData) = EventDetailsFragment().apply {
            arguments = bundleOf(EVENT_DATA to eventData)
        }
    }
}
