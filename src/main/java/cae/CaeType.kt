/*
 * Enumeration with a single constant, so a `when` over it needs one branch.
 */
package cae

enum class CaeType {
  CAE,
}
