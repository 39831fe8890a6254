/*
 * Shows a rationale dialog before a permission request and reports the answer as an event on the
 * default EventBus. The static show method stores the message in the fragment's arguments, and
 * onCreateDialog reads it back from there. Pressing OK posts true. Pressing Cancel, or cancelling
 * with back or an outside touch through onCancel, posts false. Whoever wants the answer must be
 * subscribed to PermissionRationaleResultEvent.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.greenrobot.eventbus.EventBus
import ru.melsarel.brs2.commons.modules.core.events.Event

/**
 * Explains why a permission is asked before the system prompt; the answer is posted as
 * PermissionRationaleResultEvent (true: ask the system, false: declined or cancelled).
 */
class PermissionDialogFragment : DialogFragment() {

    companion object {
        val TAG = "PermissionDialogFragment"
        val KEY_MESSAGE = "message"

        /**
         * The message goes into the fragment's arguments, which Android restores when the fragment
         * is recreated. The fragment is added under TAG.
         */
        fun show(fragmentManager: FragmentManager, message: String) {
            val f = PermissionDialogFragment()
            f.arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
            }
            f.show(fragmentManager, TAG)
        }
    }

    /**
     * requireArguments throws if the fragment was created without show, since there would be no
     * arguments bundle.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> EventBus.getDefault().post(PermissionRationaleResultEvent(true)) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> EventBus.getDefault().post(PermissionRationaleResultEvent(false)) }
            .create()
    }

    /**
     * Back or a touch outside the dialog comes here rather than to a button, so it also counts as
     * declining.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventBus.getDefault().post(PermissionRationaleResultEvent(false))
    }

    class PermissionRationaleResultEvent(data: Boolean) : Event<Boolean>(data)
}
