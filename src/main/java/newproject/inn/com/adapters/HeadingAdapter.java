package newproject.inn.com.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The chapter drawer's adapter: one row a heading.
 */
public class HeadingAdapter extends ArrayAdapter<String> {

    /**
     * One platform one-line text row per heading, showing the string as it stands.
     */
    public HeadingAdapter(List<String> headings, Context context) {
        super(context, android.R.layout.simple_list_item_1, headings);
    }
}
