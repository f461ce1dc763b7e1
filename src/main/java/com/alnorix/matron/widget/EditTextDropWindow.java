package com.alnorix.matron.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A list that drops down under a form field. Picking a row closes the list and reports the row's
 * index and text; the caller fills the field.
 */
public class EditTextDropWindow {

    /**
     * anchor is the view the list hangs under and takes its width from; textView is the field the
     * list belongs to and gives the rows its text size.
     */
    public static void show(Activity activity, View anchor, TextView textView, List<String> datas, PopMenuClick click) {
        ListPopupWindow window = new ListPopupWindow(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, datas) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
                return view;
            }
        };
        window.setAdapter(adapter);
        window.setAnchorView(anchor);
        window.setWidth(anchor.getWidth());
        window.setModal(true);
        window.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            if (click != null) {
                click.onItemClicked(position, datas.get(position));
            }
        });
        window.show();
    }

    public interface PopMenuClick {
        void onItemClicked(int itemPostion, String data);
    }
}
