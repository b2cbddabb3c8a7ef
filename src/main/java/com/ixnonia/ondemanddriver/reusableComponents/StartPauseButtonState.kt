/*
 * Chooses which of the three start/pause buttons is visible.
 */
package com.ixnonia.ondemanddriver.reusableComponents

enum class StartPauseButtonState {
    PAUSED,
    PAUSED_WITH_RIDERS,
    ACTIVE_NO_RIDER
}
