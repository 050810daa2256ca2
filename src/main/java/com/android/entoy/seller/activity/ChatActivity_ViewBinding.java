/*
 * Looks up ChatActivity's chat list and emoticon keyboard in its layout and assigns them to its
 * fields. Neither view gets a click handler, so this binding keeps no views of its own. unbind
 * only nulls the two fields and refuses a second call.
 */
package com.android.entoy.seller.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.entoy.seller.R;
import com.android.entoy.seller.utils.keyboard.XhsEmoticonsKeyBoard;
import com.android.entoy.seller.widget.DropDownListView;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;


    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
        target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listener was registered, so clearing the two fields is all the cleanup needed.
        target.lvChat = null;
        target.ekBar = null;

    }
}
