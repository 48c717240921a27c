package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;

/**
 * Form of a new collection (合辑): a title and a cover. The cover tap asks the host to pick a
 * picture (shown through setPic); confirm hands the title on; the host closes the popup.
 */
public class CreatCollectionPopup extends BasePopup {
    private final EditText etTitle;
    private final ImageView ivCover;
    private onClickListener mOnClickListener;

    public CreatCollectionPopup(Activity activity) {
        super(activity, 1);
        etTitle = view.findViewById(R.id.et_title);
        ivCover = view.findViewById(R.id.iv_cover);
        ivCover.setOnClickListener(v -> mOnClickListener.onChosePoc());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> mOnClickListener.onCancel());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> mOnClickListener.onClick(etTitle.getText().toString().trim()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_creat_collection;
    }

    public void setPic(String path) {
        ImageUtils.getLocalPic(path, ivCover, mActivity, R.mipmap.ic_default_wide);
    }

    public void setClear() {
        etTitle.setText("");
        ivCover.setImageResource(R.mipmap.ic_default_wide);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String title);

        void onChosePoc();

        void onCancel();
    }
}
