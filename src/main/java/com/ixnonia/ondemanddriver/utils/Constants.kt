/*
 * Gathers shared identifiers and tunings: map element ids, marker image names, fragment and dialog
 * tags, Bundle keys, millisecond intervals and a distance limit. Being const val, each value is
 * inlined at every use site. ConfirmationDialogBundleType entries return several of the dialog
 * tags from getKey.
 */
package com.ixnonia.ondemanddriver.utils

/***
 * Keys for maps
 */
const val BASE_CIRCLE_ID = "baseCircleId"

const val DOT_CIRCLE_ID = "dotCircleId"

const val OVERLAY_CIRCLE_ID = "overlayCircleId"

const val LAYER_POINT_ID = "id"

// MARKER IMAGES
const val PICKUP_MAP_MARKER_ICON = "Pickup"

const val PICKUP_MAP_MARKER_WHEELCHAIR_ICON = "PickupAssistance"

const val DROP_OFF_MAP_MARKER_ICON = "DropOff"

const val DROP_OFF_MAP_MARKER_WHEELCHAIR_ICON = "DropOffAssistance"

const val ENDPOINT_MAP_MARKER_ICON = "Endpoint"

/***
 * FRAGMENTS/DIALOGS TAGS
 */
const val FRAG_SELECT_DRIVER = "FragSelectDriver"

const val FRAG_ACTIVE_MAP = "FragActiveMap"

const val FRAG_PAUSED_MAP = "FragPausedMap"

const val FRAG_RIDERS = "FragRiders"

const val FRAG_PAUSED_VEHICLE_RIDES = "FragPausedVehicleRides"

const val DIALOG_RIDER_CANT_SEE = "DialogCantSeeRider"

const val DIALOG_RIDER_DISTANCE_TOO_FAR = "DialogRiderDistanceTooFar"

const val DIALOG_STOP_INCOMPLETE_WITHOUT_WALK_UP = "DialogStopIncompleteWithoutWalkUp"

const val DIALOG_STOP_INCOMPLETE_WITH_WALK_UP = "DialogStopIncompleteWithWalkUp"

const val DIALOG_WALK_UP_REMOVE = "DialogRemoveWalkUp"

const val DIALOG_RIDER_CONFIRM_CANT_SEE = "DialogRiderCantSeeConfirmation"

const val DIALOG_RIDER_NO_SHOW = "DialogRiderNoShowConfirmation"

/**
 * Nine ConfirmationDialogBundleType entries return this same tag, so the tag alone does not tell
 * which of those dialogs is meant.
 */
const val DIALOG_FRAG_CONFIRMATION = "DialogFragConfirmation"

/**
 * Only NOTIFY_RIDER_FAILED and NO_SHOW_RIDER_FAILED return this tag.
 */
const val DIALOG_FRAG_CONFIRMATION_NO_RESPONSE = "DialogFragConfirmationNoResponse"

const val DIALOG_FRAG_LOGIN = "DialogFragLogin"

const val DIALOG_WALK_UP_CHOOSE_DESTINATION = "DialogWalkUpChooseDestination"

const val DIALOG_RIDER_CHOOSE_DESTINATION = "DialogRiderChooseDestination"

const val DIALOG_SELECT_WALKUP_SERVICE = "DialogSelectWalkupService"

const val DIALOG_SINGLE_USE = "DialogSingleUse"

const val DIALOG_LOAD_UNLOAD = "DialogLoadUnload"

const val DIALOG_ERROR_COMPLETE_STOP_LOCATION_FAILED = "DialogCompleteStopLocationFailed"

const val DIALOG_ERROR_COMPLETE_STOP_FAILED = "DialogCompleteStopFailed"

const val DIALOG_ERROR_NO_SERVICES_AVAILABLE = "DialogNoServices"

const val DIALOG_AUTO_COMPLETE_NETWORK_ERROR = "DialogAutoNetworkError"

/***
 * LAYER FLASH STYLING
 */
const val MARKER_STYLE_LAYER = "MarkerLayerId"

/***
 * PARCELABLE KEYS
 */
const val MESSAGE_KEY = "messageKey"

const val CONFIRMATION_DIALOG_TYPE_KEY = "ConfirmationDialogTypeKey"

const val RIDER_KEY = "riderKey"

const val LOCATION_POINT_KEY = "locationPointKey"

const val CACHED_LOCATION_KEY = "cachedLocationKey"

const val RIDER_NAME_KEY = "riderNameKey"

const val VEHICLE_STATUS_KEY = "vehicleStatusKey"

const val TITLE_KEY = "titleKey"

const val ONDEMAND_SERVICES_KEY = "onDemandServices"

/***
 * MILLIS CONSTANTS
 */
const val VEHICLE_STATUS_REFRESH_MILLIS = 5500L

const val MILLIS_ONE_SECOND = 1_000L

/**
 * Holds the same 5500 as VEHICLE_STATUS_REFRESH_MILLIS, but the two are separate constants, so
 * changing one leaves the other as it is.
 */
const val LOCATION_INTERVAL_MILLIS = 5_500L

/**
 * 20,000 is 20 times MILLIS_ONE_SECOND and a little over three and a half times
 * LOCATION_INTERVAL_MILLIS.
 */
const val MILLIS_MAX_LOCATION_UPDATE_PAUSE = 20_000L

const val FLASH_VIEW_DELAY = 4_000L

const val DEBOUNCE_TIME_MILLIS = 300L

/***
 * DISTANCE CONSTANTS
 */
const val MAX_VIEW_RIDER_DISTANCE = 200
