package ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.di.factories.PoweredByDoshDrawables
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * removes bottom padding from the [BottomNavigationView] and clears its window insets listener
 */
fun BottomNavigationView.removeBottomPadding() {
    // Without clearing the listener, later insets could put back the bottom padding zeroed below.
    setOnApplyWindowInsetsListener(null)
    setPadding(paddingLeft, paddingTop, paddingRight, 0)
}

/**
 * Sets the value for the [R.id.badge] [TextView] (if it doesn't exist then it is created).
 * @param itemId R.id.<value>
 * @param number The value to set for the badge. If the value <= 0, then the badge is hidden
 */
fun BottomNavigationView.setBadgeNumber(@IdRes itemId: Int, number: Int) {
    // An unknown item id does nothing.
    val itemView = findViewById<BottomNavigationItemView>(itemId) ?: return
    // Zero or a negative number removes the whole badge container, so a later positive number
    // inflates a fresh badge.
    if (number <= 0) {
        itemView.findViewById<View>(R.id.badgeContainer)?.let {
            itemView.removeView(it)
        }
    } else {
        // Get the badge.
        val badge = itemView.findViewById<TextView>(R.id.badge) // Does it exist?
            ?: LayoutInflater.from(context).inflate(R.layout.bottomnav_badge, itemView) // No, it doesn't, so inflate it.
                .findViewById<TextView>(R.id.badge) // Get it (should now exist due to above inflation).

        badge?.let {
            it.setTypeface(PoweredByDoshFontStyle.Bold)
            it.setTextSize(10f)
            // Styling runs on every call, so a reused badge is restyled too.
            it.background = PoweredByDoshDrawables.createRedBadgeDrawable(it.context)
            // Counts above 99 are capped, e.g. 150 shows "99+" while 99 shows "99".
            it.text = when {
                number > 99 -> "99+"
                else -> "$number"
            }
        }
    }
}
