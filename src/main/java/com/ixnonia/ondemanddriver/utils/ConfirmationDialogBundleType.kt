/*
 * Describes every confirmation or error dialog as an enum entry that returns a tag string, title
 * and body string resources, a positive label with its text color, and a negative label. An entry
 * holds all the values one dialog needs, so choosing the entry is enough to fill in the whole
 * dialog. Several entries share a tag: nine return DIALOG_FRAG_CONFIRMATION and two return
 * DIALOG_FRAG_CONFIRMATION_NO_RESPONSE. Each getter returns a constant, so the enum has no mutable
 * state.
 */
package com.ixnonia.ondemanddriver.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ixnonia.ondemanddriver.R

/**
 * Entry order matters when an entry is stored with putEnum, which saves the ordinal: LOGOUT is 0
 * and AUTO_COMPLETE_NETWORK_ERROR is 20. Inserting or reordering entries changes which entry an
 * already saved Bundle decodes to.
 */
enum class ConfirmationDialogBundleType {

    /**
     * Offers log_out and cancel buttons and shares its DIALOG_FRAG_CONFIRMATION tag with eight
     * other entries.
     */
    LOGOUT {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.logout_confirmation_title

        override fun getBody() = R.string.rides_logout_confirmation_message

        override fun getPositiveLabel() = R.string.log_out

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * One of ten entries whose negative label is -1, so it shows only a positive button; the other
     * eleven entries all use cancel.
     */
    LOGIN_ERROR {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.login_error_title

        override fun getBody() = R.string.login_error_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    /**
     * LOGIN_ERROR, this entry and ROUTE_CALCULATION_ERROR differ only in title and body; they
     * share the tag, the ok label, the key color and the -1 negative label.
     */
    LOCATION_DISABLED_ERROR {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.location_warning_title

        override fun getBody() = R.string.location_warning_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    /**
     * The only entry whose positive label is start.
     */
    READY_TO_START_RECEIVING_RIDES {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.rides_start_receiving_rides_title

        override fun getBody() = R.string.rides_start_receiving_rides_message

        override fun getPositiveLabel() = R.string.start

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    ROUTE_CALCULATION_ERROR {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.map_directions_error_title

        override fun getBody() = R.string.map_directions_error_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    /**
     * Uses its own DIALOG_RIDER_DISTANCE_TOO_FAR tag, so it differs by tag from entries whose
     * buttons are identical.
     */
    TOO_FAR_FROM_PICKUP_LOCATION {

        override fun getKey() = DIALOG_RIDER_DISTANCE_TOO_FAR

        override fun getTitle() = R.string.pickup_options_cant_see_rider_too_far_alert_title

        override fun getBody() = R.string.pickup_options_cant_see_rider_too_far_alert_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    /**
     * Shares its title, ok label, key color and cancel with INCOMPLETE_STOP_WITH_WALK_UP_WARNING;
     * only the body and the tag differ.
     */
    INCOMPLETE_STOP_WITHOUT_WALK_UP_WARNING {
        override fun getKey() = DIALOG_STOP_INCOMPLETE_WITHOUT_WALK_UP

        override fun getTitle() = R.string.stop_actions_incomplete_warning_title

        override fun getBody() = R.string.stop_actions_without_walkups_incomplete_warning_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel

    },

    INCOMPLETE_STOP_WITH_WALK_UP_WARNING {
        override fun getKey() = DIALOG_STOP_INCOMPLETE_WITH_WALK_UP

        override fun getTitle() = R.string.stop_actions_incomplete_warning_title

        override fun getBody() = R.string.stop_actions_with_walkups_incomplete_warning_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * The only entry whose positive label is delete.
     */
    REMOVE_WALK_UP_CONFIRMATION {
        override fun getKey() = DIALOG_WALK_UP_REMOVE

        override fun getTitle() = R.string.stop_actions_walkup_row_delete_button_alert_title

        override fun getBody() = R.string.stop_actions_walkup_row_delete_button_alert_message

        override fun getPositiveLabel() = R.string.delete

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * Tagged with DIALOG_RIDER_CONFIRM_CANT_SEE, not DIALOG_RIDER_CANT_SEE; the two constants hold
     * different strings.
     */
    CANT_SEE_RIDER_CONFIRMATION {
        override fun getKey() = DIALOG_RIDER_CONFIRM_CANT_SEE

        override fun getTitle() = R.string.pickup_options_cant_see_rider_alert_title

        override fun getBody() = R.string.pickup_options_cant_see_rider_alert_message

        override fun getPositiveLabel() = R.string.pickup_options_cant_see_rider_alert_notify_button_title

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * Together with NO_SHOW_RIDER_FAILED, the only entries tagged
     * DIALOG_FRAG_CONFIRMATION_NO_RESPONSE; both show just an ok button.
     */
    NOTIFY_RIDER_FAILED {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION_NO_RESPONSE

        // error_title is also the title of NO_SERVICES_AVAILABLE_FAILURE.
        override fun getTitle() = R.string.error_title

        override fun getBody() = R.string.pickup_options_cant_see_rider_error_alert_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    NO_SHOW_RIDER_FAILED {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION_NO_RESPONSE

        override fun getTitle() = R.string.submit_no_show_no_location_title

        override fun getBody() = R.string.submit_no_show_api_request_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    /**
     * Unlike NO_SHOW_RIDER_FAILED, this entry uses its own DIALOG_RIDER_NO_SHOW tag and offers
     * cancel.
     */
    NO_SHOW_RIDER_CONFIRMATION {
        override fun getKey() = DIALOG_RIDER_NO_SHOW

        override fun getTitle() = R.string.pickup_options_report_no_show_alert_title

        override fun getBody() = R.string.pickup_options_report_no_show_alert_message

        override fun getPositiveLabel() = R.string.pickup_options_report_no_show_alert_report_button_title

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * In the four PAUSE_ entries, whether there are pickups decides the title, the positive label
     * and its color, and whether there are drop-offs changes only the body. For example, pickups
     * with no drop-offs matches PAUSE_INCOMING_WITH_PICKUP by its strings: the with_pickups title
     * and button label in amber_highlighted.
     */
    PAUSE_INCOMING_RIDES {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.rides_stop_receiving_rides_no_pickups_title

        override fun getBody() = R.string.rides_stop_receiving_rides_no_pickups_no_dropoffs_message

        override fun getPositiveLabel() = R.string.pause

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    PAUSE_INCOMING_WITH_PICKUP {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.rides_stop_receiving_rides_with_pickups_title

        override fun getBody() = R.string.rides_stop_receiving_rides_with_pickups_no_dropoffs_message

        override fun getPositiveLabel() = R.string.rides_stop_receiving_rides_with_pickups_button

        // amber_highlighted appears only here and in PAUSE_INCOMING_WITH_PICKUP_AND_DROP_OFF;
        // every other entry uses key.
        override fun getPositiveLabelTextColor() = R.color.amber_highlighted

        override fun getNegativeLabel() = R.string.cancel
    },

    PAUSE_INCOMING_WITH_PICKUP_AND_DROP_OFF {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.rides_stop_receiving_rides_with_pickups_title

        override fun getBody() = R.string.rides_stop_receiving_rides_with_pickups_with_dropoffs_message

        override fun getPositiveLabel() = R.string.rides_stop_receiving_rides_with_pickups_button

        override fun getPositiveLabelTextColor() = R.color.amber_highlighted

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * Sits after PAUSE_INCOMING_WITH_PICKUP_AND_DROP_OFF, so its ordinal is 16, three places after
     * PAUSE_INCOMING_RIDES at 13, even though it shares that entry's title, pause label and key
     * color.
     */
    PAUSE_INCOMING_WITH_DROP_OFF {
        override fun getKey() = DIALOG_FRAG_CONFIRMATION

        override fun getTitle() = R.string.rides_stop_receiving_rides_no_pickups_title

        override fun getBody() = R.string.rides_stop_receiving_rides_no_pickups_with_dropoffs_message

        override fun getPositiveLabel() = R.string.pause

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = R.string.cancel
    },

    /**
     * Shares complete_stop_failed_title with COMPLETE_STOP_FAILED but keeps a separate tag, so the
     * two failures have different tags.
     */
    COMPLETE_STOP_FAILED_NO_LOCATION {
        override fun getKey() = DIALOG_ERROR_COMPLETE_STOP_LOCATION_FAILED

        override fun getTitle() = R.string.complete_stop_failed_title

        override fun getBody() = R.string.complete_stop_no_location_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    COMPLETE_STOP_FAILED {
        override fun getKey() = DIALOG_ERROR_COMPLETE_STOP_FAILED

        override fun getTitle() = R.string.complete_stop_failed_title

        override fun getBody() = R.string.complete_stop_api_request_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    NO_SERVICES_AVAILABLE_FAILURE {
        override fun getKey() = DIALOG_ERROR_NO_SERVICES_AVAILABLE

        override fun getTitle() = R.string.error_title

        override fun getBody() = R.string.autocomplete_alert_no_services_error_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    },

    AUTO_COMPLETE_NETWORK_ERROR {
        override fun getKey() = DIALOG_AUTO_COMPLETE_NETWORK_ERROR

        override fun getTitle() = R.string.autocomplete_alert_error_title

        override fun getBody() = R.string.autocomplete_alert_error_message

        override fun getPositiveLabel() = R.string.ok

        override fun getPositiveLabelTextColor() = R.color.key

        override fun getNegativeLabel() = -1
    };

    /**
     * Every entry must override each abstract getter, so adding a getter here requires an override
     * in all 21 entries, or the enum does not compile.
     */
    abstract fun getKey(): String

    /**
     * The getters return resource ids rather than text, so they must be resolved through Resources
     * before display.
     */
    @StringRes
    abstract fun getTitle(): Int

    @StringRes
    abstract fun getBody(): Int

    @StringRes
    abstract fun getPositiveLabel(): Int

    /**
     * A color resource id, not a color int; it must be resolved, for example through
     * ContextCompat.getColor, before it is applied to text.
     */
    @ColorRes
    abstract fun getPositiveLabelTextColor(): Int

    // -1 when the dialog has no negative button
    abstract fun getNegativeLabel(): Int
}
