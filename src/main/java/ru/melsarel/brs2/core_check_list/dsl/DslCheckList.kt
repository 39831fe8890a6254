package ru.melsarel.brs2.core_check_list.dsl

/**
 * CheckListBuilder - собственный DSL для создания листа изменений, дополнений, исправлений
 */
fun checkListBuilder(createStructure: CheckListInitializer.() -> Unit): String {
    val initializer = CheckListInitializer()
    initializer.apply(createStructure)
    // Sorting runs after the whole structure is built, so dates may be declared in any order.
    initializer.sortActionsByDate()
    return initializer.generateMakedown()
}

/**
 * Дата, к которой будут относится перечисленные исправления, изменения, дополнения
 */
fun CheckListInitializer.date(date: String, createDate: CheckListInitializer.Actions.Date.() -> Unit = {}) {
    val dateElement = CheckListInitializer.Actions.Date(date)
    // Nested new/update entries are collected before the date is added, keeping their declaration
    // order in the output.
    dateElement.apply(createDate)
    add(dateElement)
}

/**
 * Добавление новой задачи, с реализованным функционалом
 */
fun CheckListInitializer.Actions.Date.new(createNew: CheckListInitializer.Actions.Date.New.() -> Unit = {}) {
    val newElement = CheckListInitializer.Actions.Date.New()
    newElement.apply(createNew)
    // Defaults allow an empty block; the entry then renders as just "- [X] .".
    add(newElement)
}

/**
 * Заголовок листа чеков
 */
fun CheckListInitializer.title(title: String) {
    add(CheckListInitializer.Actions.Title(title))
}

/**
 * Добавление новой задачи, какую-то переработку в исходниках
 */
fun CheckListInitializer.Actions.Date.update(createUpdate: CheckListInitializer.Actions.Date.Update.() -> Unit = {}) {
    val updateElement = CheckListInitializer.Actions.Date.Update()
    updateElement.apply(createUpdate)
    add(updateElement)
}
