package ui.extensions

import analytics.cae.BaseUrlProperties
import app.config.AppProperties
import dosh.core.extensions.addAPICertificatePinner
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Configures base [Builder] of [OkHttpClient] with [AppProperties] and [BaseUrlProperties]
 */
fun OkHttpClient.Builder.configureClient(appProperties: AppProperties, caeProperties: BaseUrlProperties): OkHttpClient.Builder =
    connectTimeout(45, TimeUnit.SECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .apply { addAPICertificatePinner(appProperties.graphQLProperties.host, caeProperties.host2) }
