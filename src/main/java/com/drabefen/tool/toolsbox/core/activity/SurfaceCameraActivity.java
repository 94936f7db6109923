/*
 * Shows the back camera in a PreviewView and saves a photo on each tap of the capture button.
 * onCreate requests the process camera provider. When the provider is ready, bindCamera binds the
 * preview and capture use cases to this activity's lifecycle on the main thread. Until then
 * imageCapture is null and takePhoto does nothing. A saved photo's path is recorded in PhotoStore
 * and passed to ImagePreviewActivity as the "path" extra; a failed capture shows a toast.
 */
package com.drabefen.tool.toolsbox.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.liandroid.wonder.ctszhenglibox.R;

import java.io.File;

import base.BaseActivity;
import util.PhotoStore;

/**
 * Magnifier: the camera preview and a capture button; the photo is handed to ImagePreviewActivity.
 */
public final class SurfaceCameraActivity extends BaseActivity {
    private PreviewView previewView;
    /**
     * Null until bindCamera creates it; takePhoto checks it so that taps before the camera is
     * ready are ignored.
     */
    private ImageCapture imageCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surface_camera);
        previewView = findViewById(R.id.surface_preview);
        findViewById(R.id.surface_back).setOnClickListener(view -> finish());
        findViewById(R.id.surface_capture).setOnClickListener(view -> takePhoto());
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor because CameraX expects use cases to be bound on
        // the main thread.
        future.addListener(() -> bindCamera(future), ContextCompat.getMainExecutor(this));
    }

    private void bindCamera(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // get does not block here, because the listener runs only once the future has
            // completed; a failure shows up as an exception and is caught below.
            ProcessCameraProvider cameraProvider = future.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            imageCapture = new ImageCapture.Builder().build();
            // Unbinding everything first leaves only this preview and capture pair bound to the
            // camera.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
        } catch (Exception e) {
            // Every failure, including one from the provider future, is only logged, and the
            // camera stays unbound.
            Log.e("SurfaceCameraActivity", "Use case binding failed", e);
        }
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        // Each photo goes to a Camera folder in the public DCIM directory and is named after the
        // capture time in milliseconds.
        File photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "Camera", System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        // The same absolute path is both recorded and sent, so the preview screen
                        // and later readers of PhotoStore refer to one file.
                        PhotoStore.savePath(SurfaceCameraActivity.this, photoFile.getAbsolutePath());
                        Intent intent = new Intent(SurfaceCameraActivity.this, ImagePreviewActivity.class);
                        intent.putExtra("path", photoFile.getAbsolutePath());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        Toast.makeText(SurfaceCameraActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
