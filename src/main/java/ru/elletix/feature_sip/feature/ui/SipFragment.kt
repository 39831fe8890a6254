/*
 * Shows the screen for one SIP call and passes its button taps to SipViewModel. Dependencies are
 * injected in onCreate, before the lazily built view model is first used. Once the view exists,
 * two collectors start: the UI state flow sets the description, icons, colours and enabled flags,
 * and the event flow shows toasts, dialogs or the sound-source picker, or finishes the activity.
 * After that, the three call flags from the arguments are handed to onCreateWithCall.
 */
package ru.elletix.feature_sip.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.databinding.SipLayoutBinding
import ru.elletix.feature_sip.feature.di.SipComponent
import ru.elletix.feature_sip.feature.model.ui.SipUiModel
import ru.elletix.feature_sip.feature.model.ui.UiEvents
import ru.elletix.feature_sip.feature.presenter.SipViewModel
import ru.melsarel.brs2.uikit.animations.addClickAnimation
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

class SipFragment : Fragment() {

    private var _binding: SipLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read only after injection in onCreate; if injection was skipped, the
     * first access throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(SipViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null component nothing is injected and viewModelFactory stays uninitialized.
        SipComponent.getSipComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SipLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The binding is released here rather than in onDestroyView, so it stays referenced until
        // the fragment itself is destroyed.
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIState()
        observeEvents()
        initUI()
        // With no arguments, onCreateWithCall is never called; missing keys read as false.
        arguments?.let { bundle ->
            viewModel.onCreateWithCall(
                isOngoing = bundle.getBoolean("is_ongoing", false),
                isOutgoing = bundle.getBoolean("is_outgoing", false),
                isIncoming = bundle.getBoolean("is_incoming", false)
            )
        }
    }

    private fun initUI() {
        binding.microphone.addClickAnimation()
        binding.soundSource.addClickAnimation()
        // Click animations and listeners are attached once per view; updateUI only toggles
        // isEnabled on these buttons.
        binding.microphone.setOnClickListener {
            viewModel.microphoneClick()
        }
        binding.soundSource.setOnClickListener {
            viewModel.soundSourceClick()
        }
        binding.endCall.setOnClickListener {
            viewModel.hangup()
        }
    }

    private fun observeEvents() {
        // Events are collected only while the view is resumed; collection pauses in between.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState
                .collect { event ->
                    when (val data = event.getValue()) {
                        is UiEvents.Toast -> toastShort(data.message)
                        is UiEvents.Dialog -> showDialog(data.dialog)
                        is UiEvents.SelectSoundSource -> {
                            // A fresh picker is built from the current context for each
                            // SelectSoundSource event.
                            data.select.build(requireContext()).show()
                        }
                        is UiEvents.FinishActivity -> requireActivity().finish()
                        // Both None and a null payload are ignored.
                        UiEvents.None, null -> Unit
                    }
                }
        }
    }

    private fun observeUIState() {
        // Collection pauses while the view is stopped and resumes on start, applying the current
        // state through updateUI.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState
                .collect { state ->
                    updateUI(state)
                }
        }
    }

    private fun updateUI(state: SipUiModel) {
        binding.descriptionInfo.setText(state.descriptionState)
        binding.microphoneIcon.setImageData(state.micImage)
        // Example: when isActiveCall is false, both icons get colorGrayLight and both buttons are
        // disabled, so only endCall still reacts to taps.
        val microphoneBackgroundColor = if (state.isActiveCall) {
            ContextCompat.getColor(requireContext(), R.color.blue_for_mic)
        } else {
            requireContext().getAttributeColor(R.attr.colorGrayLight)
        }
        binding.microphoneIcon.setBackgroundColor(microphoneBackgroundColor)
        binding.microphone.isEnabled = state.isActiveCall

        binding.soundSourceIcon.setImageData(state.soundSource.image)
        val soundSourceBackgroundColor = if (state.isActiveCall) {
            requireContext().getAttributeColor(R.attr.colorAccent)
        } else {
            requireContext().getAttributeColor(R.attr.colorGrayLight)
        }
        binding.soundSourceIcon.setBackgroundColor(soundSourceBackgroundColor)
        binding.soundSource.isEnabled = state.isActiveCall
    }

    companion object {
        /**
         * The bundle is passed through unchanged; a null bundle means no call flags reach the view
         * model.
         */
        fun getInstance(extras: Bundle? = null): SipFragment =
            SipFragment().apply {
                arguments = extras
            }

        fun getInstance(
            isOngoing: Boolean = false,
            isOutgoing: Boolean = false,
            isIncoming: Boolean = false
        ): SipFragment{
            // These keys must match the ones read in onViewCreated, or the flags silently read as
            // false.
            val args = Bundle().apply {
                putBoolean("is_ongoing", isOngoing)
                putBoolean("is_outgoing", isOutgoing)
                putBoolean("is_incoming", isIncoming)
            }
            return SipFragment().apply {
                arguments = args
            }
        }
    }

}
