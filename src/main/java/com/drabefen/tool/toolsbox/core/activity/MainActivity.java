/*
 * Home screen that routes each tile to a feature. Plant, animal, word and zoom tiles set
 * recognizeType and call openCamera. Types 1, 4 and 5 go to RecognizeCameraActivity, while 1001
 * passes a camera permission gate kept as SPUtil flags before SurfaceCameraActivity opens. The
 * step tile asks for ACTIVITY_RECOGNITION, then starts counting. The activity registers as a
 * StepListener in onCreate and unregisters in onDestroy, so counts reach stepsTv. Permission
 * results come back under request code 1 for the camera and 2 for steps.
 */
package com.drabefen.tool.toolsbox.core.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.drabefen.tool.toolsbox.DriverQuestionActivity;
import com.drabefen.tool.toolsbox.camera.RecognizeCameraActivity;
import com.drabefen.tool.toolsbox.core.utils.SPUtil;

import java.util.Objects;

import app.binding.MainFragmentBinding;

import permission.PermissionUtil;

import sport.StepCounterUtil;

import step.StepListener;
import step.StepManager;

import util.ScreenUtil;
import util.StatusBarUtil;

public final class MainActivity extends AppCompatActivity implements StepListener {


    public static final Companion Companion = new Companion();
    /**
     * Defaults to 1 and is overwritten by each tile before openCamera reads it.
     */
    private int recognizeType = 1;

    /**
     * Requested with code 1, which onRequestPermissionsResult matches.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Null until onCreate inflates it, so getBinding throws before then.
     */
    private MainFragmentBinding binding;

    private final void openCamera() {
        // 类型 1001 使用 SurfaceCameraActivity，需要相机权限
        if (recognizeType == 1001) {
            // CAMERA_DENIED is set on refusal in onRequestPermissionsResult; while the permission
            // is still refused, this path only shows the toast.
            boolean denied = SPUtil.getInstance(this).getStorage().getBoolean("CAMERA_DENIED", false)
                    && androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED;
            if (denied) {
                Toast.makeText(this, "没有相机授权，功能使用受限,请先授权", Toast.LENGTH_SHORT).show();
                return;
            }
            // CAMERA is a stored flag, not a live check, and only the permission result sets it
            // true. So the first zoom tap always requests. After a refusal later granted in system
            // settings, denied is false but the flag is still false, so the request runs again and
            // its grant opens the camera.
            boolean granted = SPUtil.getInstance(this).getStorage().getBoolean("CAMERA", false);
            if (!granted) {
                // 相机权限尚未授予，申请权限
                PermissionUtil.requestPermissions(this, this.cameraPermissions, 1);
                return;
            }
            this.openSurfaceCamera();
            return;
        }
        //按识别类型打开识别相机
        Intent intent = new Intent(this, RecognizeCameraActivity.class);
        // The type reaches RecognizeCameraActivity as the int extra "recognize_type".
        intent.putExtra("recognize_type", this.recognizeType);
        startActivity(intent);
    }

    /**
     * Without permission, requests it under code 2 on M and later; below M, a failed check makes
     * the tap do nothing.
     */
    private static final void onStepCountClick(MainActivity activity, View it) {
        if (!StepCounterUtil.isPermissionGranted(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions((new String[] { Manifest.permission.ACTIVITY_RECOGNITION }), 2);
            }
        } else {
            activity.startStepCounting();
        }
    }

