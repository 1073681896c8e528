/*
 * Sets each tab's text from the section at the same position, so sections must hold StickerSection
 * objects in tab order.
 */
package app.listeners;

import com.dorsaro.android.data.models.StickerSection;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Titles each sticker tab with its section's name.
 */
public final class StickerTabConfigurator implements f.n.b.e.z.e_2.b {
    public final List sections;

    public StickerTabConfigurator(List list) {
        this.sections = list;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((StickerSection) sections.get(position)).name);
    }
}
