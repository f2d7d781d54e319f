/*
 * Length and format predicates used by the validator's checks; a valid zip is exactly five
 * characters that ValidatorHelper accepts as a number.
 */
@file:JvmName("ValidationExtensionsKt")

package com.solsaren.client.ui.common.forms.validator

import com.solsaren.client.utils.ValidatorHelper

fun String.hasAtLeastOneCharacter(): Boolean = length >= 1

fun String.hasExactlyTwoCharacters(): Boolean = length == 2

fun String.isValidEmail(): Boolean = ValidatorHelper.isValidEmail(this)

fun String.isValidZip(): Boolean = length == 5 && ValidatorHelper.isNumber(this)
