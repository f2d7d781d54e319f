/*
 * Immutable snapshot of enter-code screen flags, built by the view model.
 */
package app.entercode

data class EnterCodeUIModel(
    val loading : Boolean,
    val title: String?,
    val resendLabelEnabled : Boolean,
    val changeNumberEnabled : Boolean,
    val timeOutHelpEnabled : Boolean
)
