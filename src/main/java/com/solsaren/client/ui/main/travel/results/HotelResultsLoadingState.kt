/*
 * Lists the loading stages the hotel results screen can be in.
 */
package com.solsaren.client.ui.main.travel.results

enum class HotelResultsLoadingState {
    SHIMMER,
    BANNER,
    PROGRESS,
    DONE
}
