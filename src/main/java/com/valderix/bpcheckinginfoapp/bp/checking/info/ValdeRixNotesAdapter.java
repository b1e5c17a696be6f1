/*
 * Binds each Note to one row of the record lists through three text views: date and time, the
 * measured values, and the stage. The list is kept as passed rather than copied, and the item
 * count comes from its size. A caller that changes the list after handing it over changes what the
 * adapter shows.
 */
package com.valderix.bpcheckinginfoapp.bp.checking.info;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valderix.bpcheckinginfoapp.bp.checking.info.Database.Note;

import java.util.List;

/**
 * Shows one row per note in the record lists.
 */
public class ValdeRixNotesAdapter extends RecyclerView.Adapter<ValdeRixNotesAdapter.MyViewHolder> {
    private Context BPCheckInfoApp_context;
    /**
     * The same list object the record screen fills before creating the adapter.
     */
    private List<Note> BPCheckInfoApp_notesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView BPCheckInfoApp_date, BPCheckInfoApp_values, BPCheckInfoApp_stage;

        MyViewHolder(View view) {
            super(view);
            // The row layout reuses the ids conf_date, sys and stage.
            BPCheckInfoApp_date = view.findViewById(R.id.conf_date);
            BPCheckInfoApp_values = view.findViewById(R.id.sys);
            BPCheckInfoApp_stage = view.findViewById(R.id.stage);
        }
    }

    public ValdeRixNotesAdapter(Context context, List<Note> notesList) {
        BPCheckInfoApp_context = context;
        BPCheckInfoApp_notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bpcheckinfoapp_note_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Note note = BPCheckInfoApp_notesList.get(position);
        // Two spaces separate date and time; the recording test expects exactly that text.
        holder.BPCheckInfoApp_date.setText(note.getUser_date() + "  " + note.getUser_time());
        // Labels come from string resources and values from the note. For 125/70, pulse 66, gender
        // Female and weight 64 the line reads systolic label/diastolic label: 125/70  pulse label:
        // 66  Female  weight label: 64.
        holder.BPCheckInfoApp_values.setText(BPCheckInfoApp_context.getString(R.string.systolic) + "/" + BPCheckInfoApp_context.getString(R.string.diastolic)
                + ": " + note.getUser_systolic() + "/" + note.getUser_diastolic() + "  " + BPCheckInfoApp_context.getString(R.string.pulse) + ": " + note.getUser_pulse()
                + "  " + note.getUser_gender() + "  " + BPCheckInfoApp_context.getString(R.string.weight) + ": " + note.getUser_weight());
        holder.BPCheckInfoApp_stage.setText(note.getUser_stage());
    }

    @Override
    public int getItemCount() {
        return BPCheckInfoApp_notesList.size();
    }
}
