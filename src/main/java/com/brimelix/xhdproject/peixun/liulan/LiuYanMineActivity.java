/*
 * Lets the user write a new message with a title and content and posts it to the server. initData
 * attaches a counter that shows the content's length out of 400, and a submit handler that checks
 * both fields, signs the request and sends it off the main thread. On a successful response the
 * screen sets RESULT_OK and finishes, which makes LiuYanActivity reload its list; on failure it
 * stays open and shows a toast. Pending requests are held in disposables, which onDestroy clears.
 */
package com.brimelix.xhdproject.peixun.liulan;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;
import com.brimelix.xhdproject.commen.PxResponseData;
import com.brimelix.xhdproject.module.user.model.response.ResponseUserModel;
import com.brimelix.xhdproject.peixun.bean.ReplyRequestBean;
import com.brimelix.xhdproject.server.PxRequestService;
import com.brimelix.xhdproject.server.ServiceUtils;
import com.brimelix.xhdproject.util.SharePreferenceUtils;
import com.brimelix.xhdproject.util.net.PxRequestApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LiuYanMineActivity extends BaseActivity {
    @BindView(R.id.ed_liuyan_reply)
    EditText ed;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @BindView(R.id.ed_title)
    EditText ed_title;
    private PxRequestService server;
    private final CompositeDisposable disposables = new CompositeDisposable();
    ReplyRequestBean replyRequestBean;

    @Override
    public void initView() {
        settitle("写留言");
    }

    @Override
    public void initData() {
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the characters of the whole text after each edit: typing "hello" shows
                // "5/400". The counter only displays the count; nothing in this code limits the
                // input to 400.
                int num = ed.getText().toString().length();
                tv_num.setText(num + "/400");

            }
        });
        bt_commit.setOnClickListener(view -> {
            String input = ed.getText().toString();
            String et_title = ed_title.getText().toString();
            // The content is checked before the title, so when both are empty only the content
            // prompt shows.
            if (input == null || input.equals("")) {
                showTextToast("请输入评论内容");
                return;
            }
            if (et_title == null || et_title.equals("")) {
                showTextToast("请输入标题");
                return;
            }
            ResponseUserModel userModel = SharePreferenceUtils.getObject("USER", ResponseUserModel.class);
            replyRequestBean = new ReplyRequestBean();
            replyRequestBean.setComfrom("PXAPP");
            replyRequestBean.setContent(input);
            replyRequestBean.setMoble(userModel.getMobilephone());
            replyRequestBean.setTitle(et_title);
            server = PxRequestApi.create(PxRequestService.class);
            // Whole seconds since the epoch: 1700000000123 ms becomes "1700000000".
            String time = "" + System.currentTimeMillis() / 1000;
            Map<String, String> map = new HashMap<>();
            map.put("nonce", "123");
            map.put("timestamp", time);
            map.put("appId", "YOUR_APP_ID");
            // The map carries the same content and title that go out as the request's last two
            // arguments, which are ordered title first, then content.
            map.put("content", input);
            map.put("title", et_title);
            String s = ServiceUtils.getSignString(map);
            server.postComment("123", time, "YOUR_APP_ID", s, et_title,input)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new Observer<PxResponseData<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that onDestroy can cancel the post if it is still in flight.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(PxResponseData<Object> data) {
                            // Setting RESULT_OK before finish is what makes LiuYanActivity, which
                            // opens this screen with request code 1001, reload its list.
                            setResult(RESULT_OK);
                            showTextToast("发表成功");
                            finish();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The screen stays open with the typed text, so the user can tap
                            // submit again.
                            showTextToast("发表失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan_reply;
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending post so that no callback runs after destruction.
        disposables.clear();
        super.onDestroy();
    }
}
