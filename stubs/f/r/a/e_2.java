// Stand-in for the progress HUD library (KProgressHUD, not served): a spinner under a label on a plain Dialog.
package f.r.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class e_2 {
    /** HUD styles; the spinner is the only one used. */
    public enum b { SPIN_INDETERMINATE }

    private final Dialog dialog;

    public e_2(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
    }

    public e_2 e(b style) {
        return this;
    }

    public e_2 d(String text) {
        // Shown as the dialog title rather than under the spinner, where KProgressHUD draws its
        // label.
        dialog.setTitle(text);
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
