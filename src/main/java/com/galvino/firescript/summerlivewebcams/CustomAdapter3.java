/*
 * Supplies display-only rows: each position i shows cameraNames[i] beside a fixed icon, and unlike
 * CustomAdapter no click handling is attached. getItem returns null and getItemId returns 0 for
 * every position, so the row index is the only way to tell rows apart.
 */
package com.galvino.firescript.summerlivewebcams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter3 extends BaseAdapter {
    Context context;
    int iconId;



    String[] cameraNames;
    LayoutInflater inflater;

    /**
     * Keeps the caller's array and builds the inflater once for getView.
     */
    public CustomAdapter3(Context context, int iconId, String[] cameraNames) {
        this.context = context;
        this.iconId = iconId;
        this.cameraNames = cameraNames;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return  cameraNames.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call. cameraNames must not be null, and its length sets
        // the row count.
        view = inflater.inflate(R.layout.cumtom_spinner_items, null);
        ImageView icon = view.findViewById(R.id.imageView);
        TextView names = view.findViewById(R.id.textView);
        icon.setImageResource(R.drawable.ic_action_name);





        names.setText(cameraNames[i]);


        return view;
    }
}
