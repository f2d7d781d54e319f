package dosh.core.theme

/**
 * Example: an attr with code 5 and value false gives code -5.
 */
data class PoweredByDoshStateAttrsValue(
  val attr: PoweredByDoshStateAttrs,
  val value: Boolean = true
) {
  // Negative codes mark a state that must be absent
  val code: Int = attr.code * (if (value) 1 else -1)
}
