/*
 * A String ArrayAdapter whose item views lose their left padding and keep their top, right and
 * bottom padding.
 */
package ru.melsarel.brs2.mobbank.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.topPadding

class NoLeftPaddingArrayAdapter(context: Context, layout: Int, objects: List<String>) :
        ArrayAdapter<String>(context, layout, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The super call inflates a new row or reuses convertView, so the padding is reset on
        // every bind, including for recycled rows.
        val view = super.getView(position, convertView, parent)
        // Remove padding on the left side
        view.setPadding(0, view.topPadding, view.rightPadding, view.bottomPadding)
        return view
    }
}
