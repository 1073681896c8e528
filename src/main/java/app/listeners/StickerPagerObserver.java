/*
 * Rebuilds the sticker pager each time the observed list changes. It sets a new adapter on the
 * pager and then links the tabs to it through a fresh f.n.b.e.z.e_2 built with a
 * StickerTabConfigurator for that list. The previous link is kept in mediator so that b() is
 * called on it before the new one takes its place.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorsaro.android.R;
import com.dorsaro.android.activities.StickerPickerActivity;

import java.util.List;

public final class StickerPagerObserver implements d.r.u {
    public final StickerPickerActivity activity;
    /** The last change's mediator, detached before the next attaches. */
    public f.n.b.e.z.e_2 mediator;

    public StickerPagerObserver(StickerPickerActivity stickerPickerActivity) {
        this.activity = stickerPickerActivity;
    }

    @Override // d.r.u
    public final void onChanged(Object obj) {
        List list = (List) obj;
        StickerPickerActivity.StickerPagerAdapter pagerAdapter = activity.new StickerPagerAdapter(activity);
        ViewPager2 viewPager2 = activity.findViewById(R.id.pager);
        viewPager2.setAdapter(pagerAdapter);
        TabLayout tabLayout = activity.findViewById(R.id.tabs);
        // mediator is null only on the first change.
        if (this.mediator != null) {
            this.mediator.b();
        }
        this.mediator = new f.n.b.e.z.e_2(tabLayout, viewPager2, new StickerTabConfigurator(list));
        this.mediator.a();
    }
}
