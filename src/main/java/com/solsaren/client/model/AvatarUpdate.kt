/*
 * Pairs an updated avatar Image with a Toast value; both required.
 */
package com.solsaren.client.model

data class AvatarUpdate(val image: Image, val toast: Toast)
