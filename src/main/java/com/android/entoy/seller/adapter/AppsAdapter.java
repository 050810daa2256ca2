/*
 * Feeds a list of AppBean function entries to an AdapterView, each shown as an icon and a name
 * from the item_app layout. Views are recycled through a ViewHolder stored as the view's tag.
 * Tapping an entry posts an ImageEvent on the default EventBus with a code chosen by the entry's
 * name, and the subscriber decides what happens.
 */
package com.android.entoy.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.entoy.seller.R;
import com.android.entoy.seller.bean.AppBean;
import com.android.entoy.seller.event.ImageEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AppsAdapter extends android.widget.BaseAdapter {
    /**
     * Starts empty so getCount works when the constructor receives null; a non-null list replaces
     * it and is held by reference, so the caller's later changes show up after
     * notifyDataSetChanged.
     */
    private ArrayList<AppBean> mDdata = new ArrayList<AppBean>();
    private Context mContext;
    private LayoutInflater inflater;

    public AppsAdapter(Context context, ArrayList<AppBean> ddata) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        if (ddata != null) {
            mDdata = ddata;
        }
    }

    @Override
    public int getCount() {
        return mDdata.size();
    }

    @Override
    public Object getItem(int position) {
        return mDdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    class ViewHolder {
        public ImageView iv_icon;
        public TextView tv_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView为null的时候初始化convertView。
        ViewHolder holder = null;
        // Only a freshly inflated view looks up its children; a reused view fetches the same
        // holder from its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            // 获得ViewHolder对象
            holder = new ViewHolder();
            // 导入布局并赋值给convertview
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // 获得ViewHolder对象
            holder = (ViewHolder) convertView.getTag();
        }

        final AppBean appBean = mDdata.get(position);
        if (appBean != null) {
            holder.iv_icon.setBackgroundResource(appBean.getIcon());
            holder.tv_name.setText(appBean.getFuncName());
            // 每一项的点击事件卡片的点击事件
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Matching is on the exact display name: the seven names map to codes 1 to 7
                    // in the order of these branches, and any other name posts nothing.
                    if (appBean.getFuncName().equals("图片")) {
                        EventBus.getDefault().post(new ImageEvent(1));
                    } else if (appBean.getFuncName().equals("拍摄")) {
                        EventBus.getDefault().post(new ImageEvent(2));
                    } else if (appBean.getFuncName().equals("位置")) {
                        EventBus.getDefault().post(new ImageEvent(3));
                    } else if (appBean.getFuncName().equals("文件")) {
                        EventBus.getDefault().post(new ImageEvent(4));
                    } else if (appBean.getFuncName().equals("视频")) {
                        EventBus.getDefault().post(new ImageEvent(5));
                    } else if (appBean.getFuncName().equals("语音")) {
                        EventBus.getDefault().post(new ImageEvent(6));
                    } else if (appBean.getFuncName().equals("名片")) {
                        EventBus.getDefault().post(new ImageEvent(7));
                    }
                }
            });
        }

        return convertView;
    }

}
