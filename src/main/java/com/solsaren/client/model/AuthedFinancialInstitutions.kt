/*
 * Wraps a non-null list of institutions, unlike the nullable accounts list.
 */
package com.solsaren.client.model

data class AuthedFinancialInstitutions(val institutions: List<AuthedFinancialInstitution>)
