/*
 * Shows the seller's message tab. The base MVP fragment calls initPresenter, getLayoutView and
 * initView, and initView finds the conversation list. Each onResume then gives that list a fresh
 * ConversationListController, sized to the screen width, which also serves as the list's item
 * click listener.
 */
package com.android.entoy.seller.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.android.entoy.seller.R;
import com.android.entoy.seller.base.BaseMvpFragment;
import com.android.entoy.seller.controller.ConversationListController;
import com.android.entoy.seller.presenter.MainMessagePresenter;
import com.android.entoy.seller.utils.HqDisplayUtils;
import com.android.entoy.seller.views.MainMessageMvpView;
import com.android.entoy.seller.widget.ConversationListView;

/**
 * The message tab: the IM conversations (ConversationListController), built again each time the
 * tab shows, so a conversation just written in comes back on top.
 */
public class MainMessageFragment extends BaseMvpFragment<MainMessageMvpView, MainMessagePresenter> implements MainMessageMvpView {
    private ConversationListView mConvListView;
    private ConversationListController mConvListController;

    @Override
    public MainMessagePresenter initPresenter() {
        return new MainMessagePresenter();
    }

    @Override
    protected View getLayoutView(LayoutInflater inflater) {
        // Inflated with no parent, so layout params on the layout's root are not resolved against
        // a container here.
        return inflater.inflate(R.layout.fragment_main_message, null);
    }

    @Override
    protected void initView(View view) {
        setTitle("消息");
        mConvListView = view.findViewById(R.id.lv_conversation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If initView found no list, no controller is made and clicks stay unhandled.
        if (mConvListView != null) {
            // A controller from an earlier resume is replaced outright, together with the click
            // listener below.
            mConvListController = new ConversationListController(mConvListView, this, HqDisplayUtils.getScreenWidth());
            mConvListView.setOnItemClickListener(mConvListController);
        }
    }
}
