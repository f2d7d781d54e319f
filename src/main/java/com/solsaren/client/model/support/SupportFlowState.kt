/*
 * The three stages a support flow can be in; no transitions are defined here.
 */
package com.solsaren.client.model.support

enum class SupportFlowState {
    IDLE, STARTED, ISSUE_TYPE_SELECTED
}
