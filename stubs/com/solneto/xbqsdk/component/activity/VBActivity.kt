/* Stand-in for the maker's SDK (not served): the activity that inflates the view binding named by its type argument. */
package com.solneto.xbqsdk.component.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class VBActivity<T : ViewBinding> : AppCompatActivity() {

    val binding: T by lazy { inflateBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        var type: Class<*> = javaClass
        while (true) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val argument = superType.actualTypeArguments[0]
                if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                    return argument.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
                }
            }
            type = type.superclass
        }
    }
}
