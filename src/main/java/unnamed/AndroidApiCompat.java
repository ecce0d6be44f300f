/*
 * Static one-line wrappers over Android framework calls: each method passes its arguments to a
 * single platform API and returns that API's result. Callers reach icons, colors, permission
 * checks, text layout, media descriptions, power, print and notification builders through this one
 * class.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.PowerManager;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class AndroidApiCompat {
    /**
     * Only bytes from index 0 up to length are decoded, so length must be no larger than
     * data.length.
     */
    public static Icon createIconFromBytes(byte[] data, int length){
        return Icon.createWithData(data,0,length);
    }
    /**
     * A null theme resolves the color from the resource alone, without looking up theme
     * attributes.
     */
    public static int getColorCompat(Resources resources, int resId) {
        return resources.getColor(resId, null);
    }
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the storage read
     * permission.
     */
    public static int checkReadStoragePermission(Activity activity){
        return activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    public static StaticLayout.Builder obtainStaticLayoutBuilder(
            CharSequence source,
            int end,
            TextPaint paint) {
        // end is the end index into source. A width of Integer.MAX_VALUE means lines never
        // wrap, so only explicit line breaks split the text.
        return StaticLayout.Builder.obtain(source,0,end,paint, Integer.MAX_VALUE);
    }
    public static void setLayoutEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt where){
        builder.setEllipsize(where);
    }
    public static void setMediaDescriptionUri(MediaDescription.Builder descriptionBuilder, Uri mediaUri){
        descriptionBuilder.setMediaUri(mediaUri);
    }
    /**
     * The service is returned as a plain Object, so callers must cast it to PowerManager.
     */
    public static Object getPowerManager(Context context){
        return context.getSystemService(PowerManager.class);
    }
    public static void setPrintDuplexMode(PrintAttributes.Builder builder, int mode){
        builder.setDuplexMode(mode);
    }

    public static void setBigPictureLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }
}
