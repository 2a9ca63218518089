/*
 * Turns Android sensor events into trigger callbacks for shake and rotation gestures. start and
 * startSensors pick sensors from kind, detectionMode and currentMode, and register this object as
 * their listener. onSensorChanged then routes each event by sensor type. Accelerometer readings
 * are measured against accelThreshold, gyroscope rates are integrated into angles and compared
 * with degree thresholds, linear-acceleration readings only store a squared magnitude that zeroes
 * the gyro angles, and game-rotation-vector readings are compared with a stored baseline. The
 * stateX/Y/Z direction bitmasks are shared between the accelerometer and gyro paths so that a
 * movement one way and then back can be required. Each trigger calls listener.onTrigger with
 * getModeCode and restarts a 2-second cooldown, kept separately for accelerometer and rotation
 * triggers.
 */
package app.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.json.JSONObject;

public final class MotionDetector implements SensorEventListener {
    /**
     * Receives the code from getModeCode: 2 for the IMU kind and 1 otherwise.
     */
    public interface TriggerListener {
        void onTrigger(int mode);
    }

    /**
     * Direction bits for one axis: NEG is bit 1 and POS is bit 2, so an axis that has seen both
     * directions holds 3.
     */
    static final int AXIS_ANY = 0;
    static final int AXIS_NEG = 1;
    static final int AXIS_POS = 2;

    /**
     * Values of detectionMode for accelerometer handling. MODE_ROTATION makes start call
     * startSensors instead of registering the accelerometer.
     */
    static final int MODE_PEAK = 1;
    static final int MODE_MATCH = 2;
    static final int MODE_ROTATION = 4;

    /**
     * Values of kind, which choose the branch taken in start.
     */
    static final int KIND_MOTION = 1;
    static final int KIND_IMU = 2;

    private static final int MATCH_LATEST = 1;

    /**
     * Values of matchMode; matchesMode maps each to the axis or axes it checks.
     */
    static final int MATCH_MAX = 2;
    static final int MATCH_SPLIT = 4;
    static final int MATCH_ALL = 7;

    /**
     * A detectionMode value that selects the accelerometer branch using the latched direction
     * check.
     */
    static final int SENSOR_AXIS = 3;

    /**
     * combineMode value under which a non-matching reading replaces the direction state instead of
     * being merged into it.
     */
    static final int X_LATEST = 1;

    /**
     * Values of currentMode that select how gyroscope events are processed and which sensors
     * startSensors registers; 0 selects the game rotation vector.
     */
    static final int MODE_IMU_LATEST = 2;
    static final int MODE_IMU_INTEGRATE = 3;
    static final int MODE_IMU_SPLIT = 4;
    static final int MODE_IMU_COMBINED = 7;


    /**
     * Single degree threshold used when useAxisThresholds is false; the per-axis x/y/zThreshold
     * fields are used otherwise.
     */
    public float rotationThreshold;
    public boolean useAxisThresholds;
    public boolean xAxisEnabled;
    public float xThreshold;
    public boolean yAxisEnabled;
    public float yThreshold;
    public boolean zAxisEnabled;
    public float zThreshold;
    /**
     * Angles in radians accumulated from gyro rates in the LATEST, SPLIT and COMBINED IMU modes;
     * it must hold at least three elements before those events arrive.
     */
    public float[] orientationAngles;
    /**
     * Nanosecond timestamp of the previous gyroscope event in the LATEST/SPLIT/COMBINED modes; 0
     * means none yet, so the first event only records it.
     */
    public long linearTimestamp;
    /**
     * Squared linear-acceleration limit at or above which accumulated angles are zeroed; 0
     * disables the check.
     */
    public float squaredLimit;
    public float linearMagSq;
    
    public float accelThreshold;
    public int detectionMode;
    public int combineMode;
    /**
     * Start of the 500 ms debounce window, written and read across threads, hence volatile.
     */
    public volatile long debounceStart;
    public volatile boolean debouncing;

