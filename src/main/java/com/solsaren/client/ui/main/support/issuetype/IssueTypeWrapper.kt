/*
 * Sealed root for issue type list rows, compared through Differentiator.
 */
package com.solsaren.client.ui.main.support.issuetype

import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class IssueTypeWrapper : Differentiator
