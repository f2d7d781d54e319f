/*
 * Holds a clicked row's position, page number and page size.
 */
package com.solsaren.client.ui.common.loadingadapter

class ListIndexInformation(val index: Int, val number: Int, val size: Int) {
    val pageIndex = index
    val pageNumber = number
    val pageSize = size
}
