package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/** Stand-in for the AWS Cognito user-pool SDK class of this name (see standin.cognito.CognitoDirectory): a device remembered by the pool; the stand-in remembers none. */
public class CognitoDevice {
}