    public TriggerListener listener;
    public SensorManager sensorSource;
    /**
     * Times of the last accelerometer and rotation triggers; each path ignores new triggers for
     * 2000 ms after its own last one.
     */
    public volatile long lastAccelTriggerTime = 0;
    public volatile long lastGyroTriggerTime = 0;

    public Context context;
    public boolean reserved;

    public boolean paused;

    /**
     * Per-axis direction bitmasks (0 to 3) collected since the last trigger.
     */
    public int stateX = 0;
    public int stateY = 0;
    public int stateZ = 0;
    /**
     * Last non-zero direction seen per axis on the SENSOR_AXIS path, used by isCompleteWithLatch.
     */
    public int latchedX = 0;
    public int latchedY = 0;
    public int latchedZ = 0;

    public Sensor accelerometer;
    public Sensor linearAccelSensor;
    public Sensor gyroscope;
    public Sensor rotationVectorSensor;

    /**
     * Absolute rotation-vector components captured from the first non-zero reading after start or
     * after a trigger.
     */
    public boolean hasBaseline = false;
    public float baselineX, baselineY, baselineZ;

    /**
     * Angles in radians integrated in MODE_IMU_INTEGRATE, paired with gyroTimestamp for the time
     * step.
     */
    public float[] integratedAngles;
    public long gyroTimestamp;

    public JSONObject config;
    /**
     * Magnitude at or above which a reading inside a debounce window fires at once; it also
     * decides whether debouncing applies at all.
     */
    public float peakAccel;
    public int matchMode;
    public int kind;

    public int currentMode;

    /**
     * Values outside (0, 180] fall back to 50, so 0 or 200 give 50.0 and 90 stays 90.0.
     */
    public static float sanitizeDegrees(double degrees) {
        return (float) (degrees <= 0.0 || degrees > 180.0 ? 50.0 : degrees);
    }

    // Direction mask per axis: a zero reading keeps an empty state and flips a positive one.
    public static int classifyAxis(float x, int cur) {
        if (x == 0) {
            if (cur == AXIS_ANY)
                return AXIS_ANY;
            else if (cur == AXIS_POS)
                return AXIS_NEG;
            // A zero reading on a negative or fully set state yields POS.
            return AXIS_POS;
        }
        // A non-zero reading ignores the current state and reports only its sign, e.g. -0.2 gives
        // NEG.
        return (x < 0) ? AXIS_NEG : AXIS_POS;
    }

    /**
     * A threshold of zero or below disables the axis, so the check is then always false.
     */
    public static boolean exceeds(float value, float conf) {
        return (conf > 0) && (value > conf);
    }

    /**
     * True when the new mask and the stored state together cover both direction bits, e.g. state
     * NEG (1) plus mask POS (2) gives 3.
     */
    public static boolean isCompleteMask(int mask, int state) {
        return (mask | state) == 3;
    }

    public static boolean isCompleteWithLatch(int mask, int state, int latched) {
        // The latch variant is true only when the new mask is non-zero and, together with the
        // state and latch, covers both directions.
        return (mask != 0) && ((mask | state | latched) == 3);
    }

    /**
     * Integrates angular rate times the step in seconds into the radian angles, e.g. 2 rad/s over
     * 0.02 s adds 0.04.
     */
    public final void accumulateRotation(float x, float y, float z, float timeStep) {
        orientationAngles[0] += x * timeStep;
        orientationAngles[1] += y * timeStep;
        orientationAngles[2] += z * timeStep;
    }

    /**
     * With reset, every state and latch is cleared and the masks are ignored. Otherwise a non-zero
     * mask overwrites its state rather than OR-ing into it, and a zero mask leaves it untouched.
     */
    public final void updateStates(int x, int y, int z, boolean reset) {
        if (reset) {
            stateX = 0;
            stateY = 0;
            stateZ = 0;
            latchedX = 0;
            latchedY = 0;
            latchedZ = 0;
        } else {
            stateX = (x == 0) ? stateX : x;
            stateY = (y == 0) ? stateY : y;
            stateZ = (z == 0) ? stateZ : z;
        }
    }

