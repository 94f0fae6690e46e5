/*
 * Runs a three-step photo capture through the system camera and hands the resulting file paths
 * back to the caller. Each shot is written by the camera to a MediaStore Uri created in takePhoto,
 * resolved to a file path in onActivityResult, then re-encoded off the main thread by
 * compressAndSaveImage into a smaller JPEG before enableNextImage records it and unlocks the next
 * slot. The request code doubles as the slot number through that whole chain. imageUri and
 * imagePaths are the shared state between these steps and are kept across recreation through the
 * saved instance state. If the launching intent already carries three paths, the screen just
 * displays them and only Next is usable.
 */
package com.zalrirex.activity

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView

import com.zalrirex.R
import com.zalrirex.models.ImagePaths
import com.zalrirex.network.AppConstants
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppUtils

import java.io.File
import java.io.FileOutputStream

class InstallationLocationActivity : BaseActivity() {

    /**
     * Absolute paths of the compressed photos, filled slot by slot in enableNextImage, taken from
     * the launch intent in setImages or restored from saved state; Next returns it under "data".
     */
    private var imagePaths: ImagePaths? = null
    /**
     * MediaStore Uri the camera writes into; onActivityResult reads it from this field, not from
     * the result intent, so it must survive recreation.
     */
    private var imageUri: Uri? = null

    companion object {

        /**
         * The extra key "data" must match the one setImages reads back.
         */
        fun getIntent(context: Context, imagePaths: ImagePaths?): Intent {

            val intent = Intent(context, InstallationLocationActivity::class.java)
            intent.putExtra("data", imagePaths)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install_location)
        // setClickListeners ends by calling setImages, which overwrites imagePaths from the
        // intent, so the saved-state restore below has to come after it to win.
        setClickListeners()
        // When the system rebuilt this screen while the camera was open, the capture Uri and the
        // photos taken so far come back from the saved state.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri")
            imagePaths = savedInstanceState.getParcelable("data")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
        outState.putParcelable("data", imagePaths)
    }

    /**
     * If any of the three paths is null, the File constructor throws before the buttons change and
     * the empty catch leaves the screen in capture mode, with only the first slot clickable.
     */
    private fun setImages() {

        try {
            imagePaths = intent.getParcelableExtra("data")

            AppUtils.loadImage(this, findViewById(R.id.img1), File(imagePaths?.image1))
            AppUtils.loadImage(this, findViewById(R.id.img2), File(imagePaths?.image2))
            AppUtils.loadImage(this, findViewById(R.id.img3), File(imagePaths?.image3))

            findViewById<ImageView>(R.id.imgNext).setImageResource(R.drawable.next_active)
            findViewById<ImageView>(R.id.imgNext).isEnabled = true
            findViewById<ImageView>(R.id.img1).isEnabled = false
            findViewById<ImageView>(R.id.img2).isEnabled = false
            findViewById<ImageView>(R.id.img3).isEnabled = false
        } catch (e: Exception) {
        }

    }

    private fun setClickListeners() {

        // Next starts disabled; only setImages or saving the third photo enables it.
        findViewById<ImageView>(R.id.imgNext).isEnabled = false

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }

        // Returns whatever imagePaths holds at that moment, which may be partly filled or null.
        findViewById<ImageView>(R.id.imgNext).setOnClickListener {
            val intent = Intent()
            intent.putExtra("data", imagePaths)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Only the first slot is clickable at start; enableNextImage attaches listeners to the
        // second and third after the previous photo is saved.
        findViewById<ImageView>(R.id.img1).setOnClickListener {

            takePhoto(AppConstants.REQUEST_CODE.TAKE_IMAGE_1)
        }

        setImages()
    }

    /**
     * reqCode doubles as the slot id. onActivityResult and enableNextImage both switch on
     * TAKE_IMAGE_1, TAKE_IMAGE_2 and TAKE_IMAGE_3.
     */
    private fun takePhoto(reqCode: Int) {

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // With no camera app to handle the intent nothing happens and no Uri is created.
        if (intent.resolveActivity(packageManager) != null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "temp.jpg")
            // Inserting an empty row with just a title gives the camera a destination Uri to write
            // the full-size image into.
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, reqCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled captures fall through, leaving the slot unchanged and no progress shown.
        if (resultCode == Activity.RESULT_OK) {

            // The three branches differ only in the ImageView updated and the slot code forwarded
            // to compressAndSaveImage.
            when (requestCode) {

                AppConstants.REQUEST_CODE.TAKE_IMAGE_1 -> {

                    showProgress()

                    // The DATA column maps the content Uri to a file path, which
                    // compressAndSaveImage needs for BitmapFactory and ExifInterface.
                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = imageUri?.let { contentResolver.query(it, projection, null, null, null) }
                            ?: throw NullPointerException()
                    val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // The query returns the single inserted row; moveToFirst positions the cursor
                    // on it before reading.
                    cursor.moveToFirst()

                    AppUtils.loadImage(this, findViewById(R.id.img1), File(cursor.getString(column_index_data)))

                    // Closing the cursor afterwards is fine because the background task only keeps
                    // the File.
                    compressAndSaveImage(File(cursor.getString(column_index_data)), AppConstants.REQUEST_CODE.TAKE_IMAGE_1)
                    cursor.close()
                }

                AppConstants.REQUEST_CODE.TAKE_IMAGE_2 -> {

                    showProgress()

                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = imageUri?.let { contentResolver.query(it, projection, null, null, null) }
                            ?: throw NullPointerException()
                    val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    cursor.moveToFirst()

                    AppUtils.loadImage(this, findViewById(R.id.img2), File(cursor.getString(column_index_data)))

                    compressAndSaveImage(File(cursor.getString(column_index_data)), AppConstants.REQUEST_CODE.TAKE_IMAGE_2)
                    cursor.close()
                }

                AppConstants.REQUEST_CODE.TAKE_IMAGE_3 -> {

                    showProgress()

                    val projection = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = imageUri?.let { contentResolver.query(it, projection, null, null, null) }
                            ?: throw NullPointerException()
                    val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    cursor.moveToFirst()

                    AppUtils.loadImage(this, findViewById(R.id.img3), File(cursor.getString(column_index_data)))

                    compressAndSaveImage(File(cursor.getString(column_index_data)), AppConstants.REQUEST_CODE.TAKE_IMAGE_3)
                    cursor.close()
                }
            }
        }
    }

