/*
 * Wraps the bank-widget query result in a single-value Rx stream that emits the widget's html
 * string unchanged.
 */
package com.solsaren.client.network.apollo

import app.graphql.GetLinkBankWidgetQuery
import rx.Single
import rx.functions.Func1

internal object CfsBankWidgetHtmlFunc : Func1<GetLinkBankWidgetQuery.Data, Single<String>> {
    override fun call(carrotHTML: GetLinkBankWidgetQuery.Data): Single<String> {
        return Single.just(carrotHTML.connectAccountWidget.html)
    }
}
