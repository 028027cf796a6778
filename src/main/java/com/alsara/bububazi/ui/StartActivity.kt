/*
 * Splash screen: shows its layout, runs LaunchHelper's init, then after 1.5 s starts MainActivity
 * and finishes itself so back cannot return here. The delay runs in lifecycleScope, so destroying
 * the screen before it ends cancels the launch.
 */
package com.alsara.bububazi.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alsara.bububazi.R
import common.LaunchHelper
import common.StatusBarHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        StatusBarHelper.setBarLightMode(this, false)
        LaunchHelper.instance.init(this)
        lifecycleScope.launch {
            delay(1500)
            startActivity(Intent(this@StartActivity, MainActivity::class.java))
            finish()
        }
    }
}
