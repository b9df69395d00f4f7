/*
 * Lists the episodes of one video as text items and highlights the item whose index was given to
 * the constructor. Clicking index 0 always plays it; any other index first passes checkMember, a
 * gate built from three stored boolean flags that may send the user to LoginActivity instead.
 * Playing wraps the whole list in a BaseBean, finishes the hosting Activity without animation and
 * starts VideoActivity with the list and the clicked index, so the player reopens on the chosen
 * episode.
 */
package com.lanrilia.amazon.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.BaseBean;
import com.lanrilia.amazon.bean.JsonAllBean;
import com.lanrilia.amazon.ui.main.activity.LoginActivity;
import com.lanrilia.amazon.ui.main.activity.VideoActivity;

import java.util.List;

public class HVideoDiversityRecyclerAdapter extends RecyclerView.Adapter<HVideoDiversityRecyclerAdapter.myViewHodler> {

    private final Context context;
    private List<JsonAllBean> data;
    /**
     * Index of the episode currently playing, fixed at construction and compared against each
     * bound row to pick its colour.
     */
    private int position;

    public HVideoDiversityRecyclerAdapter(Context context, List<JsonAllBean> data, int position) {
        this.context = context;
        this.data = data;
        this.position = position;
    }

    @Override
    public myViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_h_video_diversity, null);
        return new myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(myViewHodler holder, int position) {
        //当前选中的集数高亮
        if(this.position == position){
            holder.video_diversity.setTextColor(Color.parseColor("#A2534A"));
        }else {
            holder.video_diversity.setTextColor(Color.parseColor("#666666"));
        }
        holder.video_diversity.setText(data.get(position).getMaterialName());
    }

    @Override
    public void onBindViewHolder(myViewHodler holder, final int position, List<Object> payloads) {
        holder.video_diversity.setOnClickListener(view -> {
            //第一个免费可以视频播放
            if(position == 0){
                doOnclick(position);
            }else {
                //检测是否开通会员
                if(checkMember())
                    doOnclick(position);
            }
        });
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Cases in order: paySwitch false returns true; paySwitch true with SettingFlag false opens
     * LoginActivity with next "main"; both true with member true returns true; member false opens
     * LoginActivity with next "member". With all three flags false it returns true, because
     * paySwitch is checked first. NEW_TASK lets these starts work from a non-Activity context.
     */
    private boolean checkMember(){

        //付费开关关闭打开
        if( SPUtils.getSharedBooleanData(context,"paySwitch")){
            if( SPUtils.getSharedBooleanData(context,"SettingFlag")){
                //判断是否为会员
                if( SPUtils.getSharedBooleanData(context,"member")){
                    //是会员播放视频
                    return true;
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("next", "member").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return false;
                }
            }else {
                context.startActivity(new Intent(context, LoginActivity.class).putExtra("next", "main").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return false;
            }
        }else {
            //付费开关关闭，直接播放视频
            return true;
        }
    }

    private void doOnclick(int position){
        // The full list travels with the intent so VideoActivity can offer every episode; the
        // position extra picks which one starts.
        BaseBean baseBean = new BaseBean();
        baseBean.setData(data);

        if(context instanceof Activity){
            Activity activity = (Activity) this.context;
            // The current screen closes before the new player starts; overridePendingTransition(0,
            // 0) together with FLAG_ACTIVITY_NO_ANIMATION below makes the swap show no animation.
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        context.startActivity(new Intent(context, VideoActivity.class).putExtra("video", baseBean).putExtra("position",position).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView video_diversity;

        public myViewHodler(View itemView) {
            super(itemView);
            video_diversity = itemView.findViewById(R.id.tv_video_diversity);
        }
    }
}
