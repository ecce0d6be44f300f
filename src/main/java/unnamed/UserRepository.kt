/*
 * Calls CommonApi and mirrors successful results into LoginState: login and register save the
 * returned LoginVO, and deletion and logout clear it. Every change goes through changed, which
 * updates the store before posting UserInfoChanged, so subscribers read the new state.
 */
package unnamed

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.greenrobot.eventbus.EventBus

/** Login, register and account deletion against the account service; keeps LoginState and tells the screens. */
class UserRepository {
    private val api = CommonApi()

    suspend fun login(userName: String, password: String): DataResponse<LoginVO> = api.login(userName, password).also {
        // A failed response leaves the saved login as it was.
        if (it.success()) changed { LoginState.save(it.data!!) }
    }

    suspend fun register(userName: String, password: String): DataResponse<LoginVO> =
        api.register(userName, password).also { if (it.success()) changed { LoginState.save(it.data!!) } }

    /**
     * Sends the saved user name, or "" when nobody is logged in.
     */
    suspend fun deleteAccount(password: String): DataResponse<Unit> =
        api.deleteAccount(LoginState.login?.userName.orEmpty(), password).also { if (it.success()) changed { LoginState.clear() } }

    fun logout() = changed { LoginState.clear() }

    private fun changed(update: () -> Unit) {
        update()
        EventBus.getDefault().post(UserInfoChanged())
    }
}
