/*
 * Shows a full-screen loading dialog with a transparent background and helper text taken from its
 * arguments. Back presses are caught in a key listener and sent out as a fragment result under
 * RESULT_KEY, which listenerBackClick turns into a callback. New text travels the other way under
 * CHANGE_TEXT_RESULT_KEY, and the dialog listens for it from onViewCreated. Both ends use their
 * own parent fragment manager, so sender and listener must share it. Create the dialog with
 * getInstance so the text and back-lock flag are in its arguments.
 */
package ru.melsarel.brs2.uikit.progress_layout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import ru.melsarel.brs2.uiKit.databinding.ProgressFullsreenLayoutBinding
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.help_data.TextData

class ProgressFullscreenDialog: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no flag the default is true, meaning back is locked and the dialog
        // is not cancelable, while getInstance with isNeedLockBack = false makes it cancelable.
        isCancelable = !(arguments?.getBoolean(IS_NEED_LOCK_BACK_KEY, true) ?: true)
    }

    private var _binding: ProgressFullsreenLayoutBinding? = null
    /**
     * Only valid between onCreateView and onDestroy, because reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments once, on first use, through the typed getSerializable on API 33 and
     * up; a missing or wrongly typed value falls back to TextData.empty.
     */
    private val helperText : TextData by lazy {
        requireArguments().let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(
                    TEXT_HELPER_KEY,
                    TextData::class.java
                )
                else -> it.getSerializable(TEXT_HELPER_KEY) as? TextData
            }
        } ?: TextData.empty
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProgressFullsreenLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog's window is in place, so the window fills the
        // screen.
        setWindowParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDescription(helperText)
        // Back press is reported as a fragment result instead of closing the dialog
        requireDialog().setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if ((keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP)){
                setFragmentResult(
                    RESULT_KEY,
                    bundleOf(IS_CLICK_BACK_BUTTON_KEY to true)
                )
                true
            } else {
                false
            }
        }

        // Uses its own result key, separate from the back-press result key.
        setFragmentResultListener(CHANGE_TEXT_RESULT_KEY) { _, result ->
            val newTextHelper = when {
                // Uses the same version split as helperText, but a missing value stays null here
                // and is passed to setDescription as null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> result.getSerializable(
                    CHANGE_TEXT_KEY,
                    TextData::class.java
                )

                else -> result.getSerializable(CHANGE_TEXT_KEY) as? TextData
            }
            setDescription(newTextHelper)
        }

    }

    private fun setDescription(description: TextData?){
        binding.descriptionLoading.setTextWithVisibilityGone(description)
    }

    private fun setWindowParams(){
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT on both axes together with the transparent background lets the layout cover
        // the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {

        private const val TEXT_HELPER_KEY = "TEXT_HELPER_KEY"
        private const val IS_NEED_LOCK_BACK_KEY = "IS_NEED_LOCK_BACK_KEY"

        /**
         * These keys must match between the dialog and the host-side helpers below, or results are
         * never picked up.
         */
        private const val RESULT_KEY = "RESULT_PROGRESS_FULLSCREEN_KEY"
        private const val CHANGE_TEXT_KEY = "CHANGE_TEXT_KEY"
        private const val CHANGE_TEXT_RESULT_KEY = "RESULT_PROGRESS_FULLSCREEN_CHANGE_TEXT_KEY"
        private const val IS_CLICK_BACK_BUTTON_KEY = "IS_CLICK_BACK_BUTTON_KEY"


        fun getInstance(helperText: TextData, isNeedLockBack: Boolean = true): ProgressFullscreenDialog =
            ProgressFullscreenDialog().apply {
                // The values are stored in arguments so they survive recreation; onCreate reads
                // the lock flag and helperText reads the text.
                arguments = bundleOf()
                arguments?.apply{
                    putSerializable(TEXT_HELPER_KEY, helperText)
                    putBoolean(IS_NEED_LOCK_BACK_KEY, isNeedLockBack)
                }
            }

        /**
         * Called on the host fragment; receives back-press results.
         */
        internal fun Fragment.listenerBackClick(listener: (isClickBack: Boolean) -> Unit){
            // A later call for the same key replaces the earlier listener on that fragment
            // manager, and isClickBack is false if the bundle lacks the flag.
            setFragmentResultListener(RESULT_KEY){ _, bundle ->
                val isClickBack = bundle.getBoolean(IS_CLICK_BACK_BUTTON_KEY, false)
                listener.invoke(isClickBack)
            }
        }

        /**
         * Sends new helper text on CHANGE_TEXT_RESULT_KEY for the dialog's own listener to pick up.
         */
        internal fun Fragment.updateTextHelper(newTextHelper: TextData){
            // The fragment manager holds the result until a started listener for this key exists,
            // and a newer result replaces one not yet delivered.
            setFragmentResult(
                CHANGE_TEXT_RESULT_KEY,
                bundleOf(CHANGE_TEXT_KEY to newTextHelper)
            )
        }

    }
}
