/*
 * Displays a remote PDF whose address and title arrive as the "url" and "title" intent extras.
 * initData sets the title and builds a RemotePDFViewPager with this activity as its
 * DownloadFile.Listener, so the download result comes back through onSuccess or onFailure. The PDF
 * container is hidden in initView and shown only in onSuccess, which also hides the progress
 * views, builds a PDFPagerAdapter for the downloaded file and moves the pager into the container.
 * onDestroy closes that adapter if one was made.
 */
package com.brimelix.xhdproject.module;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brimelix.xhdproject.R;
import com.brimelix.xhdproject.commen.BaseActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PDFActivity extends BaseActivity implements View.OnClickListener, DownloadFile.Listener {

    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    @BindView(R.id.rel_left)
    RelativeLayout rel_left;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.rel_pro)
    RelativeLayout rel_pro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is assigned only in onSuccess, so it stays null if the download failed or the
        // activity closes before it ends.
        if (adapter != null) {
            adapter.close();
        }
    }


    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        String url = extras.getString("url");
        String title = extras.getString("title");
        tv_title.setText(title);
        setDownloadListener(url);
    }

    @Override
    public void initView() {
        setListener();
        remotePdfRoot.setVisibility(View.GONE);
    }

    private void setListener() {
        rel_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rel_left:
                finish();
                break;
        }
    }


    protected void setDownloadListener(String url) {
        // The pager is created here but not added to any layout until updateLayout runs after a
        // successful download.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        // The id is set before the pager is added to remotePdfRoot in updateLayout.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pbBar.setVisibility(View.GONE);
        rel_pro.setVisibility(View.GONE);
        remotePdfRoot.setVisibility(View.VISIBLE);
        // The adapter is given the file name taken from the URL, not the destinationPath passed
        // in.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clearing the container first leaves the pager as its only child.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onFailure(Exception e) {
        // Only the progress bar is hidden here; rel_pro is left as it is and remotePdfRoot stays
        // gone.
        pbBar.setVisibility(View.GONE);
        showTextToast("数据加载错误");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
