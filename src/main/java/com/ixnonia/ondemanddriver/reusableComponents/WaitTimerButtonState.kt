/*
 * Names the three display states of WaitTimerButton, each shown by its own button.
 */
package com.ixnonia.ondemanddriver.reusableComponents

enum class WaitTimerButtonState {
    NOT_STARTED,
    IN_PROGRESS,
    ENDED
}
