/*
 * Empty marker event class whose type alone is the whole message.
 */
package com.solsaren.client.ui.main.events;

public class ShowSideMenu {

}
