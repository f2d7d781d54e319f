/*
 * Dagger module that adds no bindings itself, only including WalletPillBuilder.
 */
package com.solsaren.client.ui.common

import com.solsaren.client.ui.common.walletpill.WalletPillBuilder

import dagger.Module

@Module(includes = [
    WalletPillBuilder::class
])
abstract class CommonBuilder
