// Stand-in for Material's TabLayoutMediator under its shrunk name f.n.b.e.z.e_2; hands on to the real class.
package f.n.b.e.z;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class e_2 {
    private final TabLayoutMediator mediator;

    public e_2(TabLayout tabs, ViewPager2 pager, b strategy) {
        mediator = new TabLayoutMediator(tabs, pager, strategy);
    }

    /** Attaches the tabs to the pager. */
    public void a() {
        mediator.attach();
    }

    /** Detaches them. */
    public void b() {
        mediator.detach();
    }

    /** Sets up the tab at a position. */
    public interface b extends TabLayoutMediator.TabConfigurationStrategy {
    }
}
