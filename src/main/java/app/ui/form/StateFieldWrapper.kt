/*
 * Pairs a form field with its validation status and visibility flag.
 */
package app.ui.form

import com.solsaren.client.model.support.Field

data class StateFieldWrapper(val field: Field<Any>, val status: FieldStatus, var visible: Boolean) {

  enum class FieldStatus {
    IDLE, VALID, INVALID
  }

}
