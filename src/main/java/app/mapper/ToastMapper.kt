/*
 * Builds a core Toast from toast details by copying message and duration. The first constructor
 * argument is always null.
 */
package app.mapper

import app.feed.ToastDetails
import dosh.core.model.Toast

object ToastMapper {

    fun toToast(data: ToastDetails): Toast {
        return Toast(
            null,
            message = data.message,
            duration = data.duration
        )
    }

    /**
     * Null details give a null Toast.
     */
    fun toNullableToast(data: ToastDetails?): Toast? {
        return data?.let {
            toToast(it)
        }
    }
}
