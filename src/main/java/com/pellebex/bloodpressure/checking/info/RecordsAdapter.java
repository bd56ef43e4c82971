/*
 * Binds blood pressure records to list rows. Each row inflates history_card1 into a
 * RecordViewHolder that caches its views, and bindRecord copies one record's fields into it. The
 * record's gender picks an icon, and its stage text picks a coloured background drawable plus a
 * label. The list passed to the constructor is held by reference, so getItemCount and binding
 * always read its current contents.
 */
package com.pellebex.bloodpressure.checking.info;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellebex.bloodpressure.checking.info.records.BloodPressureRecord;

import java.util.List;

/**
 * Declared over the raw ViewHolder type, so onBindViewHolder must cast; the cast works because
 * every holder comes from inflateViewHolder.
 */
public class RecordsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BloodPressureRecord> records;

    public RecordsAdapter(Context context, List<BloodPressureRecord> recordList) {
        this.context = context;
        this.records = recordList;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type argument is passed on but not used; all rows share one layout.
        return inflateViewHolder( parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        bindRecord((RecordViewHolder) viewHolder, i);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder{
        public ImageView genderIcon;
        public TextView dateText, timeText, systolicText,
                diastolicText,pulseText,weightText,stageNameText;
        public LinearLayout stageLayout;
        public RecordViewHolder(View view) {
            super(view);
            genderIcon=view.findViewById(R.id.userGender);
            dateText=view.findViewById(R.id.UserDate);
            timeText=view.findViewById(R.id.UserTime);
            systolicText=view.findViewById(R.id.UserSystolic);
            diastolicText=view.findViewById(R.id.UserDiastolic);
            pulseText=view.findViewById(R.id.UserPulse);
            weightText=view.findViewById(R.id.UserWeight);
            stageLayout=view.findViewById(R.id.stage_range);
            stageNameText=view.findViewById(R.id.stage_Name);

        }
    }

    public void bindRecord(RecordViewHolder holder, int i) {

        BloodPressureRecord record = records.get(i);
        holder.dateText.setText(record.getDate());
        holder.timeText.setText(record.getTime());
        holder.systolicText.setText(record.getSystolic());
        holder.diastolicText.setText(record.getDiastolic());
        holder.pulseText.setText(record.getPulse());
        holder.weightText.setText(record.getWeight());

        // Matches are exact and case-sensitive; any other gender value makes no call, so the image
        // view keeps whatever it showed before.
        if("Male".equals(record.getGender()))holder.genderIcon.setImageResource(R.drawable.ic_user_gender);
        else if("Female".equals(record.getGender()))holder.genderIcon.setImageResource(R.drawable.ic_user_gender_girl);

        // The stage text picks a background; for example, "NORMAL" gives normal_stage and the
        // label NORMAL. An unmatched stage, null included, gets a white background and returns
        // before the label is set, so stageNameText keeps its earlier text.
        if("OPTIMAL".equals(record.getStage()))holder.stageLayout.setBackgroundResource(R.drawable.optimal_stage);
        else if("NORMAL".equals(record.getStage()))holder.stageLayout.setBackgroundResource(R.drawable.normal_stage);
        else if("STAGE 1 HYPERTENSION".equals(record.getStage()))holder.stageLayout.setBackgroundResource(R.drawable.stage1_stage);
        else if("STAGE 2 HYPERTENSION".equals(record.getStage()))holder.stageLayout.setBackgroundResource(R.drawable.stage2_stage);
        else if("STAGE 3 HYPERTENSION".equals(record.getStage()))holder.stageLayout.setBackgroundResource(R.drawable.stage3_stage);
        else { holder.stageLayout.setBackgroundColor(Color.parseColor("#FFFFFF")); return; }
        holder.stageNameText.setText(record.getStage());

    }

    public RecordsAdapter.RecordViewHolder inflateViewHolder(ViewGroup parent, int i){
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params from the XML apply.
        return new RecordViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_card1 ,parent,false));
    }

}
