/*
 * Plays a course video fetched from the server, reports playback progress to the server while it
 * plays, and pauses now and then for a typed image-code check before playback may go on. initData
 * requests the course details. On success it sets up the player, starts playback at the position
 * the server stored, limits forward dragging, and starts two Handler timers: message 10 for
 * progress reports and message 11 for verification prompts. The exam button opens KaoshiActivity
 * only once the computed watch percentage reaches 94, and an OK result from the exam finishes this
 * screen with OK too. A status of 999 from either request shows a dialog that closes the activity.
 */
package com.brimelix.xhdproject.peixun.mylession;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.PxActivity;
import com.brimelix.xhdproject.peixun.bean.MyDetailLessionBean;
import com.brimelix.xhdproject.peixun.bean.MylessionBean;
import com.brimelix.xhdproject.peixun.kaoshi.KaoshiActivity;
import com.brimelix.xhdproject.peixun.utils.CodeUtils;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LessionDetailActivity extends BaseActivity {

    @BindView(R.id.iv_title)
    TextView tv_title;

    @BindView(R.id.ll_kaoshi)
    LinearLayout ll;

    @BindView(R.id.rl_control)
    RelativeLayout rl_control;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.seek)
    SeekBar seek;

    @BindView(R.id.tv_seek1)
    TextView tv_seek1;

    @BindView(R.id.tv_seek2)
    TextView tv_seek2;

    /**
     * Looked up by hand in initView rather than bound through the annotations above.
     */
    JZVideoPlayerStandard jz;
    SensorManager sensorManager;
    SensorEventListener sensorEventListener;
    ResponseUserModel model;
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    String id;

    MylessionBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lession_detail;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        settitle("课程详情");
        jz = findViewById(R.id.videoplayer);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Auto-fullscreen listener driven by the accelerometer; it is registered in onResume and
        // unregistered in onPause.
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
    }

    /**
     * Holds the playback position divided by 100 in the exam check and by 1000 in postJindu, so
     * its unit depends on which path wrote it last.
     */
    long currentTime;
    /**
     * Server-stored resume position, converted from seconds to milliseconds in onNext.
     */
    int per_start;
    /**
     * Seek bar progress (0–100) at the moment a drag starts, compared with the drop point in
     * onStopTrackingTouch.
     */
    int touchPer;

    @Override
    public void initData() {
        // Both requests send the user's IdNum, so without userInfo nothing loads, no timers start
        // and data stays null.
        if (PxActivity.userInfo == null) {
            showTextToast("暂无数据");
            return;
        }
        server = PxRequestApi.create(PxRequestService.class);
        // Nonce is a random double times 100 as text; timestamp is in whole seconds.
        String nonce = Math.random() * 100 + "";
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, String> maps = new HashMap<>();
        maps.put("nonce", nonce);
        maps.put("timestamp", timestamp);
        maps.put("appId", "YOUR_APP_ID");
        maps.put("kc_id", id);
        maps.put("IdNum", PxActivity.userInfo.getIdNum());
        maps.put("type_rukou", "0");
        // The signature covers the same values passed as separate arguments below, so a parameter
        // changed in one place must change in the other.
        String sign = ServiceUtils.getSignString(maps);
        server.getKechenDetail(nonce, timestamp, "YOUR_APP_ID", sign, id, PxActivity.userInfo.getIdNum(), "0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<MyDetailLessionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<MyDetailLessionBean> dataPxResponseData) {
                        // 999 stops setup entirely: no player, no timers, and the dialog's button
                        // finishes the activity.
                        if (dataPxResponseData.getStatus() == 999) {
                            showCheck(dataPxResponseData.getMsg());
                            return;
                        }
                        data = dataPxResponseData.getData().getKcinfo();
                        if (data == null) {
                            showTextToast("获取数据失败");
                            return;
                        }
                        // Minutes to milliseconds, e.g. 5 gives 300000; 0 falls back to 600000,
                        // ten minutes.
                        showTime = data.getPeryanzheng() * 60 * 1000;
                        if (showTime == 0) {
                            showTime = 600000;
                        }
                        tv_title.setText(data.getVideo_title());
                        // These are static player settings, so they affect every JZ player in the
                        // process.
                        JZVideoPlayerStandard.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                        jz.setUp(data.getVideo_address(), 0, " ");
                        JZVideoPlayerStandard.SAVE_PROGRESS = false;
                        per_start = data.getOnlinetime() * 1000;
                        jz.startVideo();
                        // Set after startVideo so the player jumps to per_start once it is
                        // prepared.
                        jz.seekToInAdvance = per_start;
                        jz.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                                touchPer = seekBar.getProgress();
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                                int progress = seekBar.getProgress();
                                long duration = jz.getDuration();
                                // 只允许拖到已看过的位置，或向后拖动
                                if (progress < (int) (per_start * 100 / duration)) {
                                    JZMediaManager.seekTo(jz.getDuration() * progress / 100l);
                                } else {
                                    if (touchPer > progress) {
                                        JZMediaManager.seekTo(jz.getDuration() * progress / 100l);
                                    }
                                }

                            }
                        });
                        // First report after 10 seconds; case 10 then re-arms itself every 5
                        // seconds.
                        handler.sendEmptyMessageDelayed(10, 10000);
                        // First verification fires after showTime milliseconds.
                        startYanzheng();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showTextToast("获取数据失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        ll.setOnClickListener(v -> {

            try {
                // Example: a position of 570000 ms gives 5700; ×10 = 57000; ÷ 600 = 95 (integer
                // division), which passes. A null data or an unparsable total throws and lands in
                // the catch, which shows the same toast.
                currentTime = jz.getCurrentPositionWhenPlaying() / 100;
                // 观看进度不足 94% 时不能考试
                if (currentTime * 10 / Integer.valueOf(data.getTotaltime_kjself()) < 94.0f) {
                    Toast.makeText(this, "请先看完视频再考试", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                Toast.makeText(this, "请先看完视频再考试", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // When currentState is 1, players are released and isQuickClick is set, so
                // onResume calls startVideo instead of resuming.
                if (jz.currentState == 1) {
                    isQuickClick = true;
                    JZVideoPlayer.releaseAllVideos();
                }
            } catch (Exception e) {
            }

            Intent i = new Intent(_act, KaoshiActivity.class);
            i.putExtra("id", id);
            // Request code 100 is the one onActivityResult accepts.
            startActivityForResult(i, 100);

        });
    }

    /**
     * Reuses one builder; each call sets a fresh title, message and button and shows a new dialog
     * whose only way out finishes the activity.
     */
    private void showCheck(String str) {
        if (checkBuilder == null) {
            checkBuilder = new AlertDialog.Builder(this);
        }
        checkBuilder.setCancelable(false);
        checkBuilder.setTitle("提示").setMessage(str)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    AlertDialog.Builder checkBuilder;
    private boolean isPlayResume = true;

    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // isPlayResume starts true and onPause sets it back to true, so each return to this screen
        // goes through this branch.
        if (isPlayResume) {
            if (isQuickClick) {
                jz.startVideo();
                isQuickClick = true;
            } else {
                JZVideoPlayer.goOnPlayOnResume();
                isPlayResume = false;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered here so the sensor does not keep firing while the screen is hidden.
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.goOnPlayOnPause();
        isPlayResume = true;
    }

    /**
     * Reports the current position in seconds and the total time to the server. Called only from
     * handler message 10, which is first sent after data has loaded. Errors are ignored; the next
     * tick sends again.
     */
    private void postJindu() {
        currentTime = jz.getCurrentPositionWhenPlaying() / 1000;
        String nonce = Math.random() * 100 + "";
        String timestamp = System.currentTimeMillis() / 1000 + "";
        Map<String, String> maps = new HashMap<>();
        maps.put("nonce", nonce);
        maps.put("timestamp", timestamp);
        maps.put("appId", "YOUR_APP_ID");
        maps.put("kc_id", id);
        maps.put("IdNum", PxActivity.userInfo.getIdNum());
        maps.put("nowtime_online", currentTime + "");
        maps.put("totaltime_kjself", data.getTotaltime_kjself());
        String sign = ServiceUtils.getSignString(maps);
        server.reFreshJindu(nonce, timestamp, "YOUR_APP_ID", sign, id, currentTime + "", data.getTotaltime_kjself(), PxActivity.userInfo.getIdNum()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<PxResponseData<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PxResponseData<Object> body) {
                        // Pauses first so the video does not keep playing behind the dialog that
                        // closes the screen.
                        if (body.getStatus() == 999) {
                            JZVideoPlayer.goOnPlayOnPause();
                            showCheck(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    boolean isQuickClick;
    int showTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks do not touch views after destruction.
        disposables.clear();
        // Removes every pending message, which ends the self-rescheduling loops of messages 10 and
        // 11.
        handler.removeCallbacksAndMessages(null);
        if (jz != null) {
            jz.release();
        }
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Created on the main thread, so messages run on the main looper. Case 10 re-arms before
     * checking state, so the loop keeps going while paused but posts only while currentState is 3.
     * Case 11 pauses and prompts only while playing, then re-arms either way.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    handler.sendEmptyMessageDelayed(10, 5000);
                    if (jz.currentState == 3) {//正在播放
                        postJindu();
                    }
                    break;
                case 11: //验证
                    if (jz.currentState == 3) {//正在播放
                        JZVideoPlayer.goOnPlayOnPause();
                        showYanzhengPop();
                    }
                    startYanzheng();
                    break;
                case 13:
                    showYanzhengPop();
                    break;
            }
        }
    };

    private void startYanzheng() {
        // Clears any pending 11 first, so calls from case 11 and from the confirm button never
        // leave two timers queued.
        handler.removeMessages(11);
        handler.sendEmptyMessageDelayed(11, showTime);
    }

    String realCode;

    /**
     * The code is lowercased here and the input is lowercased on submit, so the match ignores
     * case. Cancel finishes the activity. The dialog is not cancelable, so only a correct code or
     * leaving the screen dismisses it.
     */
    private void showYanzhengPop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_act);
        builder.setCancelable(false);
        View inflate = View.inflate(this, R.layout.pop_qy_yanzheng, null);
        ImageView iv = inflate.findViewById(R.id.iv);
        EditText ed = inflate.findViewById(R.id.ed_sms);
        TextView refresh = inflate.findViewById(R.id.tv_refresh);
        Button bt = inflate.findViewById(R.id.bt);
        // getCode is read right after createBitmap here and in refresh, so realCode tracks the
        // image last shown.
        iv.setImageBitmap(CodeUtils.getInstance().createBitmap());
        realCode = CodeUtils.getInstance().getCode().toLowerCase();
        builder.setView(inflate).setTitle("验证").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        // This is a button in the inflated layout rather than a dialog button, so a wrong entry
        // keeps the dialog open with a toast.
        bt.setOnClickListener(v -> {
            String yanzheng = ed.getText().toString().toLowerCase();
            if (yanzheng.equals(realCode)) {
                dialog.dismiss();
                JZVideoPlayer.goOnPlayOnResume();
                // Restarts the interval from the moment the correct code is entered.
                startYanzheng();
            } else {
                Toast.makeText(_act, "输入验证码有误", Toast.LENGTH_SHORT).show();
            }

        });
        refresh.setOnClickListener(v -> {
            iv.setImageBitmap(CodeUtils.getInstance().createBitmap());
            realCode = CodeUtils.getInstance().getCode().toLowerCase();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the exam's OK result on to this screen's caller and closes it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
