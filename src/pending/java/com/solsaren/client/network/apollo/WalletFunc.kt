package com.solsaren.client.network.apollo

import com.solsaren.client.model.WalletInfo
import com.solsaren.client.network.apollo.mappers.WalletInfoMapper

import app.graphql.GetWalletQuery

import rx.functions.Func1

internal object WalletFunc : Func1<GetWalletQuery.Data, WalletInfo> {
	/**
	 * The mapper receives the whole query data, not a single field.
	 */
	override fun call(data: GetWalletQuery.Data): WalletInfo = WalletInfoMapper.from(data)
}
