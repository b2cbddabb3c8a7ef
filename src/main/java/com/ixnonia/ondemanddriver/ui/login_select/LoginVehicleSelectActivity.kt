/*
 * Hosts the login and vehicle-selection screens and leaves it to the injected presenter to choose
 * which one appears first. A successful login from the dialog switches to vehicle selection. The
 * day/night button asks the presenter to toggle the mode, which ends in reload recreating the
 * activity. Showing vehicle selection reveals the no-vehicle message, and showing login hides it
 * and may prompt for location access.
 */
package com.ixnonia.ondemanddriver.ui.login_select

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mapbox.android.core.permissions.PermissionsManager
import com.ixnonia.ondemanddriver.R
import com.ixnonia.ondemanddriver.ui.base.BaseActivity
import com.ixnonia.ondemanddriver.ui.login_select.login.LoginDialogFragment
import com.ixnonia.ondemanddriver.ui.login_select.select_vehicle.SelectVehicleFragment
import javax.inject.Inject

class LoginVehicleSelectActivity : BaseActivity(), LoginVehicleSelectContract.View,
    LoginDialogFragment.SuccessfulLoginListener {

    /**
     * onCreate uses this, so it must be set before then; reading an unset lateinit throws.
     */
    @Inject
    lateinit var presenter: LoginVehicleSelectContract.Presenter

    override fun reload() {
        // recreate runs onCreate again, which re-inflates the layout and calls subscribe once more
        // to choose the screen.
        this.recreate()
    }

    /**
     * Starter for this activity
     */
    fun intent(context: Context): Intent {
        // This builds an explicit intent, but as an instance method it can only be called on an
        // existing activity object.
        return Intent(context, LoginVehicleSelectActivity::class.java)
    }

    /**
     * Show [SelectVehicleFragment]
     */
    override fun showSelectVehicleFragment() {
        val selectVehicleFragment = SelectVehicleFragment.newInstance()
        selectVehicleFragment.show(supportFragmentManager, R.id.left_frame_layout, "FragSelectDriver")

        // show the no-vehicle message
        val noVehicleTextView = findViewById<TextView>(R.id.no_vehicle_text_view)
        noVehicleTextView.visibility = View.VISIBLE
    }

    override fun showLoginFragment() {
        // hide the no-vehicle message
        val noVehicleTextView = findViewById<TextView>(R.id.no_vehicle_text_view)
        noVehicleTextView.visibility = View.GONE

        // A login dialog restored with a recreated activity is kept instead of adding another.
        if (supportFragmentManager.findFragmentByTag("DialogFragLogin") == null) {
            val loginDialogFragment = LoginDialogFragment.newInstance()
            loginDialogFragment.show(supportFragmentManager, "DialogFragLogin")
        }

        // prompt for location access
        if (!PermissionsManager.areLocationPermissionsGranted(this)) {
            // The request code 1 identifies this request when the permission result comes back to
            // the activity.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
        }
    }

    override fun onSuccessfulLogin() {
        showSelectVehicleFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_select)
        // This call comes after setContentView because subscribe leads to show methods that look
        // up views in this layout.
        presenter.subscribe()

        val dayNightButton = findViewById<FloatingActionButton>(R.id.day_night_button)

        dayNightButton.setOnClickListener {
            presenter.setDayNightMode()
        }

    }
}
