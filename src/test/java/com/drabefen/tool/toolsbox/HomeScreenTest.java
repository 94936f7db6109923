/*
 * Drives the home screen under Robolectric. Tile taps must start the right screens with the right
 * extras. With the step permission granted, a tap must turn the start text into a live count fed
 * by a fake step-counter sensor; with it refused, the start text stays. click taps a view and
 * returns the next intent the activity started, so each tap's intent is checked before the next
 * tap.
 */
package com.drabefen.tool.toolsbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.drabefen.tool.toolsbox.camera.RecognizeCameraActivity;
import com.drabefen.tool.toolsbox.core.activity.MainActivity;
import com.drabefen.tool.toolsbox.core.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.binding.MainFragmentBinding;
import util.StatusBarUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static Intent click(MainActivity home, View tile) {
        tile.performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so consecutive
        // clicks each see their own intent, or null if nothing started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity home = TestSupport.home();
        MainFragmentBinding binding = home.getBinding();
        assertEquals("工具箱", binding.titleTv.getText().toString());
        // The top padding must equal the status bar height, because the home content is laid out
        // under a transparent status bar.
        assertEquals(StatusBarUtil.getStatusBarHeight(home), binding.paddingLayout.getPaddingTop());
        assertEquals(View.VISIBLE, binding.startSportTv.getVisibility());
        View[] recognizeTiles = {binding.plantLayout, binding.animalLayout, binding.wordLayout};
        // Plant, animal and text tiles must pass recognize_type 1, 4 and 5; the -1 default below
        // makes a missing extra fail.
        int[] types = {1, 4, 5};
        for (int i = 0; i < types.length; i++) {
            Intent intent = click(home, recognizeTiles[i]);
            assertEquals(RecognizeCameraActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("recognize_type", -1));
        }
        assertEquals(DriverQuestionActivity.class.getName(), click(home, binding.jiakaoLayout).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(home, binding.settingIv).getComponent().getClassName());
    }

    @Test
    public void grantedStepCounterFollowsTheSensor() {
        // Granted before the home screen opens, so the start tap begins counting without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensorManager);
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Added before the tap, because StepManager registers only when the sensor manager offers
        // a step counter.
        shadowSensors.addSensor(stepCounter);
        MainActivity home = TestSupport.home();
        MainFragmentBinding binding = home.getBinding();

        binding.startSportTv.performClick();
        assertEquals(View.GONE, binding.startSportTv.getVisibility());
        assertEquals(View.VISIBLE, binding.stepsLayout.getVisibility());
        // No sensor event has arrived yet, so the count shown is 0.
        assertEquals("0", binding.stepsTv.getText().toString());
        // 5000 is the first reading after start and becomes the baseline.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{5000}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{5012}).build());
        // 5012 - 5000 = 12 steps must already be shown when the second event returns.
        assertEquals("12", binding.stepsTv.getText().toString());
    }

    @Test
    public void refusedStepPermissionKeepsTheStartText() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity home = TestSupport.home();
        MainFragmentBinding binding = home.getBinding();

        binding.startSportTv.performClick();
        // With the permission denied, the tap must ask for it; the request is read back from the
        // activity's shadow.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, asked[0]);
        // Robolectric does not answer permission requests itself, so the refusal is fed back by
        // hand: request code 2 and -1, which is PERMISSION_DENIED.
        home.onRequestPermissionsResult(2, asked, new int[]{-1});
        assertEquals(View.VISIBLE, binding.startSportTv.getVisibility());
        assertEquals(View.GONE, binding.stepsLayout.getVisibility());
    }
}
