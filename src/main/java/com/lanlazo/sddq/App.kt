package com.lanlazo.sddq

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

/** The application: initialises the libraries and starts what the screens wait for. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }
}
