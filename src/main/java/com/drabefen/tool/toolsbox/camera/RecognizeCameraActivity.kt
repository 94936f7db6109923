/*
 * Shows a live camera preview, takes a photo on request, saves it as a JPEG and sends it to a
 * remote recognition endpoint, then shows the parsed result in a dialog. onCreate checks
 * permissions and starts the camera; startCamera waits for the camera provider and then
 * bindCameraUseCases binds preview, capture and frame analysis. A capture goes through
 * PhotoCaptureCallback into recognizeImage, which posts the image and routes the reply by
 * recognizeType. tokenBean, filled asynchronously from onCreate, must be set before a capture can
 * be recognised. flashMode and cameraSelector are read on every rebind, so both toggles rebind the
 * whole camera.
 */
package com.drabefen.tool.toolsbox.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liandroid.wonder.ctszhenglibox.R
import com.drabefen.tool.toolsbox.bean.DiscernInfoBean
import com.drabefen.tool.toolsbox.bean.DiscernTokenBean
import com.drabefen.tool.toolsbox.bean.WordInfoBean
import com.drabefen.tool.toolsbox.camera.utils.YuvToRgbConverter
import com.drabefen.tool.toolsbox.camera.view.CameraXPreviewViewTouchListener
import com.drabefen.tool.toolsbox.camera.view.FocusImageView
import com.drabefen.tool.toolsbox.dialog.RecognizeTipsDialog
import http.HttpCallback
import http.HttpUtils
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import loading.LoadingDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import permission.PermissionUtils
import prefs.SpUtils
import statusbar.StatusBarUtils
import util.Base64Encoder
import util.FileUtils
import util.PhotoStore
import util.RecognizeEndpoints

class RecognizeCameraActivity : AppCompatActivity() {

