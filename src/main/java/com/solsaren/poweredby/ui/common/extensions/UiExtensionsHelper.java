/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.solsaren.poweredby.ui.common.extensions;

public final class UiExtensionsHelper {

}
