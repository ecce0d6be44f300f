/*
 * A small reflective injector sits behind the screen base classes. Each screen gets a
 * ScreenComponent through a holder or provider, and its injector methods call AppComponent.inject,
 * which fills every @Inject field from a shared per-class cache. Activities are injected by
 * InjectOnContextAvailable listeners instead. The context-fix flags and the view-model helper give
 * fixed answers that the fragment and activity bases consult.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The one app-wide component: it creates each injected type (UserRepository, MapVRApi, PanoramaUtils,
 * BaiduSearch) once, with its no-argument constructor, and sets the @Inject fields of a screen.
 */
object AppComponent {
    /**
     * Keyed by the declared field type; the first request constructs and stores the instance, and
     * later requests reuse it.
     */
    private val instances = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T : Any> get(type: Class<T>): T = type.cast(instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

    fun inject(target: Any) {
        // Walks from the runtime class up to Object, so @Inject fields declared in base classes
        // are filled too.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            for (field in type.declaredFields) {
                if (field.isAnnotationPresent(Inject::class.java)) {
                    // setAccessible lets private fields be written; each field receives the shared
                    // instance for its declared type.
                    field.isAccessible = true
                    field.set(target, get(field.type))
                }
            }
            type = type.superclass
        }
    }

    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // Activity is itself a ContextWrapper, so it is checked before unwrapping. A context that
        // is not a wrapper ends the walk with null.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

/** The component of one screen: each injector injects that screen. */
class ScreenComponent(private val screen: Any) : MagneticFragmentInjector, MineFragmentInjector,
    SearchDialogInjector, StreetViewFragmentInjector, EarthFragmentInjector, LiveFragmentInjector,
    TdtEarthFragmentInjector {
    /**
     * injectMagneticFragment and inject() fill the screen passed to the constructor; the other
     * methods fill the fragment they receive.
     */
    override fun injectMagneticFragment() = AppComponent.inject(screen)
    override fun injectMineFragment(fragment: Fragment) = AppComponent.inject(fragment)
    override fun inject() = AppComponent.inject(screen)
    override fun inject(fragment: Fragment) = AppComponent.inject(fragment)
    override fun injectEarthFragment(fragment: Fragment) = AppComponent.inject(fragment)
    override fun injectLiveFragment(fragment: Fragment) = AppComponent.inject(fragment)
    override fun injectTdtEarthFragment(fragment: Fragment) = AppComponent.inject(fragment)
}

interface MagneticFragmentInjector { fun injectMagneticFragment() }
interface MineFragmentInjector { fun injectMineFragment(fragment: Fragment) }
interface SearchDialogInjector { fun inject() }
interface StreetViewFragmentInjector { fun inject(fragment: Fragment) }
interface EarthFragmentInjector { fun injectEarthFragment(fragment: Fragment) }
interface LiveFragmentInjector { fun injectLiveFragment(fragment: Fragment) }
interface TdtEarthFragmentInjector { fun injectTdtEarthFragment(fragment: Fragment) }

interface ComponentHolder { fun component(): Any }
interface ComponentSource { fun getComponent(): Any }

open class ActivityComponentProvider(activity: Activity) {
    /**
     * Built eagerly, so component() always returns the one ScreenComponent for this activity.
     */
    private val component = ScreenComponent(activity)
    fun component(): Any = component
}

class ActivityComponentHolder(activity: Activity) {
    private val component = ScreenComponent(activity)
    fun getComponent(): Any = component
}

/**
 * FragmentComponentHolder and FragmentComponentProvider behave the same. Their getComponent() and
 * component() match the ComponentSource and ComponentHolder calls of the fragment bases that use
 * them.
 */
class FragmentComponentHolder(fragment: Fragment) {
    private val component = ScreenComponent(fragment)
    fun getComponent(): Any = component

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Activity? = AppComponent.findActivity(context)
    }
}

class FragmentComponentProvider(fragment: Fragment) {
    private val component = ScreenComponent(fragment)
    fun component(): Any = component

    companion object {
        @JvmStatic
        fun findActivity(context: Context): Activity? = AppComponent.findActivity(context)
    }
}

/** Injects its activity once the activity's context is available, as Hilt's generated listener does. */
open class InjectOnContextAvailable(private val activity: Activity) : OnContextAvailableListener {
    /**
     * Injects the activity given to the constructor, not the context argument.
     */
    override fun onContextAvailable(context: Context) = AppComponent.inject(activity)
}

class AboutUsContextListener(activity: Activity) : InjectOnContextAvailable(activity)
class AddressInfoContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)
class CountryContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)
class LivePlayerContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)
class LoginContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)
class PrivacyPolicyContextListener(activity: Activity) : InjectOnContextAvailable(activity)
class RegisterContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)
class ShareAppContextListener(activity: Activity) : InjectOnContextAvailable(activity)
class SousuoContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)
class StreetListContextAvailableListener(activity: Activity) : InjectOnContextAvailable(activity)

/** Hilt's flag for the fragment getContext() fix: the fix stays on, so a detached fragment has no context. */
object ContextFixFlags {
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = false
}

object FragmentContextFix {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = ContextFixFlags.isGetContextFixDisabled(context)
}

/** No screen of this app has Hilt view models, so the default factory serves. */
object ViewModelFactoryHelper {
    @JvmStatic
    fun forActivity(activity: Activity, factory: androidx.lifecycle.ViewModelProvider.Factory) = factory

    @JvmStatic
    fun forFragment(fragment: Fragment, factory: androidx.lifecycle.ViewModelProvider.Factory) = factory
}
