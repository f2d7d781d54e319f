/*
 * Empty event class whose type, not any content, is the message.
 */
package com.solsaren.client.ui.events;

public class RefreshWallet {
}
