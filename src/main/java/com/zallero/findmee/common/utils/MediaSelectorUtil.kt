/*
 * Opens a media picker or the camera for a single video, then turns each returned path into a
 * LocalMedia that carries the file path, its duration in milliseconds and the path of a saved
 * frame image. Each entry point first stores a delivery mode in shared companion state, and
 * onResult reads that mode later to choose where the result goes. Overloads that take a listener
 * set mode 1 and deliver to that listener; the others set mode 0 and post a ChatVideoEvent on the
 * EventBus. The mode and listener are static, so a second selection started before the first
 * returns also redirects the first result.
 */
package com.zallero.findmee.common.utils

import android.app.Activity
import android.graphics.Color
import android.media.MediaMetadataRetriever

import com.bumptech.glide.Glide
import com.devil.library.media.MediaSelectorManager
import com.devil.library.media.enumtype.DVMediaType
import com.zallero.findmee.app.MiChatApplication
import com.zallero.findmee.common.share.ThreadManager
import com.zallero.findmee.home.event.ChatVideoEvent
import com.zallero.findmee.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.Date

import org.greenrobot.eventbus.EventBus

class MediaSelectorUtil {
    companion object {
        /**
         * Delivery mode read in onResult: 0 posts the list to the EventBus, and any other value
         * calls selectorResultLiener.
         */
        private var listenerType = 0
        var isListener: Int
            get() = listenerType
            set(b) {
                listenerType = b
            }
        /**
         * Only the listener overloads assign this, and onResult reads it only when the mode is
         * nonzero, so mode-0 callers never touch it before it is set.
         */
        lateinit var selectorResultLiener: SelectorResultLiener


        fun selectSingle(activity:Activity,selectorResultLiener: SelectorResultLiener){

            this.selectorResultLiener = selectorResultLiener
            isListener = 1


            // Glide's memory cache is cleared on the caller's thread and the disk cache on a
            // worker thread, since Glide's disk clear must not run on the main thread. The picker
            // opens on the UI thread only after both clears finish.
            val glide = Glide.get(activity)
            glide.clearMemory()

            Thread Thread@{
                //后台执行清除磁盘缓存
                val glide = Glide.get(activity)
                glide.clearDiskCache()

                activity.runOnUiThread {
                    chooseMedias(activity)
                }
            }.start()

        }


        fun selectSingle(activity:Activity){

            isListener = 0


            // Same sequence as the listener overload, except that Glide is taken from the
            // application context and the picker is posted back through ThreadManager.
            val glide = Glide.get(MiChatApplication.getContext())
            glide.clearMemory()

            Thread Thread@{
                //后台执行清除磁盘缓存
                Glide.get(MiChatApplication.getContext()).clearDiskCache()

                ThreadManager.runOnUiThread {
                    chooseMedias(activity)
                }
            }.start()

        }


        private fun chooseMedias(activity:Activity){

            val builder = MediaSelectorManager.getDefaultListConfigBuilder()
            // Shows a grid of 4 columns with videos only, at most one pick and preview enabled.
            // Every returned path list goes to onResult.
            MediaSelectorManager.openSelectMediaWithConfig(activity, builder
                .listSpanCount(4)
                .sureBtnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .titleBgColor(Color.parseColor("#3F51B5"))
                .mediaType(DVMediaType.VIDEO)
                .maxNum(1)
                .quickLoadVideoThumb(false)
                .hasPreview(true).build(), MediaSelectorManager.MediaListCallBack { paths ->
                onResult(paths,activity)
            })
        }


        fun selectFromCamara(activity: Activity,selectorResultLiener: SelectorResultLiener){
            this.selectorResultLiener = selectorResultLiener
            isListener = 1
            val cameraBuilder = MediaSelectorManager.getDefaultCameraConfigBuilder()
            // Records video with maxDuration 60 and flash available, cropping at 1:1 with size 200
            // by 200. Returned paths go to onResult like the picker's.
            MediaSelectorManager.openCameraWithConfig(activity, cameraBuilder
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .mediaType(DVMediaType.VIDEO)
                .maxDuration(60)
                .flashLightEnable(true)
                .build(), MediaSelectorManager.MediaListCallBack { paths ->
                onResult(paths,activity)
            })
        }



        fun selectFromCamara(activity: Activity){

            isListener = 0


            val cameraBuilder = MediaSelectorManager.getDefaultCameraConfigBuilder()
            MediaSelectorManager.openCameraWithConfig(activity, cameraBuilder
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .mediaType(DVMediaType.VIDEO)
                .maxDuration(60)
                .flashLightEnable(true)
                .build(), MediaSelectorManager.MediaListCallBack { paths ->
                onResult(paths,activity)
            })
        }
        private fun onResult(path:List<String>,activity: Activity){



            val pictures = ArrayList<LocalMedia>()
            // For example, a 12.5 second clip gives the duration string "12500", which is stored
            // as 12500L.
            path.forEach {
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(File(it).absolutePath)

                //获取时长和第一帧
                val orign = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val bitmap = mmr.frameAtTime

                val localMedia = LocalMedia()
                localMedia.path = (it)
                // When the retriever reports no duration, the item keeps only its path and no
                // frame file is written, so compressPath stays unset.
                if (orign != null) {
                    localMedia.duration = (orign.toLong())
                    // compressPath holds the saved frame's file path, named from the current epoch
                    // milliseconds followed by "phy".
                    localMedia.compressPath = (FileUtil.bitmap2File(bitmap, Date().time.toString() + "phy").absolutePath)
                }
                pictures.add(localMedia);
            }
            // Mode 0 reaches chat code through ChatVideoEvent, while any other mode reaches the
            // caller's listener with the same list.
            if (isListener == 0) {
                EventBus.getDefault().post(ChatVideoEvent(pictures))
            } else {
                selectorResultLiener.selectorResult(pictures)
            }





        }

        interface SelectorResultLiener {

            fun selectorResult(medias: ArrayList<LocalMedia>)
        }

    }

}