    /**
     * Decodes the photo, straightens it by its EXIF orientation, writes a quality-30 JPEG into an
     * LGImages folder under external storage, deletes the original and returns the new file;
     * onPostExecute then calls enableNextImage on the main thread with that file and the slot
     * code.
     */
    private fun compressAndSaveImage(f: File, imagePos: Int) {

        object : AsyncTask<Void, Void, File>() {

            override fun doInBackground(vararg params: Void?): File {

                var bitmap = BitmapFactory.decodeFile(f.absolutePath)
                val ei = ExifInterface(f.absolutePath)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

                // Pixels are rotated here because Bitmap.compress writes no EXIF data, so the
                // orientation tag would be lost; normal, undefined or flipped values leave the
                // bitmap as decoded.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = AppUtils.rotateImage(bitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = AppUtils.rotateImage(bitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = AppUtils.rotateImage(bitmap, 270f)
                }

                val externalDirectory = Environment.getExternalStorageDirectory()
                val dir = File(externalDirectory.absolutePath + File.separator + "LGImages")
                // The result of mkdir is not checked; an existing folder simply stays.
                dir.mkdir()
                // The file name is the current time in milliseconds, so two saves in the same
                // millisecond would share a name.
                val mImgFile = File(dir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")

                val out = FileOutputStream(mImgFile)
                // Quality is on a 0 to 100 scale; 30 trades detail for a much smaller file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out)
                out.flush()
                out.close()

                // Integer division truncates, e.g. a 2,560,000-byte original logs as 2500KB; the
                // original is measured before it is deleted below.
                AppLogger.e("Main Image Size", "${f.length() / 1024}KB")
                AppLogger.e("Compressed Image Size", "${mImgFile.length() / 1024}KB")

                // Only the compressed copy is kept as the slot's file.
                f.delete()

                return mImgFile
            }

            override fun onPostExecute(imgFile: File) {
                super.onPostExecute(imgFile)

                enableNextImage(imgFile, imagePos)
            }
        }.execute()
    }

    /**
     * Creates ImagePaths on the first save, stores the path in the field for the given slot,
     * disables that slot and arms the next one with a pink outline and a capture listener; the
     * third slot instead activates Next.
     */
    private fun enableNextImage(imgFile: File, imagePos: Int) {

        if (imagePaths == null)
            imagePaths = ImagePaths()

        when (imagePos) {

            AppConstants.REQUEST_CODE.TAKE_IMAGE_1 -> {
                imagePaths?.image1 = imgFile.absolutePath
                findViewById<ImageView>(R.id.img2).setImageResource(R.drawable.background_button_pink_stroke)
                findViewById<ImageView>(R.id.img2).setOnClickListener {
                    takePhoto(AppConstants.REQUEST_CODE.TAKE_IMAGE_2)
                }
                findViewById<ImageView>(R.id.img1).isEnabled = false
            }

            AppConstants.REQUEST_CODE.TAKE_IMAGE_2 -> {
                imagePaths?.image2 = imgFile.absolutePath
                findViewById<ImageView>(R.id.img3).setImageResource(R.drawable.background_button_pink_stroke)
                findViewById<ImageView>(R.id.img3).setOnClickListener {
                    takePhoto(AppConstants.REQUEST_CODE.TAKE_IMAGE_3)
                }
                findViewById<ImageView>(R.id.img2).isEnabled = false
            }

            AppConstants.REQUEST_CODE.TAKE_IMAGE_3 -> {
                imagePaths?.image3 = imgFile.absolutePath
                findViewById<ImageView>(R.id.imgNext).setImageResource(R.drawable.next_active)
                findViewById<ImageView>(R.id.imgNext).isEnabled = true
                findViewById<ImageView>(R.id.img3).isEnabled = false
            }
        }

        // Pairs with showProgress in onActivityResult, so the indicator covers the whole
        // background compression.
        hideProgress()
    }
}
