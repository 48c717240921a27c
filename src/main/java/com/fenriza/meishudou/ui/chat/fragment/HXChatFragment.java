/*
 * Shows a single conversation from the EMClient chat manager in a RecyclerView and sends text,
 * images and videos into it. Every outgoing message passes through sendMessage, which calls
 * refresh. Refresh reloads all of the conversation's messages, marks them read and scrolls to the
 * last one. Picked media returns through onActivityResult. Images are sent as they are, while
 * videos first get a JPEG thumbnail written to the chat SDK's image path.
 */
package com.fenriza.meishudou.ui.chat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.base.LazyBaseFragments;
import com.fenriza.meishudou.ui.chat.activity.ChatSettingActivity;
import com.fenriza.meishudou.utils.GlideEngine;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.config.EventMessage;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The conversation with argument "userId". Text goes to the host for the sensitive-word check
 * (event 529) and is sent when it comes back cleared (530); "+" offers camera (312) and album
 * (313), which the host hands back to selectPicFromCamera / selectPicFromLocal.
 */
public class HXChatFragment extends LazyBaseFragments {
    /**
     * One request code is shared by both pickers, so camera and album results are handled the same
     * way.
     */
    private static final int REQUEST_PICK = 11;
    /**
     * Conversation id taken from the "userId" argument. Sends are addressed to it, and the adapter
     * compares each message's sender with it to choose the row's side.
     */
    private String toChatUsername;
    private MessageAdapter mAdapter;
    private RecyclerView rlvMessage;
    private EditText etMessage;
    private View llMore;

    @NonNull
    @Override
    public View bindLayout(@NonNull LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_h_x_chat, null);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void initView() {
        rlvMessage = mRootView.findViewById(R.id.rlv_message);
        etMessage = mRootView.findViewById(R.id.et_message);
        llMore = mRootView.findViewById(R.id.ll_more);
        rlvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageAdapter();
        rlvMessage.setAdapter(mAdapter);
        mRootView.findViewById(R.id.rl_back).setOnClickListener(v -> mContext.onBackPressed());
        // Toggles the camera and album panel.
        mRootView.findViewById(R.id.iv_more).setOnClickListener(v -> llMore.setVisibility(llMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mRootView.findViewById(R.id.tv_camera).setOnClickListener(v -> EventBusUtils.post(new EventMessage(312)));
        mRootView.findViewById(R.id.tv_album).setOnClickListener(v -> EventBusUtils.post(new EventMessage(313)));
        mRootView.findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The text is trimmed, and blank input posts nothing.
            String text = etMessage.getText().toString().trim();
            if (!text.isEmpty()) {
                // Nothing is sent and the input is not cleared here; both happen when event 530
                // arrives.
                EventBusUtils.post(new EventMessage<>(529, text));
            }
        });
    }

