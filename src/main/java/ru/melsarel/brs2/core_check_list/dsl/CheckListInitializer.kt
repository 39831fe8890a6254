/*
 * Collects check-list entries in the order they are added and renders them as one Markdown string.
 * Top-level entries are titles and dated groups, and each dated group holds checked New items and
 * unchecked Update items. Calling sortActionsByDate before generateMakedown puts the dated groups
 * newest first while titles keep their positions.
 */
package ru.melsarel.brs2.core_check_list.dsl

import java.util.LinkedList
import java.util.Queue
import ru.melsarel.brs2.utils.convertToDate

class CheckListInitializer {

    /**
     * Top-level entries in insertion order; sortActionsByDate is the only step that reorders them.
     */
    private val listActions = mutableListOf<Actions>()

    /**
     * Add new action to check list
     */
    fun add(action: Actions) {
        listActions.add(action)
    }

    /**
     * Generate markdown string
     */
    fun generateMakedown(): String {
        val builder = StringBuilder()
        for (action in listActions) {
            // Every entry, including the last, is followed by two newlines, so [Title("A")]
            // renders as "*A*\n\n".
            builder.append(action.toMakedownString() + "\n\n")
        }
        return builder.toString()
    }

    /**
     * Sort added date actions by their date, newest first
     */
    fun sortActionsByDate() {
        // Dated groups sorted in descending order of their converted date; the queue holds exactly
        // as many items as there are Date slots below, so poll never runs dry.
        val listDate: Queue<Actions.Date> = LinkedList(
            listActions.filterIsInstance<Actions.Date>().sortedByDescending { it.date.convertToDate() }
        )
        val newList = mutableListOf<Actions>()
        // Non-Date entries keep their index and each Date slot takes the next newest group, e.g.
        // [Title, Date(older), Date(newer)] becomes [Title, Date(newer), Date(older)].
        for (element in listActions) {
            newList.add(
                if (element is Actions.Date) listDate.poll() else
                    element
            )
        }
        listActions.clear()
        listActions.addAll(newList)
    }

    /**
     * CheckList actions DSL builder
     */
    sealed class Actions {

        open fun toMakedownString(): String = ""

        data class Title(val title: String = "") : Actions() {
            override fun toMakedownString(): String = "*$title*"
        }

        data class Date(val date: String = "") : Actions() {

            /**
             * Only New and Update items enter this list, through the two add overloads, and they
             * render in insertion order under the bold date line.
             */
            private val listChecks: MutableList<Actions> = mutableListOf()

            fun add(action: New) {
                listChecks.add(action)
            }

            fun add(action: Update) {
                listChecks.add(action)
            }

            override fun toMakedownString(): String {
                val builder = StringBuilder()
                builder.append("**$date**")
                for (action in listChecks) {
                    builder.append("\n" + action.toMakedownString())
                }
                return builder.toString()
            }

            data class New(
                var description: String = "",
                var task: String = "",
                var link: String = ""
            ) : Actions() {

                override fun toMakedownString(): String {
                    val builder = StringBuilder()
                    builder.append("- [X] ")
                    if (task.isNotBlank()) {
                        // With task "T1", link "u" and description "Fixed crash" the result is "-
                        // [X] [T1](u). Fixed crash."; without a link the task text appears plain.
                        builder.append(
                            if (link.isNotBlank()) {
                                "[$task]($link)"
                            } else {
                                task
                            }
                        )
                        builder.append(". ")
                    }
                    builder.append(description)
                    // Appends a period when the text does not already end with one.
                    if (builder.last() != '.') {
                        builder.append('.')
                    }
                    return builder.toString()
                }
            }

            data class Update(
                var description: String = "",
                var task: String = "",
                var link: String = ""
            ) : Actions() {

                override fun toMakedownString(): String {
                    val builder = StringBuilder()

                    // An unchecked box is the only difference from New's rendering.
                    builder.append("- [ ] ")
                    if (task.isNotBlank()) {
                        builder.append(
                            if (link.isNotBlank()) {
                                "[$task]($link)"
                            } else {
                                task
                            }
                        )
                        builder.append(". ")
                    }
                    builder.append(description)

                    if (builder.last() != '.') {
                        builder.append('.')
                    }
                    return builder.toString()
                }
            }
        }
    }
}
