package com.ixnonia.ondemanddriver.database.records.local;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The columns of update_passenger_count, as DBFlow's processor names them for queries.
 */
public final class UpdatePassengerCount_Table {
  public static final Property<String> rideId = new Property<String>(UpdatePassengerCount.class, "rideId");

  private UpdatePassengerCount_Table() {
  }
}