    @Override
    public void initData() {
        // The fragment must be created with arguments; without them this line throws.
        toChatUsername = getArguments().getString("userId");
        ((TextView) mRootView.findViewById(R.id.center_title)).setText("聊天");
        // Only ids that start with "msd" get a settings entry. substring(3) strips that prefix, so
        // "msd1024" passes user_id "1024".
        if (toChatUsername != null && toChatUsername.startsWith("msd")) {
            TextView rightTitle = mRootView.findViewById(R.id.right_title);
            rightTitle.setText("设置");
            rightTitle.setOnClickListener(v -> startActivity(new Intent(mContext, ChatSettingActivity.class)
                    .putExtra("user_id", toChatUsername.substring(3))));
        }
        // A floor-price request (GetReservePriceActivity) opens the chat with its form, sent once as the first message.
        String baojia = getArguments().getString("baojia_info");
        // The key is removed before sending, because the arguments outlive a recreated fragment
        // and initData would otherwise send the form again.
        if (baojia != null) {
            getArguments().remove("baojia_info");
            // This message skips the 529 check and is sent directly; the refresh below shows it.
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(baojia, toChatUsername));
        }
        refresh();
    }

    /** Shows the conversation's messages, newest at the bottom, and marks them read. */
    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // No conversation exists yet, so the current rows are left as they are.
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        mAdapter.refreshList(conversation.getAllMessages());
        // Math.max guards the empty list: 0 items would give -1, which becomes 0.
        rlvMessage.scrollToPosition(Math.max(0, mAdapter.getItemCount() - 1));
    }

    /**
     * Every send goes through here, so the list is reloaded right after each message is handed to
     * the chat manager.
     */
    private void sendMessage(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    @Override
    public void onReceiveEvent(EventMessage events) {
        // Only event 530 is handled, and its data must be the approved text as a String.
        if (events != null && events.getType() == 530) {
            etMessage.setText("");
            sendMessage(EMMessage.createTxtSendMessage((String) events.getData(), toChatUsername));
        }
    }

    public void sendImageMessage(String imagePath) {
        // Passing false tells the SDK not to send the original-size image.
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    /**
     * videoLength is in seconds, as onActivityResult computes it.
     */
    public void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    public void selectPicFromCamera() {
        // The panel is hidden before either picker opens.
        llMore.setVisibility(View.GONE);
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()).forResult(REQUEST_PICK);
    }

    public void selectPicFromLocal() {
        llMore.setVisibility(View.GONE);
        // The album allows both images and videos, with single selection and no camera tile, so at
        // most one item comes back.
        PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE)
                .isCamera(false).forResult(REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled picks, are ignored.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // An empty selection sends nothing; otherwise only the first item is used.
        if (list.isEmpty()) {
            return;
        }
        LocalMedia media = list.get(0);
        String path = MyApplication.selectPhotoShow(mContext, media);
        // Anything without a video MIME type is sent as an image.
        if (!PictureMimeType.isHasVideo(media.getMimeType())) {
            sendImageMessage(path);
            return;
        }
        // The file name gets the current time in milliseconds so that each thumbnail has a
        // separate name.
        File thumb = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
        // The stream closes either way. If no frame can be extracted, or writing fails, the file
        // may be empty and the video is still sent with it.
        try (FileOutputStream fos = new FileOutputStream(thumb)) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The duration is divided by 1000 and truncated, so 12900 becomes 12.
        sendVideoMessage(path, thumb.getAbsolutePath(), (int) (media.getDuration() / 1000));
    }

    /** Leaving the chat: everything shown counts as read. */
    public void onBackPressed() {
        // Same null check as refresh, since the conversation may never have been created.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    /** A row per message: mine on the right, the other side's on the left. */
    class MessageAdapter extends AFinalRecyclerViewAdapter<EMMessage> {
        MessageAdapter() {
            super(mContext);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            EMMessage message = getItem(position);
            ((LinearLayout) holder.itemView).setGravity(toChatUsername.equals(message.getFrom()) ? Gravity.START : Gravity.END);
            TextView tvContent = holder.itemView.findViewById(R.id.tv_msg_content);
            ImageView ivPic = holder.itemView.findViewById(R.id.iv_msg_pic);
            // pic stays null for text and voice rows, so the image is hidden. Rows are reused, so
            // visibility is set again on every bind.
            String pic = null;
            if (message.getType() == EMMessage.Type.TXT) {
                tvContent.setText(((EMTextMessageBody) message.getBody()).getMessage());
            } else if (message.getType() == EMMessage.Type.IMAGE) {
                tvContent.setText("[图片]");
                // Images show their local file path, so a picture with no local file gets no
                // preview.
                pic = ((EMImageMessageBody) message.getBody()).getLocalUrl();
            } else if (message.getType() == EMMessage.Type.VIDEO) {
                EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
                tvContent.setText("[视频] " + body.getDuration() + "秒");
                pic = body.getLocalThumb();
            } else {
                tvContent.setText("[语音]");
            }
            ivPic.setVisibility(pic == null ? View.GONE : View.VISIBLE);
            if (pic != null) {
                ImageUtils.getLocalPic(pic, ivPic, mContext, R.mipmap.ic_default_wide);
            }
        }
    }
}
