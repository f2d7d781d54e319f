/*
 * Wraps the library help center screen, adding a floating button that opens a support request, an
 * overflow menu entry for open source licenses, and a custom exit animation when the screen
 * closes.
 */
package com.solsaren.client.ui.main.support

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.solsaren.client.R
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.solsaren.client.ui.main.zendesk.NeedHelpButtonFragment
import dosh.core.DoshAnimation
import zendesk.support.guide.HelpCenterActivity

class DoshWrappedHelpCenterActivity : HelpCenterActivity() {

    /**
     * Generated once per instance so the licenses item gets an id that onOptionsItemSelected can
     * match against.
     */
    private val licensesMenuId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button that opens a support request from the help center.
        if (savedInstanceState == null) {
            // Added only on first creation; after recreation the fragment manager restores the
            // fragment itself, so adding it again would stack a second button.
            supportFragmentManager.beginTransaction().add(android.R.id.content, NeedHelpButtonFragment()).commit()
        }
    }

    public override fun finish() {
        super.finish()
        // An enter animation of 0 means none; only the exit transition is replaced, using the pop
        // exit of the slide animation.
        overridePendingTransition(0, DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT.popExit)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE,
                licensesMenuId,
                Menu.NONE,
                R.string.licenses)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass gets the first chance; only items it does not handle reach the when, and
        // the licenses branch still returns false after opening the license list.
        return super.onOptionsItemSelected(item) || when (item.itemId) {
            licensesMenuId -> {
                startActivity(Intent(this, OssLicensesMenuActivity::class.java))
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.licenses))
                false
            }
            else -> false
        }
    }
}
