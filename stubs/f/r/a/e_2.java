// Stand-in for the progress HUD library (KProgressHUD, not served): a spinner and a label on a plain Dialog.
package f.r.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {
    /** HUD styles; the spinner is the only one used. */
    public enum b { SPIN_INDETERMINATE }

    private final Dialog dialog;
    private final TextView label;

    public e_2(Context context) {
        dialog = new Dialog(context);
        label = new TextView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        layout.addView(label);
        dialog.setContentView(layout);
    }

    /** Sets the style: the spinner is always shown. */
    public e_2 e(b style) {
        return this;
    }

    public e_2 d(String text) {
        label.setText(text);
        return this;
    }

    public e_2 c(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public e_2 f() {
        dialog.show();
        return this;
    }

    /** Dismisses the HUD. */
    public void a() {
        dialog.dismiss();
    }
}
