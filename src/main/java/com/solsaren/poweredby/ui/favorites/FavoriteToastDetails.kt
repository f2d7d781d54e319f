/*
 * Enum whose constants each carry a reassignable title and message.
 */
package com.solsaren.poweredby.ui.favorites

enum class FavoriteToastDetails(var title:String, var message:String) {
}
