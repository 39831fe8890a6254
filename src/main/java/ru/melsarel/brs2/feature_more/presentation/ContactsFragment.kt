/*
 * Shows a contacts screen whose buttons open chat and internet-call screens through
 * ContactsViewModel, and whose rows and icons open web links, an email draft or the phone dialer.
 * Dagger injects a lazy ViewModel factory in onCreate, and the viewModels delegate reads it only
 * on first use. The view binding is created in onCreateView, wired in onViewCreated and dropped in
 * onDestroy.
 */
package ru.melsarel.brs2.feature_more.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_more.R
import ru.melsarel.brs2.feature_more.databinding.FragmentContactsBinding
import ru.melsarel.brs2.feature_more.di.FeatureMoreComponentHolder
import ru.melsarel.brs2.feature_more.presentation.viewmodel.ContactsViewModel
import ru.melsarel.brs2.rest_api.getDeviceName
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.email
import ru.melsarel.brs2.utils.getVersionName
import timber.log.Timber

@Deprecated(message = "Use ru.melsarel.brs2.feature_contacts.ui.ContactsFragment")
class ContactsFragment : Fragment() {

    /**
     * Holds the inflated layout; binding unwraps it with !!, so reading binding while this is null
     * throws.
     */
    private var _binding: FragmentContactsBinding? = null
    private val binding: FragmentContactsBinding
        get() = _binding!!

    /**
     * Wrapped in Lazy so the factory is created only when the viewModels delegate first asks for
     * it.
     */
    @Inject internal lateinit var viewModelFactory: Lazy<ContactsViewModel.Factory>

    private val viewModel: ContactsViewModel by viewModels {
        viewModelFactory.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the delegate reads the lateinit
        // viewModelFactory, which throws if still unset.
        FeatureMoreComponentHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appToolbar.toolbar.title = getString(R.string.bank_info_contacts)
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_chevron)
        binding.appToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed(); }
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.internetCallBtn.setOnClickListener {
            viewModel.navigateToSipScreen()
        }
        binding.chatBtn.setOnClickListener {
            viewModel.navigateToChatScreen()
        }
        binding.layoutWeb.setOnClickListener {
            browse(getString(R.string.link_bank))
        }
        binding.layoutMail.setOnClickListener {
            // Runs in a coroutine tied to the fragment lifecycle; any exception while building the
            // subject and body or opening the mail app is logged.
            lifecycleScope.launch {
                try {
                    email(
                        getString(R.string.mob_bank_mail_new),
                        getString(R.string.build_version, requireContext().getVersionName()),
                        getString(R.string.mob_bank_mail_text, viewModel.getLogin(), getDeviceName())
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        binding.layoutPhone.setOnClickListener {
            try {
                val phoneNumber = getString(R.string.mob_bank_phone)
                // Hyphens are removed and outer spaces trimmed, so "8-800-1234" becomes "88001234"
                // before it goes into the tel: URI.
                dial(phoneNumber.replace("-", "").trim())
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        binding.imageViewTg.setOnClickListener {
            browse(getString(R.string.link_tg))
        }
        binding.imageViewOk.setOnClickListener {
            browse(getString(R.string.link_ok))
        }
        binding.imageViewFb.setOnClickListener {
            browse(getString(R.string.link_fb))
        }
        binding.imageViewIns.setOnClickListener {
            browse(getString(R.string.link_ins))
        }
        binding.imageViewVk.setOnClickListener {
            browse(getString(R.string.link_vk))
        }
    }

    private fun dial(text: CharSequence) {
        // ACTION_DIAL fills the number into the dialer without placing the call; if no app handles
        // it, startActivity throws and the caller's catch logs it.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${text}")))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the layout is not held after the fragment is destroyed.
        _binding = null
    }
}
