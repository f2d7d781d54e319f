/*
 * Runtime-retained qualifier that tells apart injected bindings of one type.
 */
package com.solsaren.client.utils.rx

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScheduler
