package com.android.entoy.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseActivity;
import com.android.entoy.seller.utils.keyboard.XhsEmoticonsKeyBoard;
import com.android.entoy.seller.widget.DropDownListView;

import java.util.ArrayList;

import butterknife.BindView;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * A single conversation, opened with the extras conv_title, targetId, targetAppKey and draft:
 * its messages, and the bar that sends a text into it.
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    private Conversation mConv;
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setTitleStr(getIntent().getStringExtra("conv_title"));
        String targetId = getIntent().getStringExtra("targetId");
        String targetAppKey = getIntent().getStringExtra("targetAppKey");
        mConv = JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (mConv == null) {
            mConv = JMessageClient.createSingleConversation(targetId, targetAppKey);
        }
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvChat.setAdapter(mAdapter);
        ekBar.getEtChat().setText(getIntent().getStringExtra("draft"));
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = ekBar.getEtChat().getText().toString();
                if (TextUtils.isEmpty(text.trim()) || mConv == null) {
                    return;
                }
                mConv.createSendTextMessage(text);
                ekBar.getEtChat().setText("");
                showMessages();
            }
        });
        showMessages();
    }

    private void showMessages() {
        mAdapter.clear();
        if (mConv != null) {
            for (Message message : mConv.getAllMessage()) {
                if (message.getContent() instanceof TextContent) {
                    mAdapter.add(((TextContent) message.getContent()).getText());
                }
            }
        }
    }
}