    // Triggers at once unless the peak limit is above the threshold; then a 500 ms debounce applies.
    public final void debounceTrigger(boolean over, double m) {
        if (peakAccel > accelThreshold || !over) {
            if (over) {
                // Only the first over-threshold reading stamps the window start; later ones keep
                // the original time.
                if (!debouncing) {
                    debounceStart = System.currentTimeMillis();
                    debouncing = true;
                }
                // With accelThreshold 12 and peakAccel 20, a reading of 15 opens the window, and a
                // later reading of 21 fires at once; readings below 20 fire only after 500 ms.
                if (System.currentTimeMillis() - debounceStart >= 500 || (float) m >= peakAccel) {
                    fire();
                }
            } else if (debouncing && System.currentTimeMillis() - debounceStart >= 500) {
                fire();
            }
        } else {
            // This immediate path leaves the debounce fields untouched, unlike fire.
            listener.onTrigger(getModeCode());
            lastAccelTriggerTime = System.currentTimeMillis();
        }
    }

    public final boolean checkThreshold(float threshold, boolean enforceWindow) {

        // The accumulated radians are turned into absolute degrees, so 1.0 rad compares as about
        // 57.3 against a threshold of 50.
        float degX = (float) Math.abs(Math.toDegrees(orientationAngles[0]));
        float degY = (float) Math.abs(Math.toDegrees(orientationAngles[1]));
        float degZ = (float) Math.abs(Math.toDegrees(orientationAngles[2]));

        boolean triggered = false;
        if (useAxisThresholds) {
            boolean xT = xAxisEnabled && exceeds(degX, xThreshold);
            boolean yT = yAxisEnabled && exceeds(degY, yThreshold);
            boolean zT = zAxisEnabled && exceeds(degZ, zThreshold);
            if (xT || yT || zT) {
                // Gets true only if evaluateAxes accepts the crossing; with the direction window
                // on, one crossing alone is not enough.
                triggered = evaluateAxes(enforceWindow, xT, yT, zT);
            }
        } else {
            boolean xT = exceeds(degX, threshold);
            boolean yT = exceeds(degY, threshold);
            boolean zT = exceeds(degZ, threshold);
            if (xT || yT || zT) {
                triggered = evaluateAxes(enforceWindow, xT, yT, zT);
            }
        }
        return triggered;
    }

    public final boolean evaluateAxes(boolean enforceWindow, boolean fireX, boolean fireY, boolean fireZ) {
        // Without the direction window any crossing counts and the angles start again from zero.
        if (!enforceWindow) {
            resetOrientation();
            return true;
        }

        // Each crossing axis is tagged with the sign of its angle; axes that did not cross get 0.
        int maskX = fireX ? (orientationAngles[0] < 0 ? AXIS_NEG : AXIS_POS) : AXIS_ANY;
        int maskY = fireY ? (orientationAngles[1] < 0 ? AXIS_NEG : AXIS_POS) : AXIS_ANY;
        int maskZ = fireZ ? (orientationAngles[2] < 0 ? AXIS_NEG : AXIS_POS) : AXIS_ANY;

        // In combined mode the angles are kept here and zeroed only by onSensorChanged when it
        // actually fires.
        if (currentMode != MODE_IMU_COMBINED) {
            resetOrientation();
        }

        // Completes when any axis has now crossed in the direction opposite to its stored one, for
        // example tilting past the threshold one way and then the other.
        boolean isComplete = isCompleteMask(maskX, stateX) ||
                isCompleteMask(maskY, stateY) ||
                isCompleteMask(maskZ, stateZ);

        if (isComplete) {
            updateStates(maskX, maskY, maskZ, true);
            return true;
        }

        // X_LATEST replaces all three states, clearing axes that did not cross; otherwise
        // updateStates overwrites only the axes that crossed.
        if (combineMode == X_LATEST) {
            if (fireX || fireY || fireZ) {
                stateX = maskX;
                stateY = maskY;
                stateZ = maskZ;
            }
        } else {
            updateStates(maskX, maskY, maskZ, false);
        }

        return false;
    }

