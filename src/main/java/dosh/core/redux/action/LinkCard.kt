/*
 * Carries the card nonce; reducing it only runs the base reset.
 */
package dosh.core.redux.action

class LinkCard(val cardNonce: String) : LinkCardAction()
