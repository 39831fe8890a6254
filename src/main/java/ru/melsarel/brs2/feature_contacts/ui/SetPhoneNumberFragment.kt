/*
 * Bottom sheet where the user types or picks a phone number and returns it to the caller through
 * the Fragment Result API. newInstance packs the request key, result key, starting phone and
 * optional title into the arguments. onCreate injects navigation and reads the phone, then
 * initViews wires the masked field and the back, phone-book and done buttons. A watcher keeps
 * phone in step with the field, and a contact picked on the contacts screen is written into the
 * field. Done publishes phone under the caller's keys and closes the sheet through the global
 * router.
 */
package ru.melsarel.brs2.feature_contacts.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.R
import ru.melsarel.brs2.feature_contacts.di.ContactsComponentHolder
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies
import ru.melsarel.brs2.feature_contacts.navigation.Screen
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber
import ru.melsarel.brs2.feature_contacts.databinding.FragmentSetPhoneNumberBinding

class SetPhoneNumberFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentSetPhoneNumberBinding? = null
    /**
     * Valid only from onCreateView on; reading it before _binding is set throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: ContactsNavDependencies
    /**
     * Value sent by setResult: the argument at first, then the field's text without separators
     * after each edit.
     */
    private var phone = ""

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContactsComponentHolder.component.inject(this)
        // Falls back to an empty string when the arguments carry no phone.
        phone = requireArguments().getString(PHONE_NUMBER, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = FragmentSetPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * When TITLE holds no TextData, for example because newInstance got a null title, the title
     * falls back to R.string.phone_number.
     */
    private fun initViews() {
        // title
        binding.titleTextView.text =
            (requireArguments().getSerializable(TITLE) as? TextData)?.getString(requireContext())
                ?: getString(R.string.phone_number)

        // edit text
        PhoneNumberHelper.addEditTextMaskPhone789(binding.etPhone)
        // The watcher is attached after this setText, so the initial text does not overwrite
        // phone; phone keeps the raw argument until the field changes.
        binding.etPhone.setText(phone)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                phone = PhoneNumberHelper.removeSeparators(s.toString())
            }
        })
        // back
        binding.navBack.setOnClickListener {
            navigation.globalRouter.exit()
        }
        // phone book
        binding.ivPhoneBook.setOnClickListener {
            // Registers before navigating so that the contact picked on the next screen comes back
            // here; each tap registers again under the same key.
            setContactsResultListener()
            // Opens the contact list with the Screen factory's default arguments.
            navigation.globalRouter.navigateTo(
                Screen.ContactsScreen()
            )
        }
        // action button
        binding.actionDoneButton.setOnClickListener {
            setResult()
        }
    }

    private fun setContactsResultListener() {
        // Expects the contacts screen to publish a ContactsModel under result_contact for request
        // key request_contact.
        setFragmentResultListener("request_contact") { _, bundle ->
            try {
                // API 33 and later use the typed getParcelable; older versions use the deprecated
                // call with a safe cast.
                val resultContact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("result_contact", ContactsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("result_contact") as? ContactsModel
                }
                val resultPhone = resultContact?.let {
                    // Prefers serverValue of the first phoneList entry and falls back to
                    // phoneNumber.
                    it.phoneList.firstOrNull()?.serverValue ?: it.phoneNumber
                }
                // check if same number was selected
                if (phone == resultPhone || resultPhone.isNullOrEmpty()) {
                    // Leaves the field untouched when no usable number came back or it already
                    // equals phone.
                    return@setFragmentResultListener
                }
                // Normalizes the visible text for comparison: prefix and separators are removed,
                // then a leading 7 is dropped. If the text normalizes to 79001234567 and the
                // result is 9001234567, both match and nothing changes.
                val currentPhone = PhoneNumberHelper
                    .removePrefixAndSeparators(binding.etPhone.text.toString().trim())
                    .let {
                        if (it.startsWith("7")) {
                            it.substringAfter("7")
                        } else it
                    }
                if (!currentPhone.contentEquals(resultPhone)) {
                    // Prepends +7 to the picked number; this setText also fires the watcher, which
                    // updates phone.
                    binding.etPhone.setText("+7$resultPhone")
                }
            } catch (e: Exception) {
                // Any failure while reading the bundle or the field is logged, and the selection
                // is dropped.
                Timber.e(e)
            }
        }
    }

    private fun setResult() {
        // If the arguments lack a key, the constant's own value is used as the key.
        val requestKey = requireArguments().getString(REQUEST_KEY, REQUEST_KEY)
        val resultKey = requireArguments().getString(RESULT_KEY, RESULT_KEY)
        // phone may be empty if the caller passed none and the user typed nothing.
        setFragmentResult(
            requestKey = requestKey,
            result = bundleOf(resultKey to phone)
        )
        // Closes the sheet only after the result has been published.
        navigation.globalRouter.exit()
    }

    companion object {
        /**
         * These constants are both the argument names and the fallback result keys.
         */
        private const val REQUEST_KEY = "REQUEST_KEY_SET_PHONE"
        private const val RESULT_KEY = "RESULT_KEY_SET_PHONE"
        private const val PHONE_NUMBER = "PHONE_NUMBER"
        private const val TITLE = "TITLE"

        fun newInstance(
            requestKey: String,
            resultKey: String,
            phone: String,
            title: TextData?
        ): SetPhoneNumberFragment {
            val fragment = SetPhoneNumberFragment()
            // TITLE may be null; initViews then shows the default title.
            fragment.arguments = bundleOf(
                REQUEST_KEY to requestKey,
                RESULT_KEY to resultKey,
                PHONE_NUMBER to phone,
                TITLE to title
            )
            return fragment
        }
    }
}
