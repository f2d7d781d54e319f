package com.solsaren.client.ui.main.offers;

/**
 * The location filter of the offers screens: the value OffersWizardManager's location filter
 * subject holds and ShowOffersLocationFilter carries. Its callers read no member of it.
 */
public class OffersLocationFilter {
}