    @Override
    public final void onAccuracyChanged(Sensor s, int accuracy) { }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        int type = sensor.getType();
        float[] values = event.values;
        // Absolute values of the first three components are taken for every sensor type, so each
        // event is expected to carry at least three values.
        float ax = Math.abs(values[0]), ay = Math.abs(values[1]), az = Math.abs(values[2]);

        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                if (listener == null)
                    break;
                // A trigger within the last 2000 ms suppresses all accelerometer processing,
                // including direction state updates.
                if (System.currentTimeMillis() - lastAccelTriggerTime <= 2000)
                    break;

                boolean over = false;
                double magnitude = 0;
                switch (detectionMode) {
                    case MODE_PEAK:
                        // Euclidean magnitude, e.g. (3, 4, 0) gives 5.
                        magnitude = Math.sqrt(Math.pow(ax, 2) + Math.pow(ay, 2) + Math.pow(az, 2));
                        over = magnitude > accelThreshold;
                        break;
                    case MODE_MATCH:
                        magnitude = Math.sqrt(Math.pow(ax, 2) + Math.pow(ay, 2) + Math.pow(az, 2));
                        over = magnitude > accelThreshold;
                        float x = values[0], y = values[1], z = values[2];
                        // With state 0, a reading of x = -5 sets NEG (1) and does not match; a
                        // later x = +6 gives POS (2), 2|1 = 3, and the trigger fires.
                        if (over) {
                            int latestT = classifyAxis(x, stateX);
                            int latestY = classifyAxis(y, stateY);
                            int latestZ = classifyAxis(z, stateZ);
                            // A match fires straight away and clears the states; the early return
                            // below skips the debounce logic.
                            if (matchesMode(latestT, latestY, latestZ, true)) {
                                updateStates(latestT, latestY, latestZ, true);
                                listener.onTrigger(getModeCode());
                                lastAccelTriggerTime = System.currentTimeMillis();
                            } else {
                                if (combineMode == X_LATEST) {
                                    stateX = latestT;
                                    stateY = latestY;
                                    stateZ = latestZ;
                                } else {
                                    // Without X_LATEST the directions are OR-merged, so both signs
                                    // can build up across readings.
                                    stateX |= latestT;
                                    stateY |= latestY;
                                    stateZ |= latestZ;
                                }
                            }
                        }
                        return;
                    case SENSOR_AXIS:
                        magnitude = Math.sqrt(Math.pow(ax, 2) + Math.pow(ay, 2) + Math.pow(az, 2));
                        over = magnitude > accelThreshold;
                        float x2 = values[0], y2 = values[1], z2 = values[2];
                        if (over) {
                            int cx = classifyAxis(x2, stateX);
                            int cy = classifyAxis(y2, stateY);
                            int cz = classifyAxis(z2, stateZ);
                            // The latched check also requires a non-zero direction from this
                            // reading.
                            if (matchesMode(cx, cy, cz, false)) {
                                updateStates(cx, cy, cz, true);
                                listener.onTrigger(getModeCode());
                                lastAccelTriggerTime = System.currentTimeMillis();
                            } else {
                                stateX |= cx;
                                // classifyAxis returns 0 only for a zero reading on an empty
                                // state, so the latch keeps the last real direction.
                                latchedX = (cx > 0) ? cx : latchedX;
                                stateY |= cy;
                                latchedY = (cy > 0) ? cy : latchedY;
                                stateZ |= cz;
                                latchedZ = (cz > 0) ? cz : latchedZ;
                            }
                        }
                        return;
                    default:
                        // Other detection modes use the largest single component, e.g. (3, -9, 4)
                        // gives 9, then go through the debounce logic.
                        magnitude = Math.max(Math.max(ay, ax), az);
                        over = magnitude > accelThreshold;
                }
                debounceTrigger(over, magnitude);
                break;


