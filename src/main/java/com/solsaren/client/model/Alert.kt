/*
 * Marker interface that makes every alert type Parcelable without adding any members.
 */
package com.solsaren.client.model

import android.os.Parcelable

interface Alert : Parcelable
