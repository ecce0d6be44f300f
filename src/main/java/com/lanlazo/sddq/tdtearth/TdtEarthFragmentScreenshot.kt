/*
 * Captures the map WebView as a bitmap and saves it as a PNG into a DCIM subfolder named after the
 * app package. It then shows the saved path in a dialog, or shows a toast on failure.
 * mapScreenShot picks the saving route by API level. Below Q it checks the write-storage
 * permission, writes the file directly and broadcasts a media scan. From Q on it inserts a pending
 * MediaStore row, streams the compressed image into it, clears the pending flag and converts the
 * URI back to a File. Both helpers return null on failure.
 */
package com.lanlazo.sddq.tdtearth

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.dialogs.MessageDialog
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Checked both against the manifest's requested permissions and against the runtime grant in
 * hasStoragePermission.
 */
private const val WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
/**
 * 地图截图
 */
internal fun TdtEarthFragment.mapScreenShot() {
    // agentWeb must be set, and drawToBitmap throws if the WebView has not been laid out.
    val bitmap = agentWeb!!.webCreator.webView.drawToBitmap()
    val compressFormat = Bitmap.CompressFormat.PNG
    // The album folder is named after the package.
    val dir = Utils.getApp().packageName
    // JPEG gets a JPG extension; other formats use the enum name, so PNG gives PNG.
    val ext =
        if (Bitmap.CompressFormat.JPEG == compressFormat) "JPG" else compressFormat.name
    // For example, a clock reading of 12345 ms yields 12345_100.PNG.
    val fileName = System.currentTimeMillis().toString() + "_100." + ext
    // Below Q the file is written directly under DCIM, which needs the storage permission. From Q
    // on, it goes through MediaStore.
    val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        saveToAlbumBelowQ(
            bitmap,
            compressFormat,
            dir,
            fileName
        )
    } else {
        saveToAlbumAboveQ(
            bitmap,
            compressFormat,
            dir,
            fileName
        )
    }
    // A null result from either helper is what selects the failure toast.
    if (path != null) {
        MessageDialog.show(
            "提示",
            "截图已保存至相册，路径：" + path.absoluteFile
        )
    } else {
        ToastUtils.showShort("截图保存失败")
    }
}
/**
 * 用于保存图片 RequiresPermission.WRITE_EXTERNAL_STORAGE
 */
private fun hasStoragePermission(): Boolean {
    // The permission must appear among the manifest's requested permissions; if the package info
    // cannot be read, the list is empty and the check fails.
    val pkName = Utils.getApp().packageName
    val pm = Utils.getApp().packageManager
    val pi = try {
        pm.getPackageInfo(pkName, PackageManager.GET_PERMISSIONS)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    val requestedPermissions: Array<out String?>? = pi?.requestedPermissions
    val permissions =
        if (requestedPermissions != null) { requestedPermissions.toList() } else { emptyList() }
    val normalList: MutableList<String> = ArrayList()
    val dangerousList: MutableList<String> = ArrayList()
    val requiredPermissions = arrayOf(WRITE_STORAGE_PERMISSION)
    for (perm in requiredPermissions) {
        if (permissions.contains(perm)) {
            normalList.add(perm)
        } else {
            dangerousList.add(perm)
            Log.e("PermissionUtils", "U should add the permission of $perm in manifest.")
        }
    }
    // Any required permission missing from the manifest fails before the runtime check.
    if (!dangerousList.isEmpty()) return false
    // Below M a manifest entry is enough; from M on each permission must also be granted at
    // runtime.
    for (perm in requiredPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(Utils.getApp(), perm)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}
/**
 * 保存Bitmap到文件
 */
private fun saveBitmapToFile(
    src: Bitmap?,
    format: Bitmap.CompressFormat,
    file: File
): Boolean {
    // Null, zero-sized or recycled bitmaps are rejected before the file system is touched.
    if (src == null || src.width == 0 || src.height == 0) {
        Log.e("ImageUtils", "bitmap is empty.")
        return false
    }
    if (src.isRecycled) {
        Log.e("ImageUtils", "bitmap is recycled.")
        return false
    }
    // An existing file is deleted first, the parent directory is created if needed, and a fresh
    // empty file is created; failure at any step aborts.
    val oldFileGone = if (file.exists()) file.delete() else true
    var fileIsCreated = if (oldFileGone) {
        if (FileUtils.createOrExistsDir(file.parentFile)) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        } else false
    } else false
    if (!fileIsCreated) {
        Log.e("ImageUtils", "create or delete file <" + file + "> failed.")
        return false
    }
    var os: OutputStream? = null
    try {
        os = BufferedOutputStream(FileOutputStream(file))
        // Quality 100 is ignored for PNG; compress's result is returned while the finally block
        // still closes the stream.
        return src.compress(format, 100, os)
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    } finally {
        try {
            os?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
/**
 * 保存到相册 < Q
 */
private fun saveToAlbumBelowQ(
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat,
    dirName: String,
    fileName: String
): File? {
    // DCIM is written directly here, so without the permission nothing is saved and null is
    // returned.
    if (!hasStoragePermission()) {
        Log.e("ImageUtils", "save to album need storage permission")
        return null
    }
    // dirName becomes a DCIM subfolder, which saveBitmapToFile creates if missing.
    val file: File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
        dirName + "/" + fileName
    )
    if (!saveBitmapToFile(bitmap, format, file)) return null
    // The scan broadcast makes the new file visible to gallery apps.
    if (file.exists()) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.parse("file://" + file.absolutePath)
        Utils.getApp().sendBroadcast(intent)
    }
    return file
}
/**
 * 保存到相册 >= Q
 */
private fun saveToAlbumAboveQ(
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat,
    dirName: String,
    fileName: String
): File? {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
    // The lowercased enum name gives image/png for PNG and image/jpeg for JPEG.
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + format.name.lowercase())
    // Falls back to internal storage when external storage is not mounted.
    val external = if (Environment.getExternalStorageState() == (Environment.MEDIA_MOUNTED)) {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    } else {
        MediaStore.Images.Media.INTERNAL_CONTENT_URI
    }
    values.put(
        MediaStore.Images.Media.RELATIVE_PATH,
        Environment.DIRECTORY_DCIM + "/" + dirName
    )
    // IS_PENDING 1 hides the row from other apps until the bytes are written.
    values.put(MediaStore.Images.Media.IS_PENDING, 1)
    val resolver = Utils.getApp().contentResolver
    // If the insert yields no URI, no row exists and null is returned.
    val uri = resolver.insert(external, values) ?: return null
    var os: OutputStream? = null
    var file: File? = null
    try {
        os = resolver.openOutputStream(uri)
        // A null bitmap or stream throws here and is caught below.
        bitmap!!.compress(format, 100, os!!)
        // Only IS_PENDING is sent in the update, which publishes the finished image.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        // Converts the content URI back to a File so the dialog can show its path.
        file = UriUtils.uri2File(uri)
    } catch (e: Exception) {
        // Any failure after the insert removes the partial row, and file stays null.
        resolver.delete(uri, null, null)
        e.printStackTrace()
    } finally {
        try {
            os?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file
}
