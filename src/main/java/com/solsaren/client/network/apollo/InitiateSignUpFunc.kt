package com.solsaren.client.network.apollo

import app.graphql.mutation.InitiateSignupMutation
import rx.functions.Func1

internal object InitiateSignUpFunc : Func1<InitiateSignupMutation.Data, String> {
    override fun call(data: InitiateSignupMutation.Data): String {
        // Keeps only the signup token from the mutation result; a failure result is no Success and
        // fails the call.
        return (data.initiateSignupWithPhone as InitiateSignupMutation.Success).signupToken()
    }
}
