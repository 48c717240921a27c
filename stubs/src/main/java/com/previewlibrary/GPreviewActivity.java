// Stand-in for ZoomPreviewPicture's preview screen (com.previewlibrary), which no registry serves: pages
// through the pictures GPreviewBuilder passed, loaded with ZoomMediaLoader's loader, pinch to zoom,
// with a "2/9" or dot indicator and, if asked, a save button; a tap plays a video entry or (single
// fling) closes, a vertical fling closes when dragging is on.
package com.previewlibrary;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.loader.PhotoDownloadClickListerner;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    static final String EXTRA_DATA = "imagePaths";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_SINGLE_FLING = "isSingleFling";
    static final String EXTRA_DRAG = "isDrag";
    static final String EXTRA_DOWNLOAD = "isDownload";
    /** Not parcelable, so handed over here by GPreviewBuilder. */
    static PhotoDownloadClickListerner sDownloadListener;
    private ArrayList<IThumbViewInfo> mInfos;
    private TextView mTvIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mInfos = intent.getParcelableArrayListExtra(EXTRA_DATA);
        if (mInfos == null) {
            mInfos = new ArrayList<>();
        }
        // No code here reads getBounds of the entries, so this screen opens and closes without
        // ZoomPreviewPicture's zoom from the thumbnail's on-screen bounds.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager);
        mTvIndicator = new TextView(this);
        mTvIndicator.setTextColor(Color.WHITE);
        mTvIndicator.setTextSize(16);
        mTvIndicator.setPadding(0, 0, 0, 60);
        root.addView(mTvIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        if (intent.getBooleanExtra(EXTRA_DOWNLOAD, false)) {
            TextView tvSave = new TextView(this);
            tvSave.setText("保存");
            tvSave.setTextColor(Color.WHITE);
            tvSave.setTextSize(16);
            tvSave.setPadding(40, 40, 40, 40);
            tvSave.setOnClickListener(v -> {
                if (sDownloadListener != null && !mInfos.isEmpty()) {
                    sDownloadListener.onDownloadClicke(mInfos.get(viewPager.getCurrentItem()).getUrl());
                }
            });
            root.addView(tvSave, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                PhotoFragment fragment = new PhotoFragment();
                Bundle args = new Bundle();
                args.putParcelable(EXTRA_DATA, mInfos.get(position));
                args.putBoolean(EXTRA_SINGLE_FLING, intent.getBooleanExtra(EXTRA_SINGLE_FLING, false));
                args.putBoolean(EXTRA_DRAG, intent.getBooleanExtra(EXTRA_DRAG, false));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return mInfos.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        if (mInfos.size() < 2) {
            mTvIndicator.setText("");
        } else if (getIntent().getSerializableExtra(EXTRA_TYPE) == GPreviewBuilder.IndicatorType.Number) {
            mTvIndicator.setText((position + 1) + "/" + mInfos.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < mInfos.size(); i++) {
                dots.append(i == position ? "●" : "○");
            }
            mTvIndicator.setText(dots);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    /** One picture of the preview. */
    public static class PhotoFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            IThumbViewInfo info = requireArguments().getParcelable(EXTRA_DATA);
            boolean singleFling = requireArguments().getBoolean(EXTRA_SINGLE_FLING);
            boolean drag = requireArguments().getBoolean(EXTRA_DRAG);
            FrameLayout layout = new FrameLayout(requireContext());
            ImageView imageView = new ImageView(requireContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            layout.addView(imageView);
            ProgressBar progressBar = new ProgressBar(requireContext());
            layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setImageDrawable(errorDrawable);
                }
            };
            String url = info.getUrl();
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, imageView, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url == null ? "" : url, imageView, target);
            }
            ScaleGestureDetector scaleDetector = new ScaleGestureDetector(requireContext(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // Zoom only scales the ImageView about its centre, and a zoomed
                            // picture can't be panned, unlike the library's PhotoView-based pages.
                            float scale = Math.max(1f, Math.min(4f, imageView.getScaleX() * detector.getScaleFactor()));
                            imageView.setScaleX(scale);
                            imageView.setScaleY(scale);
                            return true;
                        }
                    });
            GestureDetector gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (!TextUtils.isEmpty(info.getVideoUrl())) {
                        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(info.getVideoUrl()), "video/*"));
                    } else if (singleFling) {
                        requireActivity().finish();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    float scale = imageView.getScaleX() > 1f ? 1f : 2.5f;
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (drag && imageView.getScaleX() == 1f && Math.abs(velocityY) > 2 * Math.abs(velocityX)) {
                        requireActivity().finish();
                        return true;
                    }
                    return false;
                }
            });
            imageView.setOnTouchListener((v, event) -> {
                scaleDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                return true;
            });
            return layout;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
