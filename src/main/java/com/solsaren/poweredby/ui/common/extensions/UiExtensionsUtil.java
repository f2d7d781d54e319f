/*
 * Defines an empty final class with no fields, methods or behavior.
 */
package com.solsaren.poweredby.ui.common.extensions;

public final class UiExtensionsUtil {

}
