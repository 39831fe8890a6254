/*
 * Screen offering to connect biometrics or skip, which forwards both clicks to its view model.
 * Once the view exists it collects a loading flag, showing an authorization progress overlay and
 * disabling both buttons while the flag is true. It also collects an event stream whose toasts and
 * dialogs are shown, and other event kinds are ignored. The view model must not be touched before
 * onCreate injects the factory.
 */
package ru.melsarel.brs2.feature_sign.ui.biometrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.BiometricConnectLayoutBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.presenter.BiometricsConnectViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

class BiometricsConnectFragment : Fragment(), SlideInScreen {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var _binding: BiometricConnectLayoutBinding? = null
    /**
     * Valid only from onCreateView until onDestroy clears it; any read outside that window throws.
     */
    internal val binding get() = _binding!!

    /**
     * Lazy, so the factory is first read in onViewCreated, after injection in onCreate has filled
     * it; earlier access would throw for the uninitialized lateinit.
     */
    internal val biometricsConnectViewModel: BiometricsConnectViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BiometricsConnectViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SignComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BiometricConnectLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        observeEvents()
        initUI()
    }

    private fun initUI() {
        binding.connectBiometric.onSafeClick {
            biometricsConnectViewModel.clickConnectBiometric()
        }
        binding.skip.onSafeClick {
            biometricsConnectViewModel.clickSkip()
        }
    }

    private fun observeEvents() {
        // Collection runs only while the fragment is resumed and is suspended otherwise.
        lifecycleScope.launchWhenResumed {
            biometricsConnectViewModel.eventState.collect {
                val event = it.getValue()
                when (event) {
                    is UIEvents.Toast -> toastShort(event.msg)
                    is UIEvents.Dialog -> showDialog(event.dialog)
                    else -> Unit
                }
            }
        }
    }

    private fun observeUiState() {
        lifecycleScope.launchWhenResumed {
            biometricsConnectViewModel.getUiState().collect { isLoading ->
                if (isLoading) {
                    // The overlay text is the authorization string with three dots appended.
                    showLoading(R.string.authorization.toTextData().plus("..."), false)
                } else {
                    hideLoading()
                }
                // Both buttons stay disabled during loading, so neither action can be triggered
                // again until the flag turns false.
                binding.connectBiometric.isEnabled = !isLoading
                binding.skip.isEnabled = !isLoading
            }
        }
    }
}
