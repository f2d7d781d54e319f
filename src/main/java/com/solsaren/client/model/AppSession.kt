/*
 * Pairs the logged-in flag with an AppClientsInfo.Version for the current session.
 */
package com.solsaren.client.model

import dosh.sdk.model.system.AppClientsInfo

data class AppSession(val loggedIn: Boolean, val version: AppClientsInfo.Version)
