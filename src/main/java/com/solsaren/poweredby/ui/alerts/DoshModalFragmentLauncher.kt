package com.solsaren.poweredby.ui.alerts

import com.solsaren.poweredby.ui.common.modals.ModalFragment

/**
 * An activity that shows modals on its own stack.
 */
interface DoshModalFragmentLauncher {
    fun show(modal: ModalFragment<*>)
}
