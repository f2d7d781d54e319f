/*
 * Paged result type fixed to Offer items, adding no members of its own.
 */
package com.solsaren.client.rest.model;

import com.solsaren.client.model.Offer;

public class OffersResponse extends PagedResult<Offer> {
}
