/*
 * Part of the Button SDK stand-in (see com.usebutton.sdk.Button): the kind of creative an
 * impression view shows. The app names no constant of it.
 */
package com.usebutton.sdk.impression;

public enum CreativeType {
}
