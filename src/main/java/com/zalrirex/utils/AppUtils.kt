/*
 * Stateless helpers for Android screens: they build RecyclerView layout managers, format prices
 * and temperatures, validate email and password text, read the screen width, load images through
 * Glide, rotate bitmaps and attach text watchers that recolor the borders of custom input widgets.
 * No state is shared between the functions, and each call works only on its arguments. Several
 * helpers apply !! to a context or title, so a null there throws a NullPointerException.
 */
package com.zalrirex.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.farhan.widgets.AdvanceEditText
import com.farhan.widgets.AdvanceRelativeLayout
import com.zalrirex.R
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

object AppUtils {

    fun getVerticalLayoutManager(context: Context?): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun getHorizontalLayoutManager(context: Context?): LinearLayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun getGridLayoutManager(context: Context?, spanCount: Int): GridLayoutManager {
        return GridLayoutManager(context, spanCount)
    }

    fun getHorizontalGridLayoutManager(context: Context?, spanCount: Int): GridLayoutManager {
        return GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
    }

    fun getFormatedPrice(price: Double): String {
        // Locale.US keeps a dot as the decimal separator, and the price always has three decimals,
        // so 2.5 becomes "KD 2.500".
        var formatedPrice = String.format(Locale.US, "%.3f", price)
        return "KD $formatedPrice"
    }

    fun isEmailValid(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun getHalfScreenWidth(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Integer division truncates odd widths, so 1081 pixels gives 540.
        return size.x / 2
    }

    fun getScreenWidth(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    // Capitalizes the first letter of each word and lowercases the rest
    fun capitalizeItem(capString: String): String {
        try {
            val capBuffer = StringBuffer()
            // Each run of ASCII letters counts as a word, with group 1 as its first letter and
            // group 2 as the rest. CASE_INSENSITIVE lets uppercase letters match too, and any
            // other character splits words, so "o'NEIL" becomes "O'Neil".
            val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(
                    capBuffer, capMatcher.group(1).toUpperCase() + capMatcher.group(2).toLowerCase()
                )
            }
            // appendTail copies the text after the last match, such as trailing digits or
            // punctuation.
            return capMatcher.appendTail(capBuffer).toString().replace("null", "")
        } catch (e: Exception) {
            return ""
        }

    }

    fun getDataType(title:String?):String{
        // The title is lowercased before matching. "hotels" and any unlisted title both map to
        // "hotel", and a null title throws.
        return when(title!!.toLowerCase()){
            "promotions" -> "promotions"
            "shopping" -> "shopping"
            "restaurants" -> "restaurants"
            "hotels" -> "hotel"
            "things to do" -> "things_to_do"
            else  -> "hotel"

        }
    }
    fun convertFahrenheitToCelcius(fahrenheit : Double) : String{
      // For example, 212.0 gives (180 * 5 / 9) = 100, which is returned as "100.0". The format
      // uses the default locale, so the separator may be a comma.
      var celiusCalcu = ((fahrenheit - 32) * 5 / 9).toFloat();
      var celiusDecimal =  String.format("%.1f",celiusCalcu);
        return celiusDecimal.toString()
    }

    fun convertCelciusToFahrenheit(celsius : Double) : String{
       // For example, 37.0 gives 66.6 + 32 = 98.6, which is returned as "98.6".
       var celiusCalcu = (celsius * 9 / 5 + 32).toFloat();
       var celiusDecimal = String.format("%.1f",celiusCalcu);
        return celiusDecimal.toString()
    }
    fun increaseFontSizeForPath(spannable : Spannable ,path : String ,increaseTime : Float){
        // Only the first occurrence of path is enlarged, and path must occur in the text, because
        // otherwise start is -1. increaseTime multiplies the size, so 1.5f makes the text half
        // again as large.
        val start = spannable.toString().indexOf(path)
        spannable.setSpan(RelativeSizeSpan(increaseTime), start, start + path.length, 0)
    }

    //method to load image
    fun loadImage(
        context: Context?, imageView: ImageView,
        imageUrl: String?
    ) {
        // DiskCacheStrategy.ALL stores both the downloaded original and the resized result on
        // disk.
        Glide.with(context!!)
            .load(imageUrl)
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }


    fun loadImage(
        context: Context?,
        imageView: ImageView,
        imageResource: Int
    ) {
        Glide.with(context!!)
            .load(imageResource)
            .into(imageView)
    }

    fun loadImage(
        context: Context?,
        imageView: ImageView,
        imageResource: File
    ) {
        Glide.with(context!!)
            .load(imageResource)
            .into(imageView)
    }

    fun isValidPassword(password: String): Boolean {

        val UPPER = Pattern.compile("[A-Z]")
        val LOWER = Pattern.compile("[a-z]")
        val DIGIT = Pattern.compile("[0-9]")
        val SPECIAL = Pattern.compile("[!@#\$%&*()_+=|<>?{}\\[\\]~-]")
        val PASSWDLENGTH = Pattern.compile(".{8,}")

        val retUpper: Boolean
        val retLength: Boolean

        // find accepts an uppercase letter anywhere, while matches requires the whole string to be
        // at least eight characters. So "Password" passes and "password1" fails.
        retUpper = UPPER.matcher(password).find()
        retLength = PASSWDLENGTH.matcher(password).matches()

        return retLength && retUpper
    }

    //method to parse HTML string
    fun parseHTMLString(htmlStr: String?): String {
        try {
            // toString drops all styling spans and leaves only the plain text. A null input or a
            // parse failure returns an empty string.
            return HtmlCompat.fromHtml(htmlStr!!, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        } catch (e: Exception) {
            return ""
        }

    }

    fun updateBorderColor(view: AdvanceEditText, context: Context?) {

        view.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This runs after every edit, so the border turns gray when the field is empty and
            // accent-colored once it has text.
            override fun afterTextChanged(s: Editable?) {
               if (s==null || s.length==0){
                   view.setBorderColor(ContextCompat.getColor(context!!, R.color.colorGray))
                }
               else{
                   view.setBorderColor(ContextCompat.getColor(context!!, R.color.colorAccent))
               }
            }


        })
    }
    fun updateBorderColor(phone: AdvanceEditText,isdCode: AdvanceEditText,borderView: AdvanceRelativeLayout, context: Context?) {

        phone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s==null || s.length==0){
                    borderView.setBorderColor(ContextCompat.getColor(context!!, R.color.colorGray))
                }
                else{
                    // The border is accented only when both fields have text. This watcher is
                    // attached only to phone, so edits to isdCode alone do not recolor the border.
                    if (isdCode.text!!.length>0){
                        borderView.setBorderColor(ContextCompat.getColor(context!!, R.color.colorAccent))
                    }else{
                        borderView.setBorderColor(ContextCompat.getColor(context!!, R.color.colorGray))
                    }
                }
            }


        })
    }





    fun rotateImage(source: Bitmap, angle: Float): Bitmap {

        return try {
            val matrix = Matrix()
            // The rotation is about the origin, but createBitmap sizes the result to the rotated
            // bounds, so 90 degrees on 100x50 gives 50x100. filter=true smooths the resampled
            // pixels.
            matrix.postRotate(angle)

            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)

        } catch (e: Exception) {
            // If an exception is thrown, the unrotated source is returned.
            source

        }
    }

}
