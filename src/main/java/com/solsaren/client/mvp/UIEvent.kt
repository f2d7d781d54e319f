package com.solsaren.client.mvp

/**
 * Empty interface used for uniting all incoming UI events into one class
 */
interface UIEvent
