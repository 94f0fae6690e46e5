/*
 * Plays a video stored in the public Downloads folder, named from the saved locale and the videoId
 * extra, and downloads it first when it is absent. playVideo sets videoFile and either plays it or
 * opens a confirmation dialog. Confirming looks up the video's URL in the local database off the
 * main thread and passes it to downloadFile. downloadFile enqueues a DownloadManager request for
 * the same file name and registers a receiver that, on completion, plays the file or offers the
 * download again. The receiver is unregistered after its matching broadcast, and onDestroy tries
 * again in case the activity closes first.
 */
package com.zalrirex.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.widget.MediaController
import com.zalrirex.R
import com.zalrirex.dataBase.DatabaseClient
import com.zalrirex.utils.AppLogger
import com.zalrirex.utils.AppPrefs
import com.zalrirex.utils.TwoButtonDialog
import kotlinx.android.synthetic.main.activity_video.*
import java.io.File

class VideoPlayActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context, videoId: Int): Intent {
            return Intent(context, VideoPlayActivity::class.java).apply {
                putExtra("videoId", videoId)
            }
        }
    }

    var videoId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        videoId = intent.getIntExtra("videoId", 0)
        playVideo()

        imgBack.setOnClickListener { onBackPressed() }
    }

    private fun playVideo() {
        val rootPath =
                File(Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS)
        // For locale en and videoId 7 this is the external storage root plus Download/en_7.mp4;
        // downloadFile builds the same name so a finished download is found here.
        videoFile =
                File("${rootPath.absolutePath}${File.separator}${AppPrefs.getLocale(this)}_${videoId}.mp4")
        AppLogger.e("Offline Path", videoFile.absolutePath)
        if (videoFile.exists()) {
            playOffline(videoFile)
        } else {
            showDownloadConfirmation()
        }

    }

    private fun showDownloadConfirmation() {
        val dialog = TwoButtonDialog(
            this,
            getString(R.string.videoNotAvailable),
            getString(R.string.downloadVideo),
            getString(R.string.download),
            getString(R.string.cancel)
        )
        dialog.setDialogClickListener(object : TwoButtonDialog.DialogClickListener {
            override fun onPositiveClick() {
                showProgress(getString(R.string.downloading))
                // The database lookup runs on a background thread; in the not-found case, the
                // progress is hidden and a toast is shown back on the UI thread.
                AsyncTask.execute {
                    val video = DatabaseClient.getInstance(this@VideoPlayActivity).appDatabase.videosDao()
                        .getVideoById(videoId)
                    if (video != null) downloadFile(video.videoUrl!!)
                    else runOnUiThread { hideProgress(); showToast(getString(R.string.videoNotAvailable)) }
                }
            }

            // Cancelling leaves the screen, since there is nothing to play.
            override fun onNegativeClick() {
                onBackPressed()
            }
        })
        dialog.showDialog()
    }

    /**
     * Streams from a remote URI instead of a local file, using the same controller setup as
     * playOffline.
     */
    private fun playOnline(videoUri: String) {
        AppLogger.e("Video Url", videoUri)
        val playVideoUri = Uri.parse(videoUri)
        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        mediaController.setMediaPlayer(videoView)
        videoView.setMediaController(mediaController)
        videoView.setVideoURI(playVideoUri)
        videoView.start()
    }

    private fun playOffline(offlineFile: File) {
        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        mediaController.setMediaPlayer(videoView)
        videoView.setMediaController(mediaController)
        // On a playback error the file is treated as damaged: it is deleted and, only if the
        // delete succeeds, the download is offered again. Returning true marks the error handled,
        // so the completion listener is not called.
        videoView.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                AppLogger.e("Play Error", offlineFile.absolutePath)
                if (offlineFile.delete()) {
                    showDownloadConfirmation()
                }
                return true
            }
        })

        videoView.setOnCompletionListener {

        }
        videoView.setVideoPath(offlineFile.absolutePath)
        videoView.start()
    }

    private lateinit var videoFile: File

    private var mDLCompleteReceiver: BroadcastReceiver? = null
    fun downloadFile(videoFileUrl: String) {
        val rootPath = File(Environment.DIRECTORY_DOWNLOADS)
        rootPath.mkdirs()
        // Only the name of this file is used, as the destination name inside the public Downloads
        // directory, matching the path playVideo checks.
        val imageFile =
                File("${rootPath.absolutePath}${File.separator}${AppPrefs.getLocale(this)}_${videoId}.mp4")
        val request: DownloadManager.Request =
                DownloadManager.Request(Uri.parse(videoFileUrl)).apply {
                    setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                    )
                    setTitle(getString(R.string.downloadTitle))
                    setDescription(getString(R.string.downloading))
                    // The system notification stays visible during the download and after it
                    // completes.
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            imageFile.name
                    )
                    allowScanningByMediaScanner()
                }
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val dlId = downloadManager.enqueue(request)
        mDLCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // ACTION_DOWNLOAD_COMPLETE is sent for every finished download, so the id is
                // compared with this request's; -1 is the fallback when the extra is absent.
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (dlId == id) {
                    val query = DownloadManager.Query()
                    query.setFilterById(dlId)
                    hideProgress()
                    // videoFile was set in playVideo to the path this download writes to. A failed
                    // or cancelled download is offered again.
                    val cursor = downloadManager.query(query)
                    if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL)
                        playOffline(videoFile)
                    else showDownloadConfirmation()
                    cursor.close()

                    // Unregistering here stops further broadcasts once this download has been
                    // handled.
                    if (mDLCompleteReceiver != null) unregisterReceiver(mDLCompleteReceiver)
                }
            }
        }
        registerReceiver(
                mDLCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDLCompleteReceiver is not cleared after unregistering in onReceive, so a second
        // unregister can throw; the catch absorbs that.
        try {
            if (mDLCompleteReceiver != null) unregisterReceiver(mDLCompleteReceiver)
        } catch (e: Exception) {
            // Ignored
        }
    }
}