            case Sensor.TYPE_GYROSCOPE: {

                switch (currentMode) {
                    case MODE_IMU_INTEGRATE: {
                        // The first event only sets gyroTimestamp; later events convert the
                        // nanosecond gap to seconds and integrate the rates.
                        if (gyroTimestamp != 0) {
                            float dt = (event.timestamp - gyroTimestamp) * 1e-9f;
                            integratedAngles[0] += values[0] * dt;
                            integratedAngles[1] += values[1] * dt;
                            integratedAngles[2] += values[2] * dt;
                            
                            float degX = Math.abs((float) Math.toDegrees(integratedAngles[0]));
                            float degY = Math.abs((float) Math.toDegrees(integratedAngles[1]));
                            float degZ = Math.abs((float) Math.toDegrees(integratedAngles[2]));

                            boolean triggered = false;
                            if (useAxisThresholds) {
                                // At 2 rad/s with 0.02 s steps, a 50 degree (about 0.873 rad)
                                // threshold is crossed on the 22nd step.
                                boolean tx = xAxisEnabled && exceeds(degX, xThreshold);
                                boolean ty = yAxisEnabled && exceeds(degY, yThreshold);
                                boolean tz = zAxisEnabled && exceeds(degZ, zThreshold);
                                if (tx || ty || tz) {
                                    triggered = true;
                                }
                            } else {
                                if (exceeds(degX, rotationThreshold) || exceeds(degY, rotationThreshold) || exceeds(degZ, rotationThreshold)) {
                                    triggered = true;
                                }
                            }

                            if (triggered) {
                                // The angles are zeroed on every crossing, even when the cooldown
                                // blocks the callback, so a movement during the cooldown is
                                // discarded.
                                integratedAngles[0] = 0;
                                integratedAngles[1] = 0;
                                integratedAngles[2] = 0;
                                if (System.currentTimeMillis() - lastGyroTriggerTime > 2000) {
                                    listener.onTrigger(getModeCode());
                                    lastGyroTriggerTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                    // Runs only in MODE_IMU_INTEGRATE; the other IMU modes keep linearTimestamp
                    // instead.
                    gyroTimestamp = event.timestamp;
                    break;
                    case MODE_IMU_LATEST:
                    case MODE_IMU_SPLIT:
                    case MODE_IMU_COMBINED: {
                        if (linearTimestamp != 0) {
                            final float ax2 = values[0], ay2 = values[1], az2 = values[2];
                            final float dt = (event.timestamp - linearTimestamp) * 1e-9f;

                            final float limit = squaredLimit;
                            // The squared magnitude comes from the latest linear-acceleration
                            // event, e.g. (3, 3, 0) gives 18, which reaches the limit of 16 set
                            // for LATEST and SPLIT and zeroes the angles instead of accumulating.
                            if (limit != 0 && !(linearMagSq < limit)) {
                                resetOrientation();
                            } else {
                                accumulateRotation(ax2, ay2, az2, dt);
                            }
                            if (currentMode == MODE_IMU_COMBINED) {
                                // Combined mode always applies the direction window and zeroes the
                                // angles itself only when the callback is allowed by the cooldown.
                                if (checkThreshold(rotationThreshold, currentMode == MODE_IMU_COMBINED)) {
                                    if (System.currentTimeMillis() - lastGyroTriggerTime > 2000) {
                                        resetOrientation();
                                        listener.onTrigger(getModeCode());
                                        lastGyroTriggerTime = System.currentTimeMillis();
                                    }
                                }
                            } else {
                                // SPLIT needs the back-and-forth direction window, while LATEST
                                // fires on any crossing.
                                if (checkThreshold(rotationThreshold, currentMode == MODE_IMU_SPLIT)) {
                                    if (System.currentTimeMillis() - lastGyroTriggerTime > 2000) {
                                        listener.onTrigger(getModeCode());
                                        lastGyroTriggerTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }
                        linearTimestamp = event.timestamp;
                        break;
                    }
                }
            }
            break;

            case Sensor.TYPE_LINEAR_ACCELERATION:
                final float smx = values[0], smy = values[1], smz = values[2];
                // Only stored; gyroscope events in the LATEST/SPLIT/COMBINED modes read it.
                linearMagSq = (float) (Math.pow(smx, 2) + Math.pow(smy, 2) + Math.pow(smz, 2));
                break;

            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                float ra = Math.abs(values[0]), rb = Math.abs(values[1]), rc = Math.abs(values[2]);
                // All-zero readings are skipped so they never become the baseline.
                if (ra == 0 && rb == 0 && rc == 0)
                    break;
                if (!hasBaseline) {
                    hasBaseline = true;
                    baselineX = ra;
                    baselineY = rb;
                    baselineZ = rc;
                    break;
                }
                // The component change is multiplied by 180 and compared with the thresholds, e.g.
                // baseline 0.10 and reading 0.45 give 63, above 50.
                float diffX = Math.abs(ra - baselineX) * 180.0f;
                float diffY = Math.abs(rb - baselineY) * 180.0f;
                float diffZ = Math.abs(rc - baselineZ) * 180.0f;

                boolean triggerRotation = false;
                if (useAxisThresholds) {
                    boolean tx = xAxisEnabled && (diffX > xThreshold);
                    boolean ty = yAxisEnabled && (diffY > yThreshold);
                    boolean tz = zAxisEnabled && (diffZ > zThreshold);
                    if (tx || ty || tz) {
                        triggerRotation = true;
                    }
                } else {
                    if ((diffX > rotationThreshold) || (diffY > rotationThreshold) || (diffZ > rotationThreshold)) {
                        triggerRotation = true;
                    }
                }

                // With no listener or within the cooldown the baseline is kept, so the change is
                // measured again against the same reference.
                if (!triggerRotation || listener == null)
                    break;
                if (System.currentTimeMillis() - lastGyroTriggerTime <= 2000)
                    break;
                listener.onTrigger(getModeCode());
                lastGyroTriggerTime = System.currentTimeMillis();
                // Clearing the baseline makes the next non-zero reading the new reference.
                hasBaseline = false;
                break;
        }
    }

    public final boolean startSensors() {
        if (sensorSource == null)
            return false;
        boolean started = false;
        try {
            // currentMode 0 uses the game rotation vector and restarts baseline capture.
            if (currentMode == 0) {

                if (rotationVectorSensor == null)
                    rotationVectorSensor = sensorSource.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
                hasBaseline = false;

                started = sensorSource.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME);
            }
            if (currentMode == MODE_IMU_INTEGRATE || currentMode == MODE_IMU_LATEST || currentMode == MODE_IMU_SPLIT
                    || currentMode == MODE_IMU_COMBINED) {
                if (gyroscope == null)
                    gyroscope = sensorSource.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                if (currentMode == MODE_IMU_LATEST || currentMode == MODE_IMU_SPLIT) {

                    float accSensitivity = 4.0f;
                    float thresholdLimit = (float) (Math.pow(accSensitivity, 2));
                    // LATEST and SPLIT set the limit to 4 squared, 16; combined mode leaves
                    // squaredLimit as it is.
                    squaredLimit = thresholdLimit;

                    if (linearAccelSensor == null)
                        linearAccelSensor = sensorSource.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
                    started = sensorSource.registerListener(this, linearAccelSensor, SensorManager.SENSOR_DELAY_GAME);
                }

                // The returned result is that of the gyroscope registration, overwriting the
                // linear-acceleration one.
                started = sensorSource.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
            }
            // Clears the direction states even when no mode matched and false is returned.
            stateX = 0;
            stateY = 0;
            stateZ = 0;
        } catch (Throwable e) {
            // a failed registration keeps the result reached so far
        }
        return started;
    }




    public final boolean matchesMode(int latestX, int latestY, int latestZ, boolean uniform) {
        // MATCH_LATEST checks only Z, MATCH_MAX only Y, MATCH_SPLIT only X, MATCH_ALL requires all
        // three and any other value accepts any one axis; uniform picks the plain check over the
        // latched one.
        switch (matchMode) {
            case MATCH_LATEST:
                return uniform ? isCompleteMask(latestZ, stateZ) :
                        isCompleteWithLatch(latestZ, stateZ, latchedZ);
            case MATCH_SPLIT:
                return uniform ? isCompleteMask(latestX, stateX) :
                        isCompleteWithLatch(latestX, stateX, latchedX);
            case MATCH_MAX:
                return uniform ? isCompleteMask(latestY, stateY) :
                        isCompleteWithLatch(latestY, stateY, latchedY);
            case MATCH_ALL: {
                boolean mx, my, mz;
                if (uniform) {
                    mx = isCompleteMask(latestX, stateX);
                    my = isCompleteMask(latestY, stateY);
                    mz = isCompleteMask(latestZ, stateZ);
                } else {
                    mx = isCompleteWithLatch(latestX, stateX, latchedX);
                    my = isCompleteWithLatch(latestY, stateY, latchedY);
                    mz = isCompleteWithLatch(latestZ, stateZ, latchedZ);
                }
                return mx && my && mz;
            }
            default:
                return uniform ?
                        (isCompleteMask(latestX, stateX) || isCompleteMask(latestY, stateY) || isCompleteMask(latestZ, stateZ)) :
                        (isCompleteWithLatch(latestX, stateX, latchedX) || isCompleteWithLatch(latestY, stateY, latchedY) || isCompleteWithLatch(latestZ, stateZ, latchedZ));
        }
    }

    public final void resetOrientation() {
        orientationAngles[0] = 0;
        orientationAngles[1] = 0;
        orientationAngles[2] = 0;
    }

    /**
     * Fails when there is no sensor manager or when paused; kinds other than the two handled
     * return false.
     */
    public final boolean start() {
        if (sensorSource == null)
            return false;
        if (paused)
            return false;
        boolean started = false;
        switch (kind) {
            case KIND_MOTION:
                if (sensorSource == null)
                    return false;
                try {
                    // Rotation detection uses the gyro and rotation sensors chosen by currentMode
                    // instead of the accelerometer.
                    if (detectionMode == MODE_ROTATION)
                        return startSensors();
                    if (accelerometer == null)
                        accelerometer = sensorSource.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    started = sensorSource.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                } catch (Throwable e) {
                    // A failure during lookup or registration returns false without clearing the
                    // debounce or direction state.
                    return started;
                }
                // A fresh start clears any pending debounce window and all collected directions.
                debounceStart = 0L;
                debouncing = false;
                stateX = 0;
                stateY = 0;
                stateZ = 0;
                latchedX = 0;
                latchedY = 0;
                latchedZ = 0;
                return started;
            case KIND_IMU:
                return startSensors();
        }
        return false;
    }

    /**
     * Fires the callback, starts the accelerometer cooldown and closes any debounce window.
     */
    public final void fire() {
        listener.onTrigger(getModeCode());
        lastAccelTriggerTime = System.currentTimeMillis();
        debounceStart = 0L;
        debouncing = false;
    }

    public final int getModeCode() {
        return (kind == KIND_IMU) ? 2 : 1;
    }
}
