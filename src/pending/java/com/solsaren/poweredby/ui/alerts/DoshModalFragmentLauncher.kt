package com.solsaren.poweredby.ui.alerts

import com.solsaren.poweredby.ui.common.modals.ModalFragment
import dosh.core.model.UrlAction

/**
 * An activity that shows modals on its own stack and takes the url actions fired from them.
 */
interface DoshModalFragmentLauncher {
    fun show(modal: ModalFragment<*>)

    fun onUrlAction(action: UrlAction)
}
