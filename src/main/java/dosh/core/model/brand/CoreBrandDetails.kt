/*
 * Plain brand value of id, name and optional logo, with no parcel support.
 */
package dosh.core.model.brand

import dosh.core.model.Image

data class CoreBrandDetails(
  val id: String,
  val name: String,
  val logo: Image?
)
