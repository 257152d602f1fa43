package com.privivio.familyroom.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the sign-in screens (nav_login): PasswordLoginFragment, then PINCodeLoginFragment and PINCodeFragment.
 * AppUtils.showLoading/setLoading lay their loading overlay over this activity's content view.
 */
@AndroidEntryPoint
class NewLoginActivity : Hilt_NewLoginActivity() {
    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_login)
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, NewLoginActivity::class.java)
    }
}
