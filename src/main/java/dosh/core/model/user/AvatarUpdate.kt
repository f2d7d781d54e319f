/*
 * Pairs an optional avatar Image with an accompanying Toast value.
 */
package dosh.core.model.user

import dosh.core.model.Image
import dosh.core.model.Toast

data class AvatarUpdate(
                                  val image: Image?,
                                  val toast: Toast
)
