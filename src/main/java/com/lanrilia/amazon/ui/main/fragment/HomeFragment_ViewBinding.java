/*
 * Connects views of a layout to fields and click handlers of a HomeFragment, and later undoes
 * those links. The constructor looks up every id inside the given root view, writes thirty
 * ImageView and TextView references into the fragment, and attaches eighteen debouncing click
 * listeners that forward to the fragment's handler methods. Each view that receives a listener is
 * also kept in a private field of this object, because unbind() needs those references to detach
 * the listeners after it has nulled the fragment's fields. The constructor must run before
 * unbind(), and unbind() may run only once.
 */
package com.lanrilia.amazon.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.amazon.R;

/**
 * Implements ButterKnife's Unbinder, so whoever created the binding can release every field and
 * listener through a single unbind() call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(); a null value is how unbind()
     * recognises a second call.
     */
    private HomeFragment target;

    /**
     * Each lookup throws an IllegalStateException naming the quoted field or method when the id is
     * absent from source, and the cast helpers throw when a view is not of the expected class, so
     * a layout missing any of these ids fails here rather than later with a null field. The target
     * parameter is final because every anonymous listener below captures it.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, so the looked-up view can be stored in its
        // private field and given its listener right after the lookup.
        View view;
        // The first row of this group is reachable from three views: iv_zhsz1, tv_zhsz1 and
        // tv_zhsz_count1 all call zhsz1(), and textView7 further down calls it too, so a tap on
        // any of the four has the same effect.
        view = Utils.findRequiredView(source, R.id.iv_zhsz1, "field 'iv_zhsz1' and method 'zhsz1'");
        target.iv_zhsz1 = Utils.castView(view, R.id.iv_zhsz1, "field 'iv_zhsz1'", ImageView.class);
        ivZhsz1View = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread has processed the first one, so a fast double tap calls zhsz1() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz1();
            }
        });
        // Items two to five of this group are bound as fields only; their taps are handled through
        // the separate zhsz2 to zhsz5 ids registered further down.
        target.iv_zhsz2 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz2, "field 'iv_zhsz2'", ImageView.class);
        target.iv_zhsz3 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz3, "field 'iv_zhsz3'", ImageView.class);
        target.iv_zhsz4 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz4, "field 'iv_zhsz4'", ImageView.class);
        target.iv_zhsz5 = Utils.findRequiredViewAsType(source, R.id.iv_zhsz5, "field 'iv_zhsz5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_zhsz1, "field 'tv_zhsz1' and method 'zhsz1'");
        target.tv_zhsz1 = Utils.castView(view, R.id.tv_zhsz1, "field 'tv_zhsz1'", TextView.class);
        tvZhsz1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz1();
            }
        });
        target.tv_zhsz2 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz2, "field 'tv_zhsz2'", TextView.class);
        target.tv_zhsz3 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz3, "field 'tv_zhsz3'", TextView.class);
        target.tv_zhsz4 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz4, "field 'tv_zhsz4'", TextView.class);
        target.tv_zhsz5 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz5, "field 'tv_zhsz5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zhsz_count1, "field 'tv_zhsz_count1' and method 'zhsz1'");
        target.tv_zhsz_count1 = Utils.castView(view, R.id.tv_zhsz_count1, "field 'tv_zhsz_count1'", TextView.class);
        tvZhszCount1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz1();
            }
        });
        target.tv_zhsz_count2 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count2, "field 'tv_zhsz_count2'", TextView.class);
        target.tv_zhsz_count3 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count3, "field 'tv_zhsz_count3'", TextView.class);
        target.tv_zhsz_count4 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count4, "field 'tv_zhsz_count4'", TextView.class);
        target.tv_zhsz_count5 = Utils.findRequiredViewAsType(source, R.id.tv_zhsz_count5, "field 'tv_zhsz_count5'", TextView.class);
        // The cpwys group mirrors the zhsz group: iv_cpwys1, tv_cpwys1, tv_cpwys_count1 and,
        // further down, textView17 all forward to cpwys1().
        view = Utils.findRequiredView(source, R.id.iv_cpwys1, "field 'iv_cpwys1' and method 'cpwys1'");
        target.iv_cpwys1 = Utils.castView(view, R.id.iv_cpwys1, "field 'iv_cpwys1'", ImageView.class);
        ivCpwys1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys1();
            }
        });
        // As in the zhsz group, items two to five get fields but no listener here; cpwys2 to
        // cpwys5 below carry their clicks.
        target.iv_cpwys2 = Utils.findRequiredViewAsType(source, R.id.iv_cpwys2, "field 'iv_cpwys2'", ImageView.class);
        target.iv_cpwys3 = Utils.findRequiredViewAsType(source, R.id.iv_cpwys3, "field 'iv_cpwys3'", ImageView.class);
        target.iv_cpwys4 = Utils.findRequiredViewAsType(source, R.id.iv_cpwys4, "field 'iv_cpwys4'", ImageView.class);
        target.iv_cpwys5 = Utils.findRequiredViewAsType(source, R.id.iv_cpwys5, "field 'iv_cpwys5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_cpwys1, "field 'tv_cpwys1' and method 'cpwys1'");
        target.tv_cpwys1 = Utils.castView(view, R.id.tv_cpwys1, "field 'tv_cpwys1'", TextView.class);
        tvCpwys1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys1();
            }
        });
        target.tv_cpwys2 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys2, "field 'tv_cpwys2'", TextView.class);
        target.tv_cpwys3 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys3, "field 'tv_cpwys3'", TextView.class);
        target.tv_cpwys4 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys4, "field 'tv_cpwys4'", TextView.class);
        target.tv_cpwys5 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys5, "field 'tv_cpwys5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cpwys_count1, "field 'tv_cpwys_count1' and method 'cpwys1'");
        target.tv_cpwys_count1 = Utils.castView(view, R.id.tv_cpwys_count1, "field 'tv_cpwys_count1'", TextView.class);
        tvCpwysCount1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys1();
            }
        });
        target.tv_cpwys_count2 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys_count2, "field 'tv_cpwys_count2'", TextView.class);
        target.tv_cpwys_count3 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys_count3, "field 'tv_cpwys_count3'", TextView.class);
        target.tv_cpwys_count4 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys_count4, "field 'tv_cpwys_count4'", TextView.class);
        target.tv_cpwys_count5 = Utils.findRequiredViewAsType(source, R.id.tv_cpwys_count5, "field 'tv_cpwys_count5'", TextView.class);
        // From here on views are bound for clicks only, so the fragment receives no field for them
        // and only this object keeps a reference, in the matching private field.
        view = Utils.findRequiredView(source, R.id.amazon_intro, "method 'enterIntro'");
        amazonIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterIntro();
            }
        });
        view = Utils.findRequiredView(source, R.id.ui_guide, "method 'enterUiGuide'");
        uiGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterUiGuide();
            }
        });
        // textView7 is a fourth way to reach zhsz1(), next to the three views bound above.
        view = Utils.findRequiredView(source, R.id.textView7, "method 'zhsz1'");
        textView7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz1();
            }
        });
        // zhsz2 to zhsz5 are ids separate from the iv_zhsz and tv_zhsz views of rows two to five;
        // each forwards to its own numbered handler, zhsz2() through zhsz5().
        view = Utils.findRequiredView(source, R.id.zhsz2, "method 'zhsz2'");
        zhsz2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz2();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhsz3, "method 'zhsz3'");
        zhsz3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz3();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhsz4, "method 'zhsz4'");
        zhsz4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz4();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhsz5, "method 'zhsz5'");
        zhsz5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhsz5();
            }
        });
        // textView17 is the fourth view forwarding to cpwys1(); cpwys2 to cpwys5 below follow the
        // same pattern as zhsz2 to zhsz5.
        view = Utils.findRequiredView(source, R.id.textView17, "method 'cpwys1'");
        textView17View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys1();
            }
        });
        view = Utils.findRequiredView(source, R.id.cpwys2, "method 'cpwys2'");
        cpwys2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys2();
            }
        });
        view = Utils.findRequiredView(source, R.id.cpwys3, "method 'cpwys3'");
        cpwys3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys3();
            }
        });
        view = Utils.findRequiredView(source, R.id.cpwys4, "method 'cpwys4'");
        cpwys4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys4();
            }
        });
        view = Utils.findRequiredView(source, R.id.cpwys5, "method 'cpwys5'");
        cpwys5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cpwys5();
            }
        });
    }

    /**
     * Throws on a second call instead of touching fields that are already null, and detaches the
     * fragment from this object before clearing anything else.
     */
    @Override
    public void unbind() {
        // A local copy is needed because this.target is nulled on the next line while the
        // fragment's fields still have to be reset through it.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets all thirty view fields written by the constructor, so the fragment stops
        // referring to views of the discarded layout; the six views that are both fields and click
        // sources are handled again below as listener holders.
        target.iv_zhsz1 = null;
        target.iv_zhsz2 = null;
        target.iv_zhsz3 = null;
        target.iv_zhsz4 = null;
        target.iv_zhsz5 = null;
        target.tv_zhsz1 = null;
        target.tv_zhsz2 = null;
        target.tv_zhsz3 = null;
        target.tv_zhsz4 = null;
        target.tv_zhsz5 = null;
        target.tv_zhsz_count1 = null;
        target.tv_zhsz_count2 = null;
        target.tv_zhsz_count3 = null;
        target.tv_zhsz_count4 = null;
        target.tv_zhsz_count5 = null;
        target.iv_cpwys1 = null;
        target.iv_cpwys2 = null;
        target.iv_cpwys3 = null;
        target.iv_cpwys4 = null;
        target.iv_cpwys5 = null;
        target.tv_cpwys1 = null;
        target.tv_cpwys2 = null;
        target.tv_cpwys3 = null;
        target.tv_cpwys4 = null;
        target.tv_cpwys5 = null;
        target.tv_cpwys_count1 = null;
        target.tv_cpwys_count2 = null;
        target.tv_cpwys_count3 = null;
        target.tv_cpwys_count4 = null;
        target.tv_cpwys_count5 = null;

        // Removing each listener matters because every anonymous listener captures target, so a
        // view that kept one would keep the fragment reachable. Eighteen views are cleared here,
        // matching the eighteen setOnClickListener calls in the constructor.
        ivZhsz1View.setOnClickListener(null);
        ivZhsz1View = null;
        tvZhsz1View.setOnClickListener(null);
        tvZhsz1View = null;
        tvZhszCount1View.setOnClickListener(null);
        tvZhszCount1View = null;
        ivCpwys1View.setOnClickListener(null);
        ivCpwys1View = null;
        tvCpwys1View.setOnClickListener(null);
        tvCpwys1View = null;
        tvCpwysCount1View.setOnClickListener(null);
        tvCpwysCount1View = null;
        amazonIntroView.setOnClickListener(null);
        amazonIntroView = null;
        uiGuideView.setOnClickListener(null);
        uiGuideView = null;
        textView7View.setOnClickListener(null);
        textView7View = null;
        zhsz2View.setOnClickListener(null);
        zhsz2View = null;
        zhsz3View.setOnClickListener(null);
        zhsz3View = null;
        zhsz4View.setOnClickListener(null);
        zhsz4View = null;
        zhsz5View.setOnClickListener(null);
        zhsz5View = null;
        textView17View.setOnClickListener(null);
        textView17View = null;
        cpwys2View.setOnClickListener(null);
        cpwys2View = null;
        cpwys3View.setOnClickListener(null);
        cpwys3View = null;
        cpwys4View.setOnClickListener(null);
        cpwys4View = null;
        cpwys5View.setOnClickListener(null);
        cpwys5View = null;
    }

    /**
     * Click-source views kept only so unbind() can remove their listeners; the first six of these
     * also back fields of the fragment, while the rest are referenced nowhere else.
     */
    private View ivZhsz1View;

    private View tvZhsz1View;

    private View tvZhszCount1View;

    private View ivCpwys1View;

    private View tvCpwys1View;

    private View tvCpwysCount1View;

    private View amazonIntroView;

    private View uiGuideView;

    private View textView7View;

    private View zhsz2View;

    private View zhsz3View;

    private View zhsz4View;

    private View zhsz5View;

    private View textView17View;

    private View cpwys2View;

    private View cpwys3View;

    private View cpwys4View;

    private View cpwys5View;
}
