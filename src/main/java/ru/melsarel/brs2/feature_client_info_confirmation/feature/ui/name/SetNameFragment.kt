/*
 * Lets the user edit the name of a UiElements.Work passed in the arguments and sends the edited
 * copy back to the previous screen as a fragment result. newInstance puts the element into the
 * arguments under ELEMENT_KEY. initUi reads it, sets up the input field and prefills it with the
 * current name. The toolbar action then runs actionReadyClick, which reads the same argument
 * again, sets the result and closes the screen. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.name

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.FragmentSetNameBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.utils.emojiInputFilter
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.showSoftKeyboardForced

/** Экран для ввода названия места работы */
internal class SetNameFragment : Fragment() {
    /**
     * Holds the view binding, which is null while no view exists.
     */
    private var _binding: FragmentSetNameBinding? = null
    /**
     * Throws if it is used before onCreateView or after onDestroyView, for example from a callback
     * that runs late.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the reference so the fragment does not keep the destroyed view tree alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun actionReadyClick() {
        val arguments = requireArguments()
        // On API 33+ this uses the typed getParcelable, and on older versions a safe cast. If the
        // argument is missing or is not a Work, the method returns without setting a result and
        // without closing the screen.
        val screenModel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ELEMENT_KEY, UiElements.Work::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ELEMENT_KEY) as? UiElements.Work
        }) ?: return
        // If work is null, the copy keeps it null and the typed text is discarded, but a result is
        // still sent.
        val work = screenModel.work
        // The request and result keys must match the ones the receiving listener uses. An empty
        // field gives an empty name, not null.
        setFragmentResult(
            "uiElementRequest",
            bundleOf(
                "uiElementResult" to screenModel.copy(
                    work = work?.copy(name = binding.toolbarSearch.searchEt.searchEt.text?.toString().orEmpty())
                )
            )
        )
        // Closes the screen through the back dispatcher after the result is set.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun initUi() {
        binding.toolbarSearch.toolbar.setNavigationButton(activity = requireActivity())
        binding.toolbarSearch.toolbarTitle.setText(R.string.company_name)
        binding.toolbarSearch.searchEt.searchEt.showSoftKeyboardForced()
        binding.toolbarSearch.searchEt.searchEt.inputType =
            InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
        // Removes any line limit, so long names wrap and grow the field.
        binding.toolbarSearch.searchEt.searchEt.maxLines = Int.MAX_VALUE
        binding.toolbarSearch.searchEt.searchEt.emojiInputFilter()
        // AllCaps is appended, so the emoji filter added just before stays active and all typed
        // text becomes uppercase.
        binding.toolbarSearch.searchEt.searchEt.filters += InputFilter.AllCaps()
        val arguments = requireArguments()
        // Uses the same lookup as actionReadyClick. Here a missing model just leaves the field
        // empty.
        val screenModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ELEMENT_KEY, UiElements.Work::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ELEMENT_KEY) as? UiElements.Work
        }
        binding.toolbarSearch.searchEt.searchEt.setText(screenModel?.work?.name.orEmpty())
        binding.toolbarSearch.toolbarAction.showInstant()
        binding.toolbarSearch.toolbarAction.setOnClickListener { actionReadyClick() }
    }

    companion object {
        private const val ELEMENT_KEY = "elementKey"

        /**
         * Конструктор
         * @param element объект компонента для редактирования
         */
        fun newInstance(element: UiElements): SetNameFragment {
            val fragment = SetNameFragment()
            // Any UiElements subtype is accepted, but the screen only acts on a Work.
            fragment.arguments = bundleOf(ELEMENT_KEY to element)
            return fragment
        }
    }
}
