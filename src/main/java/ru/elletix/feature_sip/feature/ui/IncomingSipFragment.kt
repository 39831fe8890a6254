/*
 * Shows an incoming call with answer and decline buttons and asks for the needed permissions
 * before it answers. The arguments from getInstance go to the view model through viewCreated. A
 * true action_answer_incoming_call flag in those arguments starts the permission check without a
 * button press. Answering passes the launcher and an answer callback to
 * checkRequestPermissionForSIP. The launcher's result then answers or declines. Events from the
 * view model are collected while the fragment is resumed, and FinishActivity closes the host
 * activity.
 */
package ru.elletix.feature_sip.feature.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.databinding.FragmentIncomingSipBinding
import ru.elletix.feature_sip.feature.di.SipComponent
import ru.elletix.feature_sip.feature.model.ui.UiEvents
import ru.elletix.feature_sip.feature.presenter.IncomingSipViewModel
import ru.elletix.feature_sip.utils.checkRequestPermissionForSIP

class IncomingSipFragment : Fragment() {

    private var _binding: FragmentIncomingSipBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears it; reading it outside that span
     * makes the !! throw.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after onCreate has injected it; touching viewModel earlier
     * hits an uninitialised lateinit and throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IncomingSipViewModel::class.java]
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API needs
     * registration before the fragment is created.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // all() over an empty result map is true, so a result with no entries still answers.
            if (it.entries.all { x -> x.value }) {
                answer()
            } else {
                viewModel.decline()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the component is null nothing is injected, and the first use of viewModel in
        // onViewCreated fails.
        SipComponent.getSipComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIncomingSipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeEvents()
        // Arguments are required here: a fragment built by getInstance() with no extras throws at
        // this call.
        viewModel.viewCreated(requireArguments())
        // The key defaults to false when it is absent, so the usual path waits for the answer
        // button.
        if (requireArguments().getBoolean("action_answer_incoming_call", false)) {
            checkPermission()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initUi() {
        // The two animators are shared by both buttons; each touch retargets one and restarts it.
        val scaleInAnimator =
            AnimatorInflater.loadAnimator(context, R.animator.regain_size)
        val scaleOutAnimator =
            AnimatorInflater.loadAnimator(context, R.animator.reduce_size)
        binding.answerButton.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                animate(v, scaleOutAnimator)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                animate(v, scaleInAnimator)
            }
            // Returning false leaves the event unconsumed, so the click listeners below still
            // fire.
            false
        }
        binding.declineButton.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                animate(v, scaleOutAnimator)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                animate(v, scaleInAnimator)
            }
            false
        }
        binding.answerButton.setOnClickListener {
            checkPermission()
        }
        binding.declineButton.setOnClickListener {
            viewModel.decline()
        }
    }

    private fun animate(view: View, animator: Animator) {
        animator.apply {
            setTarget(view)
        }.start()
    }

    private fun checkPermission() {
        (requireActivity() as AppCompatActivity).checkRequestPermissionForSIP(
            requestPermissionsLauncher
        ) {
            answer()
        }
    }

    private fun answer() {
        // If the view model throws while answering, the whole activity is closed and the call
        // screen does not stay up.
        try {
            viewModel.answer()
        } catch (ex: Exception) {
            requireActivity().finish()
        }
    }

    private fun observeEvents() {
        // The collection is suspended whenever the view drops below RESUMED and stops with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect {
                // Only FinishActivity is acted on; any other value from getValue() is ignored.
                when (it.getValue()) {
                    is UiEvents.FinishActivity -> {
                        requireActivity().finish()
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * The extras become the arguments that onViewCreated requires; passing null leaves them
         * unset.
         */
        fun getInstance(extras: Bundle? = null): IncomingSipFragment {
            val fragment = IncomingSipFragment()
            fragment.arguments = extras
            return fragment
        }
    }

}
