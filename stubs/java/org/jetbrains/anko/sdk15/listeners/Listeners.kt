// Stand-in for Anko's anko-sdk15-listeners (org.jetbrains.anko.sdk15.listeners), not served by any
// registry: the same listener helpers as org.jetbrains.anko's stand-in.
package org.jetbrains.anko.sdk15.listeners

import android.view.View
import android.widget.CompoundButton

fun View.onClick(l: (v: View?) -> Unit) = setOnClickListener(l)
fun CompoundButton.onCheckedChange(l: (buttonView: CompoundButton?, isChecked: Boolean) -> Unit) = setOnCheckedChangeListener(l)
