/*
 * Lists articles as cards, each with a title and a cover loaded by Glide, and opens the tapped
 * one's preview address in WebViewActivity. The first item opens freely; every other item goes
 * through checkMember, which reads three stored boolean flags and either allows the open or starts
 * LoginActivity with a "next" extra. As in the other adapters, the payloads bind overload sets the
 * click listener and its super call fills in the title and cover.
 */
package com.lanrilia.amazon.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.WebViewActivity;

import java.util.List;

public class JXWZRecyclerAdapter extends RecyclerView.Adapter<JXWZRecyclerAdapter.myViewHodler> {

    private final Context context;
    private final List<JsonAllBean> data;

    public JXWZRecyclerAdapter(Context context, List<JsonAllBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public myViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_find, null);
        return new myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(myViewHodler holder, int position) {
        holder.tv_title.setText(data.get(position).getMaterialName());
        Glide.with(context).load(data.get(position).getMaterialCover()).into(holder.iv_rmzx);
    }

    @Override
    public void onBindViewHolder(myViewHodler holder, final int position, List<Object> payloads) {
        holder.ll_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //第一个免费打开
                if(position == 0){
                    // Both branches build the same intent; they differ only in whether the gate is
                    // consulted. This intent carries no NEW_TASK flag, so context must be an
                    // Activity for the start to succeed.
                    context.startActivity(new Intent(context,WebViewActivity.class)
                            .putExtra("url",data.get(position).getMaterialPreview()));
                }else {
                    //检测是否开通会员
                    if(checkMember()){
                        context.startActivity(new Intent(context,WebViewActivity.class)
                                .putExtra("url",data.get(position).getMaterialPreview()));
                    }
                }
            }
        });

        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * The flag order differs from the episode adapter: SettingFlag is checked first. SettingFlag
     * false opens LoginActivity with next "main" whatever the other flags hold; SettingFlag true
     * with paySwitch false returns true; both true with member true returns true; member false
     * opens LoginActivity with next "member". With all three flags false this opens the login
     * screen, while the episode adapter would play.
     */
    private boolean checkMember(){
        if( SPUtils.getSharedBooleanData(context,"SettingFlag")){
            //付费开关关闭打开
            if( SPUtils.getSharedBooleanData(context,"paySwitch")){
                //判断是否为会员
                if( SPUtils.getSharedBooleanData(context,"member")){
                    return true;
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("next", "member").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return false;
                }
            }else {
                //付费开关关闭，直接打开
                return true;
            }
        }else {
            context.startActivity(new Intent(context, LoginActivity.class).putExtra("next", "main").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the title, the cover image and the clickable card container from the item_find
     * layout.
     */
    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final ImageView iv_rmzx;
        private final LinearLayout ll_find;


        public myViewHodler(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_rmzx = itemView.findViewById(R.id.iv_rmzx);
            ll_find = itemView.findViewById(R.id.ll_find);

        }
    }
}
