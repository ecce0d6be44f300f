/* Stand-in for the maker's SDK (not served): its coroutine helpers, each a launch on the owner's lifecycle scope
   or a switch of dispatcher. */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch as launchInScope

typealias Block = suspend CoroutineScope.() -> Unit

fun launchScope(owner: LifecycleOwner, block: Block): Job = owner.lifecycleScope.launchInScope(block = block)

@JvmName("launchCoroutineOf")
fun launchCoroutine(owner: LifecycleOwner, block: Block): Job = launchScope(owner, block)
fun LifecycleOwner.launchCoroutine(block: Block): Job = launchScope(this, block)
@JvmName("launchInLifecycleOf")
fun launchInLifecycle(owner: LifecycleOwner, block: Block): Job = launchScope(owner, block)
fun LifecycleOwner.launchInLifecycle(block: Block): Job = launchScope(this, block)
fun LifecycleOwner.launchOnLifecycle(block: Block): Job = launchScope(this, block)
fun LifecycleOwner.launchOneTime(block: Block): Job = launchScope(this, block)
fun LifecycleOwner.launch(block: Block): Job = launchScope(this, block)
fun LifecycleOwner.coroutines(block: Block): Job = launchScope(this, block)

object CoroutineLauncher {
    fun launch(owner: LifecycleOwner, block: Block): Job = launchScope(owner, block)
}

object CoroutineHelper {
    fun launch(owner: LifecycleOwner, block: Block): Job = launchScope(owner, block)
}

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
suspend fun <T> withUi(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
