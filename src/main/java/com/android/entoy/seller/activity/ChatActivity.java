/*
 * Shows one single-user JMessage chat and sends text and image messages into it. onCreate looks up
 * or creates the conversation, fills the input from the draft extra, wires the send button and the
 * function panel, and registers with EventBus. An ImageEvent with flag 1 opens the PictureSelector
 * gallery, and its result comes back through onActivityResult to be sent as image messages. After
 * each send, showMessages rebuilds the whole list from the conversation's stored messages. onPause
 * saves the input as a draft under the conversation id, and onDestroy unregisters from EventBus.
 */
package com.android.entoy.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.adapter.AppsAdapter;
import com.android.entoy.seller.adapter.ConversationListAdapter;
import com.android.entoy.seller.base.BaseActivity;
import com.android.entoy.seller.bean.AppBean;
import com.android.entoy.seller.entity.GlideEngine;
import com.android.entoy.seller.event.ImageEvent;
import com.android.entoy.seller.utils.keyboard.XhsEmoticonsKeyBoard;
import com.android.entoy.seller.widget.DropDownListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import butterknife.BindView;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single conversation, opened with the extras conv_title, targetId, targetAppKey and draft:
 * its messages with their sender, the bar that sends a text into it, and the function panel
 * ("+") whose 图片 entry sends a picture from the gallery. Unsent text is kept as the draft.
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    /**
     * The conversation that every send and the list read from; the send paths and onPause check it
     * for null before using it.
     */
    private Conversation mConv;
    /**
     * Holds one "sender：text" line per message; showMessages clears and refills it on each call.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setTitleStr(getIntent().getStringExtra("conv_title"));
        String targetId = getIntent().getStringExtra("targetId");
        String targetAppKey = getIntent().getStringExtra("targetAppKey");
        // Reuses the stored conversation with this user when one exists; a new one is created only
        // when the lookup returns null, so reopening the chat keeps its history.
        mConv = JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (mConv == null) {
            mConv = JMessageClient.createSingleConversation(targetId, targetAppKey);
        }
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvChat.setAdapter(mAdapter);
        // An absent "draft" extra passes null, which leaves the field empty.
        ekBar.getEtChat().setText(getIntent().getStringExtra("draft"));
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = ekBar.getEtChat().getText().toString();
                // Trimming is used only to reject blank input; the text sent keeps its spaces, so
                // " hi " goes out exactly as typed.
                if (TextUtils.isEmpty(text.trim()) || mConv == null) {
                    return;
                }
                JMessageClient.sendMessage(mConv.createSendTextMessage(text));
                // Because the field is cleared after sending, the next onPause saves an empty
                // draft.
                ekBar.getEtChat().setText("");
                showMessages();
            }
        });
        ArrayList<AppBean> apps = new ArrayList<>();
        apps.add(new AppBean(R.mipmap.ic_chat_app_pic, "图片"));
        ekBar.getAppsGridView().setAdapter(new AppsAdapter(this, apps));
        // Paired with the unregister in onDestroy; without it EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        showMessages();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mConv != null) {
            // Saved on every pause, even when empty, so a sent or cleared message overwrites an
            // older draft.
            ConversationListAdapter.putDraft(mConv.getId(), ekBar.getEtChat().getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The function panel's entries: 图片 opens the gallery. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEvent event) {
        // Only flag 1 is handled and other flags do nothing; maxSelectNum(1) limits the pick to
        // one image, and CHOOSE_REQUEST is the code onActivityResult matches.
        if (event.getFlag() == 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (not RESULT_OK) and any other request code are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && mConv != null) {
            // Each picked file becomes its own image message; a FileNotFoundException skips that
            // file and the loop continues with the rest.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                try {
                    JMessageClient.sendMessage(mConv.createSendImageMessage(new File(media.getRealPath())));
                } catch (FileNotFoundException e) {
                    m.showToast("图片发送失败");
                }
            }
            showMessages();
        }
    }

    private void showMessages() {
        // Clearing first means repeated calls never show a message twice.
        mAdapter.clear();
        if (mConv != null) {
            for (Message message : mConv.getAllMessage()) {
                // Each row is the sender's user name plus a full-width colon: user "a" sending
                // "hi" gives "a：hi", and an image gives "a：[图片]". Messages whose content is
                // neither text nor image are left out.
                String sender = message.getFromUser().getUserName() + "：";
                if (message.getContent() instanceof TextContent) {
                    mAdapter.add(sender + ((TextContent) message.getContent()).getText());
                } else if (message.getContent() instanceof ImageContent) {
                    mAdapter.add(sender + "[图片]");
                }
            }
        }
    }
}
