/*
 * Keeps mutable lists of recorded error entries and pending toast messages.
 */
package dosh.core.redux.appstate

import dosh.core.model.Toast
import java.util.ArrayList

data class ErrorAppState(val entries: MutableList<ErrorEntry> = ArrayList(), val toastMessages: MutableList<Toast> = mutableListOf())
