package com.solsaren.client.arch.redux.forgot.password

/**
 * Contains any state used to ForgotPassword screen.
 */
data class ForgotPasswordAppState(var resetPasswordError: Throwable? = null,
                                  var resendCodeError: Throwable? = null,
                                  var codeSentLoading: Boolean = false,
                                  var createNewPasswordLoading: Boolean = false,
                                  var createNewPasswordSuccess: Boolean = false,
                                  var createNewPasswordError: Throwable? = null,
                                  var code: String = "")
