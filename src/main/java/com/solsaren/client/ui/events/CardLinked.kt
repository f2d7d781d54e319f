package com.solsaren.client.ui.events

/**
 * Event to notify data representing a card linked to a user
 */
class CardLinked
