/*
 * Runs a block on a new fragment transaction, then commits the transaction the block returns.
 */
package com.solsaren.client.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) = beginTransaction().func().commit()
