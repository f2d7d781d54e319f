/*
 * Names the edit-profile inputs that can fail validation or be reverted.
 */
package com.solsaren.client.ui.main.user.edit

enum class EditUserField {
    FIRST_NAME, LAST_NAME, NEW_EMAIL
}
