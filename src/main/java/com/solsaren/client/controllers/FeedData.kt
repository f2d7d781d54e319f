package com.solsaren.client.controllers

/**
 * Container for loaded data with error info if needed, and a loading flag
 */
data class FeedData<T>(
    val loading: Boolean,
    val error: Throwable?,
    val data: T?
)
