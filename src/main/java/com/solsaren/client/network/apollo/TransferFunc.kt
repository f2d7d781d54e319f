/*
 * Converts the initiate-withdrawal mutation result into a TransferUpdate through a stateless
 * RxJava Func1 singleton.
 */
package com.solsaren.client.network.apollo

import com.solsaren.client.model.TransferUpdate
import com.solsaren.client.network.apollo.mappers.TransferUpdateMapper

import app.graphql.InitiateWithdrawalMutation

import rx.functions.Func1

internal object TransferFunc : Func1<InitiateWithdrawalMutation.Data, TransferUpdate> {
	override fun call(data: InitiateWithdrawalMutation.Data): TransferUpdate {
		// Only the initiateWithdrawal field is read and mapped.
		return TransferUpdateMapper.from(data.initiateWithdrawal)
	}
}
