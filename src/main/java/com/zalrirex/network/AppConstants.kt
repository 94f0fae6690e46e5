/*
 * Groups compile-time constants into nested objects: numeric codes for matching requests with
 * their results, expected server status codes, endpoint URLs, string keys and content-type tags.
 * Because each value is const, it is inlined wherever it is used. That is what lets ApiInterface
 * put endpoint strings directly inside Retrofit annotations, which need constant expressions.
 */
package com.zalrirex.network

object AppConstants {

    /**
     * Codes passed along with a result to identify which call or action produced it; only equality
     * matters, not size or order.
     */
    object REQUEST_CODE {

        const val LOGIN: Int = 1
        const val LOGOUT: Int = 3
        const val MASTER_DATA: Int = 2
        const val STORAGE_PERMISSION: Int = 1990

        const val UPLOAD_SIGNATURE: Int = 4
        const val SIGNATURE: Int = 3004

        const val REQUEST_CODE_UPDATE: Int = 1098
        const val REPORT_LIST: Int = 8
        const val TAKE_INSTALL_LOCATION_IMAGE: Int = 3001
        const val TAKE_AFTER_INSTALL_IMAGE: Int = 3002
        const val UPLOAD_LOCATION_IMAGE: Int = 5
        const val END_VISIT: Int = 7
        const val UPLOAD_AFTER_INSTALL: Int = 6

        /**
         * SCAN_BARCODE has the same value, 8, as REPORT_LIST.
         */
        const val SCAN_BARCODE: Int = 8


        /**
         * These field codes reuse numbers from above: RECEIPT_NUMBER and LOGIN are both 1, and
         * CUSTOMER_NAME and LOGOUT are both 3. They stay distinct only where the two sets are
         * never compared with each other.
         */
        const val RECEIPT_NUMBER: Int = 1
        const val MODEL_NAME: Int = 2
        const val  CUSTOMER_NAME: Int = 3
        const val SERIAL_NUMBER: Int = 4
        const val PHONE_EMAIL: Int = 5
        const val DATE_TIME: Int = 6
        const val CLEANING: Int = 7

        /**
         * The image-capture codes use repeated digits from 1111 to 6666, separate from the 3001 to
         * 3004 range above.
         */
        const val TAKE_IMAGE_2: Int =  2222
        const val TAKE_IMAGE_1: Int = 1111
        const val TAKE_IMAGE_3: Int =  3333

        const val TAKE_IMAGE_4: Int = 4444
        const val TAKE_IMAGE_5: Int = 5555
        const val TAKE_IMAGE_6: Int = 6666


    }

    object RESPONSE_CODE {
        /**
         * Both success constants equal 200, the HTTP OK status.
         */
        const val PRAYER_SUCCESS: Int = 200
        const val API_SUCCESS: Int = 200
        const val VERIFICATION_PENDING: Int = 3
    }

    object API_END_POINT{

        // BASE URL
        const val BASE_URL: String = "https://portal.example/UseJersey/rest/"

        /**
         * The live alias is BASE_URL itself, and every route below concatenates BASE_URL, so the
         * staging string is not part of any route.
         */
        const val BASE_URL_LIVE: String = BASE_URL
        const val BASE_URL_STAGING: String = "http://203.0.113.10:8091/UseJersey/rest/"

        //********************** Api Routes **************************

        const val LOGIN = BASE_URL+"Login"
        const val LOGOUT: String = BASE_URL + "LogOut"
        const val MASTER_DATA: String = BASE_URL + "CheckHomeVisit"


        const val END_VISIT: String = BASE_URL + "VisitAPI"

        // FOR UPLOAD SIGNATURE
        const val UPLOAD_SIGNATURE: String = BASE_URL + "UploadFiles/SingleFile"

        const val UPLOAD_MULTIPLE_FILES = BASE_URL + "UploadFiles/MultipleFiles"

        /**
         * The trailing slash lets a further path segment be appended directly.
         */
        const val EXCEL_LINK = BASE_URL + "CheckExcel/"

        const val INSTALLATION_REPORT = BASE_URL + "InstallationExcel"
        

    }


    /**
     * Keys under which values are stored and read back; the writer and the reader must use the
     * same constant.
     */
    object INTENT_KEY {
        const val DATA: String = "data"
        const val TITLE: String ="title"
        const val PRODUCT_NAME: String = "productName"
        const val PRODUCT_ID: String = "prodId"
        const val LAUNCH_YEAR: String = "launchYear"
        const val TYPE_NAME: String = "typeName"
        const val UPDATE_NEXT: String = "updateNext"
        const val UPDATE_NEXT_HOME: String = "updateNextHome"
        const val UPDATE_NEXT_INSTALL: String = "updateNextInstall"
        const val UPDATE_NEXT_EXPLAIN: String = "updateNextExplain"
        const val TYPE_ID: String = "typeId"
        const val SIGNATURE_IMAGE_PATH: String = "signaturePath"
        const val VIDEO_ID: String = "videoId"
    }

    /**
     * Tags are compared as strings. TYPE_DATE_TYME and TYPE_BOOLEAN are both "boolean", and
     * TYPE_IMAGE_INSTALL_LOCATION equals TYPE_IMAGE, so tags with equal values cannot be told
     * apart.
     */
    object DATA_TYPE{
        const val TYPE_IMAGE = "image"
        const val TYPE_TELEPHONE_EMAIL = "text/telephone"
        const val TYPE_CUSTOMER_NAME = "text/name"
        const val TYPE_SERIAL_NUMBER = "text/serial"
        const val TYPE_MODEL_NAME = "text/model"
        const val TYPE_CLEANING = "text/cleaning"
        const val TYPE_BOOLEAN = "boolean"
        const val TYPE_RECEIPT_NUMBER = "text/receipt"
        const val TYPE_DATE_TYME = "boolean"
        const val TYPE_IMAGE_INSTALL_LOCATION = "image"
        const val TYPE_IMAGE_AFTER_INSTALL = "image/afterinstall"
        const val TYPE_VIDEO = "VIDEO"
    }


}
