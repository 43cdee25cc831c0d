/*
 * Plays the live stream of one camera from a list of video ids passed in the intent, and lets the
 * user step through that list with horizontal swipes. initData reads the ids and the start index,
 * then selectOne fetches the record for the current id and hands its livePath to the video view.
 * The prepared listener then dismisses the dialog and hides the loading overlay. The touch
 * listener compares each gesture's down and up positions: a horizontal drag longer than 200 pixels
 * moves current_no by one and calls selectOne again, and a shorter one toggles the title bar.
 * Every request subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.brimelix.xhdproject.module.video.view;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.ResponseData;
import com.brimelix.xhdproject.module.video.model.ResponseVideoModel;
import com.brimelix.xhdproject.server.RequestService;
import com.brimelix.xhdproject.util.net.RequestApi;
import com.brimelix.xhdproject.widget.CustomerVideoView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.lin_title)
    RelativeLayout lin_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rel_loading)
    RelativeLayout rel_loading;
    @BindView(R.id.videoView)
    CustomerVideoView videoView;
    /**
     * Tracks whether lin_title is visible; it starts true and flips on every tap.
     */
    private Boolean isShown = true;

    private RequestService server;
    /**
     * Ids in the order the list screen showed them; current_no indexes into this list and stays
     * within 0 to size-1 because the swipe handler refuses to move past either end.
     */
    private ArrayList<String> list_id;
    private int current_no;
    /**
     * Id of the video being shown; it is always set to list_id.get(current_no) before selectOne
     * runs.
     */
    private String id;
    /**
     * Collects every request subscription made by selectOne, including those from repeated swipes,
     * so onDestroy can dispose all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API level 26 and above, the activity leaves translucent mode before super.onCreate
        // runs; on lower levels this step is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            convertActivityFromTranslucent(this);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initData() {
        server = RequestApi.create(RequestService.class);
        tv_title.setText("实时监控");
        // The extras must carry list_id and current_no. If extras or list_id is missing, this code
        // throws. A missing current_no reads as 0.
        Bundle extras = getIntent().getExtras();
        list_id = extras.getStringArrayList("list_id");
        current_no = extras.getInt("current_no");
        id = list_id.get(current_no);

        // The response is delivered on the main thread after initData returns, so the prepared
        // listener set below is already in place when playback starts.
        selectOne();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Closes the dialog that selectOne opened.
                disMiss();
                // The Handler is created on the main thread, so it hides the overlay there 300 ms
                // after the stream is prepared.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rel_loading.setVisibility(View.GONE);
                    }
                }, 300);

            }
        });


    }

    /**
     * Invokes Activity's non-public convertFromTranslucent method through reflection. Any failure,
     * including a missing method, is swallowed so that onCreate carries on.
     */
    public static void convertActivityFromTranslucent(Activity activity) {

        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
        }
    }

    /**
     * Shows the loading dialog and requests the record for id, passing the fixed second argument
     * 3. The request runs on an IO thread and its result is handled on the main thread. On code 0
     * it starts playing livePath and leaves the overlay to the prepared listener. On a non-zero
     * code, a null response or an error, it shows a message and hides the overlay itself.
     */
    private void selectOne() {
        showDialog("加载中");
        server.selectOne(id,3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<ResponseData<ResponseVideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseData<ResponseVideoModel> responseData) {
                        System.out.println("responseDataResponse");
                        System.out.println(responseData);
                        if (responseData != null) {
                            if (responseData.getCode() == 0) {
                                System.out.println("url:" + responseData.getResult().getLivePath());
                                // With code 0, the result is expected to be non-null; a null
                                // result throws here. The overlay stays visible until the player
                                // reports it is prepared.
                                videoView.setVideoURI(Uri.parse(responseData.getResult().getLivePath()));
                                videoView.start();


                            } else {
                                showTextToast(responseData.getMsg());
                                rel_loading.setVisibility(View.GONE);
                            }
                        } else {
                            showTextToast("请求失败");
                            rel_loading.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so this path must dismiss
                        // the dialog itself.
                        disMiss();
                        showTextToast(RequestApi.detailError(e));
                        rel_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the dialog on the success and server-failure paths. After a
                        // success, the overlay is still left to the prepared listener.
                        disMiss();

                    }
                });


    }

    @Override
    public void initView() {
        setListener();
    }


    private void setListener() {
        rel_left.setOnClickListener(this);
        videoView.setOnClickListener(this);
        // While visible, the loading overlay consumes every touch, so swipes and taps cannot start
        // another request during loading.
        rel_loading.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Only the horizontal distance decides the gesture. The y values are recorded but only
        // printed. Returning true consumes every event of the gesture.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://单指按下
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_POINTER_UP://多指松开
                        break;
                    case MotionEvent.ACTION_MOVE://滑动
                        break;
                    case MotionEvent.ACTION_UP://单指松开
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        System.out.println("mPosX:" + mPosX);
                        System.out.println("mPosY:" + mPosY);

                        System.out.println("mCurPosX:" + mCurPosX);
                        System.out.println("mCurPosY:" + mCurPosY);
                        // Example: down at x=800 and up at x=500 gives 300 > 200, which moves to
                        // the next id. Down at 500 and up at 800 gives -300, which moves to the
                        // previous id. A drift of 150 either way counts as a tap.
                        if (mPosX - mCurPosX > 200) {//向上
                            System.out.println("向上----------------");
                            // At the last index, nothing is requested and current_no is not
                            // changed; only a message is shown.
                            if (current_no == list_id.size() - 1) {
                                showTextToast("已是最后个视频，无法上翻");
                            } else {

                                // The overlay is shown before the request starts and is hidden by
                                // the prepared listener or by one of selectOne's failure paths.
                                rel_loading.setVisibility(View.VISIBLE);

                                current_no += 1;
                                id = list_id.get(current_no);
                                selectOne();
                            }
                        } else if (mPosX - mCurPosX < -200) {//向下
                            System.out.println("向下=============");
                            // This guard mirrors the one above and keeps current_no from dropping
                            // below 0.
                            if (current_no == 0) {
                                showTextToast("已是第一个视频，无法下翻");
                            } else {
                                rel_loading.setVisibility(View.VISIBLE);

                                current_no -= 1;
                                id = list_id.get(current_no);
                                selectOne();
                            }
                        } else {
                            System.out.println("点击--------");
                            if (isShown) {
                                lin_title.setVisibility(View.GONE);
                                isShown = false;
                            } else {
                                lin_title.setVisibility(View.VISIBLE);
                                isShown = true;
                            }
                        }
                        break;
                }

                return true;
            }
        });
    }

    /**
     * Coordinates shared between ACTION_DOWN and ACTION_UP of the same gesture.
     */
    private float mPosX, mPosY, mCurPosX, mCurPosY;

    @Override
    protected void onDestroy() {
        // Disposes every pending request so that no callback touches views after the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; clicks with any other id do nothing.
        switch (v.getId()) {
            case R.id.rel_left:
                finish();

                break;
        }


    }

}
