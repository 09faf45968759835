package com.torsavio.partner.ui.drive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each section runs in its own child coroutine, so one that stays suspended never holds back the
 * others.
 */
suspend fun CoroutineScope.observeDriveSections(fragment: DriveFragment) {
    launch { observeSection1(fragment) }
    launch { observeSection2(fragment) }
    launch { observeSection3(fragment) }
    launch { observeSection4(fragment) }
    launch { observeSection5(fragment) }
    launch { observeSection6(fragment) }
    launch { observeSection7(fragment) }
}
