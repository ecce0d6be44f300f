package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class TypedRequestBuilder<TranscodeType> extends g50 {

    /**
     * All four arguments go straight to the g50 constructor; this class adds no state of its own.
     */
    public TypedRequestBuilder(@NonNull com.bumptech.glide.a glide, @NonNull k50 requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 A() {
        return (TypedRequestBuilder) super.A();
    }

    @Override
    @CheckResult
    @NonNull
    public final g50 B(@Nullable j50 requestListener) {
        return (TypedRequestBuilder) super.B(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public final g50 C_2(@NonNull d4 options) {
        return (TypedRequestBuilder) super.C_2(options);
    }

    @Override
    @CheckResult
    public final g50 E_2() {
        return (TypedRequestBuilder) super.E_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final g50 H(@Nullable qm source) {
        return (TypedRequestBuilder) L(source);
    }

    @Override
    @CheckResult
    @NonNull
    public final g50 I(@Nullable Uri uri) {
        return (TypedRequestBuilder) L(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public final g50 J(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (TypedRequestBuilder) super.J(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final g50 K(@Nullable String string) {
        return (TypedRequestBuilder) L(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 b(@NonNull d4 options) {
        // Delegates to C_2, so b and C_2 share one code path for options.
        return (TypedRequestBuilder) super.C_2(options);
    }

    @Override
    @CheckResult
    public final Object clone() {
        // clone and e_4 both return the result of super.E_2, cast to this class.
        return (TypedRequestBuilder) super.E_2();
    }

    @Override
    @CheckResult
    public final d4 e_4() {
        return (TypedRequestBuilder) super.E_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 f(@NonNull Class resourceClass) {
        return (TypedRequestBuilder) super.f(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 g(@NonNull je cacheStrategy) {
        return (TypedRequestBuilder) super.g(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 h(@NonNull DownsampleStrategy strategy) {
        return (TypedRequestBuilder) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 i(@DrawableRes int resourceId) {
        return (TypedRequestBuilder) super.i(resourceId);
    }

    @Override
    @NonNull
    public final d4 k() {
        // Sets the inherited t flag and returns this without calling super.k, so no other object
        // is produced; unlike the other overrides it carries no CheckResult.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 l() {
        return (TypedRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 m() {
        return (TypedRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 n() {
        return (TypedRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 p(int width, int height) {
        return (TypedRequestBuilder) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 q(@DrawableRes int resourceId) {
        return (TypedRequestBuilder) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 r(@NonNull Priority priority) {
        return (TypedRequestBuilder) super.r(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 t(@NonNull p00 option, @NonNull Object value) {
        return (TypedRequestBuilder) super.t(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 u(@NonNull vt signature) {
        return (TypedRequestBuilder) super.u(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 v() {
        return (TypedRequestBuilder) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public final d4 w(@NonNull x6 transformation) {
        // Passes true as the second argument to x, routing w through x instead of super.w.
        return (TypedRequestBuilder) x(transformation, true);
    }
}