    companion object {
        /**
         * Both permissions must be granted before the camera starts; the same array is requested
         * and checked in onCreate and onRequestPermissionsResult.
         */
        private val requiredPermissions = arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    private var tokenBean: DiscernTokenBean? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Preference flag meaning the permission prompt has been shown once; it is set after the first
     * answer, whatever the answer was.
     */
    private val permissionFlagKey = "ISHASCAMERAPERMISS"//本地存储关键key
    /**
     * Read from the intent extra recognize_type, defaulting to 1; it selects the endpoint path
     * and, when it is 5, the word-result parsing branch.
     */
    private var recognizeType = 1//识别类型
    /**
     * Nothing in this class sets it to true, so every analysis frame takes the close-only branch
     * in the analyzer.
     */
    private var shouldAnalyze = false//是否需要分析图像帧
    private lateinit var yuvConverter: YuvToRgbConverter//yuv 转 rgb工具
    /**
     * all returns true only when every listed permission is granted, so one denial is enough to
     * stop the camera from starting.
     */
    private fun allPermissionsGranted() = requiredPermissions.all {
        ContextCompat.checkSelfPermission(
            baseContext, it) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * 请求token
     */
    private fun requestAccessToken(){
        val sb = StringBuilder()
        // Builds the client-credentials token request. The reply lands in tokenBean
        // asynchronously; until it arrives, photos are saved, not sent for recognition, and each
        // asks for the token again.
        sb.append("https://aip.baidubce.com/")
            .append("oauth/2.0/token?")
            .append("grant_type=client_credentials")
            .append("&client_id=").append("YOUR_CLIENT_ID")
            .append("&client_secret=").append("YOUR_CLIENT_SECRET")
        val url = sb.toString()
        // The callback overwrites tokenBean on each success; a failure only logs and leaves any
        // earlier token in place.
        HttpUtils.getAccessToken(url,object :HttpCallback{
            override fun onSuccess(json: String) {
                Log.d("TAG_RecognizeActivity", ">>> get accessToken success")
                tokenBean = Gson().fromJson(json, DiscernTokenBean::class.java)
            }

            override fun onFailure(code: Int, e: Throwable) {
                Log.e("TAG_RecognizeActivity", ">>> get accessToken failed")
            }

        })
    }

    private var imageCapture: ImageCapture? = null
    private var camera: CameraInfo? = null
    private var cameraControl: CameraControl? = null
    /**
     * Cycles OFF → ON → AUTO → OFF on each tap of the flash button.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    /** 闪光灯切换*/
    private fun onFlashClick(view: View) {
        // Each branch sets the button icon for the new mode and returns that mode. For example,
        // from OFF the icon becomes the open-flash image and the mode becomes FLASH_MODE_ON.
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_OFF -> /* 切换为强制开启*/  {
                findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.reco_open_flash)
                ImageCapture.FLASH_MODE_ON
            }
            ImageCapture.FLASH_MODE_AUTO -> /* 切换为关闭*/  {
                findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.reco_stop_flash)
                ImageCapture.FLASH_MODE_OFF
            }
            ImageCapture.FLASH_MODE_ON -> /* 切换为自动闪光灯*/ {
                findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.reco_auto_flash)
                ImageCapture.FLASH_MODE_AUTO
            }
            else -> {
                // Any mode outside the three handled ones is kept unchanged.
                flashMode
            }
        }
        // The flash mode is only passed to ImageCapture.Builder when it is built, so the use cases
        // must be rebuilt and rebound for the change to take effect.
        startCamera()
    }

    private var rotation = 0
    private var previewView: PreviewView? = null
    @SuppressLint("UnsafeExperimentalUsageError", "WrongViewCast","UnsafeOptInUsageError")
    private fun processImage(imageProxy: ImageProxy) {
        // The buffer and the rotation are taken from the first analysed frame only. Later frames
        // are assumed to keep the same width and height.
        if (bitmapBuffer == null) {
            rotation = imageProxy.imageInfo.rotationDegrees
            Log.d("测试", "方向：$rotation")
            bitmapBuffer = Bitmap.createBitmap(imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888)
        }

        // use closes the proxy even if conversion throws. With STRATEGY_KEEP_ONLY_LATEST, no new
        // frame is delivered until the current one is closed.
        imageProxy.use { yuvConverter.yuvToRgb(imageProxy.image!!, bitmapBuffer!!) }

        // The prediction box gets fixed margins and size in pixels on every processed frame;
        // nothing in the frame changes them.
        findViewById<View>(R.id.box_prediction).apply {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 20
            layoutParams.leftMargin = 30
            layoutParams.width = 400
            layoutParams.height = 500
        }
    }
    /**
     * Does nothing until bindCameraUseCases has created imageCapture. The file goes into
     * DCIM/Camera under the current time in milliseconds, and the callback runs on the main
     * thread.
     */
    private fun takePhoto() {
        // 获取稳定的引用，只有这样才是线程安全的
        val imageCapture = imageCapture
            ?: return

        // 创建一个存储图像的文件对象
        val photoFile = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString() + File.separator + "Camera",
            System.currentTimeMillis().toString() + ".jpg")
        // 创建包含该文件的输出选项对象
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // 设置拍照触发的图像捕获监听器
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this), PhotoCaptureCallback(photoFile, this))
    }

    /**
     * Holds the target file and the activity so that, once the JPEG is written, it can record the
     * path and call the activity's private token and recognition members.
     */
    class PhotoCaptureCallback(private val file: File, private val activity: RecognizeCameraActivity) :
        ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {
            Log.e("TAG_RecognizeActivity", "Photo capture failed: ${exc.message}", exc)
        }

        /**
         * Recognition starts only if the access token has already arrived. Otherwise the path is
         * stored, the token is asked for again and recognizeImage shows its missing-token toast.
         */
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val msg = "拍照成功，保存路径: ${Uri.fromFile(file)}"
            Log.d("TAG_RecognizeActivity", msg)
            // The path is stored before any token check, so a saved photo is recorded even when
            // recognition does not run.
            PhotoStore.savePath(activity,file.absolutePath)
            // The resolved path, not the raw file path, is the one read and base64-encoded by
            // recognizeImage.
            val fullPicPath = FileUtils.resolvePath(file.absolutePath)
            //调用识别接口
            val accessToken = activity.tokenBean?.access_token
            if (accessToken == null) {
                activity.requestAccessToken()
            }
            activity.recognizeImage(accessToken ?: "",fullPicPath)
        }
    }

    /**
     * Back camera by default; onSwitchCameraClick flips between the two defaults, and each flip
     * rebinds the camera.
     */
    private  var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /** 在前后摄像头之间切换 */
    private fun onSwitchCameraClick(view: View) {
        // Any selector other than the default front one switches to the front camera.
        cameraSelector = if  (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector)
            CameraSelector.DEFAULT_BACK_CAMERA
        else CameraSelector.DEFAULT_FRONT_CAMERA
        startCamera()
    }
    private fun setupPreviewTouch() {
        // 获取自定义手势监听器
        val touchListener = CameraXPreviewViewTouchListener(this)
        // The callback ignores every gesture, so touches on the preview have no effect.
        touchListener.setCallback(EmptyTouchListener())
        previewView?.setOnTouchListener(touchListener)
    }

    private var focusView: FocusImageView? = null
    /**
     * getInstance returns a future; binding runs in its listener on the main executor, so get()
     * inside bindCameraUseCases does not wait.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(Runnable {
            // 获取相机提供器的生命周期，以便相机初始化
            // 以及最终的解绑取决于以后相同的活动
            bindCameraUseCases(cameraProviderFuture, this)
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * 设置屏幕亮度
     *
     * @param screenBrightness 亮度值
     */
    private fun setScreenBrightness(screenBrightness: Float) {
        // Window brightness runs from 0 to 1. onCreate passes 0.5, half brightness, for this
        // window only.
        val window = window
        val lp = window.attributes
        lp.screenBrightness = screenBrightness
        window.attributes = lp
    }
    /**
     * The activity is the lifecycle owner, so the bound use cases follow its start, stop and
     * destroy.
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<*>, activity: RecognizeCameraActivity) {
        // The future has already completed when this runs from the listener, so get() returns the
        // provider at once.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        // 配置预览
        val preview = Preview.Builder().build().also {
            // With no previewView set, a null surface provider is passed.
            it.setSurfaceProvider(activity.previewView?.surfaceProvider)
        }

        // 配置捕获会话
        imageCapture = ImageCapture.Builder()
            .setFlashMode(flashMode)
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        // 设置从摄像机回调图像的分析仪
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // 仅在需要分析时处理图像帧
        imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(activity),
            ImageAnalysis.Analyzer { imageProxy ->
                if (shouldAnalyze) {
                    processImage(imageProxy)
                } else {
                    imageProxy.close()
                }
            })
        // unbindAll comes first because the provider keeps earlier bindings; rebinding after a
        // flash or camera toggle would otherwise clash with the use cases already bound.
        try {
            // 重新绑定前先解绑所有用例
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                activity, cameraSelector, preview,imageCapture,imageAnalyzer)

            // Kept for later camera control; the touch listener is reinstalled after every
            // successful bind.
            cameraControl = camera.cameraControl
            this.camera = camera.cameraInfo
            setupPreviewTouch()
        } catch (exc: Exception) {
            Log.e("TAG_RecognizeActivity", "Use case binding failed", exc)
        }
    }

    private lateinit var cameraExecutor: ExecutorService
    /** 用于YUV转RGB的位图缓冲*/
    private var bitmapBuffer: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recognize_camera)
        // The top layout is padded by the status bar height so content sits below the transparent
        // bar set on the next line.
        if (StatusBarUtils.getStatusBarHeight(this) > 0) {
            findViewById<View>(R.id.layout_padding).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        }
        StatusBarUtils.setTransparent(this)
        previewView = findViewById(R.id.viewFinder)
        // 监听关闭按钮
        findViewById<View>(R.id.back)?.setOnClickListener { view -> closeActivity(view) }
        recognizeType = intent.getIntExtra("recognize_type",1)

        //调整屏幕亮度
        setScreenBrightness(0.5f)
        focusView = findViewById(R.id.focus_view)
        // The flag read here is written only in onRequestPermissionsResult, so it tells a first
        // launch from one where the user has already answered.
        val permissionAsked = SpUtils.getInstance().getBoolean(permissionFlagKey)
        // Three cases: permissions granted starts the camera; not yet asked shows the prompt;
        // already asked and still missing shows a toast and closes the screen.
        if (allPermissionsGranted()) {
            startCamera()
        } else if(!permissionAsked) {
            try {

                // Request code 10 must match the check in onRequestPermissionsResult. An exception
                // here is ignored, and the screen stays open with no camera bound.
                PermissionUtils.requestPermissions (this,requiredPermissions, 10)
            }catch (e:Exception){

            }
        }else{
            Toast.makeText(this,"没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
            finish()
        }

        // 设置拍照按钮监听器
        findViewById<ImageButton>(R.id.camera_capture_button).setOnClickListener { onCaptureClick(it) }
        // Both lateinit fields are set here. onDestroy calls cameraExecutor.shutdown, and
        // processImage needs yuvConverter, so neither may be skipped by an early return above.
        cameraExecutor = Executors.newSingleThreadExecutor()
        yuvConverter = YuvToRgbConverter(this)
        //切换前后摄像头按钮
        findViewById<ImageButton>(R.id.camera_switch_button).setOnClickListener { onSwitchCameraClick(it) }
        findViewById<ImageButton>(R.id.flash_switch_button).setOnClickListener { onFlashClick(it) }
        loadingDialog = LoadingDialog(this,R.style.dialog)
        // Asking for the token at start-up gives it time to arrive before the first capture.
        initAccessToken()
    }
    private fun initAccessToken() {
        requestAccessToken()
    }
    private fun closeActivity(view: View) {
        finish()
    }


    /**
     * The loading dialog is dismissed so a request still pending at destroy does not leave it
     * attached to a finished window.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        loadingDialog?.dismiss()
    }


    /**
     * 拍照捕获监听器
     */
    private fun onCaptureClick(view:View) {
        takePhoto()
    }

    /**
     * Every gesture callback is empty, so taps, double taps, scrolls and pinches on the preview do
     * nothing.
     */
    class EmptyTouchListener : CameraXPreviewViewTouchListener.GestureCallback {
        override fun onTap(x: Float, y: Float) {//单击

        }

        override fun onDoubleTap(x: Float, y: Float) {//双击

        }

        override fun onScroll(distanceX: Float, distanceY: Float) {//移动

        }

        override fun onScale(scaleFactor: Float) {//缩放

        }
    }

    /**
     * 调用百度识别接口
     */
    fun recognizeImage(accessToken:String,filePath:String?){
        // An empty token, from the capture callback when no token has arrived yet, or an empty
        // path stops here with a toast and sends no request.
        if(TextUtils.isEmpty(accessToken)||TextUtils.isEmpty(filePath)){
            Toast.makeText(this,"操作频繁，请稍后再试~", Toast.LENGTH_SHORT).show()
            return
        }
        // The loading dialog opened here is dismissed in both onSuccess and onFailure before any
        // result is shown.
        if(!loadingDialog!!.isShowing){
            loadingDialog!!.show()
        }
        //对图像进行base64编码(url编码)
        val bytes = FileUtils.readFileByBytes(filePath)
        val image = Base64Encoder.encode(bytes)
        val encodeImg = URLEncoder.encode(image, "UTF-8")
        val formBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
            "image="+encodeImg)
        //构建请求url
        val path:String = RecognizeEndpoints.getPath(recognizeType)
        // The endpoint path depends on recognizeType, and the token goes in the query string, not
        // the body.
        var url:String = "https://aip.baidubce.com/"+ path + "?access_token=" + accessToken
        HttpUtils.post(formBody,url,object :HttpCallback{
            override fun onSuccess(json: String) {
                Log.d("TAG_RecognizeActivity", ">>> recognize success :: result:: $json")
                if(loadingDialog!!.isShowing){
                    loadingDialog!!.dismiss()
                }
                // Type 5 replies are parsed as a whole into WordInfoBean. Every other type expects
                // a result field that holds a list of DiscernInfoBean.
                if(recognizeType == 5){
                    try {
                        val wordInfoBean = Gson().fromJson(json, WordInfoBean::class.java)
                        runOnUiThread {
                            showWordResult(this@RecognizeCameraActivity,wordInfoBean,filePath)
                        }
                    }catch (e:Exception){
                        runOnUiThread {
                            showWordError(this@RecognizeCameraActivity)
                        }
                    }
                }else{
                    try {
                        val jsonObject = JSONObject(json)
                        // optString does not throw on a missing key; a missing or malformed result
                        // instead fails in the Gson call below and leads to showDiscernError.
                        val result = jsonObject.optString("result")
                        // DiscernInfoListType keeps the generic element type at runtime, so Gson
                        // builds DiscernInfoBean objects rather than untyped maps.
                        val discernInfoList: ArrayList<DiscernInfoBean> = Gson().fromJson(result, DiscernInfoListType().type)
                        runOnUiThread {
                            showDiscernResult(this@RecognizeCameraActivity,discernInfoList,filePath)
                        }
                    }catch (e:Exception){
                        runOnUiThread {
                            showDiscernError(this@RecognizeCameraActivity)
                        }
                    }
                }
            }

            // A transport failure only shows a toast; the saved photo stays where it is.
            override fun onFailure(code: Int, e: Throwable) {
                if(loadingDialog!!.isShowing){
                    loadingDialog!!.dismiss()
                }
                runOnUiThread {
                    showRequestError(this@RecognizeCameraActivity)
                }
            }
            private fun showRequestError(activity: RecognizeCameraActivity) {
                Toast.makeText(activity,"识别失败，请稍后再试~", Toast.LENGTH_SHORT).show()
            }
            private fun showWordError(activity: RecognizeCameraActivity) {
                Toast.makeText(activity,"识别失败，请稍后再试~", Toast.LENGTH_SHORT).show()
            }
            private fun showWordResult(activity: RecognizeCameraActivity,wordInfoBean: WordInfoBean,imagePath:String?) {
                // A screen left while the request ran has no window for the dialog.
                if (activity.isFinishing || activity.isDestroyed) return
                val dialog = RecognizeTipsDialog(activity,R.style.dialog)
                dialog.setWordData(wordInfoBean,imagePath)
                dialog.show()
            }
            private fun showDiscernError(activity: RecognizeCameraActivity) {
                Toast.makeText(activity,"识别失败，请稍后再试~", Toast.LENGTH_SHORT).show()
            }
            private fun showDiscernResult(activity: RecognizeCameraActivity,discernInfoList:ArrayList<DiscernInfoBean>,imagePath:String?) {
                // Same guard as for word results: no dialog is shown once the activity is
                // finishing or destroyed.
                if (activity.isFinishing || activity.isDestroyed) return
                val dialog = RecognizeTipsDialog(activity,R.style.dialog)
                dialog.setDiscernData(discernInfoList,imagePath)
                dialog.show()
            }
        })
    }


    /**
     * Handles only the request sent from onCreate with code 10; other request codes are passed to
     * super and otherwise ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 10) {
            // The flag is stored before the grant check, so after a denial the next launch goes
            // straight to the toast-and-finish branch in onCreate.
            SpUtils.getInstance().putBoolean(permissionFlagKey,true)
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                Toast.makeText(this,"没有相机授权与本地存储权限授权，无法使用！",Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }


    /** 识别结果列表的Gson解析类型 */
    class DiscernInfoListType : TypeToken<ArrayList<DiscernInfoBean?>?>()
}
