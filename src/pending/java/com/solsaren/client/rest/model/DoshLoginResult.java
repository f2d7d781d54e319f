/*
 * Mutable holder pairing a Cognito user session with a verified flag and the login model, filled
 * through the full constructor or field by field.
 */
package com.solsaren.client.rest.model;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.solsaren.client.model.LoginModel;

public class DoshLoginResult {
    private boolean verified;
    private CognitoUserSession session;
    private LoginModel loginModel;

    /**
     * Leaves verified false and both references null until setters fill them.
     */
    public DoshLoginResult() {

    }
    public DoshLoginResult(CognitoUserSession session, boolean verified, LoginModel loginModel) {
        this.verified = verified;
        this.session = session;
        this.loginModel = loginModel;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public CognitoUserSession getSession() {
        return session;
    }

    public void setSession(CognitoUserSession session) {
        this.session = session;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }
}
