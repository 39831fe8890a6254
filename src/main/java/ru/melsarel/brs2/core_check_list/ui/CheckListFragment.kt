/*
 * Shows a checklist read from the bundled asset check_list.md, rendered as Markdown into the
 * layout's text view. onCreateView inflates the view binding, and onViewCreated then reads the
 * asset and renders it with Markwon. Task-list items are drawn by TaskListDrawable, in the green
 * color when checked and the red one otherwise. onDestroy drops the binding reference.
 */
package ru.melsarel.brs2.core_check_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tasklist.TaskListPlugin
import ru.melsarel.brs2.core_check_list.databinding.CheckListLayoutBinding
import ru.melsarel.brs2.core_check_list.utils.TaskListDrawable
import ru.melsarel.brs2.utils.navigation.SlideInScreen

class CheckListFragment: Fragment(), SlideInScreen {
    private var _binding: CheckListLayoutBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the whole asset at once on the calling thread; use closes the reader even when
        // reading throws.
        val text = requireContext().assets.open("check_list.md").bufferedReader().use { it.readText() }

        val markwon = Markwon.builder(requireContext())
            .usePlugin(TaskListPlugin.create(
                TaskListDrawable(
                    requireContext().getColor(android.R.color.holo_green_light),
                    requireContext().getColor(android.R.color.holo_red_light)
                )
            ))
            .build()
        markwon.setMarkdown(binding.textView, text)
    }
}
