/*
 * Connects ClassFragment's view fields and two click handlers to the views under a root view, and
 * undoes that again. The constructor looks up each id with a type check and stores the view into
 * the fragment's field. It then attaches debouncing listeners on zhsz and gmjxp that call
 * enterCPSJ and enterGMJXP. unbind clears every field, detaches both listeners and marks the
 * binding as cleared, so a second call throws.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

public class ClassFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ClassFragment target;

    /**
     * These are kept only so unbind can detach the click listeners it attached.
     */
    private View zhszView;
    private View gmjxpView;

    /**
     * Precondition: source must contain every listed id with the stated view type. ButterKnife's
     * required lookup throws if a view is missing, and the quoted description names the field in
     * that error.
     */
    public ClassFragment_ViewBinding(final ClassFragment target, View source) {
        this.target = target;

        // Image tiles 1–12, in the same order as the fragment's fields.
        target.iv_zhsz1 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz1, "field 'iv_zhsz1'", ImageView.class);
        target.iv_zhsz2 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz2, "field 'iv_zhsz2'", ImageView.class);
        target.iv_zhsz3 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz3, "field 'iv_zhsz3'", ImageView.class);
        target.iv_zhsz4 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz4, "field 'iv_zhsz4'", ImageView.class);
        target.iv_zhsz5 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz5, "field 'iv_zhsz5'", ImageView.class);
        target.iv_zhsz6 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz6, "field 'iv_zhsz6'", ImageView.class);
        target.iv_zhsz7 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz7, "field 'iv_zhsz7'", ImageView.class);
        target.iv_zhsz8 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz8, "field 'iv_zhsz8'", ImageView.class);
        target.iv_zhsz9 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz9, "field 'iv_zhsz9'", ImageView.class);
        target.iv_zhsz10 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz10, "field 'iv_zhsz10'", ImageView.class);
        target.iv_zhsz11 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz11, "field 'iv_zhsz11'", ImageView.class);
        target.iv_zhsz12 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz12, "field 'iv_zhsz12'", ImageView.class);
        target.tv_zhsz1 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz1, "field 'tv_zhsz1'", TextView.class);
        target.tv_zhsz2 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz2, "field 'tv_zhsz2'", TextView.class);
        target.tv_zhsz3 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz3, "field 'tv_zhsz3'", TextView.class);
        target.tv_zhsz4 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz4, "field 'tv_zhsz4'", TextView.class);
        target.tv_zhsz5 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz5, "field 'tv_zhsz5'", TextView.class);
        target.tv_zhsz6 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz6, "field 'tv_zhsz6'", TextView.class);

        target.tv_zhsz7 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz7, "field 'tv_zhsz7'", TextView.class);
        target.tv_zhsz8 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz8, "field 'tv_zhsz8'", TextView.class);
        target.tv_zhsz9 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz9, "field 'tv_zhsz9'", TextView.class);
        target.tv_zhsz10 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz10, "field 'tv_zhsz10'", TextView.class);
        target.tv_zhsz11 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz11, "field 'tv_zhsz11'", TextView.class);
        target.tv_zhsz12 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz12, "field 'tv_zhsz12'", TextView.class);


        // Count views for tiles 1–12. Blank lines split them into the two sections of six.
        target.tv_zhsz_count1 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count1, "field 'tv_zhsz_count1'", TextView.class);
        target.tv_zhsz_count2 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count2, "field 'tv_zhsz_count2'", TextView.class);
        target.tv_zhsz_count3 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count3, "field 'tv_zhsz_count3'", TextView.class);
        target.tv_zhsz_count4 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count4, "field 'tv_zhsz_count4'", TextView.class);
        target.tv_zhsz_count5 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count5, "field 'tv_zhsz_count5'", TextView.class);
        target.tv_zhsz_count6 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count6, "field 'tv_zhsz_count6'", TextView.class);

        target.tv_zhsz_count7 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count7, "field 'tv_zhsz_count7'", TextView.class);
        target.tv_zhsz_count8 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count8, "field 'tv_zhsz_count8'", TextView.class);
        target.tv_zhsz_count9 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count9, "field 'tv_zhsz_count9'", TextView.class);
        target.tv_zhsz_count10 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count10, "field 'tv_zhsz_count10'", TextView.class);
        target.tv_zhsz_count11 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count11, "field 'tv_zhsz_count11'", TextView.class);
        target.tv_zhsz_count12 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count12, "field 'tv_zhsz_count12'", TextView.class);

        View view;
        // The description names the handler method, so a missing zhsz view is reported against
        // enterCPSJ.
        view = Utils.findRequiredView(source, R.id.zhsz, "method 'enterCPSJ'");
        zhszView = view;
        // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
        // double tap calls enterCPSJ only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterCPSJ();
            }
        });

        // The same pattern for the gmjxp section, routed to enterGMJXP.
        view = Utils.findRequiredView(source, R.id.gmjxp, "method 'enterGMJXP'");
        gmjxpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterGMJXP();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so any later call finds
        // null and throws "Bindings already cleared."
        ClassFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the fragment's references to the views. A list callback that
        // runs after unbind would find these fields null.
        target.iv_zhsz1 = null;
        target.iv_zhsz2 = null;
        target.iv_zhsz3 = null;
        target.iv_zhsz4 = null;
        target.iv_zhsz5 = null;
        target.iv_zhsz6 = null;
        target.iv_zhsz7 = null;
        target.iv_zhsz8 = null;
        target.iv_zhsz9 = null;
        target.iv_zhsz10 = null;
        target.iv_zhsz11 = null;
        target.iv_zhsz12 = null;
        target.tv_zhsz1 = null;
        target.tv_zhsz2 = null;
        target.tv_zhsz3 = null;
        target.tv_zhsz4 = null;
        target.tv_zhsz5 = null;
        target.tv_zhsz6 = null;

        target.tv_zhsz7 = null;
        target.tv_zhsz8 = null;
        target.tv_zhsz9 = null;
        target.tv_zhsz10 = null;
        target.tv_zhsz11 = null;
        target.tv_zhsz12 = null;

        target.tv_zhsz_count1 = null;
        target.tv_zhsz_count2 = null;
        target.tv_zhsz_count3 = null;
        target.tv_zhsz_count4 = null;
        target.tv_zhsz_count5 = null;
        target.tv_zhsz_count6 = null;

        target.tv_zhsz_count7 = null;
        target.tv_zhsz_count8 = null;
        target.tv_zhsz_count9 = null;
        target.tv_zhsz_count10 = null;
        target.tv_zhsz_count11 = null;
        target.tv_zhsz_count12 = null;

        // Removing the listeners means a tap after unbind no longer reaches the fragment. Nulling
        // the stored views then releases them.
        zhszView.setOnClickListener(null);
        zhszView = null;
        gmjxpView.setOnClickListener(null);
        gmjxpView = null;
    }
}
