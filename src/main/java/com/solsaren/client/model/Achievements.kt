/*
 * Holds achievement results, each with a title, description and an icon that may be null.
 */
package com.solsaren.client.model

class Achievements(
    val results: List<Result>
) {
    data class Result(
        val title: String,
        val description: String,
        val icon: Image?
    )
}
