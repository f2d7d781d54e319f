/*
 * Stateless add-account step; there is one shared instance, so identity is equality.
 */
package app.donate

object AddAccountStep : AccountStep()