    private static final void onQuestionClick(MainActivity activity, View it) {
        Intent intent = new Intent(activity, DriverQuestionActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Each tile helper sets the type before openCamera because openCamera reads recognizeType:
     * plant 1, animal 4, word 5, zoom 1001.
     */
    private static final void onPlantClick(MainActivity activity, View it) {
        activity.setRecognizeType(1);
        activity.openCamera();
    }

    private static final void onAnimalClick(MainActivity activity, View it) {

        activity.setRecognizeType(4);
        activity.openCamera();
    }

    private static final void onWordClick(MainActivity activity, View it) {
        activity.setRecognizeType(5);
        activity.openCamera();
    }

    private static final void onZoomClick(MainActivity activity, View it) {
        activity.setRecognizeType(1001);
        activity.openCamera();
    }

    private static final void onSettingsClick(MainActivity activity, View it) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Runs after each start of counting, so the toast appears every time. With permission, it
     * swaps the start label for the counter layout filled with StepManager's current count;
     * without permission, it restores the label.
     */
    private final void updateStepCount() {
        if (StepCounterUtil.isPermissionGranted(this)) {
            Toast.makeText(this, "开始记步", Toast.LENGTH_SHORT).show();
            this.getBinding().startSportTv.setVisibility(View.GONE);
            this.getBinding().stepsLayout.setVisibility(View.VISIBLE);
            this.getBinding().stepsTv.setText(String.valueOf(StepManager.getInstance().getStepCount()));
        } else {
            this.getBinding().startSportTv.setVisibility(View.VISIBLE);
            this.getBinding().stepsLayout.setVisibility(View.GONE);
        }

    }

    private final void startStepCounting() {
        StepCounterUtil.startCounting(this);
        this.updateStepCount();
    }

    @Override
    public void onStepChanged(int stepCount) {
        // Called by StepManager for this registered listener with the latest total.
        this.getBinding().stepsTv.setText(String.valueOf(stepCount));
    }

    public final MainFragmentBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = MainFragmentBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());
        // Tops the padding layout with the status bar height; a height of 0 or less leaves the
        // padding unchanged.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            this.getBinding().paddingLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        StatusBarUtil.setImmersive(this);
        ScreenUtil.init(this);
        // Paired with removeListener in onDestroy, so the shared StepManager stops calling this
        // activity once it is destroyed.
        StepManager.getInstance().addListener(this);
        this.getBinding().startSportTv.setOnClickListener((view) -> {
            onStepCountClick(MainActivity.this, view);
        });
        this.getBinding().jiakaoLayout.setOnClickListener((view) -> {
            onQuestionClick(MainActivity.this, view);
        });
        this.getBinding().plantLayout.setOnClickListener((view) -> {
            onPlantClick(MainActivity.this, view);
        });
        this.getBinding().animalLayout.setOnClickListener((view) -> {
            onAnimalClick(MainActivity.this, view);
        });
        this.getBinding().wordLayout.setOnClickListener((view) -> {
            onWordClick(MainActivity.this, view);
        });
        this.getBinding().zoomLayout.setOnClickListener((view) -> {
            onZoomClick(MainActivity.this, view);
        });
        this.getBinding().settingIv.setOnClickListener((view) -> {
            onSettingsClick(MainActivity.this, view);
        });
    }

    @Override
    protected void onDestroy() {
        StepManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the camera request from openCamera and code 2 the step request; other codes
        // are ignored.
        switch(requestCode) {
            case 1:
                String note;
                // Refusal stores both flags so later taps stop at the toast in openCamera until the
                // permission is granted; a grant clears the refusal and opens the camera right away.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    SPUtil.getInstance(this).getStorage().putBoolean("CAMERA", false);
                    SPUtil.getInstance(this).getStorage().putBoolean("CAMERA_DENIED", true);
                    note = "拒绝相机权限";
                } else {
                    SPUtil.getInstance(this).getStorage().putBoolean("CAMERA", true);
                    SPUtil.getInstance(this).getStorage().putBoolean("CAMERA_DENIED", false);
                    this.openSurfaceCamera();
                    note = "同意相机权限";
                }

                Log.d("MagnifierFragment>>", note);
                break;
            case 2:
                // The grant is judged by StepCounterUtil rather than grantResults; a refusal does
                // nothing.
                if (StepCounterUtil.isPermissionGranted(this)) {
                    this.startStepCounting();
                }
        }

    }

    public final void setRecognizeType(int recognizeType) {
        this.recognizeType = recognizeType;
    }

    /**
     * Opened both from openCamera once the stored flag is set and directly after a camera grant.
     */
    public final void openSurfaceCamera() {
        Intent intent = new Intent(this, SurfaceCameraActivity.class);
        this.startActivity(intent);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
